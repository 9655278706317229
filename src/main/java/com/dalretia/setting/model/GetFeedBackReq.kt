/*
 * Feedback request whose fields all have defaults; getToken() runs again on each construction that
 * omits token.
 */
package com.dalretia.setting.model

import com.google.gson.JsonArray
import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

data class GetFeedBackReq constructor(
    var token: String? = getToken(),
    var img:JsonArray? = null,
    var tid:Int = 0,
    var content:String? = null
) : BaseReq()
