/*
 * Runnable that makes the loader's fragment reload local messages after a history fetch.
 */
package com.dalretia.imcenter.ui

class LoadMoreLocalTask(private val loader: RoamingMessageLoader) : Runnable {
    override fun run() {
        loader.fragment.loadMoreLocalMessage()
    }
}
