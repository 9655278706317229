/*
 * Request data that pairs an id with new content; token defaults to getToken() when not passed.
 */
package com.dalretia.imcenter.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

class EditPhrases(
    val id: Long,
    var content: String? = null,
    val token: String? = getToken()
): BaseReq()
