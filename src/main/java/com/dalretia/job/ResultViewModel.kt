/*
 * Backs a job results screen in one of two modes, chosen by initData. In mode 2, each page value
 * requests a recommended list. Otherwise, each new keyword is saved to search history and resets
 * page to 1, and each page value runs a keyword search. Successful data is posted to jobListResp,
 * and any non-"0" code also posts true to error. Observers attach only when lifecycleObserver is
 * non-null, and each call to initData adds another set.
 */
package com.dalretia.job

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.getToken
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.utils.DiskIOThreadExecutor
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.job.api.JobApi
import com.dalretia.job.api.JobListReq
import com.dalretia.job.api.JobListResp
import com.dalretia.job.api.JobSearchReq

class ResultViewModel : BaseViewModel<JobApi>() {

    private val _jobListResp = MutableLiveData<JobListResp>()
    val jobListResp: LiveData<JobListResp>
        get() = _jobListResp
    val keyWords by lazy { MutableLiveData<String>() }
    val page = MutableLiveData<Int>()
    /**
     * Stays -1 until initData stores the mode; observe branches on it.
     */
    private var type = -1
    /**
     * Starts at 13; after a successful search it is replaced by 11 or 10.
     */
    val searchType by lazy { MutableLiveData<Int>().apply { value = 13 } }
    val error = MutableLiveData<Boolean>()
    /**
     * Built on first search. Its location fields are re-read on every page change, but the token
     * is read only here.
     */
    private val searchReq by lazy {
        JobSearchReq("").apply {
            latitude = SPUtils.getString("latitude", null)
            longitude = SPUtils.getString("longitude", null)
            token = getToken()
            // Falls back to "133" when no city is stored; toInt throws if the stored text is not
            // numeric.
            city_id = SPUtils.getString("location_city_id", "133")?.toInt()
        }
    }
    /**
     * All fields are fixed at first use, and only page changes later, so later location updates do
     * not reach recommended-list requests.
     */
    private val jobListReq by lazy {
        JobListReq(
            city_id = SPUtils.getString("location_city_id", "133")?.toInt(),
            latitude = SPUtils.getString("latitude", null),
            longitude = SPUtils.getString("longitude", null),
            token = getToken()
        )
    }

    fun initData(type: Int) {
        this.type = type
        observe()
    }

    private fun observe() {
        lifecycleObserver?.apply {
            // type 2 loads the recommended job list, any other type searches by keywords
            when (type) {
                2 -> {
                    page.observe(this, {
                        jobListReq.page = it
                        // Each page value starts a new request and attaches its own observer to
                        // the returned LiveData.
                        api?.getRecommendJobList(jobListReq.toMap())?.observe(this, { resp ->
                            when (resp.errorCode) {
                                "0" -> {
                                    _jobListResp.postValue(resp.data)
                                }
                                "30001" -> {
                                    LogUtils.e(resp.msg)
                                }
                                "21004" -> {
                                    // Clears stored personal data, then shows the login-failure
                                    // dialog on the current activity.
                                    cleanPersonalInfo()
                                    LoginFailDialogShow.get()
                                        .show(BaseApplication.app.currentActivity as Context)
                                }
                                else -> {
                                    toastShortOnUi(resp.msg)
                                }
                            }
                            // Runs after the branch above, so codes "30001" and "21004" also flag
                            // error.
                            if (resp.errorCode != "0") {
                                error.postValue(true)
                            }
                        })
                    })
                }
                else -> {
                    keyWords.observe(this, {
                        // Saving runs on a disk thread, so page must be set with postValue. For
                        // example, entering "driver" saves it, posts page 1, and the page observer
                        // then searches page 1.
                        DiskIOThreadExecutor().execute {
                            JobUtils.saveSearchHistory(it)
                            page.postValue(1)
                        }
                    })
                    page.observe(this, { p ->
                        keyWords.value?.run {
                            // Null or empty keywords skip the request, so page changes before any
                            // keyword do nothing.
                            if (isNotEmpty()) {
                                searchReq.page = p
                                // Unlike the initial request, there is no default city here, so
                                // city_id becomes null when none is stored.
                                searchReq.city_id = SPUtils.getString("location_city_id", null)?.toInt()
                                searchReq.latitude = SPUtils.getString("latitude", null)
                                searchReq.longitude = SPUtils.getString("longitude", null)
                                searchReq.keywords = this
                                // Inside run, this is the keyword string, so the lifecycle owner
                                // is named explicitly.
                                api?.getJobSearch(searchReq.toMap())?.observe(this@apply, { resp ->
                                    when (resp.errorCode) {
                                        "0" -> {
                                            // When is_search_res is null, neither searchType nor
                                            // the result list is posted, even with code "0".
                                            resp.data?.is_search_res?.let {
                                                // A value of 1 maps to 11, and any other value maps
                                                // to 10.
                                                searchType.postValue(if (it == 1) 11 else 10)
                                                _jobListResp.postValue(resp.data)
                                            }
                                        }
                                        "30001" -> {
                                            LogUtils.e(resp.msg)
                                        }
                                        "21004" -> {
                                            cleanPersonalInfo()
                                            LoginFailDialogShow.get()
                                                .show(BaseApplication.app.currentActivity as Context)
                                        }
                                        else -> {
                                            toastShortOnUi(resp.msg)
                                        }
                                    }
                                    if (resp.errorCode != "0") {
                                        error.postValue(true)
                                    }
                                })
                            }
                        }
                    })
                }
            }
        }
    }
}
