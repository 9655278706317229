/*
 * Detail response with all fields nullable; content and title default to empty strings.
 */
package com.dalretia.setting.model

data class GetProblemDetailResp(
    var content: String? = "",
    val id: Int? = null,
    val praise: Int? = null,
    var title: String? = ""
)
