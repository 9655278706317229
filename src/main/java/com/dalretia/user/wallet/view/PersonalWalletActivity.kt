/*
 * The wallet home screen, routed at "/wallet/myWallet", forwards one-shot click events from
 * WalletViewModel to the income, withdrawal-history, card and withdraw screens. The card screen
 * (request 1) and the withdraw screen (request 2) are started for a result. An OK result from
 * either makes the view model refresh the personal info.
 */
package com.dalretia.user.wallet.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.base.Event
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.user.R
import com.dalretia.user.databinding.ActivityPersonalWalletBinding
import com.dalretia.user.wallet.viewmodel.WalletViewModel
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

@Route(path = "/wallet/myWallet")
class PersonalWalletActivity : BaseMvvmActivity<ActivityPersonalWalletBinding, WalletViewModel>(R.layout.activity_personal_wallet) {


    override fun observe(v: WalletViewModel) {
        v.clicked.observe(mContext as LifecycleOwner, object : androidx.lifecycle.Observer<Event<Int>> {
            override fun onChanged(t: Event<Int>?) {
                // The event is force-unwrapped, and ids that are not listed are ignored.
                when (t!!.contentIfNotHandled) {
                    R.id.mLlIncomeDetails -> {
                        startActivity<SalaryListActivity>()
                    }
                    R.id.mLlWithdrawDetails -> {
                        startActivity<WithdrawDetailsActivity>()
                    }
                    R.id.mLlAccount -> {
                        // PersonalCardActivity is opened without "isSelect", so it runs outside
                        // select mode and returns RESULT_OK after a card is bound or removed.
                        startActivityForResult<PersonalCardActivity>(1)
                    }
                    R.id.mTvWithdraw -> {
                        startActivityForResult<WithdrawActivity>(2)
                    }
                }
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both request codes trigger the same refresh. Cancelled results and other codes leave the
        // shown data as it is.
        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                1 -> {
                    viewModel.updatePersonalInfo()
                }
                2 -> {
                    viewModel.updatePersonalInfo()
                }

            }
        }
    }

}
