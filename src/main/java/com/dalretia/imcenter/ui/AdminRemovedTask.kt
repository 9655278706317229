/*
 * Stateless Runnable singleton that shows one fixed short toast through toastShortOnUi when run.
 */
package com.dalretia.imcenter.ui

import com.dalretia.base.extend.toastShortOnUi

object AdminRemovedTask : Runnable {
    override fun run() {
        toastShortOnUi("您已被移除管理员权限")
    }

}
