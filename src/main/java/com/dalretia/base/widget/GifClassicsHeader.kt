/*
 * Serves as a SmartRefreshLayout pull-to-refresh header that plays a frame animation while
 * refreshing. It inflates its own layout and hands that view to the library through getView
 * instead of adding it as a child. The animation starts when the refresh animator begins, stops on
 * finish, and is rewound to its first frame whenever a new pull starts. The remaining callbacks
 * are left empty.
 */
package com.dalretia.base.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.dalretia.base.R

class GifClassicsHeader constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), RefreshHeader {

    private val view: View = LayoutInflater.from(context).inflate(R.layout.refresh_layout,null,false)

    /**
     * The ImageView's background must be an AnimationDrawable, otherwise construction fails with a
     * cast exception.
     */
    private val animBackground : AnimationDrawable =
        view.findViewById<ImageView>(R.id.loading_anim_view).background as AnimationDrawable


    override fun getView(): View {
        return view
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // With Translate, the header moves along with the content as it is pulled.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        animBackground.start()
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        animBackground.stop()
        // The library waits this many milliseconds before retracting the finished header.
        return 200
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when(newState){
            RefreshState.PullDownToRefresh -> {
                // Rewinds to frame 0 so a new pull starts from the first frame instead of where
                // the last refresh stopped.
                animBackground.selectDrawable(0)
            }
        }
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }


}
