/*
 * Shows a sign-up sheet for a job and returns the dates the user picks. The companion
 * `startActivity` packs the job data into extras, and `onCreate` reads them into the text views.
 * Unless JOBTYPE is 1, it also builds a multi-select calendar limited to the offered dates from
 * today on. The selection listener keeps `dateList` in sync. The submit click in `observe` joins
 * `dateList` and sends it back as USER_SELECT_PARTTIME with RESULT_OK. A touch outside
 * `contentLayout` acts like the back key.
 */
package com.dalretia.base.ui

import android.app.Activity
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import com.prolificinteractive.materialcalendarview.spans.EventDecorator
import com.dalretia.base.R
import com.dalretia.base.behavior.event.UserActionManager
import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.base.databinding.ActivityReminderBinding
import com.dalretia.base.extend.visibility
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.LogUtils
import java.util.Date
import org.jetbrains.anko.startActivityForResult
import org.threeten.bp.format.DateTimeFormatter

class ReminderActivity : BaseMvvmActivity<ActivityReminderBinding, ReminderViewModel>(R.layout.activity_reminder) {

    companion object {
        private const val JOBTYPE = "JOBTYPE"
        private const val JOBNAME = "JOBNAME"
        private const val JOBADDRESS = "JOBADDRESS"
        private const val JOBDATE = "JOBDATE"
        private const val JOBTIME = "JOBTIME"
        private const val JOBCOUNT = "JOBCOUNT"
        private const val JOBTotal_apply_times = "total_apply_times"
        private const val JOBSujest_apply_times = "syjest_apply_times"
        const val SIGN_UP_REQUEST_CODE = 9999 //报名的请求码

        /**
         * The request code defaults to SIGN_UP_REQUEST_CODE. `work_duration` is stored under
         * JOBDATE as a comma-separated date list, which `initCalendarView` splits, and `work_time`
         * is stored under JOBTIME.
         */
        fun startActivity(jobType: Int, requestCode: Int = SIGN_UP_REQUEST_CODE, context: Activity, jobName: String, jobAddress: String,
                          work_duration: String, work_time: String, jobCount: Int = 0, total_apply_times: Int, sujest_apply_times: Int) {
            context.startActivityForResult<ReminderActivity>(
                requestCode,
                JOBTYPE to jobType,
                JOBNAME to jobName,
                JOBADDRESS to jobAddress,
                JOBDATE to work_duration,
                JOBTIME to work_time,
                JOBCOUNT to jobCount,
                JOBTotal_apply_times to total_apply_times,
                JOBSujest_apply_times to sujest_apply_times
            )
        }
    }

    /**
     * 日历组件上选中的日期数据
     */
    var dateList = ArrayList<String>()

    /**
     * Set from JOBCOUNT in `onCreate`; when it is 0 the submit button is disabled there.
     */
    private var jobCount: Int = 0 //报名次数

    /**
     * Clicks arrive as single-use events through `getContentIfNotHandled`, so an event already
     * handled yields null, matches no branch and does nothing.
     */
    override fun observe(v: ReminderViewModel) {
        v.clicked.observe(mContext, Observer {
            when (it.getContentIfNotHandled()) {
                R.id.mIvDismiss -> {
                    finish()
                }

                R.id.mSubmitTv -> {
                    UserActionManager.getInstance().post(UserAction(UserAction.Action.CLICK, 26))

                    // Joins the picks in the order they were clicked, not by date: ["d1","d2"]
                    // becomes "d1,d2", and an empty list sends "".
                    var result = ""
                    var size = dateList.size
                    for (i in 0 until size) {
                        result = if (i == 0) dateList[0] else result + "," + dateList[i]
                    }

                    // The launching intent is reused as the result, so the original job extras go
                    // back to the caller along with the selection.
                    intent.putExtra("USER_SELECT_PARTTIME", result);
                    setResult(Activity.RESULT_OK, intent);
                    finish()
                }
            }
        })
        v.isLongTermPartTimeJob.observe(mContext, Observer {
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.mTvContent).text = intent.getStringExtra(JOBNAME)

        findViewById<TextView>(R.id.mLocationDataTv).text = intent.getStringExtra(JOBADDRESS)
        // `b` is true for any JOBTYPE other than 1, including the default 0 when the extra is
        // absent; only type 1 gets the calendar.
        val b = intent.getIntExtra(JOBTYPE, 0) != 1
        viewModel.isLongTermPartTimeJob.value = b

        if (!b) {
            initCalendarView(intent.getStringExtra(JOBDATE))
        }

        val jobTime = intent.getStringExtra(JOBTIME)

        // Both work-time rows are shown only when JOBTIME is non-empty, and the value is filled in
        // only in that case.
        findViewById<TextView>(R.id.mWorkTimeTv).visibility(jobTime.isNotEmpty())
        findViewById<TextView>(R.id.mWorkTimeDataTv).visibility(jobTime.isNotEmpty())
        if (jobTime.isNotEmpty()) {
            findViewById<TextView>(R.id.mWorkTimeDataTv).text = jobTime
        }
        val syjest_apply_times = intent.getIntExtra(JOBSujest_apply_times, 0)
        var test = "投递<font color=\"#FF5A50\">${syjest_apply_times}个以上</font>的职位能够大大增加您获得兼职的几率哦~"
        val str = String.format(test, null)
        // `Html.fromHtml` renders the font tag, so the suggested count and its suffix appear in
        // red inside the sentence.
        findViewById<TextView>(R.id.mTvPropose).text = Html.fromHtml(str)

        jobCount = intent.getIntExtra(JOBCOUNT, 0)

        val total_apply_times = intent.getIntExtra(JOBTotal_apply_times, 0)
        // Equal totals mean no sign-ups have been used today, so only the remaining count is
        // shown. Otherwise the used count is `total - remaining`: with a total of 5 and a
        // `jobCount` of 2, the text reads used 3, 2 left.
        if (total_apply_times == jobCount) {
            findViewById<TextView>(R.id.mJobCountTv).text = "今天剩于${jobCount}次报名机会"

        } else {
            findViewById<TextView>(R.id.mJobCountTv).text = "今天已用了${total_apply_times - jobCount}次报名，仅剩${jobCount}次报名机会"
        }
        if (jobCount == 0) findViewById<TextView>(R.id.mSubmitTv).isEnabled = false
    }

    /**
     * Keeps the layout clear of the system bars and sets a status bar color of 0, which is fully
     * transparent.
     */
    override fun immersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColorInt(0)
            .init()
    }

    /**
     * A tap outside the content card closes the screen like the back key and reports the event as
     * not consumed; touches inside fall through to the default handling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (event != null && !isContainPointer(event.rawX, event.rawY)) {
            onBackPressed()
            false
        } else {
            super.onTouchEvent(event)
        }
    }

    /**
     * Compares raw screen coordinates with the card's on-screen bounds, edges included. For
     * example, if left is 40 and the width is 600, any x from 40 to 640 counts as inside.
     */
    private fun isContainPointer(x: Float, y: Float): Boolean {
        val location = IntArray(2)
        findViewById<LinearLayout>(R.id.contentLayout).getLocationOnScreen(location)
        val top = location[1]
        val left = location[0]
        val right = left + findViewById<LinearLayout>(R.id.contentLayout).width
        val bottom = top + findViewById<LinearLayout>(R.id.contentLayout).height
        return (left.toFloat()..right.toFloat()).contains(x) && (top.toFloat()..bottom.toFloat()).contains(y)
    }


    //初始化 日历组件信息
    private fun initCalendarView(jobTime: String?) {
        LogUtils.i("initCalendarView $jobTime")
        //从传过来的 自由时间list 生成初始值 供日历赋值
        //获取初始日期
        var dates = ArrayList<Date>()
        // A null JOBDATE leaves `splitList` null, so no dates are added and both calendar bounds
        // fall back to today.
        var splitList = jobTime?.split(",")
        // Today is formatted and parsed back with the same FORMAT_SHORT pattern as the offered
        // dates. A date equal to today therefore compares as 0 and passes the `> -1` filter, while
        // past dates are dropped.
        var nowDate = DateUtils.stringToDate(DateUtils.getNow(DateUtils.FORMAT_SHORT), DateUtils.FORMAT_SHORT)
        splitList?.forEach {
            //变成日期后存进List
            val date = DateUtils.stringToDate(it, DateUtils.FORMAT_SHORT)

            LogUtils.i("解析时间：" + date.toString() + "  排序" + date.compareTo(nowDate))
            //只保留不早于当前日期的时间
            if (date.compareTo(nowDate) > -1) {
                dates.add(date)
            }
        }
        // After sorting, the first and last entries are the earliest and latest dates, which
        // become the calendar's minimum and maximum.
        if (dates.size > 1) {
            //按时间先后排序
            dates.sortBy { date ->
                date.time
            }
        }

        var dataList = ArrayList<CalendarDay>()
        for (date in dates) {
            // `java.util.Date` getters count the year from 1900 and the month from 0, so both are
            // shifted to the calendar's absolute year and 1-based month.
            var day = CalendarDay.from(1900 + date.year, date.month + 1, date.date)
            dataList.add(day)
        }

        // With no usable dates, the minimum and maximum are both today.
        var now = if (dates.isEmpty()) CalendarDay.today()
        else CalendarDay.from(1900 + dates.first().year, dates.first().month + 1, dates.first().date)

        var end = if (dates.isEmpty()) CalendarDay.today()
        else CalendarDay.from(1900 + dates.last().year, dates.last().month + 1, dates.last().date)

        //日历赋值 并设置一些初始配置 比如可视范围 可点击状态等
        findViewById<MaterialCalendarView>(R.id.calendarView).setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE)
        findViewById<MaterialCalendarView>(R.id.calendarView).setShowOtherDates(MaterialCalendarView.SHOW_OUT_OF_RANGE)

        findViewById<MaterialCalendarView>(R.id.calendarView).state().edit()
            .setCalendarDisplayMode(CalendarMode.DISCONTINUOUS)
            .setMinimumDate(now) //最小一天
            .setMaximumDate(end) //最大范围
            .setRangeDate(dataList) //可选择的范围
            .commit()

        findViewById<MaterialCalendarView>(R.id.calendarView)
            .setOnDateChangedListener(object : OnDateSelectedListener {
                // Each toggle adds or removes the day's `yyyy-MM-dd` string in `dateList`, which
                // is the list that the submit click later joins.
                override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {

                    var selectDate = date.date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                    if (selected) {

                        dateList.add(selectDate)
                        LogUtils.i("当前选中的日期 $selectDate")
                    } else {
                        dateList.remove(selectDate)
                        LogUtils.i("当前移除的日期 $selectDate")
                    }

                }

            })

        findViewById<MaterialCalendarView>(R.id.calendarView)
            .setOnMonthChangedListener(object : OnMonthChangedListener {
                override fun onMonthChanged(widget: MaterialCalendarView, date: CalendarDay) {
                    // The page's 1-based month is published with `postValue`, so observers receive
                    // it asynchronously.
                    viewModel.currentMonth.postValue(date.month)
                }
            })
    }

    /**
     * Hands the given days back unchanged from the background step, then adds an event decorator
     * for those days to the calendar on the main thread.
     */
    private inner class ApiSimulator(val list: List<CalendarDay>) : AsyncTask<Void, Void, List<CalendarDay>>() {

        override fun doInBackground(vararg voids: Void): List<CalendarDay> {
            return list
        }

        override fun onPostExecute(calendarDays: List<CalendarDay>) {
            super.onPostExecute(calendarDays)

            // Returns early once the activity is finishing, so no decorator is added to a closing
            // screen.
            if (isFinishing) {
                return
            }

            findViewById<MaterialCalendarView>(R.id.calendarView).addDecorator(
                EventDecorator(mContext, calendarDays)
            )
        }
    }
}
