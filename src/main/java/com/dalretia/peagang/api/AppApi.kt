/*
 * Declares the Retrofit endpoints this module calls for account, start-up and home-screen data.
 * Every method sends its map as URL query parameters, the POST included, and returns a
 * RespLiveData of BaseResp for callers to observe.
 */
package com.dalretia.peagang.api

import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.liveData.RespLiveData
import com.dalretia.peagang.model.AppIndexResp
import com.dalretia.peagang.model.GetAdvertListResp
import com.dalretia.peagang.model.ImRegisterResp
import com.dalretia.setting.model.CheckupdateResp
import com.dalretia.user.personal.model.PersonalInfoResp
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.TreeMap

@JvmSuppressWildcards
interface AppApi {
    /**
     * TreeMap keeps its keys sorted, so the query parameters are sent in key order.
     */
    @POST("/api/user/v1/account/im_register")
    fun im_register(@QueryMap req: TreeMap<String, Any>): RespLiveData<BaseResp<ImRegisterResp>>

    @GET("/api/user/v1/carousel/start_up")
    fun getImgUrlList(@QueryMap map: Map<String,Any>): RespLiveData<BaseResp<List<GetAdvertListResp>>>


    @GET("/api/user/v1/account/is_login")
    fun is_login(@QueryMap req: TreeMap<String, Any>): RespLiveData<BaseResp<Any>>

    @GET("/api/user/v1/account/get_personal_info")
    fun get_personal_info(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<PersonalInfoResp>>

    /**
     * One response carries both the push advert and the version info; see AppIndexResp.
     */
    @GET("/api/user/v1/app_index")
    fun app_index(@QueryMap req: TreeMap<String, Any>): RespLiveData<BaseResp<AppIndexResp>>

    @GET("/api/user/v1/app_index_click")
    fun app_index_click(@QueryMap req: TreeMap<String, Any>): RespLiveData<BaseResp<Any>>

    @GET("/common/app/checkupdate")
    fun checkupdate(@QueryMap req: TreeMap<String, Any>): RespLiveData<BaseResp<CheckupdateResp>>

}
