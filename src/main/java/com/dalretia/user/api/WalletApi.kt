/*
 * Declares Retrofit endpoints for salary, bank cards, withdrawals and their verification codes.
 * get_code, verify_code and get_personal_info repeat paths also declared in AccountApi and
 * PersonalApi, so those requests can be made through this interface as well. remove_card is sent
 * as GET even though it removes data, while add_card and withdraw use POST and return only status.
 * Every method takes its parameters as a query map.
 */
package com.dalretia.user.api

import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.liveData.RespLiveData
import com.dalretia.user.account.model.GetCodeResp
import com.dalretia.user.personal.model.PersonalInfoResp
import com.dalretia.user.wallet.model.CardListResp
import com.dalretia.user.wallet.model.SalaryListResp
import com.dalretia.user.wallet.model.WithdrawDefaultResp
import com.dalretia.user.wallet.model.WithdrawDetailsResp
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface WalletApi {

    /**
     * 工资接口
     */
    @GET("/api/user/v1/salary_list")
    fun salary_list(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<SalaryListResp>>

    /**
     * 卡列表接口
     */
    @GET("/api/user/v1/card_list")
    fun card_list(@QueryMap map: Map<String, Any>): RespLiveData<BaseResp<CardListResp>>

    /**
     * 添加银行卡接口
     */
    @POST("/api/user/v1/add_card")
    fun add_card(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<List<Unit>>>

    /**
     * 删除银行卡接口
     */
    @GET("/api/user/v1/remove_card")
    fun remove_card(@QueryMap map: Map<String, Any>): RespLiveData<BaseResp<List<Unit>>>

    /**
     * 获取验证码接口
     */
    @POST("/api/user/v1/account/get_code")
    fun get_code(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<GetCodeResp>>
    /**
     * Same GET path and GetCodeResp result as AccountApi.verify_code.
     */
    @GET("/api/user/v1/account/verify_code")
    fun verify_code(@QueryMap map: Map<String, Any>): RespLiveData<BaseResp<GetCodeResp>>

    /**
     * 默认提现信息接口
     */
    @GET("/api/user/v1/default_withdraw_info")
    fun default_withdraw_info(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<WithdrawDefaultResp>>

    /**
     * 提现列表接口
     */
    @GET("/api/user/v1/withdraw_list")
    fun withdraw_list(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<WithdrawDetailsResp>>

    /**
     * 提现接口
     */
    @POST("/api/user/v1/withdraw")
    fun withdraw(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<List<Unit>>>

    /**
     * 获取个人信息接口
     */
    @GET("/api/user/v1/account/get_personal_info")
    fun get_personal_info(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<PersonalInfoResp>>
}
