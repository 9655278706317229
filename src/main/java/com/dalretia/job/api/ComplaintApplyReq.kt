package com.dalretia.job.api

import com.google.gson.JsonArray
import com.dalretia.base.base.BaseReq

/** 投诉申请请求 */
data class ComplaintApplyReq(
    /**
     * token
     */
    var token: String,
    /**
     * 公司id
     */
    var company_id : Int,
    /**
     * 申请id
     */
    var apply_id: Int,
    /**
     * 投诉类型
     */
    var type: Int,
    /**
     * 投诉内容
     */
    var content: String,
    var img : JsonArray? = null,
) : BaseReq()
