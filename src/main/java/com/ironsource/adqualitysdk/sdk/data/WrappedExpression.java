/*
 * Implements an expression node that wraps one inner node and evaluates to exactly the inner
 * node's result, by delegating to resolveFully. equals and hashCode depend only on the inner node,
 * with null handled as its own case, so two wrappers around equal nodes compare equal. toString
 * places the inner node between two short strings produced by xorDecode, which runs under a shared
 * lock and combines each character with a position-scaled key and timeSeed.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.view.Gravity;
import android.view.ViewConfiguration;

public final class WrappedExpression extends Node {

    private static int state;
    private static int counter = 1;
    /**
     * Xored into every decoded character; only its low 16 bits survive the cast to char.
     */
    private static long timeSeed = -1958218175450160567L;

    /**
     * The wrapped expression; resolve dereferences it directly, so it must be non-null for
     * evaluation.
     */
    private Node inner;

    public WrappedExpression(Node expr, SourceSpan context) {
        super(context);
        this.inner = expr;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise only another WrappedExpression of the exact
        // same class with an equal inner node matches.
        if (this != obj) {
            if (obj != null) {
                int i = state + 11;
                counter = i % 128;
                if (i % 2 == 0) {
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                Class<?> c = obj.getClass();
                if (WrappedExpression.class == c) {
                    WrappedExpression wrappedExpression = (WrappedExpression) obj;
                    Node node = this.inner;
                    if (node != null) {
                        int i1 = state + 97;
                        counter = i1 % 128;
                        int i2 = i1 % 2;
                        return node.equals(wrappedExpression.inner);
                    }
                    // With this inner node null, equality holds only if the other inner node is
                    // null too.
                    if (wrappedExpression.inner != null) {
                        return false;
                    }
                    int i1 = counter + 83;
                    state = i1 % 128;
                    int i2 = i1 % 2;
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = state;
        int i1 = i + 25;
        counter = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 1;
        if ((i2 == 0 ? 1 : 0) == 0) {
            Node node = this.inner;
            // A null inner node hashes to 0, consistent with two null-wrapped instances being
            // equal.
            if ((node != null ? 0 : i3) != 0) {
                i += 73;
                counter = i % 128;
                if ((i % 2 == 0 ? 44 : 51) != 44) {
                    return 0;
                }
                try {
                    int i4 = 5 / 0;
                    return 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return node.hashCode();
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        // Both surrounding strings are decoded afresh on every call and interned.
        String charSequence = new StringBuilder().append(xorDecode("\u6261", Gravity.getAbsoluteGravity(0, 0) + 8059).intern())
                .append(this.inner).append(xorDecode("\u6260", 48397 - (ViewConfiguration.getTapTimeout() >> 16)).intern())
                .toString();
        int i = state + 91;
        counter = i % 128;
        if ((i % 2 == 0 ? 34 : 28) != 34) {
            return charSequence;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Result resolve(CallbackContext request, ScriptModule options) {
        int i = state + 11;
        counter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            // No extra processing: the inner Result is returned as produced.
            return this.inner.resolveFully(request, options);
        }
        this.inner.resolveFully(request, options);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string constant with a position-dependent xor
    private static String xorDecode(String str, int i) {
        char[] cArr = str != null ? str.toCharArray() : null;
        // DecoderState fields are static and shared, so the lock keeps concurrent decodes from
        // overwriting each other's key and index.
        synchronized (DecoderState.lock) {
            DecoderState.key = i;
            char[] cArr2 = new char[cArr.length];
            DecoderState.index = 0;
            while (true) {
                int i1 = DecoderState.index;
                if (i1 >= cArr.length) {
                    return new String(cArr2);
                }
                // Multiplication binds tighter than xor, so each char is xored with key times its
                // position and then with timeSeed. At position 0, only timeSeed changes the
                // character.
                cArr2[i1] = (char) (cArr[i1] ^ DecoderState.key * i1 ^ timeSeed);
                DecoderState.index++;
            }
        }
    }
}
