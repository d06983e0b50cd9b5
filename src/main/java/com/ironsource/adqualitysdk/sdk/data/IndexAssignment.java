/*
 * Implements an indexed assignment node: left yields the key or position, right yields the
 * container, and value yields what is stored. resolve evaluates left, then value, then right, and
 * writes into the container by its runtime type: a JSONObject with a string key, a JSONArray, Map
 * or List, or an object array. Unsupported targets and any exception raised while writing are
 * logged, and the resolved value is still returned. equals and hashCode extend the superclass
 * comparison with the value node. decodeString turns int pairs into text through a 16-round
 * Feistel network keyed by cipherKeys.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IndexAssignment extends BinaryExpression {

    /**
     * state and counter are static, shared by every instance, and always reduced modulo 128 after
     * each update.
     */
    private static int state;

    private static int counter = 1;
    /**
     * Holds 18 round keys: entries 0 to 15 are used in the rounds, and entries 16 and 17 whiten
     * the output halves.
     */
    private static int[] cipherKeys = {-1239043822, -1532529436, 148542883, 1738818248, 442548236, 2145661343, 301831068, -669609055, -1572346153, 393085694, 1263043030, 1020330237, -2067634808, -1876532978, 1959779464, -36232369, 56134123, -663655985};

    /**
     * The expression whose result is stored; equals and hashCode treat a null here as a distinct,
     * comparable case.
     */
    private Node value;

    public IndexAssignment(Node left, Node right, Node value, SourceSpan context) {
        super(left, right, context);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = counter;
        int i1 = i + 33;
        int i2 = i1 % 128;
        state = i2;
        l1: {
            if ((i1 % 2 != 0 ? 0 : 1) != 0) {
                if (this != obj) {
                    break l1;
                }
            } else {
                try {
                    int i3 = 64 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (this != obj) {
                    break l1;
                }
            }
            i2 += 121;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                try {
                    int i3 = 56 / 0;
                    return true;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return true;
        }
        if (obj != null) {
            i += 79;
            state = i % 128;
            if ((i % 2 != 0 ? 6 : 29) != 29) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // An exact class match is used rather than instanceof, so only IndexAssignment
            // instances can be equal.
            Class<?> c = obj.getClass();
            if (IndexAssignment.class == c) {
                if (!super.equals(obj)) {
                    return false;
                }
                IndexAssignment other = (IndexAssignment) obj;
                Node node = this.value;
                if (node != null) {
                    boolean equals = node.equals(other.value);
                    int i3 = state + 101;
                    counter = i3 % 128;
                    int i4 = i3 % 2;
                    return equals;
                }
                return other.value == null;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = state + 5;
        counter = i % 128;
        int i1 = i % 2;
        // Combines the superclass hash times 31 with the value hash, or 0 for a null value,
        // matching what equals compares.
        int i2 = super.hashCode() * 31;
        Node node = this.value;
        int i3 = 0;
        if (node != null) {
            int i4 = state + 109;
            counter = i4 % 128;
            if ((i4 % 2 == 0 ? 0 : 13) != 13) {
                i3 = node.hashCode();
                try {
                    int i5 = 99 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                i3 = node.hashCode();
            }
        } else {
            int i4 = counter + 105;
            state = i4 % 128;
            int i5 = i4 % 2;
        }
        return i2 + i3;
    }

    @Override
    public final String toString() {
        // Builds the text from the superclass description, a decoded separator, and the value
        // node's own text.
        String str = new StringBuilder().append(super.toString())
                .append(decodeString(new int[]{-1077877226, -787007369}, Color.rgb(0, 0, 0) + 16777219).intern())
                .append(getValue().toString()).toString();
        int i = counter + 79;
        state = i % 128;
        if ((i % 2 != 0 ? 80 : 24) != 80) {
            return str;
        }
        try {
            int i1 = 7 / 0;
            return str;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The value's Result is returned whether or not the write succeeds, so callers cannot detect a
     * failed store from the return value.
     */
    @Override
    public final Result resolve(CallbackContext request, ScriptModule options) {
        int i = state + 91;
        counter = i % 128;
        Result result;
        Exception e;
        l1: {
            if (i % 2 != 0) {
                // The key is resolved first and the value second; side effects of the operands
                // happen in this order before the container is resolved.
                Result execute2 = getLeft().resolveFully(request, options);
                result = getValue().resolveFully(request, options);
                Object value2;
                int i1;
                l2: {
                    try {
                        // The container comes from the right operand; a null here makes the
                        // instanceof checks fail and reaches getClass, whose exception is caught
                        // below.
                        value2 = getRight().resolveFully(request, options).getValue();
                        if (value2 instanceof JSONObject) {
                            ((JSONObject) value2).put((String) execute2.getValue(), result.getValue());
                            return result;
                        }
                        // JSONArray targets are handled after the l2 block so they share the
                        // parity bookkeeping there.
                        boolean z = value2 instanceof JSONArray;
                        i1 = 8;
                        if (z) {
                            break l2;
                        }
                        if (value2 instanceof Map) {
                            ((Map) value2).put(execute2.getValue(), result.getValue());
                            return result;
                        }
                        if (value2 instanceof List) {
                            ((List) value2).set(execute2.asNumber().intValue(), result.getValue());
                            return result;
                        }
                        // Targets that are neither collections nor arrays are logged without a
                        // throwable, and the value is returned unchanged.
                        if (!value2.getClass().isArray()) {
                            // Target type cannot be written to
                            ErrorLogger.errorWithThrowable(options.getTag(),
                                    new StringBuilder()
                                    .append(decodeString(new int[]{-1373336497, -1595160435, 875387667, -1760095884, 1936869813,
                                    721941842, -180014401, 718129010, -1732137048, 416671241, 426684060, -42468110,
                                    -1785517338, -2117658586, -1011081603, 1662996979, 780052928, -208161372,
                                    -1249976160, -1807208981, 152718072, 487604964}, 42 - Color.blue(0)).intern())
                                    .append(this).append(describe())
                                    .append(decodeString(new int[]{1885528827, -2066601071, -479839995, 2127643974, -1700351903,
                                    -563526412, -478166075, -322042941, -750896974, 473369019, -642253929, -682598552,
                                    458130725, -1856189794, 99294302, -1396854397, -885551428, 1969910476, 570117494,
                                    1933310861, 1406162507, 1220793364}, 41 - TextUtils.getOffsetAfter("", 0)).intern())
                                    .append(value2).toString(), null);
                            return result;
                        }
                    } catch (Exception e1) {
                        // Any exception from the writes jumps to the shared logging at the end of
                        // the method.
                        e = e1;
                        break l1;
                    }
                    int i2 = counter + 117;
                    state = i2 % 128;
                    int i3 = i2 % 2;
                    try {
                        if (i3 == 0) {
                            ((Object[]) value2)[execute2.asNumber().intValue()] = result.getValue();
                            return result;
                        }
                        ((Object[]) value2)[execute2.asNumber().intValue()] = result.getValue();
                    } catch (Exception e1) {
                        e = e1;
                        break l1;
                    }
                    try {
                        try {
                            throw null;
                        } catch (Exception e1) {
                            e = e1;
                            break l1;
                        }
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                int i2 = counter + 25;
                state = i2 % 128;
                int i3 = i2 % 2;
                try {
                    if ((i3 == 0 ? 61 : i1) == 61) {
                        ((JSONArray) value2).put(execute2.asNumber().intValue(), result.getValue());
                        return result;
                    }
                    ((JSONArray) value2).put(execute2.asNumber().intValue(), result.getValue());
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
                try {
                    try {
                        throw null;
                    } catch (Exception e1) {
                        e = e1;
                    }
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                getLeft().resolveFully(request, options);
                result = getValue().resolveFully(request, options);
                try {
                    boolean z = getRight().resolveFully(request, options).getValue() instanceof JSONObject;
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
                try {
                    try {
                        throw null;
                    } catch (Exception e1) {
                        e = e1;
                    }
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }
        // Shared failure path: it logs the node and its description together with the caught
        // exception, then falls through to return the value.
        ErrorLogger.errorWithThrowable(options.getTag(),
                new StringBuilder()
                .append(decodeString(new int[]{-1373336497, -1595160435, 875387667, -1760095884, 1936869813, 721941842,
                -180014401, 718129010, -1732137048, 416671241, 426684060, -42468110, -1785517338, -2117658586,
                -1011081603, 1662996979, 780052928, -208161372, -1249976160, -1807208981, 152718072, 487604964},
                Color.green(0) + 42).intern()).append(this).append(describe()).toString(), e);
        return result;
    }

    private Node getValue() {
        int i = state;
        int i2 = i + 43;
        counter = i2 % 128;
        int i3 = i2 % 2;
        Node node = this.value;
        int i4 = i + 101;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return node;
    }

    // Decodes an obfuscated string constant; length is the number of chars to keep
    private static String decodeString(int[] array, int length) {
        // The working halves and index are static fields of CipherState, so the lock keeps
        // concurrent decodes from interleaving.
        synchronized (CipherState.lock) {
            char[] cArr = new char[4];
            // Each input int yields two chars, so the buffer is twice the input length. The input
            // must hold an even count, because each step reads a pair.
            char[] cArr2 = new char[array.length << 1];
            // Works on a copy so the static key table stays as declared, whatever mix does to its
            // argument.
            int[] iArr = cipherKeys.clone();
            CipherState.index = 0;
            while (true) {
                int i1 = CipherState.index;
                if (i1 >= array.length) {
                    // Only the first length chars are kept, which drops any padding in the last
                    // block.
                    return new String(cArr2, 0, length);
                }
                int i2 = array[i1];
                char c = cArr[0] = (char) (i2 >> 16);
                char c2 = cArr[1] = (char) i2;
                char c3 = cArr[2] = (char) (array[i1 + 1] >> 16);
                i1++;
                char c4 = cArr[3] = (char) array[i1];
                // Each pair of ints forms one 64-bit block, split into a left and a right 32-bit
                // half.
                CipherState.left = (c << 16) + c2;
                CipherState.right = (c3 << 16) + c4;
                CipherState.mix(iArr);
                for (int i3 = 0; i3 < 16; i3++) {
                    // Each round xors the left half with the round key, passes it through feistel
                    // into the right half, then swaps the halves.
                    CipherState.right = CipherState.feistel(CipherState.left ^= iArr[i3]) ^ CipherState.right;
                    int i4 = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = i4;
                }
                // Undoes the final swap, then whitens both halves with keys 17 and 16.
                int i3 = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = i3;
                CipherState.right = i3 ^ iArr[16];
                CipherState.left ^= iArr[17];
                int i5 = CipherState.left;
                cArr[0] = (char) (i5 >>> 16);
                cArr[1] = (char) i5;
                int i6 = CipherState.right;
                cArr[2] = (char) (i6 >>> 16);
                cArr[3] = (char) i6;
                CipherState.mix(iArr);
                int i7 = CipherState.index;
                // The write position is index times two. For example, the pair at index 2 fills
                // chars 4 to 7.
                cArr2[i7 << 1] = cArr[0];
                cArr2[(i7 << 1) + 1] = cArr[1];
                cArr2[(i7 << 1) + 2] = cArr[2];
                cArr2[(i7 << 1) + 3] = cArr[3];
                // Advances by two ints, one full block per pass.
                CipherState.index = i7 + 2;
            }
        }
    }
}
