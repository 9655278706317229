/*
 * Runs the settings screen, where each tapped row leads to the app store, cache clearing, the
 * about page, account pages, logout, account cancellation or the system notification settings. In
 * observe, three view-model streams are wired up: click ids, the logout response and the
 * account-cancellation result. onCreate shows the cache size and the login-dependent rows, then
 * keeps those rows current through the LiveEventBus events "login_success" and
 * "personal_configure". The password page is opened with request code 1, and a RESULT_OK from it
 * in onActivityResult clears personal data and returns to login.
 */
package com.dalretia.setting.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.extend.afterlogin
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.isLogin
import com.dalretia.base.extend.startLoginActivity
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.model.User
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.widget.EasyDialog
import com.dalretia.setting.R
import com.dalretia.setting.databinding.ActivitySettingBinding
import com.dalretia.setting.viewmodel.SettingViewModel
import kotlinx.android.synthetic.main.activity_setting.*
import org.jetbrains.anko.startActivity

@Route(path = "/setting/set")
class SettingActivity :
    BaseMvvmActivity<ActivitySettingBinding, SettingViewModel>(R.layout.activity_setting) {
    /**
     * Clicks arrive as view ids read through contentIfNotHandled; any value matching no branch,
     * null included, falls into the empty else and does nothing.
     */
    override fun observe(v: SettingViewModel) {
        v.clicked.observe(mContext, Observer {
            when (it.contentIfNotHandled) {

                R.id.mEvaluateTv -> {
                    //跳转到应用市场
                    val uri = Uri.parse("market://details?id=$packageName")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
                R.id.mCacheCleanTv -> {
                    //缓存清理
                    EasyDialog.Builder(mContext)
                        .setTitle("")
                        .setMessage("确认清理缓存？")
                        .setLeftText("取消") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setRightText("确定") { dialog, _ ->
                            CacheUtils.clearAllCache(mContext)
                            // Re-reads the size right after clearing so the label shows the new
                            // total instead of the old one.
                            mCacheTv.text = CacheUtils.getTotalCacheSize(mContext)
                            dialog.dismiss()
                        }
                        .show()
                }
                R.id.mAboutTv -> {
                    //关于我们
                    startActivity<AboutUsActivity>()
                }
                R.id.mChangePassword -> {
                    //修改密码
                    afterlogin {
                        // Request code 1 is the one onActivityResult checks, so a successful
                        // password change logs the user out.
                        ARouter.getInstance().build("/usercenter/updatePassword")
                            .navigation(mContext, 1)
                    }
                }
                R.id.mCancellationAccount -> {
                    //注销账号
                    afterlogin {
                        EasyDialog.Builder(mContext)
                            .setTitle("警告")
                            .setMessage("注销后，您账号下所有的数据都会被删除，请谨慎操作")
                            .setOutsideClose(true)
                            .setLeftText("取消") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setRightText("注销") { dialog, _ ->
                                v.writtenOff()
                                dialog.dismiss()
                            }
                            .show()
                    }
                }
                R.id.mBind -> {
                    afterlogin {
                        ARouter.getInstance().build("/usercenter/bindThirdAccount").navigation()
                    }
                }

                R.id.mChangePhoneBt -> {
                    afterlogin {
                        ARouter.getInstance().build("/usercenter/changeMobile").navigation()
                    }
                }
                R.id.mExitTv -> {
                    //退出登录
                    afterlogin {
                        EasyDialog.Builder(this@SettingActivity)
                            .setMessage("是否退出登录")
                            .setLeftText("取消") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setRightText("确定") { dialog, _ ->
                                dialog.dismiss()
                                // The dialog is dismissed before exit is requested; the logout
                                // itself is finished in the getQuitResp observer.
                                v.exit()
                            }
                            .show()
                    }
                }
                R.id.mMessageSetting -> {
                    gotoSet()
                }
                else -> {
                }
            }
        })
        // Every emission is handled the same way, whatever its content: local personal data is
        // cleared, the login screen opens and this screen closes.
        v.getQuitResp().observe(mContext, Observer {
            cleanPersonalInfo()
            startLoginActivity()
            finish()
        })
        v.getWrittenOff().observe(mContext, Observer {
            // errorCode is compared as a string. "0" clears cache and personal data and then
            // confirms. "30001" is only logged. "21004" clears personal data and shows the
            // login-failure dialog. Any other code shows its msg as a toast.
            when (it.errorCode) {
                "0" -> {
                    // Cache and personal data are cleared before the dialog appears, so they are
                    // already gone even if the user never taps the button.
                    CacheUtils.clearAllCache(mContext)
                    cleanPersonalInfo()
                    EasyDialog.Builder(mContext)
                        .setTitle("")
                        .setMessage("账号已注销")
                        .setLeftText(null)
                        .setRightText("知道了") { dialog, _ ->
                            startLoginActivity()
                            finish()
                            dialog.dismiss()
                        }
                        .show()
                    return@Observer
                }
                "30001" -> {
                    LogUtils.e(it.msg)
                    return@Observer
                }

                "21004" -> {
                    cleanPersonalInfo()
                    // The dialog is shown on whatever activity the application reports as current,
                    // cast to Context, and not necessarily on this one.
                    LoginFailDialogShow.get().show(BaseApplication.app.getCurrentActivity() as Context)
                    return@Observer
                }

                else -> {
                    toastShortOnUi(it.msg)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cache size is computed once on creation and updated again only by the clear-cache
        // confirm button.
        mCacheTv.text = CacheUtils.getTotalCacheSize(mContext)
        // The first state comes from isLogin; later changes come from the "login_success" event,
        // which applies the same two-way rule.
        if (isLogin()) {
            mExitTv.visibility = View.VISIBLE
            mChangePhoneTv.text = User.mobile
        } else {
            mExitTv.visibility = View.GONE
            mChangePhoneTv.text = "未登录"
        }
        // Observed with this activity as lifecycle owner, so the updates are tied to this screen's
        // lifecycle.
        LiveEventBus.get().with("login_success", Boolean :: class.java).observe(this, Observer {
            if (it) {
                mExitTv.visibility = View.VISIBLE
                mChangePhoneTv.text = User.mobile
            } else {
                mExitTv.visibility = View.GONE
                mChangePhoneTv.text = "未登录"
            }
        })
        LiveEventBus.get().with("personal_configure", Int :: class.java).observe(this, Observer{
            // Only the value 5 refreshes the phone label; any other value is ignored.
            if (it == 5) {
                mChangePhoneTv.text = User.mobile
            }
        })
    }

    /**
     * 跳转到通知设置界面
     */
    private fun gotoSet() {
        try {
            val intent = Intent()
            // Branch order matters. O is checked first because it also passes the LOLLIPOP test.
            // For example, API 28 takes the first branch, API 21 to 25 the second, API 19 the
            // third and API 20 the fourth. Below 19 no branch sets an action on the intent.
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    // From O onward, the package is passed under the platform's extra key instead
                    // of the "app_package"/"app_uid" pair used on the older branch.
                    intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", packageName)
                    intent.putExtra("app_uid", applicationInfo.uid)
                }
                Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT -> {
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:$packageName")
                }
                Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT -> {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.data = Uri.fromParts("package", packageName, null)
                }
            }
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            toastShortOnUi("当前页面不存在!")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed: request code 1 ties the result to the password-change
        // navigation, and RESULT_OK means that page reported success, after which the user must
        // log in again.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            cleanPersonalInfo()
            startLoginActivity()
            finish()
        }
    }


}
