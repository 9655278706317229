/*
 * Holds one job posting as a data class whose fields are mostly nullable. Two computed properties
 * sit on top of it: a display name with a fallback, and a team-visibility flag derived from the
 * team fields.
 */
package com.dalretia.job.api

import android.text.TextUtils
import com.dalretia.base.job.TagInfo

/**
 * Only the constructor parameters take part in the generated equals, hashCode, toString and copy,
 * so i_name and isShowTeam are never compared or copied. view_num, sugest_apply_times, button and
 * apply_num are non-null and have no defaults, so every caller must supply them.
 */
data class JobDesc(
    val job_position_type: Int?,
    val end_time_format: String?,
    val area_id: Int?,
    val category_name: String?,
    val company_id: Int?,
    val company_tag: List<TagInfo>?,
    val company_tag_ids: String?,
    val distance: String?,
    val is_audit: Int?,
    val job_category_id: Int?,
    val job_id: Int?,
    var job_name: String?,
    val job_tag: List<TagInfo>?,
    val job_type: Int?,
    val lat: String?,
    val end_type: String?,
    val end_type_str: String?,
    val lng: String?,
    val start_time: String?,
    val msg: String?,
    val apply_status: Int?,
    val need_num: Int?,
    val is_urgent: Int?,
    val pca: String?,
    val apply_able: Boolean?,
    val pca_format: String?,
    val view_num: Int,
    val add_time: String?,
    val is_can_cancel: Int?,
    val is_can_sure: Int?,
    val salary_high: String?,
    val salary_unit: String?,
    val salary_unit_str: String?,
    val salary_low: String?,
    val salary_range: String?,
    val settle_method: String?,
    val salary: String?,
    val settle_type: Int?,
    val tag_ids: String?,
    val update_time: String?,
    val update_time_format: String?,
    val welfare_tag: List<TagInfo>?,
    val address: String?,
    val apply_id: Int?,
    val collect_id: Int?,
    val info: String?,
    val job_status: Int?,
    val need_info: String?,
    val work_duration: String?,
    val work_duration_type: Int?,
    val tags: List<TagInfo>?,
    val c_name: String?,
    val appraise_status: Int?,
    val mobile: String?,
    val nodes: List<Node>?,
    val work_time: String?,
    val is_hot: Int? = 0,
    val similar: List<JobDesc>?,
    var isClick: Boolean = false,
    var rest_times: Int? = null,
    val total_apply_times: Int = 0,
    val sugest_apply_times: Int,
    val is_team: Int = 0,
    val button: JobButton,
    val team_info: TeamInfo?,
    val apply_num: Int
) {

    // Falls back to "未知" when no name has been set
    var i_name: String? = null
        get() = if (TextUtils.isEmpty(field)) "未知" else field

    // Recomputed on every read from is_team and team_info, for example is_team = 1 with an empty
    // nested team_info gives false; a value assigned to it is stored but never returned.
    var isShowTeam: Boolean = false
        get() = this.is_team != 0 && team_info?.team_info != null && this.team_info!!.team_info!!.isNotEmpty()
}
