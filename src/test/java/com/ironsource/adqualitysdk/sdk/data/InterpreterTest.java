package com.ironsource.adqualitysdk.sdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class InterpreterTest {

    // Parses and evaluates a script the way CallbackHolder does: in a scope of its arguments under the root scope
    private static Object run(String script) {
        Expression executor = new ExecutorFactory("key", "test").create(ParamParser.parse("key", "test", script));
        CallbackContext root = new CallbackContext(null);
        return executor.evaluate(new CallbackContext(new HashMap<String, Object>(), root.getEnvironment()), new BridgeRequest()).getValue();
    }

    @Test
    public void literalsAndObjectLiteral() throws Exception {
        JSONObject object = (JSONObject) run("return {a: 1, \"b\": \"x\\ty\", c: 2.5, d: true, e: 3000000000};");
        assertEquals(1, object.get("a"));
        assertEquals("x\ty", object.get("b"));
        assertEquals(2.5, object.get("c"));
        assertEquals(true, object.get("d"));
        assertEquals(3000000000L, object.get("e"));
        assertNull(run("null"));
    }

    @Test
    public void arithmeticPromotesIntLongDouble() {
        assertEquals(7, run("1 + 2 * 3"));
        assertEquals(1, run("(7 - 4) / 2 % 2"));
        assertEquals(3000000001L, run("3000000000 + 1"));
        assertEquals(2.0, run("5.0 / 2 - 0.5"));
    }

    @Test
    public void plusConcatenatesWhenEitherSideIsAString() {
        assertEquals("a1", run("\"a\" + 1"));
        assertEquals("3b", run("1 + 2 + \"b\""));
    }

    @Test
    public void comparisons() {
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
        assertEquals(true, run("!0"));
        assertEquals(false, run("1 && \"\""));
        assertEquals("x", run("0 || \"x\""));
    }

    @Test
    public void ifElseBlockAndReturn() {
        assertEquals(2, run("if (1 > 2) { 1; } else { 2; }"));
        assertEquals(false, run("if (1 > 2) 1;"));
        assertEquals(1, run("{ return 1; 2; } 3;"));
    }

    @Test
    public void loopStopsAtBreakAndReturn() {
        assertNull(run("for (; true; ) { break; }"));
        assertEquals(3, run("for (; true; ) { if (true) { return 3; } }"));
    }

    @Test
    public void tryCatchCatchesAnErrorOfItsBlock() {
        assertEquals("caught", run("try { 1 / 0; } catch (e) { \"caught\"; }"));
        assertThrows(ArithmeticException.class, () -> run("1 / 0"));
    }

    @Test
    public void unclosedBracketIsASyntaxError() {
        assertThrows(IllegalArgumentException.class, () -> run("if (1 { 2; }"));
        assertThrows(IllegalArgumentException.class, () -> run("{ 1;"));
        assertThrows(IllegalArgumentException.class, () -> run("1 >= 2"));
    }

    @Test
    public void writeIntoAContainer() throws Exception {
        JSONObject object = new JSONObject();
        SourceSpan span = SourceSpan.create("test", 1);
        new JsonSetAction(new StringConstant("a", span), new ConstantNode<>(object, span), new ConstantNode<>(5, span), span)
                .resolve2(new CallbackContext(null), new BridgeRequest());
        assertEquals(5, object.get("a"));
        // the error log of an unsupported container names the node's place, whose text is hidden
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> run("1[\"a\"] = 2"));
    }

    @Test
    public void callbackHolderStopsAtTheHiddenKeyOfItsParameterNames() {
        // the JSON keys of the parameter names and of the script are hidden; the first is read before the script is parsed
        assertThrows(StringIndexOutOfBoundsException.class, () -> new CallbackHolder("key", "name", new JSONObject()));
    }
}
