/*
 * Forwards chat input menu events to the owning EaseChatFragment: typing posts MSG_TYPING_BEGIN to
 * its typing handler, text and big expressions go to its send methods, and press-to-speak touches
 * go to its voice recorder view with a VoiceRecordCallback that sends the finished recording.
 */
package com.dalretia.imcenter.ui

import android.view.MotionEvent
import android.view.View
import com.dalretia.imcenter.IMConstant
import com.dalretia.imcenter.domain.EaseEmojicon
import com.dalretia.imcenter.widget.EaseChatInputMenu

class ChatInputListener(val fragment: EaseChatFragment) : EaseChatInputMenu.ChatInputMenuListener {
    override fun onTyping(s: CharSequence, start: Int, before: Int, count: Int) {
        // The non-null assertion throws if typingHandler is still null when typing starts.
        fragment.typingHandler!!.sendEmptyMessage(IMConstant.MSG_TYPING_BEGIN)
    }


    override fun onSendMessage(content: String) {
        fragment.sendTextMessage(content)

    }


    override fun onPressToSpeakBtnTouch(v: View, event: MotionEvent): Boolean {
        return fragment.voiceRecorderView.onPressToSpeakBtnTouch(v, event, VoiceRecordCallback(this))
    }


    override fun onBigExpressionClicked(emojicon: EaseEmojicon) {
        fragment.sendBigExpressionMessage(emojicon.name, emojicon.identityCode)
    }
}
