/*
 * Requests a card page, default 1; getToken() runs per construction when no token is passed.
 */
package com.dalretia.user.wallet.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

class CradListReq (
    val page: Int =1,
    val token: String? = getToken()
): BaseReq()
