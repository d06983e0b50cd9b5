/*
 * Modulo node for an arithmetic expression. compute takes the remainder in the widest operand
 * type. getSymbol decodes a two-char string block by block through a 16-round routine using four
 * key chars, with the shared index held in DecodeLock under its lock, then trims the result to the
 * requested length.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.text.TextUtils;

public final class ModuloOperation extends ArithmeticOperator {
	/**
	 * key2 and key3 are mixed into the second char of each block, and key0 and key1 into the
	 * first.
	 */
	private static char key0 = '\ub89b';

	private static char key1 = '\u0611';

	private static char key3 = '\u8097';

	private static char key2 = '\uabee';

	// Decrypts the input two characters at a time with 16 rounds of a TEA-style cipher.
	private static String decode(String input, int length) {
		char[] chars = input != null ? input.toCharArray() : null;
		// DecodeLock.index is shared static state, so the lock keeps concurrent decodes from
		// corrupting each other's position.
		synchronized (DecodeLock.lock) {
			char[] result = new char[chars.length];
			DecodeLock.index = 0;
			char[] block = new char[2];

			while (DecodeLock.index < chars.length) {
				block[0] = chars[DecodeLock.index];
				// The input is read in pairs, so its length must be even; an odd length reads past
				// the end and throws.
				block[1] = chars[DecodeLock.index + 1];
				// sum restarts at 58224 for every block and drops by 40503 per round, so each
				// block sees the same sequence of sums.
				int sum = 58224;

				for (int round = 0; round < 16; round++) {
					char second = block[1];
					char first = block[0];
					char updated = (char) (second - (first + sum ^ (first << 4) + key2 ^ (first >>> 5) + key3));
					block[1] = updated;
					int mixed = updated + sum ^ (updated << 4) + key0;
					block[0] = (char) (first - ((updated >>> 5) + key1 ^ mixed));
					sum -= 40503;
				}

				result[DecodeLock.index] = block[0];
				result[DecodeLock.index + 1] = block[1];
				DecodeLock.index += 2;
			}

			// Only the first length chars are kept, which drops any padding created by working in
			// pairs.
			return new String(result, 0, length);
		}
	}

	public ModuloOperation(Node left, Node right, SourceSpan context) {
		super(left, right, context);
	}

	@Override
	public final String getSymbol() {
		// The encoded string has exactly two chars, filling one block.
		return decode("\u7DF7\u3275", 1 - TextUtils.indexOf("", "")).intern();
	}

	@Override
	public final Number compute(Number left, Number right) {
		// Java remainder takes the sign of the dividend, for example -7 and 3 give -1. An integer
		// zero divisor throws ArithmeticException, while a Double zero divisor gives NaN.
		if (left instanceof Double || right instanceof Double) {
			return left.doubleValue() % right.doubleValue();
		}
		if (left instanceof Long || right instanceof Long) {
			return left.longValue() % right.longValue();
		}
		return left.intValue() % right.intValue();
	}
}
