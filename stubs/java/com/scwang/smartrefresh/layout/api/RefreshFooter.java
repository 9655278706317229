// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served; 2.x has other packages).
package com.scwang.smartrefresh.layout.api;

/** A pull-up footer. */
public interface RefreshFooter extends RefreshInternal {
    /** Shows or leaves the "no more data" state; returns whether the footer shows it. */
    boolean setNoMoreData(boolean noMoreData);
}
