/*
 * Stateless EasyDialog click handler that dismisses its dialog on any click.
 */
package com.dalretia.imcenter.ui

import android.app.Dialog
import android.view.View
import com.dalretia.base.widget.EasyDialog

object DismissClickListener : EasyDialog.OnClickListener {
    override fun onClick(showDailog: Dialog, view: View) {
        showDailog.dismiss()
    }
}
