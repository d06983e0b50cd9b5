/*
 * Base for evaluable nodes that remember where in a source they came from. Subclasses supply
 * resolve, and resolveFully repeats it while each result still holds a node, giving callers a
 * final plain value. describe and getLine turn the stored SourceSpan into text and a line number
 * for error messages. decode keeps its working values in the static PairCipherState fields and
 * holds PairCipherState.lock for the whole call.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

abstract public class Node {
  /**
   * May be null; describe then gives an empty string and getLine gives -1.
   */
  private SourceSpan source;
  private static int flip = 1;
  private static int cursor;
  private static char[] table = {};
  private static char separator = (char) 4;

  public Node(SourceSpan source) {
    this.source = source;
  }

  /**
   * Returns one evaluation step; its value may itself be a Node, which resolveFully resolves in
   * turn.
   */
  abstract public Result resolve(CallbackContext context, ScriptModule request);

  // Joins the parts into one string, with decoded text between parts and around string parts
  static String join(Object[] path) {
    StringBuilder components = new StringBuilder();
    int length = path.length;
    int i = 0;
    boolean first = true;
    while (i < length) {
      int tmp_flip = flip + 9;
      cursor = tmp_flip % 128;
      if (tmp_flip % 2 != 0) {
        throw null;
      }
      Object current_v = path[i];
      if (!first) {
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        components.append(decode((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1,
                (byte) (104 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                "").intern());
      }
      if (current_v instanceof String) {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        components.append(decode(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1,
                (byte) (38 - (android.os.Process.myTid() >> 22)), "").intern());
        components.append(current_v);
        int trailingLength = KeyEvent.keyCodeFromString("") + 1;
        float complexToFloat = TypedValue.complexToFloat(0);
        components.append(decode(trailingLength, (byte) (38 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                "").intern());
        int tmp_flip2 = cursor + 83;
        flip = tmp_flip2 % 128;
      } else {
        components.append(current_v);
        int tmp_flip2 = flip + 67;
        cursor = tmp_flip2 % 128;
      }
      i++;
      first = false;
    }
    return components.toString();
  }

  // Decodes text stored as character pairs against the lookup table
  private static String decode(int length, byte offset, String encoded) {
    char[] chars = encoded != null ? encoded.toCharArray() : null;
    String result;
    synchronized (PairCipherState.lock) {
      char[] grid = table;
      char width = separator;
      char[] decoded = new char[length];
      if (length % 2 != 0) {
        length--;
        decoded[length] = (char) (chars[length] - offset);
      }
      if (length > 1) {
        PairCipherState.index = 0;
        while (PairCipherState.index < length) {
          PairCipherState.first = chars[PairCipherState.index];
          PairCipherState.second = chars[PairCipherState.index + 1];
          // A doubled char is not looked up in the grid; both copies are only shifted down by
          // offset.
          if (PairCipherState.first == PairCipherState.second) {
            decoded[PairCipherState.index] = (char) (PairCipherState.first - offset);
            decoded[PairCipherState.index + 1] = (char) (PairCipherState.second - offset);
          } else {
            PairCipherState.firstRow = PairCipherState.first / width;
            PairCipherState.firstColumn = PairCipherState.first % width;
            PairCipherState.secondRow = PairCipherState.second / width;
            PairCipherState.secondColumn = PairCipherState.second % width;
            // Same column: each char takes the cell one row up, wrapping from row 0 to row
            // width-1. With width 4, values 1 and 9 (rows 0 and 2, column 1) read cells 13 and 5.
            if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
              PairCipherState.firstRow = (PairCipherState.firstRow + width - 1) % width;
              PairCipherState.secondRow = (PairCipherState.secondRow + width - 1) % width;
              int firstCell = PairCipherState.firstRow * width + PairCipherState.firstColumn;
              int secondCell = PairCipherState.secondRow * width + PairCipherState.secondColumn;
              int position = PairCipherState.index;
              decoded[position] = grid[firstCell];
              decoded[position + 1] = grid[secondCell];
            } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
              PairCipherState.firstColumn = (PairCipherState.firstColumn + width - 1) % width;
              PairCipherState.secondColumn = (PairCipherState.secondColumn + width - 1) % width;
              int firstCell = PairCipherState.firstRow * width + PairCipherState.firstColumn;
              int secondCell = PairCipherState.secondRow * width + PairCipherState.secondColumn;
              int position = PairCipherState.index;
              decoded[position] = grid[firstCell];
              decoded[position + 1] = grid[secondCell];
            } else {
              int firstCell = PairCipherState.firstRow * width + PairCipherState.secondColumn;
              int secondCell = PairCipherState.secondRow * width + PairCipherState.firstColumn;
              int position = PairCipherState.index;
              decoded[position] = grid[firstCell];
              decoded[position + 1] = grid[secondCell];
            }
          }
          PairCipherState.index += 2;
        }
      }
      result = new String(decoded);
    }
    return result;
  }

  // Resolves this node, then keeps resolving while the result is itself a node
  public final Result resolveFully(CallbackContext context, ScriptModule request) {
    Node current = this;
    Result result;
    while (true) {
      result = current.resolve(context, request);
      if (result == null) {
        break;
      }
      int tmp_flip = flip + 121;
      cursor = tmp_flip % 128;
      if (!(result.getValue() instanceof Node)) {
        break;
      }
      tmp_flip = cursor + 27;
      flip = tmp_flip % 128;
      current = (Node) result.getValue();
    }
    int tmp_flip = cursor + 101;
    flip = tmp_flip % 128;
    return result;
  }

  public final String describe() {
    int tmp_flip = cursor;
    int tmp_flip2 = tmp_flip + 85;
    flip = tmp_flip2 % 128;
    // The decoded prefix is followed by the SourceSpan's own toString.
    if (source != null) {
      return new StringBuilder()
              .append(decode(11 - View.MeasureSpec.makeMeasureSpec(0, 0),
              (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 55),
              "").intern()).append(source).toString();
    }
    tmp_flip += 37;
    flip = tmp_flip % 128;
    if (tmp_flip % 2 != 0) {
      return "";
    }
    throw null;
  }

  /**
   * Gives -1 when there is no source, otherwise the line the SourceSpan reports.
   */
  public final int getLine() {
    int tmp_flip = cursor + 57;
    flip = tmp_flip % 128;

    if (tmp_flip % 2 != 0) {
      if (source == null) {
        return -1;
      }
      int line = source.getLine();
      int tmp_flip2 = cursor + 55;
      flip = tmp_flip2 % 128;
      if (tmp_flip2 % 2 != 0) {
        return line;
      }
      throw null;
    }
    throw null;
  }
}
