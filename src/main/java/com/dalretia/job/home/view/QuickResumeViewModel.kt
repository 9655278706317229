/*
 * Fetches the quick job option lists and the user's current settings, validates and submits edits,
 * and cancels a quick resume, each through a JobApi call whose parameters come from signedParams.
 * Each request runs only with a non-null lifecycleObserver, which also owns the response
 * observers, and results reach the UI through the LiveData fields. editJobOption holds the form;
 * someObserve must be called to keep commitBtnEnable in step with it, and editQuickJob rechecks
 * the same fields before sending.
 */
package com.dalretia.job.home.view

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseReq
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.event.QuickJobInfoEvent
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.model.JustTokeReq
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.job.api.JobApi
import com.dalretia.job.home.view.model.CancelJobQuickReq
import com.dalretia.job.home.view.model.EditQucikJobReq
import com.dalretia.job.home.view.model.QuickJobOption
import com.dalretia.job.home.view.model.ShowMyJobQuickResp

import java.util.TreeMap

class QuickResumeViewModel : BaseViewModel<JobApi>() {

    val quickJobOptions: MutableLiveData<BaseResp<QuickJobOption>> = MutableLiveData()
    val showMyJobQuickResp = MutableLiveData<BaseResp<ShowMyJobQuickResp>>()
    /**
     * Starts with an empty request object, so validation and the enable check have a value to read
     * from the start.
     */
    val editJobOption = MutableLiveData<EditQucikJobReq>().apply {
        value = EditQucikJobReq()
    }
    val cancelResp = MutableLiveData<Boolean>()
    /**
     * Stays false until someObserve sees a complete form.
     */
    val commitBtnEnable = MutableLiveData<Boolean>().apply {
        value = false
    }

    /**
     * 将请求对象的字段按名称排序，去掉首尾空白后加上时间戳和签名
     */
    private fun signedParams(req: BaseReq): Map<String, Any> {
        // A TreeMap keeps keys in name order, so snEncode receives the fields sorted whatever
        // order reflection returns them in.
        val map = TreeMap<String, Any>()
        // declaredFields covers only fields declared on the request's own class, not inherited
        // ones.
        for (field in req.javaClass.declaredFields) {
            field.isAccessible = true
            val name = field.name
            // timestamp and SN are left out here because both are set fresh below, and SN must not
            // feed into its own computation.
            if (name != "serialVersionUID" && name != "\$change" && name != "timestamp" && name != "SN") {
                // Null fields are left out of the map entirely rather than sent as empty values.
                val value = field.get(req) ?: continue
                map[name] = if (value is String) value.trim() else value
            }
        }
        // Stamps the request too, so req.timestamp matches the signed value; any earlier timestamp
        // is replaced.
        req.timestamp = DateUtils.getCurTime()
        map["timestamp"] = req.timestamp!!
        // SN is computed over the map that already holds timestamp, then added last.
        map["SN"] = EncodeUtils.snEncode(map)
        return map
    }

    /**
     * 功能描述：获取快捷求职设置的选项
     */
    fun quickJobOptions() {
        // With a null lifecycleObserver no request is made; inside run, this is the lifecycle
        // owner, so the observer is removed when that owner is destroyed.
        lifecycleObserver?.run {
            api!!.quick_job_options(signedParams(JustTokeReq())).observe(this, Observer {
                loadAnimator.postValue(false)
                // Unlike editQuickJob and cancelQuick, the response is posted whatever its
                // errorCode.
                quickJobOptions.postValue(it)
            })
        }
    }

    fun someObserve() {
        editJobOption.observe(lifecycleObserver!!, Observer {
            when {
                // Example: work_date_type "1" with work_date filled but distance empty posts
                // false; any other non-empty type needs only end_type and distance.
                it.work_date_type.isEmpty() -> commitBtnEnable.postValue(false)
                it.work_date_type == "1" -> {
                    if (it.work_date.isNullOrEmpty()) commitBtnEnable.postValue(false)
                    else if (it.end_type.isEmpty()) commitBtnEnable.postValue(false)
                    else if (it.distance.isEmpty()) commitBtnEnable.postValue(false)
                    else commitBtnEnable.postValue(true)
                }
                else -> when {
                    it.end_type.isEmpty() -> commitBtnEnable.postValue(false)
                    it.distance.isEmpty() -> commitBtnEnable.postValue(false)
                    else -> commitBtnEnable.postValue(true)
                }
            }
        })
    }

    fun editQuickJob() {
        lifecycleObserver?.run {
            // The checks run in the same order as someObserve and stop at the first missing field;
            // return leaves editQuickJob itself because run is inline.
            if (editJobOption.value != null) {
                when {
                    editJobOption.value!!.work_date_type.isEmpty() -> {
                        toastShortOnUi("请选择工作时间")
                        return
                    }
                    editJobOption.value!!.work_date_type == "1" -> {
                        if (editJobOption.value!!.work_date.isNullOrEmpty()) {
                            toastShortOnUi("请选择具体的日期")
                            return
                        }
                    }
                }
                when {
                    editJobOption.value!!.end_type.isEmpty() -> {
                        toastShortOnUi("请选择结算方式")
                        return
                    }
                    editJobOption.value!!.distance.isEmpty() -> {
                        toastShortOnUi("请选择距离")
                        return
                    }
                }
            }
            loadAnimator.postValue(true)
            api!!.edit_quick_job(signedParams(editJobOption.value!!)).observe(this, Observer {
                loadAnimator.postValue(false)
                // On "0" the reply goes to showMyJobQuickResp, the same LiveData that
                // showMyJobQuick fills; "21004" clears personal info and shows the login failure
                // dialog on the current activity; "30001" is only logged.
                when (it.errorCode) {
                    "0" -> showMyJobQuickResp.postValue(it)
                    "21004" -> {
                        cleanPersonalInfo()
                        LoginFailDialogShow.get().show(BaseApplication.app.currentActivity as Context)
                    }
                    "30001" -> LogUtils.e(it.msg)
                    else -> toastShortOnUi((it.msg))
                }
            })
        }
    }

    /**
     * 功能描述：显示我的快速简历设置
     */
    fun showMyJobQuick() {
        lifecycleObserver?.run {
            api!!.show_my_job_quick(signedParams(JustTokeReq())).observe(this, Observer {
                loadAnimator.postValue(false)
                showMyJobQuickResp.postValue(it)
            })
        }
    }

    /**
     * 功能描述：取消快速简历
     * @param quickId 快速简历id
     */
    fun cancelQuick(quickId: String?) {
        lifecycleObserver?.run {
            loadAnimator.postValue(true)
            api!!.cancel_job_quick(signedParams(CancelJobQuickReq(quickId)))
                    .observe(this, Observer {
                        loadAnimator.postValue(false)
                        when (it.errorCode) {
                            "0" -> {
                                // Posts the cancellation on the quick_job_info channel before
                                // reporting success through cancelResp.
                                LiveEventBus.get().with("quick_job_info").post(QuickJobInfoEvent(1, ""))
                                cancelResp.postValue(true)
                            }
                            "21004" -> {
                                cleanPersonalInfo()
                                LoginFailDialogShow.get().show(BaseApplication.app.currentActivity as Context)
                            }
                            "30001" -> LogUtils.e(it.msg)
                            else -> toastShortOnUi(it.msg)
                        }
                    })
        }
    }
}
