/*
 * Reads the saved "token" preference to decide login state and gates actions behind login. It also
 * clears personal data by reflectively calling a private logout on a class loaded by name.
 */
package com.dalretia.base.extend

import com.dalretia.base.utils.SPUtils

import java.lang.reflect.Method

fun getToken(): String? {
    // Surrounding whitespace is trimmed, so a blank stored token counts as absent and yields null.
    val token = SPUtils.getString("token").trim()
    return if(token.isEmpty())null else token
}

val token: String? @JvmName("tokenOf") get() = getToken()

fun isLogin(): Boolean {
    val token = getToken()
    return !(token == null || token.isEmpty())
}

/**
 * When logged out, method is not run and the login screen is opened instead.
 */
fun afterlogin(method: () -> Unit) {
    if (isLogin())
        method()
    else
        startLoginActivity()
}

@Suppress("UNCHECKED_CAST")
fun cleanPersonalInfo() {
    try {
        val clazz: Class<Any> = Class.forName("com.dalretia.user.account.LoginSuccess") as Class<Any>
        // newInstance needs an accessible no-argument constructor, and any lookup or invoke
        // failure is only printed and swallowed.
        val obj: Any = clazz.newInstance()
        val logout: Method = clazz.getDeclaredMethod("logout")
        logout.isAccessible = true
        logout.invoke(obj)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
