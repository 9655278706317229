/*
 * Drives a filterable job list. A single JobListReq held in filter is changed in place by
 * observers of the sort, region, category and salary LiveData, and each post of it sends a
 * job-list request. The result goes to jobListResp and the error code to state. initData must run
 * once a lifecycle owner exists, because the filter-options request and all observers are
 * registered only when getLifecycleObserver returns non-null. Every criterion change sets page to
 * 1, and a city change resets all selections.
 */
package com.dalretia.job.parttime

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.getToken
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.job.api.FilterReq
import com.dalretia.job.api.JobApi
import com.dalretia.job.api.JobFilterResp
import com.dalretia.job.api.JobListReq
import com.dalretia.job.api.JobListResp
import com.dalretia.job.api.SortInfo

class PartTimeViewModel : BaseViewModel<JobApi>() {
    /**
     * Private writable backing field; the UI only reads it through jobListResp.
     */
    private val _jobListResp = MutableLiveData<JobListResp>()
    val jobListResp: LiveData<JobListResp>
        get() = _jobListResp
    /**
     * The one request object. Observers change it with apply and post the same instance again, so
     * criteria pile up across changes until reset clears them.
     */
    val filter = MutableLiveData<JobListReq>().apply {
        value = JobListReq()
    }
    val sortBy = MutableLiveData<SortInfo>()
    val classify = MutableLiveData<String>()
    val region = MutableLiveData<Map<String, String?>>()
    val categoryId = MutableLiveData<Int>()
    val salary = MutableLiveData<Map<String, String?>>()
    val jobFilter = MutableLiveData<JobFilterResp>()
    /**
     * Sort starts as HAS_SELECTED while the other filters start as NORMAL; reset sets it to NORMAL
     * too.
     */
    val sortByState = MutableLiveData<FilterState>().apply {
        value = FilterState.HAS_SELECTED
    }
    val regionState = MutableLiveData<FilterState>().apply {
        value = FilterState.NORMAL
    }
    val categoryState = MutableLiveData<FilterState>().apply {
        value = FilterState.NORMAL
    }
    val salaryState = MutableLiveData<FilterState>().apply {
        value = FilterState.NORMAL
    }
    /**
     * Holds the last response errorCode as an Int, so 0 after a successful request.
     */
    val state = MutableLiveData<Int>().apply {
        value = 0
    }

    /**
     * Filter options are requested first, then observers are attached, then posting page = 1
     * starts a job-list request. Because filter already has a value, observing it also delivers
     * that value once the owner is active.
     */
    fun initData() {
        LogUtils.e("initData")
        getFilterItems()
        initObserver()
        filter.postValue(filter.value?.apply {
            page = 1
        })
    }

    private fun initObserver() {
        getLifecycleObserver()?.let { owner ->
            filter.observe(owner, object : Observer<JobListReq> {
                override fun onChanged(req: JobListReq) {
                    // Location, city and token are read again on every request, so values stored
                    // in SPUtils since the last request take effect.
                    req.latitude = SPUtils.getString("latitude", null)
                    req.longitude = SPUtils.getString("longitude", null)
                    // Falls back to "133" when no city id is stored, then parses it to an Int.
                    val cityId = SPUtils.getString("location_city_id", "133")?.toInt()
                    req.city_id = cityId
                    req.token = getToken()
                    getApi()?.let { api ->
                        api.getJobList(req.toMap())
                            ?.observe(owner, object : Observer<BaseResp<JobListResp>> {
                                override fun onChanged(resp: BaseResp<JobListResp>) {
                                    // Runs for every response, before the branch on the code.
                                    state.postValue(resp.errorCode.toInt())
                                    when (resp.errorCode) {
                                        "0" -> {
                                            _jobListResp.postValue(resp.data)
                                        }
                                        "21004" -> {
                                            // Clears personal info and shows the login-failed
                                            // dialog on the current activity; jobListResp is left
                                            // unchanged.
                                            cleanPersonalInfo()
                                            LoginFailDialogShow.get()
                                                .show(BaseApplication.getApp().getCurrentActivity() as Context)
                                        }
                                        "30001" -> {
                                            // This code is only logged, with no toast.
                                            LogUtils.e(resp.msg)
                                        }
                                        else -> {
                                            toastShortOnUi(resp.msg)
                                        }
                                    }
                                }
                            })
                    }

                }
            })
            sortBy.observe(owner, object : Observer<SortInfo?> {
                override fun onChanged(t: SortInfo?) {
                    filter.postValue(filter.value?.apply {
                        // Key "0" clears the sort. For example, key "0" gives null and "2" gives
                        // "2". A null SortInfo gives null key, which is not "0", so sort_by also
                        // becomes null.
                        sort_by = if (t?.key != "0") {
                            t?.key
                        } else {
                            null
                        }
                        page = 1
                    })
                }
            })

            region.observe(owner, object : Observer<Map<String, String?>> {
                override fun onChanged(map: Map<String, String?>?) {
                    // A city of "0" or empty means no region filter. For example, {"city":"12"}
                    // gives region 12. Distance is dropped when it is empty or equals the fixed
                    // literal below.
                    val city = map?.get("city").takeIf { !it.isNullOrEmpty() && it != "0" }
                        ?.let { map?.get("city") }
                    val distance = map?.get("distance").takeIf { !it.isNullOrEmpty() && it != "不限" }
                        ?.let { map?.get("distance") }
                    filter.postValue(filter.value?.apply {
                        region = city?.toInt()
                        distances = distance
                        page = 1
                    })
                }
            })
            categoryId.observe(owner, object : Observer<Int?> {
                override fun onChanged(categoryId: Int?) {
                    filter.postValue(filter.value?.apply {
                        // Both null and 0 clear the category; any other id, such as 5, is sent as
                        // is.
                        category_id = if (categoryId == null || categoryId == 0) {
                            null
                        } else {
                            categoryId
                        }
                        page = 1
                    })
                }
            })
            salary.observe(owner, object : Observer<Map<String, String?>?> {
                override fun onChanged(map: Map<String, String?>?) {
                    filter.postValue(filter.value?.apply {
                        // Empty strings count as absent, so {"salary":""} gives null. The null map
                        // posted by reset clears all three fields.
                        salary = map?.get("salary").takeIf { !it.isNullOrEmpty() }
                            ?.let { map?.get("salary") }
                        time_type = map?.get("timeType").takeIf { !it.isNullOrEmpty() }
                            ?.let { map?.get("timeType") }
                        time_days = map?.get("days").takeIf { !it.isNullOrEmpty() }
                            ?.let { map?.get("days") }
                        page = 1
                    })
                }
            })
            // city has a value from construction, so observing it delivers that value at once.
            // reset therefore runs during initObserver as well as on each later city change.
            city.observe(owner, object : Observer<String> {
                override fun onChanged(t: String?) {
                    reset()
                }
            })
        }
    }

    /**
     * Posting null to region, categoryId and salary makes their observers clear distances,
     * time_type and time_days as well. sortBy is never posted here, so sort_by is cleared only by
     * the direct assignment below.
     */
    fun reset() {
        sortByState.postValue(FilterState.NORMAL)
        classify.postValue(null)
        regionState.postValue(FilterState.NORMAL)
        region.postValue(null)
        categoryId.postValue(null)
        categoryState.postValue(FilterState.NORMAL)
        salary.postValue(null)
        salaryState.postValue(FilterState.NORMAL)
        filter.postValue(filter.value?.apply {
            category_id = null
            salary = null
            region = null
            sort_by = null
            page = 1
        })
    }

    /**
     * Keeps all current criteria and restarts from page 1.
     */
    fun refreshData() {
        filter.postValue(filter.value?.apply {
            page = 1
        })
    }

    fun getFilterItems() {
        getLifecycleObserver()?.let { owner ->
            val latitude = SPUtils.getString("latitude", null)
            val longitude = SPUtils.getString("longitude", null)
            // Uses the same location inputs as the job-list request, so the offered filter options
            // match the place being searched.
            val cityId = SPUtils.getString("location_city_id", "133")?.toInt()
            FilterReq().apply {
                this.latitude = latitude
                this.longitude = longitude
                this.city_id = cityId
            }.let { req ->
                getApi()?.let { api ->
                    api.getJobFilterList(req.toMap())?.observe(owner, object : Observer<BaseResp<JobFilterResp>> {
                        override fun onChanged(resp: BaseResp<JobFilterResp>) {
                            LogUtils.e("get filter:${Gson().toJson(resp)}")
                            when (resp.errorCode) {
                                "0" -> {
                                    // On success the options go to jobFilter; the other codes are
                                    // handled the same way as for the job list.
                                    jobFilter.postValue(resp.data)
                                }
                                "21004" -> {
                                    cleanPersonalInfo()
                                    LoginFailDialogShow.get()
                                        .show(BaseApplication.getApp().getCurrentActivity() as Context)
                                }
                                "30001" -> {
                                    LogUtils.e(resp.msg)
                                }
                                else -> {
                                    toastShortOnUi(resp.msg)
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Declared below the methods, but property initializers run at construction, so it holds a
     * value before initObserver observes it. The literal is the default name used when none is
     * stored.
     */
    val city: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = SPUtils.getString("location_city_name", "合肥")
    }

    override fun onClick(v: View) {
        super.onClick(v)
    }
}
