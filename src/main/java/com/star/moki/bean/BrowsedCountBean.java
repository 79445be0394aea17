/*
 * Immutable holder for one int count, set once by the constructor and read back through getCount,
 * with no range check.
 */
package com.star.moki.bean;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class BrowsedCountBean {
    public static final int $stable = 0;
    private final int count;

    public BrowsedCountBean(int count) {
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }
}
