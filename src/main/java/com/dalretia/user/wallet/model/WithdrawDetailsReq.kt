/*
 * Asks for one page of withdrawal records, fifteen per page by default, with the token read when
 * the request is built.
 */
package com.dalretia.user.wallet.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

class WithdrawDetailsReq(
    val page: Int,
    val limit: Int = 15,
    val token: String? = getToken()
) : BaseReq()
