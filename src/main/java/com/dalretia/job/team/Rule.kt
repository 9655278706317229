/*
 * Holds one rule's values in immutable properties, with equality, hashing and copy generated per
 * field by the data class.
 */
package com.dalretia.job.team

/**
 * Every parameter is non-null and has no default, so callers must supply all twenty values;
 * rule_desc is the only list.
 */
data class Rule(
    val add_time: Long,
    val behavior_data: String,
    val job_icon: String,
    val job_id:Int,
    val team_bind_id:Int,
    val login_compare_condition: Int,
    val login_dates_condition: Int,
    val max_active_dates: Long,
    val min_active_dates: Long,
    val reward_desc: String,
    val rule_desc: List<String>,
    val satisfy_buttons: String,
    val share_img: String,
    val team_number: Int,
    val team_time: Long,
    val type:Int,
    val unsatisfy_buttons: String,
    val update_time: Long,
    val qrcode_img:String,
    val wx_share_img:String
)
