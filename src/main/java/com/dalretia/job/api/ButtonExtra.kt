package com.dalretia.job.api

/**
 * 额外数据
 * @param need_nums 需要人数
 * @param finish_time 成团时间
 * @param tips 小贴士
 * @param job_team_id 组队人员id
 */
data class ButtonExtra(
    val need_nums: Int,
    val finish_time: Long,
    val tips: String,
    val job_team_id: Int
)
