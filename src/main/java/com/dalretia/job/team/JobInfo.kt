/*
 * Holds one job posting's fields as an immutable Kotlin data class, so equals, hashCode, toString
 * and copy are generated from every constructor property, including the two TagInfo lists.
 */
package com.dalretia.job.team

import com.dalretia.base.job.TagInfo

/**
 * Every property but is_hot is non-null with no default, so each must be supplied; is_hot falls
 * back to 0 when omitted yet can still hold an explicit null. Coordinates and salary figures are
 * Strings, so numeric use needs parsing.
 */
data class JobInfo(
    val address: String,
    val apply_able: Boolean,
    val apply_end_time: String,
    val area_id: Int,
    val c_name: String,
    val category_name: String,
    val city_id: Int,
    val company_id: Int,
    val distance: String,
    val end_type: Int,
    val end_type_str: String,
    val info: String,
    val is_audit: Int,
    val is_team: Int,
    val is_urgent: Int,
    val job_category_id: Int,
    val job_id: Int,
    val job_name: String,
    val job_status: Int,
    val job_status_name: String,
    val job_tag: List<TagInfo>,
    val job_type: Int,
    val lat: String,
    val lng: String,
    val need_info: String,
    val need_num: Int,
    val pca: String,
    val pca_format: String,
    val pro_id: Int,
    val salary: String,
    val salary_high: String,
    val salary_low: String,
    val salary_unit: Int,
    val salary_unit_str: String,
    val tag_ids: String,
    val update_recent: String,
    val update_time: Long,
    val view_num: Int,
    val welfare_tag: List<TagInfo>,
    val work_duration: String,
    val work_duration_type: Int,
    val work_time: String,
    val is_hot: Int? = 0,
)
