package com.dalretia.job.api

/** 公司信息列表返回 */
data class CompanyListResp(
    val current_page: Int,
    val data: List<CompanyInfo>,
    val next_page_url: String?,
    val per_page: Int,
    val total: Int
)
