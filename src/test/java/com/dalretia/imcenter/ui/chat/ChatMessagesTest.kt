/*
 * Drives the chat screen against the stub IM service (ImService) and the test server (TestServer),
 * and checks four things: an incoming company message is shown and reported read, history loads a
 * page at a time on pull-down, the long-press menu copies, deletes and recalls, and a failed send
 * can be retried. Each test logs in to the app (startLoggedIn) and to IM (imLogin) before
 * openChat, and the IM session is what lets messages flow. The helpers send, pickFromMenu and
 * pullDown act on the screen and wait for the result. sentTexts reads what the company side
 * received, and conversation reads the local store.
 */
package com.dalretia.imcenter.ui.chat

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.dalretia.base.base.BaseApplication
import com.dalretia.imcenter.COMPANY_IM
import com.dalretia.imcenter.IManager
import com.dalretia.imcenter.R
import com.dalretia.imcenter.imLogin
import com.dalretia.testing.awaitToast
import com.dalretia.imcenter.openChat
import com.dalretia.imcenter.rowWith
import com.dalretia.imcenter.shownRows
import com.dalretia.imcenter.startLoggedIn
import com.dalretia.imcenter.ui.ContextMenuActivity
import com.dalretia.imcenter.widget.EaseChatMessageList
import com.dalretia.testing.TestServer
import com.dalretia.testing.Screens
import com.dalretia.testing.nextStartedForResult
import com.dalretia.testing.waitUntil
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.ImService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Messages in the chat: arriving and read, paging, the long-press menu, resending. */
@RunWith(RobolectricTestRunner::class)
class ChatMessagesTest {

    /**
     * Runs after every test and closes the screens it started, so no activity carries over into
     * the next test.
     */
    @After
    fun closeScreens() = Screens.closeAll()

    @Test
    fun aMessageFromTheCompanyArrivesIsShownAndMarkedRead() {
        startLoggedIn()
        val me = imLogin()
        val activity = openChat().get()
        // The job card being visible means the chat has finished opening, so the read count taken
        // next includes only reports made before the new message.
        waitUntil(message = "job card") { activity.findViewById<View>(R.id.cardItem).visibility == View.VISIBLE }
        // Baseline count of read reports; the later `>` check then notices only a report that the
        // new message causes.
        val readReports = TestServer.records("im_read").size

        // The extension map travels with the message as its attributes (sender nickname and job
        // id).
        ImService.sendText(COMPANY_IM, me, "明天上午能来面试吗？", mapOf("nickName" to "王经理", "job_id" to "1001"))

        waitUntil(message = "shown") { shownRows(activity).contains("明天上午能来面试吗？") }
        // Seeing the message must trigger a read report to the server, addressed to the company,
        // and must bring the local unread count to zero.
        waitUntil(message = "read reported") { TestServer.records("im_read").size > readReports }
        assertEquals(COMPANY_IM, TestServer.records("im_read").last()["to_uid"].asString)
        assertEquals(0, conversation().unreadMsgCount)
    }

    @Test
    fun loadsEarlierMessagesPageByPage() {
        startLoggedIn()
        val me = imLogin()
        // 25 messages is more than one page: with a first page of 20, the oldest shown is number
        // 25 − 20 + 1 = 6.
        for (i in 1..25) ImService.sendText(COMPANY_IM, me, "第${i}条", mapOf("job_id" to "1001"))
        waitUntil(message = "stored") { EMClient.getInstance().chatManager().getConversation(COMPANY_IM, EMConversation.EMConversationType.Chat, false)?.allMsgCount == 25 }
        // With all 25 already stored, the IM session is logged out and back in, so the chat is
        // opened on a fresh login.
        IManager.getInstance(BaseApplication.app).logout()
        waitUntil(message = "logged out") { !IManager.isLoggedIn() }
        imLogin()

        val activity = openChat().get()
        val list = activity.findViewById<ListView>(R.id.list)
        waitUntil(message = "one page") { list.adapter.count == 20 }
        assertEquals("第6条", text(list, 0))

        pullDown(activity, list)
        waitUntil(message = "earlier page") { list.adapter.count == 25 }
        // The second page brings the remaining 5 messages, 20 + 5 = 25, so the top row becomes the
        // first message.
        assertEquals("第1条", text(list, 0))

        pullDown(activity, list)
        // A third pull finds nothing older: a toast appears and the count stays at 25.
        awaitToast("没有更多的消息了")
        assertEquals(25, list.adapter.count)
    }

    @Test
    fun copiesDeletesAndRecallsMessagesAndResendsAFailedOne() {
        startLoggedIn()
        imLogin()
        val activity = openChat().get()
        waitUntil(message = "job card") { activity.findViewById<View>(R.id.cardItem).visibility == View.VISIBLE }
        for (text in listOf("第一句", "第二句", "第三句")) send(activity, text)
        // sentTexts is what the company side received, so this proves the three sends left the
        // device.
        waitUntil(message = "sent") { sentTexts().containsAll(listOf("第一句", "第二句", "第三句")) }

        pickFromMenu(activity, "第一句", R.id.copy)
        val clipboard = BaseApplication.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("第一句", clipboard.primaryClip!!.getItemAt(0).text.toString())

        pickFromMenu(activity, "第二句", R.id.delete)
        waitUntil(message = "deleted") { !shownRows(activity).contains("第二句") }
        // Deleting removes the message from the local conversation as well, not only from the
        // list.
        assertFalse(conversation().allMessages.any { (it.body as EMTextMessageBody).message == "第二句" })

        pickFromMenu(activity, "第三句", R.id.recall)
        // A recall removes the message from the company side and leaves a notice row in its place.
        waitUntil(message = "recalled") { !sentTexts().contains("第三句") && shownRows(activity).contains("你撤回了一条消息") }
        assertFalse(shownRows(activity).contains("第三句"))

        // While the service is unreachable the send fails, and the failure shows as the row's
        // msg_status indicator.
        ImService.setReachable(false)
        send(activity, "断网时发的")
        waitUntil(message = "failed") { rowWith(activity, "断网时发的").findViewById<View>(R.id.msg_status).visibility == View.VISIBLE }
        ImService.setReachable(true)
        // Once the service is reachable again, tapping the status indicator resends the same
        // message, and the indicator then hides.
        rowWith(activity, "断网时发的").findViewById<View>(R.id.msg_status).performClick()
        waitUntil(message = "resent") { sentTexts().contains("断网时发的") }
        waitUntil(message = "status gone") { rowWith(activity, "断网时发的").findViewById<View>(R.id.msg_status).visibility == View.GONE }
    }

    /**
     * Rows are read as strings whose parts are joined by " | ", so the wait below looks for an
     * exact part rather than a substring.
     */
    private fun send(activity: Activity, text: String) {
        activity.findViewById<EditText>(R.id.et_sendmessage).setText(text)
        activity.findViewById<View>(R.id.btn_send).performClick()
        waitUntil(message = "row $text") { shownRows(activity).any { it.split(" | ").contains(text) } }
    }

    /** Long-presses the message, opens the menu the chat starts and taps [item] there. */
    private fun pickFromMenu(activity: Activity, text: String, item: Int) {
        rowWith(activity, text).findViewById<View>(R.id.bubble).performLongClick()
        // The long press starts the menu for a result. Robolectric only records that start, so the
        // test takes the intent here and launches the menu itself.
        val started = nextStartedForResult("the menu")
        val menu = Screens.start(ContextMenuActivity::class.java, started.intent)
        assertEquals(View.VISIBLE, menu.findViewById<View>(item).visibility)
        menu.findViewById<View>(item).performClick()
        // Hands the menu's result code back to the chat with no data intent, as the system would
        // when the menu finishes.
        shadowOf(activity).receiveResult(started.intent, shadowOf(menu).resultCode, null)
    }

    private fun pullDown(activity: Activity, list: ListView) {
        // Selects the top row and idles, so the list is scrolled to the top before the refresh is
        // triggered.
        list.setSelection(0)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EaseChatMessageList>(R.id.message_list).swipeRefreshLayout.autoRefresh()
        // Runs the main looper clock for 2 s, so that delayed loading work gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    private fun text(list: ListView, position: Int) =
        ((list.adapter.getItem(position) as com.hyphenate.chat.EMMessage).body as EMTextMessageBody).message

    /**
     * The safe cast together with mapNotNull skips messages that are not text, such as voice
     * messages.
     */
    private fun sentTexts() = ImService.received(COMPANY_IM).mapNotNull { (it.body as? EMTextMessageBody)?.message }

    private fun conversation() =
        EMClient.getInstance().chatManager().getConversation(COMPANY_IM, EMConversation.EMConversationType.Chat, false)!!
}
