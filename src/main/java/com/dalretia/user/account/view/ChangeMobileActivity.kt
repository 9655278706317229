/*
 * Lets the user replace their phone number after entering a new number and a verification code.
 * Clicks either request a code or commit through the view model. Two text watchers recompute
 * buttonEnable with isEnable after every edit to either field. When dateResp emits, the value is
 * saved locally and an event is posted before the screen closes.
 */
package com.dalretia.user.account.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.extend.actionSuccess
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.RegexpUtil
import com.dalretia.base.utils.SPUtils
import com.dalretia.user.R
import com.dalretia.user.account.viewmodel.ChangeMobileViewModel
import com.dalretia.user.databinding.ActivityChangeMobileBinding

/**
 * 手机号码更换
 **/
@Route(path = "/usercenter/changeMobile")
class ChangeMobileActivity :
    BaseMvvmActivity<ActivityChangeMobileBinding, ChangeMobileViewModel>(R.layout.activity_change_mobile) {
    override fun observe(v: ChangeMobileViewModel) {
        v.clicked.observe(getMContext(), Observer {
            when (it.contentIfNotHandled) {
                R.id.mBtnCommit -> {
                    v.commit()
                }
                R.id.mTvGetCode -> {
                    // The constant 25 is passed as is to the view model's code request.
                    v.getCode(getMContext(), 25)
                }
            }
        })
        v.dateResp.observe(getMContext(), Observer {
            // The emitted value is written under both "account" and "mobile", and 5 is posted on
            // the "personal_configure" channel for other screens listening there.
            actionSuccess("手机号更换成功") {
                    SPUtils.putString("account", it)
                    SPUtils.putString("mobile", it)
                    LiveEventBus.get().with("personal_configure").post(5)
            }
            // finish is called after actionSuccess returns, outside its block.
            finish()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only afterTextChanged does any work, so the button state follows the fully applied text.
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

    /**
     * The account is trimmed before the phone check, but the code field is only tested for
     * emptiness, so a code of " " counts as entered.
     */
    private fun isEnable():Boolean{
        return RegexpUtil.isPhoneLegal(findViewById<EditText>(R.id.mSetAccount).text.toString().trim()) &&
                !findViewById<EditText>(R.id.mSetCode).text.isNullOrEmpty()
    }
}
