/*
 * Holds one app version entry. Every field is non-null, and the must-update flag is an Int.
 */
package com.dalretia.setting.model

data class AppInfo(
    val address: String,
    val describe: String,
    val id: Int,
    val is_must_update: Int,
    val url: String,
    val version: String
)
