package com.dalretia.job.api

/**
 * 兼职的品类
 */
data class JobCategory(
    //品类ID
    val cid: Int,
    //父品类ID
    val pid: Int,
    //品类名称
    val category_name: String,
    //是否是热门
    val is_hot: Int,
    //品类的icon
    val icon: String?,
    val children: MutableList<JobCategory>? = null
)
