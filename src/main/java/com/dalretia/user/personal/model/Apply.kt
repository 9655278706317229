package com.dalretia.user.personal.model

/**
 * 我的申请 感兴趣  我的邀约
 */
data class Apply(var affirm: String? = "--", var app: String? = "--", var apply: String? = "--", var hire: String? = "--")
