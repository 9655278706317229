/*
 * Update-check result with app and system parts, either of which may be null.
 */
package com.dalretia.setting.model

data class CheckupdateResp(
    val appInfo: AppInfoData?,
    val sysInfo: SysInfoData?
)
