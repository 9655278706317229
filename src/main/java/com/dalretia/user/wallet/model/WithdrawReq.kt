/*
 * Withdrawal request naming the card id and a whole-number amount, plus the token read at
 * construction.
 */
package com.dalretia.user.wallet.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

class WithdrawReq(
    var card_id: Int,
    var money: Int,
    val token: String? = getToken()
) : BaseReq()
