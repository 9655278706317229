// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served; 2.x has other packages).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * A header with a second level: it holds an ordinary header (its first RefreshHeader child, kept at
 * its bottom edge) and the second level's views. A release past floorRage x the header height opens
 * the second level (RefreshState.TwoLevel) instead of refreshing.
 */
public class TwoLevelHeader extends FrameLayout implements RefreshHeader {

    private RefreshHeader inner;
    private RefreshKernel kernel;
    private float floorRage = 1.9f;
    private float maxRage = 2.5f;
    private int floorDuration = 1000;

    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount() && inner == null; i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                inner = (RefreshHeader) child;
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (lp.gravity == LayoutParams.UNSPECIFIED_GRAVITY) lp.gravity = Gravity.BOTTOM;
            }
        }
    }

    /** A release past this many header heights opens the second level. */
    public TwoLevelHeader setFloorRage(float rage) {
        floorRage = rage;
        requestTwoLevel();
        return this;
    }

    /** The header can be pulled to this many header heights. */
    public TwoLevelHeader setMaxRage(float rage) {
        maxRage = rage;
        requestTwoLevel();
        return this;
    }

    /** How long (ms) the second level takes to open. */
    public TwoLevelHeader setFloorDuration(int duration) {
        floorDuration = duration;
        requestTwoLevel();
        return this;
    }

    /** Closes the second level. */
    public TwoLevelHeader finishTwoLevel() {
        if (kernel != null) kernel.finishTwoLevel();
        return this;
    }

    private void requestTwoLevel() {
        if (kernel != null) kernel.requestTwoLevel(floorRage, maxRage, floorDuration);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (inner != null) inner.setPrimaryColors(colors);
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        this.kernel = kernel;
        requestTwoLevel();
        if (inner != null) inner.onInitialized(kernel, height, maxDragHeight);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (inner != null) inner.onMoving(isDragging, percent, offset, height, maxDragHeight);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (inner != null) inner.onReleased(refreshLayout, height, maxDragHeight);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (inner != null) inner.onStartAnimator(refreshLayout, height, maxDragHeight);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return inner != null ? inner.onFinish(refreshLayout, success) : 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (inner != null) inner.onStateChanged(refreshLayout, oldState, newState);
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }
}
