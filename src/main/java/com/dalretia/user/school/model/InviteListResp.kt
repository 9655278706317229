/*
 * Holds one page of invited students, with paging fields and an invitation code.
 */
package com.dalretia.user.school.model

data class InviteListResp(
        val current_page: Int,
        val data: MutableList<InviteStudent>?,
        val next_page_url: String?,
        val total: Int,
        val invate_code: String?
)
