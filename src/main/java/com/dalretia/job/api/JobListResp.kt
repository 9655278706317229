/*
 * Holds one page of job listings with its paging counts and search-result flag.
 */
package com.dalretia.job.api

data class JobListResp(

    val current_page: Int,

    val data: List<JobDesc>,

    val per_page: Int,

    val total: Int,

    val next_page_url: String?,//有值表示还有下一页，为空表示全部加载完成

    val is_search_res: Int?, //表示是否是搜索的结果
)
