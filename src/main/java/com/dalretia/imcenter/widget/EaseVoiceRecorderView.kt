/*
 * Records press-and-hold voice messages into AMR files under the app's im/voice directory and
 * reports the file path and the length in whole seconds. The button's touch events are forwarded
 * to onPressToSpeakBtnTouch. Down starts a recorder and shows this view. Move updates the hint by
 * whether the finger is above the button. Up either discards the recording or stops it and
 * reports. recorder, voiceFile and startTime are shared by start and stop, and a null recorder
 * means nothing is recording. Any other action, such as cancel, discards.
 */
package com.dalretia.imcenter.widget

import android.content.Context
import android.media.MediaRecorder
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.hyphenate.chat.EMClient
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.imcenter.R
import java.io.File

/**
 * 按住说话：按下开始录音并显示本控件，上滑松开取消，松开发送（短于 1 秒不发送）
 */
class EaseVoiceRecorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    private val recordingHint: TextView
    /**
     * Non-null only while recording. stopRecording clears it first, so a second stop returns -1.
     */
    private var recorder: MediaRecorder? = null
    private var voiceFile: File? = null
    /**
     * Taken from elapsedRealtime, so wall-clock changes do not alter the measured length.
     */
    private var startTime = 0L

    init {
        LayoutInflater.from(context).inflate(R.layout.ease_widget_voice_recorder, this)
        recordingHint = findViewById(R.id.recording_hint)
    }

    interface EaseVoiceRecorderCallback {
        fun onVoiceRecordComplete(voiceFilePath: String?, voiceTimeLength: Int)
    }

    fun onPressToSpeakBtnTouch(v: View, event: MotionEvent, recorderCallback: EaseVoiceRecorderCallback?): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.isPressed = true
                startRecording()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // event.y is relative to the touched view, so a negative value means the finger
                // has moved above it.
                recordingHint.text = if (event.y < 0) "松开手指，取消发送" else "手指上滑，取消发送"
                return true
            }
            MotionEvent.ACTION_UP -> {
                v.isPressed = false
                if (event.y < 0) {
                    discardRecording()
                } else {
                    // -1 means nothing was recording, for example because startRecording failed.
                    // Then nothing is reported and no toast shows.
                    val length = stopRecording()
                    if (length > 0) {
                        recorderCallback?.onVoiceRecordComplete(voiceFile?.absolutePath, length)
                    } else if (length == 0) {
                        toastShortOnUi("录音时间太短")
                    }
                }
                return true
            }
            else -> {
                v.isPressed = false
                discardRecording()
                return false
            }
        }
    }

    private fun startRecording() {
        // Stops any recording still open and deletes its file before a new one starts.
        discardRecording()
        val dir = File(context.filesDir, "im/voice").apply { mkdirs() }
        // The file name joins the current username and the start time in milliseconds. Two
        // recordings by one user differ unless they start in the same millisecond.
        val file = File(dir, "${EMClient.getInstance().currentUser}${System.currentTimeMillis()}.amr")
        val mediaRecorder = MediaRecorder()
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            mediaRecorder.setOutputFile(file.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            // On failure the state fields are left unchanged, so recorder stays null and a later
            // stop returns -1.
            mediaRecorder.release()
            toastShortOnUi("录音失败，请检查录音权限")
            return
        }
        recorder = mediaRecorder
        voiceFile = file
        startTime = SystemClock.elapsedRealtime()
        recordingHint.text = "手指上滑，取消发送"
        visibility = View.VISIBLE
    }

    /**
     * 停止录音，返回时长（秒）；没有在录音时返回 -1，短于 1 秒时删除录音并返回 0
     */
    private fun stopRecording(): Int {
        val mediaRecorder = recorder ?: return -1
        recorder = null
        visibility = View.GONE
        try {
            // stop() can throw, for example when almost no audio was captured. The exception is
            // only printed, and release still runs.
            mediaRecorder.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mediaRecorder.release()
        // Integer division truncates. 1999 ms gives 1, and 999 ms gives 0, which deletes the file.
        val length = ((SystemClock.elapsedRealtime() - startTime) / 1000).toInt()
        if (length == 0) {
            voiceFile?.delete()
        }
        return length
    }

    private fun discardRecording() {
        // stopRecording already deletes a 0-second file, and -1 means nothing was recording. So
        // only recordings of 1 second or longer need deleting here.
        if (stopRecording() > 0) {
            voiceFile?.delete()
        }
    }
}
