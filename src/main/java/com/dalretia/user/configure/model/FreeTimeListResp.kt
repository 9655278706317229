/*
 * Free-time list response: info text plus FreeTimeChild entries, defaulting to an empty list.
 */
package com.dalretia.user.configure.model

data class FreeTimeListResp (
    var info: String? = "",
    var list: List<FreeTimeChild>? = emptyList()
)
