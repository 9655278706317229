/*
 * One message in a list. is_read is its only var, so it alone can change after the object is
 * built.
 */
package com.dalretia.message.message.model

data class SystemMsgData(
	val add_ip: String,
	val add_time: String,
	val category_name: String,
	val content: String,
	val icon: String,
	val id: String,
	val is_delete: Int,
	var is_read: Int,
	val message_id: Int,
	val send_to: Int,
	val title: String,
	val type: Int
)
