/*
 * Request sending selected job ids as a Gson JsonArray; token defaults to getToken() at
 * construction.
 */
package com.dalretia.user.configure.model

import com.google.gson.JsonArray
import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

data class EditIntentionReq(val job_ids: JsonArray,val token:String? = getToken()): BaseReq()
