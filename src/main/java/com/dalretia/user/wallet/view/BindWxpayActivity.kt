/*
 * Runs the screen for binding a WeChat receiving account, driving BindCardViewModel the same way
 * as the Alipay screen but passing 2 to commit. The account is not typed in. Instead, onCreate
 * copies the openid and nickname intent extras into the view model's bindCardReq, so only the name
 * and code fields gate the submit button. Results arrive on respData and are routed by errorCode:
 * RESULT_OK and finish on "0", a cleared session and login dialog on "21004", a log line on
 * "30001", and a toast otherwise.
 */
package com.dalretia.user.wallet.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.actionSuccess
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.user.R
import com.dalretia.user.databinding.ActivityBindWxpayBinding
import com.dalretia.user.wallet.viewmodel.BindCardViewModel
import kotlinx.android.synthetic.main.activity_bind_wxpay.*

class BindWxpayActivity : BaseMvvmActivity<ActivityBindWxpayBinding, BindCardViewModel>(
    R.layout.activity_bind_wxpay
) {
    override fun observe(v: BindCardViewModel) {
        v.run {
            clicked.observe(mContext, Observer {
                when (it.getContentIfNotHandled()) {
                    R.id.mBtnCommit -> {
                        this.commit(2)
                    }

                    R.id.mTvGetCode -> {
                        this.getCode(mContext)
                    }

                    else -> {
                    }
                }
            })
            respData.observe(mContext, Observer {
                when (it.errorCode) {
                    "0" -> {
                        actionSuccess("已成功绑定微信收款账户", method = {
                            setResult(Activity.RESULT_OK)
                            finish()
                        })
                    }
                    "21004" -> {
                        cleanPersonalInfo()
                        LoginFailDialogShow
                            .get()
                            .show(BaseApplication.app.currentActivity as Context)
                    }
                    "30001" -> {
                        LogUtils.e(it.msg)
                    }
                    else -> {
                        toastShortOnUi(it.msg)
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null when the starting intent lacks the extra, and that null is
        // copied into the request as it is.
        val openid = intent.getStringExtra("openid")
        val nickname = intent.getStringExtra("nickname")
        // bindCardReq.value must already be non-null when onCreate runs, or the !! throws
        // NullPointerException.
        viewModel.bindCardReq.value!!.nick_name = nickname
        viewModel.bindCardReq.value!!.card = openid
        // The same mutated object is re-posted so that bindCardReq observers see the new fields.
        // postValue hands it to the main thread later rather than immediately.
        viewModel.bindCardReq.postValue(viewModel.bindCardReq.value)

        this.mEtName.addTextChanged()

        this.mSetCode.addTextChanged()
    }

    private fun EditText.addTextChanged() {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The value is set directly, which LiveData permits because TextWatcher callbacks
                // run on the main thread.
                viewModel.buttonEnable.value = isEnable()
            }
        })
    }

    private fun isEnable(): Boolean {
        // mSetAccount is not consulted because the account comes from openid. For example, name
        // "b" with code "1234" enables the button.
        return !mEtName.text.isNullOrEmpty() && !mSetCode.text.isNullOrEmpty()
    }
}
