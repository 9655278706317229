/*
 * Runs a complaint end to end. It finds the student's application for 小学数学家教 through the API,
 * opens its process detail, and reaches ComplaintActivity through the head bar's right button.
 * There it picks a type through the confirm dialog, enters text, feeds one picture back as the
 * system picker's result, and submits. The checks read the complaint record the test server kept,
 * then the screen closing and the toast. The storage permission is granted before the add tile is
 * clicked, and the complaint types are loaded before the type row is tapped.
 */
package com.dalretia.job.complaint

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.base.R as BaseR
import com.dalretia.base.extend.getToken
import com.dalretia.job.JobTesting
import com.dalretia.job.R
import com.dalretia.job.api.MyJobReq
import com.dalretia.job.process.JobProcessDetailActivity
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.app
import com.dalretia.testing.confirmDialog
import com.dalretia.testing.latestToast
import com.dalretia.testing.nextStartedForResult
import com.dalretia.testing.picture
import com.dalretia.testing.rows
import com.dalretia.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Complaining about an application from its detail: pick a type, write the complaint, add a
 * photo from the picker, submit; the server holds the complaint with the uploaded image.
 */
@RunWith(RobolectricTestRunner::class)
class ComplaintActivityTest {

    @Before
    fun setUp() {
        TestServer.start()
        JobTesting.loginStudent()
    }

    @After
    fun closeScreens() = Screens.closeAll()

    @Test
    fun aComplaintIsSentWithItsTypeTextAndPhoto() {
        // Looks up the real apply id through the API so the detail opens for an existing
        // application; first throws if the student has no job with that name.
        val apply = JobTesting.call { it.myJobList(MyJobReq(getToken(), 1).toMap()) }
            .data!!.data.first { it.job_name == "小学数学家教" }
        val detail = Screens.start(JobProcessDetailActivity::class.java,
            Intent(app, JobProcessDetailActivity::class.java).putExtra("applyId", apply.apply_id))
        // Waits for jobDesc so the detail has its data before the head bar's right button is
        // clicked.
        waitUntil(message = "the detail") { detail.viewModel.jobDesc.value != null }
        detail.findViewById<View>(BaseR.id.mHeadBarViewRightClickView).performClick()

        val screen = Screens.next(ComplaintActivity::class.java)
        assertEquals("启明教育科技", screen.findViewById<TextView>(R.id.companyNameTv).text.toString())
        // complaintData must be present before mLinear is clicked, since the dialog confirmed next
        // offers those types; the confirmed choice then shows as 虚假职位.
        waitUntil(message = "the complaint types") { screen.viewModel.complaintData.value != null }
        screen.findViewById<View>(R.id.mLinear).performClick()
        confirmDialog()
        assertEquals("虚假职位", screen.findViewById<TextView>(R.id.complaintTv).text.toString())
        screen.findViewById<EditText>(R.id.content).setText("说好日结工资，做完三天一直不给结算")
        // Waits until the screen enables submit with the type and text in place, before the photo
        // step.
        waitUntil(message = "submit enabled") { screen.findViewById<View>(R.id.ensureOp).isEnabled }

        // the add tile opens the system picker; it answers with one photo
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With no photo yet, the grid holds a single row, the add tile; its click must start an
        // activity for result, which nextStartedForResult picks up.
        rows(screen.findViewById(R.id.photoView)).single().performClick()
        val pick = nextStartedForResult("the picker")
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Delivers the picker's answer straight to the screen as RESULT_OK with a picture uri; the
        // grid then counts two items, the photo and the add tile.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture("receipt")))
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.photoView).adapter!!.itemCount)

        screen.findViewById<View>(R.id.ensureOp).performClick()
        // Sending is asynchronous, so the test polls the server's complaint records; single()
        // below also proves exactly one complaint was sent.
        waitUntil(message = "the complaint sent") { TestServer.records("complaint").isNotEmpty() }
        val sent = TestServer.records("complaint").single()
        // 31 is the type value the server received for the chosen type; img holds one entry, the
        // uploaded picture.
        assertEquals(31, sent.get("type").asInt)
        assertEquals(apply.apply_id, sent.get("apply_id").asInt)
        assertEquals(1, sent.getAsJsonArray("img").size())
        waitUntil(message = "the screen closed") { screen.isFinishing }
        assertEquals("我们已经收到您的投诉，工作人员会尽快处理并与您联系，请耐心等待", latestToast())
    }
}
