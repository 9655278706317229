package com.dalretia.message.message

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.base.base.Common
import com.dalretia.base.manage.message.MessagePool
import com.dalretia.base.ui.web.EasyWebViewActivity
import com.dalretia.imcenter.imLogin
import com.dalretia.imcenter.startLoggedIn
import com.dalretia.message.R
import com.dalretia.message.message.ui.ActionMessageActivity
import com.dalretia.message.message.ui.SystemMessageActivity
import com.dalretia.message.message.ui.SystemMessageDetailActivity
import com.dalretia.testing.waitUntil
import com.hyphenate.chat.ImService
import org.junit.Assert.assertEquals
import org.junit.Before
import com.dalretia.setting.Screens
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageFragmentTest {

    @After
    fun closeScreens() = Screens.closeAll()

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        // the count of unread system messages, as at the app's start
        MessagePool.instance.updateSystemMsg(0)
    }

    private fun opened(): android.content.Intent {
        waitUntil(message = "a screen") { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    @Test
    fun theTabShowsItsEntriesTheUnreadDotAndTheConversations() {
        val server = startLoggedIn("13900000001")
        ImService.sendText("hr101", imLogin(), "你好，在吗", mapOf("nickName" to "王经理", "job_id" to "1001"))
        server.sendSystemMessage("13900000001", "通知1", "第一条")
        val host = Screens.open(AppCompatActivity::class.java)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MessageFragment.newInstance()).commitNow()
        val dot = host.findViewById<View>(R.id.mVSystemMsgDot)
        assertEquals(View.GONE, dot.visibility)

        // the conversation list below the entries
        val conversations = host.findViewById<View>(R.id.mAddFragmentFrameLayout)
            .findViewById<RecyclerView>(com.dalretia.imcenter.R.id.recyclerView)
        waitUntil(message = "the conversation") { conversations.childCount == 1 }
        assertEquals("王经理", conversations.getChildAt(0).findViewById<TextView>(com.dalretia.imcenter.R.id.title).text.toString())

        // system messages: the list brings the unread count (the welcome message and one more)
        host.findViewById<View>(R.id.mLlSystemMsg).performClick()
        Screens.open(SystemMessageActivity::class.java, opened())
        waitUntil(message = "the unread dot") { dot.visibility == View.VISIBLE }
        // reading both clears it
        val uid = com.dalretia.base.model.User.user_id.toInt()
        for (m in com.dalretia.setting.ServerStore.messages().filter { it.get("user_id").asInt == uid }) {
            Screens.open(SystemMessageDetailActivity::class.java,
                android.content.Intent(host, SystemMessageDetailActivity::class.java).putExtra("id", m.get("id").asString))
        }
        waitUntil(message = "no unread dot") { dot.visibility == View.GONE }

        host.findViewById<View>(R.id.mLlActionMsg).performClick()
        assertEquals(ActionMessageActivity::class.java.name, opened().component!!.className)
        host.findViewById<View>(R.id.mLlGuideMsg).performClick()
        val guide = opened()
        assertEquals(EasyWebViewActivity::class.java.name, guide.component!!.className)
        assertEquals(Common.WEB_URL.GUIDE, guide.getStringExtra("url"))
    }
}
