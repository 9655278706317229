/*
 * Update-check request. The token defaults to getToken(), which is evaluated each time an instance
 * is built.
 */
package com.dalretia.setting.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

data class CheckupdateReq(
    //版本号
    var version: String,
    var type: Int,
    var token: String? = getToken()
): BaseReq()
