/*
 * One page of TeamListData results, whose next_page_url is nullable and must be null-checked.
 */
package com.dalretia.job.team

data class MyTeamListResp(
    val current_page: Int, // 当前页
    val data: List<TeamListData>,
    val total: Int,
    val next_page_url: String?
)
