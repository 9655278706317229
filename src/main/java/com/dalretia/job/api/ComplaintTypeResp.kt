package com.dalretia.job.api

/** 投诉类型列表返回 */
data class ComplaintTypeResp(
    val current_page: Int,
    val data: List<ComplaintType>?,
    val next_page_url: String?
)
