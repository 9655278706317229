/*
 * Holds one child category entry, nested under IntentionListResp through its children list.
 */
package com.dalretia.user.configure.model

data class Children(
    var category_name: String? = "",
    var cid: Int? = 0,
    var icon: String? = "",
    var is_check: Int? = 0,
    var is_hot: Int? = 0,
    var pid: Int? = 0,
    var short_name_en: String? = ""
)
