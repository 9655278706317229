/*
 * Drives QuickResumeActivity, started with a type extra, against the test server with the student
 * logged in. The test opens it with type 1 and waits for three distance options. It picks a
 * specific-date time with two of the seven days, a settlement, a distance and the phone toggle,
 * then saves once commit turns enabled. It reads the saved resume from the view model and the
 * shown labels. It then opens the screen again with type 2 and cancels, and the server must report
 * the same quick_id missing.
 */
package com.dalretia.job.home.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.job.JobTesting
import com.dalretia.job.R
import com.dalretia.job.home.view.model.CancelJobQuickReq
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.app
import com.dalretia.testing.rows
import com.dalretia.testing.texts
import com.dalretia.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Quick resume (急填), as the home page opens it: the options from quick_job_options, the choices
 * saved and then shown, and the quick resume cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class QuickResumeActivityTest {

    @Before
    fun setUp() {
        TestServer.start()
        JobTesting.loginStudent()
    }

    @After
    fun closeScreens() = Screens.closeAll()

    private fun open(type: Int) =
        Screens.start(QuickResumeActivity::class.java, Intent(app, QuickResumeActivity::class.java).putExtra("type", type))

    /**
     * Clicks the first row whose texts include the label; first throws if no row matches.
     */
    private fun tap(list: RecyclerView, text: String) = rows(list).first { texts(it).contains(text) }.performClick()

    @Test
    fun choicesAreSavedShownAndCancelled() {
        val screen = open(1)
        waitUntil(message = "the options") { screen.findViewById<RecyclerView>(R.id.mRvDistance).adapter!!.itemCount == 3 }
        // Commit is disabled before any choice is made.
        assertFalse(screen.findViewById<View>(R.id.mTvCommit).isEnabled)

        // The day rows appear only after 指定日期 is picked, so they are read after the wait.
        tap(screen.findViewById(R.id.mRvTime), "指定日期")
        waitUntil(message = "the days") { screen.findViewById<View>(R.id.mRvDays).visibility == View.VISIBLE }
        val days = rows(screen.findViewById(R.id.mRvDays))
        assertEquals(7, days.size)
        days[0].performClick()
        days[1].performClick()
        tap(screen.findViewById(R.id.mRvSettlement), "日结")
        tap(screen.findViewById(R.id.mRvDistance), "5公里内")
        screen.findViewById<View>(R.id.showPhone).performClick()
        waitUntil(message = "the choices complete") { screen.findViewById<View>(R.id.mTvCommit).isEnabled }

        screen.findViewById<View>(R.id.mTvCommit).performClick()
        waitUntil(message = "the saved quick resume") { screen.findViewById<View>(R.id.mClShowQuickInfo).visibility == View.VISIBLE }
        val saved = screen.viewModel.showMyJobQuickResp.value!!.data!!
        // The two tapped days give work_date size 2; work_date_type 1 and is_show 0 are the values
        // this save produced.
        assertEquals(1, saved.work_date_type)
        assertEquals(2, saved.work_date.size)
        assertEquals(0, saved.is_show)
        assertEquals("日结", screen.findViewById<TextView>(R.id.mTvDonePay).text.toString())
        assertEquals("5公里内", screen.findViewById<TextView>(R.id.mTvDistance).text.toString())

        // opened again from home, it shows what was saved; cancelling ends it
        val again = open(2)
        // The second screen, opened with type 2, must load and show the saved distance.
        waitUntil(message = "the quick resume shown") { again.findViewById<TextView>(R.id.mTvDistance).text == "5公里内" }
        again.findViewById<View>(R.id.mTvCancel).performClick()
        waitUntil(message = "cancelled") { again.isFinishing }
        // Cancelling the same quick_id again returns the not-exists message, which proves the
        // first cancel removed it.
        assertEquals("急速简历不存在", JobTesting.call { it.cancel_job_quick(CancelJobQuickReq(saved.quick_id).toMap()) }.msg)
    }
}
