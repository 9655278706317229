// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served; 2.x has other packages).
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

/** The refresh layout's side that a header drives. */
public interface RefreshKernel {
    @NonNull RefreshLayout getRefreshLayout();
    /** A two-level header: releasing past floorRage x height opens the second level in floorDuration ms. */
    void requestTwoLevel(float floorRage, float maxRage, int floorDuration);
    /** Closes an open second level. */
    void finishTwoLevel();
}
