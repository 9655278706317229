package com.dalretia.setting.api

import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.liveData.RespLiveData
import com.dalretia.setting.model.CheckupdateResp
import com.dalretia.setting.model.GetAllProblemResp
import com.dalretia.setting.model.GetAppInfoResp
import com.dalretia.setting.model.GetProblemDetailResp
import com.dalretia.setting.model.GetProblemListResp
import java.util.TreeMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * Every call returns RespLiveData wrapping BaseResp. Query parameters come straight from the
 * caller's map, so its keys must match the server's parameter names. (Map<String, Any> without
 * wildcards: Retrofit refuses the Map<String, ? extends Object> Kotlin would declare.)
 */
@JvmSuppressWildcards
interface SettingApi {
    /**
     * 全部问题
     */
    @GET("/api/user/v1/get_classify_name")
    fun getAllProblem(@QueryMap map: Map<String, Any>): RespLiveData<BaseResp<GetAllProblemResp>>

    /**
     * 问题列表
     */
    @GET("/api/user/v1/help_list")
    fun getProblemList(@QueryMap map: Map<String, Any>): RespLiveData<BaseResp<GetProblemListResp>>

    /**
     * 问题详情
     */
    @GET("/api/user/v1/help_detail")
    fun getProblemDetail(@QueryMap map: Map<String, Any>): RespLiveData<BaseResp<GetProblemDetailResp>>

    /**
     * 注销
     */
    @GET("/api/user/v1/personal/logout")
    fun quit(@QueryMap map: Map<String, Any>): RespLiveData<BaseResp<List<String>>>

    /**
     * 上传图片
     */
    @Multipart
    @POST("/api/user/v1/upload_images")
    fun uploadMultiImg(@Part files: Array<MultipartBody.Part>,
                       @Part("SN") sn: RequestBody,
                       @Part("platform") platform: RequestBody,
                       @Part("timestamp") timestamp: RequestBody
    ): RespLiveData<BaseResp<List<String>>>

    /**
     *  意见反馈
     */
    @POST("/api/user/v1/add_feedback")
    fun getFeedBack(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<Int>>

    /**
     *  帮助详情点赞
     */
    @POST("/api/user/v1/help_detail_praise")
    fun getProblemState(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<Int>>

    /**
     *  检查更新
     */
    @GET("/common/app/checkupdate")
    fun checkupdate(@QueryMap req: TreeMap<String, Any>): RespLiveData<BaseResp<CheckupdateResp>>

    /**
     *  获取当前应用信息
     */
    @GET("/api/user/v1/system/app_info")
    fun getAppInfo(@QueryMap map: Map<String, Any>): RespLiveData<BaseResp<GetAppInfoResp>>

    /**
     * 注销
     */
    @POST("/api/user/v1/written_off")
    fun writtenOff(@QueryMap map: Map<String, Any>): RespLiveData<BaseResp<Any>>

}
