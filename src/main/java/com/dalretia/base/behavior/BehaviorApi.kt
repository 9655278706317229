package com.dalretia.base.behavior

import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.liveData.NormalData
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Fields travel as URL query parameters even though the method is POST. (Map<String, Any> without
 * wildcards: Retrofit refuses the Map<String, ? extends Object> Kotlin would declare.)
 */
@JvmSuppressWildcards
interface BehaviorApi {

    //行为统计
    @POST("/api/user/v1/sta/statistics_data")
    fun statistics_data(@QueryMap req: Map<String, Any>): NormalData<BaseResp<Any>>
}
