/*
 * One page of CollectInfo entries; next_page_url is nullable, unlike current_page.
 */
package com.dalretia.job.api

data class MyCollectListResp(
    val current_page: Int,
    val data: List<CollectInfo>,
    val next_page_url: String?
)
