/*
 * Builds and sends a report on a worker thread, posted there by ResultCallback. It reaches the
 * report request through owner.task.parent.request and picks an event value. It then asks
 * ReportBuilder for the payload, using the bus's event listener, the gaid flag and the settings,
 * and sends it on a decoded route through the bus's event sender. For a request flagged reset, the
 * sender is also flushed afterwards.
 */
package com.ironsource.adqualitysdk.sdk.data;

final class ReportSendTask extends AsyncTask {
  private ResultCallback owner;
  /**
   * ResultCallback sets this to true when the stored value it read was empty.
   */
  private boolean gaid;

  ReportSendTask(ResultCallback o, boolean gaidAvailable) {
    owner = o;
    gaid = gaidAvailable;
  }

  // Decodes an obfuscated string constant.
  private static String decode(boolean reverse, int[] params, String bits) {
    // Any Throwable, checked ones included, is rethrown unchanged through rethrow, so the method
    // needs no throws clause.
    try {
      byte[] bitBytes = (byte[]) (bits != null ? bits.getBytes("") : bits);
      String result;
      synchronized (BitsCipher.lock) {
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
              // Uses the same expansion as the other bit decoders: twice the table char, plus the
              // bit, minus the previous output char.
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
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public final void execute() {
    int next = seed + 75;
    slot = next % 128;
    int parity = next % 2;
    EventSender sender = EventBus.getEventSender(owner.task.parent.request.bus);
    int[] routeParams = {};
    int zero = 0;
    String route = decode(false, routeParams, "").intern();
    ReportRequest request = owner.task.parent.request;
    // The event value is null when hasValue is false, request.value when that is set and non-null,
    // and a decoded default when request.value is null.
    int hasValue = request.hasValue ? 1 : 0;
    String event = null;
    if (hasValue != 1) {
      int step = slot + 75;
      seed = step % 128;
      int stepParity = step % 2;
    } else {
      event = request.value;
      if (event != null) {
        int step = seed + 91;
        slot = step % 128;
        if (step % 2 != 0) {
          try {
            throw null;
          } catch (Throwable e) {
            throw e;
          }
        }
      } else {
        event = decode(false, new int[] {}, "").intern();
      }
    }
    EventListener strategy = EventBus.getEventListener(owner.task.parent.request.bus);
    new Prefetcher(EventBus.getContext(owner.task.parent.request.bus));
    EventBus.getContext(owner.task.parent.request.bus);
    sender.send(route, ReportBuilder.build(event, strategy, gaid, EventBus.getSettings(owner.task.parent.request.bus)));
    ReportRequest finished = owner.task.parent.request;
    // The test yields 0 only when finished.reset is true, so flush runs only for reset requests,
    // after the send has been handed to the sender.
    if ((!finished.reset ? 1 : zero) == 0) {
      EventBus.getEventSender(finished.bus).flush();
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to the type variable lets a checked Throwable escape without being
    // declared; the RuntimeException return type only lets callers write throw rethrow(x).
    throw (T) thrown;
  }

  private static char[] table = {};
  private static int slot;
  private static int seed = 1;
}
