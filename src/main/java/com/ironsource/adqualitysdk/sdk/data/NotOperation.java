/*
 * Logical negation node. resolve fully evaluates its single operand, converts it with asBoolean
 * and wraps the inverted value in a new Result. toString decodes a prefix on every call and
 * appends the operand's text. decode's loop state is kept in KeyStreamState's static fields under
 * its lock.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.view.ViewConfiguration;

public final class NotOperation extends Node {
	private static long key = 7536093293369319337L;

	// The first four prepared characters act as the key stream for the rest.
	private static String decode(String input, int seed) {
		char[] chars = input != null ? input.toCharArray() : null;
		synchronized (KeyStreamState.lock) {
			char[] prepared = KeyStreamState.prepare(key, chars, seed);
			// Positions 0 to 3 hold key material and are left out of the output, so prepare must
			// return at least four chars or the String constructor throws.
			KeyStreamState.index = 4;

			while (KeyStreamState.index < prepared.length) {
				KeyStreamState.value = KeyStreamState.index - 4;
				// index % 4 cycles through the four key chars, while value counts output positions
				// from zero and scales key.
				prepared[KeyStreamState.index] = (char) (prepared[KeyStreamState.index] ^ prepared[KeyStreamState.index % 4] ^ KeyStreamState.value * key);
				KeyStreamState.index++;
			}

			return new String(prepared, 4, prepared.length - 4);
		}
	}

	private Node operand;

	public NotOperation(Node operand, SourceSpan context) {
		super(context);
		this.operand = operand;
	}

	@Override
	public final String toString() {
		return decode(
					"\uF06A\uF04B\u590C\uAFFB\u3A36",
					(ViewConfiguration.getWindowTouchSlop() >> 8) + 1
				)
				.intern()
			+ this.operand;
	}

	@Override
	public final Result resolve(CallbackContext request, ScriptModule options) {
		// Returns a new Result rather than the operand's own, so callers never receive the
		// operand's result object with a flipped meaning.
		return new Result(!this.operand.resolveFully(request, options).asBoolean());
	}
}
