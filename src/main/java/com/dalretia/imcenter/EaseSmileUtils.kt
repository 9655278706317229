/*
 * Wraps text in a Spannable without replacing expression codes; null text yields an empty span.
 */
package com.dalretia.imcenter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

/**
 * 表情文字转换。没有注册表情图片时，表情代码（如 [微笑]）保持为文字
 */
object EaseSmileUtils {

    fun getSmiledText(context: Context, text: CharSequence?): Spannable {
        return SpannableString(text ?: "")
    }
}
