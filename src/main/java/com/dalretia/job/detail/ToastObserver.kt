/*
 * Shared observer that shows each non-empty string as a short toast; null and empty values are
 * ignored.
 */
package com.dalretia.job.detail

import androidx.lifecycle.Observer
import com.dalretia.base.extend.toastShortOnUi

/**
 * description ： 显示toast吐司信息
 *
 */

object ToastObserver : Observer<String> {
    override fun onChanged(it: String?) {
        if (!it.isNullOrEmpty()) {
            toastShortOnUi(it)
        }
    }
}
