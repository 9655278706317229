/*
 * Builds a full-width dropdown filter panel whose list holds three groups (a time range, seven
 * upcoming dates and salary options), drawn by a BaseFilterAdapter inside a RecyclerView capped at
 * 70% of screen height. All wiring happens in initPop, which runs from the init block, so the
 * popup is ready once constructed. The reset button posts to the adapter's LiveData. The complete
 * button reads the adapter's result map, checks it and passes the picks to the registered listener
 * after dismissing. The adapter's changeSalaryUi LiveData triggers a re-measure so the popup
 * resizes as rows change.
 */
package com.dalretia.job.popup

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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.tools.ScreenUtils
import com.dalretia.base.Event
import com.dalretia.base.extend.onClick
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.visibility
import com.dalretia.base.utils.AppScreenUtil
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.SystemUtils
import com.dalretia.job.R

/**
 * A null salaryList gives an empty salary group, and lifecycleOwner scopes both the adapter and
 * the height observer.
 */
class SalaryFilterPop(
    private val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val salaryList: List<String>?
) : PopupWindow() {

    private lateinit var opLayout: ViewGroup

    private lateinit var recyclerView: RecyclerView

    private lateinit var adapter: BaseFilterAdapter

    private lateinit var reset: TextView

    private lateinit var complete: TextView

    private var onCheckedChangedListener: OnCheckedChangedListener? = null

    init {
        initPop()
    }

    interface OnCheckedChangedListener {
        fun onCheckedChanged(itemInfo:ItemInfo?,timeType:Int,days:String?)
        fun onReset()
    }

    /**
     * Returns this so the listener can be chained onto construction.
     */
    fun addOnCheckedChangedListener(onCheckedChangedListener: OnCheckedChangedListener): SalaryFilterPop {
        this.onCheckedChangedListener=onCheckedChangedListener
        return this
    }

    private fun initPop() {
        // The cap is 70% of screen height, e.g. a 2000 px screen gives 1400 px.
        val popHeight=ScreenUtils.getScreenHeight(context)*0.7f
        val view=View.inflate(context, R.layout.item_pop,null)
        contentView=view
        width= ViewGroup.LayoutParams.MATCH_PARENT
        height= ViewGroup.LayoutParams.WRAP_CONTENT

        recyclerView=view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager=LinearLayoutManager(context)

        adapter= BaseFilterAdapter(3,lifecycleOwner,createData())
        recyclerView.adapter=adapter

        opLayout=view.findViewById(R.id.opLayout)
        reset=view.findViewById(R.id.reset)
        complete=view.findViewById(R.id.complete)
        opLayout.visibility(true)
        reset.onClick {
            // Clears selections by posting a fresh Event to the adapter's reset LiveData, then
            // posts false to hintDays; an exception there is only logged.
            adapter.reset.postValue(Event(Unit))
            try {
                adapter.hintDays.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        complete.onClick {
            try {
                // Reads the chosen time, salary and date from the adapter's result map by key; a
                // missing entry becomes null.
                val timeType=adapter.result["time"]?.timeType
                val result=adapter.result["salary"]
                val day=adapter.result["days"]?.name
                // timeType 1 matches the short-term option built in createData, which needs a
                // date; without one a toast is shown and the popup stays open.
                if (timeType==1) {
                    if (day.isNullOrEmpty()){
                        toastShortOnUi("请至少选择一个日期")
                        return@onClick
                    }
                }
                // The popup is dismissed before the listener runs, and a missing time choice is
                // reported as -1.
                dismiss()
                onCheckedChangedListener?.onCheckedChanged(result,timeType?:-1,day)
            } catch (e: Exception) {
                // On any exception the popup still closes and the listener receives null, -1 and
                // null.
                dismiss()
                onCheckedChangedListener?.onCheckedChanged(null,-1,null)
            }
        }

        // measure(0,0) passes unspecified specs, so measuredHeight is the list's full natural
        // height; if it exceeds the cap, e.g. 1600 against 1400, the list is fixed at 1400 and
        // scrolls.
        recyclerView.measure(0,0)
        if (popHeight<recyclerView.measuredHeight) {
            val params = recyclerView.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = popHeight.toInt()
            recyclerView.layoutParams = params
        }

        height= ViewGroup.LayoutParams.WRAP_CONTENT
        contentView=view
        isFocusable=true
        isOutsideTouchable=true
        // Each time the adapter signals a salary UI change, the list is re-measured and given the
        // smaller of its natural height and the cap, then update() applies the new size to the
        // popup already showing.
        adapter.changeSalaryUi.observe(lifecycleOwner, Observer {changed->
            recyclerView.measure(0,0)
            val measuredHeight = recyclerView.measuredHeight
            val params = recyclerView.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = measuredHeight.coerceAtMost(popHeight.toInt())
            recyclerView.layoutParams = params
            height= ViewGroup.LayoutParams.WRAP_CONTENT
            recyclerView.requestLayout()
            recyclerView.requestFocus()
            update()
        })
        setBackgroundDrawable(ColorDrawable(0x66000000))

        val gestureListener=object:GestureDetector.OnGestureListener {
            override fun onDown(e: MotionEvent?): Boolean {
                return false
            }

            override fun onShowPress(e: MotionEvent?) {

            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // A tap more than 20 dp below the bottom of the button row closes the popup.
                if (e?.y!!>opLayout.bottom+SystemUtils.dp2px(20f))
                    dismiss()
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

            override fun onLongPress(e: MotionEvent?) {

            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent?,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                return false
            }
        }
        val gestureDetector=GestureDetector(context,gestureListener)
        // Every touch passes through the gesture detector first, and its return value decides
        // whether the event is consumed before the popup's views get it.
        setTouchInterceptor(View.OnTouchListener { v, event ->
            gestureDetector.onTouchEvent(event)
        })
        update()
    }

    private fun createData(): MutableList<ItemFilter> {
        val list=ArrayList<ItemFilter>()
        //时间
        val timeFilter=ItemFilter("时间")
        val timeList=ArrayList<ItemInfo>().apply {
            add(ItemInfo("0","不限",timeType = 0))
            add(ItemInfo("1","1~7天短期兼职",timeType = 1))
            add(ItemInfo("2","1~3个月长期兼职",timeType = 2))
        }
        timeFilter.list=timeList
        list.add(timeFilter)


        //具体日期
        val dayFilter=ItemFilter("day", type = 1)
        val dayList=ArrayList<ItemInfo>().apply {
            // Adds one entry per day offset from 1 to 7, with the offset as id, a month-day label
            // and a year-month-day string from DateUtils.getFeatureDay.
            for (i in 1..7){
                add(ItemInfo(i.toString(),DateUtils.getFeatureDay(i,"MM月dd日"),DateUtils.getFeatureDay(i,"yyyy-MM-dd")))
            }
        }
        dayFilter.list=dayList
        list.add(dayFilter)


        //薪资
        val salaryFilter=ItemFilter("薪资")
        val salaryInfos=ArrayList<ItemInfo>()
        if (salaryList!=null) {
            // The "不限" entry gets id "0", the last entry is labelled as a lower bound and the
            // others as plain amounts; e.g. ["不限","3000","5000"] gives labels 不限, 3000元 and
            // 5000元以上.
            salaryList.forEachIndexed { index, s ->
                if (s=="不限"){
                    salaryInfos.add(ItemInfo("0","不限"))
                }else if (index==salaryList.lastIndex) {
                    salaryInfos.add(ItemInfo(s,"${s}元以上"))
                }else salaryInfos.add(ItemInfo(s,"${s}元"))
            }
        }


        salaryFilter.list=salaryInfos
        list.add(salaryFilter)
        return list
    }

    /**
     * Does nothing for a null anchor; before KitKat it uses plain showAsDropDown, and before N the
     * gravity overload.
     */
    fun showAs(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        if (anchor != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                //简单点处理 宽度坑爹的是超出了屏幕就不显示了
                showAsDropDown(anchor, xoff, yoff)
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                //宽度超出了屏幕内是不会自动变换位置
                showAsDropDown(anchor, xoff, yoff, gravity)
            } else {
                //1获取到当前视图所在的Activity
                val decorView = contentView.context
                // If contentView's context is not an Activity, the height check is skipped.
                if (decorView is Activity) {
                    //2获取到屏幕的可见区域(非屏幕高度,因为屏幕高度是包含虚拟导航栏的)的高度
                    val contentHeight = AppScreenUtil.getContentHeight(decorView)
                    //3获取到当前视图在屏幕中的显示位置
                    val location = IntArray(2)
                    anchor.getLocationOnScreen(location)
                    //4可见区域高度-view距离顶部(重点是距离顶部,包含状态栏)的高度-视图的高度
                    val availableHeight = contentHeight - location[1] - anchor.height
                    //5如果底下的高度不够就指定PopupView的高度
                    if (height > 0 && availableHeight > height) {
                        showAtLocation(anchor, gravity, 0, 0)
                    } else {
                        //6设置PopupView的最大高度为当前可用空间高度，即使PopupView需要更多空间，也不会超过可用空间
                        height = availableHeight
                        showAtLocation(anchor, gravity, 0, 0)
                    }
                }
                showAsDropDown(anchor, xoff, yoff, gravity)
            }
        }
    }

    /**
     * Wraps setOnDismissListener and returns this for chaining.
     */
    fun setDismissListener(listener: PopupWindow.OnDismissListener):SalaryFilterPop{
        setOnDismissListener(listener)
        return this
    }

}
