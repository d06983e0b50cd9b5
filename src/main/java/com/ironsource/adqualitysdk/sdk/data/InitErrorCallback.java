/*
 * Handles failed app settings loads by ending initialization on the owning request's bus. A
 * timeout reports CONFIG_LOAD_TIMEOUT and a missing network reports NO_NETWORK_CONNECTION, each
 * with a message built by decode. The two handlers share the static counters seed and slot: each
 * reads one counter to pick a branch and writes the other, so the branch taken depends on earlier
 * calls.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

final class InitErrorCallback implements AppSettings.LoadCallback {
  private InitRequest owner;

  InitErrorCallback(InitRequest o) {
    owner = o;
  }

  // Decodes an obfuscated string constant.
  private static String decode(String data, int increment, char first, String seedText, String keyText) {
    char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
    char[] seedChars = (char[]) (seedText != null ? seedText.toCharArray() : seedText);
    char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
    // The lock guards CipherState.index and CipherState.last, which are static fields that every
    // decoder of this form writes while it steps through the output.
    synchronized (CipherState.lock) {
      // The clones leave the caller's arrays untouched; both arrays must hold at least four chars,
      // because slots 0 to 3 are indexed.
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
        // Each step multiplies one state slot by 32718, adds a carry slot and keeps the remainder
        // mod 65535; the quotient for the next slot becomes its new carry.
        int product = state[index % 4] * 32718;
        char carried = carry[carryIndex];
        char value = (char) ((product + carried) % 65535);
        CipherState.last = value;
        carry[stateIndex] = (char) ((state[stateIndex] * 32718 + carried) / 65535);
        state[stateIndex] = value;
        int position = CipherState.index;
        // The output char is the mixed value XORed with the data char and with the static key,
        // salt and mask.
        decoded[position] = (char) (value ^ dataChars[position] ^ key ^ salt ^ mask);
        CipherState.index = position + 1;
      }
    }
  }

  @Override
  public final void onLoadTimeout() {
    // With seed at 0, next is 15, which is odd, so the test yields 0; that differs from 1, so the
    // first call runs.
    int next = seed + 15;
    slot = next % 128;
    if ((next % 2 == 0 ? 1 : 0) != 1) {
      EventBus.onInitFailed(owner.bus, ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, decode("", 1832229604 - TextUtils.indexOf("", '0', 0, 0), (char) (ViewConfiguration.getTapTimeout() >> 16), "\0\0\0\0", "").intern());
    } else {
      EventBus.onInitFailed(owner.bus, ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, decode("", TextUtils.indexOf("", '2', 0, 1) * 1832229604, (char) (ViewConfiguration.getTapTimeout() >> 92), "\0\0\0\0", "").intern());
    }
    int step = seed + 59;
    slot = step % 128;
    int parity = step % 2;
  }

  @Override
  public final void onNoNetwork() {
    int next = slot + 99;
    seed = next % 128;
    EventBus bus;
    ISAdQualityInitError error;
    String message;
    // With slot at its starting value of 1, next is 100, which is even, so the test yields 1 and
    // the first branch runs; both branches report NO_NETWORK_CONNECTION.
    if ((next % 2 != 0 ? 0 : 1) != 0) {
      bus = owner.bus;
      error = ISAdQualityInitError.NO_NETWORK_CONNECTION;
      message = decode("", 153159089 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (android.os.Process.myPid() >> 22), "\0\0\0\0", "");
    } else {
      bus = owner.bus;
      error = ISAdQualityInitError.NO_NETWORK_CONNECTION;
      message = decode("", (ViewConfiguration.getDoubleTapTimeout() >>> 3) + 153159089, (char) (android.os.Process.myPid() % 14), "\0\0\0\0", "");
    }
    EventBus.onInitFailed(bus, error, message.intern());
  }
  private static int seed;
  private static int slot = 1;
  private static long key;
  private static int salt = 1275425871;
  private static char mask;
}
