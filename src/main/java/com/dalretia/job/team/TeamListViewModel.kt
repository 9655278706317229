/*
 * Keeps the paging state and sends signed team-list and team-cancel requests. Both requests turn
 * the request object into a sorted map by reflection, add a timestamp and then an SN computed by
 * EncodeUtils.snEncode over that map, and pass the map to JobApi. Each returned LiveData is
 * observed with lifecycleObserver as its owner, and its results are reposted to teamListResp or
 * teamCancelResp. Nothing is sent unless both lifecycleObserver and api are non-null.
 */
package com.dalretia.job.team

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.job.api.JobApi
import java.util.TreeMap

class TeamListViewModel : BaseViewModel<JobApi>() {
    /**
     * Every list response is posted here unchanged, error codes included, and the fragment decides
     * what to show.
     */
    val teamListResp: MutableLiveData<BaseResp<MyTeamListResp>> = MutableLiveData()
    /**
     * Set to true only after errorCode "0" from a cancel, and to false after any other code.
     */
    val teamCancelResp: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The page sent by loadData. refresh sets it to 1 and loadmore raises it by one.
     */
    var page = 1


    fun refresh() {
        page = 1
        loadData()
    }

    /**
     * The counter is raised before the request, e.g. after refresh two load-mores ask for pages 2
     * and 3.
     */
    fun loadmore() {
        page += 1
        loadData()
    }

    private fun loadData() {
        // If lifecycleObserver or api is null, the method does nothing and posts no response.
        lifecycleObserver?.let { lco ->
            api?.let { api ->
                // Collect the non-null request fields in sorted order, then add the timestamp and the SN signature
                val req = MyTeamListReq(page = page)
                val mfields = req::class.java
                // Class.getDeclaredFields returns fields in no fixed order, so a TreeMap keys them
                // by name and gives snEncode the same order every time.
                val mmap: MutableMap<String, Any> = TreeMap()
                val declaredFields = mfields.declaredFields
                for (field in declaredFields) {
                    field.isAccessible = true
                    val fieldName = field.name
                    // timestamp and SN are skipped here and added by hand below, so SN covers the
                    // timestamp but never itself.
                    if (fieldName != "serialVersionUID" && fieldName != "\$change" && fieldName != "timestamp" && fieldName != "SN") {
                        var value: Any? = null
                        value = field[req]
                        if (null != value) {
                            if (value is String) {
                                // Strings are trimmed before signing, so " a " is both signed and
                                // sent as "a".
                                value = value.trim()
                            }
                            mmap[fieldName] = value
                        }
                    }
                }
                req.timestamp = DateUtils.getCurTime()
                val timestamp = req.timestamp!!
                mmap["timestamp"] = timestamp
                // SN must be computed after the timestamp is put in the map, because it is derived
                // from every entry added so far.
                val sn = EncodeUtils.snEncode(mmap)
                mmap["SN"] = sn
                // Each call observes a new LiveData from the api, tied to the lco lifecycle.
                api.my_team_list(mmap)?.apply {
                        observe(lco, Observer {
                            teamListResp.postValue(it)
                        })
                }
            }
        }
    }

    fun cancelTeam(teamId: Int) {
        lifecycleObserver?.let { lco ->
            loadAnimator.postValue(true)
            api?.let { api ->
                // Collect the non-null request fields in sorted order, then add the timestamp and the SN signature
                val req = CancelTeamReq(job_team_join_id = teamId)
                val mfields = req::class.java
                val mmap: MutableMap<String, Any> = TreeMap()
                val declaredFields = mfields.declaredFields
                for (field in declaredFields) {
                    field.isAccessible = true
                    val fieldName = field.name
                    if (fieldName != "serialVersionUID" && fieldName != "\$change" && fieldName != "timestamp" && fieldName != "SN") {
                        var value: Any? = null
                        value = field[req]
                        if (null != value) {
                            if (value is String) {
                                value = value.trim()
                            }
                            mmap[fieldName] = value
                        }
                    }
                }
                req.timestamp = DateUtils.getCurTime()
                val timestamp = req.timestamp!!
                mmap["timestamp"] = timestamp
                val sn = EncodeUtils.snEncode(mmap)
                mmap["SN"] = sn
                api.cancel_team(mmap)?.apply {
                    observe(lco, Observer {
                        // The loading animation is turned off for every response, whatever its
                        // code.
                        loadAnimator.postValue(false)
                        when (it.errorCode) {
                            "0" -> teamCancelResp.postValue(true)
                            "21004" -> {
                                cleanPersonalInfo()
                                LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                            }
                            "30001" -> {
                                LogUtils.e(it.msg)
                            }
                            else -> {
                                it.msg.toastShortOnUi()
                            }
                        }
                        when {
                            // Runs after the branch above for any non-"0" code, so code 30001, for
                            // example, is logged and then posts false.
                            it.errorCode != "0" -> teamCancelResp.postValue(false)
                        }
                    })
                }
            }
        }
    }
}
