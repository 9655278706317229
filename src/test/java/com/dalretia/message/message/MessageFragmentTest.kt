/*
 * Drives the message tab, hosted alone, against a logged-in stub server that has one chat message
 * and one system message. It checks the conversation row, the unread dot on the system entry, and
 * where each entry leads. The dot follows MessagePool's system count, which setUp resets to zero.
 * The dot turns on only after the system list has loaded the count from the server.
 * Screens.closeAll after each test closes what the test opened.
 */
package com.dalretia.message.message

import android.view.View
import android.widget.TextView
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
import com.dalretia.testing.nextStarted
import com.dalretia.testing.waitUntil
import com.hyphenate.chat.ImService
import org.junit.Assert.assertEquals
import org.junit.Before
import com.dalretia.testing.Screens
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageFragmentTest {

    @After
    fun closeScreens() = Screens.closeAll()

    @Before
    fun setUp() {
        // the count of unread system messages, as at the app's start
        MessagePool.instance.updateSystemMsg(0)
    }

    @Test
    fun theTabShowsItsEntriesTheUnreadDotAndTheConversations() {
        // startLoggedIn returns the stub server that later calls use. The same account is passed
        // to sendSystemMessage so the message belongs to this user.
        val server = startLoggedIn("13900000001")
        ImService.sendText("hr101", imLogin(), "你好，在吗", mapOf("nickName" to "王经理", "job_id" to "1001"))
        server.sendSystemMessage("13900000001", "通知1", "第一条")
        val host = Screens.host(MessageFragment.newInstance()).requireActivity()
        val dot = host.findViewById<View>(R.id.mVSystemMsgDot)
        assertEquals(View.GONE, dot.visibility)

        // the conversation list below the entries
        val conversations = host.findViewById<View>(R.id.mAddFragmentFrameLayout)
            .findViewById<RecyclerView>(com.dalretia.imcenter.R.id.recyclerView)
        // Conversations load asynchronously, so the test polls until exactly one row exists before
        // reading its title. The title comes from the nickName attribute sent with the text.
        waitUntil(message = "the conversation") { conversations.childCount == 1 }
        assertEquals("王经理", conversations.getChildAt(0).findViewById<TextView>(com.dalretia.imcenter.R.id.title).text.toString())

        // system messages: the list brings the unread count (the welcome message and one more)
        host.findViewById<View>(R.id.mLlSystemMsg).performClick()
        Screens.next(SystemMessageActivity::class.java)
        // The count is fetched only when the system list opens: the welcome message plus the one
        // sent above. So the dot turns visible after this screen starts, not when the tab is
        // hosted.
        waitUntil(message = "the unread dot") { dot.visibility == View.VISIBLE }
        // reading both clears it
        val uid = com.dalretia.base.model.User.user_id.toInt()
        // Every message of this user on the server is opened in its detail screen by its id.
        // Opening marks it read, and once all are read the count falls to zero and the dot hides.
        for (m in server.messages().filter { it.get("user_id").asInt == uid }) {
            Screens.start(SystemMessageDetailActivity::class.java,
                android.content.Intent(host, SystemMessageDetailActivity::class.java).putExtra("id", m.get("id").asString))
        }
        waitUntil(message = "no unread dot") { dot.visibility == View.GONE }

        host.findViewById<View>(R.id.mLlActionMsg).performClick()
        // nextStarted takes the next started intent. The entry only starts an activity, so
        // comparing the component's class name is the whole check.
        assertEquals(ActionMessageActivity::class.java.name, nextStarted().component!!.className)
        host.findViewById<View>(R.id.mLlGuideMsg).performClick()
        val guide = nextStarted()
        assertEquals(EasyWebViewActivity::class.java.name, guide.component!!.className)
        // The guide entry opens the generic web screen and passes the guide URL as the "url"
        // extra.
        assertEquals(Common.WEB_URL.GUIDE, guide.getStringExtra("url"))
    }
}
