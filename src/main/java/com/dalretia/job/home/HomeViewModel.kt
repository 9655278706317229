/*
 * Drives the home screen by loading ads, fetching three job lists (recommended, by distance and by
 * hot) and routing ad clicks to a web page, job details, an event post or a feedback page. Each
 * API call returns LiveData, which is observed with lifecycleObserver as its owner, and each
 * result is re-posted into this model's own LiveData for the UI. The three list requests share one
 * lazily built JobListReq and overwrite its page and sort_by before each call.
 */
package com.dalretia.job.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.getToken
import com.dalretia.base.extend.isLogin
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.startWebActivity
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.model.JustTokeReq
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.job.api.AdTypeResp
import com.dalretia.job.api.HomeAdResp
import com.dalretia.job.api.JobApi
import com.dalretia.job.api.JobListReq
import com.dalretia.job.api.JobListResp
import com.dalretia.job.detail.JobDetailActivity
import org.jetbrains.anko.startActivity

class HomeViewModel : BaseViewModel<JobApi>()  {

    /**
     * Starts true and is set to false after the first ads response, whatever its error code.
     */
    val loading = MutableLiveData<Boolean>().apply { value = true }

    private val _ads = MutableLiveData<HomeAdResp>()

    // 接口状态
    val state = MutableLiveData<Int>().apply { value = 0 }

    // 所在城市
    val city = MutableLiveData<String>().apply { value = SPUtils.getString("location_city_name", "请选择") }

    // 职位列表筛选数据条件
    val jobListReq: JobListReq by lazy {
        // Built once on first access from the stored location, so later changes to the saved
        // latitude, longitude or city do not reach it. A missing city id falls back to 133.
        val latitude = SPUtils.getString("latitude", null)
        val longitude = SPUtils.getString("longitude", null)
        JobListReq(token = getToken(), latitude = latitude, longitude = longitude, city_id = SPUtils.getString("location_city_id", "133")?.toInt())
    }
    val ads: LiveData<HomeAdResp>
        get() = _ads

    val recommendResp = MutableLiveData<BaseResp<JobListResp>>()
    val distanceResp = MutableLiveData<BaseResp<JobListResp>>()
    val hotResp = MutableLiveData<BaseResp<JobListResp>>()

    fun initData() {
        getAds()
    }

    /**
     * Does nothing while lifecycleObserver is null. Every response posts its error code, as an
     * Int, to state before branching.
     */
    fun getAds() {
        lifecycleObserver?.let { owner ->
            api?.getAds(JustTokeReq().toMap())
                    ?.observe(owner, Observer {
                        state.postValue(it.errorCode.toInt())
                        when (it.errorCode) {
                            "0" -> {
                                _ads.postValue(it.data)
                            }
                            "21004" -> {
                                // Error code 21004 clears the stored personal info and then shows
                                // the login-failure dialog on the current activity.
                                cleanPersonalInfo()
                                LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                            }
                            "30001" -> {
                                LogUtils.e(it.msg)
                            }
                            else -> {
                                toastShortOnUi(it.msg)
                            }
                        }
                        // Checking first keeps later responses from re-posting false.
                        if (loading.value == true) {
                            loading.postValue(false)
                        }
                    })
        }
    }
    /**
     * 校招统计上报（仅登录后），结果不做处理
     */
    fun school_recuit_statistical() {
        lifecycleObserver?.let { owner ->
            if (!isLogin())
                return
            api?.school_recuit_statistical(JustTokeReq().toMap())
                    ?.observe(owner, Observer<Any?> { })
        }
    }

    fun requestReCommendList(page: Int) {

        LogUtils.d(javaClass.simpleName, "requestReCommendList")
        jobListReq.page = page
        // The distance and hot requests leave their sort key on the shared request, so clearing it
        // keeps a previous sort from being sent with this call.
        jobListReq.sort_by = null
        // Requires both api and lifecycleObserver to be set, or the !! throws. Responses, errors
        // included, are forwarded as they are.
        api!!.getRecommendJobList(jobListReq.toMap()).observe(lifecycleObserver!!, Observer {
            recommendResp.postValue(it)
        })
    }
    fun requestDistanceJobList(page: Int) {

        LogUtils.d(javaClass.simpleName, "requestJobList")
        jobListReq.page = page
        // The distance and hot lists differ only by this sort key and the LiveData they post to.
        jobListReq.sort_by = "distance"
        api!!.getJobList(jobListReq.toMap()).observe(lifecycleObserver!!, Observer {
            distanceResp.postValue(it)
        })
    }
    fun requestHotJobList(page: Int) {

        LogUtils.d(javaClass.simpleName, "requestJobList")
        jobListReq.page = page
        jobListReq.sort_by = "hot"
        api!!.getJobList(jobListReq.toMap()).observe(lifecycleObserver!!, Observer {
            hotResp.postValue(it)
        })
    }
    /**
     * 处理广告点击
     */
    fun handlerAdClick(mContext: Context, adTypeResp: AdTypeResp?) {
        // A null adTypeResp is ignored. Any ctype not handled below, including 3 to 5, does
        // nothing.
        adTypeResp?.also {
            LogUtils.i(adTypeResp.toString())
            when (adTypeResp.ctype) {
                0 -> {
//                    跳转到外链广告链接，展示外链网页。
                    adTypeResp.url?.let {
                        if (it.isNotEmpty()) {
                            startWebActivity(url = it)
                        }
                    }
                }
                1 -> {
                    // Type 1 opens nothing itself. It posts 1 on the main_fragment_select event
                    // for subscribers.
                    LiveEventBus.get().with("main_fragment_select").post(1)
                }
                2 -> {
//                    职位详情
                    adTypeResp.target_id?.let {
                        // target_id is passed as the jobId extra, and a null target_id opens
                        // nothing.
                        mContext.startActivity<JobDetailActivity>("jobId" to adTypeResp.target_id)
                    }
                }
                // 3、4、5 暂不处理
                3 -> {
                }
                4 -> {
                }
                5 -> {
                }

                6 -> {
// web详情页url
                    val url = adTypeResp.url
                    if (!url.isNullOrEmpty()) {
                        startWebActivity(url = url)
                    }
                }
                7 -> {
//                    问题反馈详情页
                    adTypeResp.target_id?.let {
                        // The !! is reached only after target_id has passed the null check above.
                        ARouter.getInstance().build("/setting/problemDetail").withInt("defaultId", adTypeResp.target_id!!).navigation()
                    }
                }
            }
        }
    }
}
