/*
 * Shows toasts with a custom layout through one lazily created instance. Each call cancels the
 * toast shown before it, so a new message replaces the old one instead of queueing behind it.
 */
package com.dalretia.base.utils

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.dalretia.base.R
import com.dalretia.base.extend.dp2px

/**
 * description 吐司
 *
 */
class ToastUtils private constructor() {

    companion object {
        /**
         * lazy is synchronized by default, so every thread gets the same instance.
         */
        val instance: ToastUtils by lazy { ToastUtils() }

        /**
         * The JvmName stops this Java method from clashing with the instance property's generated
         * getter.
         */
        @JvmName("instanceOf") fun getInstance() = instance
    }

    /**
     * This holds the last shown toast so the next call can cancel it.
     */
    private var mToast: Toast? = null

    fun showShortToast(msg: String) {
        show(msg, Toast.LENGTH_SHORT)
    }

    fun showLongToast(msg: String) {
        show(msg, Toast.LENGTH_LONG)
    }

    private fun show(content: String, duration: Int = Toast.LENGTH_SHORT) {
        mToast?.cancel()
        Toast(Utils.context).apply {
            // The toast sits at the bottom, raised by 50dp converted to pixels.
            setGravity(Gravity.BOTTOM, 0, Utils.context.dp2px(50F).toInt())
            this.duration = duration
            // A fresh view is inflated for every toast, and the layout must contain tvCustomToast.
            val convertView = LayoutInflater.from(Utils.context).inflate(R.layout.toast_custom_common, null)
            val tvCustomToast = convertView.findViewById<TextView>(R.id.tvCustomToast)
            view = convertView
            tvCustomToast.text = content
            mToast = this
            this.show()
        }
    }
}
