package com.dalretia.job.api

import com.dalretia.base.base.BaseReq

/**
 *@功能描述： 收藏列表
 */
data class CollectListReq(
        var token: String,
        val id: Int,
        var page: Int? = null
) : BaseReq()
