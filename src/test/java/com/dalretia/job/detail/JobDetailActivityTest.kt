/*
 * Covers the job detail screen for job 1001 in one long test against the test server. Before the
 * student logs in, another account creates a team on the job through the API, so the team section
 * has an entry. The test checks the header fields, then toggles collection, watching both the
 * server's collects and the toasts. It taps location, work times, chat and share, checking each
 * started intent or screen. Last it counts the rows of the team rules dialog and the more-teams
 * dialog.
 */
package com.dalretia.job.detail

import android.view.View
import android.widget.TextView
import com.dalretia.base.base.Common
import com.dalretia.base.ui.NavLocationMapActivity
import com.dalretia.imcenter.ui.chat.ChatActivity
import com.dalretia.job.JobTesting
import com.dalretia.job.JobTesting.openJob
import com.dalretia.job.R
import com.dalretia.job.team.CreateTeamReq
import com.dalretia.job.worktimes.WorkTimesActivity
import com.kennyc.view.MultiStateView
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.awaitToast
import com.dalretia.testing.dialogWith
import com.dalretia.testing.nextStarted
import com.dalretia.testing.rows
import com.dalretia.testing.tap
import com.dalretia.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JobDetailActivityTest {

    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * The detail shows the job; collecting and uncollecting reach the server; chat, share, map and
     * work-times open their screens; the team rules and the more-teams dialog list what the job has.
     */
    @Test
    fun showsTheJobAndRunsItsActions() {
        val server = TestServer.start()
        // A second account, so the team belongs to someone other than the student; the value login
        // returns is passed as CreateTeamReq's first argument.
        val other = TestServer.login("13900000003")
        JobTesting.call { it.add_team(CreateTeamReq(other, null, 1001, 1, 1).toMap()) }
        JobTesting.loginStudent()
        val activity = openJob(1001)
        assertEquals("餐厅服务员", activity.findViewById<TextView>(R.id.jobName).text.toString())
        assertEquals("青禾餐饮管理有限公司", activity.findViewById<TextView>(R.id.companyName).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.salary).text.startsWith("150"))

        // Each tap is checked on the server first, then by its toast; the second tap must remove
        // the entry for target 1001 again.
        activity.tap(R.id.mFlCollectionIcon)
        waitUntil(message = "the collection") { server.collects().any { it.get("target").asInt == 1001 } }
        awaitToast("收藏成功!")
        activity.tap(R.id.mFlCollectionIcon)
        waitUntil(message = "the collection removed") { server.collects().none { it.get("target").asInt == 1001 } }
        awaitToast("取消收藏成功!")

        activity.tap(R.id.locationLayout)
        // The map is only checked as an intent naming NavLocationMapActivity with a non-empty
        // address, not as a running screen.
        val map = nextStarted()
        assertEquals(NavLocationMapActivity::class.java.name, map.component!!.className)
        assertTrue(map.getStringExtra("address")!!.isNotEmpty())

        activity.tap(R.id.clockLayout)
        val calendar = Screens.next(WorkTimesActivity::class.java)
        assertEquals(1001, calendar.intent.getIntExtra("jobId", -1))
        val state = calendar.findViewById<MultiStateView>(R.id.mMultiStateView)
        // Polls until the calendar's MultiStateView leaves loading for content, so the month label
        // is filled.
        JobTesting.waitRunning("the work days") { state.viewState == MultiStateView.VIEW_STATE_CONTENT }
        // Compares the month label with the server's first work date for 1001: for a yyyy-MM-dd
        // value whose month is 07, substring(5, 7) gives 07 and toInt().toString() gives 7, so the
        // label must read 7 without the zero.
        val firstDay = server.jobs().getValue(1001).getAsJsonArray("work_dates")[0].asString
        assertEquals(firstDay.substring(5, 7).toInt().toString(), calendar.findViewById<TextView>(R.id.month).text.toString())

        activity.tap(R.id.communicationOp)
        val chat = nextStarted("the chat")
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // The chat must be addressed to hr101 and carry the job id as the string 1001.
        assertEquals("hr101", chat.getStringExtra(Common.IM.EXTRA_USER_ID))
        assertEquals("1001", chat.getStringExtra(Common.IM.JOB_ID))

        activity.tap(R.id.mFlShareIcon)
        // Only proves that the share dialog with the WeChat-friend button opened; dismissing it
        // keeps the next dialogWith lookup unambiguous.
        dialogWith(com.dalretia.base.R.id.mLlWxF).dismiss()

        activity.tap(R.id.mTvTeamWhy)
        val rules = dialogWith(R.id.mRecyclerView)
        // The rules dialog lists two rows; mClTeams is visible and the more-teams dialog lists one
        // row, matching the single team created above.
        assertEquals(2, rows(rules.findViewById(R.id.mRecyclerView)).size)
        rules.dismiss()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mClTeams).visibility)
        activity.tap(R.id.mTvShowMoreTeams)
        assertEquals(1, rows(dialogWith(R.id.mRecyclerView).findViewById(R.id.mRecyclerView)).size)
    }
}
