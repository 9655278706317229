/*
 * Keeps the signed-in user's profile as a lazily built EaseUser backed by PreferenceManager
 * values, and routes nickname, avatar and contact-info requests to ParseManager. init must run
 * before the listener methods, because it creates the listener list they dereference. Successful
 * nickname updates, avatar uploads and profile fetches all go through the private setters, which
 * write both the in-memory user and the preferences so the two stay aligned. reset clears the
 * cached user, the sync flag and the stored profile, so the next currentUserInfo read rebuilds the
 * user from whatever PreferenceManager then holds.
 */
package com.dalretia.imcenter.parse

import android.content.Context

import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.dalretia.imcenter.IManager
import com.dalretia.imcenter.domain.EaseUser
import com.dalretia.imcenter.utils.PreferenceManager

/**
 * Easemob user profile manager
 */
class UserProfileManager {

    private var currentUser: EaseUser? = null
    protected var appContext: Context? = null
    var isSyncingContactInfoWithServer: Boolean = false
        private set
    /**
     * Null until init runs; add skips a listener that is already registered, so duplicates never
     * appear.
     */
    private var syncContactInfosListeners: MutableList<IManager.DataSyncListener>? = null
    private var sdkInited = false

    val currentUserInfo: EaseUser
        /**
         * Synchronized so concurrent first reads build only one instance; with no stored nickname
         * the username is used, so user "alice" gets nickname "alice".
         */
        @Synchronized get() {
            if (currentUser == null) {
                val username = EMClient.getInstance().currentUser
                currentUser = EaseUser(username)
                val nick = currentUserNick
                currentUser!!.setNickname(nick ?: username)
                currentUser!!.avatar = currentUserAvatar
            }
            return currentUser as EaseUser
        }

    private val currentUserNick: String?
        get() = PreferenceManager.getInstance().currentUserNick

    private val currentUserAvatar: String?
        get() = PreferenceManager.getInstance().currentUserAvatar

    /**
     * Repeat calls are harmless: once sdkInited is set, they return true without re-initialising
     * ParseManager or replacing the listener list.
     */
    @Synchronized
    fun init(context: Context): Boolean {
        if (sdkInited) {
            return true
        }
        ParseManager.getInstance().onInit(context)

        syncContactInfosListeners = ArrayList()

        sdkInited = true
        return true
    }

    fun addSyncContactInfoListener(listener: IManager.DataSyncListener?) {
        if (listener == null) {
            return
        }
        if (!syncContactInfosListeners!!.contains(listener)) {
            syncContactInfosListeners!!.add(listener)
        }
    }

    fun removeSyncContactInfoListener(listener: IManager.DataSyncListener?) {
        if (listener == null) {
            return
        }
        if (syncContactInfosListeners!!.contains(listener)) {
            syncContactInfosListeners!!.remove(listener)
        }
    }

    fun asyncFetchContactInfosFromServer(usernames: List<String>, callback: EMValueCallBack<List<EaseUser>>?) {
        // Only one fetch runs at a time; a call made while one is pending returns without ever
        // invoking its callback.
        if (isSyncingContactInfoWithServer) {
            return
        }
        isSyncingContactInfoWithServer = true
        ParseManager.getInstance().getContactInfos(usernames, object : EMValueCallBack<List<EaseUser>> {
            override fun onSuccess(uses: List<EaseUser>) {
                isSyncingContactInfoWithServer = false
                // in case that logout already before server returns,we should return immediately
                if (!IManager.isLoggedIn()) {
                    return
                }
                callback?.onSuccess(uses)
            }

            override fun onError(error: Int, errorMsg: String) {
                // The flag is cleared before the callback is forwarded, so the callback may start
                // another fetch.
                isSyncingContactInfoWithServer = false
                callback?.onError(error, errorMsg)
            }
        })
    }

    /**
     * The fetch above never calls this; callers must report completion here themselves.
     */
    fun notifyContactInfosSyncListener(success: Boolean) {
        for (listener in syncContactInfosListeners!!) {
            listener.onSyncComplete(success)
        }
    }

    @Synchronized
    fun reset() {
        isSyncingContactInfoWithServer = false
        currentUser = null
        // The stored nickname and avatar are removed as well.
        PreferenceManager.getInstance().removeCurrentUserInfo()
    }

    fun updateCurrentUserNickName(nickname: String): Boolean {
        // The cache is updated only when ParseManager reports success, so a failed update keeps
        // the old nickname.
        val updatenick = ParseManager.getInstance().updateParseNickName(nickname)
        if (!updatenick) {
            // update failed
            return false
        } else {
            // update success, update cache
            setCurrentUserNick(nickname)
            return true
        }
    }

    fun uploadUserAvatar(data: ByteArray): String? {
        // A null URL leaves the cached avatar unchanged and is passed back to the caller as is.
        val avatarUrl = ParseManager.getInstance().uploadParseAvatar(data)
        if (avatarUrl != null) {
            setCurrentUserAvatar(avatarUrl)
        }
        return avatarUrl
    }

    private fun setCurrentUserNick(nickname: String?) {
        currentUserInfo.setNickname(nickname)
        PreferenceManager.getInstance().setCurrentUserNick(nickname)
    }

    private fun setCurrentUserAvatar(avatar: String?) {
        currentUserInfo.avatar = avatar
        PreferenceManager.getInstance().setCurrentUserAvatar(avatar)
    }

    fun asyncGetCurrentUserInfo() {
        ParseManager.getInstance().asyncGetCurrentUserInfo(object : EMValueCallBack<EaseUser> {
            override fun onSuccess(user: EaseUser?) {
                if (user != null) {
                    // The server's copy replaces both cached fields.
                    setCurrentUserNick(user.nickname)
                    setCurrentUserAvatar(user.avatar)
                }
            }

            override fun onError(code: Int, error: String) {

            }
        })

    }

    fun asyncGetUserInfo(username: String, callback: EMValueCallBack<EaseUser>) {
        ParseManager.getInstance().asyncGetUserInfo(username, callback)
    }
}
