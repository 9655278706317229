/*
 * Holds one joiner record as read-only values and serves as the element type of
 * JobTeamDetailResp.joiners.
 */
package com.dalretia.job.team

data class Joiners(
    val job_team_join_id: Long,
    val team_id: Int,
    val job_id: Int,
    val user_id: Int,
    val identity: Int,
    val join_status: Int,
    val add_time: Long,
    val name: String,
    val face: String,
    val sex: Int,
    val sex_str: String
)
