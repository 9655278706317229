/*
 * Holds one page of a paged listing: its items, bounds and neighbouring page URLs.
 */
package com.dalretia.setting.model

data class GetAllProblemResp(
    val current_page: Int,
    val data: List<Type>,
    val first_page_url: String,
    val from: Int,
    val next_page_url: String,
    val path: String,
    val per_page: Int,
    val prev_page_url: String,
    val to: Int
)
