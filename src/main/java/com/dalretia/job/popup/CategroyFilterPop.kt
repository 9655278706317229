/*
 * Shows job categories in a popup, one group per top-level category, with its children as choices.
 * initPop builds the list through a type-1 BaseFilterAdapter and watches that adapter's classify
 * LiveData. Any selection dismisses the popup and forwards the ItemInfo to the registered
 * listener. The list is capped at 70% of the screen height, and a tap below the list closes the
 * window. showAs picks the show call by API level and trims the height to the space under the
 * anchor.
 */
package com.dalretia.job.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.tools.ScreenUtils
import com.dalretia.base.extend.visibility
import com.dalretia.base.utils.AppScreenUtil
import com.dalretia.base.utils.SystemUtils
import com.dalretia.job.R
import com.dalretia.job.api.JobCategory

class CategroyFilterPop(
    private val context: Context,
val lifecycleOwner: LifecycleOwner,
val categoryList:List<JobCategory>?
):PopupWindow(){
    private lateinit var recyclerView: RecyclerView
    private lateinit var opLayout: ViewGroup
    private lateinit var reset: TextView
    private lateinit var complete: TextView
    /**
     * Read each time classify emits, so a listener registered after construction still receives
     * later selections.
     */
    private var onCheckedChangedListener: OnCheckedChangedListener? =
            null
    private lateinit   var adapter: BaseFilterAdapter

    init {
        initPop()
    }

    fun addOnCheckedChangedListener(onCheckedChangedListener: OnCheckedChangedListener):CategroyFilterPop{
        this.onCheckedChangedListener = onCheckedChangedListener
        return this
    }
    /**
     * 初始化view和监听器、设置各种属性的方法
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initPop() {
        val screenHeight = ScreenUtils.getScreenHeight(context)
        val maxHeight: Float = 0.7f * screenHeight
        val view: View = View.inflate(context, R.layout.item_pop, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT

        recyclerView = view.findViewById(R.id.recyclerView)
        opLayout = view.findViewById(R.id.opLayout)
        reset = view.findViewById(R.id.reset)
        complete = view.findViewById(R.id.complete)

        // The reset and complete bar is hidden here; results leave only through the classify
        // observer below.
        opLayout.visibility(false)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Type 1 makes every row use the "category" key in BaseFilterAdapter.
        adapter = BaseFilterAdapter(1, lifecycleOwner)
        recyclerView.adapter = adapter
        // classify is created without a value, so this fires only on real emissions, not at
        // registration.
        adapter.classify.observe(lifecycleOwner, Observer {
            this.dismiss()
            onCheckedChangedListener?.onCheckedChanged(it)
        })
        adapter.setNewData(createData())
        // Measuring with 0, 0 passes UNSPECIFIED specs, so measuredHeight is the list's natural
        // height. For example, a 2000px screen gives maxHeight 1400, and a 1800px list is clamped
        // to 1400.
        recyclerView.measure(0, 0)
        // 列表过高时限制为屏幕高度的70%
        if (maxHeight < recyclerView.measuredHeight) {
            val layoutParams: ViewGroup.LayoutParams = recyclerView.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = maxHeight.toInt()
            recyclerView.layoutParams = layoutParams
        }
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        contentView = view
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0x66000000.toInt()))

        //手势检测监听器，用来监听点击事件
        val listener: GestureDetector.OnGestureListener =
                object : GestureDetector.OnGestureListener {
                    override fun onDown(e: MotionEvent?): Boolean {
                        return false
                    }

                    override fun onShowPress(e: MotionEvent?) {}
                    // For example, with the list bottom at 800 and 20dp at 60px, a tap at y=900
                    // dismisses the popup but one at y=850 does not.
                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        //只有点击列表下方区域时才关闭pop
                        if (e.y > recyclerView.bottom + SystemUtils.dp2px(20f)) {
                            dismiss()
                        }
                        return false
                    }

                    override fun onScroll(
                            e1: MotionEvent?,
                            e2: MotionEvent?,
                            distanceX: Float,
                            distanceY: Float
                    ): Boolean {
                        return false
                    }

                    override fun onLongPress(e: MotionEvent?) {}
                    override fun onFling(
                            e1: MotionEvent?,
                            e2: MotionEvent?,
                            velocityX: Float,
                            velocityY: Float
                    ): Boolean {
                        return false
                    }
                }
        val detector = GestureDetector(context, listener)
        // Every callback returns false, so the interceptor never consumes a touch and the popup's
        // normal handling still runs.
        setTouchInterceptor(View.OnTouchListener { v, event -> detector.onTouchEvent(event) })

        update()
    }

    val classify: MutableLiveData<ItemInfo>
        get() = adapter.classify

    fun setDismissListener(onDismissListener: PopupWindow.OnDismissListener):CategroyFilterPop {
        this.setOnDismissListener(onDismissListener)
        return this
    }

    /**
     * A null categoryList yields an empty list, and null children yield an empty group. Each child
     * becomes ItemInfo(cid as a string, category_name).
     */
    private fun createData(): MutableList<ItemFilter>  {
        val list = mutableListOf<ItemFilter>()
        categoryList?.forEach {
            val itemFilter = ItemFilter(it.category_name)
            val innerList = mutableListOf<ItemInfo>()
            it.children?.forEach {
                innerList.add(ItemInfo(it.cid.toString(),it.category_name))
            }
            itemFilter.list = innerList
            list.add(itemFilter)
        }
        return list
    }

    interface OnCheckedChangedListener {
        fun onCheckedChanged(itemInfo: ItemInfo)
    }

    /**
     * Returns without showing if the anchor is null. Below KitKat the gravity argument is dropped.
     * On N and later with an Activity context, the local height is the space under the anchor: for
     * example, content 2000 minus anchor top 300 minus anchor height 100 gives 1600.
     */
    fun showAs(animationAnchor: View?, xOffSet: Int, yOffSet: Int, gravity: Int) {
        if (animationAnchor == null) {
            return
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            showAsDropDown(animationAnchor, xOffSet, yOffSet)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            showAsDropDown(animationAnchor, xOffSet, yOffSet, gravity)
        } else {
            if (contentView.context is Activity) {
                val activity = contentView.context as Activity
                val height = AppScreenUtil.getContentHeight(activity) -
                        getPopupLocation(animationAnchor) - animationAnchor.height
                // this.height starts as WRAP_CONTENT, which is negative, so the first show always
                // sets the height (1600 in the example). Later shows re-clamp only when the stored
                // height is at least the available space.
                if (1 > this.height ||
                        height - 1 < this.height
                ) {
                    setHeight(height)
                    showAtLocation(animationAnchor, gravity, 0, 0)
                } else {
                    showAtLocation(animationAnchor, gravity, 0, 0)
                }
            }
            // Reached in both branches; for a non-Activity context this is the only show call.
            showAsDropDown(animationAnchor, xOffSet, yOffSet, gravity)
        }
    }

    /**
     * Returns the anchor's top edge in screen coordinates, which getLocationOnScreen writes into
     * the second slot.
     */
    private fun getPopupLocation(animationAnchor: View): Int {
        //这里取y，x只是为了申明一个可以传递的容器
        val location = intArrayOf(0, 0)
        animationAnchor.getLocationOnScreen(location)
        return location[1]
    }

}
