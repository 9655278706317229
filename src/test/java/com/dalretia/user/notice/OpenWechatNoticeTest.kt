/*
 * Robolectric test of the WeChat-message switch screen in both directions, against the local test
 * server. It logs a fixture user in, marks the WeChat client as installed and opens the screen by
 * its router path, then toggles it twice. A tap while on must clear wx_message_enable on the
 * server. A tap while off must start an ACTION_SEND to the WeChat package whose wxPath ends in the
 * user's id.
 */
package com.dalretia.user.notice

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.waitUntil
import com.dalretia.user.R
import cn.sharesdk.wechat.friends.Wechat
import com.dalretia.testing.clientAnswers
import com.dalretia.testing.installClient
import com.dalretia.testing.nextStarted
import com.dalretia.testing.tap
import com.dalretia.testing.text
import com.dalretia.user.notice.view.OpenWechatNoticeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OpenWechatNoticeTest {
    @After
    fun closeScreens() = Screens.closeAll()


    /** On: a tap turns the WeChat messages off. Off: a tap opens the mini program, where the user turns them on. */
    @Test
    fun turnsWechatMessagesOffAndOn() {
        TestServer.start()
        TestServer.login("13800000000", "abc123")
        // The off-state tap is expected to start an intent aimed at this package, so the package
        // is installed before the screen opens.
        installClient("com.tencent.mm")
        ARouter.getInstance().build("/usercenter/openwechatnotice").navigation()
        val controller = Screens.controller(OpenWechatNoticeActivity::class.java, nextStarted())
        val screen = controller.get()
        waitUntil(message = "on") { screen.text(R.id.mTvGoOpenText) == "点击关闭" }

        screen.tap(R.id.mClOpen)
        waitUntil(message = "off") { screen.text(R.id.mTvGoOpenText) == "去开启" }
        assertEquals(0, TestServer.user("13800000000")!!.get("wx_message_enable").asInt)

        screen.tap(R.id.mClOpen)
        val sent = nextStarted()
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.tencent.mm", sent.`package`)
        assertTrue(sent.getStringExtra("wxPath")!!.endsWith("user_id=" + TestServer.user("13800000000")!!.get("user_id").asString))
        clientAnswers(Wechat.NAME)

        // in the mini program the user turns the messages on, then comes back
        TestServer.user("13800000000")!!.addProperty("wx_message_enable", 1)
        // Taking the screen through pause, stop, restart, start and resume imitates coming back
        // from WeChat. The label can only return to 点击关闭 if the screen reloads the flag, now 1 on
        // the server, during this cycle.
        controller.pause().stop().restart().start().resume()
        waitUntil(message = "on again") { screen.text(R.id.mTvGoOpenText) == "点击关闭" }
    }
}
