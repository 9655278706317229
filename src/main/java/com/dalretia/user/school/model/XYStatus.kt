/*
 * Carries an apply flag, a reason and a status, defaulting to zero or empty.
 */
package com.dalretia.user.school.model

data class XYStatus(
    var is_can_apply: Int? =0,
    var reason: String? = "",
    var status: Int? = 0
)
