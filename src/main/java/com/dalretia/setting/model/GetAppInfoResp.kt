/*
 * Response pairing an AppInfo with a SysInfo, both required and non-null.
 */
package com.dalretia.setting.model

data class GetAppInfoResp(
    val appInfo: AppInfo,
    val sysInfo: SysInfo
)
