package com.dalretia.job.api

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

/** 投诉类型列表请求 */
data class ComplaintTypeReq(
    /**
     * token
     */
    var token: String? = getToken(),
    /**
     * 页码
     */
    var page: Int? = 1,
) : BaseReq()
