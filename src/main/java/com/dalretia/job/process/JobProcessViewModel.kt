/*
 * Drives the job application detail screen: the id posted into applyId triggers a detail fetch,
 * and the response is spread over jobDesc, jobList, three action flags and mobile. initData must
 * run first, because it registers the applyId observer; refrash and the cancel and ensure actions
 * only post an id and rely on that observer to refetch. Cancel and ensure also broadcast a
 * JobOperate on the "job_state" LiveEventBus channel so other screens can react. Every request is
 * built by the private BaseReq.serial extension, which returns a key-sorted map with a timestamp
 * and SN added. Each response branches on errorCode: "0" is success, "21004" clears personal info
 * and shows the login-failed dialog, "30001" is only logged, and any other code is toasted.
 */
package com.dalretia.job.process

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseReq
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.afterlogin
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.getToken
import com.dalretia.base.extend.onClick
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.model.JobOperate
import com.dalretia.base.model.JobState
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.base.widget.DialogView
import com.dalretia.base.widget.EasyDialog
import com.dalretia.job.R
import com.dalretia.job.api.ApplyCancelReq
import com.dalretia.job.api.ApplyEnsureReq
import com.dalretia.job.api.JobApi
import com.dalretia.job.api.JobDesc
import com.dalretia.job.api.MyJobDetailReq
import com.dalretia.job.canceljob.CancelJobReason
import com.dalretia.job.canceljob.CancelJonReasonAdapter
import com.dalretia.job.canceljob.GetAllProblemReq
import com.dalretia.job.complaint.ComplaintActivity
import com.dalretia.job.evaluation.EvaluationActivity
import java.util.TreeMap
import org.jetbrains.anko.startActivity

/**
 * api, lifecycleObserver and loadAnimator are inherited from BaseViewModel; api and
 * lifecycleObserver are nullable, and most calls through them are skipped when they are null.
 */
class JobProcessViewModel : BaseViewModel<JobApi>() {
    /**
     * Written only by the detail response; complaint and evaluationJob read the public jobDesc and
     * do nothing while it is still null.
     */
    private val _jobDesc = MutableLiveData<JobDesc?>()
    val jobDesc: LiveData<JobDesc?> = _jobDesc
    val jobList = MutableLiveData<List<JobDesc>?>()

    /**
     * Built once on first access and then reused. The applyId observer overwrites its fields
     * before every fetch. The getToken()!! here throws if no token is stored when req is first
     * touched.
     */
    val req: MyJobDetailReq by lazy {
        val token = getToken()!!
        MyJobDetailReq(token)
    }

    /**
     * Posting a value here is what starts a detail fetch once observe has registered; cancel and
     * ensure repost the same value to refresh.
     */
    val applyId = MutableLiveData<Int?>()
    val mobile = MutableLiveData<String?>()//企业联系电话
    val isCanCancel = MutableLiveData<Boolean>()//是否可以取消
    val isCanEnsure = MutableLiveData<Boolean>()//是否可以确认
    val isCanEvaluation = MutableLiveData<Boolean>()//是否可以评价

    /**
     * observe registers before the post so the first id is delivered. Calling initData again adds
     * another observer, and each later id is then fetched once per observer.
     */
    fun initData(apply_id: Int) {
        observe()
        //观察applyId变化从而更新数据
        applyId.postValue(apply_id)
    }

    /**
     * Only posts the id; if initData has not run, no observer exists and nothing is fetched.
     */
    fun refrash(apply_id: Int){
        applyId.postValue(apply_id)
    }

    /**
     * apply_id变化监听
     */
    private fun observe() {
        // If lifecycleObserver is null, nothing is registered and later ids are never fetched.
        lifecycleObserver?.let {
            applyId.observe(it, Observer { id ->
                req.apply {
                    this.id = id
                    token = getToken()
                    latitude = SPUtils.getString("latitude", null)
                    longitude = SPUtils.getString("longitude", null)
                    // Falls back to the string "133" when no city is stored; toInt throws if the
                    // stored string is not numeric.
                    city_id = SPUtils.getString("location_city_id", "133")?.toInt()
                }
                // Each posted id starts a new request whose result LiveData is observed with the
                // same owner.
                api?.myJobDetail(req.serial())
                    ?.observe(it, Observer { resp ->
                        when (resp.errorCode) {
                            "0" -> {
                                //获取到当前职位
                                _jobDesc.postValue(resp.data)
                                val desc = resp.data
                                //获取相似工作
                                jobList.postValue(desc?.similar)
                                //是否可以取消||确认||评价
                                isCanCancel.postValue(desc?.is_can_cancel == 1)
                                isCanEnsure.postValue(desc?.is_can_sure == 1)
                                isCanEvaluation.postValue(desc?.appraise_status == 2)
                                //热线电话
                                desc?.mobile.let {
                                    val telephone =
                                        if (it.isNullOrEmpty()) null else it
                                    mobile.postValue(telephone)
                                }
                            }
                            "21004" -> {
                                // Stored personal info is cleared before the login-failed dialog
                                // appears on the current activity; the same handling repeats in
                                // every response branch below.
                                cleanPersonalInfo()
                                LoginFailDialogShow.get()
                                    .show(BaseApplication.app.currentActivity)
                            }
                            "30001" -> LogUtils.e(resp.msg)
                            else -> toastShortOnUi(resp.msg)
                        }
                    })
            })
        }
    }

    /**
     * The intent extras carry the company id, application id, company name and job name to the
     * complaint screen.
     */
    fun complaint(mContext: Context) {
        afterlogin {
            jobDesc.value?.let {
                mContext.startActivity<ComplaintActivity>(
                    "companyId" to it.company_id, "applyId" to it.apply_id,
                    "companyName" to it.c_name, "职位名称" to it.job_name
                )
            }
        }
    }

    fun cancelJob(mContext: Context) {
        showCancelReason(mContext)
    }

    //显示取消原因列表
    private fun showCancelReason(mContext: Context) {
        // The loading indicator is shown before the reason-list request and hidden on its
        // response, whatever the error code.
        loadAnimator.postValue(true)
        val req1 =
            GetAllProblemReq(5)
        api?.getAllProblem(req1.serial())
            ?.observe(lifecycleObserver!!, Observer { resp ->
                loadAnimator.postValue(false)
                when (resp.errorCode) {
                    "0" -> {
                        val builder = DialogView.Builder(mContext)
                        val view =
                            LayoutInflater.from(mContext)
                                .inflate(R.layout.cancel_job_reason_layout, null)
                        builder.setOutsideClose(true)
                        builder.setContentView(view)
                        val mIvDismiss = view.findViewById<View>(R.id.mIvDismiss)
                        mIvDismiss.onClick { builder.dismiss() }
                        val mRecyclerView = view.findViewById<RecyclerView>(R.id.mRecyclerView)
                        val adapter =
                            CancelJonReasonAdapter(
                                resp.data?.data!!
                            )
                        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
                        mRecyclerView.adapter = adapter
                        // Each tap on a reason sends its own cancel request, using the tid of the
                        // tapped row; the dialog closes only after a "0" response.
                        adapter.setOnItemClickListener { adapter, _, position ->
                            val req2 = ApplyCancelReq(
                                token = getToken()!!,
                                id = applyId.value!!,
                                reason_id = (adapter.data[position] as CancelJobReason).tid
                            )
                            loadAnimator.postValue(true)
                            api?.applyCancle(req2.serial())
                                ?.observe(lifecycleObserver!!, Observer {
                                    loadAnimator.postValue(false)
                                    when (it.errorCode) {
                                        "0" -> {
                                            toastShortOnUi("取消成功!")
                                            // Reposting the unchanged id makes the observer
                                            // refetch, so the action flags reflect the
                                            // cancellation; listeners on "job_state" get the id as
                                            // a string with JOB_CANCEL.
                                            val value = applyId.value
                                            applyId.postValue(value)
                                            LiveEventBus.get().with("job_state", JobOperate::class.java).post(
                                                JobOperate(value.toString(), JobState.JOB_CANCEL)
                                            )
                                            builder.dismiss()
                                        }
                                        "21004" -> {
                                            cleanPersonalInfo()
                                            LoginFailDialogShow.get().show(
                                                BaseApplication.app.currentActivity
                                            )
                                        }
                                        "30001" -> LogUtils.e(it.msg)
                                        else -> toastShortOnUi(it.msg)
                                    }
                                })
                        }
                        builder.show()
                    }
                    "21004" -> {
                        cleanPersonalInfo()
                        LoginFailDialogShow.get()
                            .show(BaseApplication.app.currentActivity)
                    }
                    "30001" -> LogUtils.e(resp.msg)
                    else -> toastShortOnUi(resp.msg)
                }
            })
    }


    /**
     * Confirms the application in one request, with no reason dialog; on success it refreshes and
     * broadcasts the same way cancel does.
     */
    fun ensure(mContext: Context) {
        afterlogin {
            lifecycleObserver?.let {
                loadAnimator.postValue(true)
                // Throws if no token is stored or no id has been posted yet.
                val req1 = ApplyEnsureReq(token = getToken()!!, id = applyId.value!!)
                api?.applyEnsure(req1.serial())
                    ?.observe(it, Observer {
                        loadAnimator.postValue(false)
                        when (it.errorCode) {
                            "0" -> {
                                toastShortOnUi("确认成功!")
                                val value = applyId.value
                                // Triggers a refetch of the detail; the broadcast sends
                                // value.toString(), which would be "null" if no id were set.
                                applyId.postValue(value)
                                LiveEventBus.get().with("job_state", JobOperate::class.java).post(
                                    JobOperate(value.toString(), JobState.JOB_ENSURE)
                                )
                            }
                            "21004" -> {
                                cleanPersonalInfo()
                                LoginFailDialogShow.get().show(
                                    BaseApplication.app.currentActivity
                                )
                            }
                            "30001" -> LogUtils.e(it.msg)
                            else -> toastShortOnUi(it.msg)
                        }
                    })
            }
        }
    }

    /**
     * Passes the same four extras as complaint, but opens the evaluation screen.
     */
    fun evaluationJob(mContext: Context) {
        afterlogin {
            jobDesc.value?.let {
                mContext.startActivity<EvaluationActivity>(
                    "companyId" to it.company_id, "applyId" to it.apply_id,
                    "companyName" to it.c_name, "职位名称" to it.job_name
                )
            }
        }
    }

    /**
     * Acts only when a non-empty number was loaded. The confirm button uses ACTION_DIAL, which
     * opens the dialer with the number filled in rather than placing the call.
     */
    fun contactCompany(mContext: Context) {
        mobile.value?.let {
            EasyDialog.Builder(mContext)
                .setMessage(it)
                .setRightText("确认", object : EasyDialog.OnClickListener {
                    override fun onClick(dialog: Dialog, view: View) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_DIAL
                        intent.data = Uri.parse("tel:$it")
                        mContext.startActivity(intent)
                        dialog.dismiss()
                    }
                })
                .show()
        }
    }

    //按字段名排序组装请求参数，并附上时间戳和签名
    private fun BaseReq.serial(): TreeMap<String, Any> {
        val map = TreeMap<String, Any>()
        for (field in javaClass.declaredFields) {
            field.isAccessible = true
            val name = field.name
            if (name != "serialVersionUID" && name != "\$change" && name != "timestamp" && name != "SN") {
                val value = field.get(this)
                if (value != null) {
                    if (value is String) {
                        map[name] = value.trim()
                    } else {
                        map[name] = value
                    }
                }
            }
        }
        // The timestamp is stored on the request and then added to the map after the loop. SN is
        // computed over the map that already holds timestamp but not SN itself, and it is added
        // last.
        timestamp = DateUtils.getCurTime()
        map["timestamp"] = timestamp!!
        map["SN"] = EncodeUtils.snEncode(map)
        return map
    }
}
