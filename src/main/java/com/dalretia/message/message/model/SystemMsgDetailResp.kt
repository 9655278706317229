/*
 * Detail of one message, including read_time. Its id is an Int, while SystemMsgData.id is a
 * String.
 */
package com.dalretia.message.message.model

data class SystemMsgDetailResp(
	val add_time: String,
	val category_name: String,
	val content: String,
	val icon: String,
	val id: Int,
	val is_delete: Int,
	val is_read: Int,
	val mid: Int,
	val read_time: String,
	val send_to: Int
)
