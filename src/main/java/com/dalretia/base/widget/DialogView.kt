/*
 * Shows a caller-supplied view in a dialog that uses the EasyDialog style. The Builder collects
 * the view, the cancel rule and the dismiss listener. Each show call builds a new Dialog from them
 * and keeps the latest one for dismiss.
 */
package com.dalretia.base.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.dalretia.base.R

/**
 * A bare dialog around the caller's own view: show() centres it, showBottom() docks it at the
 * bottom, full width.
 */
class DialogView private constructor() {

    class Builder(private val context: Context) {
        private var contentView: View? = null
        private var outsideClose = true
        private var onDismissListener: DialogInterface.OnDismissListener? = null
        private var dialog: Dialog? = null

        fun setContentView(view: View): Builder {
            contentView = view
            return this
        }

        fun setOutsideClose(outsideClose: Boolean): Builder {
            this.outsideClose = outsideClose
            return this
        }

        fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): Builder {
            onDismissListener = listener
            return this
        }

        fun show(): Builder = show(false)

        fun showBottom(): Builder = show(true)

        fun dismiss() {
            dialog?.takeIf { it.isShowing }?.dismiss()
        }

        private fun show(bottom: Boolean): Builder {
            val dialog = Dialog(context, R.style.EasyDialog)
            this.dialog = dialog
            // A view can have only one parent, so it is detached from any previous one, such as an
            // earlier dialog, before it is set again.
            contentView?.let { view ->
                (view.parent as? ViewGroup)?.removeView(view)
                dialog.setContentView(view)
            }
            dialog.setCanceledOnTouchOutside(outsideClose)
            // The one flag governs both outside taps and the back key.
            dialog.setCancelable(outsideClose)
            dialog.setOnDismissListener(onDismissListener)
            dialog.window?.run {
                // Only the bottom variant is resized to full width; the centred one keeps the size
                // that the style and its content give it.
                if (bottom) setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(if (bottom) Gravity.BOTTOM else Gravity.CENTER)
            }
            dialog.show()
            return this
        }
    }
}
