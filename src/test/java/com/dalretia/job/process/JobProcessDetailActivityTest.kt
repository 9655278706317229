package com.dalretia.job.process

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dalretia.base.R as BaseR
import com.dalretia.job.MyJobsTesting
import com.dalretia.job.MyJobsTesting.latestDialog
import com.dalretia.job.MyJobsTesting.rows
import com.dalretia.job.MyJobsTesting.texts
import com.dalretia.job.R
import com.dalretia.stubserver.BackendServer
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
 * Application detail (/job/myjob/detail): the progress nodes, cancelling with a reason, confirming
 * a hire and calling the company.
 */
@RunWith(RobolectricTestRunner::class)
class JobProcessDetailActivityTest {

    private lateinit var server: BackendServer
    private lateinit var token: String

    @Before
    fun setUp() {
        server = TestServer.start()
        token = MyJobsTesting.loginStudent()
    }

    private fun open(applyId: Int, list: Int = 7) = Robolectric.buildActivity(JobProcessDetailActivity::class.java,
        MyJobsTesting.route("/job/myjob/detail", "applyId" to applyId, "pos" to 0, "type" to list)).setup().get()

    private fun status(applyId: Int) = MyJobsTesting.call {
        it.myJobDetail(MyJobsTesting.signed(com.dalretia.job.api.MyJobDetailReq(token, applyId)))
    }.data!!.apply_status

    @Test
    fun cancellingWithAReasonEndsTheApplicationAndTellsTheList() {
        val applyId = MyJobsTesting.apply(token, 1004)
        val activity = open(applyId)
        waitUntil(message = "the detail") { activity.findViewById<TextView>(R.id.mJobNameTv).text == "便利店理货员" }
        val nodes = texts(activity.findViewById(R.id.stateInfoLayout))
        assertTrue(nodes.toString(), nodes.contains("报名成功"))

        activity.findViewById<View>(R.id.cancelOp).performClick()
        waitUntil(message = "the reasons") { latestDialog()?.findViewById<RecyclerView>(R.id.mRecyclerView) != null }
        rows(latestDialog()!!.findViewById(R.id.mRecyclerView)).first { texts(it).contains("时间冲突") }.performClick()

        waitUntil(message = "the cancelled detail") { activity.findViewById<View>(R.id.cancelOp).visibility == View.GONE }
        assertEquals(30, status(applyId))
        // back on the applied list (pos 0) the row goes
        activity.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(0, shadowOf(activity).resultIntent.getIntExtra("pos", -1))
    }

    @Test
    fun aHireIsConfirmedAndTheCompanyCalled() {
        val applyId = MyJobsTesting.apply(token, 1004)
        server.setApplyStatus(applyId, 20)
        val activity = open(applyId, 8)
        waitUntil(message = "the hired detail") { activity.findViewById<View>(R.id.contactCompany).visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.enSureOp).performClick()
        waitUntil(message = "the confirmation") { status(applyId) == 50 }

        activity.findViewById<View>(R.id.contactCompany).performClick()
        waitUntil(message = "the call dialog") { latestDialog() != null }
        latestDialog()!!.findViewById<View>(BaseR.id.mEasyDialogRight).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:13900000102"), dial.data)
    }
}
