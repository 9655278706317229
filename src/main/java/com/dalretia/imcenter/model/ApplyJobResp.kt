/*
 * Holds two nullable values, apply_id and rest_times, with no defaults.
 */
package com.dalretia.imcenter.model

data class ApplyJobResp(
    val apply_id:String?,
    val rest_times:Int?
)
