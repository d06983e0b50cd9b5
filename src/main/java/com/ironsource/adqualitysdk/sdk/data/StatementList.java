/*
 * Runs a block of statements in order inside a new child CallbackContext. It returns the last
 * Result, or an earlier one that signals return, break or continue. The statements are copied into
 * an array when the node is built, and equality and hashing go through that array. toString builds
 * the block text from pieces decoded from symbolChars, with each statement's own text placed
 * between them. cursor and tempIndex are shared static counters that each method advances modulo
 * 128, and their parity selects branches.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

public final class StatementList extends Statement {
    private static int cursor = 1;
    private static int tempIndex;
    private static char[] symbolChars = new char[]{'\ub6f1', '\u0979', ' ', '\ubfd9', '\u7fd2', '\u3fcb', '\n', '\ub667'};
    private static long seed = -7004601428038336519L;
    private Statement[] expressions;

    /**
     * The list is copied into a new array of its size, so later changes to the list do not reach
     * this node; the list must be non-null.
     */
    public StatementList(List<Statement> expressions) {
        this.expressions = new Statement[expressions.size()];
        expressions.toArray(this.expressions);
    }

    // XOR-decodes a slice of symbolChars
    private static String decodeChars(char base, int length, int offset) {
        // The lock serialises use of CharXorState.index, which each call resets to 0. Each char is
        // symbolChars at offset plus index, XORed with index times seed and then with base.
        synchronized (CharXorState.lock) {
            char[] result = new char[length];
            CharXorState.index = 0;
            while (CharXorState.index < length) {
                result[CharXorState.index] = (char) ((int) ((((long) CharXorState.index * seed) ^ ((long) symbolChars[offset + CharXorState.index])) ^ ((long) base)));
                CharXorState.index++;
            }
            return new String(result);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int next = cursor + 3;
            tempIndex = next % 128;
            Class<?> objClass = obj.getClass();
            if (StatementList.class == objClass) {
                StatementList other = (StatementList) obj;
                Statement[] own = this.expressions;
                Statement[] others = other.expressions;
                if (own == null) {
                    if (others == null) {
                        int step = tempIndex + 121;
                        cursor = step % 128;
                        if (step % 2 != 0) {
                            return true;
                        }
                        throw null;
                    }
                    return false;
                }
                // Array equals is reference identity, so two nodes built from separate lists of
                // equal statements compare unequal unless they share the same array.
                boolean equals = own.equals(others);
                int step = cursor + 33;
                tempIndex = step % 128;
                if (step % 2 == 0) {
                    return equals;
                }
                int divisionByZero = 18 / 0;
                return equals;
            }
        }
        return false;
    }

    /**
     * Uses the array's identity hash, which keeps it consistent with the identity-based equals; a
     * null array hashes to 0.
     */
    @Override
    public final int hashCode() {
        int counter = tempIndex;
        int next = counter + 89;
        cursor = next % 128;
        if (next % 2 != 0) {
            Statement[] own = this.expressions;
            if (own != null) {
                counter += 51;
                cursor = counter % 128;
                if (counter % 2 != 0) {
                    return own.hashCode();
                }
                own.hashCode();
                throw null;
            }
            return 0;
        }
        throw null;
    }

    @Override
    public final Result evaluate(CallbackContext callbackContext, ScriptModule module) {
        // Starts as a Result holding null, so a block with no statements has nothing to replace
        // it.
        Result result = new Result(null);
        // Every statement in this block receives the same new CallbackContext, created from the
        // caller's context, instead of the caller's context itself.
        CallbackContext containedContext = new CallbackContext(callbackContext);
        Statement[] expressionArray = this.expressions;
        int length = expressionArray.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                int step = cursor + 59;
                tempIndex = step % 128;
                if (step % 2 == 0) {
                    return result;
                }
                throw null;
            }
            // Each statement's result replaces the previous one, so a block of three plain
            // statements ends with the third statement's Result.
            result = expressionArray[i].evaluate(containedContext, module);
            // Evaluation stops at the first result that returns, breaks or continues, and later
            // expressions are not run.
            if (result.isReturn()) {
                return result;
            }
            int step = cursor + 41;
            tempIndex = step % 128;
            if (step % 2 != 0) {
                boolean breaks = result.isBreak();
                int divisionByZero = 59 / 0;
                if (breaks) {
                    return result;
                }
            } else if (result.isBreak()) {
                return result;
            }
            // Checked after return and break, a continue result also ends the block and is handed
            // back to the caller unchanged.
            if (result.isContinue()) {
                return result;
            }
            i++;
            int after = cursor + 17;
            tempIndex = after % 128;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The text starts with a leading piece decoded from symbolChars. For each statement it
        // then appends a piece before, the statement's toString and a piece after, and it ends
        // with a trailing piece, each piece being interned.
        builder.append(decodeChars((char) (TextUtils.indexOf("", "", 0) + 46730), ImageFormat.getBitsPerPixel(0) + 3,
                TextUtils.getTrimmedLength("")).intern());
        Statement[] expressionArray = this.expressions;
        int length = expressionArray.length;
        int i = 0;
        while (i < length) {
            int step = tempIndex + 61;
            cursor = step % 128;
            Statement expr = expressionArray[i];
            char base = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int count = View.MeasureSpec.getSize(0) + 4;
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            builder.append(decodeChars(base, count, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 3)
                    .intern());
            // Each statement's text comes from its own toString, so nested blocks render
            // recursively between the decoded pieces.
            builder.append(expr.toString());
            char separatorBase = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
            float pointLength = PointF.length(0.0F, 0.0F);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            builder.append(decodeChars(separatorBase, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1,
                    7 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern());
            i++;
            int after = tempIndex + 21;
            cursor = after % 128;
        }
        char closingBase = (char) (46618 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        long uptimeMillis = SystemClock.uptimeMillis();
        return builder.append(decodeChars(closingBase, uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1,
                7 - Drawable.resolveOpacity(0, 0)).intern()).toString();
    }
}
