/*
 * Shows a dropdown popup that lists SortInfo entries in a RecyclerView. When the adapter's changed
 * stream emits a choice, the popup dismisses itself and then passes that choice to the registered
 * listener. All setup runs in the constructor, so the list and lifecycleOwner must be ready when
 * it is built. Listeners are attached afterwards through setters that return this, so calls can be
 * chained. showAs chooses a show call by API level and, on 24 and above, can fit the height to the
 * space below the anchor.
 */
package com.dalretia.job.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.tools.ScreenUtils
import com.dalretia.base.utils.AppScreenUtil
import com.dalretia.base.utils.SystemUtils
import com.dalretia.job.R
import com.dalretia.job.api.SortInfo

@SuppressLint("ClickableViewAccessibility")
class SortFilterPop(
    private val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val list: List<SortInfo>?
) : PopupWindow() {

    /**
     * Stays null until addonChangedCheckedListener is called, so a selection made before that only
     * dismisses the popup.
     */
    private var onChangCheckedListener: OnCheckedChangeListener? = null

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SortFilterAdapter

    init {
        initPop()
    }

    fun addonChangedCheckedListener(onChangCheckedListener: OnCheckedChangeListener): SortFilterPop {
        this.onChangCheckedListener = onChangCheckedListener
        return this
    }

    private fun initPop() {
        // Caps the list at the screen height minus 150dp, converted to pixels.
        val maxHeight = ScreenUtils.getScreenHeight(context) - SystemUtils.dp2px(150f)
        val view = LayoutInflater.from(context).inflate(R.layout.item_pop_sort, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = SortFilterAdapter(lifecycleOwner, list)
        recyclerView.adapter = adapter
        // The observer is bound to lifecycleOwner, so it stops when that owner is destroyed;
        // dismiss runs before the listener is called.
        adapter.changed.observe(lifecycleOwner, object : Observer<SortInfo> {
            override fun onChanged(info: SortInfo) {
                this@SortFilterPop.dismiss()
                onChangCheckedListener?.onChangCheckec(info)
            }
        })
        // Measures the list at its natural height. If that is taller than maxHeight, the list is
        // given a fixed height, e.g. a 2000px screen at density 3 gives 2000 - 450 = 1550px.
        recyclerView.measure(0, 0)
        if (maxHeight < recyclerView.measuredHeight) {
            val layoutParams = recyclerView.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = maxHeight.toInt()
            recyclerView.layoutParams = layoutParams
        }
        contentView = view
        isFocusable = true
        isOutsideTouchable = true
        // Fills the popup window behind the content with translucent black.
        setBackgroundDrawable(ColorDrawable(0x66000000))

        val detector = GestureDetector(
            context,
            object : GestureDetector.OnGestureListener {
                override fun onShowPress(e: MotionEvent?) {}


                // Returns false so the tap is not consumed and can still reach the list items.
                override fun onSingleTapUp(event: MotionEvent): Boolean {
                    // a tap below the list closes the popup
                    if (event.y > recyclerView.bottom + SystemUtils.dp2px(20f)) {
                        this@SortFilterPop.dismiss()
                    }
                    return false
                }

                override fun onDown(e: MotionEvent?): Boolean {
                    return false
                }

                override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
                    return false
                }

                override fun onLongPress(e: MotionEvent?) {
                }

                override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
                    return false
                }
            })
        // Every touch passes through the detector first, and the popup consumes it only if the
        // detector returns true.
        this.setTouchInterceptor(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                return detector.onTouchEvent(event)
            }
        })
        update()
    }

    fun setDismissListener(onDismissListener: OnDismissListener): SortFilterPop {
        this.setOnDismissListener(onDismissListener)
        return this
    }

    /**
     * 展示在指定控件下侧
     */
    fun showAs(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        if (anchor == null) {
            return
        }
        // Below 19, the gravity argument is not passed to showAsDropDown.
        if (Build.VERSION.SDK_INT < 19) {
            this.showAsDropDown(anchor, xoff, yoff)
        } else if (Build.VERSION.SDK_INT < 24) {
            this.showAsDropDown(anchor, xoff, yoff, gravity)
        } else {
            if (contentView.context is Activity) {
                //根据activity和anchor计算控件可展示的高度
                val activity: Activity = contentView.context as Activity
                val screenHeight: Int = AppScreenUtil.getContentHeight(activity)
                val anchorLoc = IntArray(2)
                // anchor 在屏幕中的坐标
                anchor.getLocationOnScreen(anchorLoc)
                val anchorHeight = anchor.height
                // Space left below the anchor, e.g. content height 1800, anchor top 300 and height
                // 100 give 1400.
                val availableHeight = screenHeight - anchorLoc[1] - anchorHeight
                val pHeight = height
                // height is still WRAP_CONTENT (-2) from initPop unless it was changed, so pHeight
                // >= 1 fails and the popup takes availableHeight.
                if (pHeight >= 1 && availableHeight - 1 >= pHeight) {
                    showAtLocation(anchor, gravity, 0, 0)
                } else {
                    height = availableHeight
                    showAtLocation(anchor, gravity, 0, 0)
                }
            }
            // For a non-Activity context, this is the only call that shows the popup.
            this.showAsDropDown(anchor, xoff, yoff, gravity)
        }

    }

    interface OnCheckedChangeListener {
        fun onChangCheckec(sortInfo: SortInfo)
    }
}
