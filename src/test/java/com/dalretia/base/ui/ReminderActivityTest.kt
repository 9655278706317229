package com.dalretia.base.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dalretia.base.R
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.dalretia.testing.Screens
import com.dalretia.testing.allViews
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate

@RunWith(RobolectricTestRunner::class)
class ReminderActivityTest {

    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * Opened for a short-term job (as the job page opens it, for result 9999), the calendar offers
     * the job's dates from today on; the dates the user taps come back as USER_SELECT_PARTTIME.
     */
    @Test
    fun picksWorkDatesOnTheCalendarAndReturnsThem() {
        val caller = Screens.start(Activity::class.java)
        val today = LocalDate.now()
        val dates = (-1L..2L).map { today.plusDays(it) }
        ReminderActivity.startActivity(1, context = caller, jobName = "展会礼仪", jobAddress = "合肥滨湖会展中心",
            work_duration = dates.joinToString(","), work_time = "09:00-17:00", jobCount = 2,
            total_apply_times = 3, sujest_apply_times = 5)
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(ReminderActivity.SIGN_UP_REQUEST_CODE, started.requestCode)
        val activity = Screens.start(ReminderActivity::class.java, started.intent)

        assertEquals("展会礼仪", activity.findViewById<TextView>(R.id.mTvContent).text.toString())
        val calendar = activity.findViewById<MaterialCalendarView>(R.id.calendarView)
        assertEquals(View.VISIBLE, calendar.visibility)
        // yesterday is past, so only the dates from today on that this month shows can be picked
        val offered = dates.drop(1).filter { it.month == today.month }
        val days = allViews(calendar).filterIsInstance<TextView>().filter { it.isClickable && it.text.all(Char::isDigit) }
        assertEquals(offered.map { it.dayOfMonth.toString() }, days.map { it.text.toString() })

        days.reversed().forEach { it.performClick() }
        activity.findViewById<View>(R.id.mSubmitTv).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(offered.reversed().joinToString(","), shadowOf(activity).resultIntent.getStringExtra("USER_SELECT_PARTTIME"))
    }
}
