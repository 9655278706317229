package com.dalretia.setting

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf

/** A finger's tap on the view (unlike performClick, a view that is not clickable ignores it). */
fun View.touchTap() {
    val now = SystemClock.uptimeMillis()
    val x = width / 2f
    val y = height / 2f
    dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
    dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
}
