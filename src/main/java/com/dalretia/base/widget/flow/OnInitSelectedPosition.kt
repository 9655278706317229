package com.dalretia.base.widget.flow

/**
 * Implemented by a FlowTagLayout adapter: which tags start out selected.
 */
interface OnInitSelectedPosition {
    fun isSelectedPosition(position: Int): Boolean
}
