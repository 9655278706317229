/*
 * Request model with a nullable token, an id and an optional page number, extending BaseReq.
 */
package com.dalretia.job.api

import com.dalretia.base.base.BaseReq

data class MyJobReq(var token: String?, val id: Int,var page: Int? = null) : BaseReq()
