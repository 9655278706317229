/*
 * Loads the worked dates for a job. initData registers an observer on jobId and then posts the id.
 * For each id, the observer builds a WorkTimesReq, gathers its fields into a sorted map, adds a
 * timestamp and an SN computed over that map, and calls JobApi.getWorkTime. Successful data goes
 * to workTimesResp and every other response goes to error; the activity watches both, and it
 * writes currentMonth as the calendar moves.
 */
package com.dalretia.job.worktimes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseReq
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.job.api.JobApi
import com.dalretia.job.api.WorkTimesReq
import java.util.Calendar
import java.util.TreeMap

class WorkTimesViewModel : BaseViewModel<JobApi>() {
    val jobId = MutableLiveData<Int>()
    /**
     * Kept so that a repeated initData removes the earlier observer instead of adding a second
     * one.
     */
    private var jobIdObserver: Observer<Int>? = null

    private val _workTimesResp = MutableLiveData<List<String>>()
    val workTimesResp: LiveData<List<String>>
        get() = _workTimesResp

    val error = MutableLiveData<BaseResp<*>>()
    /**
     * Starts at the current 1-based month, because Calendar.MONTH counts from 0.
     */
    val currentMonth : MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = Calendar.getInstance().get(Calendar.MONTH)+1
    }

    fun initData(job_id: Int) {
        // The observer must be registered before the id is posted. postValue delivers on the main
        // thread later, so the new observer receives the id.
        observe()
        jobId.postValue(job_id)
    }

    private fun observe() {
        // While lifecycleObserver is null nothing is registered, so initData then loads nothing.
        lifecycleObserver?.let { owner ->
            jobIdObserver?.let { jobId.removeObserver(it) }
            val observer = Observer<Int> {
                it ?: return@Observer
                val req: BaseReq = WorkTimesReq(it)
                api?.let { jobApi ->
                    // Collect the request's own fields, then sign them with a timestamp and SN
                    val map = TreeMap<String, Any>()
                    // declaredFields lists only fields declared on WorkTimesReq itself, not those
                    // inherited from BaseReq. The TreeMap keeps the keys sorted by name.
                    req.javaClass.declaredFields.forEach { field ->
                        field.isAccessible = true
                        val name = field.name
                        // Build-tool fields and the signature fields are left out, so that only
                        // request data is signed and timestamp is added separately below.
                        if (name != "serialVersionUID" && name != "\$change" && name != "timestamp" && name != "SN") {
                            val value = field.get(req)
                            if (value != null) {
                                // Strings are trimmed before signing, and null fields never enter
                                // the map.
                                if (value is String) {
                                    map[name] = value.trim()
                                } else {
                                    map[name] = value
                                }
                            }
                        }
                    }
                    req.timestamp = DateUtils.getCurTime()
                    map["timestamp"] = req.timestamp!!
                    // SN is computed after timestamp is put in the map, so the timestamp is
                    // covered by the signature.
                    map["SN"] = EncodeUtils.snEncode(map)
                    // Each call registers a new observer on the returned LiveData, bound to the
                    // owner's lifecycle.
                    jobApi.getWorkTime(map)?.observe(owner, Observer { resp ->
                        when (resp.errorCode) {
                            "0" -> {
                                _workTimesResp.postValue(resp.data)
                            }
                            "21004" -> {
                                // Code "21004" clears personal info and shows the login-failure
                                // dialog on the current activity.
                                cleanPersonalInfo()
                                LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                            }
                            "30001" -> {
                                // Code "30001" is only logged, with no toast.
                                LogUtils.e(resp.msg)
                            }
                            else -> {
                                toastShortOnUi(resp.msg)
                            }
                        }
                        // Every code other than "0", including those handled above, is also posted
                        // to error, which switches the activity to an error view.
                        if (resp.errorCode != "0")
                            error.postValue(resp)
                    })
                }
            }
            jobIdObserver = observer
            jobId.observe(owner, observer)
        }
    }
}
