/*
 * Sends a single item as an event. When executed, it builds the event name with decodeText and
 * reports it, with a list holding only item, through the event listener on the owning list
 * request's bus.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.view.KeyEvent;
import android.view.View;

import java.util.Collections;

final class ListSendTask extends AsyncTask {
  private ListRequest owner;
  private String item;

  ListSendTask(ListRequest o, String i) {
    owner = o;
    item = i;
  }

  @Override
  public final void execute() {
    int next = seed + 121;
    slot = next % 128;
    int parity = next % 2;
    String result = decodeText(false, (13 - View.MeasureSpec.getSize(0)), "", (KeyEvent.keyCodeFromString("") + 23), ((KeyEvent.getMaxKeyCode() >> 16) + 178));
    // Collections.singletonList gives an immutable list of exactly one element.
    EventBus.getEventListener(owner.request.bus).onEvent(result.intern(), Collections.singletonList(item));
    int step = slot + 7;
    seed = step % 128;
    if ((step % 2 == 0 ? 1 : 0) != 0) {
      return;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  private static int slot = 1;
  private static int seed;
  private static int shift = 78;

  // Decodes an obfuscated string constant.
  private static String decodeText(boolean isUnicode, int rotation, String source, int count, int val) {
    // Precondition: source holds at least count chars and rotation is at most count, or the array
    // copies go out of bounds.
    char[] data = (char[]) (source != null ? source.toCharArray() : source);
    char[] result;
    synchronized (ArrayDecoderState.lock) {
      result = new char[count];
      ArrayDecoderState.index = 0;
      while (ArrayDecoderState.index < count) {
        ArrayDecoderState.current = data[ArrayDecoderState.index];
        // Each char is moved up by val and back down by the static shift of 78, so the net offset
        // is val minus 78.
        result[ArrayDecoderState.index] = (char) (ArrayDecoderState.current + val);
        result[ArrayDecoderState.index] = (char) (result[ArrayDecoderState.index] - shift);
        ArrayDecoderState.index++;
      }

      if (rotation > 0) {
        ArrayDecoderState.shift = rotation;
        char[] temp = new char[count];
        System.arraycopy(result, 0, temp, 0, count);
        // Rotates left by rotation: with count 5, rotation 2 and "abcde", the first two chars move
        // to the end and the result is "cdeab".
        System.arraycopy(temp, 0, result, count - ArrayDecoderState.shift, ArrayDecoderState.shift);
        System.arraycopy(temp, ArrayDecoderState.shift, result, 0, count - ArrayDecoderState.shift);
      }

      if (isUnicode) {
        char[] temp = new char[count];
        ArrayDecoderState.index = 0;
        while (ArrayDecoderState.index < count) {
          temp[ArrayDecoderState.index] = result[count - ArrayDecoderState.index - 1];
          ArrayDecoderState.index++;
        }

        result = temp;
      }
    }

    return new String(result);
  }
}
