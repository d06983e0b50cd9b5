/*
 * Less-or-equal node: matches accepts zero and negative values. getSymbol builds its operator text
 * by reading an ISO-8859-1 byte string back to front. Each value is looked up in a small char
 * table after adding a shift, and a fixed offset is subtracted from the result. Loop state lives
 * in ByteCipher's static fields under its lock, and any exception is rethrown unchanged.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;

public final class LessOrEqualOperation extends ComparisonOperator {
	/**
	 * Both flags are true, so decode always takes the byte branch. The char branch and the
	 * int-array branch are reached only if these fields change.
	 */
	private static boolean useBytes = true;

	private static boolean useChars = true;

	/**
	 * Each input value plus shift must land at position 0 or 1, since the table has only two
	 * entries. The decoded char is that entry minus index.
	 */
	private static char[] alphabet = { 306, 307 };

	private static int index = 246;

	/**
	 * The unchecked generic cast lets any Throwable, checked ones included, leave decode unwrapped
	 * and undeclared.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	// Reads the input back to front and maps each value through the alphabet.
	private static String decode(String text, int[] codes, int shift, String bytes) {
		String decoded;
		try {
			// ISO-8859-1 turns each char below 256 into one byte. Java bytes are signed, so values
			// above 127 come out negative before shift is added.
			byte[] byteValues = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
			char[] charValues = text != null ? text.toCharArray() : null;
			synchronized (ByteCipher.lock) {
				char[] table = alphabet;
				int offset = index;
				if (useBytes) {
					ByteCipher.length = byteValues.length;
					char[] result = new char[ByteCipher.length];
					ByteCipher.index = 0;

					while (ByteCipher.index < ByteCipher.length) {
						// The index runs from the end, so the output is the reverse of the input
						// order. A position outside the table throws
						// ArrayIndexOutOfBoundsException, which the catch passes on unchanged.
						result[ByteCipher.index] = (char) (table[byteValues[ByteCipher.length - 1 - ByteCipher.index] + shift] - offset);
						ByteCipher.index++;
					}

					return new String(result);
				} else if (useChars) {
					ByteCipher.length = charValues.length;
					char[] result = new char[ByteCipher.length];

					for (ByteCipher.index = 0; ByteCipher.index < ByteCipher.length; ByteCipher.index++) {
						result[ByteCipher.index] = (char) (table[charValues[ByteCipher.length - 1 - ByteCipher.index] - shift] - offset);
					}

					return new String(result);
				} else {
					ByteCipher.length = codes.length;
					char[] result = new char[ByteCipher.length];

					for (ByteCipher.index = 0; ByteCipher.index < ByteCipher.length; ByteCipher.index++) {
						result[ByteCipher.index] = (char) (table[codes[ByteCipher.length - 1 - ByteCipher.index] - shift] - offset);
					}

					decoded = new String(result);
				}
			}
		} catch (Throwable error) {
			// rethrow never returns normally; the throw keyword is there only so the compiler sees
			// that this path ends.
			throw rethrow(error);
		}

		return decoded;
	}

	public LessOrEqualOperation(Node left, Node right, SourceSpan context) {
		super(left, right, context);
	}

	@Override
	final boolean matches(int value) {
		// For example 0 and -3 match, while 2 does not.
		return value <= 0;
	}

	@Override
	public final String getSymbol() {
		// Color.rgb(0, 0, 0) is opaque black, -16777216, so shift works out to 127. Only the byte
		// string is passed because the byte branch ignores text and codes. intern makes repeated
		// calls return the pooled instance.
		return decode(null, null, -16777089 - Color.rgb(0, 0, 0), "\u0082\u0081").intern();
	}
}
