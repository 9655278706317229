/*
 * Declares Retrofit endpoints for login, registration, SMS codes, passwords, changing the mobile
 * number and third-party account binding. Every method takes a Map<String, Any> that @QueryMap
 * sends as query parameters, even on POST, and returns RespLiveData wrapping BaseResp. Callers
 * such as UpdatePasswordViewModel build that map fully, including timestamp and SN, before
 * calling. Results typed BaseResp<List<Unit>> carry only status.
 */
package com.dalretia.user.api

import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.liveData.RespLiveData
import com.dalretia.user.account.model.CheckMsgCodeResp
import com.dalretia.user.account.model.GetCodeResp
import com.dalretia.user.account.model.LoginResp
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface AccountApi {

    /**
     * 短信验证码登录接口
     */
    @POST("/api/user/v1/account/code_login")
    fun code_login(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<LoginResp>>

    /**
     * 获取短信验证码接口
     */
    @POST("/api/user/v1/account/get_code")
    fun get_code(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<GetCodeResp>>
    /**
     * verify_code is sent as GET, unlike get_code, but returns the same GetCodeResp; WalletApi
     * declares the same path.
     */
    @GET("/api/user/v1/account/verify_code")
    fun verify_code(@QueryMap map: Map<String, Any>): RespLiveData<BaseResp<GetCodeResp>>

    /**
     * 登录接口
     */
    @POST("/api/user/v1/account/login")
    fun login(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<LoginResp>>

    /**
     * 注册接口
     */
    @POST("/api/user/v1/account/register")
    fun register(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<LoginResp>>

    /**
     * 验证短信验证码接口
     */
    @POST("/api/user/v1/account/check_msg_code")
    fun check_msg_code(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<CheckMsgCodeResp>>

    /**
     * 忘记密码接口
     */
    @POST("/api/user/v1/account/forget_pass")
    fun forget_pass(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<List<Unit>>>

    /**
     * 修改密码接口
     */
    @POST("/api/user/v1/personal/update_pass")
    fun update_pass(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<List<Unit>>>

    /**
     * change_mobile sits under the personal path, like update_pass, and returns only status.
     */
    @POST("/api/user/v1/personal/change_mobile")
    fun change_mobile(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<List<Unit>>>

    /**
     * Bind third
     */
    @POST("/api/user/v1/personal/bind_third")
    fun bind_third(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<List<Unit>>>

    /**
     * Third-party login
     */
    @POST("/api/user/v1/account/third_login")
    fun third_login(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<LoginResp>>

    /**
     * 绑定用户的第三方登录账号，例如绑定微信
     */
    @POST("/api/user/v1/account/bind_user")
    fun bind_user(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<LoginResp>>

}
