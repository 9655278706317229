/*
 * Asks the server whether an app update is available and publishes a successful answer through
 * checkResp. checkupdate turns a CheckupdateReq into a sorted, timestamped and signed parameter
 * map and sends it through the SettingApi check-update call. It handles the reply on
 * lifecycleObserver: code "0" goes to checkResp, while other codes are logged, end the login or
 * are shown as a toast.
 */
package com.dalretia.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseReq
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.setting.api.SettingApi
import com.dalretia.setting.model.CheckupdateReq
import com.dalretia.setting.model.CheckupdateResp
import java.util.TreeMap

class AboutUsActivityViewModel : BaseViewModel<SettingApi>() {

    val checkResp: MutableLiveData<BaseResp<CheckupdateResp>> = MutableLiveData()

    fun checkupdate(version: String) {
        loadAnimator.postValue(true)
        // Nothing is sent when lifecycleObserver is null; when it is set, it is also the owner the
        // reply is observed on.
        lifecycleObserver?.let {
            api!!.run {
                // collect the request fields into a sorted map, then add timestamp and signature
                val req: BaseReq = CheckupdateReq(version, 2)
                val map = TreeMap<String, Any>()
                for (field in req.javaClass.declaredFields) {
                    field.isAccessible = true
                    val name = field.name
                    // Only the request class's own declared fields are read. timestamp and SN are
                    // skipped here because they are set below, and null values are left out.
                    if (name != "serialVersionUID" && name != "\$change" && name != "timestamp" && name != "SN") {
                        val value = field.get(req)
                        if (value != null) {
                            if (value is String) {
                                // Strings are trimmed before signing, e.g. a version of " 1.2 " is
                                // sent as "1.2".
                                map[name] = value.trim()
                            } else {
                                map[name] = value
                            }
                        }
                    }
                }
                req.timestamp = DateUtils.getCurTime()
                map["timestamp"] = req.timestamp!!
                // SN is computed over the sorted map including timestamp, but not over SN itself.
                map["SN"] = EncodeUtils.snEncode(map)
                checkupdate(map).observe(it, Observer {
                    loadAnimator.postValue(false)
                    when (it.errorCode) {
                        "0" -> {
                            checkResp.postValue(it)
                        }
                        "30001" -> {
                            LogUtils.e(it.msg)
                        }
                        "21004" -> {
                            cleanPersonalInfo()
                            LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                        }
                        else -> {
                            toastShortOnUi(it.msg)
                        }
                    }
                })
            }
        }
    }
}
