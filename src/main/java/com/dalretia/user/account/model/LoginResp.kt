/*
 * Login result model whose non-null properties must be present when built, while nullable ones
 * such as openid, company_ids and the nested ImPass may be absent. As a data class, its equals,
 * hashCode and copy cover every constructor property.
 */
package com.dalretia.user.account.model

data class LoginResp(
    val cash: String,
    val face: String,
    val has_pass: Int,
    val invate_code: String,
    val is_new: Int,
    val mobile: String,
    val name: String,
    val qq_openid: String,
    val rating: String,
    val score: String,
    val sex: Int,
    val token: String,
    val unread: Int,
    val user_id: String,
    val user_role: Int,
    val wx_openid: String,
    val openid: String?,
    val login_type: String?,
    val is_reg: String?,
    val intention_num: Int?,
    val company_ids: List<String>?,
    val im_pass: ImPass?,
    val wechat: String?,
    val wx_message_enable: Int,
    val has_quick: Int
) {
    /**
     * Replaces the generated toString with a subset of fields. It omits intention_num, im_pass,
     * wechat, wx_message_enable and has_quick, so these never appear in printed output even though
     * equality still compares them.
     */
    override fun toString(): String {
        return "LoginResp(cash=$cash, face='$face', has_pass=$has_pass, invate_code=$invate_code, is_new=$is_new, mobile='$mobile', name='$name', qq_openid='$qq_openid', rating=$rating, score=$score, sex=$sex, token='$token', unread=$unread, user_id=$user_id, user_role=$user_role, wx_openid='$wx_openid', openid=$openid, login_type=$login_type, is_reg=$is_reg,company_ids:$company_ids)"
    }
}
