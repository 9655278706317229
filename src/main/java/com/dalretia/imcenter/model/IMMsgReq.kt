package com.dalretia.imcenter.model

import com.dalretia.base.base.BaseReq

/**
 *  content	消息内容
 *  msg_type	消息类型
 *  job_id	职位ID
 *  from_user_name	发送者名称
 *  to_uid	接收者ID uid
 *  to_user_name	接收者名称
 *  token	token
 */
class IMMsgReq(
    val token: String?,
    val to_uid: String,
    val msg_type: Int,
    val content: String,
    val from_user_name: String?,
    val job_id: String?,
    val to_user_name: String?,
) : BaseReq()
