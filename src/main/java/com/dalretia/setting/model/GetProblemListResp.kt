/*
 * Holds one page of help problems and a nullable next-page link.
 */
package com.dalretia.setting.model

data class GetProblemListResp      //帮助列表返回
    (
    val current_page: Int,
    val data: List<Problem>,
    val next_page_url: String?
)
