/*
 * One free-time option listed in FreeTimeListResp; every field is nullable with a default.
 */
package com.dalretia.user.configure.model

data class FreeTimeChild(
    var created_at: Int? = 0,
    var id: Int? = 0,
    var is_check: Int? = 0,
    var name: String? = "",
    var updated_at: Int? = 0
)
