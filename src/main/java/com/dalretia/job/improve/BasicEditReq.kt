/*
 * Carries editable name, sex, birth and degree values as a BaseReq subclass.
 */
package com.dalretia.job.improve

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

/**
 * The token defaults to getToken(), called at each construction unless a caller passes one.
 */
data class BasicEditReq(
    var name:String,

    var sex:Int,

    var birth:String,

    var degree:String ,

    val token: String? = getToken()
):BaseReq()
