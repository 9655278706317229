/*
 * Plays a voice message's local file, using one MediaPlayer shared by all instances through the
 * companion. Each click first stops whatever is playing. If that was this message, the click ends
 * there, so a second click works as stop. Completion also stops playback and clears the shared
 * state.
 */
package com.dalretia.imcenter.widget.chatrow

import android.media.MediaPlayer
import android.view.View
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVoiceMessageBody
import com.dalretia.base.extend.toastShortOnUi

/**
 * 播放语音消息；再次点击正在播放的消息则停止。同一时间只播放一条
 */
class EaseChatRowVoicePlayClickListener(private val message: EMMessage) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Read before stopPlayVoice clears it, so the click can tell whether this message was the
        // one playing.
        val playingId = playingMsgId
        stopPlayVoice()
        if (playingId == message.msgId) return
        val player = MediaPlayer()
        try {
            player.setDataSource((message.body as EMVoiceMessageBody).localUrl)
            player.prepare()
            player.setOnCompletionListener { stopPlayVoice() }
            player.start()
            mediaPlayer = player
            playingMsgId = message.msgId
        } catch (e: Exception) {
            // The shared fields are set only after start succeeds, so they stay null after a
            // failure.
            player.release()
            toastShortOnUi("语音播放失败")
        }
    }

    companion object {
        private var mediaPlayer: MediaPlayer? = null
        private var playingMsgId: String? = null

        fun isPlaying(): Boolean = mediaPlayer != null

        fun stopPlayVoice() {
            mediaPlayer?.apply {
                stop()
                release()
            }
            mediaPlayer = null
            playingMsgId = null
        }
    }
}
