/*
 * Less-than node: matches accepts only negative values. getSymbol decodes its operator text by
 * reading an ISO-8859-1 byte string in reverse, indexing a one-entry char table with each byte
 * plus a shift, and subtracting charOffset. The loop counters are static fields in ByteCipher,
 * guarded by its lock, and failures propagate unchanged through rethrow.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.view.View;

public final class LessThanOperation extends ComparisonOperator {
	/**
	 * Subtracted from the table entry to give each output char.
	 */
	private static int charOffset = 236;

	/**
	 * With one entry, every byte plus shift must equal exactly 0, or the lookup throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static char[] alphabet = { 296 };

	private static boolean useChars = true;

	/**
	 * Both flags are true, so only the byte branch of decode runs as written.
	 */
	private static boolean useBytes = true;

	/**
	 * Casting to the generic type T lets checked exceptions escape without a throws clause or
	 * wrapper.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	// Reads the input back to front and maps each value through the alphabet.
	private static String decode(String text, int[] codes, int shift, String bytes) {
		String decoded;
		try {
			// Signed bytes mean chars from 128 to 255 become negative values here, and shift then
			// lifts them back into index range.
			byte[] byteValues = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
			char[] charValues = text != null ? text.toCharArray() : null;
			synchronized (ByteCipher.lock) {
				char[] table = alphabet;
				int offset = charOffset;
				if (useBytes) {
					ByteCipher.length = byteValues.length;
					char[] result = new char[ByteCipher.length];
					ByteCipher.index = 0;

					while (ByteCipher.index < ByteCipher.length) {
						// The source index length - 1 - index walks the input backwards while the
						// result fills forwards.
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
			// rethrow always throws; the throw only satisfies the compiler's definite-return
			// check.
			throw rethrow(error);
		}

		return decoded;
	}

	public LessThanOperation(Node left, Node right, SourceSpan context) {
		super(left, right, context);
	}

	@Override
	final boolean matches(int value) {
		// For example -1 matches, while 0 and 1 do not.
		return value < 0;
	}

	@Override
	public final String getSymbol() {
		// View.resolveSize with a zero measure spec (UNSPECIFIED) returns its size argument, 0, so
		// shift is 127. The text and code arrays are null because the byte branch never reads
		// them.
		return decode(null, null, View.resolveSize(0, 0) + 127, "\u0081").intern();
	}
}
