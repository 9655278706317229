// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served; 2.x has other packages).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

/** Makes the header of a refresh layout that has none in XML. */
public interface DefaultRefreshHeaderCreator {
    @NonNull RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
