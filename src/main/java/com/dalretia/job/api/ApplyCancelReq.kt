/*
 * Extends BaseReq with a token and id; reason_id is optional and defaults to null.
 */
package com.dalretia.job.api

import com.dalretia.base.base.BaseReq

data class ApplyCancelReq (val token:String,val id:Int,val reason_id: Int? = null):BaseReq()
