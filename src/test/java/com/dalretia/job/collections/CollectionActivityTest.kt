package com.dalretia.job.collections

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dalretia.base.R as BaseR
import com.dalretia.job.JobListFragment
import com.dalretia.job.MyJobsTesting
import com.dalretia.job.MyJobsTesting.latestDialog
import com.dalretia.job.MyJobsTesting.rows
import com.dalretia.job.R
import com.dalretia.job.api.CollectCompanyReq
import com.dalretia.job.api.CollectJobReq
import com.dalretia.job.company.CompanyDetailActivity
import com.dalretia.testing.TestServer
import com.dalretia.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        val token = MyJobsTesting.loginStudent()
        MyJobsTesting.call { it.collectJob(CollectJobReq(1002, token).toMap()) }
        MyJobsTesting.call { it.collectCompany(CollectCompanyReq(104, token).toMap()) }
    }

    @Test
    fun collectedJobsAndCompaniesAreListedAndOneIsRemoved() {
        val activity = Robolectric.buildActivity(CollectionActivity::class.java,
            MyJobsTesting.route("/job/collection", "collectionState" to 13)).setup().get()
        val lists = activity.supportFragmentManager.fragments.filterIsInstance<JobListFragment>()
        val jobs = lists.first { it.idList == 12 }
        val companies = lists.first { it.idList == 13 }
        waitUntil(message = "both lists") { jobs.collectJobAdapter.data.isNotEmpty() && companies.collectCompanyAdapter.data.isNotEmpty() }
        val jobRow = rows(jobs.requireView().findViewById(R.id.jobRecyclerView)).single()
        assertEquals("周末传菜员", jobRow.findViewById<TextView>(R.id.mJobName).text.toString())
        val companyRow = rows(companies.requireView().findViewById(R.id.jobRecyclerView)).single()
        assertEquals("远帆会展服务", companyRow.findViewById<TextView>(R.id.mCompanyName).text.toString())

        companyRow.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        val detail = Robolectric.buildActivity(CompanyDetailActivity::class.java, started.intent).setup().get()
        waitUntil(message = "the company") { detail.findViewById<TextView>(R.id.collectOp).text == "取消收藏" }
        detail.findViewById<View>(R.id.collectOp).performClick()
        waitUntil(message = "the confirmation") { latestDialog() != null }
        latestDialog()!!.findViewById<View>(BaseR.id.mEasyDialogLeft).performClick()
        waitUntil(message = "the company uncollected") { detail.findViewById<TextView>(R.id.collectOp).text == "收藏" }
        detail.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(detail).resultIntent)
        assertTrue(companies.collectCompanyAdapter.data.isEmpty())
        assertTrue(MyJobsTesting.call { it.getMyCollectList(MyJobsTesting.signed(com.dalretia.job.api.CollectListReq(com.dalretia.base.extend.getToken()!!, 2))) }
            .data!!.data.isNullOrEmpty())
    }
}
