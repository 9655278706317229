/*
 * Drives the request path end to end against the local TestServer. A request becomes a signed map,
 * a RetrofitFactory-built interface sends it, and each test reads the first value of the
 * RespLiveData that comes back. Before each test, setUp starts the server and a screen for the
 * observer; closeScreens closes it afterwards. The cases cover a successful signed call, a server
 * error shown as a toast, an unknown token that opens the login dialog and clears the token, and
 * an unreachable server reported as 99999.
 */
package com.dalretia.base.data.remote

import android.app.Activity
import android.widget.TextView
import com.dalretia.base.R
import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken
import com.dalretia.base.extend.success
import com.dalretia.base.liveData.RespLiveData
import com.dalretia.base.model.JustTokeReq
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.firstValue
import com.dalretia.testing.message
import com.dalretia.testing.shownDialog
import com.dalretia.testing.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The network layer as the view models use it: a request signed by BaseReq.toMap, sent by a
 * RetrofitFactory service, its BaseResp handed to the observer of the returned RespLiveData.
 */
@RunWith(RobolectricTestRunner::class)
class RespLiveDataTest {

    // declared as the app's services are (AppApi.is_login / get_personal_info, the login POST)
    @JvmSuppressWildcards
    interface Api {
        @GET("/api/user/v1/account/get_personal_info")
        fun getPersonalInfo(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<PersonalInfo>>

        @POST("/api/user/v1/account/login")
        fun login(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<Any>>
    }

    /**
     * Declares only mobile, the one field the test checks.
     */
    class PersonalInfo(val mobile: String?)

    class LoginReq(val mobile: String, val pass: String) : BaseReq()

    @Before
    fun setUp() {
        TestServer.start()
        // the screen whose observer gets the answer (BaseApplication.currentActivity)
        Screens.start(Activity::class.java)
    }

    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * A new service is created on each call, so it is built after any change that a test makes to
     * the server URL property.
     */
    private fun api() = RetrofitFactory.getInstance().create(Api::class.java)

    @Test
    fun signedRequestIsAcceptedAndItsDataReachesTheObserver() {
        TestServer.login("13900000001")
        val req = JustTokeReq()
        val map = req.toMap()

        // The exact key order is asserted, so toMap must return an ordered map with SN first and
        // token last.
        assertEquals(listOf("SN", "timestamp", "token"), map.keys.toList())
        assertEquals(req.timestamp, map["timestamp"])
        assertEquals(EncodeUtils.snEncode(map), map["SN"])

        val resp = firstValue(api().getPersonalInfo(map))
        // A logged-in token gets code 0 and that same user's mobile back.
        assertEquals("0", resp.errorCode)
        assertEquals("13900000001", resp.data!!.mobile)
    }

    @Test
    fun serverErrorCodeReachesTheObserverAndItsMessageIsShown() {
        TestServer.login("13900000002", "right-pass")

        val resp = firstValue(api().login(LoginReq("13900000002", "wrong-pass").toMap()))
        // An empty success block is run only for its side effect. On a failure code the message is
        // shown, and toast() then reads it.
        resp.success { }
        val shown = toast()

        // The code must be none of 0 (success), 21004 (expired login) or 99999 (no network), nor
        // 8888, so this case covers the plain error path.
        assertTrue(resp.errorCode !in listOf("0", "21004", "99999", "8888"))
        assertEquals(resp.msg, shown)
    }

    @Test
    fun expiredLoginShowsTheLoginDialog() {
        // Stores a token the server does not recognise, which makes it answer 21004.
        SPUtils.putString("token", "a-token-the-server-no-longer-knows")

        val resp = firstValue(api().getPersonalInfo(JustTokeReq().toMap()))
        resp.success { }
        val dialog = shownDialog()

        assertEquals("21004", resp.errorCode)
        assertEquals("登录失效，请重新登录", dialog.message())
        assertEquals("登录", dialog.findViewById<TextView>(R.id.mEasyDialogRight).text.toString())
        // Handling 21004 also clears the stored login, so getToken() is empty afterwards.
        assertTrue("personal info cleared", getToken().isNullOrEmpty())
    }

    @Test
    fun noNetworkReachesTheObserverAs99999() {
        // Points the client at a local port with no HTTP server, so the call fails at the network
        // level instead of getting a response.
        System.setProperty("peagang.server.url", "http://127.0.0.1:9/")
        try {
            val resp = firstValue(api().getPersonalInfo(JustTokeReq(getToken()).toMap()))
            assertEquals("99999", resp.errorCode)
        } finally {
            // The server is restarted in finally, so later tests get a working server even when
            // the assertion fails.
            TestServer.start()
        }
    }
}
