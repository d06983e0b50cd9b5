/*
 * Holds integer thresholds, a name list, a position and source objects that callers test values
 * against. All values live in a nested Params, filled by the Builder setters and then by build,
 * which attaches the sources, names and position. The constructor is private, so Builder is the
 * only way to get an instance. Every fits method and getFallbackValue reduces to an inclusive
 * value-at-least-threshold check against one Params field.
 */
package com.ironsource.adqualitysdk.sdk.data;

import java.util.List;

public final class SdkSettings {
    /**
     * Created eagerly and never replaced, so withTargetClass and every Builder setter mutate this
     * same instance.
     */
    private Params params = new Params();
    private Source source;
    private SecondarySource secondarySource;

    private SdkSettings() {
    }

    /**
     * Inclusive, so a value equal to the threshold passes.
     */
    private static boolean isAtLeast(int value, int min) {
        return value >= min;
    }

    public final SecondarySource getSecondarySource() {
        return secondarySource;
    }

    /**
     * True when value >= minWidth; under the default of -1, any non-negative value passes, so 0
     * returns true.
     */
    public final boolean fitsMinWidth(int value) {
        return isAtLeast(value, params.minWidth);
    }

    public final List<String> getNames() {
        return params.names;
    }

    /**
     * Uses the same at-least test as the minimum checks, so it is true only when value >=
     * maxHeight; under the default Integer.MAX_VALUE, only Integer.MAX_VALUE itself passes.
     */
    public final boolean fitsMaxHeight(int value) {
        return isAtLeast(value, params.maxHeight);
    }

    public final boolean fitsMinHeight(int value) {
        return isAtLeast(value, params.minHeight);
    }

    /**
     * Applies the same at-least test to maxWidth that fitsMaxHeight applies to maxHeight.
     */
    public final boolean fitsMaxWidth(int value) {
        return isAtLeast(value, params.maxWidth);
    }

    /**
     * Returns fallbackValue when value reaches minDensity, else 0. With both defaults at -1, a
     * value of 0 returns -1; after setMinDensityUnbounded(false), every value below
     * Integer.MAX_VALUE returns 0.
     */
    public final int getFallbackValue(int value) {
        return isAtLeast(value, params.minDensity) ? params.fallbackValue : 0;
    }

    public final Source getSource() {
        return source;
    }

    public final int getPosition() {
        return params.position;
    }

    public final boolean isEnabled() {
        return params.enabled;
    }

    /**
     * Stores cls in the live Params and returns that same Params, so the settings change too and
     * the class now counts in equals and hashCode.
     */
    public final Params withTargetClass(Class cls) {
        params.targetClass = cls;
        return params;
    }

    /**
     * The defaults make the minimum checks pass for any value of -1 or more and the maximum checks
     * pass only at Integer.MAX_VALUE. names, position, value and the three classes stay unset
     * until build or the matching setter runs.
     */
    static final class Params {
        private int minHeight = -1;
        private int minDensity = -1;
        private int fallbackValue = -1;
        private int minWidth = -1;
        private int maxWidth = Integer.MAX_VALUE;
        private int maxHeight = Integer.MAX_VALUE;
        private boolean enabled = true;
        private List<String> names;
        private int position;
        private Object value;
        private Class fallbackClass;
        private Class sourceClass;
        private Class targetClass;

        @Override
        public final boolean equals(Object obj) {
            boolean z = true;
            if (this == obj) {
                return true;
            }
            if (obj != null) {
                if (getClass() != obj.getClass()) {
                    return false;
                }
                Params params = (Params) obj;
                // Position, the six thresholds and enabled are compared first; each reference
                // field after this is compared null-safely, with two nulls counting as equal.
                if (position != params.position || minHeight != params.minHeight || minDensity != params.minDensity || fallbackValue != params.fallbackValue || minWidth != params.minWidth || maxWidth != params.maxWidth || maxHeight != params.maxHeight || enabled != params.enabled) {
                    return false;
                }
                if (targetClass != null) {
                    if (!targetClass.equals(params.targetClass)) {
                        return false;
                    }
                } else if (params.targetClass != null) {
                    return false;
                }
                if (fallbackClass != null) {
                    if (!fallbackClass.equals(params.fallbackClass)) {
                        return false;
                    }
                } else if (params.fallbackClass != null) {
                    return false;
                }
                if (sourceClass != null) {
                    if (!sourceClass.equals(params.sourceClass)) {
                        return false;
                    }
                } else if (params.sourceClass != null) {
                    return false;
                }
                if (names != null) {
                    if (!names.equals(params.names)) {
                        return false;
                    }
                } else if (params.names != null) {
                    return false;
                }
                if (value != null) {
                    return value.equals(params.value);
                }
                if (params.value != null) {
                    return false;
                }
                return z;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int hashCode;
            int i;
            int hashCode2;
            // Folds each field into the hash with multiplier 31 in a fixed order, with null
            // references adding 0 and enabled adding 1 or 0. It covers the same fields equals
            // compares, so equal Params hash alike, and overflow simply wraps.
            int i2 = 0;
            if (targetClass != null) {
                hashCode = targetClass.hashCode();
            } else {
                hashCode = 0;
            }
            int i3 = hashCode * 31;
            if (fallbackClass != null) {
                i = fallbackClass.hashCode();
            } else {
                i = 0;
            }
            i = (i3 + i) * 31;
            if (sourceClass != null) {
                hashCode2 = sourceClass.hashCode();
            } else {
                hashCode2 = 0;
            }
            hashCode2 = (i + hashCode2) * 31;
            if (names != null) {
                i2 = names.hashCode();
            }
            i2 = ((((((((hashCode2 + i2) * 31 + position) * 31 + minHeight) * 31 + minDensity) * 31 + fallbackValue) * 31 + minWidth) * 31 + maxWidth) * 31 + maxHeight) * 31;
            if (enabled) {
                i = 1;
            } else {
                i = 0;
            }
            i2 = (i2 + i) * 31;
            if (value != null) {
                i = value.hashCode();
            } else {
                i = 0;
            }
            return i2 + i;
        }
    }

    /**
     * Owns a single SdkSettings from creation, and build returns that same object each time, so
     * setters called after build still change settings already handed out.
     */
    public static final class Builder {
        private SdkSettings config = new SdkSettings();

        public final Builder setMaxWidth(int maxWidth) {
            config.params.maxWidth = maxWidth;
            return this;
        }

        public final Builder setMaxHeight(int maxHeight) {
            config.params.maxHeight = maxHeight;
            return this;
        }

        public final Builder setFallbackValue(int fallbackValue) {
            config.params.fallbackValue = fallbackValue;
            return this;
        }

        public final Builder setMinWidth(int minWidth) {
            config.params.minWidth = minWidth;
            return this;
        }

        public final Builder setMinDensity(int minDensity) {
            config.params.minDensity = minDensity;
            return this;
        }

        public final Builder setMinHeight(int minHeight) {
            config.params.minHeight = minHeight;
            return this;
        }

        public final Builder setValue(Object value) {
            config.params.value = value;
            return this;
        }

        public final Builder setEnabled(boolean enabled) {
            config.params.enabled = enabled;
            return this;
        }

        /**
         * true stores -1 and false stores Integer.MAX_VALUE. Under the at-least test, true lets
         * any value of -1 or more pass fitsMaxHeight, while false lets only Integer.MAX_VALUE
         * pass.
         */
        public final Builder setMaxHeightUnbounded(boolean value) {
            config.params.maxHeight = value ? -1 : Integer.MAX_VALUE;
            return this;
        }

        /**
         * Uses the same mapping for minWidth, so false makes fitsMinWidth reject every value below
         * Integer.MAX_VALUE.
         */
        public final Builder setMinWidthUnbounded(boolean value) {
            config.params.minWidth = value ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setMaxWidthUnbounded(boolean value) {
            config.params.maxWidth = value ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setMinDensityUnbounded(boolean value) {
            config.params.minDensity = value ? -1 : Integer.MAX_VALUE;
            return this;
        }

        /**
         * Passes no secondary source, so sourceClass stays null.
         */
        public final SdkSettings build(Source source, List<String> list, int position) {
            return build(source, null, list, position);
        }

        /**
         * source must be non-null because its runtime class is read for fallbackClass. The list is
         * stored as given, and a second call overwrites the sources, names and position on the
         * same object.
         */
        public final SdkSettings build(Source source, SecondarySource secondarySource, List<String> list, int position) {
            config.source = source;
            config.secondarySource = secondarySource;
            config.params.names = list;
            config.params.position = position;
            config.params.fallbackClass = source.getClass();
            config.params.sourceClass = secondarySource != null ? secondarySource.getClass() : null;
            return config;
        }
    }
}
