/*
 * Sends push-service broadcasts to the app's own package and checks the manifest receiver's
 * handling. A received type 7 push shows the system dot on a hosted message tab. Opened pushes
 * route by type: 7 to the system message detail with target_id as its id, 4 to the job detail with
 * target_id as an int jobId, and 6 to the web screen with the junpUrl field as its url. setUp
 * starts the stub server and zeroes the system count, so the dot starts hidden.
 */
package com.dalretia.message.receiver

import android.content.Intent
import android.view.View
import com.dalretia.base.manage.message.MessagePool
import com.dalretia.base.ui.web.EasyWebViewActivity
import com.dalretia.job.detail.JobDetailActivity
import com.dalretia.message.R
import com.dalretia.message.message.MessageFragment
import com.dalretia.message.message.ui.SystemMessageDetailActivity
import com.dalretia.testing.TestServer
import com.dalretia.testing.app
import com.dalretia.testing.nextStarted
import com.dalretia.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import com.dalretia.testing.Screens
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Pushes arrive as the push service's broadcasts, which the manifest's MessageReceiver handles.
 */
@RunWith(RobolectricTestRunner::class)
class MessageReceiverTest {

    @After
    fun closeScreens() = Screens.closeAll()

    @Before
    fun setUp() {
        TestServer.start()
        // the count of unread system messages, as at the app's start
        MessagePool.instance.updateSystemMsg(0)
    }

    private fun push(action: String, extra: String) {
        // The package and a category of the same name limit delivery to this app's receiver. The
        // JSON payload goes in the extra that the receiver reads.
        app.sendBroadcast(Intent(action).setPackage(app.packageName).addCategory(app.packageName)
            .putExtra("cn.jpush.android.EXTRA", extra))
    }

    @Test
    fun aPushedSystemMessageSetsTheDotAndItsNotificationOpensIt() {
        TestServer.login()
        val dot = Screens.host(MessageFragment.newInstance()).requireView().findViewById<View>(R.id.mVSystemMsgDot)
        assertEquals(View.GONE, dot.visibility)

        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", """{"type":"7","target_id":"77"}""")
        // The dot changes asynchronously after the broadcast, so it is polled rather than checked
        // at once.
        waitUntil(message = "the system dot") { dot.visibility == View.VISIBLE }

        push("cn.jpush.android.intent.NOTIFICATION_OPENED", """{"type":"7","target_id":"77"}""")
        val open = nextStarted("the message screen")
        assertEquals(SystemMessageDetailActivity::class.java.name, open.component!!.className)
        assertEquals("77", open.getStringExtra("id"))

        push("cn.jpush.android.intent.NOTIFICATION_OPENED", """{"type":"4","target_id":"1001"}""")
        val job = nextStarted("the job")
        assertEquals(JobDetailActivity::class.java.name, job.component!!.className)
        // target_id is a string in the JSON but arrives as an int extra. The default of 0 would
        // fail the check if the extra were missing.
        assertEquals(1001, job.getIntExtra("jobId", 0))

        push("cn.jpush.android.intent.NOTIFICATION_OPENED", """{"type":"6","junpUrl":"http://127.0.0.1/h5/activity?id=2"}""")
        val page = nextStarted("the activity page")
        assertEquals(EasyWebViewActivity::class.java.name, page.component!!.className)
        assertEquals("http://127.0.0.1/h5/activity?id=2", page.getStringExtra("url"))
    }
}
