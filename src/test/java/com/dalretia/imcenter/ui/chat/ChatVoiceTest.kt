/*
 * Checks hold-to-talk in the chat. The voice-mode button shows the recording panel, and pressing
 * the talk button shows the recorder. Holding for 3 s of main-looper time and then lifting sends a
 * voice message of length 3 to the company. The send is logged on the server as an im_msg record
 * with msg_type 2 and the content 【语音】, and it appears as a row reading 3" | 语音.
 */
package com.dalretia.imcenter.ui.chat

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dalretia.imcenter.COMPANY_IM
import com.dalretia.imcenter.R
import com.dalretia.imcenter.imLogin
import com.dalretia.imcenter.openChat
import com.dalretia.imcenter.shownRows
import com.dalretia.imcenter.startLoggedIn
import com.dalretia.testing.TestServer
import com.dalretia.testing.Screens
import com.dalretia.testing.waitUntil
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.chat.ImService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatVoiceTest {

    @After
    fun closeScreens() = Screens.closeAll()

    @Test
    fun holdToTalkRecordsAndSendsAVoiceMessage() {
        startLoggedIn()
        imLogin()
        val activity = openChat().get()

        activity.findViewById<View>(R.id.btn_set_mode_voice).performClick()
        // Lets the mode switch finish before the recording panel's visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val talk = activity.findViewById<View>(R.id.btn_press_to_speak)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.soundrecord_menu).visibility)

        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.voice_recorder).visibility)
        // Advancing the main looper clock by 3 s stands in for holding the button down, and the
        // recorded length comes out as 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_UP))

        waitUntil(message = "voice message reaches the company") {
            ImService.received(COMPANY_IM).any { it.type == EMMessage.Type.VOICE && (it.body as EMVoiceMessageBody).length == 3 }
        }
        waitUntil(message = "im_msg") { TestServer.records("im_msg").any { it["msg_type"].asInt == 2 && it["content"].asString == "【语音】" } }
        waitUntil(message = "voice row") { shownRows(activity).any { it == "3\" | 语音" } }
    }

    /**
     * A single-point touch at (20, 20) with no meta state; the down time and the event time are
     * both "now".
     */
    private fun touch(action: Int) =
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 20f, 20f, 0)
}
