package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class FieldSearchOptions extends BaseSearchOptions {
    private Class targetType;
    private int skipCount;
    private boolean exactType;
    private List<Class> excludedTypes = new ArrayList<Class>();

    public FieldSearchOptions() {
        reset();
    }

    public final boolean isExactType() {
        return exactType;
    }

    public final int getSkipCount() {
        return skipCount;
    }

    public final Class getTargetType() {
        return targetType;
    }

    public final List<Class> getExcludedTypes() {
        return excludedTypes;
    }

    @Override
    protected final void reset() {
        super.reset();
        targetType = null;
        skipCount = 0;
        exactType = true;
        excludedTypes.clear();
    }

    public final void setTargetType(Class type) {
        targetType = type;
    }

    public static final class Builder extends BaseSearchOptions.BaseBuilder implements Invocable {
        private static char gridSize = '\u0006';
        private static char[] keyTable = {};
        private FieldSearchOptions options = new FieldSearchOptions();

        private Builder setSkipCount(int count) {
            try {
                options.skipCount = count;
                return this;
            } catch (Throwable th) {
                throw th;
            }
        }

        private Builder setExactType(boolean flag) {
            try {
                options.exactType = flag;
                return this;
            } catch (Throwable th) {
                throw th;
            }
        }

        private Builder setFlags(boolean recursive, int depth) {
            try {
                options.recursive = recursive;
                options.depth = depth;
                return this;
            } catch (Throwable th) {
                throw th;
            }
        }

        public final Builder setTargetType(Class type) {
            try {
                options.targetType = type;
                return this;
            } catch (Throwable th) {
                throw th;
            }
        }

        public final Builder requireModifiers(int modifiers) {
            try {
                options.requiredModifiers = modifiers | options.requiredModifiers;
                return this;
            } catch (Throwable th) {
                throw th;
            }
        }

        private Builder reset() {
            try {
                options.reset();
                return this;
            } catch (Throwable th) {
                throw th;
            }
        }

        // Decodes the string two characters at a time against a square key table (Playfair-style grid).
        private static String decodeString(int length, byte offset, String encoded) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            String result;
            synchronized (PlayfairState.lock) {
                char[] table = keyTable;
                char size = gridSize;
                char[] decoded = new char[length];
                if (length % 2 != 0) {
                    length--;
                    decoded[length] = (char) (source[length] - offset);
                }
                if (length > 1) {
                    PlayfairState.index = 0;
                    while (PlayfairState.index < length) {
                        PlayfairState.first = source[PlayfairState.index];
                        PlayfairState.second = source[PlayfairState.index + 1];
                        if (PlayfairState.first == PlayfairState.second) {
                            decoded[PlayfairState.index] = (char) (PlayfairState.first - offset);
                            decoded[PlayfairState.index + 1] = (char) (PlayfairState.second - offset);
                        } else {
                            PlayfairState.firstRow = PlayfairState.first / size;
                            PlayfairState.firstCol = PlayfairState.first % size;
                            PlayfairState.secondRow = PlayfairState.second / size;
                            PlayfairState.secondCol = PlayfairState.second % size;
                            if (PlayfairState.firstCol == PlayfairState.secondCol) {
                                PlayfairState.firstRow = (PlayfairState.firstRow + size - 1) % size;
                                PlayfairState.secondRow = (PlayfairState.secondRow + size - 1) % size;
                                int firstIndex = (PlayfairState.firstRow * size) + PlayfairState.firstCol;
                                int secondIndex = (PlayfairState.secondRow * size) + PlayfairState.secondCol;
                                decoded[PlayfairState.index] = table[firstIndex];
                                decoded[PlayfairState.index + 1] = table[secondIndex];
                            } else if (PlayfairState.firstRow == PlayfairState.secondRow) {
                                PlayfairState.firstCol = (PlayfairState.firstCol + size - 1) % size;
                                PlayfairState.secondCol = (PlayfairState.secondCol + size - 1) % size;
                                decoded[PlayfairState.index] = table[(PlayfairState.firstRow * size) + PlayfairState.firstCol];
                                decoded[PlayfairState.index + 1] = table[(PlayfairState.secondRow * size) + PlayfairState.secondCol];
                            } else {
                                decoded[PlayfairState.index] = table[(PlayfairState.firstRow * size) + PlayfairState.secondCol];
                                decoded[PlayfairState.index + 1] = table[(PlayfairState.secondRow * size) + PlayfairState.firstCol];
                            }
                        }
                        PlayfairState.index += 2;
                    }
                }
                result = new String(decoded);
            }
            return result;
        }

        private Builder excludeType(Class type) {
            try {
                options.excludedTypes.add(type);
                return this;
            } catch (Throwable th) {
                throw th;
            }
        }

        public final FieldSearchOptions build() {
            try {
                return options;
            } catch (Throwable th) {
                throw th;
            }
        }

        public final Builder excludeModifiers(int modifiers) {
            try {
                options.excludedModifiers = modifiers | options.excludedModifiers;
                return this;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final Object invoke(String method, List<Object> args, CallContext context) {
            int action = -1;
            switch (method.hashCode()) {
                case -1347544616:
                    if (!method.equals(decodeString(17 - TextUtils.indexOf("", '0'), (byte) (114 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), "").intern())) {
                        break;
                    } else {
                        action = 2;
                        break;
                    }
                case -923635536:
                    if (!method.equals(decodeString(Color.red(0) + 13, (byte) (TextUtils.getOffsetBefore("", 0) + 125), "").intern())) {
                        break;
                    } else {
                        action = 0;
                        break;
                    }
                case -216533736:
                    if (!method.equals(decodeString((ViewConfiguration.getKeyRepeatDelay() >> 16) + 10, (byte) (TextUtils.indexOf("", "") + 113), "").intern())) {
                        break;
                    } else {
                        action = 1;
                        break;
                    }
                case 94094958:
                    if (!method.equals(decodeString(View.combineMeasuredStates(0, 0) + 5, (byte) (122 - TextUtils.indexOf("", "")), "").intern())) {
                        break;
                    } else {
                        action = 8;
                        break;
                    }
                case 108404047:
                    if (!method.equals(decodeString(Color.blue(0) + 5, (byte) (TextUtils.getTrimmedLength("") + 13), "").intern())) {
                        break;
                    } else {
                        action = 7;
                        break;
                    }
                case 387034026:
                    if (!method.equals(decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18, (byte) (-16777117 - Color.rgb(0, 0, 0)), "").intern())) {
                        break;
                    } else {
                        action = 5;
                        break;
                    }
                case 391966482:
                    if (!method.equals(decodeString(21 - ExpandableListView.getPackedPositionType(0L), (byte) (TextUtils.lastIndexOf("", '0', 0) + 36), "").intern())) {
                        break;
                    } else {
                        action = 3;
                        break;
                    }
                case 1067445448:
                    int length = View.MeasureSpec.getMode(0) + 15;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (!method.equals(decodeString(length, (byte) (91 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), "").intern())) {
                        break;
                    } else {
                        action = 6;
                        break;
                    }
                case 1423210564:
                    if (!method.equals(decodeString(AndroidCharacter.getMirror('0') - 27, (byte) (-16777201 - Color.rgb(0, 0, 0)), "").intern())) {
                        break;
                    } else {
                        action = 4;
                        break;
                    }
            }
            switch (action) {
                case 0:
                    return setTargetType(getArg(args, 0, Class.class));
                case 1:
                    return setSkipCount(getArg(args, 0, Integer.class).intValue());
                case 2:
                    return setExactType(getArg(args, 0, Boolean.class).booleanValue());
                case 3:
                    return requireModifiers(getArg(args, 0, Integer.class).intValue());
                case 4:
                    return excludeModifiers(getArg(args, 0, Integer.class).intValue());
                case 5:
                    boolean recursive = getArg(args, 0, Boolean.class).booleanValue();
                    int depth = -1;
                    if (args.size() > 1) {
                        depth = getArg(args, 1, Integer.class).intValue();
                    }
                    return setFlags(recursive, depth);
                case 6:
                    return excludeType(getArg(args, 0, Class.class));
                case 7:
                    return reset();
                case 8:
                    return build();
                default:
                    return null;
            }
        }
    }
}
