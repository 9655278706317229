/*
 * Describes one invited user; every field is nullable and defaults to empty or zero.
 */
package com.dalretia.user.school.model

data class InviteStudent (
        var add_time:String?="",
        var face:String?="",
        var mobile:String?="",
        var user_id:Int?=0,
        var username:String?=""
)
