/*
 * A dropdown popup lets the user pick a city region and a distance limit from two lists, then
 * passes the chosen keys to a listener. The constructor does all setup through initPop: it
 * inflates the layout, fills one BaseFilterAdapter with the two groups built by createData, caps
 * the list height and wires touch handling. The complete button reads the adapter's result map
 * under "city" and "distance", and the reset button posts an event to the same adapter. Callers
 * chain addRegioSelectedListener and then call showAs.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.tools.ScreenUtils
import com.dalretia.base.Event
import com.dalretia.base.extend.onClick
import com.dalretia.base.extend.visibility
import com.dalretia.base.utils.AppScreenUtil
import com.dalretia.base.utils.SPUtils
import com.dalretia.base.utils.SystemUtils
import com.dalretia.job.R
import com.dalretia.job.api.RegionInfo

class RegioFilterPop(
    private val context: Context, val lifecycleOwner: LifecycleOwner,
    val regionList: List<RegionInfo>?, val distances: List<String>?
) :
    PopupWindow() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var opLayout: ViewGroup
    private lateinit var reset: TextView
    private lateinit var complete: TextView
    /**
     * Null until addRegioSelectedListener is called; until then, complete still closes the popup
     * but reports nothing.
     */
    private var listener: onRegioSelectedListener? = null
    /**
     * Created on first access inside initPop, and shared by the list, the reset button and the
     * complete handler.
     */
    private val adapter by lazy { BaseFilterAdapter(0, lifecycleOwner) }

    init {
        initPop()
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    fun addRegioSelectedListener(listener: onRegioSelectedListener): RegioFilterPop {
        this.listener = listener
        return this
    }

    private fun initPop() {
        // For example, a 1600 px screen gives 1120 px, the largest height the list may take below.
        val height = ScreenUtils.getScreenHeight(context).times(0.70f)
        val localView = View.inflate(context, R.layout.item_pop, null)
        contentView = localView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        recyclerView = localView!!.findViewById(R.id.recyclerView)
        opLayout = localView.findViewById(R.id.opLayout)
        reset = localView.findViewById(R.id.reset)
        complete = localView.findViewById(R.id.complete)
        opLayout.visibility(true)
        reset.onClick { adapter.reset.postValue(Event(Unit)) }
        complete.onClick {
            // If nothing is stored under the key, the safe cast gives null and the listener
            // receives null for that choice.
            val cityKey = (adapter.result["city"] as ItemInfo?)?.key
            val distanceKey = (adapter.result["distance"] as ItemInfo?)?.key
            // The popup is closed before the listener runs, so the callback already sees it
            // dismissed.
            dismiss()
            listener?.onRegioChanged(cityKey, distanceKey)
        }
        with(recyclerView) {
            layoutManager = LinearLayoutManager(this@RegioFilterPop.context)
            adapter = this@RegioFilterPop.adapter
        }
        adapter.setNewData(createData())
        // Measure specs of 0 are UNSPECIFIED, so measuredHeight is the list's full height with
        // every item laid out; the cap below compares against it.
        recyclerView.measure(0, 0)
        // Cap the list at 70% of the screen height
        if (height < recyclerView.measuredHeight) {
            val layoutParams = recyclerView.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = height.toInt()
        }
        // With the cap applied, the popup's height is the capped list plus the button bar.
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        contentView = localView
        isFocusable = true
        isOutsideTouchable = true

        // A translucent black fill shows wherever the popup is taller than its content, as when
        // showAs stretches it.
        setBackgroundDrawable(ColorDrawable(0x66000000))
        val gestureListener: GestureDetector.OnGestureListener = object : GestureDetector.OnGestureListener {
            override fun onDown(e: MotionEvent?): Boolean {
                return false
            }

            override fun onShowPress(e: MotionEvent?) {
            }

            // The 20 dp margin keeps taps just below the buttons from closing the popup.
            override fun onSingleTapUp(event: MotionEvent): Boolean {
                // Tapping below the button bar closes the popup
                if (event.y > opLayout.bottom + SystemUtils.dp2px(20f)) {
                    dismiss()
                }
                return false
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
                return false
            }

            override fun onLongPress(e: MotionEvent?) {
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
                return false
            }
        }

        val gestureDetector = GestureDetector(context, gestureListener)
        // Each callback returns false, so the interceptor never consumes a touch; it only watches
        // for taps to dismiss on.
        setTouchInterceptor(View.OnTouchListener { _: View?, event: MotionEvent? ->
            gestureDetector.onTouchEvent(
                event
            )
        })
        update()
    }

    private fun createData(): List<ItemFilter> {
        val list = mutableListOf<ItemFilter>()
        // The first group is titled with the saved city name or the given default, and its items
        // are keyed by region id.
        var itemFilter = ItemFilter(SPUtils.getString("location_city_name", "合肥市区")!!)
        val cityList = mutableListOf<ItemInfo>()
        regionList?.forEach {
            cityList.add(ItemInfo(it.region_id.toString(), it.region_name))
        }
        itemFilter.list = cityList
        list.add(itemFilter)

        // In the second group, the no-limit entry gets key "0" and the other entries keep their
        // metre strings as keys.
        itemFilter = ItemFilter("距离")
        val distanceList = mutableListOf<ItemInfo>()
        distances?.forEach {
            if (it == "不限") {
                distanceList.add(ItemInfo("0", "不限"))
            } else {
                // Distances arrive in metres and are labelled in km while the key keeps metres:
                // "3000" shows "3km", "1500" shows "1.5km". Any entry that is neither
                // the no-limit option nor numeric throws here.
                val metres = it.toInt()
                val key = if (metres % 1000 == 0) "${metres / 1000}km" else "${metres / 1000.0}km"
                distanceList.add(ItemInfo(it, key))
            }
        }
        itemFilter.list = distanceList
        list.add(itemFilter)
        return list
    }

    /**
     * A null anchor shows nothing. Below KitKat, the gravity argument is ignored.
     */
    fun showAs(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        if (anchor == null) {
            return
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            showAsDropDown(anchor, xoff, yoff)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            showAsDropDown(anchor, xoff, yoff, gravity)
        } else {
            val context = contentView.context
            if (context is Activity) {
                val contentRect = AppScreenUtil.getContentHeight(context)
                val anchorLoc = IntArray(2)
                anchor.getLocationOnScreen(anchorLoc)
                // This is the space below the anchor: content 1800, anchor top 200 and anchor
                // height 100 give 1500.
                val coverHeight: Int = (contentRect - anchorLoc[1] - anchor.height)
                val height = height

                // initPop leaves height at WRAP_CONTENT (-2), so the first call always takes this
                // branch and sets it to coverHeight. A later call takes the else branch only when
                // the new coverHeight is larger than that height.
                if (height < 1 || coverHeight - 1 < height) {
                    this.height = coverHeight
                    showAtLocation(anchor, gravity, 0, 0)
                } else {
                    showAtLocation(anchor, gravity, 0, 0)
                }
            }
            showAsDropDown(anchor, xoff, yoff, gravity)
        }
    }


    /**
     * Returns this so it can be chained like addRegioSelectedListener.
     */
    fun setDismissListener(onDismissListener: OnDismissListener): RegioFilterPop {
        setOnDismissListener(onDismissListener)
        return this
    }

    interface onRegioSelectedListener {
        /**
         * regionId is a region_id as a string; distances is a metre string or "0" for no limit.
         */
        fun onRegioChanged(regionId: String?, distances: String?)
        fun onReset()
    }
}
