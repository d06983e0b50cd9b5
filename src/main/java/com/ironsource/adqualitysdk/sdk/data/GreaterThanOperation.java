/*
 * Greater-than node: matches accepts only positive int values. getSymbol rebuilds the operator
 * text from the encoded table, holding CharXorState's lock while it uses that class's shared
 * static index.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class GreaterThanOperation extends ComparisonOperator {
	private static char[] encoded = { 2892 };

	private static long key = 3435051721536441296L;

	// XORs each encoded character with a position-dependent key and the seed.
	private static String decode(char seed, int length, int offset) {
		// CharXorState.index is static and shared, hence the lock. offset plus length must stay
		// within encoded, which holds a single entry here.
		synchronized (CharXorState.lock) {
			char[] result = new char[length];
			CharXorState.index = 0;

			while (CharXorState.index < result.length) {
				result[CharXorState.index] = (char) (encoded[offset + CharXorState.index] ^ (long) CharXorState.index * key ^ (long) seed);
				CharXorState.index++;
			}

			return new String(result);
		}
	}

	public GreaterThanOperation(Node left, Node right, SourceSpan context) {
		super(left, right, context);
	}

	@Override
	final boolean matches(int value) {
		// For example 1 matches, while 0 and -1 do not.
		return value > 0;
	}

	@Override
	public final String getSymbol() {
		return decode((char) (-16774286 - Color.rgb(0, 0, 0)), TextUtils.getOffsetBefore("", 0) + 1, ViewConfiguration.getLongPressTimeout() >> 16).intern();
	}
}
