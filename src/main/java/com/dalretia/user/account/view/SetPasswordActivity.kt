/*
 * Drives the screen for setting a new password, reachable through the "/usercenter/setNewPassword"
 * route. A commit click reads the "signature" intent extra and passes it to the view model's
 * commit. The response is then branched on its error code. Success shows a message and only
 * afterwards returns RESULT_OK and closes. While the user types, text watchers on both password
 * fields push isEnable into the view model's buttonEnable. A focus listener toasts when a
 * non-empty password fails the format check.
 */
package com.dalretia.user.account.view

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.base.Event
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.actionSuccess
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.RegexpUtil
import com.dalretia.user.R
import com.dalretia.user.account.viewmodel.SetPasswordViewModel
import com.dalretia.user.databinding.ActivitySetPasswordBinding
import android.content.Context

/**
 * 设置密码
 */
@Route(path = "/usercenter/setNewPassword")
class SetPasswordActivity :
    BaseMvvmActivity<ActivitySetPasswordBinding, SetPasswordViewModel>(R.layout.activity_set_password) {

    override fun observe(v: SetPasswordViewModel) {
        v.clicked.observe(mContext as LifecycleOwner, Observer<Event<Int>> {
            // A click event whose content was already handled yields null and is ignored.
            when (it.getContentIfNotHandled()) {
                R.id.mBtnCommit -> {
                    var signature = ""
                    // A missing extra or any exception while reading it leaves signature as an
                    // empty string, so commit always receives a non-null value.
                    try {
                        signature = intent.getStringExtra("signature") ?: ""
                    } catch (e: Exception) {
                    }
                    v.commit(signature)
                }
            }
        })

        // The codes are handled as on the registration screen: "21004" clears personal info and
        // shows the login-failure dialog, "30001" is only logged, and any other non-zero code is
        // toasted.
        v.setPasswordResp.observe(mContext as LifecycleOwner, Observer<BaseResp<List<Unit>>> {
            when (it.errorCode) {
                "21004" -> {
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity as Context)
                }
                "30001" -> LogUtils.e(it.msg)
                "0" -> {
                    (mContext as Context).actionSuccess("密码修改成功\n请重新登录") {
                        // This runs inside the actionSuccess callback, so the result is set and
                        // the screen closed only after that success message has been handled.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                else -> toastShortOnUi(it.msg)
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check runs only when focus leaves a non-empty password field, so an empty field or
        // typing in progress never triggers the format toast.
        findViewById<EditText>(R.id.mSetPass).onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (!findViewById<EditText>(R.id.mSetPass).text.isNullOrEmpty() && !hasFocus) {
                if (!RegexpUtil.isPassLegal(findViewById<EditText>(R.id.mSetPass).text.toString())) {
                    toastShortOnUi("密码格式错误")
                }
            }
        }

        // Editing either field recomputes the enabled state from both fields.
        findViewById<EditText>(R.id.mSetPass).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.buttonEnable.value = isEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        findViewById<EditText>(R.id.mSetConfirmation).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.buttonEnable.value = isEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

    }

    /**
     * The password must pass RegexpUtil.isPassLegal, untrimmed. The confirmation only needs to be
     * non-empty here; it is not compared with the password.
     */
    private fun isEnable(): Boolean {
        val mSetPass = findViewById<EditText>(R.id.mSetPass).text.toString()
        val mSetConfirmation = findViewById<EditText>(R.id.mSetConfirmation).text
        return when {
            !RegexpUtil.isPassLegal(mSetPass) -> false
            mSetConfirmation.isNullOrEmpty() -> false
            else -> true
        }
    }
}
