/*
 * Retrofit declarations for the chat module's server calls: phrase management, the card-exchange
 * invitation flow, job applications, chat messages and IM status updates. Every parameter is sent
 * as URL query parameters through @QueryMap, including on the POST endpoints, so those requests
 * carry no form body. Each result comes back as a BaseResp inside RespLiveData, which Retrofit can
 * only produce if a call adapter for that type is registered when the service is built.
 */
package com.dalretia.imcenter.api

import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.liveData.RespLiveData
import com.dalretia.base.model.CampusApplyNotice
import com.dalretia.imcenter.model.AddPhrasesResp
import com.dalretia.imcenter.model.ApplyJobResp
import com.dalretia.imcenter.model.CommunicateCardInfoResp
import com.dalretia.imcenter.model.InvitationJobResp
import com.dalretia.imcenter.model.OperateInviteResp
import com.dalretia.imcenter.model.PhrasheListResp
import java.util.TreeMap
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Without this, Kotlin compiles Map<String, Any> to Map<String, ? extends Object>, and Retrofit
 * rejects wildcard parameter types when it builds the service.
 */
@JvmSuppressWildcards
interface IMApi {
    //邀请卡片信息
    @POST("/api/user/v1/communicate/exchange_status")
    fun getCommunicateCardInfo(@QueryMap req: TreeMap<String, Any>): RespLiveData<BaseResp<CommunicateCardInfoResp>>

    //短语列表
    @POST("/api/user/v1/communicate/get_phrases_list")
    fun getPhrasheList(@QueryMap req: TreeMap<String, Any>): RespLiveData<BaseResp<PhrasheListResp>>

    //编辑短语
    @POST("/api/user/v1/communicate/edit_phrases")
    fun editPhrases(@QueryMap req: TreeMap<String, Any>): RespLiveData<BaseResp<String>>

    //增加短语
    @POST("/api/user/v1/communicate/add_phrases")
    fun addPhrases(@QueryMap req: TreeMap<String, Any>): RespLiveData<BaseResp<AddPhrasesResp>>

    //删除短语
    @POST("/api/user/v1/communicate/del_phrases")
    fun deletePhrases(@QueryMap req: TreeMap<String, Any>): RespLiveData<BaseResp<String>>

    //完善信息
    @POST("/api/user/v1/communicate/complete_user_info")
    fun completeInfo(@QueryMap req: TreeMap<String, Any>): RespLiveData<BaseResp<Any>>

    //创建/回复交换邀约
    @POST("/api/user/v1/communicate/operate_invite")
    fun operateInvite(@QueryMap req: TreeMap<String, Any>): RespLiveData<BaseResp<OperateInviteResp>>

    //用户交换信息
    @POST("/api/user/v1/communicate/exchange_user_info")
    fun exchangeUserInfo(@QueryMap req: TreeMap<String, Any>): RespLiveData<BaseResp<OperateInviteResp>>

    //知晓
    @GET("/api/user/v1/job/apply_notice")
    fun apply_notice(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<CampusApplyNotice>>

    //申请职位
    @POST("/api/user/v1/job/apply")
    fun applyJob(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<ApplyJobResp>>

    //公司确认邀请职位-企业端
    @POST("/api/user/v1/job/handle_invitation_job")
    fun handle_invitation_job(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<InvitationJobResp>>

    //聊天消息
    @POST("/api/user/v1/im_msg")
    fun im_msg(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<Any>>

    //变更环信在线
    @POST("/api/user/v1/change_im_status")
    fun change_im_status(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<Any>>
}
