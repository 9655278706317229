/*
 * Detail request for one id; token defaults to getToken() when omitted.
 */
package com.dalretia.setting.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

data class GetProblemDetailReq constructor(
    var id: Int,
    var token: String? = getToken()
) : BaseReq()
