// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served; 2.x has other packages).
package com.scwang.smartrefresh.layout.constant;

/** How a header moves: this stand-in translates it with the content. */
public enum SpinnerStyle {
    Translate
}
