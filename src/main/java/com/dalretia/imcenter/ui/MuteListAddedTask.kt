/*
 * Runnable that puts the fragment's input menu, if any, into its muted state.
 */
package com.dalretia.imcenter.ui

class MuteListAddedTask(private val listener: EaseChatFragment.GroupListener) : Runnable {
    override fun run() {
        listener.fragment.inputMenu?.checkMute( true)
    }


}
