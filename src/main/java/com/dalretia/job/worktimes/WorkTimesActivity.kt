/*
 * Shows on a month calendar the dates a job was worked, for the job id carried in the launching
 * intent. onCreate sets up the calendar, then handleIntent passes the id to WorkTimesViewModel;
 * the observers registered in observe turn its date-string list or error into a MultiStateView
 * state. parseData converts the strings into the shared, sorted data list. setDate limits the
 * calendar to the months that list spans and marks each date with an EventDecorator added when
 * ApiSimulator finishes. Month swipes are pushed back to the view model's currentMonth.
 */
package com.dalretia.job.worktimes

import android.annotation.SuppressLint
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import com.kennyc.view.MultiStateView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.spans.EventDecorator
import com.prolificinteractive.materialcalendarview.spans.HighlightWeekendsDecorator
import com.prolificinteractive.materialcalendarview.spans.MySelectorDecorator
import com.prolificinteractive.materialcalendarview.spans.OneDayDecorator
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewEmpty
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewLoading
import com.dalretia.base.extend.setViewNoNet
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.job.R
import com.dalretia.job.databinding.ActivityWorkTimesBinding
import org.threeten.bp.DayOfWeek
import java.util.Date
import java.util.concurrent.Executors

class WorkTimesActivity : BaseMvvmActivity<ActivityWorkTimesBinding, WorkTimesViewModel>(R.layout.activity_work_times) {
    /**
     * Dates from the latest response, kept in ascending order so first and last bound the calendar
     * range; cleared on every new response.
     */
    val data = mutableListOf<Date>()
    private val oneDayDecorator = OneDayDecorator()

    override fun observe(v: WorkTimesViewModel) {
        v.workTimesResp.observe(this, Observer {
            // A null or empty list shows the empty state and skips parseData, since setDate calls
            // data.first() and would throw on an empty list.
            if (it.isNullOrEmpty()) {
                findViewById<MultiStateView>(R.id.mMultiStateView).setViewEmpty()
                return@Observer
            } else {
                findViewById<MultiStateView>(R.id.mMultiStateView).setViewContent()
            }
            parseData(it)
        })

        v.error.observe(this, Observer {
            // Code "99999" selects the no-network view; every other code selects the generic error
            // view.
            if (it.errorCode == "99999") {
                findViewById<MultiStateView>(R.id.mMultiStateView).setViewNoNet()
            } else {
                findViewById<MultiStateView>(R.id.mMultiStateView).setViewError()
            }
        })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent reaching this activity loads the job id it carries, without rebuilding the
        // views.
        handleIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView runs first so the loading state is already shown before the request is started.
        initView()
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // A missing extra, or a value equal to the -1 default, finishes the activity before any
        // request is made.
        if (intent?.hasExtra("jobId") != true) {
            LogUtils.e("传入数据格式异常！")
            Toast.makeText(this, "传入数据格式异常！", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        val job_id = intent.getIntExtra("jobId", -1)

        if (job_id == -1) {
            LogUtils.e("传入的job_id无效!")
            Toast.makeText(this, "传入的job_id无效!", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        viewModel.initData(job_id)
    }

    private fun initView() {
        findViewById<MultiStateView>(R.id.mMultiStateView).setViewLoading()

        // Selection is turned off, so the calendar only displays dates and decorators.
        findViewById<MaterialCalendarView>(R.id.calendarView).selectionMode = MaterialCalendarView.SELECTION_MODE_NONE

        findViewById<MaterialCalendarView>(R.id.calendarView).state().edit()
            .setFirstDayOfWeek(DayOfWeek.SUNDAY)
            .setCalendarDisplayMode(CalendarMode.MONTHS)
            .commit()

        findViewById<MaterialCalendarView>(R.id.calendarView).addDecorators(
            MySelectorDecorator(this),
            HighlightWeekendsDecorator(),
            oneDayDecorator
        )

        // The CalendarDay month is 1-based, matching currentMonth's initial value of
        // Calendar.MONTH + 1.
        findViewById<MaterialCalendarView>(R.id.calendarView).setOnMonthChangedListener { view, date ->
            viewModel.currentMonth.postValue(date.month)
        }
    }

    private fun parseData(list: List<String>) {
        data.clear()

        list.forEach {
            val date = DateUtils.stringToDate(it, DateUtils.FORMAT_SHORT)
            data.add(date)
        }

        // Sorting by epoch millis puts the earliest date first and the latest last, which setDate
        // uses as the range bounds.
        if (data.size > 1)
            data.sortBy { it.time }

        setDate()
    }

    /**
     * Takes a 1-based month. For example, 1900 is divisible by 100 but not by 400, so February
     * 1900 gives 28, while 2000 gives 29. Months outside 1..12 return 0.
     */
    private fun getDaysOfMonth(year: Int, month: Int): Int {
        var day = 0
        val isLeap = if (year % 100 == 0) {
            year % 400 == 0
        } else {
            year % 4 == 0
        }
        when (month) {
            1, 3, 5, 7, 8, 10, 12 -> day = 31
            4, 6, 9, 11 -> day = 30
            2 -> day = if (isLeap) 29 else 28
        }
        return day
    }

    private fun setDate() {
        // java.util.Date counts years from 1900 and months from 0, so both are shifted. A Date in
        // March 2021 has year 121 and month 2, which gives CalendarDay 2021-3-1.
        val CalendarStart = CalendarDay.from(data.first().year + 1900, data.first().month + 1, 1)
        // The end is the last day of the latest date's month, so that whole month stays reachable.
        val CalendarEnd = CalendarDay.from(
            data.last().year + 1900,
            data.last().month + 1,
            getDaysOfMonth(data.last().year + 1900, data.last().month + 1)
        )
        findViewById<MaterialCalendarView>(R.id.calendarView).state().edit()
            .setFirstDayOfWeek(DayOfWeek.SUNDAY)
            .setMinimumDate(CalendarStart)
            .setMaximumDate(CalendarEnd)
            .commit()
        // After the range changes, the calendar's shown month is republished so the view model
        // matches it.
        viewModel.currentMonth.postValue(findViewById<MaterialCalendarView>(R.id.calendarView).currentDate.month)

        val tempList = mutableListOf<CalendarDay>()
        data.forEach {
            // Date.date is the day of month and is already 1-based, so only the year and month are
            // shifted.
            tempList.add(CalendarDay.from(it.year + 1900, it.month + 1, it.date))
        }

        // The serial executor runs queued tasks one at a time, so decorators are added in the
        // order responses arrive.
        ApiSimulator(tempList).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR)
    }

    /**
     * Passes the list through the background step unchanged, so that onPostExecute can add the
     * decorator on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private inner class ApiSimulator(val list: List<CalendarDay>) :
        AsyncTask<Void, Void, List<CalendarDay>>() {
        override fun doInBackground(vararg params: Void?): List<CalendarDay> {
            return list
        }

        override fun onPostExecute(calendarDays: List<CalendarDay>?) {
            super.onPostExecute(calendarDays)

            // Leaves the calendar untouched once the activity is finishing.
            if (isFinishing) {
                return
            }

            // Each response adds one more EventDecorator, and those added earlier stay on the
            // calendar.
            findViewById<MaterialCalendarView>(R.id.calendarView).addDecorator(
                EventDecorator(
                    this@WorkTimesActivity,
                    calendarDays!!
                )
            )
        }
    }
}
