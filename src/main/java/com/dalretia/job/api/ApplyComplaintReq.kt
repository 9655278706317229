/*
 * Extends BaseReq with a token, company and apply ids and text content; img may be null.
 */
package com.dalretia.job.api

import com.dalretia.base.base.BaseReq

data class ApplyComplaintReq (val token:String,
                           val company_id:Int,
                           val apply_id:Int,
                           val content:String,
                           val img: List<String>?):BaseReq()
