/*
 * Division node for an arithmetic expression. compute picks the widest numeric type among the two
 * operands and divides in that type. getSymbol builds its operator text on each call through
 * decode, which keeps its loop state in MultiplierXorState's static fields under that class's
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.text.TextUtils;

public final class DivideOperation extends ArithmeticOperator {
	private static long key = -8311240546110269828L;

	// XORs each character with a position-dependent key.
	private static String decode(String input, int seed) {
		char[] chars = input != null ? input.toCharArray() : null;
		// MultiplierXorState's key and index are static fields, so without this lock two threads
		// decoding at once would overwrite each other's loop counter and key.
		synchronized (MultiplierXorState.lock) {
			MultiplierXorState.key = seed;
			char[] result = new char[chars.length];

			for (MultiplierXorState.index = 0; MultiplierXorState.index < chars.length; MultiplierXorState.index++) {
				result[MultiplierXorState.index] = (char) (chars[MultiplierXorState.index] ^ MultiplierXorState.key * MultiplierXorState.index ^ key);
			}

			return new String(result);
		}
	}

	public DivideOperation(Node left, Node right, SourceSpan context) {
		super(left, right, context);
	}

	@Override
	public final String getSymbol() {
		return decode("\u1653", TextUtils.lastIndexOf("", '0', 0, 0) + 44072).intern();
	}

	@Override
	public final Number compute(Number left, Number right) {
		// Any Double operand gives floating division, so dividing by zero yields Infinity or NaN.
		// Otherwise any Long gives 64-bit division, else int division. Both integer forms truncate
		// toward zero (7 and 2 give 3) and throw ArithmeticException on a zero divisor.
		if (left instanceof Double || right instanceof Double) {
			return left.doubleValue() / right.doubleValue();
		}
		if (left instanceof Long || right instanceof Long) {
			return left.longValue() / right.longValue();
		}
		return left.intValue() / right.intValue();
	}
}
