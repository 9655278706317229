/*
 * Holds shared key strings and a delay value as companion constants.
 */
package com.dalretia.peagang.ui

class MainConstant {

    companion object {
        const val IS_FIRST = "is_first"
        const val NB_IS_FIRST = "is_nb_first"
        const val DELAY_TIME = 2200
    }
}
