/*
 * First step of password recovery: the user enters a phone number and a verification code, then
 * requests the next step. The server reply arrives as checkMsgCodeResp and is dispatched on its
 * errorCode string. On "0" the returned signature is passed to SetPasswordActivity, started for
 * result with request code 1, and this screen closes only when that activity reports RESULT_OK.
 * The submit button's enabled state is recomputed by text watchers on both fields, using the same
 * rule as the phone-change screen.
 */
package com.dalretia.user.account.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.RegexpUtil
import com.dalretia.user.R
import com.dalretia.user.account.viewmodel.ForgotPasswordViewModel
import com.dalretia.user.databinding.ActivityForgotPasswordBinding

/**
 * 忘记密码
 **/

class ForgotPasswordActivity :
    BaseMvvmActivity<ActivityForgotPasswordBinding, ForgotPasswordViewModel>(R.layout.activity_forgot_password) {

    override fun observe(v: ForgotPasswordViewModel) {
        v.clicked.observe(getMContext(), Observer {
            when (it.contentIfNotHandled) {
                R.id.mTvGetCode -> {
                    // The constant 18 is passed as is to the view model's code request.
                    v.getCode(getMContext(), 18)
                }
                R.id.mBtnLogin -> {
                    v.nextStep()
                }
            }
        })
        v.checkMsgCodeResp.observe(getMContext(), Observer {
            // The error codes are compared as strings, not numbers.
            when (it.errorCode) {
                "0" -> {
                    val intent = Intent(getMContext(), SetPasswordActivity::class.java)
                    // The !! throws if a "0" reply carries no data.
                    intent.putExtra("signature", it.data!!.signature)
                    // Request code 1 is the value onActivityResult checks.
                    startActivityForResult(intent,1)
                }
                "21004" -> {
                    // Personal info is cleared, and the login-failure dialog is shown on the
                    // application's current activity, not necessarily this one.
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                }
                "30001" -> {
                    // This code is only logged, with no toast for the user.
                    LogUtils.e(it.msg)
                }
                else ->{
                    // Any other code shows the server's message as a toast.
                    toastShortOnUi(it.msg)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 帐户输入框字符串监听
        findViewById<EditText>(R.id.mSetAccount).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 监听帐户是否输入
                getViewModel().buttonEnable.value = isEnable()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
            }
        })
        // 验证码输入框字符串监听
        findViewById<EditText>(R.id.mSetCode).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 监听验证码是否输入
                getViewModel().buttonEnable.value = isEnable()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
            }
        })
    }

    /** * 根据手机号是否合法、验证码是否为空，来设置按钮显灭。  */
    private fun isEnable(): Boolean {
        // Enabled only when the trimmed account passes RegexpUtil.isPhoneLegal and the code field
        // is non-empty, for example a legal number with code "1234".
        return (RegexpUtil.isPhoneLegal(findViewById<EditText>(R.id.mSetAccount).text.toString().trim()) &&
                !findViewById<EditText>(R.id.mSetCode).text.isNullOrEmpty())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed: a cancelled or unrelated result keeps this screen open so the
        // user can try again.
        if(resultCode == Activity.RESULT_OK && requestCode == 1){
            finish()
        }
    }
}
