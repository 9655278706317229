/*
 * Paged response holding the current page number, its withdrawal records and a next-page URL.
 */
package com.dalretia.user.wallet.model

data class WithdrawDetailsResp(
    var current_page: Int? = 0,
    var data: List<WithdrawDetailsData>? = listOf(),
    var next_page_url: String? = ""
)
