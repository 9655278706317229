/*
 * Places the first child across the full width and the rest in a row past the right edge, then
 * reveals or hides them by scrolling the layout sideways. The nested listener sits on the
 * RecyclerView, finds the row under a touch, opens or closes it on a clear horizontal swipe, and
 * remembers the open row so that a touch on another row can close it.
 */
package com.dalretia.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A list row whose first child is the content and whose other children are action buttons
 * laid out to its right; swiping left (or open()) reveals the actions, swiping right closes them.
 */
class SwipeItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * For example, two actions 80 and 120 px wide give 200, and open then scrolls 200 px so
     * exactly those actions come into view.
     */
    private val menuWidth: Int
        get() = (1 until childCount).sumOf { getChildAt(it).measuredWidth }

    val isOpen: Boolean
        get() = scrollX > 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (childCount == 0) return
        val content = getChildAt(0)
        content.layout(0, 0, width, content.measuredHeight)
        var x = width
        for (i in 1 until childCount) {
            val child = getChildAt(i)
            // Each action is laid out at least as tall as the content, from x = width onward, so
            // it lies outside the visible area until the layout is scrolled.
            child.layout(x, 0, x + child.measuredWidth, child.measuredHeight.coerceAtLeast(content.measuredHeight))
            x += child.measuredWidth
        }
    }

    fun open() {
        scrollTo(menuWidth, 0)
    }

    fun close() {
        scrollTo(0, 0)
    }

    /**
     * Added to the RecyclerView: a horizontal swipe on a row opens or closes its SwipeItemLayout;
     * a touch elsewhere closes an open one.
     */
    class OnSwipeItemTouchListener(context: Context) : RecyclerView.OnItemTouchListener {
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var target: SwipeItemLayout? = null
        private var opened: SwipeItemLayout? = null
        private var swipeEnabled = true

        /** false: swipes no longer open or close rows. */
        fun setTouchMode(enabled: Boolean) { swipeEnabled = enabled }

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (!swipeEnabled) return false
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = e.x
                    downY = e.y
                    target = findSwipeItem(rv.findChildViewUnder(e.x, e.y))
                    // A touch on any other row only closes the open one. Returning true takes the
                    // gesture from the rows, and the rest of it goes to the empty onTouchEvent.
                    if (opened != null && opened != target) {
                        opened?.close()
                        opened = null
                        return true
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - downX
                    // A swipe must pass the touch slop and be more sideways than vertical. With a
                    // slop of 16, a touch down at x 300 and a move to 280 give dx -20, and the row
                    // opens. Once this returns true, the rest of the gesture is not seen here, so
                    // there is one open or close per swipe.
                    if (abs(dx) > touchSlop && abs(dx) > abs(e.y - downY)) {
                        target?.let {
                            if (dx < 0) { it.open(); opened = it } else { it.close(); opened = null }
                        }
                        return target != null
                    }
                }
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        private fun findSwipeItem(view: View?): SwipeItemLayout? {
            // Matches only the row itself or one of its direct children; deeper nesting yields
            // null, and the touch is then ignored.
            if (view is SwipeItemLayout) return view
            if (view is android.view.ViewGroup) {
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    if (child is SwipeItemLayout) return child
                }
            }
            return null
        }
    }
}
