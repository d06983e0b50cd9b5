/*
 * Runs as the second step of a nested report. When executed, it asks the async storage on the
 * report request's bus to read the value under a decoded key, and hands the result to a
 * ResultCallback built around this task. That callback reaches the request through
 * task.parent.request, so parent must stay set for the whole chain.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.view.KeyEvent;

final class KeyEventReportTask extends AsyncTask {
  private static int slot = 1;
  private static long key = -506257585674869697L;
  private static char mask;
  private static int seed;
  private static int salt;
  /**
   * ResultCallback and ReportSendTask read this to reach the report request and its bus.
   */
  final NestedReportTask parent;

  KeyEventReportTask(NestedReportTask o) {
    parent = o;
  }

  // Decodes an obfuscated string constant.
  private static String decode(String seedText, int increment, String data, char first, String keyText) {
    char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
    char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
    char[] seedChars = (char[]) (seedText != null ? seedText.toCharArray() : seedText);
    // Shares CipherState.lock with the other decoders of this form, because they all step the same
    // static index.
    synchronized (CipherState.lock) {
      char[] state = keyChars.clone();
      char[] carry = seedChars.clone();
      state[0] = (char) (first ^ state[0]);
      carry[2] += (char) increment;
      int length = dataChars.length;
      char[] decoded = new char[length];
      CipherState.index = 0;
      while (true) {
        int index = CipherState.index;
        if (index >= length) {
          return new String(decoded);
        }
        int carryIndex = (index + 2) % 4;
        int stateIndex = (index + 3) % 4;
        int product = state[index % 4] * 32718;
        char carried = carry[carryIndex];
        char value = (char) ((product + carried) % 65535);
        CipherState.last = value;
        carry[stateIndex] = (char) ((state[stateIndex] * 32718 + carried) / 65535);
        state[stateIndex] = value;
        int position = CipherState.index;
        // The output char is the mixed state value XORed with the data char and with this class's
        // static key, salt and mask.
        decoded[position] = (char) (value ^ dataChars[position] ^ key ^ salt ^ mask);
        CipherState.index = position + 1;
      }
    }
  }

  @Override
  public final void execute() {
    EventBus.getAsyncStorage(parent.request.bus).readAsync(decode("", KeyEvent.getDeadChar(0, 0), "", (char) (44776 - KeyEvent.keyCodeFromString("")), "").intern(), new ResultCallback(this));
    int next = seed + 119;
    slot = next % 128;
    int parity = next % 2;
  }
}
