/*
 * Names the card to remove by id; token defaults to getToken() at construction.
 */
package com.dalretia.user.wallet.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

class RemoveCardReq(
    val id:Int,
    val token:String? = getToken()
): BaseReq()
