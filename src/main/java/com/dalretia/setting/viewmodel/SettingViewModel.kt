/*
 * Runs two account actions, quit and writtenOff, against SettingApi. Each method turns the loader
 * on through loadAnimator, signs a JustTokeReq into a sorted parameter map, and observes the API
 * LiveData. On every response it turns the loader off and posts the result to quitResp or
 * writtenOff, which the getters expose. Without a lifecycleObserver, neither method does anything,
 * not even show the loader.
 */
package com.dalretia.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseReq
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.model.JustTokeReq
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.setting.api.SettingApi
import java.lang.reflect.Field
import java.util.TreeMap

class SettingViewModel : BaseViewModel<SettingApi>() {
    /**
     * quitResp and writtenOff are written only from the observers below, using postValue, so
     * results may arrive from off the main thread.
     */
    private val quitResp = MutableLiveData<BaseResp<Any>>()
    fun getQuitResp(): MutableLiveData<BaseResp<Any>> {
        return quitResp
    }
    private val writtenOff = MutableLiveData<BaseResp<Any>>()
    fun getWrittenOff(): MutableLiveData<BaseResp<Any>> {
        return writtenOff
    }
    fun exit() {
        // When lifecycleObserver is null, the whole call is skipped silently; otherwise it is the
        // owner passed to observe below.
        lifecycleObserver?.let {
            // Set before the request so the loader stays visible for the whole call; the observer
            // resets it to false on each response.
            loadAnimator.postValue(true)
            val settingApi = api!!
            val req: BaseReq = JustTokeReq()
            // Collect the request fields (trimmed strings), then add the timestamp and signature
            val map = TreeMap<String, Any>()
            // Only fields declared on JustTokeReq itself are read; inherited fields do not enter
            // the signed map.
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
            // SN is computed after timestamp is in the map, so the signature covers it; a key
            // added after this line would go out unsigned.
            map["SN"] = EncodeUtils.snEncode(map)
            settingApi.quit(map).observe(it, object : Observer<BaseResp<out List<String>>> {
                override fun onChanged(t: BaseResp<out List<String>>) {
                    // Cleared on every response, whatever its errorCode, so a failed request still
                    // hides the loader.
                    loadAnimator.postValue(false)
                    quitResp.postValue(t)
                }
            })
        }
    }
    fun writtenOff() {
        // Same flow as exit(); only the endpoint and the LiveData that receives the result differ.
        lifecycleObserver?.let {
            loadAnimator.postValue(true)
            val settingApi = api!!
            val req: BaseReq = JustTokeReq()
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
            settingApi.writtenOff(map).observe(it, object : Observer<BaseResp<out Any>> {
                override fun onChanged(t: BaseResp<out Any>) {
                    loadAnimator.postValue(false)
                    writtenOff.postValue(t)
                }
            })
        }
    }
}
