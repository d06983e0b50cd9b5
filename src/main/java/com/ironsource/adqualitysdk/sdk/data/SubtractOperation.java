package com.ironsource.adqualitysdk.sdk.data;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class SubtractOperation extends ArithmeticOperator {
	private static int index = 140;

	// Shifts each character, optionally rotates the result and optionally reverses it.
	private static String decode(boolean reverse, int length, String input, int rotation, int shift) {
		char[] chars = input != null ? input.toCharArray() : null;
		synchronized (ArrayDecoderState.lock) {
			char[] result = new char[length];

			for (ArrayDecoderState.index = 0; ArrayDecoderState.index < length; ArrayDecoderState.index++) {
				ArrayDecoderState.current = chars[ArrayDecoderState.index];
				result[ArrayDecoderState.index] = (char) (ArrayDecoderState.current + shift);
				result[ArrayDecoderState.index] -= index;
			}

			if (rotation > 0) {
				ArrayDecoderState.offset = rotation;
				char[] copy = new char[length];
				System.arraycopy(result, 0, copy, 0, length);
				System.arraycopy(copy, 0, result, length - ArrayDecoderState.offset, ArrayDecoderState.offset);
				System.arraycopy(copy, ArrayDecoderState.offset, result, 0, length - ArrayDecoderState.offset);
			}

			if (reverse) {
				char[] reversed = new char[length];

				for (ArrayDecoderState.index = 0; ArrayDecoderState.index < length; ArrayDecoderState.index++) {
					reversed[ArrayDecoderState.index] = result[length - ArrayDecoderState.index - 1];
				}

				result = reversed;
			}

			return new String(result);
		}
	}

	public SubtractOperation(Node left, Node right, SourceSpan context) {
		super(left, right, context);
	}

	@Override
	public final String getSymbol() {
		return decode(
				true,
				(ViewConfiguration.getTouchSlop() >> 8) + 1,
				"\u0000",
				TextUtils.getTrimmedLength("") + 1,
				(ViewConfiguration.getScrollBarSize() >> 8) + 185
			)
			.intern();
	}

	@Override
	public final Number compute(Number left, Number right) {
		if (left instanceof Double || right instanceof Double) {
			return left.doubleValue() - right.doubleValue();
		}
		if (left instanceof Long || right instanceof Long) {
			return left.longValue() - right.longValue();
		}
		return left.intValue() - right.intValue();
	}
}
