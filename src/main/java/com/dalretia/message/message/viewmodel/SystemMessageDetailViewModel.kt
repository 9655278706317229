/*
 * Fetches one system message by id, signing the request the same way the list view models do, and
 * reposts the raw response through dataResp; data is left for the activity to fill on success.
 */
package com.dalretia.message.message.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalretia.base.base.BaseReq
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.message.api.MessageApi
import com.dalretia.message.message.model.MessageDetailReq
import com.dalretia.message.message.model.SystemMsgDetailResp
import java.util.TreeMap

class SystemMessageDetailViewModel: BaseViewModel<MessageApi>() {
    val data=MutableLiveData<SystemMsgDetailResp>()
    val dataResp=MutableLiveData<BaseResp<SystemMsgDetailResp>>()
    /**
     * Needs api and lifecycleObserver set; either being null throws at the !!.
     */
    fun initData(id:String){
        val messageApi = api!!
        val req: BaseReq = MessageDetailReq(id)
        // sorted request fields, followed by timestamp and signature
        val map = TreeMap<String, Any>()
        for (field in req.javaClass.declaredFields) {
            field.isAccessible = true
            val name = field.name
            if (name != "serialVersionUID" && name != "\$change" && name != "timestamp" && name != "SN") {
                val value = field.get(req)
                if (value != null) {
                    map[name] = if (value is String) value.trim() else value
                }
            }
        }
        // The timestamp is added after the field scan and before SN is computed, so the signature
        // covers the timestamp but not SN itself.
        req.timestamp = DateUtils.getCurTime()
        map["timestamp"] = req.timestamp!!
        map["SN"] = EncodeUtils.snEncode(map)
        messageApi.message_detail(map).observe(lifecycleObserver!!,{
            dataResp.postValue(it)
        })
    }
}
