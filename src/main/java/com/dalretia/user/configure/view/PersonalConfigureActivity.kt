/*
 * A settings hub that routes taps to the free-time screen or the interest screen and reports OPEN
 * and CLOSE user actions while visible.
 */
package com.dalretia.user.configure.view

import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.dalretia.base.behavior.event.UserActionManager
import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.user.R
import com.dalretia.user.configure.viewmodel.PersonalConfigureViewModel
import com.dalretia.user.databinding.ActivityPersonalConfigureBinding
import org.jetbrains.anko.startActivity

class PersonalConfigureActivity : BaseMvvmActivity<ActivityPersonalConfigureBinding, PersonalConfigureViewModel>(R.layout.activity_personal_configure) {

    /**
     * Uses dark status-bar text and pads the close icon below the status bar, with a white
     * navigation bar and dark icons.
     */
    override fun immersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.mIvClose)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun observe(v: PersonalConfigureViewModel) {
        v.clicked.observe(mContext, Observer {
            when (it.contentIfNotHandled) {
                R.id.mIvClose -> finish()
                R.id.mIvConfigureTime, R.id.mTvConfigureTime -> startActivity<FreeTimeActivity>()
                // Passing isFirst false makes InterestActivity show its success message before
                // closing, instead of closing at once.
                R.id.mIvConfigureJob, R.id.mTvConfigureJob -> startActivity<InterestActivity>("isFirst" to false)
                else -> {}
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Paired with the CLOSE post in onStop using the same id.
        UserActionManager.getInstance().post(UserAction(UserAction.Action.OPEN, 14))
    }

    override fun onStop() {
        super.onStop()
        UserActionManager.getInstance().post(UserAction(UserAction.Action.CLOSE, 14))
    }


}
