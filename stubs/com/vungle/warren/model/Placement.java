// Stand-in for com.vungle.warren.model.Placement (Vungle 6).
package com.vungle.warren.model;

public class Placement {
    private final boolean incentivized;

    public Placement(boolean incentivized) {
        this.incentivized = incentivized;
    }

    public boolean isIncentivized() {
        return incentivized;
    }
}
