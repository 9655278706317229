package com.dalretia.job.api

/**
 * 收藏结果
 */
data class CollectResp(
    val collect_id: Int?
)
