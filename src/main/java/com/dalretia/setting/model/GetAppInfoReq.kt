/*
 * Request model carrying a single numeric id, extending BaseReq.
 */
package com.dalretia.setting.model

import com.dalretia.base.base.BaseReq

data class GetAppInfoReq constructor(
    var id: Int,
) : BaseReq()
