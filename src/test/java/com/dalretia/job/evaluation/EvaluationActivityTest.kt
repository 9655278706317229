package com.dalretia.job.evaluation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dalretia.job.JobListFragment
import com.dalretia.job.MyJobsTesting
import com.dalretia.job.MyJobsTesting.rows
import com.dalretia.job.R
import com.dalretia.job.myjobs.MyJobsActivity
import com.dalretia.testing.TestServer
import com.dalretia.testing.settle
import com.dalretia.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        MyJobsTesting.loginStudent()
    }

    @Test
    fun aFinishedJobIsEvaluatedFromTheToEvaluateTab() {
        val myJobs = Robolectric.buildActivity(MyJobsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MyJobsActivity::class.java).putExtra("jobState", 2)).setup().get()
        val toEvaluate = myJobs.supportFragmentManager.fragments.filterIsInstance<JobListFragment>().first { it.idList == 11 }
        waitUntil(message = "the to-evaluate list") { toEvaluate.jobListAdapter.data.isNotEmpty() }
        val row = rows(toEvaluate.requireView().findViewById(R.id.jobRecyclerView)).single()
        val button = row.findViewById<TextView>(R.id.bt1)
        assertEquals("评价", button.text.toString())

        button.performClick()
        val started = shadowOf(myJobs).nextStartedActivityForResult
        assertEquals(EvaluationActivity::class.java.name, started.intent.component!!.className)
        val review = Robolectric.buildActivity(EvaluationActivity::class.java, started.intent).setup().get()
        assertEquals("商超促销员", review.findViewById<TextView>(R.id.jobNameLabel).text.toString())
        review.findViewById<View>(R.id.normal).performClick()
        review.findViewById<View>(R.id.isAnonymous).performClick()
        review.findViewById<EditText>(R.id.content).setText("店长很耐心，工作安排清楚，下次还来")
        review.findViewById<View>(R.id.submit).performClick()

        waitUntil(message = "the review sent") { review.isFinishing }
        val sent = TestServer.records("appraise").single()
        assertEquals(1, sent.get("evaluate").asInt)
        assertEquals(0, sent.get("is_anonymous").asInt)
        assertEquals("店长很耐心，工作安排清楚，下次还来", sent.get("content").asString)
        assertEquals(Activity.RESULT_OK, shadowOf(review).resultCode)

        shadowOf(myJobs).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(review).resultIntent)
        assertTrue(toEvaluate.jobListAdapter.data.isEmpty())
    }

    @Test
    fun aReviewOfOneToNineCharactersIsRefused() {
        val applies = MyJobsTesting.call { it.myJobList(MyJobsTesting.signed(com.dalretia.job.api.MyJobReq(com.dalretia.base.extend.getToken(), 5))) }
        val job = applies.data!!.data.single()
        val review = Robolectric.buildActivity(EvaluationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EvaluationActivity::class.java)
                .putExtra("companyId", job.company_id).putExtra("applyId", job.apply_id)
                .putExtra("companyName", job.c_name).putExtra("职位名称", job.job_name)).setup().get()

        review.findViewById<EditText>(R.id.content).setText("很好")
        review.findViewById<View>(R.id.submit).performClick()
        settle()
        assertEquals("评价内容，最少10个字", MyJobsTesting.latestToast())
        assertFalse(review.isFinishing)
        assertTrue(TestServer.records("appraise").isEmpty())
    }
}
