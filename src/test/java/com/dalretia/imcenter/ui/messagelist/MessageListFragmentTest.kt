/*
 * Hosts MessageListFragment on its own after two company accounts have sent messages. hr101 sends
 * two messages and hr102 sends one later. The test checks the row order, the last message, the
 * unread count, the time format and the avatar loaded from the server. It also checks that tapping
 * a row starts ChatActivity with the conversation's extras, and that the row's delete control
 * removes both the row and the stored conversation.
 */
package com.dalretia.imcenter.ui.messagelist

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.imcenter.R
import com.dalretia.imcenter.imLogin
import com.dalretia.imcenter.startLoggedIn
import com.dalretia.imcenter.ui.chat.ChatActivity
import com.dalretia.testing.Screens
import com.dalretia.testing.nextStarted
import com.dalretia.testing.rows
import com.dalretia.testing.waitUntil
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.ImService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The conversation list of the messages tab (MessageFragment embeds it; here it stands alone). */
@RunWith(RobolectricTestRunner::class)
class MessageListFragmentTest {

    @After
    fun closeScreens() = Screens.closeAll()

    @Test
    fun listsConversationsOpensOneAndDeletesOneBySwiping() {
        val server = startLoggedIn()
        val me = imLogin()
        val face = server.url() + "img/face101.png"
        ImService.sendText("hr101", me, "你好，在吗", mapOf("nickName" to "王经理", "face" to face, "job_id" to "1001"))
        ImService.sendText("hr101", me, "方便电话聊聊吗", mapOf("nickName" to "王经理", "face" to face, "job_id" to "1001"))
        // A short pause, so that hr102's message carries a later timestamp than hr101's and the
        // newest-first order is fixed.
        Thread.sleep(10)
        ImService.sendText("hr102", me, "欢迎报名", mapOf("nickName" to "赵主管", "job_id" to "1004"))
        // Waits until both conversations are stored before the fragment is created, so the first
        // load sees them both.
        waitUntil(message = "stored") { EMClient.getInstance().chatManager().allConversations.size == 2 }

        val list = Screens.host(MessageListFragment()).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil(message = "two rows") { rows(list).size == 2 }

        // Newest first: hr102 (赵主管) sent last, so it is listed above 王经理.
        assertEquals(listOf("赵主管", "王经理"), rows(list).map { it.text(R.id.title) })
        val wang = rows(list)[1]
        assertEquals("方便电话聊聊吗", wang.text(R.id.message))
        // Both of hr101's messages are unread, so the badge shows 2.
        assertEquals("2", wang.text(R.id.unReadNumber))
        // The time is shown as two digits, a colon, then two digits.
        assertEquals(true, wang.text(R.id.date).matches(Regex("\\d\\d:\\d\\d")))
        // The avatar loads asynchronously from the face URL on the test server, so the row is
        // looked up again on each check.
        waitUntil(message = "avatar") { rows(list)[1].findViewById<ImageView>(R.id.typeIcon).drawable != null }

        wang.findViewById<View>(R.id.main).performClick()
        // nextStarted takes the intent that the tap started; the chat itself is not launched.
        val chat = nextStarted("the chat")
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals("hr101", chat.getStringExtra("userId"))
        assertEquals("王经理", chat.getStringExtra("nickName"))
        assertEquals("1001", chat.getStringExtra("job_id"))

        rows(list)[1].findViewById<View>(R.id.mTvDelete).performClick()
        // Idles 1 s so the delete's follow-up work runs before the row count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil(message = "one row") { rows(list).size == 1 }
        // Looked up without creating it, the conversation is now null, so the delete removed it
        // from the local store too.
        assertNull(EMClient.getInstance().chatManager().getConversation("hr101", EMConversation.EMConversationType.Chat, false))
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
}
