package com.dalretia.job.detail

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.base.ui.ReminderActivity
import com.dalretia.job.JobTesting
import com.dalretia.job.JobTesting.openJob
import com.dalretia.job.R
import com.dalretia.job.improve.ImproveInfoActivity
import com.dalretia.job.success.ApplySuccessActivity
import com.dalretia.stubserver.BackendServer
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.allViews
import com.dalretia.testing.confirmDialog
import com.dalretia.testing.dialogWith
import com.dalretia.testing.returnTo
import com.dalretia.testing.tap
import com.dalretia.testing.text
import com.dalretia.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.dalretia.base.R as BaseR

@RunWith(RobolectricTestRunner::class)
class ApplyJobTest {

    @After
    fun closeScreens() = Screens.closeAll()

    private fun tapText(root: View, text: String) =
        allViews(root).first { it is TextView && it.text.toString() == text && it.isShown }.tap()

    /** The reminder hands the picked days back to the detail screen, as the system does with a result. */
    private fun reminderAnswers(detail: JobDetailActivity, pickDay: Boolean) {
        val reminder = Screens.next(ReminderActivity::class.java)
        if (pickDay) {
            val calendar = reminder.findViewById<View>(BaseR.id.calendarView)
            allViews(calendar).first { it is TextView && it.isClickable && it.isEnabled }.tap()
        }
        reminder.tap(BaseR.id.mSubmitTv)
        waitUntil(message = "the reminder closed") { reminder.isFinishing }
        reminder.returnTo(detail)
    }

    /** The success page: the queue position and the recommended jobs. */
    private fun successShown(): ApplySuccessActivity {
        val success = Screens.next(ApplySuccessActivity::class.java)
        val tips = success.findViewById<TextView>(R.id.successTips)
        assertEquals("您前面尚有${success.intent.getStringExtra("need_check_resume")}份简历等待企业查看！", tips.text.toString())
        JobTesting.loadedJobs(success.findViewById<RecyclerView>(R.id.resultRecyclerView), "the recommended jobs")
        return success
    }

    /**
     * An hourly job: the reminder lists its work days, the student picks one, and apply sends it;
     * the success page shows the queue position and recommended jobs.
     */
    @Test
    fun applyingSendsThePickedDaysAndShowsTheSuccessPage() {
        TestServer.start()
        JobTesting.loginStudent()
        val detail = openJob(1001)
        detail.tap(R.id.deliveryOp)
        reminderAnswers(detail, pickDay = true)
        successShown()
        val applied = BackendServer.shared().applies().last()
        assertEquals(1001, applied.get("job_id").asInt)
        assertTrue(applied.get("dates").asString.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
    }

    /** Once applied, the detail offers 再次报名 while applications are left, and it sends another one. */
    @Test
    fun applyingAgainSendsASecondApplication() {
        TestServer.start()
        JobTesting.loginStudent()
        val detail = openJob(1001)
        repeat(2) {
            detail.tap(R.id.deliveryOp)
            reminderAnswers(detail, pickDay = true)
            successShown()
            waitUntil(message = "the detail reloaded") { detail.text(R.id.deliveryTv) == "再次报名" }
        }
        assertEquals(2, BackendServer.shared().applies().count { it.get("job_id").asInt == 1001 })
    }

    /**
     * A student without the basic profile gets 21206: improve-info opens, saves name, sex, birth and
     * degree on the server, then applies, and the detail screen opens the success page.
     */
    @Test
    fun answer21206OpensImproveInfoWhichSavesTheBasicsAndApplies() {
        val server = TestServer.start()
        val mobile = "13900000002"
        TestServer.login(mobile)
        TestServer.user(mobile)!!.apply { addProperty("name", ""); addProperty("sex", 0); addProperty("degree", "") }
        val detail = openJob(1004)
        detail.tap(R.id.deliveryOp)
        reminderAnswers(detail, pickDay = false)

        val improve = Screens.next(ImproveInfoActivity::class.java)
        assertEquals(1004, improve.intent.getIntExtra("jobId", -1))
        improve.findViewById<EditText>(R.id.mEtName).setText("王小明")
        improve.tap(R.id.mTvSex)
        confirmDialog()
        improve.tap(R.id.mTvBirth)
        waitUntil(message = "the date picker") { allViews(improve.findViewById(R.id.mFrameLayout)).any { it is TextView && it.text == "确定" } }
        tapText(improve.findViewById(R.id.mFrameLayout), "确定")
        improve.tap(R.id.mTvDegree)
        dialogWith(R.id.wheelview).findViewById<View>(BaseR.id.mEasyDialogRight).tap()
        assertEquals("男", improve.findViewById<TextView>(R.id.mTvSex).text.toString())
        improve.tap(R.id.ensure)

        waitUntil(message = "improve-info done") { improve.isFinishing }
        val me = TestServer.user(mobile)!!
        assertEquals("王小明", me.get("name").asString)
        assertEquals(1, me.get("sex").asInt)
        assertEquals("博士", me.get("degree").asString)
        assertTrue(server.applies().any { it.get("job_id").asInt == 1004 && it.get("user_id").asString == TestServer.userId(mobile) })
        improve.returnTo(detail)
        successShown()
    }

    /** A campus job is applied for by mail or WeChat: the dialog shows the company's contacts. */
    @Test
    fun aCampusJobShowsItsContactsThroughApplyNotice() {
        TestServer.start()
        JobTesting.loginStudent()
        val detail = openJob(1009)
        detail.tap(R.id.deliveryOp)
        val contacts = dialogWith(R.id.mTvEmail)
        assertEquals("campus@yunshan.example", contacts.findViewById<TextView>(R.id.mTvEmail).text.toString())
        assertEquals("yunshan_campus", contacts.findViewById<TextView>(R.id.mTvWechat).text.toString())
        assertEquals(1, TestServer.records("apply_notice").size)
    }
}
