package com.dalretia.message.message.model

/**
 * One activity message: link is the page opened on a tap.
 */
data class ActionMsgData(
	val title: String,
	val desc: String,
	val thumb: String,
	val link: String,
	val send_time: String
)
