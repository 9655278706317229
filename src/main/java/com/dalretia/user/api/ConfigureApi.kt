/*
 * Declares Retrofit endpoints for job-intention settings and free-time settings. The lists are
 * fetched with GET, and edits are sent with POST and return only status as BaseResp<List<Unit>>.
 * Parameters always go as a query map.
 */
package com.dalretia.user.api

import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.liveData.RespLiveData
import com.dalretia.user.configure.model.FreeTimeListResp
import com.dalretia.user.configure.model.IntentionListResp
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface ConfigureApi {

    /**
     * 求职意向列表接口
     */
    @GET("/api/user/v1/personal/intention_list")
    fun intention_list(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<List<IntentionListResp>>>

    /**
     * 编辑求职意向接口
     */
    @POST("/api/user/v1/personal/edit_intention")
    fun edit_intention(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<List<Unit>>>

    /**
     * 时间设置列表接口
     */
    @GET("/api/user/v1/personal/free_time_list")
    fun free_time_list(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<FreeTimeListResp>>

    /**
     * 编辑时间设置接口
     */
    @POST("/api/user/v1/personal/edit_free_time")
    fun edit_free_time(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<List<Unit>>>
}
