/*
 * Drives the phone-number registration screen: the view model reports button clicks and the login
 * result as LiveData, and observe routes clicks to code sending, registration, going back or the
 * user agreement. Registration results are sorted by error code: success stores the login and
 * returns RESULT_OK to the caller, and other codes show a dialog, log or toast. onCreate wires
 * text watchers on the phone and code fields so that isEnable is recomputed on every edit and
 * pushed into the view model's buttonEnable. It also builds the tappable agreement text. onStart
 * and onStop report this screen opening and closing.
 */
package com.dalretia.user.account.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalretia.base.Event
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.behavior.event.UserActionManager
import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.base.data.remote.BaseResp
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
import com.dalretia.user.account.model.LoginResp
import com.dalretia.user.account.viewmodel.RegisterViewModel
import com.dalretia.user.databinding.ActivityRegisterBinding

/**
 * 注册
 */
class RegisterActivity : BaseMvvmActivity<ActivityRegisterBinding, RegisterViewModel>(R.layout.activity_register) {
    override fun observe(v: RegisterViewModel) {
        v.clicked.observe(mContext as LifecycleOwner, Observer<Event<Int>> {
            // The Event wrapper hands its content out once; a content that was already handled
            // comes back as null and matches no branch, so a click is not acted on twice.
            when (it.getContentIfNotHandled()) {
                R.id.mTvGetCode -> {
                    v.getCode(mContext as Context, 17)
                }
                // Closing this screen returns to whichever screen started it, which is taken to be
                // login.
                R.id.mTvHaveAccount -> {
                    //跳登录
                    finish()
                }
                R.id.mBtnRegister -> {
                    //注册
                    v.register()
                }
                R.id.mTvAgree -> {
                    //用户协议
                    startUserProtocolActivity()
                }
            }
        })

        // Only "0" is success. "21004" clears stored personal info and shows the login-failure
        // dialog, and "30001" is only logged with no toast. Any other code toasts the server
        // message.
        v.loginResp.observe(mContext as LifecycleOwner, Observer<BaseResp<LoginResp>> {
            when (it.errorCode) {
                "21004" -> {
                    cleanPersonalInfo()
                    // The dialog is shown on BaseApplication's current activity rather than on
                    // this one.
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity as Context)
                }
                "30001" -> LogUtils.e(it.msg)
                "0" -> {
                    // data is force-unwrapped, so a "0" response with null data throws here.
                    // setResult must come before finish so the caller receives RESULT_OK.
                    LoginSuccess().success(it.data!!)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else -> {
                    toastShortOnUi(it.msg)
                }
            }
        })


    }

    override fun onStart() {
        super.onStart()
        // Paired with the CLOSE post in onStop, so each visible period of this screen is reported
        // as one OPEN and one CLOSE with the same id.
        UserActionManager.getInstance().post(UserAction(UserAction.Action.OPEN, 33))
    }

    override fun onStop() {
        super.onStop()
        UserActionManager.getInstance().post(UserAction(UserAction.Action.CLOSE, 33))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both watchers recompute the whole enabled state after each edit, so the button state
        // always reflects both fields together.
        findViewById<SuperEditText>(R.id.mSetAccount).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.buttonEnable.value = isEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        findViewById<SuperEditText>(R.id.mSetCode).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.buttonEnable.value = isEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // A span object can occupy only one range in a Spannable, so a second span with the same
        // click and style is needed to cover the second range.
        val span1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startUserProtocolActivity()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#22272E")
                ds.isUnderlineText = false//设置是否有下划线
                ds.bgColor = Color.WHITE//设置背景色
            }
        }
        val span2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startUserProtocolActivity()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#22272E")
                ds.isUnderlineText = false//设置是否有下划线
                ds.bgColor = Color.WHITE//设置背景色
            }
        }

        // The text is 17 characters: the 8-character prefix before 《 and the 9 characters 《…》.
        val text = "注册表示您已同意《演示站用户协议》"
        val spannableString = SpannableString(text)
        // Covers indices 8 to 15, which is 《 and the name, but not the closing 》.
        spannableString.setSpan(span1, 8, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // With length 17 this spans indices 9 to 16, which is the name and 》. Together with span1,
        // every character from 《 to 》 is tappable, and the two ranges overlap on the name.
        spannableString.setSpan(span2, text.length - 8, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.mTvShowAgreement).text = spannableString
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        findViewById<TextView>(R.id.mTvShowAgreement).movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Enabled only when the trimmed phone number passes RegexpUtil.isPhoneLegal and the code field
     * is non-empty. The code is not trimmed, so a code of only spaces still counts as entered.
     */
    private fun isEnable(): Boolean {
        val phone = findViewById<SuperEditText>(R.id.mSetAccount).text.toString().trim()
        val code = findViewById<SuperEditText>(R.id.mSetCode).text
        return when {
            !RegexpUtil.isPhoneLegal(phone) -> false
            code.isNullOrEmpty() -> false
            else -> true
        }
    }
}
