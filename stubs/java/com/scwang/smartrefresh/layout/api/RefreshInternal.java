// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served; 2.x has other packages).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/** What a header or footer is told by the refresh layout. */
public interface RefreshInternal {
    /** The view the refresh layout places (may differ from the header object itself). */
    @NonNull View getView();
    @NonNull SpinnerStyle getSpinnerStyle();
    void setPrimaryColors(int... colors);
    void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight);
    /** offset: how far it is pulled out (px); percent = offset / height. */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);
    void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);
    /** Returns how long (ms) to keep showing the finished state before closing. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
    boolean isSupportHorizontalDrag();
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);
}
