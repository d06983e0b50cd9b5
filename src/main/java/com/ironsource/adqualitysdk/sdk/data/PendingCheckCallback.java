/*
 * Settings callback that compares a stored pending value with the app settings entry under a
 * decoded key, and marks the owning request's bus ready when checkValue reports no match.
 */
package com.ironsource.adqualitysdk.sdk.data;

import java.io.UnsupportedEncodingException;

final class PendingCheckCallback implements SettingsCallback {
  private String value;
  private InitRequest owner;

  PendingCheckCallback(InitRequest o, String pendingValue) {
    owner = o;
    value = pendingValue;
  }

  // Decodes an obfuscated string constant.
  private static String decode(boolean reverse, String bits, int[] params) throws UnsupportedEncodingException {
    byte[] bitBytes = (byte[]) (bits != null ? bits.getBytes("ISO-8859-1") : bits);
    String result;
    synchronized (BitsCipher.lock) {
      // params must hold four entries (offset, length, shift and rotation), and table must hold at
      // least offset plus length chars.
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] source = table;
      char[] chars = new char[length];
      System.arraycopy(source, offset, chars, 0, length);
      if (bitBytes != null) {
        char[] decoded = new char[length];
        BitsCipher.index = 0;
        char previous = '\0';
        while (true) {
          int index = BitsCipher.index;
          if (index >= length) {
            break;
          }
          if (bitBytes[index] == 1) {
            // Each output char is twice the table char, plus its bit, minus the previous output
            // char; for chars 3 and 5 with bits 1 and 0, the result is 7, then 10 minus 7, which
            // is 3.
            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
          } else {
            decoded[index] = (char) ((chars[index] << 1) - previous);
          }
          previous = decoded[index];
          index++;
          BitsCipher.index = index;
        }
        chars = decoded;
      }
      // The steps run in a fixed order: bit expansion, left rotation, reversal, then subtracting
      // shift; changing the order changes the text.
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        int rest = length - rotation;
        System.arraycopy(copy, 0, chars, rest, rotation);
        System.arraycopy(copy, rotation, chars, 0, rest);
      }
      if (reverse) {
        char[] reversed = new char[length];
        BitsCipher.index = 0;
        while (true) {
          int index = BitsCipher.index;
          if (index >= length) {
            break;
          }
          reversed[index] = chars[length - index - 1];
          index++;
          BitsCipher.index = index;
        }
        chars = reversed;
      }
      if (shift > 0) {
        BitsCipher.index = 0;
        while (true) {
          int index = BitsCipher.index;
          if (index >= length) {
            break;
          }
          chars[index] -= params[2];
          index++;
          BitsCipher.index = index;
        }
      }
      result = new String(chars);
    }
    return result;
  }

  @Override
  public final void onCallback() throws UnsupportedEncodingException {
    int next = limit + 111;
    slot = next % 128;
    int parity = next % 2;
    // The test is true only when checkValue returns false, and only then is onReady fired.
    if ((!AppSettings.getInstance().checkValue(decode(false, "", new int[] {}).intern(), value) ? 1 : 0) != 0) {
      EventBus.onReady(owner.bus);
      int step = limit + 65;
      slot = step % 128;
      int stepParity = step % 2;
    }
  }
  private static int slot = 1;
  private static char[] table = {};
  private static int limit;
}
