/*
 * Exposes the signed-in user's profile as read-only properties backed by SPUtils key-value
 * storage, plus a way to wipe it. Each getter calls SPUtils on every access rather than caching a
 * value here. Count-like strings fall back to "0" when the key is missing. clearUser removes the
 * stored keys in one editor chain.
 */
package com.dalretia.base.model

import com.dalretia.base.utils.SPUtils

object User {
    /**
     * The default "0" covers a missing key; the !! still throws if SPUtils returns null.
     */
    val cash: String get() {// cash 佣金
        return SPUtils.getString("cash", "0")!!
    }

    val face: String get() {//头像
        return SPUtils.getString("face")
    }

    val has_pass: Int get() {// 是否有支付密码
        return SPUtils.getInt("has_pass")
    }

    val invate_code: String get() {// 邀请码
        return SPUtils.getString("invate_code")
    }

    val is_new: Int? get() {
        return SPUtils.getInt("is_new")
    }

    val mobile: String get() {//  手机号
        return SPUtils.getString("mobile")
    }

    /**
     * Reads the key nickName, not name; clearUser removes that same key.
     */
    val name: String? get() {//  昵称
        return SPUtils.getString("nickName")
    }

    val qq_openid: String? get() {
        return SPUtils.getString("qq_openid")
    }

    val rating: String get() {//  评分
        return SPUtils.getString("rating", "0")!!
    }

    val score: String get() {//  积分
        return SPUtils.getString("score", "0")!!
    }

    val sex: Int get() {//  性别
        return SPUtils.getInt("sex")
    }

    val token: String
        get() = SPUtils.getString("token")

    val unread: Int get() {//  消息红点
        return SPUtils.getInt("unread")
    }

    val user_id: String get() {//  我的ID
        return SPUtils.getString("user_id")
    }

    val user_role: Int get() {//  用户角色
        return SPUtils.getInt("user_role")
    }

    val wx_openid: String get() {
        return SPUtils.getString("wx_openid")
    }

    /**
     * Stored as display text with its percent sign, so the default is "0%", not "0".
     */
    val percent: String get() {//  完整度 百分比
        return SPUtils.getString("percent", "0%")!!
    }

    val apply: String get() {
        return SPUtils.getString("apply", "0")!!
    }

    val affirm: String get() {
        return SPUtils.getString("affirm", "0")!!
    }

    val hire: String get() {
        return SPUtils.getString("hire", "0")!!
    }

    val app: String get() {
        return SPUtils.getString("app", "0")!!
    }

    val is_sign: Int get() {
        return SPUtils.getInt("is_sign")
    }

    val card_count: Int get() {
        return SPUtils.getInt("card_count")
    }

    val wx_message_enable: Int get() {
        return SPUtils.getInt("wx_message_enable")
    }

    /**
     * True only when the stored int is exactly 1; for example, 0 or 2 both give false.
     */
    fun getHas_quick(): Boolean {
        return SPUtils.getInt("has_quick") == 1
    }

    /**
     * Removes every key read above, plus wechat, im_pass and im_username, which have no getter
     * here. Nothing is dropped until commit ends the chain.
     */
    fun clearUser() {
        SPUtils.getEdit()
            .remove("cash")
            .remove("face")
            .remove("has_pass")
            .remove("invate_code")
            .remove("is_new")
            .remove("mobile")
            .remove("nickName")
            .remove("qq_openid")
            .remove("rating")
            .remove("score")
            .remove("sex")
            .remove("token")
            .remove("unread")
            .remove("user_id")
            .remove("user_role")
            .remove("wx_openid")
            .remove("percent")
            .remove("apply")
            .remove("affirm")
            .remove("hire")
            .remove("app")
            .remove("is_sign")
            .remove("card_count")
            .remove("wx_message_enable")
            .remove("wechat")
            .remove("im_pass")
            .remove("im_pass")
            .remove("im_username")
            .remove("user_id")
            .remove("has_quick")
            .commit()
    }


    fun putUser() {
    }

}
