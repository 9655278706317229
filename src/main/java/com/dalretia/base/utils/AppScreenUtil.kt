package com.dalretia.base.utils

import android.app.Activity
import android.graphics.Rect

object AppScreenUtil {
    /**
     * Height of the window's visible area (the screen less the status and navigation bars).
     */
    fun getContentHeight(activity: Activity): Int {
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        return if (rect.height() > 0) rect.height() else activity.resources.displayMetrics.heightPixels
    }
}
