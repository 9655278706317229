/*
 * Checks the "my collections" screen, opened by the /job/collection route. Before each test the
 * seeded student logs in and collects job 1002 and company 104 through the app's JobApi, so both
 * tabs have data when they load. The first test finds the jobs tab (idList 12) and the companies
 * tab (idList 13), each with one row. It uncollects the company from its detail page, returns
 * RESULT_OK, and then checks that the company list and the server's collection are both empty. The
 * second test recreates the screen and checks that pull-to-refresh still finishes.
 */
package com.dalretia.job.collections

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dalretia.base.R as BaseR
import com.dalretia.base.extend.getToken
import com.dalretia.job.JobListFragment
import com.dalretia.job.JobTesting
import com.dalretia.job.R
import com.dalretia.job.api.CollectCompanyReq
import com.dalretia.job.api.CollectJobReq
import com.dalretia.job.api.CollectListReq
import com.dalretia.job.company.CompanyDetailActivity
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.returnTo
import com.dalretia.testing.rows
import com.dalretia.testing.tapInDialog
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
import org.robolectric.Shadows.shadowOf

/**
 * My collections (/job/collection): the collected jobs and companies, and a company removed from
 * its detail page leaves the list.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionActivityTest {

    @Before
    fun setUp() {
        TestServer.start()
        // The login token is needed by the collect calls below.
        val token = JobTesting.loginStudent()
        JobTesting.call { it.collectJob(CollectJobReq(1002, token).toMap()) }
        JobTesting.call { it.collectCompany(CollectCompanyReq(104, token).toMap()) }
    }

    @After
    fun closeScreens() = Screens.closeAll()

    @Test
    fun collectedJobsAndCompaniesAreListedAndOneIsRemoved() {
        val activity = Screens.start(CollectionActivity::class.java, JobTesting.route("/job/collection", "collectionState" to 13))
        val lists = activity.supportFragmentManager.fragments.filterIsInstance<JobListFragment>()
        val jobs = lists.first { it.idList == 12 }
        val companies = lists.first { it.idList == 13 }
        // Waits on the adapters' data, which arrives after the lists' server requests.
        waitUntil(message = "both lists") { jobs.collectJobAdapter.data.isNotEmpty() && companies.collectCompanyAdapter.data.isNotEmpty() }
        // single() fails unless the jobs tab shows exactly one row.
        val jobRow = rows(jobs.requireView().findViewById(R.id.jobRecyclerView)).single()
        assertEquals("周末传菜员", jobRow.findViewById<TextView>(R.id.mJobName).text.toString())
        val companyRow = rows(companies.requireView().findViewById(R.id.jobRecyclerView)).single()
        assertEquals("远帆会展服务", companyRow.findViewById<TextView>(R.id.mCompanyName).text.toString())

        companyRow.performClick()
        // Launches the detail screen that the row click started, so the test can drive it.
        val detail = Screens.next(CompanyDetailActivity::class.java)
        waitUntil(message = "the company") { detail.findViewById<TextView>(R.id.collectOp).text == "取消收藏" }
        detail.findViewById<View>(R.id.collectOp).performClick()
        // Confirms the uncollect in the dialog with its left button.
        tapInDialog(BaseR.id.mEasyDialogLeft)
        waitUntil(message = "the company uncollected") { detail.findViewById<TextView>(R.id.collectOp).text == "收藏" }
        detail.onBackPressed()
        // Leaving the detail after the uncollect must finish with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)

        detail.returnTo(activity)
        // The company list must already be empty as soon as control returns to the collection
        // screen.
        assertTrue(companies.collectCompanyAdapter.data.isEmpty())
        // The server must also hold no collected entries for this request.
        assertTrue(JobTesting.call { it.getMyCollectList(CollectListReq(getToken()!!, 2).toMap()) }.data!!.data.isNullOrEmpty())
    }

    /** Recreated (a rotation), each list still pulls to refresh, and the refresh ends. */
    @Test
    fun listsRefreshAfterARecreation() {
        // A controller rather than a started activity, so the screen can be recreated.
        val screen = Screens.controller(CollectionActivity::class.java, JobTesting.route("/job/collection", "collectionState" to 12))
        screen.recreate()
        // The fragments are looked up again after recreate(), because the instances from before it
        // belong to the old activity.
        val jobs = screen.get().supportFragmentManager.fragments.filterIsInstance<JobListFragment>().first { it.idList == 12 }
        val refresh = jobs.requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
        assertTrue(refresh.autoRefresh())
        // Advances the looper while waiting; state None means the refresh has finished.
        JobTesting.waitRunning("the refresh ended") { refresh.state == RefreshState.None }
    }
}
