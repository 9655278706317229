/*
 * Event naming one UI action and a boolean state for it.
 */
package com.dalretia.base.event

class ActionControlEvent(val action: Action, val state: Boolean) {
    enum class Action {
        LOCATION_PERMISSION,
        CHOSE_ANY_CITY,
        NEW_USER_QUICK_JOB,
        HOME_DIALOG
    }
}
