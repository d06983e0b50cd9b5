/*
 * Holds a keyed set of child nodes and turns them into a JSON object when evaluated. The
 * constructor copies the given entries, passing each key through Strings.normalize, and resolve
 * later walks that map, fully resolving each child and storing its value under the same key.
 * equals and hashCode both defer to the map, so two instances match when their normalized keys and
 * children match. toString and error logging draw fixed text from decryptString, which holds
 * BitCipherState.lock because its loop index is shared static state.
 */
package com.ironsource.adqualitysdk.sdk.data;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MapNode extends Node {
  /**
   * Keyed by normalized names and set only in the constructor, so later lookups see the normalized
   * form, not the caller's spelling.
   */
  private Map<String, Node> children;

  public MapNode(Map<String, Node> children, SourceSpan source) {
    super(source);
    this.children = new HashMap<>();
    // A null map throws NullPointerException here. If two raw keys normalize to the same string,
    // the one the HashMap iteration reaches last wins, and that order is unspecified.
    for (String rawKey : children.keySet()) {
      this.children.put(Strings.normalize(rawKey), children.get(rawKey));
    }
  }

  @Override
  public final boolean equals(Object other) {
    int tmp_flip = tempIndex + 73;
    opCounter = tmp_flip % 128;
    if (tmp_flip % 2 != 0) {
      if (this == other) {
        return true;
      }
      // The exact class test keeps equality symmetric with other Node subclasses; the map
      // comparison then relies on each child's own equals.
      if (other != null && MapNode.class == other.getClass()) {
        MapNode that = (MapNode) other;
        Map<String, Node> map = children;
        if (map == null) {
          return that.children == null;
        }
        tmp_flip = tempIndex + 29;
        opCounter = tmp_flip % 128;
        return map.equals(that.children);
      }
      tmp_flip = tempIndex + 123;
      opCounter = tmp_flip % 128;
      return false;
    }
    throw null;
  }

  @Override
  public final int hashCode() {
    // Consistent with equals: equal maps give equal hash codes, and a null map hashes to 0.
    Map<String, Node> map = children;
    if (map == null) {
      return 0;
    }
    int tmp_flip = opCounter + 47;
    tempIndex = tmp_flip % 128;
    int current_v = map.hashCode();
    tmp_flip = opCounter + 7;
    tempIndex = tmp_flip % 128;
    if (tmp_flip % 2 != 0) {
      int zero = 66 / 0;
      return current_v;
    }
    return current_v;
  }

  private static int opCounter = 1;
  private static int tempIndex;
  private static char[] keyTable = {

  };

  // Decodes text from the key table using the given bit string and the start, length, shift and rotation values
  private static String decryptString(String str, boolean enable, int[] tableIndexKeys) {
    byte[] byteArray = str != null ? str.getBytes(StandardCharsets.ISO_8859_1) : null;
    // The lock guards BitCipherState.index, which every loop here uses as its counter, so
    // concurrent calls cannot disturb each other's position.
    synchronized (BitCipherState.lock) {
      int keyStringInitLength = tableIndexKeys[0];
      int keyLen = tableIndexKeys[1];
      int alterKeyLen = tableIndexKeys[2];
      int rotateKey = tableIndexKeys[3];

      char[] keyString = new char[keyLen];
      System.arraycopy(keyTable, keyStringInitLength, keyString, 0, keyLen);
      if (byteArray != null) {
        char[] sp2 = new char[keyLen];
        BitCipherState.index = 0;
        char previous = '\0';
        while (BitCipherState.index < keyLen) {
          int i = BitCipherState.index;
          if (byteArray[i] == 1) {
            sp2[i] = (char) ((keyString[i] << 1) + 1 - previous);
          } else {
            sp2[i] = (char) ((keyString[i] << 1) - previous);
          }
          previous = sp2[i];
          BitCipherState.index = i + 1;
        }
        keyString = sp2;
      }
      if (rotateKey > 0) {
        char[] sp2 = new char[keyLen];
        System.arraycopy(keyString, 0, sp2, 0, keyLen);
        // With keyLen 5 and rotateKey 2, abcde becomes cdeab: the first rotateKey chars move to
        // the end.
        System.arraycopy(sp2, 0, keyString, keyLen - rotateKey, rotateKey);
        System.arraycopy(sp2, rotateKey, keyString, 0, keyLen - rotateKey);
      }
      if (enable) {
        char[] sp2 = new char[keyLen];
        BitCipherState.index = 0;
        while (BitCipherState.index < keyLen) {
          int i = BitCipherState.index;
          sp2[i] = keyString[keyLen - i - 1];
          BitCipherState.index = i + 1;
        }
        keyString = sp2;
      }
      if (alterKeyLen > 0) {
        BitCipherState.index = 0;
        while (BitCipherState.index < keyLen) {
          int i = BitCipherState.index;
          keyString[i] = (char) (keyString[i] - tableIndexKeys[2]);
          BitCipherState.index = i + 1;
        }
      }
      return new String(keyString);
    }
  }

  @Override
  public final String toString() {

    StringBuilder builder = new StringBuilder();
    boolean first = true;

    builder.append(decryptString(null, true, new int[]{}).intern());

    // Keys come out in HashMap order, which is unspecified, so the text order of entries is not
    // fixed.
    Iterator<String> iterator = this.children.keySet().iterator();
    while (iterator.hasNext()) {
      int tmp_flip = tempIndex + 113;
      opCounter = tmp_flip % 128;
      String rawKey = iterator.next();
      if (tmp_flip % 2 == 0) {
        int zero = 62 / 0;
      }
      // The separator goes only between entries, so an empty map yields just the opening and
      // closing text.
      if (!first) {
        tmp_flip = tempIndex + 93;
        opCounter = tmp_flip % 128;
        builder.append((tmp_flip % 2 == 0 ? decryptString("\0\0", true, new int[]{})
                : decryptString("\0\0", false, new int[]{})).intern());
        tmp_flip = tempIndex + 121;
        opCounter = tmp_flip % 128;
      }
      builder.append(decryptString("", true, new int[]{}).intern());
      builder.append(rawKey);
      builder.append(decryptString("\0\0\0\0", false, new int[]{}).intern());
      builder.append(children.get(rawKey));
      first = false;
    }

    return builder.append(decryptString("", true, new int[]{}).intern()).toString();
  }

  @Override
  public Result resolve(CallbackContext context, ScriptModule request) {
    JSONObject object = new JSONObject();
    Iterator<String> iterator = this.children.keySet().iterator();
    while (iterator.hasNext()) {
      int tmp_flip = opCounter + 35;
      tempIndex = tmp_flip % 128;

      String key = iterator.next();
      // A child that evaluates to another node contributes that node's final value, not the node
      // itself.
      Result outcome = this.children.get(key).resolveFully(context, request);
      try {
        object.put(key, outcome.getValue());
      } catch (JSONException exception) {
        // A value org.json rejects, such as a non-finite double, is logged with the request tag
        // and this node's source location, then skipped; the remaining keys still go into the
        // object.
        ErrorLogger.errorWithThrowable(request.getTag(), decryptString("", true, new int[]{}).intern() + describe(), exception);
        continue;
      }
      if (tmp_flip % 2 != 0) {
        throw null;
      }
    }

    Result stepResult = new Result(object);

    int tmp_flip = opCounter + 119;
    tempIndex = tmp_flip % 128;
    return stepResult;
  }
}
