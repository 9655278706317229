/*
 * Profile response model whose defaults show before real data arrives, such as a login prompt as
 * the name and dashes for score and percent; the two computed flags are read from it.
 */
package com.dalretia.user.personal.model

import com.dalretia.base.extend.isLogin

data class PersonalInfoResp(
    var apply: Apply? = Apply(), // 我的申请
    var cash: String? = null, //  累计获得
    var face: String? = "", // 头像
    var has_pass: Int? = 0, // 实名状态
    var invate_code: String? = "", // 邀请码
    var is_new: Int? = 0,
    var mobile: String? = "", // 手机号码
    var name: String? = "请登录", // 用户名
    var percent: String? = "--", // 完成率
    var qq_openid: String? = "",
    var rating: String? = "0", // 星级
    var score: String? = "--", // 积分
    var sex: Int? = 0, // 性别
    var unread: Int? = 0, // 未读
    var user_id: String? = "", // 用户 id
    var user_role: Int? = 0, // 用户角色
    var wx_openid: String? = "",
    var is_sign: Int? = 0,
    var card_count: Int? = 0,// 优惠券的数量
    var wechat: String? = "",
    var wx_message_enable: Int = 0
) {

    /**
     * Delegates to the imported isLogin extension, called on this object.
     */
    val isPersonLogin: Boolean
        get() = isLogin()

    /**
     * True only when logged in and is_sign is exactly 0; a null is_sign yields false.
     */
    val isShowSignGif: Boolean
        get() = if (isPersonLogin && is_sign == 0) {
            true
        } else {
            false
        }

}
