// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served; 2.x has other packages).
package com.scwang.smartrefresh.layout.api;

/** A pull-down header. */
public interface RefreshHeader extends RefreshInternal {
}
