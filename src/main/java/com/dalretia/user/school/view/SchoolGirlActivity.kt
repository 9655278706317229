/*
 * Screen that lets the user copy a WeChat or QQ contact ID to the clipboard from a bottom dialog
 * and then open that app. The IDs are read from SPUtils under "kefu_weixin" and "kefu_qq"; if one
 * is missing or empty, a toast asks the user to retry, and nothing is copied or launched. onStart
 * and onStop post a paired OPEN and CLOSE user action with the same id, so each visible session is
 * logged once.
 */
package com.dalretia.user.school.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.dalretia.base.base.BaseActivity
import com.dalretia.base.behavior.event.UserActionManager
import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.base.extend.onClick
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.utils.SPUtils
import com.dalretia.base.widget.DialogView
import com.dalretia.user.R
import kotlinx.android.synthetic.main.activity_school_girl.*

class SchoolGirlActivity : BaseActivity() {

    override fun inflateLayout() {
        setContentView(R.layout.activity_school_girl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTvAddSchoolGirl.onClick {
            // 添加联系人
            val dialogView = DialogView.Builder(mContext)
            // Inflated with a null parent because the dialog supplies the container through
            // setContentView below.
            val contentView = LayoutInflater.from(mContext).inflate(R.layout.chose_school_gril_contact,null)
            contentView.findViewById<View>(R.id.mLlCopyWechat).onClick {
                // 复制微信号
                copyWechat()
                // The dialog closes after the tap whether or not the copy succeeded.
                dialogView.dismiss()
            }
            contentView.findViewById<View>(R.id.mLlCopyQQ).onClick {
                // 复制QQ号
                copyQQ()
                dialogView.dismiss()
            }
            dialogView.setContentView(contentView)
            // Tapping outside the dialog closes it without copying anything.
            dialogView.setOutsideClose(true)
            dialogView.showBottom()
        }
    }

    /**
     * 复制微信号
     */
    fun copyWechat() {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mWechat = SPUtils.getString("kefu_weixin","")
        // isNullOrEmpty also catches the "" default that SPUtils returns when the key was never
        // saved.
        if (mWechat.isNullOrEmpty()) toastShortOnUi("没有获取到微信号，请稍后重试")
        else {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", mWechat))
            toastShortOnUi("豌豆学妹微信号已经复制，请在微信中粘贴查找添加哦~")
            // WeChat is opened only after a successful copy, so the ID is ready to paste there.
            openWechat()
        }
    }

    /**
     * 复制QQ
     */
    fun copyQQ() {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mQQ = SPUtils.getString("kefu_qq","")
        // Same empty check as WeChat, with the "" default for a missing key.
        if (mQQ.isNullOrEmpty()) toastShortOnUi("没有获取到QQ号，请稍后重试")
        else {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", mQQ))
            toastShortOnUi("豌豆学妹QQ号已经复制，请在QQ中粘贴查找添加哦~")
            // QQ is opened only after the ID is on the clipboard.
            openQQ()
        }
    }

    override fun immersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarView(R.id.mStatusView)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * 打开微信
     */
    private fun openWechat() {
        try {
            val launchIntent: Intent? = packageManager
                .getLaunchIntentForPackage("com.tencent.mm")
            // The intent is rebuilt as a fresh launcher intent, taking only the component from the
            // package's own launch intent.
            val mIntent = Intent(Intent.ACTION_MAIN)
            mIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            // NEW_TASK opens the other app in its own task instead of stacking it on this screen.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mIntent.component = launchIntent?.component
            startActivity(mIntent)
        } catch ( e: Exception) {
            e.printStackTrace()
            toastShortOnUi("请先下载安装微信")
        }
    }

    /**
     * 打开QQ
     */
    private fun openQQ() {
        try {
            val launchIntent: Intent? = packageManager
                .getLaunchIntentForPackage("com.tencent.mobileqq")
            val mIntent = Intent(Intent.ACTION_MAIN)
            mIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mIntent.component = launchIntent?.component
            startActivity(mIntent)
        } catch ( e: Exception) {
            e.printStackTrace()
            toastShortOnUi("请先下载安装QQ")
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the CLOSE post in onStop, both using id 16.
        UserActionManager.getInstance().post(UserAction(UserAction.Action.OPEN, 16))
    }

    override fun onStop() {
        super.onStop()
        UserActionManager.getInstance().post(UserAction(UserAction.Action.CLOSE, 16))
    }
}
