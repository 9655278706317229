/*
 * Wraps ARouter navigation to fixed route paths; the web screen receives its page through the
 * "url" extra.
 */
package com.dalretia.base.extend

import android.app.Activity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import org.jetbrains.anko.internals.AnkoInternals

fun startLoginActivity(){
    ARouter.getInstance().build("/usercenter/login").navigation()
}
fun startWebActivity(url:String){
    ARouter.getInstance().build("/base/webview")
        .withString("url",url)
        .navigation()
}

/**
 * Requires the fragment to be attached, since activity is read with !!.
 */
private inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this.activity!!, T::class.java, params)


/**
 * Both fixed pages open in the web route through startWebActivity.
 */
fun startInstructionActivity(){
    startWebActivity("http://api.jobsite.example/common/instructions")
}

fun startUserProtocolActivity(){
    startWebActivity("http://api.jobsite.example/common/protocol")
}

/**
 * Passes 2 under main_fragment_select; the main route's screen decides what that index selects.
 */
fun startMainActivityAndSelectMessage(){
    ARouter.getInstance().build("/main/main")
        .withInt("main_fragment_select",2)
        .navigation()
}
