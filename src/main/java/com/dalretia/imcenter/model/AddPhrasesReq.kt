package com.dalretia.imcenter.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

/**
 * 添加快捷语
 */
data class AddPhrasesReq(
    var content: String,
    val token: String? = getToken()
):BaseReq()
