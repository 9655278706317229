/*
 * Passes a finished voice recording to the chat fragment as a voice message; a null file path
 * sends nothing.
 */
package com.dalretia.imcenter.ui

import com.dalretia.imcenter.widget.EaseVoiceRecorderView

class VoiceRecordCallback(private val inputListener: ChatInputListener): EaseVoiceRecorderView.EaseVoiceRecorderCallback {

    override fun onVoiceRecordComplete(voiceFilePath: String?, voiceTimeLength: Int) {
        if (voiceFilePath != null) {
            inputListener.fragment.sendVoiceMessage(voiceFilePath, voiceTimeLength)
        }
    }
}
