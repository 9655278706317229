/*
 * Context and Activity extensions choose resource getters by API level, convert dp, check the
 * network and report action results. Success shows a toast and then runs the callback at once.
 * Failure builds a custom dialog and runs the callback only when that dialog is dismissed. The
 * JvmName-tagged top-level twins take the receiver as their first argument so Java code can call
 * them.
 */
package com.dalretia.base.extend

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.dalretia.base.utils.NetWorkUtils
import com.dalretia.base.utils.SystemUtils
import com.dalretia.base.widget.EasyDialog

@Suppress("DEPRECATION")
fun Context.getResourcesColor(color: Int): Int {
    // From API 23 the overload with a null theme is used, and older versions fall back to the
    // deprecated one-argument form.
    return if (Build.VERSION.SDK_INT >= 23) resources.getColor(color, null) else resources.getColor(color)
}

@JvmName("getResourcesColorOf") fun getResourcesColor(context: Context, color: Int) = context.getResourcesColor(color)

fun Context.getResourcesDrawable(drawable: Int): Drawable {
    // The same split is made at API 21 for drawables.
    return if (Build.VERSION.SDK_INT >= 21) resources.getDrawable(drawable, null) else resources.getDrawable(drawable)
}


fun Activity.hideFragment(manager: FragmentTransaction, fragment: Fragment?) {
    // A null fragment is skipped, and the transaction is not committed here, so the caller must
    // commit it.
    fragment?.let { manager.hide(it) }
}

@JvmName("hideFragmentOf") fun hideFragment(activity: Activity, manager: FragmentTransaction, fragment: Fragment?) = activity.hideFragment(manager, fragment)

fun Context.dp2px(value: Float): Float {
    return SystemUtils.dp2px(value)
}

@JvmName("noNetOf") fun noNet(context: Context) = context.noNet()

fun Context.noNet(): Boolean {
    return !NetWorkUtils.isNetWorkAvailable(this)
}

fun Context.actionSuccess(msg: String, titleMsg: String = "操作成功", method: () -> Unit) {
    // An empty msg falls back to titleMsg, so actionSuccess with "" shows 操作成功. The callback runs
    // as soon as toastShortOnUi returns.
    toastShortOnUi(if (msg.isEmpty()) titleMsg else msg)
    method()

}

@JvmName("actionSuccessOf") fun actionSuccess(context: Context, msg: String, titleMsg: String = "操作成功", method: () -> Unit) = context.actionSuccess(msg, titleMsg, method)

@JvmName("actionFailOf") fun actionFail(context: Context, msg: String, titleMsg: String = "操作失败", method: () -> Unit) = context.actionFail(msg, titleMsg, method)

@SuppressLint("InflateParams")
fun Context.actionFail(msg: String, titleMsg: String = "操作失败", method: () -> Unit) {
    val dialog =
        LayoutInflater.from(this).inflate(com.dalretia.base.R.layout.dialog_action_layout, null)
    val mIvDismiss = dialog.findViewById<View>(com.dalretia.base.R.id.mIvDismiss)
    val mTvTitle = dialog.findViewById<TextView>(com.dalretia.base.R.id.mTvTitle)
    val mIvStateIcon = dialog.findViewById<ImageView>(com.dalretia.base.R.id.mIvStateIcon)
    val mTvContent = dialog.findViewById<TextView>(com.dalretia.base.R.id.mTvContent)
    val mBtnIKnow = dialog.findViewById<View>(com.dalretia.base.R.id.mBtnIKnow)
    mTvContent.text = msg
    mTvTitle.text = titleMsg
    mIvStateIcon.setImageResource(com.dalretia.base.R.drawable.action_fail)
    // Empty title and side texts leave only the inflated view as content. Because method sits in
    // the dismiss listener, it runs only after the dialog closes.
    val mDialog =
        EasyDialog.Builder(this).setContentView(dialog).setRightText("").setLeftText("")
            .setTitle("").setOnDismissListener {
                method()
            }
    mDialog.show()
    // Both the I-know button and the close icon only dismiss the dialog, and the callback comes
    // from the dismiss listener.
    mBtnIKnow.onClick { mDialog?.dismiss() }
    mIvDismiss.onClick { mDialog?.dismiss() }
}
