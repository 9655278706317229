/*
 * Runs phone-number and code login, plus QQ and WeChat third-party login, for a screen driven by
 * MobileLoginViewModel. Button clicks reach the activity as events on the view model's clicked
 * stream and are dispatched in observe. Code-login results return on loginResp and third-party
 * results on thirdLoginResp. Third-party login first authorizes through ShareSDK, whose listener
 * callbacks are moved to the UI thread before the union id is passed to loginByThird. The login
 * button's enabled state is recomputed from both text fields after every edit.
 */
package com.dalretia.user.account.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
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
import com.dalretia.base.widget.SuperEditText
import com.dalretia.user.R
import com.dalretia.user.account.LoginSuccess
import com.dalretia.user.account.viewmodel.MobileLoginViewModel
import com.dalretia.user.databinding.ActivityMobileLoginBinding
import org.jetbrains.anko.internals.AnkoInternals

//手机登录
class MobileLoginActivity :
    BaseMvvmActivity<ActivityMobileLoginBinding, MobileLoginViewModel>(R.layout.activity_mobile_login),
    PlatformActionListener {

    override fun observe(v: MobileLoginViewModel) {
        v.clicked.observe(mContext, Observer {
            // Each click is read through contentIfNotHandled; a null result matches no branch, so
            // nothing happens.
            when (it.contentIfNotHandled) {
                R.id.mTvGetCode -> v.getCode(mContext, 16)
                R.id.mBtnLogin -> v.loginByCode()
                R.id.mTvLoginByCode -> {
                    // Opens LoginActivity with no extras and finishes, so this screen does not
                    // stay on the back stack.
                    AnkoInternals.internalStartActivity(this, LoginActivity::class.java, arrayOf())
                    finish()
                }
                R.id.mLlLoginByWechat -> loginByWechat()
                R.id.mLlLoginByQQ -> loginByQQ()
                R.id.mTvAgree -> {
                    startUserProtocolActivity()
                }
            }
        })
        v.loginResp.observe(mContext, Observer {
            // Error codes are compared as strings: "0" completes login, "21004" clears personal
            // info and shows a dialog, "30001" is only logged, and any other code shows its
            // message as a toast.
            when (it.errorCode) {
                "0" -> {
                    // The !! throws if a "0" response arrives without data.
                    LoginSuccess().success(it.data!!)
                    setResult(android.app.Activity.RESULT_OK)
                    finish()
                }
                "21004" -> {
                    cleanPersonalInfo()
                    // The dialog is shown on the application's current activity, not necessarily
                    // this one.
                    LoginFailDialogShow.get().show(BaseApplication.app.getCurrentActivity())
                }
                "30001" -> LogUtils.e(it.msg)
                else -> toastShortOnUi(it.msg)
            }
        })
        v.thirdLoginResp.observe(mContext, Observer {
            when (it.errorCode) {
                "0" -> when {
                    // A "0" response with null data matches no branch and is silently ignored; the
                    // loading indicator was already hidden in onComplete.
                    it.data != null -> 
                        if (it.data?.is_reg == "1") { //已经绑定
                            LoginSuccess().success(it.data!!)
                            setResult(android.app.Activity.RESULT_OK)
                            finish()
                            
                        } else { //需要绑定
                            // An unbound account goes to ThirdAccountBindingActivity with openid
                            // and login_type, each defaulting to an empty string; request code 3
                            // is handled in onActivityResult.
                            val inten = Intent(mContext, ThirdAccountBindingActivity::class.java)
                            inten.putExtra("openid", it.data?.openid ?: "")
                            inten.putExtra("login_type",it.data?.login_type ?: "")
                            startActivityForResult(inten,3)
                        }
                    
                }
                "21004" -> {
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.getCurrentActivity())
                }
                "30001" -> LogUtils.e(it.msg)
                else -> toastShortOnUi(it.msg)
            }
        })
    }

    override fun immersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white) //设置状态栏颜色
            .navigationBarColor(R.color.white) //设置导航栏颜色
            .fitsSystemWindows(true) //解决状态栏和布局重叠问题
            .statusBarDarkFont(true) //搭配沉浸式使用，状态栏字体为黑色
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both fields use the same watcher, so an edit to either one recomputes buttonEnable.
        findViewById<SuperEditText>(R.id.mSetAccount).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.buttonEnable.value = isEnable()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        findViewById<SuperEditText>(R.id.mSetCode).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.buttonEnable.value = isEnable()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Returns true only when the trimmed account passes RegexpUtil.isPhoneLegal and the code field
     * is non-empty. For example, a legal number with an empty code gives false. The code is not
     * trimmed, so a single space counts as non-empty.
     */
    private fun isEnable(): Boolean {
        val mobile: String = findViewById<SuperEditText>(R.id.mSetAccount).text.toString()
        return if (RegexpUtil.isPhoneLegal(mobile.trim())) {
            if (findViewById<SuperEditText>(R.id.mSetCode).text?.isNotEmpty() == true) {
                true
            } else false
        } else {
            false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result leaves the activity open; request codes 1, 2 and 3 are treated alike.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    finish()
                }
                2 -> {
                    finish()
                }
                3 -> {
                    finish()
                }
            }
        }
    }


    //QQ登录
    fun loginByQQ() {
        val plat = ShareSDK.getPlatform(QQ.NAME)
        plat.platformActionListener = this
        plat.SSOSetting(false)
        // Unlike WeChat, a missing QQ client only shows a toast, and authorization still goes
        // ahead.
        if (!plat.isClientValid) toastShortOnUi("QQ未安装,请先安装QQ")
        authorize(plat)
    }

    //微信登录
    fun loginByWechat() {
        val plat = ShareSDK.getPlatform(Wechat.NAME)
        plat.platformActionListener = this
        plat.SSOSetting(false)
        //微信是否安装
        if (!plat.isClientValid) {
            toastShortOnUi("微信未安装,请先安装微信")
            // A missing WeChat client stops the flow here, before any loading indicator is shown.
            return
        }
        authorize(plat)
    }

    //微信、QQ登录
    private fun authorize(plat: Platform?) {
        if (plat == null) return
        // The loading indicator shown here is hidden again in onCancel, onError or onComplete.
        showLoading()
        // Clearing a still-valid authorization first makes showUser authorize again instead of
        // reusing the stored one.
        if (plat.isAuthValid) plat.removeAccount(true)
        plat.showUser(null)
    }

    override fun onCancel(platform: Platform?, action: Int) {
        // Toasts and the loading view are UI work, so each listener callback runs its body through
        // runOnUiThread.
        runOnUiThread {
            toastShortOnUi("已取消登录")
            hideLoading()
        }
    }

    override fun onError(platform: Platform?, action: Int, t: Throwable?) {
        runOnUiThread {
            toastShortOnUi("登录失败，请稍后重试 " + t)
            hideLoading()
        }
    }

    override fun onComplete(platform: Platform?, action: Int, result: HashMap<String?, Any?>?) {
        runOnUiThread {
            hideLoading()
            // Branches on the platform name: WeChat sends login type "2" and QQ sends "1"; any
            // other name does nothing.
            when (platform?.db?.platformNname) {
                Wechat.NAME -> {
                    val unionid = platform?.db?.get("unionid")
                    try {
                        // If the platform db holds no unionid, the !! throws; the catch turns
                        // that, or any exception from the call, into a retry toast.
                        viewModel.loginByThird("2", unionid!!)
                    } catch (e: Exception) {
                        toastShortOnUi("登录失败，请重试")
                    }
                }
                QQ.NAME -> {
                    val unionid = platform?.db?.get("unionid")
                    try {
                        viewModel.loginByThird("1", unionid!!)
                    } catch (e: Exception) {
                        toastShortOnUi("登录失败，请重试")
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // An OPEN action is posted on every onStart and a CLOSE action with the same id on every
        // onStop, so each pair brackets one visible period.
        UserActionManager.getInstance().post(UserAction(UserAction.Action.OPEN, 23))
    }

    override fun onStop() {
        super.onStop()
        UserActionManager.getInstance().post(UserAction(UserAction.Action.CLOSE, 23))
    }
}
