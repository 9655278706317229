package com.dalretia.message.api

import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.liveData.RespLiveData
import com.dalretia.message.message.model.ActionMsgResp
import com.dalretia.message.message.model.SystemMsgDetailResp
import com.dalretia.message.message.model.SystemMsgResp
import java.util.TreeMap
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The message centre. Every call takes the signed map of its request (fields, timestamp and SN).
 */
interface MessageApi {
    /**
     * 活动消息列表 (MessageListReq, type 2)
     */
    @GET("/api/user/v1/message/action_list")
    fun message_action_list(@QueryMap map: TreeMap<String, Any>): RespLiveData<BaseResp<ActionMsgResp>>

    /**
     * 系统消息列表 (MessageListReq, type 1)
     */
    @GET("/api/user/v1/message/system_list")
    fun message_system_list(@QueryMap map: TreeMap<String, Any>): RespLiveData<BaseResp<SystemMsgResp>>

    /**
     * 系统消息详情, marks the message read
     */
    @GET("/api/user/v1/message/detail")
    fun message_detail(@QueryMap map: TreeMap<String, Any>): RespLiveData<BaseResp<SystemMsgDetailResp>>

    /**
     * 删除系统消息
     */
    @POST("/api/user/v1/message/delete")
    fun message_delete(@QueryMap map: TreeMap<String, Any>): RespLiveData<BaseResp<Any>>
}
