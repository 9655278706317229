/*
 * Routes voice audio by headset state. Broadcasts without a "state" extra are ignored. State 0
 * (unplugged) turns the speakerphone on, and any other value turns it off.
 */
package com.dalretia.imcenter.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

/**
 * 耳机插拔：插入耳机时语音从耳机播放，拔出后改回扬声器
 */
class HeadsetPlugReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (Intent.ACTION_HEADSET_PLUG != intent.action || !intent.hasExtra("state")) return
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.isSpeakerphoneOn = intent.getIntExtra("state", 0) == 0
    }
}
