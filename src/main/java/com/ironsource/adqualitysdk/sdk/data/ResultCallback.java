/*
 * Receives the value read from async storage for a nested report. When that value is empty, it
 * first writes a decoded key and value back with no completion callback. In both cases it then
 * posts a ReportSendTask to the worker thread, passing whether the value was empty.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.text.TextUtils;

final class ResultCallback implements AsyncStorage.ValueCallback {
  final KeyEventReportTask task;

  ResultCallback(KeyEventReportTask o) {
    task = o;
  }

  // Decodes an obfuscated string constant.
  private static String decode(String text, int[] codes, int offset, String bytesText) {
    try {
      byte[] bytes = (byte[]) (bytesText != null ? bytesText.getBytes("") : bytesText);
      char[] chars = (char[]) (text != null ? text.toCharArray() : text);
      String result;
      synchronized (ByteCipher.lock) {
        char[] source = table;
        int base = limit;
        // The static flags pick the mode: useBytes wins over useText, and codes are used only when
        // both flags are false; each mode reads its input from last to first, so the output comes
        // out reversed.
        if (useBytes) {
          char[] decoded = new char[ByteCipher.length = bytes.length];
          ByteCipher.index = 0;
          while (ByteCipher.index < ByteCipher.length) {
            int index = ByteCipher.index;
            int last = ByteCipher.length - 1;
            int current = ByteCipher.index;
            // Byte mode adds offset to the index into table while the other two modes subtract it,
            // and every mode subtracts limit, 175, from the table char.
            decoded[index] = (char) (source[bytes[last - current] + offset] - base);
            ByteCipher.index = current + 1;
          }
          return new String(decoded);
        }
        if (useText) {
          char[] decoded = new char[ByteCipher.length = chars.length];
          ByteCipher.index = 0;
          while (ByteCipher.index < ByteCipher.length) {
            int index = ByteCipher.index;
            int last = ByteCipher.length - 1;
            int current = ByteCipher.index;
            decoded[index] = (char) (source[chars[last - current] - offset] - base);
            ByteCipher.index = current + 1;
          }
          return new String(decoded);
        }
        char[] decoded = new char[ByteCipher.length = codes.length];
        ByteCipher.index = 0;
        while (ByteCipher.index < ByteCipher.length) {
          int index = ByteCipher.index;
          int last = ByteCipher.length - 1;
          int current = ByteCipher.index;
          decoded[index] = (char) (source[codes[last - current] - offset] - base);
          ByteCipher.index = current + 1;
        }
        result = new String(decoded);
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public final void onValue(String newValue) {
    int next = seed + 69;
    slot = next % 128;
    // With seed at 0, next is 69, which is odd, so the test yields 31; that differs from 1, so the
    // normal path runs.
    if ((next % 2 == 0 ? 1 : 31) != 1) {
      boolean empty = TextUtils.isEmpty(newValue);
      if (empty) {
        int step = slot + 61;
        seed = step % 128;
        int parity = step % 2;
        EventBus.getAsyncStorage(task.parent.request.bus).putValueAsync(decode(null, null, TextUtils.indexOf("", "") + 127, "").intern(), decode(null, null, TextUtils.indexOf("", "") + 127, "").intern(), null);
      }
      // Runs whether or not the value was empty; empty becomes the ReportSendTask gaid flag.
      MainThread.postToWorker(new ReportSendTask(this, empty));
      return;
    }
    TextUtils.isEmpty(newValue);
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static int seed;
  private static int slot = 1;
  private static int limit = 175;
  private static char[] table = {};
  private static boolean useBytes = true;
  private static boolean useText = true;
}
