package com.ironsource.adqualitysdk.sdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The script data objects and builders, called as a script calls them: invoke(name, args, context). */
@RunWith(RobolectricTestRunner.class)
public class FunctionsInvokeTest {

    /**
     * A single argument, enough for any builder name tried.
     */
    private static final List<Object> ARGS = Arrays.<Object>asList("x");

    // Without the mend, an unknown name made the builder's name switch loop for ever.
    @Test(timeout = 5000)
    public void methodMatcherBuilderUnknownNameReturns() {
        // An unknown name yields null instead of throwing.
        assertNull(new MethodMatcher.Builder().invoke("noSuchName", ARGS, new CallContext()));
    }

    @Test
    public void getArgChecksPresenceAndType() {
        // Index 1 holds null and index 2 is past the end.
        List<Object> args = new ArrayList<Object>(Arrays.<Object>asList("text", null));
        assertEquals("text", ArgFunctions.getArg(args, 0, CharSequence.class));
        // A null argument passes any type and is returned as null.
        assertNull(ArgFunctions.getArg(args, 1, Integer.class));
        try {
            // An index past the end throws IndexOutOfBoundsException instead of giving null.
            ArgFunctions.getArg(args, 2, String.class);
            throw new AssertionError("missing argument accepted");
        } catch (IndexOutOfBoundsException expected) {
            // no such argument
        }
        try {
            ArgFunctions.getArg(args, 0, Integer.class);
            throw new AssertionError("wrong argument accepted");
        } catch (RuntimeException expected) {
            // the message of the type error is a hidden string: its decoder throws first
            assertTrue(expected instanceof ArrayIndexOutOfBoundsException);
        }
    }

    @Test
    public void listArgIsEmptyWhenAbsentOrNotAList() {
        // A list argument comes back as the same instance. A missing or non-list argument gives an
        // empty list.
        List<Object> list = Collections.<Object>singletonList(1);
        assertSame(list, ArgFunctions.getListArg(Arrays.<Object>asList("a", list), 1));
        assertTrue(ArgFunctions.getListArg(Arrays.<Object>asList("a", "b"), 1).isEmpty());
        assertTrue(ArgFunctions.getListArg(Arrays.<Object>asList("a"), 1).isEmpty());
    }
}
