/*
 * Response data for an added phrase: its content, id and owning user id.
 */
package com.dalretia.imcenter.model

data class AddPhrasesResp(
    val content: String ,
    val id: Long,
    val user_id: Long
)
