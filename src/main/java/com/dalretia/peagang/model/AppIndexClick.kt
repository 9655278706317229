/*
 * Request for reporting a home-screen click; the token defaults to getToken() when the object is
 * built.
 */
package com.dalretia.peagang.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

data class AppIndexClick(
    val token: String? = getToken(),
    val id: String,
) : BaseReq()
