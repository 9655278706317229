package com.dalretia.job

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.base.R as BaseR
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.utils.SPUtils
import com.dalretia.base.data.remote.RetrofitFactory
import com.dalretia.base.liveData.RespLiveData
import com.dalretia.job.api.JobApi
import com.dalretia.stubserver.BackendServer
import com.dalretia.testing.waitUntil
import com.google.gson.JsonObject
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What the job screens' tests share: hosting a screen, reading lists and dialogs, shaping the server's data. */
object JobTesting {
    const val STUDENT = "13800000000"

    /** Hosts a fragment (a tab of the main screen) in a plain activity, as the main screen does. */
    fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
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

    /** The laid-out row views of a list. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 20000)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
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

    /** The texts of every TextView under [view], in layout order. */
    fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()

    /** Every view under [view], itself first. */
    fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun latestToast(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(BaseR.id.tvCustomToast)?.text?.toString()

    /** Waits for the next activity a screen starts (by intent, for a result, or by route) and returns its intent. */
    fun nextStarted(activity: Activity? = null, message: String = "the next screen"): Intent {
        var next: Intent? = null
        waitUntil(message = message) {
            next = activity?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** Builds the activity an intent names, as the system would start it. */
    fun <A : Activity> start(intent: Intent): A {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    // ---- the server's data

    /** Calls the server through the app's own JobApi (what another user or an earlier visit did). */
    fun <T> call(req: (JobApi) -> RespLiveData<BaseResp<T>>): BaseResp<T> {
        var resp: BaseResp<T>? = null
        req(RetrofitFactory.getInstance().create(JobApi::class.java)).observeForever { resp = it }
        waitUntil(message = "the server's answer") { resp != null }
        return resp!!
    }

    private fun store(): Any = field(BackendServer.shared(), "st")!!

    private fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    @Suppress("UNCHECKED_CAST")
    fun jobs(): MutableMap<Int, JsonObject> = field(store(), "jobs") as MutableMap<Int, JsonObject>

    @Suppress("UNCHECKED_CAST")
    fun applies(): List<JsonObject> = field(store(), "applies") as List<JsonObject>

    @Suppress("UNCHECKED_CAST")
    fun collects(): List<JsonObject> = field(store(), "collects") as List<JsonObject>

    /** Adds [n] copies of a seeded job (new ids, names with a number) so that a list runs past one page. */
    fun copyJob(jobId: Int, n: Int) {
        val jobs = jobs()
        val base = jobs.getValue(jobId)
        repeat(n) {
            val copy = base.deepCopy()
            copy.addProperty("job_id", 2000 + it)
            copy.addProperty("job_name", base.get("job_name").asString + (it + 1))
            jobs[2000 + it] = copy
        }
    }

    /** The server's user record of a phone number. */
    fun user(mobile: String): JsonObject {
        val st = store()
        return st.javaClass.getDeclaredMethod("userByMobile", String::class.java)
            .apply { isAccessible = true }.invoke(st, mobile) as JsonObject
    }
}
