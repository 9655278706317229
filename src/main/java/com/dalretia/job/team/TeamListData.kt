/*
 * Holds one team job entry from a list, with job, salary, tag, team, join and share-image fields,
 * plus a mutable isClick flag.
 */
package com.dalretia.job.team

import com.dalretia.base.job.TagInfo

/**
 * Because isClick is a constructor property, data-class equality and hashing include it, so
 * toggling it changes equality. job_tag may be null, while welfare_tag may not.
 */
data class TeamListData(
    val add_time: Long,
    val c_name: String,
    val identity: Int,
    val is_can_cancel: Int,
    val is_can_invite: Int,
    val is_hot: Int,
    val is_team: Int,
    val is_urgent: Int,
    val job_id: Int,
    val job_name: String,
    val job_tag: List<TagInfo>?,
    val job_team_id: Int,
    val job_team_join_id: Int,
    val join_status: Int,
    val salary: String,
    val salary_unit: Int,
    val salary_unit_str: String,
    val status: Int,
    val user_id: Int,
    val welfare_tag: List<TagInfo>,
    var isClick: Boolean =false,
    val share_img: String,
    val qrcode_img: String,
    val wx_share_img: String
)
