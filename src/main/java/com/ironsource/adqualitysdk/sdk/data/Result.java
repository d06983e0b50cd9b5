/*
 * Wraps one script value together with three control flags (break, continue and return) so
 * statement evaluators can pass loop and function exits back up the call chain. markBreak,
 * markContinue and setReturn change the flags on the same instance and return it for chaining,
 * while isBreak, isContinue and isReturn read them. asBoolean and asNumber interpret the wrapped
 * value by its runtime type, and toString marks String values so they can be told apart from other
 * values.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class Result {

    // Counters driving the obfuscated control flow
    private static int branchState = 1;
    private static int branchSeed = 0;
    private static long decodeKey = -8206537195153819121L;
    /**
     * All three flags start false; markBreak and markContinue can only set theirs, while setReturn
     * can also clear returnFlag.
     */
    private boolean breakFlag;
    private boolean returnFlag;
    private boolean continueFlag;
    /**
     * May hold any object or null; the accessors below decide what it means by checking its
     * runtime type.
     */
    private Object value;

    public Result(Object value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        int step = branchState + 7;
        branchSeed = step % 128;
        // Only String values are wrapped between two decoded literals; everything else goes
        // through String.valueOf, so a null value prints as "null".
        if (this.value instanceof String) {
            StringBuilder sb = new StringBuilder();
            sb.append(decodeString("", 16228 - TextUtils.indexOf("", '0')).intern());
            sb.append(this.value);
            sb.append(decodeString("", 16229 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
            String text = sb.toString();
            int next = branchSeed + 79;
            branchState = next % 128;
            return text;
        }
        return String.valueOf(this.value);
    }

    /**
     * Evaluators check this together with isBreak and isReturn to decide whether to stop a loop
     * iteration, the loop itself or the enclosing body.
     */
    public final boolean isContinue() {
        int step = branchState + 51;
        branchSeed = step % 128;
        boolean current = this.continueFlag;
        int next = branchState + 9;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            return current;
        }
        Object obj = null;
        obj.hashCode();
        return current;
    }

    /**
     * Mutates and returns this same instance rather than a copy, so chained calls and any other
     * holder of the reference see the flag.
     */
    public final Result markBreak() {
        int step = branchSeed + 101;
        branchState = step % 128;
        this.breakFlag = true;
        int next = branchState + 53;
        branchSeed = next % 128;
        return this;
    }

    public final Result markContinue() {
        int step = branchSeed + 83;
        branchState = step % 128;
        this.continueFlag = true;
        int next = branchSeed + 97;
        branchState = next % 128;
        return this;
    }

    /**
     * In the branch that reaches the type checks: null is false, a Boolean is its own value,
     * Integer and Long are true when non-zero, a zero Double and an empty String are false, and
     * any type not listed, such as a List, is true.
     */
    public final boolean asBoolean() {
        int step = branchSeed + 57;
        int next = step % 128;
        branchState = next;
        if (step % 2 != 0) {
            Object obj = this.value;
            if (obj == null) {
                return false;
            }
            if (obj instanceof Boolean) {
                return (Boolean) obj;
            }
            if (obj instanceof Integer) {
                next += 83;
                branchSeed = next % 128;
                return ((Integer) obj).intValue() != 0;
            }
            if (obj instanceof Long) {
                return ((Long) obj).longValue() != 0L;
            }
            if (obj instanceof Double) {
                if (((Double) obj).doubleValue() != 0.0d) {
                    int parity = branchState + 87;
                    branchSeed = parity % 128;
                    return parity % 2 == 0;
                }
                int parity = branchSeed + 115;
                branchState = parity % 128;
                return false;
            }
            if (obj instanceof String) {
                if (!TextUtils.isEmpty((String) obj)) {
                    int parity = branchState + 55;
                    branchSeed = parity % 128;
                    return parity % 2 == 0;
                }
                return false;
            }
            return true;
        }
        Object nothing = null;
        nothing.hashCode();
        return false;
    }

    /**
     * No conversion is done: only Integer, Long and Double are returned, as the same boxed object,
     * while any other type, including a numeric String such as "5" or a Float, gives null.
     */
    public final Number asNumber() {
        Object obj = this.value;
        if (obj instanceof Integer) {
            int step = branchSeed + 83;
            branchState = step % 128;
            return (Integer) obj;
        } else if (obj instanceof Long) {
            int step = branchState + 89;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                return (Long) obj;
            }
            Object nothing = null;
            nothing.hashCode();
            return (Long) obj;
        } else if (!(obj instanceof Double)) {
            return null;
        } else {
            Double d = (Double) obj;
            int step = branchSeed + 53;
            branchState = step % 128;
            return d;
        }
    }

    public final Object getValue() {
        int step = branchSeed + 29;
        branchState = step % 128;
        if (step % 2 != 0) {
            Object obj = this.value;
            int next = branchState + 41;
            branchSeed = next % 128;
            if (next % 2 != 0) {
                int trap = 57 / 0;
            }
            return obj;
        }
        Object nothing = null;
        nothing.hashCode();
        return null;
    }

    /**
     * Unlike the break and continue markers, this takes the flag value, so passing false clears a
     * return marked earlier; it also returns this for chaining.
     */
    public final Result setReturn(boolean returnFlag) {
        int step = branchSeed + 119;
        branchState = step % 128;
        this.returnFlag = returnFlag;
        int next = branchSeed + 121;
        branchState = next % 128;
        return this;
    }

    public final boolean isReturn() {
        int step = branchSeed + 95;
        branchState = step % 128;
        if (step % 2 != 0) {
            return this.returnFlag;
        }
        boolean current = this.returnFlag;
        int trap = 86 / 0;
        return current;
    }

    public final boolean isBreak() {
        int step = branchState + 87;
        branchSeed = step % 128;
        boolean current = this.breakFlag;
        int next = branchState + 61;
        branchSeed = next % 128;
        return current;
    }

    // Decodes an obfuscated string literal
    private static String decodeString(String str, int key) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        // The multiplier and index live in static XorDecoderState fields, so the loop holds its
        // lock to stop concurrent decodes from overwriting them.
        synchronized (XorDecoderState.lock) {
            XorDecoderState.multiplier = key;
            char[] cArr = new char[charArray.length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < charArray.length) {
                int position = XorDecoderState.index;
                cArr[position] = (char) ((charArray[position] ^ (XorDecoderState.multiplier * position)) ^ decodeKey);
                XorDecoderState.index++;
            }
            return new String(cArr);
        }
    }
}
