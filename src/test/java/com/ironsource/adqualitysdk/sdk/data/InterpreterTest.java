/*
 * Sends short scripts through Tokenizer, ScriptParser and Statement.evaluate against one shared
 * module and checks their values: object literals as JSONObject, int/long/double promotion,
 * comparisons, truthiness in !, && and ||, blocks, if, loops, return and try/catch, and syntax
 * errors. The last test calls IndexAssignment directly instead of parsing a script.
 */
package com.ironsource.adqualitysdk.sdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class InterpreterTest {

    // A module of its own page, made as PageManager makes one
    private static final ScriptModule MODULE = new ScriptModule(null, new Tracker(), null, new PageChain(new PageInfo("test",
            null, false, Arrays.asList("test"), new ArrayList<ItemInfo>(), new HashMap<String, CallbackHolder>(),
            new HashMap<String, EntryInfo>()), null), new Router());

    // Parses and evaluates a script the way CallbackHolder does: in a scope of its arguments under the root scope
    private static Object run(String script) {
        Statement body = new ScriptParser("key", "test").create(Tokenizer.parse("key", "test", script));
        CallbackContext root = new CallbackContext(null);
        return body.evaluate(new CallbackContext(new HashMap<String, Object>(), root.getEnvironment()), MODULE).getValue();
    }

    @Test
    public void literalsAndObjectLiteral() throws Exception {
        // In the script, "b\tb" has the escape \t, which the parser turns into a real tab.
        // 3000000000 is above the int maximum of 2147483647, so it is kept as a Long while 1 stays
        // an Integer.
        JSONObject object = (JSONObject) run("return {a: 1, \"b\\tb\": \"x\\ty\", c: 2.5, d: true, e: 3000000000};");
        assertEquals(1, object.get("a"));
        assertEquals("x\ty", object.get("b\tb"));
        assertEquals(2.5, object.get("c"));
        assertEquals(true, object.get("d"));
        assertEquals(3000000000L, object.get("e"));
        assertNull(run("null"));
    }

    @Test
    public void arithmeticPromotesIntLongDoubleAndPlusJoinsStrings() {
        // Multiplication binds first: 2 * 3 = 6, then 1 + 6 = 7, an Integer.
        assertEquals(7, run("1 + 2 * 3"));
        // Integer division truncates: (7 - 4) = 3, 3 / 2 = 1, and 1 % 2 = 1.
        assertEquals(1, run("(7 - 4) / 2 % 2"));
        // A Long plus an Integer stays a Long, with no overflow into a negative int.
        assertEquals(3000000001L, run("3000000000 + 1"));
        // 5.0 / 2 = 2.5, and 2.5 - 0.5 = 2.0, a Double.
        assertEquals(2.0, run("5.0 / 2 - 0.5"));
        // Evaluation runs left to right: 1 + 2 = 3 as a number, and only then is it joined with
        // "b" to make "3b".
        assertEquals("3b", run("1 + 2 + \"b\""));
    }

    @Test
    public void comparisons() {
        // == compares numbers by value across types, so the Integer 1 equals the Double 1.0.
        assertEquals(true, run("1 == 1.0"));
        assertEquals(true, run("\"a\" != \"b\""));
        assertEquals(true, run("null == null"));
        assertEquals(true, run("1 < 2"));
        assertEquals(false, run("1 > 2"));
        assertEquals(true, run("2 <= 2"));
        assertEquals(true, run("\"a\" < \"b\""));
    }

    @Test
    public void notAndOr() {
        // 0 is falsy, so !0 gives true.
        assertEquals(true, run("!0"));
        // && gives a Boolean, not an operand: "" is falsy, so the result is false rather than "".
        assertEquals(false, run("1 && \"\""));
        // || gives the deciding operand itself, here the string "x".
        assertEquals("x", run("0 || \"x\""));
    }

    @Test
    public void ifElseBlockAndReturn() {
        assertEquals(2, run("if (1 > 2) { 1; } else { 2; }"));
        // An if whose condition fails and which has no else gives false, not null.
        assertEquals(false, run("if (1 > 2) 1;"));
        // return inside a block ends the whole script, so neither 2 nor 3 is evaluated.
        assertEquals(1, run("{ return 1; 2; } 3;"));
    }

    @Test
    public void loopStopsAtBreakAndReturn() {
        // break leaves the loop, and a loop ended this way gives null.
        assertNull(run("for (; true; ) { break; }"));
        // A return nested in an if inside the loop leaves both the loop and the script.
        assertEquals(3, run("for (; true; ) { if (true) { return 3; } }"));
    }

    @Test
    public void tryCatchCatchesAnErrorOfItsBlock() {
        // Integer division by zero throws ArithmeticException; catch handles it, and the value of
        // the catch block becomes the result.
        assertEquals("caught", run("try { 1 / 0; } catch (e) { \"caught\"; }"));
        // With no try, the same exception propagates out of evaluate unchanged.
        assertThrows(ArithmeticException.class, () -> run("1 / 0"));
    }

    @Test
    public void unclosedBracketIsASyntaxError() {
        // A block with no closing brace is rejected with IllegalArgumentException instead of being
        // run.
        assertThrows(IllegalArgumentException.class, () -> run("{ 1;"));
    }

    @Test
    public void writeIntoAContainer() throws Exception {
        JSONObject object = new JSONObject();
        SourceSpan span = SourceSpan.create("test", 1);
        // Arguments are the key, then the container, then the value. Resolving it puts 5 under "a"
        // in the JSONObject passed in.
        new IndexAssignment(new StringConstant("a", span), new ConstantNode<>(object, span), new ConstantNode<>(5, span), span)
                .resolveFully(new CallbackContext(null), MODULE);
        assertEquals(5, object.get("a"));
    }
}
