/*
 * Forwards contact storage and the disabled group and id lists to the DemoDBManager singleton, and
 * builds display info for a user id. getEaseUser handles the signed-in Hyphenate user apart: that
 * user's nickname and avatar come from SPUtils. Every other id is looked up in the database. Any
 * exception falls back to a bare EaseUser, so callers never get null. The companion holds table
 * and column name strings.
 */
package com.dalretia.imcenter.db

import android.content.Context

import com.hyphenate.chat.EMClient
import com.hyphenate.util.EMLog
import com.dalretia.base.base.Common
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.imcenter.domain.EaseUser

open class UserDao(protected var context: Context) {
    fun saveContact(user: EaseUser) {
        DemoDBManager.getInstance().saveContact(user)
    }

    val contactList: Map<String, EaseUser>
        get() = DemoDBManager.getInstance().contactList

    /**
     * Getter and setter both go straight to DemoDBManager and nothing is cached here, so each read
     * asks the manager again.
     */
    var disabledGroups: List<String>?
        get() = DemoDBManager.getInstance().disabledGroups
        set(disabledGroups) {
            DemoDBManager.getInstance().disabledGroups = disabledGroups
        }
    var disabledIds: List<String>?
        get() = DemoDBManager.getInstance().disabledIds
        set(disabledIds) {
            DemoDBManager.getInstance().disabledIds = disabledIds
        }

    /**
     * 根据环信id获取IM的用户基本信息
     *
     * @param username IM ID
     */
    fun getEaseUser(username: String): EaseUser {
        var user: EaseUser? = null
        try {
            // The signed-in user is built from saved preferences rather than the contact table,
            // and the nickname falls back to the id when none was saved.
            if (username == EMClient.getInstance().currentUser) {
                user = EaseUser(username)
                user.nickname = SPUtils.getString(Common.IM.EXTRA_NICK_NAME, username)
                user.avatar = SPUtils.getString(Common.IM.EXTRA_AVATAR, "")
                LogUtils.e("当前用户id:" + user.username + ",nickName:" + user.nickname + ",avatar:" + user.avatar)
            } else {
                user = DemoDBManager.getInstance().getEaseUser(username)
                if (user == null) {
                    EMLog.e(TAG, "get userinfo from db is null")
                    user = EaseUser(username)
                }
                // A null or empty nickname is replaced by the id; for example, id alice with no
                // stored nick shows as alice.
                if (user.nickname == null || user.nickname.isEmpty()) user.nickname = username
            }
            return user
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after an exception is caught, and returns a user that carries just the id.
        return EaseUser(username)
    }

    companion object {
        /**
         * 联系人表
         */
        val TABLE_NAME = "uers"
        val COLUMN_NAME_ID = "username"
        val COLUMN_NAME_NICK = "nick"
        val COLUMN_NAME_AVATAR = "avatar"

        /**
         * 设置表
         */
        val PREF_TABLE_NAME = "pref"
        val COLUMN_NAME_DISABLED_GROUPS = "disabled_groups"
        val COLUMN_NAME_DISABLED_IDS = "disabled_ids"

        /**
         * 聊天机器人表
         */
        val ROBOT_TABLE_NAME = "robots"
        val ROBOT_COLUMN_NAME_ID = "username"
        val ROBOT_COLUMN_NAME_NICK = "nick"
        val ROBOT_COLUMN_NAME_AVATAR = "avatar"
        private val TAG = "UserDao"
    }
}
