/*
 * Loads app information for one id: getDetail(id) builds a signed parameter map from a
 * GetAppInfoReq and calls SettingApi.getAppInfo. Every response is forwarded into the detail
 * LiveData, which the no-argument getDetail() exposes. The api and lifecycleObserver from
 * BaseViewModel must be non-null before the call, or the !! operators throw.
 */
package com.dalretia.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseReq
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.setting.api.SettingApi
import com.dalretia.setting.model.GetAppInfoReq
import com.dalretia.setting.model.GetAppInfoResp
import java.lang.reflect.Field
import java.util.TreeMap

class HelpSettingViewModel : BaseViewModel<SettingApi>() {
    /**
     * Holds the latest response and is written only by postValue inside getDetail(id), so callers
     * observe it rather than receive a return value.
     */
    private val detail = MutableLiveData<BaseResp<GetAppInfoResp>>()
    fun getDetail(): MutableLiveData<BaseResp<GetAppInfoResp>> {
        return detail
    }
    fun getDetail(id: Int) {
        val settingApi = api!!
        val req: BaseReq = GetAppInfoReq(id)
        // Collect the request fields (trimmed strings), then add the timestamp and signature
        val map = TreeMap<String, Any>()
        // Reflection returns only fields declared on the concrete request class, not fields it
        // inherits.
        val fields: Array<Field> = req.javaClass.declaredFields
        for (field in fields) {
            field.isAccessible = true
            val name = field.name
            // timestamp and SN are skipped here and added after the loop, so the signature covers
            // the timestamp but never itself.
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
        // Each call adds a new observer, and every call feeds the same detail LiveData.
        settingApi.getAppInfo(map).observe(lifecycleObserver!!, object : Observer<BaseResp<GetAppInfoResp>> {
            override fun onChanged(resp: BaseResp<GetAppInfoResp>) {
                detail.postValue(resp)
            }
        })
    }
}
