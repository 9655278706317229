/*
 * Tests open CreateTeamActivity with Int extras: a job id and bind id to start a team, or a team
 * id to view an existing one. They read teamStateBtn's text to tell which state the screen
 * reached, and compare the team data with the stub backend. The share step fakes an installed
 * WeChat client and its answer. The join step logs a second account in and opens the same team as
 * that friend. The last test leaves a team from MyJobsActivity's team tab.
 */
package com.dalretia.job.team

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.wechat.friends.Wechat
import com.dalretia.job.JobTesting
import com.dalretia.job.R
import com.dalretia.job.improve.BasicEditReq
import com.dalretia.job.myjobs.MyJobsActivity
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.app
import com.dalretia.testing.awaitToast
import com.dalretia.testing.clientAnswers
import com.dalretia.testing.installClient
import com.dalretia.testing.nextStarted
import com.dalretia.testing.rows
import com.dalretia.testing.shownDialog
import com.dalretia.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
        // Each test gets a fresh backend, so teams made in one test never exist in another.
        TestServer.start()
    }

    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * Every extra is put as an Int, so only Int-valued keys can be passed.
     */
    private fun open(vararg extras: Pair<String, Int>): CreateTeamActivity {
        val intent = Intent(app, CreateTeamActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Screens.start(CreateTeamActivity::class.java, intent)
    }

    @Test
    fun aTeamIsStartedSharedAndJoined() {
        JobTesting.loginStudent()
        val mine = open("jobId" to 1001, "bind_job_team_id" to 1)
        // 去分享 appears only once the server has created the team.
        waitUntil(message = "the new team") { mine.findViewById<TextView>(R.id.teamStateBtn).text == "去分享" }
        // The message asks for 2 more people while mRvTeams holds 3 rows.
        assertEquals("还差2人报名成功，赶快邀请好友来组队吧", mine.findViewById<TextView>(R.id.createTeamMessage).text.toString())
        assertEquals(3, mine.findViewById<RecyclerView>(R.id.mRvTeams).adapter!!.itemCount)
        // A range rather than one value, since the hours left are computed from the current time,
        // after the team is created.
        assertTrue(mine.findViewById<TextView>(R.id.mTvHour).text.toString().toInt() in 23..24)
        // The team id from the view model's response is needed for the share path and for the
        // friend's screen.
        val teamId = mine.viewModel.teamResp.value!!.data!!.job_team_id

        // sharing hands the mini-program card to WeChat
        installClient("com.tencent.mm")
        // With the client installed, the state button opens the share dialog.
        mine.findViewById<View>(R.id.teamStateBtn).performClick()
        val dialog = shownDialog()
        // The QR picture and the progress view both have to settle before the share button is
        // tapped, because the share pictures load asynchronously.
        waitUntil(message = "the share pictures") { (dialog.findViewById<ImageView>(R.id.mIvQRCode)).drawable != null &&
            dialog.findViewById<View>(R.id.mProgressView).visibility == View.GONE }
        dialog.findViewById<View>(R.id.mIvShareToWechat).performClick()
        // The share is an intent to the WeChat package, whose wxPath extra embeds the team id.
        val share = nextStarted("the share")
        assertEquals("com.tencent.mm", share.`package`)
        assertEquals("pages/job/team_result/team_result?id=$teamId", share.getStringExtra("wxPath"))
        // clientAnswers simulates WeChat's reply, which leads to the 分享成功 toast.
        clientAnswers(Wechat.NAME)
        awaitToast("分享成功")

        // a friend with a complete profile joins
        val friend = TestServer.login("13900000002")
        // basic_edit fills the friend's profile before joining, since the join case needs a
        // complete profile.
        JobTesting.call { it.basic_edit(BasicEditReq("周同学", 1, "2002-03-04", "本科", friend).toMap()) }
        val theirs = open("jobTeamId" to teamId)
        // 参与组队，领奖励 is the state shown to someone who is not yet in the team.
        waitUntil(message = "the invitation") { theirs.findViewById<TextView>(R.id.teamStateBtn).text == "参与组队，领奖励" }
        theirs.findViewById<View>(R.id.teamStateBtn).performClick()
        waitUntil(message = "joined") { theirs.findViewById<TextView>(R.id.teamStateBtn).text == "去分享" }
        // After the join, one place remains instead of two.
        assertEquals("还差1人报名成功，赶快邀请好友来组队吧", theirs.findViewById<TextView>(R.id.createTeamMessage).text.toString())
    }

    @Test
    fun aSecondTeamForTheSameJobIsRefusedWithTheServersMessage() {
        val token = JobTesting.loginStudent()
        // The team already exists through the API, so opening the create screen for the same job
        // hits the server's refusal.
        JobTesting.call { it.add_team(CreateTeamReq(token, null, 1001, 1, 1).toMap()) }
        // Clears earlier toasts, so the count below only sees toasts from this screen.
        ShadowToast.reset()
        val again = open("jobId" to 1001, "bind_job_team_id" to 1)
        waitUntil(message = "the answer") { again.viewModel.teamResp.value != null }
        waitUntil(message = "the toast") { ShadowToast.shownToastCount() > 0 }
        // Toasts use a custom layout, so the text is read from tvCustomToast in each toast's view.
        val shown = shadowOf(app).shownToasts.map { it.view.findViewById<TextView>(com.dalretia.base.R.id.tvCustomToast).text.toString() }
        // The success toast must be absent, and the server's own message must be shown instead.
        assertFalse(shown.toString(), shown.contains("发起组队成功，快去邀请好友吧"))
        assertTrue(shown.toString(), shown.contains("您已在该职位的队伍中"))
    }

    @Test
    fun aTeamIsLeftFromTheMyTeamsTab() {
        val token = JobTesting.loginStudent()
        JobTesting.call { it.add_team(CreateTeamReq(token, null, 1008, 1, 2).toMap()) }
        // jobState 3 opens MyJobsActivity on the my-teams tab.
        val myJobs = Screens.start(MyJobsActivity::class.java, Intent(app, MyJobsActivity::class.java).putExtra("jobState", 3))
        val teams = myJobs.supportFragmentManager.fragments.filterIsInstance<TeamListFragment>().single()
        waitUntil(message = "my teams") { teams.mAdapter.data.isNotEmpty() }
        val row = rows(teams.requireView().findViewById(R.id.jobRecyclerView)).single()
        // A team the user is still in shows the share button.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.mTvShare).visibility)

        row.findViewById<View>(R.id.mTvCancel).performClick()
        // After leaving, the single team row reports status 20, and its cancel button hides.
        waitUntil(message = "the team left") { teams.mAdapter.data.singleOrNull()?.status == 20 }
        val left = rows(teams.requireView().findViewById(R.id.jobRecyclerView)).single()
        assertEquals(View.GONE, left.findViewById<View>(R.id.mTvCancel).visibility)
    }
}
