/*
 * Assembles a TrackerConfig from calls made by name through the Invocable interface.
 * Builder.invoke matches the name against decoded constants and passes the single argument to a
 * setter on an SdkSettings.Builder or a Cache.Builder. It then returns itself so calls can be
 * chained. A final build call creates the Cache and hands back the config, whose create method
 * later turns each Source into SdkSettings using the stored tags and level. The two decode helpers
 * rebuild the name strings, either from a static table or from an inline string, and guard their
 * shared static loop state with locks.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class TrackerConfig {
    /**
     * Kept after building and reused by every create call, so settings applied through invoke hold
     * for every SdkSettings made later.
     */
    private SdkSettings.Builder factory;
    private Cache cache;
    private List<String> tags;
    private int level;

    /**
     * Returns null until Builder.build has run, since only build assigns cache.
     */
    public final Cache getCache() {
        return cache;
    }

    public final SdkSettings create(final Source source) {
        // Each call builds from the same factory, tags and level, so results differ only by the
        // given source.
        return factory.build(source, tags, level);
    }

    /**
     * One Builder fills one TrackerConfig and is reached through invoke by method name rather than
     * by direct calls.
     */
    public static final class Builder extends ArgFunctions implements Invocable {
        /**
         * Step counters shared by build and invoke; the parity of their sums picks between
         * branches, so results can depend on the order of earlier calls.
         */
        private static int counter2 = 1;
        /**
         * Source chars that decode copies from, starting at the offset it is given.
         */
        private static char[] table = {};
        /**
         * Subtracted from every char in decodeChars after mod is added.
         */
        private static int mask = 0x99;
        private static int index;
        /**
         * The config being filled in; invoke writes to its factory and build attaches the cache,
         * so repeated builds return this same instance.
         */
        private TrackerConfig config;
        /**
         * Collects loader, key type, value type and callback until build turns them into the
         * Cache.
         */
        private Cache.Builder innerBuilder;

        public Builder(final List<String> tags, final int level) {
            // The settings builder exists from the start so every setter routed through invoke has
            // a target.
            this.config = new TrackerConfig();
            this.config.factory = new SdkSettings.Builder();
            this.config.tags = tags;
            this.config.level = level;
            this.innerBuilder = new Cache.Builder();
        }

        private TrackerConfig build() {
            int i2 = counter2 + 0x27;
            index = i2 % 128;
            // The Cache is built from whatever was set so far; a later build call replaces it with
            // the result of building the inner builder again.
            this.config.cache = this.innerBuilder.build();
            TrackerConfig config = this.config;
            int i3 = index + 0x4F;
            counter2 = i3 % 128;
            if (i3 % 2 != 0) {
                return config;
            }
            int i4 = (62 / 0);
            return config;
        }

        @Override
        public final Object invoke(final String s, final List<Object> args, final CallContext ctx) {
            // Maps the requested method name to the setter it invokes
            char c;
            switch (s.hashCode()) {
                case -1930334554:
                    // A match yields 0xC7, which is not 14, so c becomes 7
                    // (setMaxHeightUnbounded); a mismatch yields 0xE and c becomes 0xFF.
                    if ((s.equals(decode("", false,  new int[0]).intern()) ? 0xC7 : 0xE) != 14) {
                        c = 0x7;
                    } else {
                        c = 0xFF;
                    }
                    break;
                case -1826216039:
                    // Here a match yields 0x45 (69), so the else branch steps counter2 and sets
                    // code 12 (setValueType).
                    if ((s.equals(decode("", false,  new int[0]).intern()) ? 0x45 : 0x15 )!= 69) {
                        c = 0xFF;
                    } else {
                        int i1 = index + 0x2D;
                        counter2 = i1 % 128;
                        c = 0xC;
                    }
                    break;
                case -941967812:
                    // ViewConfiguration values are shifted right by 16, so any value below 65536
                    // adds nothing and the length is 18; with f at zero the mod is 257.
                    int i2 = 18 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int i3 = KeyEvent.getDeadChar(0x0, 0x0) + 13;
                    float f = TypedValue.complexToFraction((int) 0x0, (float) 0.000000E+00f, (float) 0.000000E+00f);
                    // A match yields 0x38 (56) and selects code 3 (setFallbackValue).
                    if ((s.equals(decodeChars(true, i2, "", i3, 257 - (f > 0.0f  ? 1 : (f == 0.0f  ? 0 : -1))).intern()) ? 0x38 : 0x5F ) != 56) {
                        c = 0xFF;
                    } else {
                        c = 0x3;
                    }
                    break;
                case 94094958:
                    float f2 = TypedValue.complexToFraction((int) 0x0, (float) 0.000000E+00f, (float) 0.000000E+00f);
                    // On a match the parity of index + 31 decides: odd gives 0xF, which builds the
                    // config, while even gives 0x4F, which no case handles, so invoke returns
                    // null.
                    if (s.equals(decodeChars(true, 5 - (f2 > 0.0f  ? 1 : (f2 == 0.0f  ? 0 : -1)), "", 4 - KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", "", 0x0, 0x0) + 258).intern())) {
                        int i4 = index + 0x1F;
                        counter2 = i4 % 128;
                        if (i4 % 2 == 0) {
                            c = 0x4F;
                        } else {
                            c = 0xF;
                        }
                    } else {
                        c = 0xFF;
                    }
                    break;
                case -994397843:
                    // A match yields '\r' and code 6 (setMaxHeight).
                    if ((s.equals(decode("", false,  new int[0]).intern()) ? '\r' : 0x1 )!= '\r') {
                        c = 0xFF;
                    } else {
                        c = 0x6;
                    }
                    break;
                case -213689933:
                    // Code 5 routes to setMinWidthUnbounded.
                    if (s.equals(decode("", false,  new int[0]).intern())) {
                        c = 0x5;
                    } else {
                        c = 0xFF;
                    }
                    break;
                case 1080975014:
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // When uptimeMillis is above zero the length is 22.
                    int i5 = 23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    int i6 = 17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // A match yields '\t'; then the parity of counter2 + 13 picks code 9
                    // (setMaxWidthUnbounded) when even or code 1 (setMinDensity) when odd.
                    if ((s.equals(decodeChars(false, i5, "", i6, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 254).intern()) ? '\t' : (char) 1)!= '\t') {
                        c = 0xFF;
                    } else {
                        int i7 = counter2 + 0xD;
                        index = i7 % 128;
                        if (i7 % 2 == 0) {
                            c = 0x9;
                        } else {
                            c = 0x1;
                        }
                    }
                    break;
                case 1202614773:
                    // A match yields 'P' and code 2 (setMinDensityUnbounded).
                    if ((s.equals(decodeChars(false, 21 - (ViewConfiguration.getLongPressTimeout() >> 16), "", 18 - (ViewConfiguration.getFadingEdgeLength() >> 16), 256 - TextUtils.getOffsetBefore("", 0x0)).intern()) ? 'P' : '6')!= 'P') {
                        c = 0xFF;
                    } else {
                        c = 0x2;
                    }
                    break;
                case 1689765750:
                    // A match yields '\b' and code 4 (setMinWidth).
                    if ((s.equals(decodeChars(false, 28 - TextUtils.indexOf("", "", 0x0), "", 22 - TextUtils.indexOf("", '0', 0, 0x0), Color.green(0x0) + 254).intern()) ? (char) '\b' : 'g')!= '\b') {
                        c = 0xFF;
                    } else {
                        c = 0x4;
                    }
                    break;
                case -770599694:
                    // Code 0 routes to setMinHeight.
                    if (s.equals(decode("", true,  new int[0]).intern())) {
                        c = 0x0;
                    } else {
                        c = 0xFF;
                    }
                    break;
                case 902024524:
                    // A match yields 0x33 and code 13 (setKeyType).
                    if ((s.equals(decode("", false,  new int[0]).intern()) ? 0x33 : 0x1 )!= 0x33) {
                        c = 0xFF;
                    } else {
                        c = '\r';
                    }
                    break;
                case 1766229249:
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // With a positive scroll friction the length is 26 and the mod 255; a match
                    // gives code 1, the same setter as the odd branch above.
                    int i8 = 25 + ((scrollFriction > 0.0f  ? 1 : (scrollFriction == 0.0f  ? 0 : -1)));
                    int i9 = 17 + TextUtils.indexOf("", '0', 0x0, 0x0);
                    float scrollFriction2 = ViewConfiguration.getScrollFriction();
                    if (s.equals(decodeChars(false, i8, "", i9, (scrollFriction2 > 0.0f  ? 1 : (scrollFriction2 == 0.0f  ? 0 : -1)) + 254).intern())) {
                        c = 0x1;
                    } else {
                        c = 0xFF;
                    }
                    break;
                case -235079533:
                    // Code 10 sets enabled; this name is decoded with a null input, so no flag
                    // bytes are applied.
                    if (s.equals(decode(null, true,  new int[0]).intern())) {
                        c = '\n';
                    } else {
                        c = 0xFF;
                    }
                    break;
                case 923334616:
                    // Code 14 routes to the shared callback.
                    if (s.equals(decode("", false,  new int[0]).intern())) {
                        c = 0xE;
                    } else {
                        c = 0xFF;
                    }
                    break;
                case 841006591:
                    // Code 8 routes to setMaxWidth.
                    if (s.equals(decode("", false,  new int[0]).intern())) {
                        c = '\b';
                    } else {
                        c = 0xFF;
                    }
                    break;
                case 1083215325:
                    // Code 11 routes to setLoader.
                    if (s.equals(decode("", true,  new int[0]).intern())) {
                        c = 0xB;
                    } else {
                        c = 0xFF;
                    }
                    break;
                default:
                    c = 0xFF;
                    break;
            }
            // Each setter reads position 0 of args, typed as the setter needs, and returns this so
            // the script can chain the next call.
            switch (c) {
                case 0:
                    this.config.factory.setMinHeight(ArgFunctions.getArg(args, 0, Integer.class).intValue());
                    return this;
                case 0x1:
                    this.config.factory.setMinDensity(ArgFunctions.getArg(args, 0, Integer.class).intValue());
                    return this;
                case 0x2:
                    this.config.factory.setMinDensityUnbounded(ArgFunctions.getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 0x3:
                    this.config.factory.setFallbackValue(ArgFunctions.getArg(args, 0, Integer.class).intValue());
                    return this;
                case 0x4:
                    this.config.factory.setMinWidth(ArgFunctions.getArg(args, 0, Integer.class).intValue());
                    return this;
                case 0x5:
                    this.config.factory.setMinWidthUnbounded(ArgFunctions.getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 0x6:
                    this.config.factory.setMaxHeight(ArgFunctions.getArg(args, 0, Integer.class).intValue());
                    return this;
                case 0x7:
                    this.config.factory.setMaxHeightUnbounded(ArgFunctions.getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case '\b':
                    this.config.factory.setMaxWidth(ArgFunctions.getArg(args, 0, Integer.class).intValue());
                    return this;
                case '\t':
                    this.config.factory.setMaxWidthUnbounded(ArgFunctions.getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case '\n':
                    this.config.factory.setEnabled(ArgFunctions.getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 0xB:
                    this.innerBuilder.setLoader(ArgFunctions.getArg(args, 0, Class.class));
                    return this;
                case '\f':
                    this.innerBuilder.setValueType(ArgFunctions.getArg(args, 0, Class.class));
                    return this;
                case '\r':
                    this.innerBuilder.setKeyType(ArgFunctions.getArg(args, 0, Class.class));
                    return this;
                case 0xE:
                    // The same CallbackHolder goes to both the cache builder and the settings
                    // factory, so the cache and every SdkSettings share one callback.
                    CallbackHolder callback = ArgFunctions.getArg(args, 0, CallbackHolder.class);
                    this.innerBuilder.setCallback(callback);
                    this.config.factory.setValue(callback);
                    return this;
                case 0xF:
                    // Code 15 ends the chain and returns the TrackerConfig instead of the builder.
                    return this.build();
                default:
                    // Unmatched names return null rather than the builder, so a caller cannot keep
                    // chaining on the result.
                    return null;
            }
        }

        // Decodes an obfuscated string constant from the character table
        private static String decode(final String s, final boolean b, final int[] args) {
            try {
                // args holds offset, length, delta and rotate in that order; when s is given, its
                // bytes act as one flag per output char, so it needs at least length bytes.
                byte[] bytes = s != null ? s.getBytes("") : null;
                synchronized (ShiftState.lock) {
                    int offset = args[0];
                    int length = args[1];
                    int delta = args[2];
                    int rotate = args[3];
                    char[] table8 = table;
                    char[] arr = new char[length];
                    // Copies length chars from the table starting at offset; offset plus length
                    // must fit within the table.
                    System.arraycopy(table8, offset, arr, 0x0, length);
                    if (bytes != null) {
                        char last = 0;
                        char[] arr2 = new char[length];
                        for (ShiftState.index = 0; ShiftState.index < length; ShiftState.index++) {
                            int loopVar = ShiftState.index;
                            // Each output is twice the table char, plus one when the flag byte is
                            // 1, minus the previous output; table chars 3 then 4 with flags 1 and
                            // 0 give 7, then 8 - 7 = 1.
                            if (bytes[loopVar] == 1) {
                                arr2[loopVar] = (char) ((arr[loopVar] << 1) + 1 - last);
                            } else {
                                arr2[loopVar] = (char) ((arr[loopVar] << 1) - last);
                            }
                            last = arr2[loopVar];
                        }
                        arr = arr2;
                    }
                    // Rotates left by rotate places: with length 5 and rotate 2, "abcde" becomes
                    // "cdeab"; rotate must not exceed length.
                    if (rotate > 0) {
                        char[] arr2 = new char[length];
                        System.arraycopy(arr, 0x0, arr2, 0x0, length);
                        System.arraycopy(arr2, 0x0, arr, length - rotate, rotate);
                        System.arraycopy(arr2, rotate, arr, 0x0, length - rotate);
                    }
                    // Reversal happens after the rotation, so the order of these steps changes the
                    // result.
                    if (b) {
                        char[] arr2 = new char[length];
                        for (ShiftState.index = 0; ShiftState.index < length; ShiftState.index++) {
                            int loopVar2 = ShiftState.index;
                            arr2[loopVar2] = arr[length - loopVar2 - 1];
                        }
                        arr = arr2;
                    }
                    // Lowers each char by delta; args[2] holds that same value.
                    if (delta > 0) {
                        for (ShiftState.index = 0; ShiftState.index < length; ShiftState.index++) {
                            int loopVar3 = ShiftState.index;
                            arr[loopVar3] = (char) (arr[loopVar3] - args[2]);
                        }
                    }
                    return new String(arr);
                }
            } catch (UnsupportedEncodingException e) {
                // The checked exception leaves unchecked through sneakyThrow, so decode needs no
                // throws clause.
                throw sneakyThrow(e);
            }
        }

        // Decodes an obfuscated string constant given inline
        private static String decodeChars(final boolean b, final int len, final String input, final int shift, final int mod) {
            String s;
            // input must hold at least len chars, since the loop reads one per position; the lock
            // covers the shared static index, current and shift fields.
            char[] depointered = (input != null) ? input.toCharArray() : null;
            synchronized (ArrayDecoderState.lock) {
                char[] buf = new char[len];
                for (ArrayDecoderState.index = 0; ArrayDecoderState.index < len; ArrayDecoderState.index++) {
                    int i = ArrayDecoderState.index;
                    ArrayDecoderState.current = depointered[i];
                    // Each char becomes char + mod - mask, cut to 16 bits; 'A' (65) with mod 256
                    // gives 65 + 256 - 153 = 168.
                    buf[i] = (char)(ArrayDecoderState.current + mod);
                    buf[i] = (char)(buf[i] - mask);
                }

                // Same left rotation as in decode, by shift places, applied only for a positive
                // shift.
                if (!(shift <= 0)) {
                    ArrayDecoderState.shift = shift;
                    char[] temp = new char[len];
                    System.arraycopy(buf, 0, temp, 0, len);
                    System.arraycopy(temp, 0, buf, len - ArrayDecoderState.shift, ArrayDecoderState.shift);
                    System.arraycopy(temp, ArrayDecoderState.shift, buf, 0, len - ArrayDecoderState.shift);
                }

                // Reversal comes last, after the rotation, matching the step order in decode.
                if (b) {
                    char[] reversed = new char[len];
                    for (ArrayDecoderState.index = 0; ArrayDecoderState.index < len; ArrayDecoderState.index++) {
                        int i = ArrayDecoderState.index;
                        reversed[i] = buf[len - i - 1];
                    }

                    buf = reversed;
                }

                s = new String(buf);
            }
            return s;
        }

        // Rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable is thrown
            // unchanged; T is inferred as RuntimeException at the call site, and the
            // RuntimeException return type lets callers write throw sneakyThrow(e).
            throw (T) thrown;
        }
    }
}
