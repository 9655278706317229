/*
 * Loads paged action messages: initData restarts at page one and loadMoreData moves to the next,
 * and both build a signed parameter map and repost the server response through dataResp.
 */
package com.dalretia.message.message.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalretia.base.base.BaseReq
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.message.api.MessageApi
import com.dalretia.message.message.model.ActionMsgResp
import com.dalretia.message.message.model.MessageListReq
import java.util.TreeMap

class ActionMessageViewModel: BaseViewModel<MessageApi>() {
    /**
     * Starts at 1; after initData and two loadMoreData calls the request asks for page 3.
     */
    private var page=1
    val dataResp = MutableLiveData<BaseResp<ActionMsgResp>>()
    fun initData(){
        page=1
        getData()
    }
    fun loadMoreData(){
        page++
        getData()
    }
    private fun getData(){
        val messageApi = api!!
        val req: BaseReq = MessageListReq(2,page)
        // sorted request fields, followed by timestamp and signature
        val map = TreeMap<String, Any>()
        // Reflection copies every declared field except the serialization markers, timestamp and
        // SN; null values are dropped and Strings trimmed, and the TreeMap keeps keys in
        // alphabetical order so the signature input is stable.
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
        req.timestamp = DateUtils.getCurTime()
        map["timestamp"] = req.timestamp!!
        map["SN"] = EncodeUtils.snEncode(map)
        messageApi.message_action_list(map).observe(lifecycleObserver!!,{
            dataResp.postValue(it)
        })
    }
}
