/*
 * Reads and changes user profiles (nickname and avatar) held in DemoDBManager. Callbacks run
 * synchronously on the caller's thread. currentUser() is the common path for the update methods
 * and asyncGetCurrentUserInfo. It takes the logged-in IM name and, when the database has no row
 * for it, builds a fresh EaseUser from the PreferenceManager values, so the first successful
 * update creates that row. uploadParseAvatar also needs onInit to have run, since it writes under
 * the app's files directory.
 */
package com.dalretia.imcenter.parse

import android.content.Context
import com.hyphenate.EMError
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.dalretia.imcenter.db.DemoDBManager
import com.dalretia.imcenter.domain.EaseUser
import com.dalretia.imcenter.utils.PreferenceManager
import java.io.File

/**
 * 用户资料（昵称、头像）的读取与修改，资料保存在本机 IM 数据库
 */
class ParseManager private constructor() {
    /**
     * The application context from onInit, so no Activity is held. It stays null until then, and
     * uploadParseAvatar returns null meanwhile.
     */
    private var appContext: Context? = null

    fun onInit(context: Context) {
        appContext = context.applicationContext
    }

    /**
     * 本机已有资料的联系人
     */
    fun getContactInfos(usernames: List<String>, callback: EMValueCallBack<List<EaseUser>>) {
        // Names without a stored profile are dropped rather than reported, so the list can be
        // shorter than usernames. onSuccess is still called, even with an empty list.
        callback.onSuccess(usernames.mapNotNull { DemoDBManager.getInstance().getEaseUser(it) })
    }

    /**
     * 修改当前用户昵称，未登录 IM 时失败
     */
    fun updateParseNickName(nickname: String): Boolean {
        val user = currentUser() ?: return false
        user.nickname = nickname
        DemoDBManager.getInstance().saveContact(user)
        return true
    }

    /**
     * 保存当前用户头像图片，返回其地址；未登录 IM 或写入失败时为 null
     */
    fun uploadParseAvatar(data: ByteArray): String? {
        val user = currentUser() ?: return null
        val context = appContext ?: return null
        return try {
            // There is one file per username, so a new avatar overwrites the previous one at the
            // same path. The stored avatar becomes that file's file: URI.
            val file = File(context.filesDir, "avatar_${user.username}")
            file.writeBytes(data)
            user.avatar = file.toURI().toString()
            DemoDBManager.getInstance().saveContact(user)
            user.avatar
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun asyncGetCurrentUserInfo(callback: EMValueCallBack<EaseUser>) {
        val user = currentUser()
        if (user == null) {
            callback.onError(EMError.USER_NOT_LOGIN, "not logged in")
        } else {
            callback.onSuccess(user)
        }
    }

    fun asyncGetUserInfo(username: String, callback: EMValueCallBack<EaseUser>) {
        val user = DemoDBManager.getInstance().getEaseUser(username)
        if (user == null) {
            callback.onError(EMError.USER_NOT_FOUND, "no profile for $username")
        } else {
            callback.onSuccess(user)
        }
    }

    private fun currentUser(): EaseUser? {
        val username = EMClient.getInstance().currentUser ?: return null
        // The fallback user takes its nickname from preferences, or the username when none is
        // saved or PreferenceManager is not initialised. Its avatar may be null. Nothing is saved
        // here.
        return DemoDBManager.getInstance().getEaseUser(username) ?: EaseUser(username).apply {
            nickname = PreferenceManager.getInstance()?.currentUserNick ?: username
            avatar = PreferenceManager.getInstance()?.currentUserAvatar
        }
    }

    companion object {
        private val instance = ParseManager()

        fun getInstance(): ParseManager = instance
    }
}
