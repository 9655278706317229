/*
 * Request naming one collection record to remove, with a token.
 */
package com.dalretia.job.api

import com.dalretia.base.base.BaseReq

data class CollectRemoveReq(
        val id: Int?,//收藏id
        val token: String?
) : BaseReq()
