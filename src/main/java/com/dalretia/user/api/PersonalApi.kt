/*
 * Declares Retrofit endpoints for personal info, education and basic-info edits, image upload,
 * sign-in, resume info and cancelling WeChat message push. Most methods pass a Map<String, Any> as
 * query parameters. uploadMultiImg is the only multipart call: it sends the files as parts and
 * takes SN, platform and timestamp as separate RequestBody parts, so the caller must build them
 * itself. It returns a list of strings. Result types differ: basic_edit yields List<Any> and
 * cancel_wechat_message_push yields Any.
 */
package com.dalretia.user.api

import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.liveData.RespLiveData
import com.dalretia.user.personal.model.PersonalInfoResp
import com.dalretia.user.personal.model.ResumeInfoResp
import com.dalretia.user.personal.model.SignInResp
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface PersonalApi {

    /**
     * 获取个人信息接口
     */
    @GET("/api/user/v1/account/get_personal_info")
    fun get_personal_info(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<PersonalInfoResp>>

    /**
     * 编辑教育经历接口
     */
    @POST("/api/user/v1/personal/education_edit")
    fun education_edit(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<List<Unit>>>

    /**
     * 编辑基本信息接口
     */
    @POST("/api/user/v1/personal/basic_edit")
    fun basic_edit(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<List<Any>>>

    /**
     * 上传多个图片接口
     */
    @Multipart
    @POST("/api/user/v1/upload_images")
    fun uploadMultiImg(
        @Part files: Array<MultipartBody.Part>,
        @Part("SN") sn: RequestBody,
        @Part("platform") platform: RequestBody,
        @Part("timestamp") timestamp: RequestBody
    ): RespLiveData<BaseResp<List<String>>>

    /**
     * 签到接口
     */
    @POST("/api/user/v1/personal/sign_in")
    fun sign_in(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<SignInResp>>

    /**
     * 履历信息接口
     */
    @GET("/api/user/v1/personal/resume_info")
    fun resume_info(@QueryMap map: Map<String, Any>): RespLiveData<BaseResp<ResumeInfoResp>>

    /**
     * 取消微信消息推送
     */
    @POST("/api/user/v1/personal/cancel-wechat-message-push")
    fun cancel_wechat_message_push(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<Any>>
}
