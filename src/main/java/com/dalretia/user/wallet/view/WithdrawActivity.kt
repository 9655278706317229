/*
 * Lets the user withdraw an amount to a chosen card: observe wires view-model LiveData to the
 * screen, onCreate asks for default data and validates the typed amount, and onActivityResult
 * takes the card picked in PersonalCardActivity. The defaultResp observer fills allowMoney, the
 * warning line and the default account, which the text watcher and the all-cash button then read
 * with !!, so both expect allowMoney to hold a value. The watcher writes the amount in hundredths
 * into withdrawReq.money only when it passes both checks, and the card picker, opened by click or
 * by a card_id of -2, returns under request code 1.
 */
package com.dalretia.user.wallet.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.actionSuccess
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.RegexpUtil
import com.dalretia.user.R
import com.dalretia.user.databinding.ActivityWithdrawBinding
import com.dalretia.user.wallet.model.CardData
import com.dalretia.user.wallet.model.WithdrawReq
import com.dalretia.user.wallet.viewmodel.WithdrawViewModel
import kotlinx.android.synthetic.main.activity_withdraw.*
import org.jetbrains.anko.startActivityForResult

@Route(path = "/withdraw/list")
class WithdrawActivity : BaseMvvmActivity<ActivityWithdrawBinding, WithdrawViewModel>(R.layout.activity_withdraw) {

    override fun observe(v: WithdrawViewModel) {
        v.clicked.observe(mContext as LifecycleOwner, Observer {
            when (it.getContentIfNotHandled()) {
                R.id.mTvAllCash -> {
                    val temp = v.allowMoney.value!!.toInt()
                    // Whole amounts drop the fraction: 50.0 is written as "50", while 50.5 is
                    // written as is.
                    if (v.allowMoney.value!! - temp == 0F) {
                        mEtCash.setText("${temp}")
                    } else {
                        mEtCash.setText("${v.allowMoney.value}")
                    }
                    // Moves the cursor to the end so further typing appends.
                    mEtCash.setSelection(mEtCash.text.length)
                }
                R.id.mLlSelectPayMethod -> {
                    startActivityForResult<PersonalCardActivity>(1, "isSelect" to true)
                }
                R.id.mTvCommit -> {
                    v.commit()
                }
            }
        })
        v.dataResp.observe(mContext as LifecycleOwner, Observer {
            // Error code "21004" clears personal info and shows the login-failure dialog on the
            // current activity; "30001" is only logged; any other code is shown as a toast.
            when (it.errorCode) {
                "0" -> {
                    actionSuccess("提现成功") {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                "21004" -> {
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.getCurrentActivity() as Context?)
                }
                "30001" -> {
                    LogUtils.e(it.msg)
                }
                else -> {
                    toastShortOnUi(it.msg)
                }
            }
        })
        v.withdrawReq.observe(mContext as LifecycleOwner, object : Observer<WithdrawReq> {
            override fun onChanged(t: WithdrawReq) {
                // Whenever the request is published with card_id -2, the picker opens under
                // request code 1.
                if (t.card_id == -2) {
                    startActivityForResult<PersonalCardActivity>(1, "isSelect" to true)
                }
            }
        })
        v.defaultResp.observe(mContext as LifecycleOwner, Observer {
            viewModel.allowMoney.value = it.allowMoney
            if (it.allowMoney - it.allowMoney.toInt() == 0F) {
                v.warn.value!!.text = "可提现金额${it.allowMoney.toInt()}元"
            } else {
                v.warn.value!!.text = "可提现金额${it.allowMoney}元"
            }
            v.warn.value!!.warnColor = false
            // Changing text and warnColor does not notify observers, so the same object is posted
            // again.
            v.warn.postValue(v.warn.value)
            if (it.defaultCard != null) {
                val card = it.defaultCard
                if (card?.card_id != null) {
                    // Type 1 shows the first label with the card masked by hideString; any other
                    // or null type shows the nickname label.
                    viewModel.cashAccount.value = if (card?.type != null && card?.type == 1) {
                        "支付宝(${RegexpUtil.hideString(card?.card)})"
                    }else{
                        "微信(${card?.nick_name})"
                    }
                    viewModel.withdrawReq.value!!.card_id = card?.card_id!!
                }
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults are requested first; their answer arrives through the defaultResp observer.
        viewModel.defaultData()
        mEtCash.filters = arrayOf(lengthFilter)
        mEtCash.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val temp = s.toString().trim()
                // Empty or non-numeric input counts as 0.
                val num = if (temp.isNotEmpty()) {
                    temp.toFloatOrNull() ?: 0F
                } else {
                    0F
                }
                // Balance is checked before the 1000 cap: with allowMoney 500, typing 600 shows
                // the balance warning; with 2000, typing 1500 shows the cap warning. Both disable
                // the button and leave withdrawReq.money at its last valid value.
                if (num > viewModel.allowMoney.value!!) {
                    viewModel.warn.value!!.text = "余额不足"
                    viewModel.warn.value!!.warnColor = true
                    viewModel.buttonEnable.value = false
                } else if (num > 1000F) {
                    viewModel.warn.value!!.text = "超过单日单笔提现额度"
                    viewModel.warn.value!!.warnColor = true
                    viewModel.buttonEnable.value = false
                } else {
                    // Empty input counts as 0 and reaches this branch, restoring the
                    // available-amount text and enabling the button.
                    viewModel.allowMoney.value?.let {
                        viewModel.warn.value!!.text = if (it - it.toInt() == 0F) {
                            "可提现金额${it.toInt()}元"
                        } else {
                            "可提现金额${it}元"
                        }
                    }
                    viewModel.warn.value!!.warnColor = false
                    viewModel.buttonEnable.value = true
                    // Stored in hundredths, rounded to the nearest whole: "12.34" gives 1234.
                    viewModel.withdrawReq.value!!.money = Math.round(num * 100)
                }
                viewModel.warn.postValue(viewModel.warn.value)
            }

        })
    }

    /**
     * Initialised at construction, so it already exists when onCreate assigns it.
     */
    private val lengthFilter = LengthFilter()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // The picker must return a "data" extra; without one the !! throws.
                val data = data?.getParcelableExtra<CardData>("data")!!
                viewModel.cashAccount.value = if (data?.type != null && data?.type == 1) {
                    "支付宝(${RegexpUtil.hideString(data?.card)})"
                }else{
                    "微信(${data?.nick_name})"
                }
                // The picked card replaces any default card_id set from defaultResp.
                viewModel.withdrawReq.value!!.card_id = data?.card_id!!
            }
        }
    }
}
