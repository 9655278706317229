/*
 * Exercises EvaluationActivity two ways, each with the server started and the student logged in
 * beforehand. The first test opens MyJobsActivity with jobState 2 and finds the JobListFragment
 * whose idList is 11. It opens the review from the single row's 评价 button, submits a score, the
 * anonymity toggle and text, and reads the appraise record and the activity result. It then
 * returns to the list, which must be empty. The second starts the review directly from a job
 * fetched through the API, sends two characters, and expects a toast with nothing recorded.
 */
package com.dalretia.job.evaluation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalretia.base.extend.getToken
import com.dalretia.job.JobListFragment
import com.dalretia.job.JobTesting
import com.dalretia.job.R
import com.dalretia.job.api.MyJobReq
import com.dalretia.job.myjobs.MyJobsActivity
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.app
import com.dalretia.testing.latestToast
import com.dalretia.testing.returnTo
import com.dalretia.testing.rows
import com.dalretia.testing.settle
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

/**
 * Evaluating a finished job from the to-evaluate tab: its button opens the review, the review is
 * sent with the chosen score, text and anonymity, and the row leaves the tab.
 */
@RunWith(RobolectricTestRunner::class)
class EvaluationActivityTest {

    @Before
    fun setUp() {
        TestServer.start()
        JobTesting.loginStudent()
    }

    @After
    fun closeScreens() = Screens.closeAll()

    @Test
    fun aFinishedJobIsEvaluatedFromTheToEvaluateTab() {
        val myJobs = Screens.start(MyJobsActivity::class.java, Intent(app, MyJobsActivity::class.java).putExtra("jobState", 2))
        // Several JobListFragments live under MyJobsActivity; idList 11 picks the one under test,
        // and first throws if none matches.
        val toEvaluate = myJobs.supportFragmentManager.fragments.filterIsInstance<JobListFragment>().first { it.idList == 11 }
        waitUntil(message = "the to-evaluate list") { toEvaluate.jobListAdapter.data.isNotEmpty() }
        // single() asserts the list holds exactly one job, so the row and its button are
        // unambiguous.
        val row = rows(toEvaluate.requireView().findViewById(R.id.jobRecyclerView)).single()
        val button = row.findViewById<TextView>(R.id.bt1)
        assertEquals("评价", button.text.toString())

        button.performClick()
        val review = Screens.next(EvaluationActivity::class.java)
        assertEquals("商超促销员", review.findViewById<TextView>(R.id.jobNameLabel).text.toString())
        // The normal option yields evaluate 1 in the record; clicking isAnonymous leaves
        // is_anonymous at 0 there, as asserted below.
        review.findViewById<View>(R.id.normal).performClick()
        review.findViewById<View>(R.id.isAnonymous).performClick()
        review.findViewById<EditText>(R.id.content).setText("店长很耐心，工作安排清楚，下次还来")
        review.findViewById<View>(R.id.submit).performClick()

        waitUntil(message = "the review sent") { review.isFinishing }
        val sent = TestServer.records("appraise").single()
        assertEquals(1, sent.get("evaluate").asInt)
        assertEquals(0, sent.get("is_anonymous").asInt)
        assertEquals("店长很耐心，工作安排清楚，下次还来", sent.get("content").asString)
        // The review finishes with RESULT_OK; returnTo hands it back to myJobs, after which the
        // to-evaluate adapter must hold no data.
        assertEquals(Activity.RESULT_OK, shadowOf(review).resultCode)

        review.returnTo(myJobs)
        assertTrue(toEvaluate.jobListAdapter.data.isEmpty())
    }

    @Test
    fun aReviewOfOneToNineCharactersIsRefused() {
        // MyJobReq with 5 must return exactly one job; its ids and names fill the extras
        // EvaluationActivity is started with.
        val job = JobTesting.call { it.myJobList(MyJobReq(getToken(), 5).toMap()) }.data!!.data.single()
        val review = Screens.start(EvaluationActivity::class.java, Intent(app, EvaluationActivity::class.java)
            .putExtra("companyId", job.company_id).putExtra("applyId", job.apply_id)
            .putExtra("companyName", job.c_name).putExtra("职位名称", job.job_name))

        // Two characters, under the ten the expected toast demands, so nothing may reach the
        // server.
        review.findViewById<EditText>(R.id.content).setText("很好")
        review.findViewById<View>(R.id.submit).performClick()
        // Lets the click's work run so the toast exists before latestToast reads it.
        settle()
        assertEquals("评价内容，最少10个字", latestToast())
        assertFalse(review.isFinishing)
        assertTrue(TestServer.records("appraise").isEmpty())
    }
}
