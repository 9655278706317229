package com.dalretia.imcenter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.model.JustTokeReq
import com.dalretia.imcenter.ui.chat.ChatActivity
import com.dalretia.stubserver.BackendServer
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.waitUntil
import com.google.gson.JsonParser
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSensor

/** The company's chat user for the seed's company 101 (job 1001 餐厅服务员). */
const val COMPANY_IM = "hr101"

/**
 * The app as it starts for a logged-in user: the server stand-in, the app login, and IManager.init()
 * as the app class runs it at start (unless the test's application already did).
 */
fun startLoggedIn(mobile: String = "13900000001"): BackendServer {
    val server = TestServer.start()
    TestServer.login(mobile)
    if (IManager.getInstance(BaseApplication.app).easeUI == null) IManager.getInstance(BaseApplication.app).init()
    return server
}

/** The app's im_register call (signed as the app signs): the IM id and password the server hands out. */
fun imRegister(): Pair<String, String> {
    val url = HttpUrl.get(BackendServer.shared().url() + "api/user/v1/account/im_register").newBuilder()
    JustTokeReq().toMap().forEach { (k, v) -> url.addQueryParameter(k, v.toString()) }
    val request = Request.Builder().url(url.build()).post(RequestBody.create(MediaType.get("text/plain"), "")).build()
    OkHttpClient().newCall(request).execute().use {
        val pass = JsonParser.parseString(it.body()!!.string()).asJsonObject["data"].asJsonObject["im_pass"].asJsonObject
        return Pair(pass["username"].asString, pass["im_pass"].asString)
    }
}

/**
 * im_register, then the IM login the app runs with its answer, until the app has heard it
 * succeed (im_login_success); returns the IM id.
 */
fun imLogin(): String {
    val (id, pass) = imRegister()
    var succeeded = false
    LiveEventBus.get().with("im_login_success", Boolean::class.java).observeForever { succeeded = it }
    IManager.getInstance(BaseApplication.app).login(id, pass)
    waitUntil(message = "IM login") { succeeded && EMClient.getInstance().currentUser == id }
    return id
}

/**
 * The chat screen as job detail opens it (job 1001 of company 101 unless told), on a phone with a
 * proximity sensor (unless told) where the user has granted the permissions the chat asks for
 * (closed after the test by Screens.closeAll).
 */
fun openChat(company: String = COMPANY_IM, jobId: String = "1001", proximitySensor: Boolean = true): ActivityController<ChatActivity> {
    shadowOf(BaseApplication.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS,
        Manifest.permission.WAKE_LOCK, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val sensors = BaseApplication.app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    if (proximitySensor && sensors.getDefaultSensor(Sensor.TYPE_PROXIMITY) == null) {
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY))
    }
    val intent = Intent(BaseApplication.app, ChatActivity::class.java)
        .putExtra("userId", company)
        .putExtra("nickName", "王经理")
        .putExtra("face", "")
        .putExtra("job_id", jobId)
    return Screens.controller(ChatActivity::class.java, intent)
}

/** The texts the chat's message list shows now, row by row (the texts of each row joined by " | "). */
fun shownRows(activity: Activity): List<String> {
    val list = activity.findViewById<ListView>(R.id.list)
    return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" | ") }
}

private fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The row of the chat's message list whose texts contain [text]. */
fun rowWith(activity: Activity, text: String): View {
    val list = activity.findViewById<ListView>(R.id.list)
    return (0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).any { it.contains(text) } }
}
