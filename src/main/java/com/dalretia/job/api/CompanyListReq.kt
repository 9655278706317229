/*
 * Paged company list request; the optional filters default to null.
 */
package com.dalretia.job.api

import com.dalretia.base.base.BaseReq

data class CompanyListReq(val tag: Int? = null, var page: Int, var city_id: Int? = null, var token: String? = null, val limit: Int? = null) : BaseReq()
