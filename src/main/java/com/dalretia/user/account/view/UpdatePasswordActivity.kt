/*
 * Sets or changes the user's password. Edits to the new, confirmation and old password fields feed
 * isEnable, which drives the view model's buttonEnable. The commit click goes to the view model,
 * and its updateResp decides what to show and whether to close. Whether the old password is
 * required comes from viewModel.userHavePass, while the success path after commit is chosen from
 * User.has_pass.
 */
package com.dalretia.user.account.view

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.actionSuccess
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.model.User
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.RegexpUtil
import com.dalretia.base.utils.SPUtils
import com.dalretia.user.R
import com.dalretia.user.account.viewmodel.UpdatePasswordViewModel
import com.dalretia.user.databinding.ActivityUpdatePasswordBinding
import kotlinx.android.synthetic.main.activity_update_password.*

@Route(path = "/usercenter/updatePassword")
class UpdatePasswordActivity : BaseMvvmActivity<ActivityUpdatePasswordBinding, UpdatePasswordViewModel>(R.layout.activity_update_password) {
    override fun observe(v: UpdatePasswordViewModel) {
        // Only the commit button id triggers anything, and the request itself is made by the view
        // model.
        v.clicked.observe(mContext as LifecycleOwner) {
            when (it.contentIfNotHandled) {
                R.id.mBtnCommit -> {
                    v.commit()
                }
            }
        }
        v.updateResp.observe(mContext as LifecycleOwner) {
            // Non-zero codes are handled as on the binding screen: "30001" is only logged, "21004"
            // clears personal info and shows the login-fail dialog, and any other code toasts the
            // message.
            when (it.errorCode) {
                "0" -> {
                    // When has_pass is 0, the dialog reports that the password was set, 1 is
                    // stored under "has_pass", and the callback just finishes. Otherwise the
                    // dialog says the password was changed and asks for a new login, and its
                    // callback sets RESULT_OK before finishing. Only the change path reports a
                    // result to the caller.
                    if (User.has_pass == 0) {
                        SPUtils.putInt("has_pass", 1)
                        actionSuccess("密码设置成功", "设置成功") {
                            finish()
                        }
                    } else {
                        actionSuccess("密码修改成功\n请重新登录", "修改成功") {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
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
        // All three fields get the same watcher, so an edit in any of them recomputes the button
        // state.
        textWhatch(mSetPass)
        textWhatch(mSetPassConfirmation)
        textWhatch(mSetOldPass)
        // The format is checked only when the field loses focus while holding text. An empty
        // field, or gaining focus, shows nothing. The toast only warns and leaves the text in
        // place.
        mSetPass.setOnFocusChangeListener { view, hasFocus ->
            if (!mSetPass.text.isNullOrEmpty() && !hasFocus) {
                if (!RegexpUtil.isPassLegal(mSetPass.text.toString())) {
                    toastShortOnUi("密码格式错误")
                }
            }
        }
    }

    private fun isEnable(): Boolean {
        // userHavePass must hold a value or the !! throws. When it is true, the old password must
        // also be filled in. For example, a legal new password and a filled confirmation with an
        // empty old password gives false. The confirmation is only checked for being non-empty
        // here.
        return if (viewModel.userHavePass.value!!) {
            //已设置登录密码
            RegexpUtil.isPassLegal(mSetPass.text.toString()) && !mSetPassConfirmation.text.isNullOrEmpty() && !mSetOldPass.text.isNullOrEmpty()
        } else {
            RegexpUtil.isPassLegal(mSetPass.text.toString()) && !mSetPassConfirmation.text.isNullOrEmpty()
        }
    }

    private fun textWhatch(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.buttonEnable.value = isEnable()
            }

        })
    }
}
