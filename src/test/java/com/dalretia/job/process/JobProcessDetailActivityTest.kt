/*
 * Tests open JobProcessDetailActivity by route with an apply id, a list position and a list type.
 * They wait for the detail to load from the stub backend, then tap its buttons. Each result is
 * checked both on screen and in the backend's apply_status, read through myJobDetail. Each test
 * makes its own application for job 1004, so every state change starts from a fresh apply.
 */
package com.dalretia.job.process

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.dalretia.job.JobTesting
import com.dalretia.job.R
import com.dalretia.job.api.MyJobDetailReq
import com.dalretia.stubserver.BackendServer
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.confirmDialog
import com.dalretia.testing.dialogWith
import com.dalretia.testing.rows
import com.dalretia.testing.texts
import com.dalretia.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Application detail (/job/myjob/detail): the progress nodes, cancelling with a reason, confirming
 * a hire and calling the company.
 */
@RunWith(RobolectricTestRunner::class)
class JobProcessDetailActivityTest {

    /**
     * Stub backend; the hire test uses it to set the application's status directly.
     */
    private lateinit var server: BackendServer
    private lateinit var token: String

    @Before
    fun setUp() {
        server = TestServer.start()
        token = JobTesting.loginStudent()
    }

    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * list defaults to 7, the applied list. pos 0 is the row position the screen hands back when
     * it finishes, as the first test checks.
     */
    private fun open(applyId: Int, list: Int = 7) = Screens.start(JobProcessDetailActivity::class.java,
        JobTesting.route("/job/myjob/detail", "applyId" to applyId, "pos" to 0, "type" to list))

    /**
     * Reads the status from the backend, so assertions do not depend on what the screen shows.
     */
    private fun status(applyId: Int) = JobTesting.call { it.myJobDetail(MyJobDetailReq(token, applyId).toMap()) }.data!!.apply_status

    @Test
    fun cancellingWithAReasonEndsTheApplicationAndTellsTheList() {
        val applyId = JobTesting.apply(token, 1004)
        val activity = open(applyId)
        // The job name appearing marks the detail as loaded; 便利店理货员 is job 1004's name.
        waitUntil(message = "the detail") { activity.findViewById<TextView>(R.id.mJobNameTv).text == "便利店理货员" }
        val nodes = texts(activity.findViewById(R.id.stateInfoLayout))
        assertTrue(nodes.toString(), nodes.contains("报名成功"))

        activity.findViewById<View>(R.id.cancelOp).performClick()
        // Tapping a reason row is all the cancel needs; no separate confirm button is pressed.
        rows(dialogWith(R.id.mRecyclerView).findViewById(R.id.mRecyclerView)).first { texts(it).contains("时间冲突") }.performClick()

        // cancelOp going GONE marks the reloaded, cancelled detail; the backend status is then 30.
        waitUntil(message = "the cancelled detail") { activity.findViewById<View>(R.id.cancelOp).visibility == View.GONE }
        assertEquals(30, status(applyId))
        // back on the applied list (pos 0) the row goes
        activity.onBackPressed()
        // The result carries RESULT_OK and the pos extra, which is how the calling list knows
        // which row to drop.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(0, shadowOf(activity).resultIntent.getIntExtra("pos", -1))
    }

    @Test
    fun aHireIsConfirmedAndTheCompanyCalled() {
        val applyId = JobTesting.apply(token, 1004)
        // Status 20 makes the application hired, and list type 8 opens the detail as seen from the
        // hired list.
        server.setApplyStatus(applyId, 20)
        val activity = open(applyId, 8)
        // contactCompany only becomes visible once the hired detail has loaded.
        waitUntil(message = "the hired detail") { activity.findViewById<View>(R.id.contactCompany).visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.enSureOp).performClick()
        // Confirming the hire moves the backend status from 20 to 50.
        waitUntil(message = "the confirmation") { status(applyId) == 50 }

        activity.findViewById<View>(R.id.contactCompany).performClick()
        // The call goes through a confirm dialog first; only after accepting it is an ACTION_DIAL
        // intent started, with a tel: URI.
        confirmDialog()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:13900000102"), dial.data)
    }
}
