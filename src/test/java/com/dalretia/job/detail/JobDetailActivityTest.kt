package com.dalretia.job.detail

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dalretia.base.base.Common
import com.dalretia.base.ui.NavLocationMapActivity
import com.dalretia.imcenter.ui.chat.ChatActivity
import com.dalretia.job.JobTesting
import com.dalretia.job.JobTesting.latestDialog
import com.dalretia.job.JobTesting.latestToast
import com.dalretia.job.JobTesting.nextStarted
import com.dalretia.job.R
import com.dalretia.job.team.CreateTeamReq
import com.dalretia.job.worktimes.WorkTimesActivity
import com.kennyc.view.MultiStateView
import com.dalretia.testing.TestServer
import com.dalretia.testing.settle
import com.dalretia.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JobDetailActivityTest {

    private fun open(jobId: Int): JobDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), JobDetailActivity::class.java).putExtra("jobId", jobId)
        val activity = Robolectric.buildActivity(JobDetailActivity::class.java, intent).setup().get()
        waitUntil(message = "the job") { activity.findViewById<TextView>(R.id.jobName).text.isNotEmpty() }
        return activity
    }

    private fun tap(activity: JobDetailActivity, id: Int) {
        settle(600) // the screen ignores a second tap on one view within 500 ms
        activity.findViewById<View>(id).performClick()
    }

    /**
     * The detail shows the job; collecting and uncollecting reach the server; chat, share, map and
     * work-times open their screens; the team rules and the more-teams dialog list what the job has.
     */
    @Test
    fun showsTheJobAndRunsItsActions() {
        TestServer.start()
        val other = TestServer.login("13900000003")
        JobTesting.call { it.add_team(CreateTeamReq(other, null, 1001, 1, 1).toMap()) }
        TestServer.login(JobTesting.STUDENT, "abc123")
        val activity = open(1001)
        assertEquals("餐厅服务员", activity.findViewById<TextView>(R.id.jobName).text.toString())
        assertEquals("青禾餐饮管理有限公司", activity.findViewById<TextView>(R.id.companyName).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.salary).text.startsWith("150"))

        tap(activity, R.id.mFlCollectionIcon)
        waitUntil(message = "the collection") { JobTesting.collects().any { it.get("target").asInt == 1001 } }
        waitUntil(message = "the collected toast") { latestToast() == "收藏成功!" }
        tap(activity, R.id.mFlCollectionIcon)
        waitUntil(message = "the collection removed") { JobTesting.collects().none { it.get("target").asInt == 1001 } }
        waitUntil(message = "the removed toast") { latestToast() == "取消收藏成功!" }

        tap(activity, R.id.locationLayout)
        val map = nextStarted(activity)
        assertEquals(NavLocationMapActivity::class.java.name, map.component!!.className)
        assertTrue(map.getStringExtra("address")!!.isNotEmpty())

        tap(activity, R.id.clockLayout)
        val times = nextStarted(activity)
        assertEquals(WorkTimesActivity::class.java.name, times.component!!.className)
        assertEquals(1001, times.getIntExtra("jobId", -1))
        val calendar = JobTesting.start<WorkTimesActivity>(times)
        val state = calendar.findViewById<MultiStateView>(R.id.mMultiStateView)
        JobTesting.waitRunning("the work days") { state.viewState == MultiStateView.VIEW_STATE_CONTENT }
        val firstDay = JobTesting.jobs().getValue(1001).getAsJsonArray("work_dates")[0].asString
        assertEquals(firstDay.substring(5, 7).toInt().toString(), calendar.findViewById<TextView>(R.id.month).text.toString())

        tap(activity, R.id.communicationOp)
        val chat = nextStarted(activity, "the chat")
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals("hr101", chat.getStringExtra(Common.IM.EXTRA_USER_ID))
        assertEquals("1001", chat.getStringExtra(Common.IM.JOB_ID))

        tap(activity, R.id.mFlShareIcon)
        waitUntil(message = "the share sheet") { latestDialog()?.findViewById<View>(com.dalretia.base.R.id.mLlWxF) != null }
        latestDialog()!!.dismiss()

        tap(activity, R.id.mTvTeamWhy)
        waitUntil(message = "the team rules") { latestDialog()?.findViewById<RecyclerView>(R.id.mRecyclerView) != null }
        assertEquals(2, JobTesting.rows(latestDialog()!!.findViewById(R.id.mRecyclerView)).size)
        latestDialog()!!.dismiss()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mClTeams).visibility)
        tap(activity, R.id.mTvShowMoreTeams)
        waitUntil(message = "the teams") { latestDialog()?.findViewById<RecyclerView>(R.id.mRecyclerView) != null }
        assertEquals(1, JobTesting.rows(latestDialog()!!.findViewById(R.id.mRecyclerView)).size)
    }
}
