/*
 * Response data in which every field is nullable and defaults to null, so absent values stay null.
 */
package com.dalretia.imcenter.model

data class InvitationJobResp(
    val status: Int? = null,
    var type: Int? = null,
    var success: Boolean? = null,
    val text: String? = null
)
