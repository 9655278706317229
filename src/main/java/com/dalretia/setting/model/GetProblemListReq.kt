/*
 * List request defaulting to page 0 and limit 15; the other filters default to null.
 */
package com.dalretia.setting.model

import com.dalretia.base.base.BaseReq

data class GetProblemListReq constructor(
    var page: Int = 0,
    var limit: Int=15,
    var keywords: String? = null,
    var flag: Int? = null,
    var tid: Int? = null
) : BaseReq()
