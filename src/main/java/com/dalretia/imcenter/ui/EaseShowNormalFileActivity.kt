/*
 * Opens the local copy of a file message, passed as the "msg" extra, through EaseCompat.openFile
 * and then finishes. When the local file is missing, or the extra is absent or not a file message,
 * the activity stays on screen showing the file name, which may be blank, and a not-exists label.
 */
package com.dalretia.imcenter.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import com.dalretia.imcenter.R
import com.dalretia.imcenter.model.EaseCompat
import java.io.File

/**
 * 文件消息：本机有该文件时打开它，否则显示文件名和“文件不存在”
 */
class EaseShowNormalFileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ease_activity_show_file)
        val body = intent.getParcelableExtra<EMMessage>("msg")?.body as? EMNormalFileMessageBody
        findViewById<TextView>(R.id.tv_file_name).text = body?.fileName
        val file = body?.localUrl?.let { File(it) }
        // A null localUrl gives a null file and takes the not-exists branch.
        if (file != null && file.exists()) {
            EaseCompat.openFile(file, this)
            finish()
        } else {
            findViewById<TextView>(R.id.tv_file_state).setText(R.string.File_does_not_exist)
        }
    }
}
