package com.dalretia.job

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.base.R as BaseR
import com.dalretia.base.base.BaseReq
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.data.remote.RetrofitFactory
import com.dalretia.base.liveData.RespLiveData
import com.dalretia.job.api.ApplyJobReq
import com.dalretia.job.api.JobApi
import com.dalretia.testing.TestServer
import com.dalretia.testing.waitUntil
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * What the my-jobs tests share: the seeded student (complete profile, an open application for job
 * 1005 and a finished one for 1003 waiting for a review), calls through the app's own JobApi, and
 * reading what a screen shows.
 */
object MyJobsTesting {
    const val STUDENT = "13800000000"

    fun loginStudent(): String = TestServer.login(STUDENT, "abc123")

    fun <T> call(req: (JobApi) -> RespLiveData<BaseResp<T>>): BaseResp<T> {
        var resp: BaseResp<T>? = null
        req(RetrofitFactory.getInstance().create(JobApi::class.java)).observeForever { resp = it }
        waitUntil(message = "the server's answer") { resp != null }
        return resp!!
    }

    /** Applies for a job as the logged-in user (dates for an hourly job); returns the apply id. */
    fun apply(token: String, jobId: Int, date: String? = null): Int =
        call { it.applyJob(ApplyJobReq(token, jobId, null, null, date).toMap()) }.data!!.apply_id!!

    fun signed(req: BaseReq) = req.toMap()

    /** The intent a route (as the other screens navigate) starts, with its extras. */
    fun route(path: String, vararg extras: Pair<String, Int>): Intent {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val postcard = ARouter.getInstance().build(path)
        extras.forEach { postcard.withInt(it.first, it.second) }
        postcard.navigation(host)
        return shadowOf(host).nextStartedActivity
    }

    /** The texts of every TextView under [view], in layout order. */
    fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()

    /** The laid-out row views of a list. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 4000)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun latestToast(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(BaseR.id.tvCustomToast)?.text?.toString()

    fun <T : View> Activity.view(id: Int): T = findViewById(id)
}
