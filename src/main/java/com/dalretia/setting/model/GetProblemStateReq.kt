/*
 * Request with help_id and type; token defaults to getToken() per new instance.
 */
package com.dalretia.setting.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

data class GetProblemStateReq
    (
    var token: String? = getToken(),
    var help_id: Int = 0,
    var type: Int = 0
) : BaseReq()
