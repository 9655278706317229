package com.dalretia.user.school.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

/**
 * 邀请列表, one page at a time starting at 1.
 */
class InviteListReq(
    val page: Int,
    val token: String? = getToken()
) : BaseReq()
