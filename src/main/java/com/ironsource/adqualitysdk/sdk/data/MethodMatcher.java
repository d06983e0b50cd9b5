package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class MethodMatcher extends BaseSearchOptions {
   private List<Class> excludedReturnTypes;
   private Class returnType;
   private boolean exactReturn;
   private int skipCount;
   private List<Class> paramTypes;
   private int paramCount;

   public MethodMatcher() {
      this.excludedReturnTypes = new ArrayList<>();
      this.reset();
   }

   public final int getParamCount() {
      return this.paramCount;
   }

   public final Class getReturnType() {
      return this.returnType;
   }

   public final int getSkipCount() {
      return this.skipCount;
   }

   public final boolean isExactReturn() {
      return this.exactReturn;
   }

   public final List<Class> getExcludedReturnTypes() {
      return this.excludedReturnTypes;
   }

   public final List<Class> getParamTypes() {
      return this.paramTypes;
   }

   @Override
   protected final void reset() {
      super.reset();
      this.returnType = null;
      this.skipCount = 0;
      this.exactReturn = true;
      this.excludedReturnTypes.clear();
      this.paramTypes = null;
      this.paramCount = -1;
   }

   public static final class Builder extends BaseBuilder implements Invocable {
      private static char tableWidth = '\u0006';
      // Control-flow counters used by the parity checks below.
      private static int flowSeed;
      private static int flowState = 1;
      private static char keyPart1 = '\u2606';
      private static char keyPart2 = '\u9a8b';
      private static char keyPart3 = '\ud2b7';
      private static char keyPart0 = '\u597b';
      private static char[] substitutionTable = {};
      private MethodMatcher matcher = new MethodMatcher();

      private MethodMatcher build() {
         int seed = flowSeed;
         int step = seed + 75;
         flowState = step % 128;
         int parity = step % 2;
         MethodMatcher result = this.matcher;
         int next = seed + 85;
         flowState = next % 128;
         int nextParity = next % 2;
         return result;
      }

      private MethodMatcher.Builder reset() {
         int step = flowSeed + 69;
         flowState = step % 128;
         int parity = step % 2;
         this.matcher.reset();
         int next = flowState + 65;
         flowSeed = next % 128;
         int nextParity = next % 2;
         return this;
      }

      private MethodMatcher.Builder addExcludedReturnType(Class type) {
         int step = flowState + 87;
         flowSeed = step % 128;
         if ((step % 2 != 0 ? 43 : 42) != 42) {
            this.matcher.excludedReturnTypes.add(type);
            try {
               int trap = 7 / 0;
            } catch (Throwable e) {
               throw e;
            }
         } else {
            this.matcher.excludedReturnTypes.add(type);
         }
         return this;
      }

      private MethodMatcher.Builder setReturnType(Class type) {
         int step = flowSeed + 65;
         flowState = step % 128;
         int parity = step % 2;
         this.matcher.returnType = type;
         int next = flowSeed + 7;
         flowState = next % 128;
         int nextParity = next % 2;
         return this;
      }

      private MethodMatcher.Builder setExactReturn(boolean exact) {
         int step = flowSeed + 107;
         flowState = step % 128;
         if ((step % 2 == 0 ? 38 : 39) != 39) {
            this.matcher.exactReturn = exact;
            try {
               int trap = 26 / 0;
            } catch (Throwable e) {
               throw e;
            }
         } else {
            this.matcher.exactReturn = exact;
         }
         return this;
      }

      private MethodMatcher.Builder setParamTypes(List<Class> types) {
         int step = flowState + 123;
         flowSeed = step % 128;
         int parity = step % 2;
         this.matcher.paramTypes = types;
         int next = flowSeed + 117;
         flowState = next % 128;
         if ((next % 2 == 0 ? 98 : 86) != 86) {
            try {
               int trap = 73 / 0;
               return this;
            } catch (Throwable e) {
               throw e;
            }
         }
         return this;
      }

      private MethodMatcher.Builder setParamCount(int count) {
         int step = flowSeed + 15;
         flowState = step % 128;
         if ((step % 2 == 0 ? 89 : 86) == 86) {
            this.matcher.paramCount = count;
            return this;
         }
         this.matcher.paramCount = count;
         try {
            throw null;
         } catch (Throwable e) {
            throw e;
         }
      }

      private MethodMatcher.Builder setRecursive(boolean recursive, int depth) {
         int step = flowSeed + 47;
         flowState = step % 128;
         if ((step % 2 == 0 ? 0 : 1) == 1) {
            this.matcher.recursive = recursive;
            this.matcher.depth = depth;
            return this;
         }
         this.matcher.recursive = recursive;
         this.matcher.depth = depth;
         try {
            throw null;
         } catch (Throwable e) {
            throw e;
         }
      }

      private MethodMatcher.Builder addRequiredModifiers(int modifiers) {
         int step = flowState + 79;
         int seed = flowSeed = step % 128;
         int parity = step % 2;
         this.matcher.requiredModifiers = modifiers | this.matcher.requiredModifiers;
         int next = seed + 17;
         flowState = next % 128;
         if ((next % 2 == 0 ? 10 : 11) != 11) {
            try {
               int trap = 9 / 0;
               return this;
            } catch (Throwable e) {
               throw e;
            }
         }
         return this;
      }

      private MethodMatcher.Builder addExcludedModifiers(int modifiers) {
         int step = flowState + 37;
         int seed = flowSeed = step % 128;
         int parity = step % 2;
         this.matcher.excludedModifiers = modifiers | this.matcher.excludedModifiers;
         int next = seed + 57;
         flowState = next % 128;
         if ((next % 2 == 0 ? 68 : 46) == 46) {
            return this;
         }
         try {
            throw null;
         } catch (Throwable e) {
            throw e;
         }
      }

      private MethodMatcher.Builder setSkipCount(int count) {
         int step = flowState + 81;
         flowSeed = step % 128;
         int parity = step % 2;
         this.matcher.skipCount = count;
         int next = flowSeed + 49;
         flowState = next % 128;
         if ((next % 2 == 0 ? 53 : 93) == 93) {
            return this;
         }
         try {
            throw null;
         } catch (Throwable e) {
            throw e;
         }
      }

      @Override
      public final Object invoke(String name, List<Object> args, CallContext context) {
         while (true) {
            int index = -1;
            switch(name.hashCode()) {
               case -2020212392:
                  if (name.equals(decodePairs(21 - (KeyEvent.getMaxKeyCode() >> 16), (byte) (86 - ImageFormat.getBitsPerPixel(0)), "").intern())) {
                     index = 8;
                  }
                  break;
               case -600792781: {
                  long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                  if (name.equals(decodeBlocks("", 11 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern())) {
                     index = 3;
                  }
                  break;
               }
               case 94094958:
                  if (name.equals(decodePairs(TextUtils.getOffsetBefore("", 0) + 5, (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 65), "").intern())) {
                     index = 10;
                  }
                  break;
               case 108404047:
                  if (name.equals(decodePairs(5 - KeyEvent.normalizeMetaState(0), (byte) (68 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), "").intern())) {
                     int step = flowState + 45;
                     flowSeed = step % 128;
                     index = step % 2 != 0 ? 9 : 9;
                  }
                  break;
               case 132643084:
                  if (name.equals(decodePairs(Color.green(0) + 21, (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 22), "").intern())) {
                     index = 2;
                  }
                  break;
               case 200590504:
                  if (name.equals(decodePairs(24 - Color.blue(0), (byte) (61 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), "").intern())) {
                     index = 4;
                  }
                  break;
               case 387034026:
                  if (name.equals(decodePairs((android.os.Process.getThreadPriority(0) + 20 >> 6) + 18, (byte) (39 - TextUtils.getTrimmedLength("")), "").intern())) {
                     int step = flowSeed + 99;
                     flowState = step % 128;
                     index = step % 2 == 0 ? 7 : 7;
                  }
                  break;
               case 391966482:
                  if (name.equals(decodePairs(21 - Drawable.resolveOpacity(0, 0), (byte) (Drawable.resolveOpacity(0, 0) + 84), "").intern())) {
                     int step = flowSeed + 97;
                     flowState = step % 128;
                     index = step % 2 == 0 ? 5 : 5;
                  }
                  break;
               case 393987200: {
                  long uptimeMillis = SystemClock.uptimeMillis();
                  if (name.equals(decodeBlocks("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18).intern())) {
                     index = 0;
                  }
                  break;
               }
               case 1423210564:
                  if (name.equals(decodeBlocks("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21).intern())) {
                     index = 6;
                  }
                  break;
               case 1773646829:
                  if (name.equals(decodePairs(View.MeasureSpec.getSize(0) + 18, (byte) (71 - View.MeasureSpec.makeMeasureSpec(0, 0)), "").intern())) {
                     index = 1;
                  }
            }

            switch(index) {
               case 0:
                  return this.setReturnType(ArgFunctions.<Class>getArg(args, 0, Class.class));
               case 1:
                  return this.setParamTypes(ArgFunctions.<List>getArg(args, 0, List.class));
               case 2:
                  return this.setParamCount(ArgFunctions.<Integer>getArg(args, 0, Integer.class));
               case 3:
                  return this.setSkipCount(ArgFunctions.<Integer>getArg(args, 0, Integer.class));
               case 4:
                  return this.setExactReturn(ArgFunctions.<Boolean>getArg(args, 0, Boolean.class));
               case 5:
                  return this.addRequiredModifiers(ArgFunctions.<Integer>getArg(args, 0, Integer.class));
               case 6:
                  return this.addExcludedModifiers(ArgFunctions.<Integer>getArg(args, 0, Integer.class));
               case 7:
                  return this.setRecursive(ArgFunctions.<Boolean>getArg(args, 0, Boolean.class), args.size() <= 1 ? -1 : ArgFunctions.<Integer>getArg(args, 1, Integer.class));
               case 8:
                  return this.addExcludedReturnType(ArgFunctions.<Class>getArg(args, 0, Class.class));
               case 9:
                  return this.reset();
               case 10:
                  return this.build();
               case -1:
                  return null;
               default:
                  continue;
            }
         }
      }

      // Decodes an obfuscated string literal block by block.
      private static String decodeBlocks(String encoded, int length) {
         char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
         synchronized (BlockState.lock) {
            char[] decoded = new char[source.length];
            BlockState.position = 0;
            char[] block = new char[2];
            while (true) {
               int position = BlockState.position;
               if (position >= source.length) {
                  return new String(decoded, 0, length);
               }
               block[0] = source[position];
               position++;
               block[1] = source[position];
               int sum = 58224;
               for (int round = 0; round < 16; round++) {
                  char right = block[1];
                  char left = block[0];
                  char newRight = (char) (right - (left + sum ^ (left << 4) + keyPart0 ^ (left >>> 5) + keyPart1));
                  block[1] = newRight;
                  int mixed = newRight + sum ^ (newRight << 4) + keyPart2;
                  block[0] = (char) (left - ((newRight >>> 5) + keyPart3 ^ mixed));
                  sum -= 40503;
               }
               int offset = BlockState.position;
               decoded[offset] = block[0];
               decoded[offset + 1] = block[1];
               BlockState.position = offset + 2;
            }
         }
      }

      // Decodes an obfuscated string literal pair by pair through the substitution table.
      private static String decodePairs(int length, byte shift, String encoded) {
         char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
         String result;
         synchronized (PairState.lock) {
            char[] table = substitutionTable;
            char width = tableWidth;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
               length--;
               decoded[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
               PairState.position = 0;
               while (true) {
                  int position = PairState.position;
                  if (position >= length) {
                     break;
                  }
                  PairState.first = source[position];
                  PairState.second = source[PairState.position + 1];
                  if (PairState.first == PairState.second) {
                     decoded[PairState.position] = (char) (PairState.first - shift);
                     decoded[PairState.position + 1] = (char) (PairState.second - shift);
                  } else {
                     PairState.firstRow = PairState.first / width;
                     PairState.firstColumn = PairState.first % width;
                     PairState.secondRow = PairState.second / width;
                     PairState.secondColumn = PairState.second % width;
                     if (PairState.firstColumn == PairState.secondColumn) {
                        PairState.firstRow = (PairState.firstRow + width - 1) % width;
                        PairState.secondRow = (PairState.secondRow + width - 1) % width;
                        int firstIndex = PairState.firstRow * width + PairState.firstColumn;
                        int secondIndex = PairState.secondRow * width + PairState.secondColumn;
                        int at = PairState.position;
                        decoded[at] = table[firstIndex];
                        decoded[at + 1] = table[secondIndex];
                     } else if (PairState.firstRow == PairState.secondRow) {
                        PairState.firstColumn = (PairState.firstColumn + width - 1) % width;
                        PairState.secondColumn = (PairState.secondColumn + width - 1) % width;
                        int firstIndex = PairState.firstRow * width + PairState.firstColumn;
                        int secondIndex = PairState.secondRow * width + PairState.secondColumn;
                        int at = PairState.position;
                        decoded[at] = table[firstIndex];
                        decoded[at + 1] = table[secondIndex];
                     } else {
                        int firstIndex = PairState.firstRow * width + PairState.secondColumn;
                        int secondIndex = PairState.secondRow * width + PairState.firstColumn;
                        int at = PairState.position;
                        decoded[at] = table[firstIndex];
                        decoded[at + 1] = table[secondIndex];
                     }
                  }
                  PairState.position += 2;
               }
            }
            result = new String(decoded);
         }
         return result;
      }
   }
}
