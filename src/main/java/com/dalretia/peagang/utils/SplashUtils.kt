package com.dalretia.peagang.utils

import com.dalretia.base.utils.SPUtils
import com.dalretia.peagang.ui.MainConstant

/**
 * Whether this is the first start: the guide is shown until it has been seen once.
 */
object SplashUtils {

    fun isFirst(): Boolean = SPUtils.getBoolean(MainConstant.IS_FIRST, true)

    fun setNotFirst() {
        SPUtils.putBoolean(MainConstant.IS_FIRST, false)
    }
}
