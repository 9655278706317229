/*
 * Paged problem request. Without paging arguments it asks for page 1 with 15 items.
 */
package com.dalretia.setting.model

import com.dalretia.base.base.BaseReq

data class GetAllProblemReq(
        val type: Int,
        val limit: Int = 15,
        val page: Int = 1
) : BaseReq()
