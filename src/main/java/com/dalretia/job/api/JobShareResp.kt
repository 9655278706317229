/*
 * Response of four non-null strings: title, description, image URL and link.
 */
package com.dalretia.job.api

data class JobShareResp(
		val desc: String,
		val imgUrl: String,
		val link: String,
		val title: String
)
