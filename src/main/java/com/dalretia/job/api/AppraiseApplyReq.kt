/*
 * BaseReq request carrying company and apply ids; only content can be reassigned after
 * construction.
 */
package com.dalretia.job.api

import com.dalretia.base.base.BaseReq

data class AppraiseApplyReq(
    val token: String?,
    val company_id: Int?,
    val apply_id: Int?,
    var content: String?,
    val is_anonymous: Int,
    val evaluate: Int
) : BaseReq()
