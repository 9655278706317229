package com.dalretia.message.message.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

/**
 * The system message to show; token is read by getToken() when the request is built.
 */
data class MessageDetailReq(
        var id: String,
        val token: String? = getToken()
) : BaseReq()
