/*
 * Entry with name and tid; mutable check starts false and affects equality.
 */
package com.dalretia.setting.model

data class Type
    (
    val name: String,
    val tid: Int,
    var check: Boolean = false
)
