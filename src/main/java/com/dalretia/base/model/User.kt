package com.dalretia.base.model

import com.dalretia.base.utils.SPUtils

/**
 * Holds no state of its own; every getter reads SPUtils again on each call.
 */
object User {
    /**
     * Kept as a string with default "0"; callers parse it if they need a number.
     */
    fun getCash(): String {// cash 佣金
        return SPUtils.getString("cash", "0")!!
    }

    fun getFace(): String {//头像
        return SPUtils.getString("face")
    }

    fun getHas_pass(): Int {// 是否有支付密码
        return SPUtils.getInt("has_pass")
    }

    fun getInvate_code(): String {// 邀请码
        return SPUtils.getString("invate_code")
    }

    fun is_new(): Int? {
        return SPUtils.getInt("is_new")
    }

    fun getMobile(): String {//  手机号
        return SPUtils.getString("mobile")
    }

    /**
     * The stored key is "nickName", not "name".
     */
    fun getName(): String? {//  昵称
        return SPUtils.getString("nickName")
    }

    fun getQq_openid(): String? {
        return SPUtils.getString("qq_openid")
    }

    fun getRating(): String {//  评分
        return SPUtils.getString("rating", "0")!!
    }

    fun getScore(): String {//  积分
        return SPUtils.getString("score", "0")!!
    }

    fun getSex(): Int {//  性别
        return SPUtils.getInt("sex")
    }

    /**
     * A property, but it is still re-read from SPUtils on every access.
     */
    val token: String
        get() = SPUtils.getString("token")

    fun getUnread(): Int {//  消息红点
        return SPUtils.getInt("unread")
    }

    fun getUser_id(): String {//  我的ID
        return SPUtils.getString("user_id")
    }

    fun getUser_role(): Int {//  用户角色
        return SPUtils.getInt("user_role")
    }

    fun getWx_openid(): String {
        return SPUtils.getString("wx_openid")
    }

    /**
     * Defaults to the literal "0%", unlike the plain "0" of the count getters.
     */
    fun getPercent(): String {//  完整度 百分比
        return SPUtils.getString("percent", "0%")!!
    }

    fun getApply(): String {
        return SPUtils.getString("apply", "0")!!
    }

    fun getAffirm(): String {
        return SPUtils.getString("affirm", "0")!!
    }

    fun getHire(): String {
        return SPUtils.getString("hire", "0")!!
    }

    fun getApp(): String {
        return SPUtils.getString("app", "0")!!
    }

    fun is_sign(): Int {
        return SPUtils.getInt("is_sign")
    }

    fun getCard_count(): Int {
        return SPUtils.getInt("card_count")
    }

    fun getWx_message_enable(): Int {
        return SPUtils.getInt("wx_message_enable")
    }

    /**
     * Stored as an int; only 1 counts as true.
     */
    fun getHas_quick(): Boolean {
        return SPUtils.getInt("has_quick") == 1
    }

    /**
     * Removes all keys in one editor and writes them in a single commit, so later getters fall
     * back to their defaults. It also clears wechat, im_pass and im_username, which have no getter
     * here.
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
