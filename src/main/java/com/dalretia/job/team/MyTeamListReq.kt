/*
 * Paged request whose defaults, page 1 and getToken(), are evaluated at each construction.
 */
package com.dalretia.job.team

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

class MyTeamListReq(val page: Int = 1, val token: String? = getToken()) : BaseReq()
