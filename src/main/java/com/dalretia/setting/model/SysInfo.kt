/*
 * Holds one phone string, with field-based equals, hashCode and copy.
 */
package com.dalretia.setting.model

data class SysInfo
    (
    val phone: String
)
