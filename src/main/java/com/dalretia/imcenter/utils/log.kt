/*
 * Logging front that sends every message through EMLog under one shared tag, which can be set only
 * inside this object.
 */
package com.dalretia.imcenter.utils

import com.hyphenate.util.EMLog

 object log {

    var TAG = "ImInfo"
        private set

     fun e(msg : String){
        EMLog.e(TAG,msg)
    }
     fun d(msg : String){
        EMLog.d(TAG,msg)
    }
     fun w(msg : String){
        EMLog.w(TAG,msg)
    }
     fun i(msg : String){
        EMLog.i(TAG,msg)
    }
}
