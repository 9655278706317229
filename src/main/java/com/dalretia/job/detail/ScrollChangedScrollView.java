/*
 * Extends the AndroidX nested scroll view so that one registered listener hears of each change in
 * scroll position. The override lets the base class handle the change first, then passes on the
 * same new and old offsets.
 */
package com.dalretia.job.detail;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ScrollChangedScrollView extends NestedScrollView {

    public interface Callbacks {
        /**
         *
         * @param x 水平方向上 单位 像素
         * @param y 垂直方向上 单位 像素
         */
        public void onScrollChanged(int x, int y, int oldX, int oldY);
    }

    /**
     * Holds at most one listener, and setting another replaces it. While it is null, scroll
     * changes are not reported.
     */
    public Callbacks mCallbacks;

    public ScrollChangedScrollView(Context context) {
        super(context);
    }

    public ScrollChangedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollChangedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallbacks(Callbacks callbacks) {
        mCallbacks = callbacks;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (mCallbacks != null) {
            mCallbacks.onScrollChanged(x, y, oldX, oldY);
        }
    }
}
