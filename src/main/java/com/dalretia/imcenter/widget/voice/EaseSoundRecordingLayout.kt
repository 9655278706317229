/*
 * Inflates the voice input panel and exposes its press-to-speak button as view. view is null if
 * the layout lacks that id, so callers must check before attaching a touch listener.
 */
package com.dalretia.imcenter.widget.voice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dalretia.imcenter.R

/**
 * 语音输入面板，view 为“按住说话”按钮
 */
class EaseSoundRecordingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    val view: View?

    init {
        LayoutInflater.from(context).inflate(R.layout.ease_sound_recording_layout, this)
        view = findViewById(R.id.btn_press_to_speak)
    }
}
