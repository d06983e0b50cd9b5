/*
 * Wraps one reflected source (a Field, a Collection or a Map) together with a target object and
 * another Getter. It exposes that source both as a typed Getter and through name-based invoke. The
 * constructor used decides which source is set, and get and setValue branch on that choice,
 * checking the field first. invoke turns a string into an action index by comparing it against
 * names built by decodeXor or decodeChain, then runs the matching accessor. Both decoders keep
 * their working state in shared static holders under a lock.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ReflectedValue<T> extends ArgFunctions implements Invocable, Getter<T> {

    /**
     * Added to the requested length in decodeChain; with 7, a length argument of 2 yields a
     * nine-char result.
     */
    private static int lengthOffset = 7;

    /**
     * Added to every table index that decodeChain computes.
     */
    private static int indexOffset = 1684708189;

    /**
     * Read by decodeChain only when byteTable is null.
     */
    private static short[] shortTable;

    /**
     * Added to decodeChain's start argument to form the first char.
     */
    private static int charOffset = -645664068;

    private static byte[] byteTable = {};

    /**
     * XORed into every char by decodeXor, and since the result is cast to char, only its low 16
     * bits affect the output.
     */
    private static long xorKey = -7372403518734345744L;

    private Collection collection;

    private Map map;

    /**
     * For a field source, the instance the field is read from and written to; for collection or
     * map sources, the value get returns.
     */
    private Object target;

    private Field field;

    /**
     * Only stored here, and exposed through invoke action 8.
     */
    private Getter delegate;

    /**
     * Each constructor sets exactly one of field, collection or map and leaves the other two null,
     * which is what the has-checks rely on to pick the source.
     */
    ReflectedValue(Field field, Object target, Getter delegate) {
        this.field = field;
        this.target = target;
        this.delegate = delegate;
    }

    ReflectedValue(Collection collection, Object target, Getter delegate) {
        this.collection = collection;
        this.target = target;
        this.delegate = delegate;
    }

    ReflectedValue(Map map, Object target, Getter delegate) {
        this.map = map;
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * Null for instances built from a collection or a map.
     */
    @Override
    public final Field getField() {
        return field;
    }

    private boolean hasField() {
        if (field != null) {
            return true;
        } else {
            return false;
        }
    }

    private boolean hasCollection() {
        if (collection != null) {
            return true;
        } else {
            return false;
        }
    }

    private boolean hasMap() {
        if (map != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Writes only for a field source, so collection and map instances ignore it. Any reflective
     * failure is swallowed, such as an access error, a type mismatch or a null target for an
     * instance field, so callers get no signal.
     */
    private void setValue(T value) {
        if (hasField()) {
            try {
                field.set(target, value);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * Reads the field on target and returns null if the read throws. For collection or map sources
     * it returns target itself, not the collection or map, and with no source it returns null. The
     * cast to T is unchecked, so a wrong type surfaces only at the caller.
     */
    @Override
    public final T get() {
        if (hasField()) {
            try {
                return (T) field.get(target);
            } catch (Exception e) {
                return null;
            }
        } else if (hasCollection()) {
            return (T) target;
        } else if (hasMap()) {
            return (T) target;
        }
        return null;
    }

    private Getter getDelegate() {
        return delegate;
    }

    private Map getMap() {
        return map;
    }

    private Collection getCollection() {
        return collection;
    }

    private Object getTarget() {
        return target;
    }

    // Dispatches a call by its encoded name to the matching accessor.
    @Override
    public final Object invoke(String s, List<Object> list, CallContext callContext) {
        // Resolves s in two steps: the hash code narrows it to one candidate, then equals against
        // the decoded name confirms it, so a hash collision with a different string still yields
        // -1.
        int action;
        switch (s.hashCode()) {
            case -2039060844:
                if (s.equals(decodeXor("",
                        4229 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                    action = 5;
                } else {
                    action = -1;
                }
                break;
            case -1661939189: {
                // Only the sign of this fraction (1, 0 or -1) enters the key.
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (s.equals(decodeXor("",
                        13687 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                    action = 9;
                } else {
                    action = -1;
                }
                break;
            }
            case -1249356250:
                if (s.equals(decodeXor("",
                        11272 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                    action = 7;
                } else {
                    action = -1;
                }
                break;
            case 100472786: {
                // Only the sign of this timeout enters the start value.
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (s.equals(decodeChain(645664174
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (short) (38 - ImageFormat.getBitsPerPixel(0)), -1684708157 - View.MeasureSpec.getSize(0),
                        (byte) ((android.os.Process.myTid() >> 22) - 33), android.os.Process.getGidForName("") - 1)
                        .intern())) {
                    action = 6;
                } else {
                    action = -1;
                }
                break;
            }
            case 429960040:
                if (s.equals(decodeChain(TextUtils.indexOf("", "") + 645664173,
                        (short) ((ViewConfiguration.getDoubleTapTimeout() >> 16) - 97),
                        -1684708168 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (byte) (78 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5).intern())) {
                    action = 4;
                } else {
                    action = -1;
                }
                break;
            case 700591008:
                if (s.equals(decodeChain(TextUtils.indexOf("", '0') + 645664172, (short) (AndroidCharacter.getMirror('0') - 10),
                        KeyEvent.normalizeMetaState(0) - 1684708153, (byte) (TextUtils.indexOf("", "", 0) - 125),
                        2 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    action = 8;
                } else {
                    action = -1;
                }
                break;
            case 1406685743: {
                int start = TextUtils.indexOf("", '0', 0) + 645664184;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // Only the sign of the packed position enters the shift.
                short shift = (short) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 114);
                int offset = TextUtils.getTrimmedLength("") - 1684708182;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                float complexToFloat = TypedValue.complexToFloat(0);
                if (s.equals(decodeChain(start, shift, offset,
                        (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 34),
                        1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                    action = 1;
                } else {
                    action = -1;
                }
                break;
            }
            case 1953253188:
                if (s.equals(decodeChain(ExpandableListView.getPackedPositionGroup(0L) + 645664171,
                        (short) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 106),
                        TextUtils.indexOf("", "", 0) - 1684708175,
                        (byte) ((ViewConfiguration.getTapTimeout() >> 16) - 9),
                        1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    action = 3;
                } else {
                    action = -1;
                }
                break;
            case 1967798203: {
                int start = 645664171 - TextUtils.getCapsMode("", 0, 0);
                short shift = (short) (Color.argb(0, 0, 0, 0) + 13);
                int offset = -1684708189 - TextUtils.indexOf("", "");
                byte mask = (byte) (-57 - View.getDefaultSize(0, 0));
                // Only the sign of the elapsed CPU time becomes the length argument.
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (s.equals(decodeChain(start, shift, offset, mask, elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1).intern())) {
                    action = 0;
                } else {
                    action = -1;
                }
                break;
            }
            case 2058833392:
                if (s.equals(decodeXor("", 40609 - Color.red(0)).intern())) {
                    action = 2;
                } else {
                    action = -1;
                }
                break;
            default:
                action = -1;
                break;
        }
        // Actions 0 to 9 map to get, setValue, the three has-checks and the five getters. An
        // unmatched name returns null, so an unknown name looks the same as a null result.
        switch (action) {
            case 0:
                return get();
            case 1:
                // Takes the first argument through ArgFunctions.getArg, writes it with setValue
                // and always returns null.
                setValue((T) ArgFunctions.getArg(list, 0, Object.class));
                return null;
            case 2:
                return hasField();
            case 3:
                return getField();
            case 4:
                return hasCollection();
            case 5:
                return getCollection();
            case 6:
                return hasMap();
            case 7:
                return getMap();
            case 8:
                return getDelegate();
            case 9:
                return getTarget();
            default:
                return null;
        }
    }

    // Decodes a string by XOR-ing each char with a position-dependent key.
    private static String decodeXor(String encoded, int key) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // The key and index live in a shared static holder, so the lock keeps concurrent calls
        // from overwriting each other's key or position mid-loop.
        synchronized (XorDecoderState.lock) {
            XorDecoderState.key = key;
            char[] decoded = new char[chars.length];
            XorDecoderState.index = 0;
            while (true) {
                int index = XorDecoderState.index;
                if (index >= chars.length) {
                    return new String(decoded);
                }
                // Multiplication binds tighter than XOR, so each char becomes char ^ (key * index)
                // ^ xorKey. For example, at index 2 with key 3 the char is XORed with 6 and then
                // with xorKey, and only the low 16 bits are kept.
                decoded[index] = (char) (chars[index] ^ XorDecoderState.key * index ^ xorKey);
                XorDecoderState.index++;
            }
        }
    }

    // Decodes a string from the lookup tables, each char derived from the previous one.
    private static String decodeChain(int start, short shift, int offset, byte mask, int length) {
        String result;
        // Every cursor and the previous char sit in a shared static holder, so the lock keeps
        // concurrent decodes from interleaving.
        synchronized (ChainDecoderState.lock) {
            StringBuilder builder = new StringBuilder();
            int base = lengthOffset;
            // The target length is length plus lengthOffset. Only a total of exactly -1 makes the
            // length come instead from the table entry at indexOffset + offset, again plus
            // lengthOffset.
            int count = length + base;
            boolean fromTable = count == -1;
            if (fromTable) {
                byte[] bytes = byteTable;
                // The byte table is used whenever it is non-null and the short table otherwise;
                // the loop below makes the same choice for each char.
                if (bytes != null) {
                    count = (byte) (bytes[indexOffset + offset] + base);
                } else {
                    count = (short) (shortTable[indexOffset + offset] + base);
                }
            }
            // A count of zero or less skips decoding and returns an empty string.
            if (count > 0) {
                // Reading starts at the highest index and walks down. For a count of 9 from a
                // direct length, position begins at offset + indexOffset + 7, and the eight steps
                // read down to offset + indexOffset. When the count came from the table, the start
                // moves up by one, so the length entry itself is never read as a char.
                ChainDecoderState.position = offset + count - 2 + indexOffset + (fromTable ? 1 : 0);
                ChainDecoderState.mask = mask;
                // The first char comes straight from start plus charOffset and reads no table
                // entry.
                builder.append(ChainDecoderState.current = (char) (start + charOffset));
                ChainDecoderState.previous = ChainDecoderState.current;
                ChainDecoderState.index = 1;
                while (ChainDecoderState.index < count) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte value = bytes[ChainDecoderState.position--];
                        // Each later char is the previous char plus the table value after shift
                        // and mask. The sum with shift is truncated to a byte before the XOR, and
                        // the char addition wraps modulo 65536.
                        ChainDecoderState.current = (char) (ChainDecoderState.previous + ((byte) (value + shift) ^ ChainDecoderState.mask));
                    } else {
                        short value = shortTable[ChainDecoderState.position--];
                        ChainDecoderState.current = (char) (ChainDecoderState.previous + ((short) (value + shift) ^ ChainDecoderState.mask));
                    }
                    builder.append(ChainDecoderState.current);
                    ChainDecoderState.previous = ChainDecoderState.current;
                    ChainDecoderState.index++;
                }
            }
            result = builder.toString();
        }
        return result;
    }
}
