/*
 * Detail request carrying a team id and a token taken at construction.
 */
package com.dalretia.job.team

import com.dalretia.base.base.BaseReq

data class JobTeamDetailReq(
    val id: Int,
    val token: String? = com.dalretia.base.extend.token,
) : BaseReq()
