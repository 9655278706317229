package com.dalretia.base.manage

import com.dalretia.base.utils.SPUtils

import kotlin.LazyThreadSafetyMode

//管理IM的登录
class ImLoginManager private constructor() {
    //登录总尝试次数
    var loginCount = 0
    private var onImActionListener: OnImActionListener? = null

    companion object {
        val instance: ImLoginManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ImLoginManager()
        }

        @JvmName("instanceOf") fun getInstance() = instance
    }

    /**监听im登录行为**/
    interface OnImActionListener {
        fun onLogin(id: String?, pass: String?)
        fun onLogout()
    }

    fun register(onImActionListener: OnImActionListener) {
        this.onImActionListener = onImActionListener
        // A newly registered listener starts with a fresh attempt count.
        loginCount = 0
    }

    fun unRegister() {
        this.onImActionListener = null
    }

    //尝试登录。每调用一次，登录尝试次数加1
    fun login(id: String?, pass: String?) {
        onImActionListener?.onLogin(id, pass)
        // Counted even when no listener is registered, since the increment sits outside the
        // null-safe call.
        loginCount++
    }

    fun login() {
        login(SPUtils.getString("im_username"), SPUtils.getString("im_pass"))
    }

    //退出登录
    fun logout() {
        // Reset before notifying, so the listener already sees a zero count.
        loginCount = 0
        onImActionListener?.onLogout()
    }

}
