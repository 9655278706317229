package com.dalretia.user

import android.content.Intent
import cn.sharesdk.framework.Platform
import com.dalretia.stubserver.BackendServer
import com.dalretia.testing.app
import com.dalretia.testing.waitUntil
import org.robolectric.Shadows.shadowOf

/**
 * What only the user module's tests do: have the server ask for the image code, and answer a
 * sign-in in the WeChat or QQ client app.
 */
object UserScreens {

    /** The phone has already been sent [count] codes this hour (the server then asks for the image code). */
    @Suppress("UNCHECKED_CAST")
    fun codesSentThisHour(mobile: String, count: Int) {
        val st = BackendServer.shared().javaClass.getDeclaredField("st").apply { isAccessible = true }.get(BackendServer.shared())
        val times = st.javaClass.getDeclaredField("codeTimes").apply { isAccessible = true }.get(st) as MutableMap<String, MutableList<Long>>
        times[mobile] = MutableList(count) { System.currentTimeMillis() / 1000 }
    }

    /** The client app signs the user in and answers the sign-in request with the account's fields. */
    fun clientSignsIn(platform: String, vararg fields: Pair<String, String>) {
        waitUntil(message = "the sign-in request to the client") {
            shadowOf(app).peekNextStartedActivity()?.action == Platform.ACTION_AUTHORIZE
        }
        shadowOf(app).nextStartedActivity
        val answer = Intent(Platform.ACTION_RESULT).putExtra("platform", platform).putExtra("result", "complete")
        fields.forEach { answer.putExtra(it.first, it.second) }
        app.sendBroadcast(answer)
    }
}
