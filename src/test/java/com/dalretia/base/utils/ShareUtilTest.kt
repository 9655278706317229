package com.dalretia.base.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import com.dalretia.base.R
import com.dalretia.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareUtilTest {

    /**
     * The share sheet hands the title, text and link to the chosen platform's client (WeChat here),
     * and its answer comes back as a toast.
     */
    @Test
    fun sharingHandsTitleTextAndLinkToTheClient() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        ShareUtil.doShare(activity, "暑期兼职", "http://127.0.0.1/img/job.png", "日结工资", "http://127.0.0.1/h5/job?id=3")
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.mLlWxF).performClick()

        val sent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.tencent.mm", sent.`package`)
        assertEquals("暑期兼职", sent.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("日结工资 http://127.0.0.1/h5/job?id=3", sent.getStringExtra(Intent.EXTRA_TEXT))

        app.sendBroadcast(Intent("cn.sharesdk.action.RESULT").putExtra("platform", "Wechat").putExtra("result", "complete"))
        waitUntil(message = "the toast") {
            ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(R.id.tvCustomToast)?.text == "分享成功"
        }
    }
}
