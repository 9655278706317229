/*
 * Callback that UserActionManager.post invokes for each UserAction.
 */
package com.dalretia.base.behavior.event

import com.dalretia.base.behavior.mode.UserAction

interface UserActionListener {

    fun action(data: UserAction)
}
