/*
 * One page of QuickText items, with its page number and a nullable next-page URL.
 */
package com.dalretia.imcenter.model

import com.dalretia.imcenter.widget.quicktext.QuickText

data class PhrasheListResp(
    val data: List<QuickText>,
    val current_page: Int,
    val next_page_url: String?
)
