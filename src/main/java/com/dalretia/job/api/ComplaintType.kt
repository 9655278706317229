package com.dalretia.job.api

/** 投诉类型 */
data class ComplaintType(
    val tid: Int,
    val name: String,
    val is_delete: Int,
    val add_ip: String?,
    val add_time: String
)
