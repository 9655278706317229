/*
 * Posted by UpdateGroupTask to run the fragment's updateView on the UI thread.
 */
package com.dalretia.imcenter.ui

/**
 * 为UI刷新群组信息task
 */
class UpdateViewRunnable(val task: UpdateGroupTask) : Runnable {
    override fun run() {
        task.fragment.updateView()
    }
}
