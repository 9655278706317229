package com.dalretia.message

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.dalretia.base.base.BaseApplication

/**
 * Starts JPush and keeps the device's alias (the user id) and tags (the companies followed) in
 * step with the login. JPush reports each result to AliasTagJPushMessageReceiver.
 */
object MyJPushManager {
    private var sequence = 0

    fun initJPush(context: Context, debug: Boolean) {
        JPushInterface.setDebugMode(debug)
        JPushInterface.init(context)
    }

    fun setTagAlias(alias: String?) {
        JPushInterface.setAlias(BaseApplication.app, ++sequence, alias)
    }

    fun setTags(tags: Set<String>) {
        JPushInterface.setTags(BaseApplication.app, ++sequence, tags)
    }

    /**
     * On logout the device stops receiving the user's and the companies' pushes.
     */
    fun deleteTagAlias() {
        JPushInterface.deleteAlias(BaseApplication.app, ++sequence)
        JPushInterface.cleanTags(BaseApplication.app, ++sequence)
    }
}
