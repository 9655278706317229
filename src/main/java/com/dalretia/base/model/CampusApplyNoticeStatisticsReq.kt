/*
 * Request carrying a job_id, with token defaulting to getToken() at construction.
 */
package com.dalretia.base.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

class CampusApplyNoticeStatisticsReq(val job_id: String, val token: String? = getToken()): BaseReq()
