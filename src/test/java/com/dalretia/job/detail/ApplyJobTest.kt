package com.dalretia.job.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.base.ui.ReminderActivity
import com.dalretia.job.JobTesting
import com.dalretia.job.JobTesting.latestDialog
import com.dalretia.job.JobTesting.nextStarted
import com.dalretia.job.R
import com.dalretia.job.improve.ImproveInfoActivity
import com.dalretia.job.success.ApplySuccessActivity
import com.dalretia.testing.TestServer
import com.dalretia.testing.settle
import com.dalretia.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.dalretia.base.R as BaseR

@RunWith(RobolectricTestRunner::class)
class ApplyJobTest {

    private fun open(jobId: Int): JobDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), JobDetailActivity::class.java).putExtra("jobId", jobId)
        val activity = Robolectric.buildActivity(JobDetailActivity::class.java, intent).setup().get()
        waitUntil(message = "the job") { activity.findViewById<TextView>(R.id.jobName).text.isNotEmpty() }
        return activity
    }

    private fun click(view: View) {
        settle(600) // a second tap on one view within 500 ms is ignored
        view.performClick()
    }

    private fun clickText(root: View, text: String) =
        click(all(root).first { it is TextView && it.text.toString() == text && it.isShown })

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** The reminder hands the picked days back to the detail screen, as the system does with a result. */
    private fun reminderAnswers(detail: JobDetailActivity, pickDay: Boolean) {
        val asked = nextStarted(detail, "the reminder")
        assertEquals(ReminderActivity::class.java.name, asked.component!!.className)
        val reminder = Robolectric.buildActivity(ReminderActivity::class.java, asked).setup().get()
        if (pickDay) {
            val calendar = reminder.findViewById<View>(BaseR.id.calendarView)
            click(all(calendar).first { it is TextView && it.isClickable && it.isEnabled })
        }
        click(reminder.findViewById(BaseR.id.mSubmitTv))
        waitUntil(message = "the reminder closed") { reminder.isFinishing }
        shadowOf(detail).receiveResult(asked, shadowOf(reminder).resultCode, shadowOf(reminder).resultIntent)
    }

    /** The success page: the queue position and the recommended jobs. */
    private fun successShown(detail: Activity): ApplySuccessActivity {
        val next = nextStarted(detail, "the success page")
        assertEquals(ApplySuccessActivity::class.java.name, next.component!!.className)
        val success = Robolectric.buildActivity(ApplySuccessActivity::class.java, next).setup().get()
        val tips = success.findViewById<TextView>(R.id.successTips)
        assertEquals("您前面尚有${next.getStringExtra("need_check_resume")}份简历等待企业查看！", tips.text.toString())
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
        TestServer.login(JobTesting.STUDENT, "abc123")
        val detail = open(1001)
        click(detail.findViewById(R.id.deliveryOp))
        reminderAnswers(detail, pickDay = true)
        successShown(detail)
        val applied = JobTesting.applies().last()
        assertEquals(1001, applied.get("job_id").asInt)
        assertTrue(applied.get("dates").asString.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
    }

    /**
     * A student without the basic profile gets 21206: improve-info opens, saves name, sex, birth and
     * degree on the server, then applies, and the detail screen opens the success page.
     */
    @Test
    fun answer21206OpensImproveInfoWhichSavesTheBasicsAndApplies() {
        TestServer.start()
        val mobile = "13900000002"
        TestServer.login(mobile)
        JobTesting.user(mobile).apply { addProperty("name", ""); addProperty("sex", 0); addProperty("degree", "") }
        val detail = open(1004)
        click(detail.findViewById(R.id.deliveryOp))
        reminderAnswers(detail, pickDay = false)

        val asked = nextStarted(detail, "improve-info")
        assertEquals(ImproveInfoActivity::class.java.name, asked.component!!.className)
        assertEquals(1004, asked.getIntExtra("jobId", -1))
        val improve = Robolectric.buildActivity(ImproveInfoActivity::class.java, asked).setup().get()
        improve.findViewById<EditText>(R.id.mEtName).setText("王小明")
        click(improve.findViewById(R.id.mTvSex))
        waitUntil(message = "the sex wheel") { latestDialog() != null }
        click(latestDialog()!!.findViewById(BaseR.id.mEasyDialogRight))
        click(improve.findViewById(R.id.mTvBirth))
        waitUntil(message = "the date picker") { all(improve.findViewById(R.id.mFrameLayout)).any { it is TextView && it.text == "确定" } }
        clickText(improve.findViewById(R.id.mFrameLayout), "确定")
        click(improve.findViewById(R.id.mTvDegree))
        waitUntil(message = "the degree wheel") { latestDialog()?.findViewById<View>(R.id.wheelview) != null }
        click(latestDialog()!!.findViewById(BaseR.id.mEasyDialogRight))
        assertEquals("男", improve.findViewById<TextView>(R.id.mTvSex).text.toString())
        click(improve.findViewById(R.id.ensure))

        waitUntil(message = "improve-info done") { improve.isFinishing }
        val me = JobTesting.user(mobile)
        assertEquals("王小明", me.get("name").asString)
        assertEquals(1, me.get("sex").asInt)
        assertEquals("博士", me.get("degree").asString)
        assertTrue(JobTesting.applies().any { it.get("job_id").asInt == 1004 && it.get("user_id").asString == TestServer.userId(mobile) })
        shadowOf(detail).receiveResult(asked, shadowOf(improve).resultCode, shadowOf(improve).resultIntent)
        successShown(detail)
    }

    /** A campus job is applied for by mail or WeChat: the dialog shows the company's contacts. */
    @Test
    fun aCampusJobShowsItsContactsThroughApplyNotice() {
        TestServer.start()
        TestServer.login(JobTesting.STUDENT, "abc123")
        val detail = open(1009)
        click(detail.findViewById(R.id.deliveryOp))
        waitUntil(message = "the contacts") { latestDialog()?.findViewById<TextView>(R.id.mTvEmail) != null }
        assertEquals("campus@yunshan.example", latestDialog()!!.findViewById<TextView>(R.id.mTvEmail).text.toString())
        assertEquals("yunshan_campus", latestDialog()!!.findViewById<TextView>(R.id.mTvWechat).text.toString())
        assertEquals(1, TestServer.records("apply_notice").size)
    }
}
