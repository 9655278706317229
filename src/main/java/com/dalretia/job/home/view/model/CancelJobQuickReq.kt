/*
 * Builds a cancel request for quick_id; the token is read at construction.
 */
package com.dalretia.job.home.view.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

class CancelJobQuickReq constructor(val quick_id: String?, val token: String? = getToken()) :
    BaseReq()
