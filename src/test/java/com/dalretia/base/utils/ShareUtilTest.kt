/*
 * Runs a share from a blank activity. ShareUtil.doShare opens the share sheet, the WeChat row is
 * tapped, and the ACTION_SEND intent that results is read from the application's started
 * activities. The client's reply is then fed back and the success toast is awaited.
 */
package com.dalretia.base.utils

import android.app.Activity
import android.content.Intent
import com.dalretia.base.R
import com.dalretia.testing.Screens
import com.dalretia.testing.app
import com.dalretia.testing.awaitToast
import com.dalretia.testing.clientAnswers
import com.dalretia.testing.installClient
import com.dalretia.testing.tapInDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareUtilTest {

    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * The share sheet hands the title, text and link to the chosen platform's client (WeChat here),
     * and its answer comes back as a toast.
     */
    @Test
    fun sharingHandsTitleTextAndLinkToTheClient() {
        installClient("com.tencent.mm")
        val activity = Screens.start(Activity::class.java)

        ShareUtil.doShare(activity, "暑期兼职", "http://127.0.0.1/img/job.png", "日结工资", "http://127.0.0.1/h5/job?id=3")
        tapInDialog(R.id.mLlWxF)

        val sent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.tencent.mm", sent.`package`)
        assertEquals("暑期兼职", sent.getStringExtra(Intent.EXTRA_SUBJECT))
        // Text and link travel together in EXTRA_TEXT, joined by one space; the image URL passed
        // to doShare is not checked here.
        assertEquals("日结工资 http://127.0.0.1/h5/job?id=3", sent.getStringExtra(Intent.EXTRA_TEXT))

        // The toast is only awaited after the client's answer has been delivered to the app.
        clientAnswers("Wechat")
        awaitToast("分享成功")
    }
}
