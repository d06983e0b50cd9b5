package com.ironsource.adqualitysdk.sdk.data;

import android.view.View;

public final class VariableReference extends Node {

    // Counters driving the obfuscated control flow
    private static int branchSeed = 0;
    private static int branchState = 1;
    private static long decodeMask = 0;
    private static char decodeChar = 0;
    private static int decodeSalt = -615397303;
    private String name;

    public VariableReference(String name, SourceSpan context) {
        super(context);
        this.name = Strings.normalize(name);
    }

    // Decodes an obfuscated string literal
    private static String decodeString(String seed, char keyChar, String data, int offset, String key) {
        char[] keyArray = (char[]) (key != null ? key.toCharArray() : key);
        char[] dataArray = (char[]) (data != null ? data.toCharArray() : data);
        char[] seedArray = (char[]) (seed != null ? seed.toCharArray() : seed);
        synchronized (DecodeState.lock) {
            char[] keys = keyArray.clone();
            char[] seeds = seedArray.clone();
            keys[0] = (char) (keyChar ^ keys[0]);
            seeds[2] += (char) offset;
            int length = dataArray.length;
            char[] decoded = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                int position = DecodeState.index;
                int carryIndex = (position + 2) % 4;
                int targetIndex = (position + 3) % 4;
                char carry = seeds[carryIndex];
                char mixed = (char) ((keys[position % 4] * 32718 + carry) % 65535);
                DecodeState.current = mixed;
                seeds[targetIndex] = (char) ((keys[targetIndex] * 32718 + carry) / 65535);
                keys[targetIndex] = mixed;
                decoded[position] = (char) (mixed ^ dataArray[position] ^ decodeMask ^ decodeSalt ^ decodeChar);
                DecodeState.index = position + 1;
            }
            return new String(decoded);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int step = branchSeed + 25;
        branchState = step % 128;
        if (!(this == obj)) {
            if (obj != null) {
                Class<?> expectedClass = VariableReference.class;
                if (expectedClass == obj.getClass()) {
                    VariableReference other = (VariableReference) obj;
                    if (this.name != null) {
                        int next = branchState + 37;
                        branchSeed = next % 128;
                        return this.name.equals(other.name);
                    }
                    return other.name == null;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int step = branchState + 35;
        int next = step % 128;
        branchSeed = next;
        if (step % 2 != 0) {
            String current = this.name;
            int trap = 55 / 0;
            if (current != null) {
                return this.name.hashCode();
            }
        } else if (this.name != null) {
            return this.name.hashCode();
        }
        next += 53;
        branchState = next % 128;
        if (next % 2 != 0) {
            return 0;
        }
        Object obj = null;
        obj.hashCode();
        return 0;
    }

    @Override
    public final String toString() {
        int start = branchSeed;
        int step = start + 105;
        branchState = step % 128;
        String current = this.name;
        if (step % 2 == 0) {
            int trap = 72 / 0;
        }
        int next = start + 101;
        branchState = next % 128;
        if (next % 2 != 0) {
            return current;
        }
        Object obj = null;
        obj.hashCode();
        return current;
    }

    @Override
    public final Result resolve(CallbackContext request, ScriptModule options) {
        Result result = new Result(options.getVariables().get(StringUtils.removeSuffix(this.name, decodeString("\u0000\u0000\u0000\u0000", (char) (38783 - View.MeasureSpec.getSize(0)), "", View.resolveSize(0, 0), "").intern())));
        int step = branchState + 111;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            return result;
        }
        int trap = 31 / 0;
        return result;
    }
}
