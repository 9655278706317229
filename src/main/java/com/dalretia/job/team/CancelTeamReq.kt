package com.dalretia.job.team

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

/**
 * job_team_join_id 拼团id
 */
class CancelTeamReq(val job_team_join_id: Int, val token: String? = getToken()) : BaseReq() {

}
