package com.dalretia.base.base

/**
 * @function: Request Base Entity
 */
open class BaseReq(
    var timestamp: Long? = null,
    var SN: String? = null

)
