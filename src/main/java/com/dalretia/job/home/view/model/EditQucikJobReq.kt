package com.dalretia.job.home.view.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

/**
 * The token is fetched at construction; is_show defaults to 1, the type and distance fields
 * default to empty strings, and work_date defaults to null.
 */
data class EditQucikJobReq(val token: String? = getToken(),var work_date: String?=null,var work_date_type:String="",var end_type:String="", var distance:String="",var is_show:Int=1)  : BaseReq()
