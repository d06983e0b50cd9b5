package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class IfStatement extends Statement {
    private static int seed = 1;
    private static int mix;
    private static char firstKey = '\ue9f4';
    private static char secondKey = '\u50c7';
    private static char fourthKey = '\u8937';
    private static char thirdKey = '\u6b88';
    private Node condition;
    private Statement thenBranch;
    private Statement elseBranch;

    public IfStatement(Node condition, Statement thenBranch, Statement elseBranch) {
        this.condition = condition;
        this.thenBranch = thenBranch;
        this.elseBranch = elseBranch;
    }

    // Block decoder working on char pairs over 16 rounds
    private static String decode(String source, int length) {
        char[] chars = source != null ? source.toCharArray() : null;
        synchronized (DecodeLock.lock) {
            char[] out = new char[chars.length];
            DecodeLock.index = 0;
            char[] pair = new char[2];
            while (true) {
                int position = DecodeLock.index;
                if (position >= chars.length) {
                    return new String(out, 0, length);
                }
                pair[0] = chars[position];
                position++;
                pair[1] = chars[position];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = pair[1];
                    char low = pair[0];
                    char updated = (char) (high - (low + sum ^ (low << 4) + firstKey ^ (low >>> 5) + secondKey));
                    pair[1] = updated;
                    int mixed = updated + sum ^ (updated << 4) + thirdKey;
                    pair[0] = (char) (low - ((updated >>> 5) + fourthKey ^ mixed));
                    sum -= 40503;
                }
                int slot = DecodeLock.index;
                out[slot] = pair[0];
                out[slot + 1] = pair[1];
                DecodeLock.index = slot + 2;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> type = o.getClass();
            if (IfStatement.class == type) {
                IfStatement other = (IfStatement) o;
                Node ownCondition = condition;
                if (ownCondition != null) {
                    int next = seed + 63;
                    mix = next % 128;
                    int parity = next % 2;
                    if (!ownCondition.equals(other.condition)) {
                        return false;
                    }
                } else if (other.condition != null) {
                    return false;
                }
                Statement ownThen = thenBranch;
                if (ownThen != null) {
                    int next = seed + 97;
                    mix = next % 128;
                    if (next % 2 != 0) {
                        ownThen.equals(other.thenBranch);
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    if (!ownThen.equals(other.thenBranch)) {
                        int after = seed + 23;
                        mix = after % 128;
                        int parity = after % 2;
                        return false;
                    }
                } else if (other.thenBranch != null) {
                    return false;
                }
                Statement ownElse = elseBranch;
                if (ownElse != null) {
                    int next = seed + 121;
                    mix = next % 128;
                    int parity = next % 2;
                    return ownElse.equals(other.elseBranch);
                }
                if (other.elseBranch != null) {
                    int next = seed + 23;
                    mix = next % 128;
                    if ((next % 2 != 0 ? 9 : 55) != 9) {
                        return false;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Node ownCondition = condition;
        int elseHash = 0;
        int conditionHash;
        if (ownCondition == null) {
            int next = seed + 85;
            mix = next % 128;
            int parity = next % 2;
            conditionHash = 0;
        } else {
            conditionHash = ownCondition.hashCode();
        }
        int scaled = conditionHash * 31;
        Statement ownThen = thenBranch;
        int combined = (scaled + (ownThen != null ? ownThen.hashCode() : 0)) * 31;
        Statement ownElse = elseBranch;
        if (ownElse == null) {
            int next = seed + 125;
            mix = next % 128;
            int parity = next % 2;
        } else {
            elseHash = ownElse.hashCode();
        }
        return combined + elseHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(decode("\u2532\u0d19\u8eea\uf5de", 4 - Color.green(0)).intern());
        builder.append(condition);
        builder.append(decode("\ud881\u9baa", 1 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
        if (thenBranch instanceof StatementList) {
            int next = mix + 69;
            seed = next % 128;
            int parity = next % 2;
            builder.append(decode("\u2fb0\u2401", 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern());
        } else {
            builder.append(decode("\uf20b\u0a99", 1 - KeyEvent.normalizeMetaState(0)).intern());
        }
        builder.append(thenBranch);
        Statement ownElse = elseBranch;
        if (ownElse != null) {
            int marker = ownElse instanceof StatementList ? 42 : 76;
            int fallback = 15;
            if (marker != 42) {
                builder.append(decode("\uf20b\u0a99", 1 - Color.alpha(0)).intern());
            } else {
                int next = mix + 101;
                seed = next % 128;
                builder.append(decode("\u2fb0\u2401",
                        -(next % 2 == 0 ? TextUtils.lastIndexOf("", '\u000f', 1) : TextUtils.lastIndexOf("", '0', 0)))
                        .intern());
            }
            float scrollFriction = ViewConfiguration.getScrollFriction();
            builder.append(decode("\ud925\u6693\ud7c0\u4e8b",
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3).intern());
            if (elseBranch instanceof StatementList) {
                int next = mix + 71;
                seed = next % 128;
                builder.append(((next % 2 != 0 ? 98 : fallback) != 98
                        ? decode("\u2fb0\u2401", ViewConfiguration.getScrollBarSize() * 60 * 0)
                        : decode("\u2fb0\u2401", 1 - (ViewConfiguration.getScrollBarSize() >> 8))).intern());
            } else {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                builder.append(decode("\uf20b\u0a99",
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1).intern());
            }
            builder.append(elseBranch);
        }
        String text = builder.toString();
        int next = mix + 11;
        seed = next % 128;
        int parity = next % 2;
        return text;
    }

    @Override
    public final Result evaluate(CallbackContext context, ScriptModule options) {
        int next = mix + 125;
        seed = next % 128;
        if ((next % 2 == 0 ? 98 : 75) == 75) {
            if (!condition.resolveFully(context, options).asBoolean()) {
                Statement otherwise = elseBranch;
                if (otherwise != null) {
                    return otherwise.evaluate(context, options);
                }
                return new Result(Boolean.FALSE);
            }
            int after = mix + 119;
            seed = after % 128;
            int parity = after % 2;
            return thenBranch.evaluate(context, options);
        }
        condition.resolveFully(context, options).asBoolean();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
