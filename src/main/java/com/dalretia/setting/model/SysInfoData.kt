/*
 * Holds phone, kefu_wechat and kefu_qq strings, none of them nullable.
 */
package com.dalretia.setting.model

data class SysInfoData      //系统设置返回
    (
    val phone: String,
    val kefu_wechat: String,
    val kefu_qq: String
)
