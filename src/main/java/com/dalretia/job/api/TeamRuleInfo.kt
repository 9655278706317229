/*
 * Holds one team job's rule settings as an immutable record of numeric bounds, timestamps, text
 * fields and a rule_desc list, with value equality, copy and toString from the data class.
 */
package com.dalretia.job.api

data class TeamRuleInfo(
    val add_time: Int,
    val behavior_data: String,
    val job_icon: String,
    val job_id: Int,
    val team_bind_id: Int,
    val login_compare_condition: Int,
    val login_dates_condition: Int,
    val max_active_dates: Int,
    val min_active_dates: Int,
    val reward_desc: String,
    val rule_desc: List<String>,
    val satisfy_buttons: String,
    val share_img: String,
    val team_number: Int,
    val team_time: Int,
    val type: Int,
    val unsatisfy_buttons: String,
    val update_time: Int
)
