/*
 * Runnable that takes the fragment's input menu, if any, out of its muted state.
 */
package com.dalretia.imcenter.ui

class MuteListRemovedTask(private val listener: EaseChatFragment.GroupListener) : Runnable {
    override fun run() {
        listener.fragment.inputMenu?.checkMute( false)
    }
}
