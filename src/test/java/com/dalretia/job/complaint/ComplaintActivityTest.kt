package com.dalretia.job.complaint

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dalretia.base.R as BaseR
import com.dalretia.job.MyJobsTesting
import com.dalretia.job.MyJobsTesting.latestDialog
import com.dalretia.job.MyJobsTesting.rows
import com.dalretia.job.R
import com.dalretia.job.api.MyJobReq
import com.dalretia.job.process.JobProcessDetailActivity
import com.dalretia.testing.TestServer
import com.dalretia.testing.waitUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        MyJobsTesting.loginStudent()
    }

    @Test
    fun aComplaintIsSentWithItsTypeTextAndPhoto() {
        val token = com.dalretia.base.extend.getToken()
        val apply = MyJobsTesting.call { it.myJobList(MyJobsTesting.signed(MyJobReq(token, 1))) }
            .data!!.data.first { it.job_name == "小学数学家教" }
        val detail = Robolectric.buildActivity(JobProcessDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), JobProcessDetailActivity::class.java)
                .putExtra("applyId", apply.apply_id)).setup().get()
        waitUntil(message = "the detail") { detail.viewModel.jobDesc.value != null }
        detail.findViewById<View>(BaseR.id.mHeadBarViewRightClickView).performClick()
        waitUntil(message = "the complaint screen started") { shadowOf(detail).peekNextStartedActivity() != null }

        val screen = Robolectric.buildActivity(ComplaintActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        assertEquals("启明教育科技", screen.findViewById<TextView>(R.id.companyNameTv).text.toString())
        waitUntil(message = "the complaint types") { screen.viewModel.complaintData.value != null }
        screen.findViewById<View>(R.id.mLinear).performClick()
        waitUntil(message = "the type picker") { latestDialog() != null }
        latestDialog()!!.findViewById<View>(BaseR.id.mEasyDialogRight).performClick()
        assertEquals("虚假职位", screen.findViewById<TextView>(R.id.complaintTv).text.toString())
        screen.findViewById<EditText>(R.id.content).setText("说好日结工资，做完三天一直不给结算")
        waitUntil(message = "submit enabled") { screen.findViewById<View>(R.id.ensureOp).isEnabled }

        // the add tile opens the system picker; it answers with one photo
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        rows(screen.findViewById(R.id.photoView)).single().performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val photo = File(screen.cacheDir, "receipt.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.photoView).adapter!!.itemCount)

        screen.findViewById<View>(R.id.ensureOp).performClick()
        waitUntil(message = "the complaint sent") { TestServer.records("complaint").isNotEmpty() }
        val sent = TestServer.records("complaint").single()
        assertEquals(31, sent.get("type").asInt)
        assertEquals(apply.apply_id, sent.get("apply_id").asInt)
        assertEquals(1, sent.getAsJsonArray("img").size())
        waitUntil(message = "the screen closed") { screen.isFinishing }
        assertEquals("我们已经收到您的投诉，工作人员会尽快处理并与您联系，请耐心等待", MyJobsTesting.latestToast())
    }
}
