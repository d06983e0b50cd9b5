package com.ironsource.adqualitysdk.sdk.data;

import android.text.TextUtils;

public final class DivideOperation extends ArithmeticOperator {
	private static long key = -8311240546110269828L;

	// XORs each character with a position-dependent key.
	private static String decode(String input, int seed) {
		// A null input leaves chars null, so chars.length below throws NullPointerException.
		char[] chars = input != null ? input.toCharArray() : null;
		synchronized (DecodeState2.lock) {
			DecodeState2.key = seed;
			char[] result = new char[chars.length];

			for (DecodeState2.index = 0; DecodeState2.index < chars.length; DecodeState2.index++) {
				result[DecodeState2.index] = (char) (chars[DecodeState2.index] ^ DecodeState2.key * DecodeState2.index ^ key);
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
		if (left instanceof Double || right instanceof Double) {
			return left.doubleValue() / right.doubleValue();
		}
		if (left instanceof Long || right instanceof Long) {
			return left.longValue() / right.longValue();
		}
		return left.intValue() / right.intValue();
	}
}
