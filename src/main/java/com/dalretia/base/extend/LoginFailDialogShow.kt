/*
 * Keeps one process-wide dialog that prompts the user to sign in again, shown at most once at a
 * time. show runs on the UI thread and pushes onto stack before building the dialog; the dismiss
 * listener empties stack so a later show can open it again. Without a context it navigates
 * straight to the login route and toasts instead. Both buttons navigate to the main route, and the
 * right one then opens login as well.
 */
package com.dalretia.base.extend

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.widget.EasyDialog
import org.jetbrains.anko.runOnUiThread
import java.util.Stack

class LoginFailDialogShow private constructor(){

    /**
     * Used only as a flag: non-empty while a dialog is up, with contents that are never read.
     */
    val stack = Stack<Boolean>()

    private fun create(context: Context): EasyDialog.Builder {
        return EasyDialog.Builder(context)
                .setTitle("提示")
                .setMessage("登录失效，请重新登录")
                .setRightText("登录") { dialog, _ ->
                    openLoginActivity()
                    dialog.dismiss()
                }.setLeftText("取消"){ dialog, _ ->
                    ARouter.getInstance()
                        .build("/main/main")
                        .navigation()
                    dialog.dismiss()
                }
                .setOnDismissListener {
                    while (stack.isNotEmpty()){
                        stack.pop()
                    }
                }
    }

    fun show(context: Context?){
        if (context !=null){
            context.runOnUiThread {
                // Both the check and the push run on the UI thread, so concurrent callers are
                // serialized there and only the first creates a dialog until dismissal.
                if (stack.isEmpty()) {
                    stack.push(true)
                    create(context).show()
                }
            }
        }
        else{
            openLoginActivity()
            toastShortOnUi("登录失效，请重新登录")
        }
        LogUtils.i("监听到退出登录,need show dialog $context")
    }

    /**
     * Main is opened before login, so the login route is launched last.
     */
    private fun openLoginActivity() {
        ARouter.getInstance().build("/main/main").navigation()
        startLoginActivity()
    }

    /**
     * The getter creates the instance on first read; get is synchronized, so concurrent first
     * calls still create only one.
     */
    companion object {
        private var instance: LoginFailDialogShow? = null
            set(value) {
                field = value
            }
            get() {
                if (field == null) {
                    field = LoginFailDialogShow()
                }
                return field
            }

        @Synchronized
        fun get(): LoginFailDialogShow {
            return instance!!
        }
    }
}
