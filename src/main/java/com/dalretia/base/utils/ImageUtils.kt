/*
 * Turns a base64 string, optionally prefixed like a data URI with "base64,", into a decoded
 * Bitmap, giving null instead of throwing when the text or image data can't be decoded.
 */
package com.dalretia.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

object ImageUtils {
    /**
     * base64转为bitmap
     */
    fun base64ToBitmap(base64Data: String?): Bitmap? {
        var base64Data = base64Data ?: ""
        if (base64Data.contains("base64,")) {
            try {
                // Keeps only the segment after the first "base64,", so a
                // "data:image/png;base64,AAAA" style value is reduced to "AAAA".
                base64Data = base64Data.split("base64,")[1]
            } catch (e: Exception) {
            }
        }
        var bitmap: Bitmap? = null
        try {
            val bytes = Base64.decode(base64Data, Base64.DEFAULT)
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
        }
        // Still null if decoding threw or BitmapFactory couldn't read the bytes; null input
        // becomes "" and ends here too.
        return bitmap
    }
}
