/*
 * Plain data holder for a region: its id, code, name and pid.
 */
package com.dalretia.job.api

data class RegionInfo(
    val region_id: Int,
    val region_code: String,
    val region_name: String,
    val pid: Int
)
