/*
 * Request data extending BaseReq: a company id, optional coordinates, paging that starts at page
 * 1, a token, and an optional job limit.
 */
package com.dalretia.job.api

import com.dalretia.base.base.BaseReq

data class CompanyDetailReq(
    var company_id: Int? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    var page: Int? = 1,
    val token: String?,
    val is_school: Int = 0,//	用于去掉职位里面的学校字段
    val limit: Int? = null//	职位数量
) : BaseReq()
