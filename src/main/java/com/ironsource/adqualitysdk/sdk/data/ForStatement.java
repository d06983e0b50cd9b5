/*
 * Represents a for loop in the script tree: an optional init node, a condition node, an optional
 * update node and a body statement. evaluate runs init once through runStep, then repeats
 * condition, body and update until the condition is false, the body breaks or the body returns.
 * equals and hashCode compare and combine all four parts, handling null field by field. toString
 * joins the parts with separators decoded by decryptString.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;

public final class ForStatement extends Statement {
    private Node init;
    private Node condition;
    private Node update;
    private Statement body;

    // Control-flow counters
    private static int callCounter;

    private static int stepCounter = 1;

    /**
     * Round keys for decryptString, which passes only a clone to transformKeys, so the rounds work
     * on their own copy of this table.
     */
    private static int[] keyTable = {};

    public ForStatement(Node init, Node condition, Node update, Statement body) {
        this.init = init;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    /**
     * Evaluates an optional part of the loop. A null node yields Result(null) without touching the
     * context; any other node is resolved fully against the same context and options. Both init
     * and update go through here, which is why either may be absent.
     */
    private static Result runStep(Node node, CallbackContext request, ScriptModule options) {
        int i = 0;
        if (node != null) {
            i++;
        }
        if (i != 1) {
            return new Result(null);
        }
        stepCounter = (callCounter + 89) % 128;
        int flag = stepCounter % 2;
        Result result = node.resolveFully(request, options);
        if (flag == 0) {
            int trap = 83 / 0;
        }
        callCounter = (stepCounter + 107) % 128;
        if ((callCounter % 2 != 0 ? 4 : 40) != 4) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Two loops are equal when init, condition, update and body are each either both null or equal
     * by their own equals, checked in that order, so the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            callCounter = (stepCounter + 3) % 128;
            return callCounter % 2 == 0;
        }
        if (obj == null || ForStatement.class != obj.getClass()) {
            return false;
        }
        ForStatement other = (ForStatement) obj;
        if (init != null) {
            stepCounter = (callCounter + 5) % 128;
            if (stepCounter % 2 == 0) {
                boolean equals = init.equals(other.init);
                int trap = 75 / 0;
                if (!equals) {
                    return false;
                }
            } else if (!init.equals(other.init)) {
                return false;
            }
        } else if (other.init != null) {
            return false;
        }
        Node node = condition;
        Node node2 = other.condition;
        if (node != null ? !node.equals(node2) : node2 != null) {
            return false;
        }
        if (update != null) {
            stepCounter = (callCounter + 55) % 128;
            if (!update.equals(other.update)) {
                return false;
            }
        } else if (other.update != null) {
            return false;
        }
        Statement expression = body;
        Statement expression2 = other.body;
        if (expression != null) {
            return expression.equals(expression2);
        }
        if (expression2 == null) {
            callCounter = (stepCounter + 109) % 128;
            boolean isEven = callCounter % 2 == 0;
            stepCounter = (callCounter + 33) % 128;
            return isEven;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the four part hashes with the usual 31 multiplier, counting null as 0.
        // Expanded, this is init*29791 + condition*961 + update*31 + body, with int overflow
        // wrapping, so a loop that has only a body with hash 5 hashes to 5.
        Node node = init;
        int result = (node == null ? 0 : node.hashCode()) * 31;
        Node node2 = condition;
        int secondHash;
        if (node2 != null) {
            stepCounter = (callCounter + 23) % 128;
            secondHash = node2.hashCode();
        } else {
            secondHash = 0;
        }
        int result2 = (result + secondHash) * 31;
        Node node3 = update;
        int result3 = (result2 + (node3 != null ? node3.hashCode() : 0)) * 31;
        Statement expression = body;
        int result4 = result3 + (expression != null ? expression.hashCode() : 0);
        callCounter = (stepCounter + 31) % 128;
        if (callCounter % 2 != 0) {
            int trap = 29 / 0;
        }
        return result4;
    }

    @Override
    public final String toString() {
        // Builds the text as a decoded opening piece, init if present, a separator, the condition
        // (appended even when null), another separator, update if present, a closing piece and
        // then the body.
        StringBuilder sb = new StringBuilder();
        sb.append(decryptString(new int[]{}, 53 - AndroidCharacter.getMirror('0')).intern());
        if (init != null) {
            stepCounter = (callCounter + 47) % 128;
            sb.append(init);
            stepCounter = (callCounter + 69) % 128;
        }
        sb.append(decryptString(new int[]{}, Color.rgb(0, 0, 0) + 16777218).intern());
        sb.append(condition);
        sb.append(decryptString(new int[]{}, 2 - TextUtils.indexOf("", "")).intern());
        if (update != null) {
            stepCounter = (callCounter + 67) % 128;
            boolean shouldThrow = stepCounter % 2 == 0;
            sb.append(update);
            if (shouldThrow) {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return sb.append(decryptString(new int[]{}, 1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())
                .append(body).toString();
    }

    @Override
    public final Result evaluate(CallbackContext request, ScriptModule options) {
        // init runs once, before the first condition check, against the same request context that
        // condition, body and update later use.
        stepCounter = (callCounter + 97) % 128;
        if (stepCounter % 2 == 0) {
            runStep(init, request, options);
            int trap = 36 / 0;
        } else {
            runStep(init, request, options);
        }
        while (true) {
            // condition is resolved directly, so unlike init and update it must be non-null. A
            // false value ends the loop with Result(null).
            if (condition.resolveFully(request, options).asBoolean()) {
                callCounter = (stepCounter + 51) % 128;
                if (callCounter % 2 != 0) {
                    body.evaluate(request, options).isBreak();
                    try {
                        throw null;
                    } catch (Throwable th2) {
                        throw th2;
                    }
                }
                Result execute = body.evaluate(request, options);
                // A break result stops the loop without being passed up, so the loop finishes with
                // Result(null). A return result is handed back unchanged so an enclosing caller
                // can see it. Any other result runs update and loops again.
                if (!execute.isBreak()) {
                    if (execute.isReturn()) {
                        callCounter = (stepCounter + 57) % 128;
                        callCounter = (stepCounter + 125) % 128;
                        return execute;
                    }
                    runStep(update, request, options);
                    continue;
                }
            }
            return new Result(null);
        }
    }

    /**
     * Decodes int pairs as 64-bit blocks. Each pair is split into four 16-bit chars, rebuilt as
     * left and right 32-bit halves, run through 16 rounds keyed by the cloned table and
     * substitute, swapped back, and masked with entries 16 and 17. Each pair yields four chars, so
     * 2n ints give 4n chars, of which the first length are kept. The buffer length must be even,
     * because index + 1 is read. All of this holds BlockCipherState.lock, since the halves and the
     * index are shared statics.
     */
    private static String decryptString(int[] buffer, int length) {
        String s;
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            char[] result = new char[buffer.length << 1];
            int[] iarray = keyTable.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < buffer.length) {
                // Split the input block
                block[0] = (char) (buffer[BlockCipherState.index] >> 16);
                block[1] = (char) buffer[BlockCipherState.index];
                block[2] = (char) (buffer[BlockCipherState.index + 1] >> 16);
                block[3] = (char) buffer[BlockCipherState.index + 1];

                // Set up the two halves
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];

                BlockCipherState.transformKeys(iarray);

                // Feistel rounds
                for (int curr = 0; curr < 16; curr++) {
                    BlockCipherState.left ^= iarray[curr];
                    BlockCipherState.right ^= BlockCipherState.substitute(BlockCipherState.left);

                    int temp13 = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = temp13;
                }

                // Swap the left and right halves
                int temp14 = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = temp14;

                // The last round
                BlockCipherState.right ^= iarray[16];
                BlockCipherState.left ^= iarray[17];

                // Take the result
                block[0] = (char) (BlockCipherState.left >>> 16);
                block[1] = (char) BlockCipherState.left;
                block[2] = (char) (BlockCipherState.right >>> 16);
                block[3] = (char) BlockCipherState.right;

                BlockCipherState.transformKeys(iarray);

                // The output position is index * 2 because every two input ints produce four
                // chars; for index 2 the chars land at positions 4 through 7.
                result[BlockCipherState.index << 1] = block[0];
                result[(BlockCipherState.index << 1) + 1] = block[1];
                result[(BlockCipherState.index << 1) + 2] = block[2];
                result[(BlockCipherState.index << 1) + 3] = block[3];

                BlockCipherState.index += 2;
            }

            // Return the result string
            s = new String(result, 0, length);
        }
        return s;
    }
}
