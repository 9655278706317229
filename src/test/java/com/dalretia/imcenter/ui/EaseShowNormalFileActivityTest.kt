/*
 * Builds a received file message whose body points at a real file under filesDir, then opens
 * EaseShowNormalFileActivity with it as the msg extra and checks the viewer intent the screen
 * starts. Reading the file back through the content resolver shows the Uri gives access to the
 * same text.
 */
package com.dalretia.imcenter.ui

import android.content.Intent
import com.dalretia.testing.Screens
import com.dalretia.testing.app
import com.dalretia.testing.nextStarted
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EaseShowNormalFileActivityTest {

    @After
    fun closeScreens() = Screens.closeAll()

    /** A received file that is on the phone opens in a viewer app, through a content Uri it may read. */
    @Test
    fun opensAReceivedFileInAViewer() {
        // The file is written before the screen starts, because the screen acts on a file already
        // on the phone.
        val file = File(app.filesDir, "im/file/工资单.txt").apply { parentFile!!.mkdirs(); writeText("八月 1200 元") }
        val message = EMMessage.createReceiveMessage(EMMessage.Type.FILE).apply { addBody(EMNormalFileMessageBody(file)) }
        Screens.start(EaseShowNormalFileActivity::class.java, Intent().putExtra("msg", message))
        val view = nextStarted("the viewer")
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("content", view.data!!.scheme)
        assertEquals("八月 1200 元", app.contentResolver.openInputStream(view.data!!)!!.reader().readText())
    }
}
