/*
 * Robolectric tests drive MyJobsActivity against a stub backend started fresh for each test. setUp
 * logs a student in, applies to job 1004 and moves that application to status 20, then creates a
 * team on job 1001, so every tab has rows. Tests open the activity by route with the jobState
 * extra and find each tab's JobListFragment by its idList. They wait for the adapters to fill
 * before reading the RecyclerView rows. Screens are closed after every test so no activity carries
 * into the next one.
 */
package com.dalretia.job.myjobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.job.JobListFragment
import com.dalretia.job.JobTesting
import com.dalretia.job.JobTesting.jobNames
import com.dalretia.job.R
import com.dalretia.job.api.MyJobReq
import com.dalretia.job.team.CreateTeamReq
import com.dalretia.job.team.TeamListFragment
import com.dalretia.stubserver.BackendServer
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.dialogWith
import com.dalretia.testing.latestDialog
import com.dalretia.testing.rows
import com.dalretia.testing.texts
import com.dalretia.testing.waitUntil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * My jobs (/job/myjob): the applied, hired and to-evaluate tabs list the student's applications
 * and the my-teams tab their teams; a row's cancel button cancels with a reason from the server.
 */
@RunWith(RobolectricTestRunner::class)
class MyJobsActivityTest {

    /**
     * Stub backend for this test; setUp uses it to change the new application's status directly,
     * without going through the UI.
     */
    private lateinit var server: BackendServer
    private lateinit var token: String
    /**
     * Apply id returned by JobTesting.apply for job 1004. Setting its status to 20 is what puts
     * 便利店理货员 on list 8, as the first test asserts.
     */
    private var hired = 0

    @Before
    fun setUp() {
        server = TestServer.start()
        token = JobTesting.loginStudent()
        // the seed has job 1005 applied and 1003 done and waiting for a review; 1004 gets hired
        hired = JobTesting.apply(token, 1004)
        server.setApplyStatus(hired, 20)
        // Gives the my-teams tab one row; the first test expects it to show 餐厅服务员.
        JobTesting.call { it.add_team(CreateTeamReq(token, null, 1001, 1, 1).toMap()) }
    }

    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * The tab index travels as the jobState route parameter; Screens.start returns the started
     * activity.
     */
    private fun open(tab: Int) = Screens.start(MyJobsActivity::class.java, JobTesting.route("/job/myjob", "jobState" to tab))

    /**
     * first{} throws if no fragment has that idList, so a changed list id fails here rather than
     * at a later assertion.
     */
    private fun MyJobsActivity.list(idList: Int) =
        supportFragmentManager.fragments.filterIsInstance<JobListFragment>().first { it.idList == idList }

    @Test
    fun eachTabListsTheStudentsApplicationsAndTeams() {
        val activity = open(0)
        // 7, 8 and 11 are the applied, hired and to-evaluate lists, in that order, as the
        // assertions below map them.
        val lists = listOf(7, 8, 11).map { activity.list(it) }
        val teams = activity.supportFragmentManager.fragments.filterIsInstance<TeamListFragment>().single()
        // Opening tab 0 still creates the other fragments, because single() finds the team
        // fragment. Each list loads asynchronously, so all four must be non-empty before any rows
        // are read.
        waitUntil(message = "the four tabs loaded") {
            lists.all { it.jobListAdapter.data.isNotEmpty() } && teams.mAdapter.data.isNotEmpty()
        }

        val recycler = { f: JobListFragment -> f.requireView().findViewById<RecyclerView>(R.id.jobRecyclerView) }
        // The applied list holds all three applications, including the hired one and the done one.
        // The hired and to-evaluate lists each hold one of them.
        assertEquals(listOf("便利店理货员", "小学数学家教", "商超促销员"), jobNames(recycler(lists[0])))
        assertEquals(listOf("便利店理货员"), jobNames(recycler(lists[1])))
        assertEquals(listOf("商超促销员"), jobNames(recycler(lists[2])))
        assertEquals(listOf("餐厅服务员"), jobNames(teams.requireView().findViewById(R.id.jobRecyclerView)))
    }

    /** Recreated (a rotation), each list still pulls to refresh, and the refresh ends. */
    @Test
    fun listsRefreshAfterARecreation() {
        // A controller is used instead of start so that recreate() can be called. get() then
        // returns the rebuilt activity, whose fragments are new instances.
        val screen = Screens.controller(MyJobsActivity::class.java, JobTesting.route("/job/myjob", "jobState" to 0))
        screen.recreate()
        val refresh = screen.get().list(7).requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
        // autoRefresh() returns true only if the layout actually began a refresh. The wait then
        // checks that the refresh finishes rather than hanging.
        assertTrue(refresh.autoRefresh())
        JobTesting.waitRunning("the refresh ended") { refresh.state == RefreshState.None }
    }

    @Test
    fun cancellingFromTheRowAsksForAReasonAndDropsTheRow() {
        val applied = open(0).list(7)
        // Three rows means both the seeded applications and the one from setUp have loaded.
        waitUntil(message = "the applied list") { applied.jobListAdapter.data.size == 3 }
        val list = applied.requireView().findViewById<RecyclerView>(R.id.jobRecyclerView)
        // The row is chosen by its job name, so the test does not depend on the server's order.
        val row = rows(list).first { it.findViewById<TextView>(R.id.mJobName).text == "小学数学家教" }

        // bt0 opens the reason dialog, and the reasons listed in its mRecyclerView come from the
        // server. Tapping a reason submits the cancel without a further confirm.
        row.findViewById<View>(R.id.bt0).performClick()
        val reasons = dialogWith(R.id.mRecyclerView).findViewById<RecyclerView>(R.id.mRecyclerView)
        rows(reasons).first { texts(it).contains("找到其他工作") }.performClick()

        // The adapter shrinks from 3 to 2 once the cancel succeeds; latestDialog() being null
        // shows the reason dialog was dismissed.
        waitUntil(message = "the row dropped") { applied.jobListAdapter.data.size == 2 }
        assertEquals(null, latestDialog())
        // The backend is read directly, so the check does not rely on the screen. After
        // cancelling, is_can_cancel for that job is 0.
        val status = JobTesting.call { it.myJobList(MyJobReq(token, 1).toMap()) }
            .data!!.data.first { it.job_name == "小学数学家教" }.is_can_cancel
        assertEquals(0, status)
    }
}
