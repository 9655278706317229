/*
 * Lets the user review and submit interest positions: InterestViewModel loads a list, the adapter
 * shows it, and the adapter's current data is sent back through commit. The observers turn
 * view-model events into UI. Click events close the screen or commit, listResp drives the state
 * view and fills the adapter, and selectReq ends the screen on success. The isFirst flag from the
 * launching intent decides whether a success message comes before closing. OPEN and CLOSE user
 * actions bracket the visible lifetime through onStart and onStop.
 */
package com.dalretia.user.configure.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.behavior.event.UserActionManager
import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.base.extend.actionSuccess
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.refresh
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewEmpty
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewLoading
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.user.R
import com.dalretia.user.configure.view.adapter.InterestAdapter
import com.dalretia.user.configure.viewmodel.InterestViewModel
import com.dalretia.user.databinding.ActivityInterestBinding
import kotlinx.android.synthetic.main.activity_interest.*

@Route(path = "/usercenter/configureInterest")
class InterestActivity : BaseMvvmActivity<ActivityInterestBinding, InterestViewModel>(R.layout.activity_interest) {

    // Created with the activity, so one adapter instance holds the list across reloads, and commit
    // reads its data.
    private val mAdapter = InterestAdapter()

    override fun observe(v: InterestViewModel) {
        v.clicked.observe(mContext, Observer {
            when (it.contentIfNotHandled) {
                R.id.mTvJump -> finish()
                // The head-bar right button and mTvCommit both submit the same adapter data.
                R.id.mHeadBarViewRightClickView -> {
                    v.commit(mAdapter.data)
                }
                R.id.mTvCommit -> {
                    v.commit(mAdapter.data)
                }
                else -> {}
            }
        })

        v.listResp.observe(mContext, Observer {
            when (it.errorCode) {
                "0" -> {
                    // An empty list with code "0" shows the empty state rather than an empty
                    // content view.
                    if (it.data!!.isEmpty()) {
                        mStateView.setViewEmpty()
                    } else {
                        mStateView.setViewContent()
                        mAdapter.setNewData(it.data!!)
                    }
                }
                "21004" -> {
                    cleanPersonalInfo()
                    // Clears the stored personal info, then shows the login-failure dialog on
                    // whichever activity is current.
                    LoginFailDialogShow.get().show(BaseApplication.app.getCurrentActivity() as Context)
                }
                "30001" -> LogUtils.e(it.msg)
                else -> toastShortOnUi(it.msg)
            }
            // Any non-"0" code, including the handled ones above, also leaves the state view in
            // its error state.
            if (it.errorCode != "0") mStateView.setViewError()
        })

        v.selectReq.observe(mContext, Observer {
            when (it.errorCode) {
                "0" -> {
                    // A first-time setup closes at once, while an edit from the configure screen
                    // shows a success message first and closes in its callback.
                    if (viewModel.isFirst.value == true) {
                        doSuccess()
                    } else {
                        actionSuccess("兴趣职位修改成功") {
                            doSuccess()
                        }
                    }
                }
                "21004" -> {
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.getCurrentActivity() as Context)
                }
                "30001" -> LogUtils.e(it.msg)
                else -> toastShortOnUi(it.msg)
            }
        })
    }

    // Sets RESULT_OK for the caller, then posts 1 on "personal_configure" so listeners on that
    // channel can react after a successful commit.
    private fun doSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
        LiveEventBus.get().with("personal_configure").post(1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // postValue delivers asynchronously, but the flag is only read later when a commit
        // response arrives; a missing extra counts as first-time.
        viewModel.isFirst.postValue(intent.getBooleanExtra("isFirst", true))

        // Both the loading state and refresh are given the same initData call, so the first load
        // and retries share one path.
        mStateView.setViewLoading { viewModel.initData() }

        mRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(mContext)
            it.adapter = mAdapter
        }
        mStateView.refresh { viewModel.initData() }

    }

    override fun onStart() {
        super.onStart()
        // Paired with the CLOSE post in onStop using the same id.
        UserActionManager.getInstance().post(UserAction(UserAction.Action.OPEN, 31))
    }

    override fun onStop() {
        super.onStop()
        UserActionManager.getInstance().post(UserAction(UserAction.Action.CLOSE, 31))
    }
}
