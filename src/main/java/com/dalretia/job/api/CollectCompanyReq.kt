package com.dalretia.job.api

import com.dalretia.base.base.BaseReq

/**
 *功能描述： 公司收藏
 */


data class CollectCompanyReq(val company_id: Int?, val token: String?, ) : BaseReq()
