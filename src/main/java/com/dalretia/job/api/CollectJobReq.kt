package com.dalretia.job.api

import com.dalretia.base.base.BaseReq

/**
 *功能描述： 职位收藏
 */

data class CollectJobReq(val job_id: Int, val token: String?, ) : BaseReq()
