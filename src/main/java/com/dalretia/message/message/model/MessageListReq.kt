/*
 * Request for one page of messages of the given type. page defaults to null, limit to 15, and
 * token is read from getToken() each time an instance is built without one.
 */
package com.dalretia.message.message.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

data class MessageListReq(
        var type:Int,
        var page:Int? = null,
        val limit:Int = 15,
        val token:String? = getToken()
):BaseReq()
