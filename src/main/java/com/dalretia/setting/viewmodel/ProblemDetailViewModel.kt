/*
 * Fetches one problem's details and sends a token, problem id and type for a problem. Both methods
 * turn a request object into a sorted, signed parameter map, call SettingApi, and observe the
 * returned LiveData with the lifecycleObserver from BaseViewModel. getDetail(id) forwards every
 * response into the detail LiveData read through getDetail(). stateClick posts nothing and only
 * reacts to the errorCode. api and lifecycleObserver must be non-null before either call.
 */
package com.dalretia.setting.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseReq
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.getToken
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.setting.api.SettingApi
import com.dalretia.setting.model.GetProblemDetailReq
import com.dalretia.setting.model.GetProblemDetailResp
import com.dalretia.setting.model.GetProblemStateReq
import java.lang.reflect.Field
import java.util.TreeMap

class ProblemDetailViewModel : BaseViewModel<SettingApi>() {
    /**
     * Written only from the observer in getDetail(id), using postValue, so delivery can come from
     * off the main thread.
     */
    private val detail = MutableLiveData<BaseResp<GetProblemDetailResp>>()
    fun getDetail(): MutableLiveData<BaseResp<GetProblemDetailResp>> {
        return detail
    }
    fun getDetail(id: Int) {
        val settingApi = api!!
        val req: BaseReq = GetProblemDetailReq(id)
        // Collect the request fields (trimmed strings), then add the timestamp and signature
        val map = TreeMap<String, Any>()
        val fields: Array<Field> = req.javaClass.declaredFields
        for (field in fields) {
            field.isAccessible = true
            val name = field.name
            if (name != "serialVersionUID" && name != "\$change" && name != "timestamp" && name != "SN") {
                val value = field.get(req)
                // Null fields are left out entirely; for example, fields a=" x " and b=null yield
                // {a=x} before timestamp and SN are added.
                if (value != null) {
                    if (value is String) {
                        map[name] = value.trim()
                    } else {
                        map[name] = value
                    }
                }
            }
        }
        // The timestamp is set on req and also put in the map, and the map entry is what the
        // signature covers and what gets sent.
        req.timestamp = DateUtils.getCurTime()
        map["timestamp"] = req.timestamp!!
        map["SN"] = EncodeUtils.snEncode(map)
        settingApi.getProblemDetail(map).observe(lifecycleObserver!!, object : Observer<BaseResp<GetProblemDetailResp>> {
            override fun onChanged(resp: BaseResp<GetProblemDetailResp>) {
                detail.postValue(resp)
            }
        })
    }
    /**
     * Nothing is stored in a LiveData here, so the caller learns the outcome only through a log,
     * the dialog or a toast.
     */
    fun stateClick(problemId: Int, type: Int) {
        val settingApi = api!!
        val req: BaseReq = GetProblemStateReq(getToken(), problemId, type)
        // Collect the request fields (trimmed strings), then add the timestamp and signature
        val map = TreeMap<String, Any>()
        val fields: Array<Field> = req.javaClass.declaredFields
        for (field in fields) {
            field.isAccessible = true
            val name = field.name
            if (name != "serialVersionUID" && name != "\$change" && name != "timestamp" && name != "SN") {
                val value = field.get(req)
                if (value != null) {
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
        map["SN"] = EncodeUtils.snEncode(map)
        settingApi.getProblemState(map).observe(lifecycleObserver!!, object : Observer<BaseResp<Int>?> {
            override fun onChanged(resp: BaseResp<Int>?) {
                // A null response is ignored.
                resp?.run {
                    // errorCode is compared as a string: "0" only logs, "21004" clears personal
                    // info and shows the login-fail dialog on the current activity, "30001" logs
                    // msg as an error, and any other code toasts msg.
                    when (errorCode) {
                        "0" -> Log.i("myHo", "success")
                        "21004" -> {
                            cleanPersonalInfo()
                            LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                        }
                        "30001" -> LogUtils.e(msg)
                        else -> toastShortOnUi(msg)
                    }
                }
            }
        })
    }
}
