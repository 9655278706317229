/*
 * Carries a job team's detail as read-only values: times, job info, rule, the joiners list, needed
 * count, status codes and three boolean join flags.
 */
package com.dalretia.job.team

data class JobTeamDetailResp(
    val add_time: Long,
    val finish_time: Long,
    val is_can_join_this_team: Boolean,
    val is_personal_apply: Boolean,
    val is_join_this_team: Boolean,
    val job_id: Int,
    val job_info: JobInfo,
    val job_team_id: Int,
    val joiners: List<Joiners>,
    val need_nums: Int,
    val rule: Rule,
    val status: Int,
    val team_status: Int,
    val join_status: Int,
    val user_id: Int
)
