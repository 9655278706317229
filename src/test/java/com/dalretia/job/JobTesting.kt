package com.dalretia.job

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.data.remote.RetrofitFactory
import com.dalretia.base.liveData.RespLiveData
import com.dalretia.base.utils.SPUtils
import com.dalretia.job.api.ApplyJobReq
import com.dalretia.job.api.JobApi
import com.dalretia.job.detail.JobDetailActivity
import com.dalretia.stubserver.BackendServer
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.app
import com.dalretia.testing.firstValue
import com.dalretia.testing.nextStarted
import com.dalretia.testing.rows
import com.dalretia.testing.waitUntil
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What the job screens' tests share: the seeded student, a job's detail, the job lists, routes,
 * and the server's data shaped through the app's own JobApi.
 */
object JobTesting {
    /**
     * The seeded student: a complete profile, an open application for job 1005 and a finished one
     * for 1003 waiting for a review.
     */
    const val STUDENT = "13800000000"

    fun loginStudent(): String = TestServer.login(STUDENT)

    /** The detail screen of a job, as a list row opens it, once it shows the job. */
    fun openJob(jobId: Int): JobDetailActivity {
        val detail = Screens.start(JobDetailActivity::class.java, Intent(app, JobDetailActivity::class.java).putExtra("jobId", jobId))
        waitUntil(message = "the job") { detail.findViewById<TextView>(R.id.jobName).text.isNotEmpty() }
        return detail
    }

    /** The intent a route (as the other screens navigate) starts, with its extras. */
    fun route(path: String, vararg extras: Pair<String, Int>): Intent {
        val postcard = ARouter.getInstance().build(path)
        extras.forEach { postcard.withInt(it.first, it.second) }
        postcard.navigation(Screens.start(Activity::class.java))
        return nextStarted(path)
    }

    /**
     * A screen that listens to the stored settings (city, position) listens to SPUtils' own
     * SharedPreferences, as in the app's one process: SPUtils outlives a test's Application, so
     * from the second test on the screen's context would hand out another instance.
     */
    fun listenToSPUtils(screen: SharedPreferences.OnSharedPreferenceChangeListener) {
        val field = screen.javaClass.getDeclaredField("sharedPreferences").apply { isAccessible = true }
        (field.get(screen) as SharedPreferences?)?.unregisterOnSharedPreferenceChangeListener(screen)
        val sp = SPUtils.javaClass.getDeclaredField("sp").apply { isAccessible = true }.get(SPUtils) as SharedPreferences
        field.set(screen, sp)
        sp.registerOnSharedPreferenceChangeListener(screen)
    }

    /** The job names a job list shows. */
    fun jobNames(list: RecyclerView): List<String> = rows(list).map { it.findViewById<TextView>(R.id.mJobName).text.toString() }

    /**
     * Like waitUntil, but the screen's clock runs too, so that delayed steps (a first load after
     * 800 ms, a placeholder hidden after 600 ms) happen as they would on a device.
     */
    fun waitRunning(message: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        waitUntil(timeoutMs, message) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            condition()
        }
    }

    /** Waits until a list shows rows (its placeholder rows gone) and returns their job names. */
    fun loadedJobs(list: RecyclerView, message: String = "the list"): List<String> {
        waitRunning(message) { list.adapter?.let { it !is com.cooltechworks.views.shimmer.ShimmerAdapter && it.itemCount > 0 } == true }
        return jobNames(list)
    }

    // ---- the server's data

    /** Calls the server through the app's own JobApi (what another user or an earlier visit did). */
    fun <T> call(req: (JobApi) -> RespLiveData<BaseResp<T>>): BaseResp<T> =
        firstValue(req(RetrofitFactory.getInstance().create(JobApi::class.java)))

    /** Applies for a job as the logged-in user (dates for an hourly job); returns the apply id. */
    fun apply(token: String, jobId: Int, date: String? = null): Int =
        call { it.applyJob(ApplyJobReq(token, jobId, null, null, date).toMap()) }.data!!.apply_id!!

    /** Adds [n] copies of a seeded job (new ids, names with a number) so that a list runs past one page. */
    fun copyJob(jobId: Int, n: Int) {
        val jobs = BackendServer.shared().jobs()
        val base = jobs.getValue(jobId)
        repeat(n) {
            val copy = base.deepCopy()
            copy.addProperty("job_id", 2000 + it)
            copy.addProperty("job_name", base.get("job_name").asString + (it + 1))
            jobs[2000 + it] = copy
        }
    }
}
