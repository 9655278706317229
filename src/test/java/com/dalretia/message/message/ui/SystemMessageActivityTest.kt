/*
 * Runs the system message list against a fresh stub server, with sixteen messages sent on top of
 * the welcome message. The list pages 15 then 2. The newest message opens in the detail screen and
 * becomes read on the server, in User.unread and in its list row. Deleting a row removes it from
 * the server and from the list. The list stays open while the detail screen starts from the list's
 * own intent, so row state can be checked afterwards.
 */
package com.dalretia.message.message.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.base.manage.message.MessagePool
import com.dalretia.base.model.User
import com.dalretia.message.R
import com.dalretia.testing.TestServer
import com.dalretia.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.dalretia.testing.Screens
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SystemMessageActivityTest {

    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * Fails with a null pointer if that position is not laid out, so callers scroll or wait first.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun theListPagesAMessageOpensAsReadAndOneIsDeleted() {
        val server = TestServer.start()
        TestServer.login("13900000003")
        // the welcome message and 16 more, the newest first
        val ids = (1..16).map { server.sendSystemMessage("13900000003", "通知$it", "第${it}条系统消息") }
        val activity = Screens.start(SystemMessageActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil(message = "the first page") { list.adapter?.itemCount == 15 }
        assertEquals("通知16", row(list, 0).findViewById<TextView>(R.id.mTvTitle).text.toString())
        // Loading the list sets MessagePool's count to every unread message: 16 sent plus the
        // welcome one gives 17.
        assertEquals(17, MessagePool.instance.systemNum)
        list.scrollBy(0, 100000)
        waitUntil(message = "the second page") { list.adapter?.itemCount == 17 }

        // open the newest: shown, read on the server, one unread fewer
        list.scrollToPosition(0)
        waitUntil(message = "the first row") { list.findViewHolderForAdapterPosition(0) != null }
        row(list, 0).findViewById<View>(R.id.main).performClick()
        // Only the intent the row started is read here. It is then started through Screens so the
        // detail screen really runs.
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(ids.last(), open.getStringExtra("id"))
        val detail = Screens.start(SystemMessageDetailActivity::class.java, open)
        // Reading one message takes User.unread from 17 to 16. Waiting on that value confirms the
        // read call has finished before the checks below.
        waitUntil(message = "the message") { User.unread == 16 }
        assertEquals("系统通知", detail.findViewById<TextView>(R.id.mTvTitle).text.toString())
        val shown = ArrayList<View>().also { detail.window.decorView.findViewsWithText(it, "第16条系统消息", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(1, shown.size)
        assertEquals(1, server.messages().single { it.get("id").asString == ids.last() }.get("is_read").asInt)
        // The open list updates the row's own dot without being reloaded.
        waitUntil(message = "the row marked read") { row(list, 0).findViewById<View>(R.id.mVSystemMsgDot).visibility == View.GONE }

        // delete the second row
        row(list, 1).findViewById<View>(R.id.mTvDelete).performClick()
        waitUntil(message = "the row to go") { list.adapter?.itemCount == 16 }
        // Row 1 held ids[14] ("通知15"). After the delete it is gone from the server, and row 1 now
        // shows "通知14".
        assertFalse(server.messages().any { it.get("id").asString == ids[14] })
        assertEquals("通知16", row(list, 0).findViewById<TextView>(R.id.mTvTitle).text.toString())
        assertEquals("通知14", row(list, 1).findViewById<TextView>(R.id.mTvTitle).text.toString())
    }
}
