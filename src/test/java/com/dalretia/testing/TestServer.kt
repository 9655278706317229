package com.dalretia.testing

import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.utils.SPUtils
import com.dalretia.stubserver.BackendServer
import com.google.gson.JsonObject

/**
 * The server stand-in for tests, and the app state a test starts from.
 */
object TestServer {

    /**
     * Starts the one server of this JVM (RetrofitFactory then reaches it), reseeds it, and clears
     * what an earlier test left in the app: the stored login and preferences (SPUtils outlives the
     * test's Application) and a login-expired dialog still counted as shown.
     */
    fun start(): BackendServer {
        val server = BackendServer.shared()
        server.reset()
        SPUtils.edit.clear().commit()
        LoginFailDialogShow.get().stack.clear()
        return server
    }

    /**
     * Creates the user (unless the seed or an earlier call has it), logs them in on the server
     * and stores the login as LoginSuccess does (SPUtils "token", "mobile", "user_id"), so
     * getToken()/isLogin()/User read it. Returns the token.
     */
    fun login(mobile: String = "13900000001", password: String = "a123456"): String {
        val server = BackendServer.shared()
        if (user(mobile) == null) server.createUser(mobile, password)
        val token = server.tokenFor(mobile)
        SPUtils.edit.putString("token", token).putString("mobile", mobile)
            .putString("user_id", userId(mobile)).commit()
        return token
    }

    /** The server's record of this phone's user (live: a test may change it), or null. */
    fun user(mobile: String): JsonObject? = BackendServer.shared().user(mobile)

    /** The server's user_id of this phone's user. */
    fun userId(mobile: String): String = user(mobile)!!.get("user_id").asString

    /**
     * What the server recorded of one kind ("statistics", "feedback", "complaint", "ad_click"...),
     * oldest first.
     */
    fun records(kind: String): List<JsonObject> = BackendServer.shared().records(kind)

    /** The seed the server answers from, as its operator sets it up (e.g. app.prompt_on_start). */
    fun seed(): JsonObject = BackendServer.shared().seed()
}
