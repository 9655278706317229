/*
 * One page of SystemMsgData with the current page number and an unread count. next_page_url is
 * nullable.
 */
package com.dalretia.message.message.model

data class SystemMsgResp(
	val current_page: Int,
	val `data`: List<SystemMsgData>,
	val unread: Int,
	val next_page_url:String?
)
