/*
 * Handles taps on buttons inside job rows of a JobListFragment list. The bt0 button runs a
 * two-step cancellation: it loads cancel reasons, shows them in a dialog, and picking one sends
 * the cancel request; success broadcasts the new state and removes the row. The bt1 button opens
 * evaluation or contacts the company. Both requests go out as maps built by the private
 * toSignedMap extension, and both responses branch on errorCode the same way.
 */
package com.dalretia.job

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kennyc.view.MultiStateView
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.afterlogin
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.onClick
import com.dalretia.base.extend.setViewEmpty
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.token
import com.dalretia.base.model.JobOperate
import com.dalretia.base.model.JobState
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.widget.DialogView
import com.dalretia.job.api.ApplyCancelReq
import com.dalretia.job.api.JobDesc
import com.dalretia.job.canceljob.CancelJobReason
import com.dalretia.job.canceljob.CancelJonReasonAdapter
import com.dalretia.job.canceljob.GetAllProblemReq
import com.dalretia.job.evaluation.EvaluationActivity
import java.util.TreeMap

/**
 * The fragment supplies the api, loading indicator and root view, and is the lifecycle owner for
 * every LiveData observer here.
 */
internal class MyJobsRowButtonListener(
    private val fragment: JobListFragment,
) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        val desc = adapter.getItem(position) as JobDesc
        when (view.id) {
            R.id.bt0 -> afterlogin {
                fragment.showLoading()
                // Loading is hidden first in the callback, so it clears on every branch; 21004
                // wipes stored personal info and shows the login-failure dialog, 0 builds the
                // reason dialog, and other codes toast the server message.
                fragment.api.getAllProblem(GetAllProblemReq(5).toSignedMap()).observe(fragment, { resp ->
                    fragment.hideLoading()
                    when (resp.errorCode) {
                        "30001" -> LogUtils.e(resp.msg)
                        "21004" -> {
                            cleanPersonalInfo()
                            LoginFailDialogShow.get().show(BaseApplication.app.getCurrentActivity())
                        }
                        "0" -> {
                            // A new dialog is built per tap; the close icon, outside taps and a
                            // successful cancel all dismiss it.
                            val builder = DialogView.Builder(fragment.requireContext())
                            val contentView = LayoutInflater.from(fragment.context)
                                .inflate(R.layout.cancel_job_reason_layout, null as ViewGroup?)
                            builder.setOutsideClose(true)
                            builder.setContentView(contentView)
                            contentView.findViewById<View>(R.id.mIvDismiss).onClick {
                                builder.dismiss()
                            }
                            val mRecyclerView = contentView.findViewById<RecyclerView>(R.id.mRecyclerView)
                            val reasonAdapter = CancelJonReasonAdapter(resp.data?.data!!)
                            mRecyclerView.layoutManager = LinearLayoutManager(fragment.context)
                            mRecyclerView.adapter = reasonAdapter
                            // Picking a reason sends the cancel at once with that
                            // CancelJobReason's tid; the dialog stays open unless the server
                            // answers 0.
                            reasonAdapter.setOnItemClickListener { itemAdapter, _, itemPosition ->
                                val userToken = token!!
                                val applyId = desc.apply_id!!
                                val req = ApplyCancelReq(
                                    userToken,
                                    applyId,
                                    (itemAdapter.data[itemPosition] as CancelJobReason).tid
                                )
                                fragment.showLoading()
                                fragment.api.applyCancle(req.toSignedMap())
                                    .observe(fragment, { resp ->
                                        (fragment).hideLoading()
                                        when (resp.errorCode) {
                                            "30001" -> LogUtils.e(resp.msg)
                                            "21004" -> {
                                                cleanPersonalInfo()
                                                LoginFailDialogShow.get().show(BaseApplication.app.getCurrentActivity())
                                            }
                                            "0" -> {
                                                toastShortOnUi("取消成功！")
                                                // Observers of the "job_state" channel learn that
                                                // this apply_id, sent as a string, is now
                                                // JOB_CANCEL.
                                                LiveEventBus.get().with("job_state", JobOperate::class.java)
                                                    .post(
                                                        JobOperate(
                                                            applyId.toString(),
                                                            JobState.JOB_CANCEL
                                                        )
                                                    )
                                                // position is the index from the original bt0 tap;
                                                // if removal empties the adapter, the MultiStateView
                                                // switches to its empty state.
                                                adapter.remove(position)
                                                if (adapter.itemCount == 0) {
                                                    fragment.requireView().findViewById<MultiStateView>(R.id.itemMultiStateView).setViewEmpty()
                                                }
                                                builder.dismiss()
                                            }
                                            else -> toastShortOnUi(resp.msg)
                                        }
                                    })
                            }
                            builder.show()
                        }
                        else -> toastShortOnUi(resp.msg)
                    }
                })
            }
            // bt1 means evaluate when the row asks for a review (labelled 评价), and contact otherwise.
            R.id.bt1 -> if (desc.mobile.isNullOrEmpty() || desc.appraise_status == 2) {
                // With no mobile and appraise_status other than 2 the tap does nothing; status 2
                // opens evaluation even when a mobile exists.
                if (desc.appraise_status == 2)
                    afterlogin {
                        val intent = Intent(fragment.context, EvaluationActivity::class.java)
                        // Request code 1 makes the result come back to the fragment through
                        // startActivityForResult.
                        intent.putExtra("companyId", desc.company_id)
                        intent.putExtra("applyId", desc.apply_id)
                        intent.putExtra("companyName", desc.c_name)
                        intent.putExtra("职位名称", desc.job_name)
                        intent.putExtra("pos", position)
                        fragment.startActivityForResult(intent, 1)
                    }
            } else {
                // Reached only when a mobile is present and appraise_status is not 2.
                fragment.contact(desc)
            }
        }
    }
}

// Puts the request's own non-null fields into a sorted map, stamps it and adds the SN signature.
private fun BaseReq.toSignedMap(): Map<String, Any> {
    // TreeMap keeps keys sorted, so the signed content does not depend on field declaration order.
    val map = TreeMap<String, Any>()
    // declaredFields yields only fields of the concrete request class, not inherited ones;
    // timestamp and SN are skipped here because they are set below.
    for (field in javaClass.declaredFields) {
        field.isAccessible = true
        val name = field.name
        if (name != "serialVersionUID" && name != "\$change" && name != "timestamp" && name != "SN") {
            val value = field.get(this)
            if (value != null) {
                // Nulls add no key and strings are trimmed, so fields a="1 ", b=null, c=2 give
                // {a="1", c=2}.
                map[name] = if (value is String) value.trim() else value
            }
        }
    }
    // The timestamp is written back to the request and into the map before signing, so SN covers
    // it.
    timestamp = DateUtils.getCurTime()
    map["timestamp"] = timestamp!!
    // SN is computed over all other entries and added last, so the example becomes {a, c,
    // timestamp, SN}.
    map["SN"] = EncodeUtils.snEncode(map)
    return map
}
