package com.dalretia.job.team

import com.dalretia.base.base.BaseReq

/**
 * job_team_id 拼团id
 * job_id 岗位id
 * token 登录token
 * identity 入职身份
 * team_bind_id  展业人或合伙人标识
 */
data class CreateTeamReq(
        val token: String?,
        val job_team_id: Int?,
        val job_id:  Int,
        val identity: Int,
        val team_bind_id: Int
) : BaseReq()
