package com.dalretia.setting

/**
 * The line between the rows of the setting screens' lists: base's DefaultItemDecoration.
 */
typealias RecycleViewDivider = com.dalretia.base.widget.DefaultItemDecoration
