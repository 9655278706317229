/*
 * Holds one dialog that shows a ProgressBar. create must run first, since the other calls do
 * nothing while no dialog exists.
 */
package com.dalretia.base.widget

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/**
 * The loading spinner shown while a request runs.
 */
class ProgressLoading {
    private var dialog: Dialog? = null

    fun create(context: Context): ProgressLoading {
        dialog = Dialog(context, com.dalretia.base.R.style.EasyDialog).apply {
            setContentView(ProgressBar(context))
            // The back key can cancel the spinner, but outside taps cannot until
            // setCanceledOnTouchOutside changes that.
            setCancelable(true)
            setCanceledOnTouchOutside(false)
        }
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        dialog?.setCanceledOnTouchOutside(cancel)
    }

    fun showLoading() {
        dialog?.takeIf { !it.isShowing }?.show()
    }

    fun hideLoading() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }
}
