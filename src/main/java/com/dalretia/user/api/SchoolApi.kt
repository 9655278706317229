/*
 * Declares Retrofit endpoints for invite registration, the invite list, join requests and
 * xy_status. Reads use GET and join_us uses POST with status only, all with query-map parameters.
 */
package com.dalretia.user.api

import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.liveData.RespLiveData
import com.dalretia.user.school.model.InviteListResp
import com.dalretia.user.school.model.InviteRegResp
import com.dalretia.user.school.model.XYStatus
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Needed so Map<String, Any> reaches Retrofit without wildcard types.
 */
@JvmSuppressWildcards
interface SchoolApi {

    /**
     * 邀请注册接口
     */
    @GET("/api/user/v1/invite_reg")
    fun invite_reg(@QueryMap map: Map<String, Any>): RespLiveData<BaseResp<InviteRegResp>>

    /**
     * 邀请列表接口
     */
    @GET("/api/user/v1/invite_lists")
    fun invite_lists(@QueryMap map: Map<String, Any>): RespLiveData<BaseResp<InviteListResp>>

    /**
     * 申请合作接口
     */
    @POST("/api/user/v1/join_us")
    fun join_us(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<List<Unit>>>

    /**
     * XY 状态接口
     */
    @GET("/api/user/v1/xy_status")
    fun xy_status(@QueryMap map: Map<String, Any>): RespLiveData<BaseResp<XYStatus>>
}
