package com.dalretia.job.api

import com.dalretia.base.base.BaseReq

/** 筛选条件带位置请求 */
data class FilterReq(
    /**
     * 纬度
     */
    var latitude: String? = null,
    /**
     * 经度
     */
    var longitude: String? = null,
    /**
     * 城市
     */
    var city_id: Int? = 133,
) : BaseReq()
