/*
 * Holds the app's update details. Any field may be null, so check each before use.
 */
package com.dalretia.setting.model

data class AppInfoData(
    val describe: String?,
    val url: String?,
    val version: String?,
    val update_method: String?
)
