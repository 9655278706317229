/*
 * Backs the system notice list: initData and loadMoreData page through notices via setData, and
 * deleteNotice removes one entry, each signing a TreeMap of request fields plus timestamp. List
 * results pass through systemResp unchanged, while delete results are reshaped to name the
 * affected row.
 */
package com.dalretia.message.message.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalretia.base.base.BaseReq
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.message.api.MessageApi
import com.dalretia.message.message.model.DeleteMsgReq
import com.dalretia.message.message.model.MessageListReq
import com.dalretia.message.message.model.SystemMsgResp
import java.util.TreeMap

class SystemMessageViewModel: BaseViewModel<MessageApi>() {
    /**
     * Reset to 1 by initData and raised by one per loadMoreData, so one refresh and two load-more
     * calls request pages 1, 2 and 3.
     */
    private var page=1
    val systemResp= MutableLiveData<BaseResp<SystemMsgResp>>()
    val noticeDelete = MutableLiveData<BaseResp<Int>>()
    fun initData(){
        page=1
        setData()
    }
    fun loadMoreData(){
        page++
        setData()
    }
    private fun setData(){
        val messageApi = api!!
        val req: BaseReq = MessageListReq(1,page)
        // sorted request fields, followed by timestamp and signature
        val map = TreeMap<String, Any>()
        for (field in req.javaClass.declaredFields) {
            field.isAccessible = true
            val name = field.name
            if (name != "serialVersionUID" && name != "\$change" && name != "timestamp" && name != "SN") {
                val value = field.get(req)
                if (value != null) {
                    // Null fields are omitted and String values trimmed, and the same map is both
                    // signed and passed to the API.
                    map[name] = if (value is String) value.trim() else value
                }
            }
        }
        req.timestamp = DateUtils.getCurTime()
        map["timestamp"] = req.timestamp!!
        map["SN"] = EncodeUtils.snEncode(map)
        messageApi.message_system_list(map).observe(lifecycleObserver!!,{
            systemResp.postValue(it)
        })
    }
    fun deleteNotice(position:Int,id:String){
        // The loading indicator goes on before the request and off in the response callback,
        // whatever the result.
        loadAnimator.postValue(true)
        val messageApi = api!!
        val req: BaseReq = DeleteMsgReq(id)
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
        req.timestamp = DateUtils.getCurTime()
        map["timestamp"] = req.timestamp!!
        map["SN"] = EncodeUtils.snEncode(map)
        messageApi.message_delete(map).observe(lifecycleObserver!!,{
            loadAnimator.postValue(false)
            // The list position replaces the payload while errorCode and msg are kept, so the
            // observer can find the matching row; deleting the fourth item posts data 3.
            noticeDelete.postValue(BaseResp(it!!.errorCode,it.msg,position))
        })
    }
}
