package com.dalretia.message.message.model

/**
 * One page of activity messages; an empty next_page_url marks the last page.
 */
data class ActionMsgResp(
	val current_page: Int,
	val `data`: List<ActionMsgData>,
	val next_page_url: String?
)
