/*
 * Loads a company's details and its paged job list through LiveData, and lets the user collect or
 * uncollect that company. initData builds a CompanyDetailReq and registers the observers once.
 * Posting companyId sets req.company_id and posts page 1, and each page value then fires a detail
 * request whose result fills companyInfo and jobListResp. refresh replaces the request and
 * re-triggers the same chain through companyId. collect and cancelCollect update collect_id on the
 * cached CompanyInfo, publish a JobOperate event and add or remove a push tag. Each network call
 * is sent only when lifecycleObserver is non-null.
 */
package com.dalretia.job.company

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.getToken
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.model.JobOperate
import com.dalretia.base.model.JobState
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.base.widget.EasyDialog
import com.dalretia.job.api.CollectCompanyReq
import com.dalretia.job.api.CollectRemoveReq
import com.dalretia.job.api.CollectResp
import com.dalretia.job.api.CompanyDetailReq
import com.dalretia.job.api.CompanyInfo
import com.dalretia.job.api.JobApi
import com.dalretia.job.api.JobListResp
import com.dalretia.message.utils.TagAliasOperatorHelper

class CompanyDetailViewModel : BaseViewModel<JobApi>() {

    /**
     * Current detail query; the page observer reads it on every page change and writes page and
     * company_id into it in place.
     */
    var req: CompanyDetailReq? = null

    internal val _companyInfo = MutableLiveData<CompanyInfo>()
    val companyInfo: LiveData<CompanyInfo>
        get() = _companyInfo

    val _jobListResp = MutableLiveData<JobListResp>()
    val jobListResp: LiveData<JobListResp>
        get() = _jobListResp

    /**
     * Page number to load; each posted value sends one detail request, and a value of 1 also
     * replaces companyInfo.
     */
    val page: MutableLiveData<Int> = MutableLiveData()
    /**
     * Receives the numeric form of any non-"0" error code from the detail request.
     */
    val error: MutableLiveData<Int> = MutableLiveData()

    var companyId: MutableLiveData<Int> = MutableLiveData()

    fun initData(companyId: Int, is_school: Int) {
        val token = getToken()
        val latitude = SPUtils.getString("latitude", null)
        val longitude = SPUtils.getString("longitude", null)
        // Latitude and longitude stay null when nothing is stored under those keys.
        req = CompanyDetailReq(companyId, latitude=latitude, longitude=longitude, token=token, is_school=is_school)
        // The hasObservers check keeps observe() to a single registration; calling initData again
        // would otherwise stack observers and send duplicate requests.
        if (!page.hasObservers()) observe()
        this.companyId.postValue(companyId)
    }

    fun refresh(companyId: Int) {
        val token = getToken()
        val latitude = SPUtils.getString("latitude", null)
        val longitude = SPUtils.getString("longitude", null)
        // Keeps the previous is_school flag, or 0 if there was no earlier request.
        req = CompanyDetailReq(companyId, latitude=latitude, longitude=longitude, token=token, is_school=req?.is_school ?: 0)
        // refresh never calls observe(), so it loads data only after initData has registered the
        // observers.
        this.companyId.postValue(companyId)
    }

    /**
     * LiveData请求
     */
    private fun observe() {
        val lifecycleObserver = lifecycleObserver
        if (lifecycleObserver != null) {
            page.observe(lifecycleObserver, Observer {
                // If no request has been built yet, the page change is ignored.
                val req = req ?: return@Observer
                req.page = it
                api?.getCompayDetail(req.toMap())?.observe(lifecycleObserver, Observer<BaseResp<CompanyInfo>> { resp ->
                    when (resp.errorCode) {
                        "0" -> {
                            // For example, page 1 posts both companyInfo and the job list, while
                            // page 2 posts only the job list, so the company header is not
                            // replaced during paging.
                            if (it == 1) {
                                _companyInfo.postValue(resp.data)
                            }
                            _jobListResp.postValue(resp.data?.job_list)
                        }
                        "21004" -> {
                            // Code 21004 clears the stored personal info and shows the
                            // login-failure dialog on the current activity.
                            cleanPersonalInfo()
                            LoginFailDialogShow.get().show(BaseApplication.app.getCurrentActivity())
                        }
                        "30001" -> {
                            LogUtils.e(resp.msg)
                        }
                        else -> resp.msg?.toastShortOnUi()
                    }
                    // Every non-"0" code, including 21004 and 30001, is also posted to error after
                    // its own handling above.
                    if (resp.errorCode != "0") {
                        error.postValue(resp.errorCode.toInt())
                    }
                })
            })
            // A new company id is written into req and paging restarts at page 1, which then
            // triggers the detail request.
            companyId.observe(lifecycleObserver, Observer {
                req?.company_id = it
                page.postValue(1)
            })
        }
    }

    fun collect(mContext: Context) {
        val token = getToken()
        val lifecycleObserver = lifecycleObserver
        if (lifecycleObserver != null) {
            loadAnimator.postValue(true)
            // Sends the id currently held in companyId together with the token.
            val req = CollectCompanyReq(companyId.value, token)
            api?.collectCompany(req.toMap())?.observe(lifecycleObserver, Observer<BaseResp<CollectResp>> { resp ->
                loadAnimator.postValue(false)
                when (resp.errorCode) {
                    "0" -> {
                        val company = companyInfo.value
                        // The cached CompanyInfo is changed in place and then reposted, so
                        // observers see the new collect_id.
                        company?.collect_id = resp.data?.collect_id
                        _companyInfo.postValue(company)

                        "收藏成功!".toastShortOnUi()

                        // Publishes the new collect id with COLLECT_COMPANY on the LiveEventBus
                        // channel "job_state".
                        LiveEventBus.get().with("job_state", JobOperate::class.java)
                                .post(JobOperate(company?.collect_id?.toString(), JobState.COLLECT_COMPANY))

                        if (company != null) {
                            // Subscribes to a push tag built from the company id, for example
                            // "company_42" for id 42.
                            TagAliasOperatorHelper.mInstance.setJPushTag(mContext, "company_${company.company_id}")
                        }
                    }
                    "21004" -> {
                        cleanPersonalInfo()
                        LoginFailDialogShow.get().show(BaseApplication.app.getCurrentActivity())
                    }
                    "30001" -> {
                        LogUtils.e(resp.msg)
                    }
                    else -> resp.msg?.toastShortOnUi()
                }
            })
        }
    }

    fun cancelCollect(mContext: Context) {
        // Asks for confirmation first; the left button removes the collection and the right button
        // only closes the dialog.
        EasyDialog.Builder(mContext)
                .setTitle("真的要取消收藏吗？")
                .setLeftText("确认", object : EasyDialog.OnClickListener {
                    override fun onClick(dialog: Dialog, view: View) {
                        dialog.dismiss()
                        val token = getToken()
                        // The collect_id is read when the user confirms, so it reflects the latest
                        // value of companyInfo.
                        val req = CollectRemoveReq(companyInfo.value?.collect_id, token)
                        val lifecycleObserver = lifecycleObserver
                        if (lifecycleObserver != null) {
                            loadAnimator.postValue(true)
                            api?.removeCollect(req.toMap())?.observe(lifecycleObserver, Observer<BaseResp<List<Unit>>> { resp ->
                                loadAnimator.postValue(false)
                                when (resp.errorCode) {
                                    "0" -> {
                                        "取消收藏成功".toastShortOnUi()
                                        val company = companyInfo.value
                                        // The id is captured before it is cleared, so the event
                                        // carries the id that was removed.
                                        val removedId = company?.collect_id
                                        company?.collect_id = null
                                        _companyInfo.postValue(company)

                                        LiveEventBus.get().with("job_state", JobOperate::class.java)
                                                .post(JobOperate(removedId?.toString(), JobState.DIS_COLLECT_COMPANY))

                                        if (company != null) {
                                            // Removes the same "company_<id>" tag that collect
                                            // added.
                                            TagAliasOperatorHelper.mInstance.deleteJPushTag(mContext, "company_${company.company_id}")
                                        }
                                    }
                                    "21004" -> {
                                        cleanPersonalInfo()
                                        LoginFailDialogShow.get().show(BaseApplication.app.getCurrentActivity())
                                    }
                                    "30001" -> {
                                        LogUtils.e(resp.msg)
                                    }
                                    else -> resp.msg?.toastShortOnUi()
                                }
                            })
                        }
                    }
                })
                .setRightText("再想想", object : EasyDialog.OnClickListener {
                    override fun onClick(dialog: Dialog, view: View) {
                        dialog.dismiss()
                    }
                })
                .show()
    }

}
