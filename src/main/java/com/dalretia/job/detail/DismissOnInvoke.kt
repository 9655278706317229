/*
 * Function object that dismisses the wrapped dialog builder whenever invoked.
 */
package com.dalretia.job.detail

import com.dalretia.base.widget.DialogView

class DismissOnInvoke(private val builder:DialogView.Builder, private val data: List<*>) : () -> Unit {
    override fun invoke() {
        builder.dismiss()
    }
}
