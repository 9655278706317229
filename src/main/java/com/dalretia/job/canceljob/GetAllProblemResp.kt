/*
 * One page of cancellation reasons, with page numbers, the item range and links to nearby pages.
 */
package com.dalretia.job.canceljob

data class GetAllProblemResp(
    val current_page: Int,
    val data: List<CancelJobReason>,
    val first_page_url: String,
    val from: Int,
    val next_page_url: String,
    val path: String,
    val per_page: Int,
    val prev_page_url: String,
    val to: Int
)
