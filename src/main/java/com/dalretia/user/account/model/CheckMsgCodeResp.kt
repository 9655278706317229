/*
 * Response holding one signature string and no other fields.
 */
package com.dalretia.user.account.model

data class CheckMsgCodeResp(var signature: String)
