/*
 * Immutable reply holder: nullable apply_id and rest_times, plus a non-null need_check_resume
 * string.
 */
package com.dalretia.job.api

data class ApplyJobResp(
    val apply_id: Int?,
    val rest_times: Int?,
    val need_check_resume: String
)
