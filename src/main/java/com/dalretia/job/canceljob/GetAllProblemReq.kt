/*
 * Paged request for problems of one type; by default it asks for page 1 with 15 items.
 */
package com.dalretia.job.canceljob

import com.dalretia.base.base.BaseReq

data class GetAllProblemReq(
    val type: Int,
    val limit: Int = 15,
    val page: Int = 1,
) : BaseReq()
