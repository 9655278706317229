package com.dalretia.user.personal.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

/**
 * 编辑教育经历; schoolName only shows the picked school and is cleared before sending.
 */
data class EducationEditReq(
    var schoolName: String?,
    var school: Int,
    var begin: String,
    var end: String,
    var major: String,
    val token: String? = getToken()
) : BaseReq()
