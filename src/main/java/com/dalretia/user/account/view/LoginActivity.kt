/*
 * Runs the account-and-password login screen and the QQ and WeChat sign-ins. Button clicks arrive
 * as events on the view model's clicked stream, and observe routes them to password login, other
 * account screens or the ShareSDK sign-in. A ShareSDK sign-in comes back through the
 * PlatformActionListener callbacks, which pass the platform's unionid to viewModel.loginByThird.
 * The answer then arrives on thirdLoginResp, which either completes the login or opens account
 * binding. Text watchers keep the view model's buttonEnable flag in step with the two input
 * fields, and onStart/onStop post paired OPEN and CLOSE user actions.
 */
package com.dalretia.user.account.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.behavior.event.UserActionManager
import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.startUserProtocolActivity
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.RegexpUtil
import com.dalretia.user.R
import com.dalretia.user.account.LoginSuccess
import com.dalretia.user.account.viewmodel.LoginViewModel
import com.dalretia.user.databinding.ActivityLoginBinding
import kotlinx.android.synthetic.main.activity_login.*
import org.jetbrains.anko.startActivity

/**
 * 登录
 */
@Route(path = "/usercenter/login")
class LoginActivity : BaseMvvmActivity<ActivityLoginBinding, LoginViewModel>(R.layout.activity_login), PlatformActionListener {

    /**
     * All three observers use this activity as the lifecycle owner, so they only deliver while it
     * is active. A click event whose content comes back null falls into the empty null branch and
     * is ignored.
     */
    override fun observe(v: LoginViewModel) {
        v.clicked.observe(mContext as LifecycleOwner, Observer {
            when (it.contentIfNotHandled) {
                R.id.mBtnLogin -> {
                    v.loginByPassword()
                }
                R.id.mTvLoginByCode -> {
                    // Finishing here means Back from code login does not return to this screen.
                    startActivity<MobileLoginActivity>()
                    finish()
                }
                R.id.mTvRegister -> {
                    // Request code 2 is matched in onActivityResult, which closes this screen when
                    // registration returns RESULT_OK.
                    startActivityForResult(Intent(mContext, RegisterActivity::class.java), 2)
                }
                R.id.mTvForgot -> {
                    startActivity<ForgotPasswordActivity>()
                }
                R.id.mLlLoginByWechat -> {
                    loginByWechat()
                }
                R.id.mLlLoginByQQ -> {
                    loginByQQ()
                }
                R.id.mTvAgree -> {
                    startUserProtocolActivity()
                }
                null -> {
                }
                else -> {
                    toastShortOnUi("what is you click?")
                }
            }
        })
        // On errorCode "0" the response data is forced non-null and handed to LoginSuccess before
        // the screen closes.
        v.loginResp.observe(mContext as LifecycleOwner, Observer {
            when (it.errorCode) {
                "0" -> {
                    LoginSuccess().success(it.data!!)
                    finish()
                }
                "30001" -> {
                    // For this code the message is only logged, with no toast to the user.
                    LogUtils.e(it.msg)
                }
                "21004" -> {
                    // For this code stored personal info is cleared and the dialog is shown on the
                    // application's current activity rather than on this one.
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                }
                else -> {
                    toastShortOnUi(it.msg)
                }
            }
        })
        // A "0" response with null data is dropped. With data, is_reg equal to "1" completes the
        // login like a password login, and any other value sends the user to bind an account.
        v.thirdLoginResp.observe(mContext as LifecycleOwner, Observer {
            when (it.errorCode) {
                "0" -> {
                    if (it.data == null) {
                        return@Observer
                    }
                    if (it.data != null) {
                        if (it.data!!.is_reg == "1") {
                            LoginSuccess().success(it.data!!)
                            finish()
                        } else {
                            val intent = Intent(mContext, ThirdAccountBindingActivity::class.java)
                            // Null openid or login_type are passed on as empty strings. Request
                            // code 3 lets a successful binding close this screen.
                            intent.putExtra("openid", it.data!!.openid ?: "")
                            intent.putExtra("login_type", it.data!!.login_type ?: "")
                            startActivityForResult(intent, 3)
                        }
                    }

                }
                "30001" -> {
                    LogUtils.e(it.msg)
                }
                "21004" -> {
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                }
                else -> {
                    toastShortOnUi(it.msg)
                }
            }
        })
    }

    override fun immersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both watchers recompute buttonEnable after every edit, so the flag always reflects the
        // current contents of both fields.
        mSetAccount.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                viewModel.buttonEnable.value = isEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }
        })
        mSetPassword.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                viewModel.buttonEnable.value = isEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun isEnable(): Boolean {
        // Both conditions must hold. A legal phone number with an empty password gives false.
        // Surrounding spaces around the account are trimmed before the phone check, but the
        // password is not trimmed.
        return RegexpUtil.isPhoneLegal(mSetAccount.text.toString().trim()) && !mSetPassword.text.isNullOrEmpty()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is acted on. Request codes 1, 2 and 3 each close this screen, and a
        // cancelled result leaves it open.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    finish()
                }

                2 -> {//注册成功 finish
                    finish()
                }
                3 -> {//绑定账号成功 finish
                    finish()
                }
            }
        }
    }

    fun loginByQQ() {
        // This activity is set as the listener, so the ShareSDK outcome comes back through
        // onComplete, onError or onCancel.
        val platform: Platform = ShareSDK.getPlatform(QQ.NAME)
        platform.setPlatformActionListener(this)
        platform.SSOSetting(false)
        if (!platform.isClientValid()) {
            toastShortOnUi("QQ未安装,请先安装QQ")
        }
        authorize(platform)
    }

    fun loginByWechat() {
        val platform: Platform = ShareSDK.getPlatform(Wechat.NAME)
        platform.setPlatformActionListener(this)
        platform.SSOSetting(false)
        // Without a valid WeChat client this returns before authorize, so no loading indicator is
        // shown.
        if (!platform.isClientValid()) {
            toastShortOnUi("微信未安装,请先安装微信")
            return
        }
        authorize(platform)
    }

    /**
     * A null platform is ignored. Otherwise the loading indicator is shown and any existing
     * authorization is removed before showUser(null) requests the user. Each of the three listener
     * callbacks hides the loading indicator.
     */
    private fun authorize(platform: Platform?) {
        if (platform == null) {
            return
        }
        showLoading()
        if (platform.isAuthValid) {
            platform.removeAccount(true)
        }
        platform.showUser(null)

    }

    override fun onCancel(platform: Platform?, i: Int) {
        toastShortOnUi("已取消登录")
        hideLoading()
    }

    /**
     * The toast and hideLoading are posted through runOnUiThread, so they run on the main thread.
     */
    override fun onError(platform: Platform?, i: Int, t: Throwable?) {
        runOnUiThread(object : Runnable {
            override fun run() {
                toastShortOnUi("登录失败，请稍后重试 " + t.toString())
                hideLoading()
            }
        })

    }

    /**
     * The platform is identified by the name stored in its db. WeChat maps to login type "2" and
     * QQ to "1", and each sends its stored unionid. A missing unionid throws, is caught, and shows
     * a retry toast. Any other platform only hides the loading indicator.
     */
    override fun onComplete(platform: Platform?, i: Int, result: HashMap<String, Any>?) {
        LogUtils.i("开始三方登陆")
        runOnUiThread(object : Runnable {
            override fun run() {
                hideLoading()
                if (platform?.getDb()?.getPlatformNname() == Wechat.NAME) {
                    try {
                        if (platform?.getDb()?.get("unionid") == null)
                            throw NullPointerException()
                        viewModel.loginByThird("2", platform?.getDb()?.get("unionid")!!)
                    } catch (e: Exception) {
                        toastShortOnUi("登录失败，请重试")
                    }
                } else if (platform?.getDb()?.getPlatformNname() == QQ.NAME) {
                    try {
                        if (platform?.getDb()?.get("unionid") == null)
                            throw NullPointerException()
                        viewModel.loginByThird("1", platform?.getDb()?.get("unionid")!!)
                    } catch (e: Exception) {
                        toastShortOnUi("登录失败，请重试")
                    }
                }

            }
        })

    }

    override fun onStart() {
        super.onStart()
        // The OPEN posted here and the CLOSE posted in onStop share the id 22, pairing each period
        // in which the screen is visible.
        UserActionManager.getInstance().post(UserAction(UserAction.Action.OPEN, 22))
    }

    override fun onStop() {
        super.onStop()
        UserActionManager.getInstance().post(UserAction(UserAction.Action.CLOSE, 22))
    }

}
