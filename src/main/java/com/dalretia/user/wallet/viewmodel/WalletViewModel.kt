/*
 * Holds the cash balance and card count shown on the wallet screen, seeded from User when created
 * and refreshed by updatePersonalInfo. That call requests personal info and branches on errorCode.
 * "0" passes the data to LoginSuccess, then copies User.cash and card_count into the existing
 * PersonalWallet and reposts it. "21004" clears personal info and shows the login-failed dialog on
 * the current activity. "30001" only logs the message, and any other code shows it as a toast.
 */
package com.dalretia.user.wallet.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.model.JustTokeReq
import com.dalretia.base.model.User
import com.dalretia.base.utils.LogUtils
import com.dalretia.user.account.LoginSuccess
import com.dalretia.user.api.WalletApi
import com.dalretia.user.personal.model.PersonalInfoResp
import com.dalretia.user.wallet.model.PersonalWallet

class WalletViewModel : BaseViewModel<WalletApi>() {

    /**
     * A null User.cash starts the screen at "0".
     */
    val data: MutableLiveData<PersonalWallet> = MutableLiveData<PersonalWallet>().apply { value = PersonalWallet(User.cash ?: "0", User.card_count) }

    //更新个人信息
    fun updatePersonalInfo() {
        api!!.get_personal_info(JustTokeReq().toMap()).observe(lifecycleObserver!!, object : Observer<BaseResp<PersonalInfoResp>> {
            override fun onChanged(t: BaseResp<PersonalInfoResp>) {
                when (t.errorCode) {
                    "0" -> {
                        LoginSuccess().success(t.data!!)
                        data.value!!.cash = User.cash ?: ""
                        data.value!!.card_count = User.card_count;
                        // Reposting the same mutated object is what notifies observers of the new
                        // values.
                        data.postValue(data.value)
                    }
                    "21004" -> {
                        cleanPersonalInfo()
                        LoginFailDialogShow.get().show(BaseApplication.app.currentActivity as Context)
                    }
                    "30001" -> {
                        LogUtils.e(t.msg)
                    }
                    else -> {
                        toastShortOnUi(t.msg)
                    }
                }
            }
        })
    }
}
