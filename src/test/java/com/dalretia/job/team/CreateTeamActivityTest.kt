package com.dalretia.job.team

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dalretia.job.MyJobsTesting
import com.dalretia.job.MyJobsTesting.latestDialog
import com.dalretia.job.MyJobsTesting.rows
import com.dalretia.job.R
import com.dalretia.job.improve.BasicEditReq
import com.dalretia.job.myjobs.MyJobsActivity
import com.dalretia.testing.TestServer
import com.dalretia.testing.waitUntil
import cn.sharesdk.framework.Platform
import cn.sharesdk.wechat.friends.Wechat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Teams on a job: one student starts a team, the team detail shows the members, the places left
 * and the time left; it is shared to WeChat; a friend joins; a team is left from the my-teams tab.
 */
@RunWith(RobolectricTestRunner::class)
class CreateTeamActivityTest {

    @Before
    fun setUp() {
        TestServer.start()
    }

    private fun open(vararg extras: Pair<String, Int>): CreateTeamActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateTeamActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(CreateTeamActivity::class.java, intent).setup().get()
    }

    @Test
    fun aTeamIsStartedSharedAndJoined() {
        MyJobsTesting.loginStudent()
        val mine = open("jobId" to 1001, "bind_job_team_id" to 1)
        waitUntil(message = "the new team") { mine.findViewById<TextView>(R.id.teamStateBtn).text == "去分享" }
        assertEquals("还差2人报名成功，赶快邀请好友来组队吧", mine.findViewById<TextView>(R.id.createTeamMessage).text.toString())
        assertEquals(3, mine.findViewById<RecyclerView>(R.id.mRvTeams).adapter!!.itemCount)
        assertTrue(mine.findViewById<TextView>(R.id.mTvHour).text.toString().toInt() in 23..24)
        val teamId = mine.viewModel.teamResp.value!!.data!!.job_team_id

        // sharing hands the mini-program card to WeChat
        shadowOf(mine.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        mine.findViewById<View>(R.id.teamStateBtn).performClick()
        waitUntil(message = "the share dialog") { latestDialog() != null }
        val dialog = latestDialog()!!
        waitUntil(message = "the share pictures") { (dialog.findViewById<android.widget.ImageView>(R.id.mIvQRCode)).drawable != null &&
            dialog.findViewById<View>(R.id.mProgressView).visibility == View.GONE }
        dialog.findViewById<View>(R.id.mIvShareToWechat).performClick()
        val share = shadowOf(mine.application).nextStartedActivity
        assertEquals("com.tencent.mm", share.`package`)
        assertEquals("pages/job/team_result/team_result?id=$teamId", share.getStringExtra("wxPath"))
        // WeChat answers
        mine.sendBroadcast(Intent(Platform.ACTION_RESULT).putExtra("platform", Wechat.NAME).putExtra("result", "complete"))
        waitUntil(message = "the shared toast") { MyJobsTesting.latestToast() == "分享成功" }

        // a friend with a complete profile joins
        val friend = TestServer.login("13900000002")
        MyJobsTesting.call { it.basic_edit(BasicEditReq("周同学", 1, "2002-03-04", "本科", friend).toMap()) }
        val theirs = open("jobTeamId" to teamId)
        waitUntil(message = "the invitation") { theirs.findViewById<TextView>(R.id.teamStateBtn).text == "参与组队，领奖励" }
        theirs.findViewById<View>(R.id.teamStateBtn).performClick()
        waitUntil(message = "joined") { theirs.findViewById<TextView>(R.id.teamStateBtn).text == "去分享" }
        assertEquals("还差1人报名成功，赶快邀请好友来组队吧", theirs.findViewById<TextView>(R.id.createTeamMessage).text.toString())
    }

    @Test
    fun aSecondTeamForTheSameJobIsRefusedWithTheServersMessage() {
        val token = MyJobsTesting.loginStudent()
        MyJobsTesting.call { it.add_team(CreateTeamReq(token, null, 1001, 1, 1).toMap()) }
        ShadowToast.reset()
        val again = open("jobId" to 1001, "bind_job_team_id" to 1)
        waitUntil(message = "the answer") { again.viewModel.teamResp.value != null }
        waitUntil(message = "the toast") { ShadowToast.shownToastCount() > 0 }
        val shown = shadowOf(again.application).shownToasts.map { it.view.findViewById<TextView>(com.dalretia.base.R.id.tvCustomToast).text.toString() }
        assertFalse(shown.toString(), shown.contains("发起组队成功，快去邀请好友吧"))
        assertTrue(shown.toString(), shown.contains("您已在该职位的队伍中"))
    }

    @Test
    fun aTeamIsLeftFromTheMyTeamsTab() {
        val token = MyJobsTesting.loginStudent()
        MyJobsTesting.call { it.add_team(CreateTeamReq(token, null, 1008, 1, 2).toMap()) }
        val myJobs = Robolectric.buildActivity(MyJobsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MyJobsActivity::class.java).putExtra("jobState", 3)).setup().get()
        val teams = myJobs.supportFragmentManager.fragments.filterIsInstance<TeamListFragment>().single()
        waitUntil(message = "my teams") { teams.mAdapter.data.isNotEmpty() }
        val row = rows(teams.requireView().findViewById(R.id.jobRecyclerView)).single()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.mTvShare).visibility)

        row.findViewById<View>(R.id.mTvCancel).performClick()
        waitUntil(message = "the team left") { teams.mAdapter.data.singleOrNull()?.status == 20 }
        val left = rows(teams.requireView().findViewById(R.id.jobRecyclerView)).single()
        assertEquals(View.GONE, left.findViewById<View>(R.id.mTvCancel).visibility)
    }
}
