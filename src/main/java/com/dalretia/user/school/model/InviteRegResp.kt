/*
 * Holds a title, a description and an invite URL, each defaulting to an empty string.
 */
package com.dalretia.user.school.model

data class InviteRegResp (
    var desc:String?="",
    var invite_url:String?="",
    var title:String?=""
)
