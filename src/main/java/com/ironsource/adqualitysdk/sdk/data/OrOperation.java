package com.ironsource.adqualitysdk.sdk.data;

import android.text.TextUtils;
import android.view.View;

public final class OrOperation extends BinaryOperator {
	private static int charShift = 81;

	// Shifts each character, optionally rotates the result and optionally reverses it.
	private static String decode(boolean reverse, int length, String input, int rotation, int shift) {
		char[] chars = input != null ? input.toCharArray() : null;
		synchronized (ArrayDecoderState.lock) {
			char[] result = new char[length];

			for (ArrayDecoderState.index = 0; ArrayDecoderState.index < length; ArrayDecoderState.index++) {
				ArrayDecoderState.current = chars[ArrayDecoderState.index];
				result[ArrayDecoderState.index] = (char) (ArrayDecoderState.current + shift);
				result[ArrayDecoderState.index] -= charShift;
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

	public OrOperation(Node left, Node right, SourceSpan context) {
		super(left, right, context);
	}

	// Returns the first result when it is truthy, otherwise resolves the second node.
	@Override
	public final Result resolve(CallbackContext request, ScriptModule options) {
		Result first = getLeft().resolveFully(request, options);
		return !first.asBoolean() ? getRight().resolveFully(request, options) : first;
	}

	@Override
	public final String getSymbol() {
		return decode(false, 2 - View.resolveSizeAndState(0, 0, 0), "\u0000\u0000", TextUtils.indexOf("", "", 0) + 1, TextUtils.getOffsetBefore("", 0) + 205)
				.intern();
	}
}
