/*
 * Runs the screen for binding an Alipay receiving account. Three input fields keep the view
 * model's buttonEnable in step with whether all of them are filled. Click events go to the view
 * model's commit or getCode. The outcome comes back on respData, and its errorCode picks one of
 * four paths: finish with RESULT_OK, force a re-login, write a log line, or show a toast.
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
import com.dalretia.user.databinding.ActivityBindAlipayBinding
import com.dalretia.user.wallet.viewmodel.BindCardViewModel
import kotlinx.android.synthetic.main.activity_bind_alipay.*

class BindAlipayActivity : BaseMvvmActivity<ActivityBindAlipayBinding, BindCardViewModel>(
    R.layout.activity_bind_alipay
) {
    override fun observe(v: BindCardViewModel) {
        v.run {
            clicked.observe(mContext, Observer {
                // A null or unmatched id falls into the empty else, so nothing runs.
                when (it.getContentIfNotHandled()) {
                    R.id.mBtnCommit -> {
                        // Passes 1 to commit; the WeChat screen uses the same view model but
                        // passes 2.
                        this.commit(1)
                    }

                    R.id.mTvGetCode -> {
                        this.getCode(mContext)
                    }

                    else -> {
                    }
                }
            })

            respData.observe(mContext, Observer {
                // errorCode is compared as a string, and any code not listed here is shown to the
                // user as a toast of msg.
                when (it.errorCode) {
                    "0" -> {
                        // RESULT_OK is set and the activity closed only inside the callback that
                        // actionSuccess receives.
                        actionSuccess("已成功绑定支付宝收款账户", method = {
                            setResult(Activity.RESULT_OK)
                            finish()
                        })
                    }
                    "21004" -> {
                        cleanPersonalInfo()
                        // Local personal info is cleared first, then the dialog opens on whatever
                        // activity BaseApplication reports as current.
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
        // The same watcher goes on all three fields, so an edit to any one of them re-checks all
        // three.
        this.mSetAccount.addTextChanged()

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
                viewModel.buttonEnable.value = isEnable()
            }
        })
    }

    private fun isEnable(): Boolean {
        // For example, account "a", name "b" and an empty code give false. Whitespace-only text
        // counts as filled.
        return !mSetAccount.text.isNullOrEmpty() && !mEtName.text.isNullOrEmpty() && !mSetCode.text.isNullOrEmpty()
    }
}
