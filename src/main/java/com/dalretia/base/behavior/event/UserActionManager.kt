/*
 * Lazily created singleton that holds at most one UserActionListener. post forwards each
 * UserAction to it and drops the action while none is registered. A later register replaces the
 * earlier listener, and unregister clears whichever one is set.
 */
package com.dalretia.base.behavior.event

import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.base.utils.LogUtils

class UserActionManager private constructor() {

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            UserActionManager()
        }

        @JvmName("instanceOf") fun getInstance() = instance
    }

    private var listener: UserActionListener? = null

    fun register(listener: UserActionListener) {
        this.listener = listener
        LogUtils.userAction("用户行为监听服务已开启")
    }

    fun unregister() {
        this.listener = null
        LogUtils.userAction("用户行为监听服务已关闭")
    }

    fun post(data: UserAction) {
        listener?.action(data)
    }
}
