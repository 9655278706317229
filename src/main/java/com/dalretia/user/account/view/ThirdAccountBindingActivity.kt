/*
 * Lets the user link a third-party sign-in to a phone number. The view model raises click events
 * and a bind response, and this activity reacts to both. The openid and login_type it sends come
 * from the launching intent. Two text watchers keep the view model's buttonEnable in step with the
 * phone and code fields through isEnable.
 */
package com.dalretia.user.account.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.RegexpUtil
import com.dalretia.user.R
import com.dalretia.user.account.LoginSuccess
import com.dalretia.user.account.viewmodel.ThirdAccountViewModel
import com.dalretia.user.databinding.ActivityThirdAccountBindingBinding
import kotlinx.android.synthetic.main.activity_third_account_binding.*

class ThirdAccountBindingActivity: BaseMvvmActivity<ActivityThirdAccountBindingBinding, ThirdAccountViewModel>(R.layout.activity_third_account_binding) {
    override fun observe(v: ThirdAccountViewModel) {
        // Click events carry a view id. Only the get-code and bind buttons are acted on, and any
        // other id is ignored.
        v.clicked.observe(mContext as LifecycleOwner){
            when (it.contentIfNotHandled) {
                R.id.mTvGetCode -> {
                    v.getCode(mContext as Context)
                }
                R.id.mBtnBind -> {
                    // Both extras are read when the button is clicked and are passed on as they
                    // are. getStringExtra gives null if the launcher did not supply one.
                    v.bind(intent.getStringExtra("openid"), intent.getStringExtra("login_type"))
                }
            }
        }
        v.bingResp.observe(mContext as LifecycleOwner){
            // Code "0" completes the login with the returned data and returns RESULT_OK to the
            // caller; that data must be non-null or the !! throws. Code "30001" is only logged.
            // Code "21004" clears stored personal info and shows the login-fail dialog on whatever
            // activity is current. Any other code toasts the server message.
            when (it.errorCode) {
                "0" -> {
                    LoginSuccess().success(it.data!!)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                "30001" -> {
                    LogUtils.e(it.msg)
                }
                "21004"->{
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                }
                else -> {
                    toastShortOnUi(it.msg)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both watchers recompute after every edit, so the button state follows the current
        // contents of both fields.
        mSetAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.buttonEnable.value = isEnable()
            }
        })
        mSetCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.buttonEnable.value = isEnable()
            }
        })
    }

    private fun isEnable(): Boolean {
        // The phone is trimmed before the regex check, so surrounding spaces do not disable the
        // button. The code only needs to be non-empty: a legal phone with an empty code field
        // gives false.
        val phone = mSetAccount.text.toString().trim()
        return RegexpUtil.isPhoneLegal(phone) && !mSetCode.text.isNullOrEmpty()
    }
}
