/*
 * Holds the filters shared by reflection searches: modifier bitmasks a member must carry or must
 * lack, a flag for searching superclasses, and a limit on how many superclasses to visit.
 */
package com.ironsource.adqualitysdk.sdk.data;

public abstract class BaseSearchOptions extends ArgFunctions {
    protected boolean recursive;
    protected int depth;
    protected int excludedModifiers;
    protected int requiredModifiers;

    public static abstract class BaseBuilder extends ArgFunctions {
    }

    /**
     * Restores the no-filter state: zero masks require and exclude nothing, and a non-recursive
     * search ignores depth.
     */
    protected void reset() {
        this.requiredModifiers = 0;
        this.excludedModifiers = 0;
        this.recursive = false;
        this.depth = 0;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final int getExcludedModifiers() {
        return this.excludedModifiers;
    }

    public final int getRequiredModifiers() {
        return this.requiredModifiers;
    }

    public final boolean isRecursive() {
        return this.recursive;
    }
}
