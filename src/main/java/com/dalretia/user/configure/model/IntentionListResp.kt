/*
 * Top-level intention category with Children's fields plus a children list; all fields have
 * defaults, so a no-argument constructor exists.
 */
package com.dalretia.user.configure.model

data class IntentionListResp(
    var category_name: String? = "",
    var children: List<Children>? = emptyList(),
    var cid: Int? = 0,
    var icon: String? = "",
    var is_check: Int? = 0,
    var is_hot: Int? = 0,
    var pid: Int? = 0,
    var short_name_en: String? = ""
)
