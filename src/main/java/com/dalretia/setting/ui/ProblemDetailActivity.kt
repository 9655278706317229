/*
 * Shows one problem's detail and lets the user give it a single true-or-false feedback. onCreate
 * reads the problem id from the intent, puts the view into loading state and registers loading and
 * refresh callbacks that ask the view model for that detail. observe handles two streams. Button
 * clicks send feedback to the view model. Detail responses show the content on code "0" and the
 * error view otherwise.
 */
package com.dalretia.setting.ui

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.base.Event
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.refresh
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewLoading
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.setting.R
import com.dalretia.setting.databinding.ActivityProblemDetailBinding
import com.dalretia.setting.model.GetProblemDetailResp
import com.dalretia.setting.viewmodel.ProblemDetailViewModel
import kotlinx.android.synthetic.main.activity_problem_detail.*

@Route(path = "/setting/problemDetail")
class ProblemDetailActivity:BaseMvvmActivity<ActivityProblemDetailBinding,ProblemDetailViewModel>(R.layout.activity_problem_detail) {
    // Set once in onCreate from the "defaultId" extra, or 0 if it is absent, and used by both the
    // detail requests and the feedback calls.
    private var problemId:Int = 0
    override fun observe(v: ProblemDetailViewModel) {
        v.clicked.observe(mContext as LifecycleOwner, Observer<Event<Int>> { event->
            when(event.contentIfNotHandled){
                R.id.mTrueTv-> {
                    mTrueTv.isSelected = true
                    mFalseTv.isClickable = false
                    // The true button sends type 1 and the false button sends type 2.
                    v.stateClick(
                        problemId =problemId ,
                        type =1
                    )
                    // The toast appears right after the call and does not wait for any result from
                    // stateClick.
                    toastShortOnUi("反馈成功")
                    mTrueTv.isClickable = false
                }
                R.id.mFalseTv -> {
                    mFalseTv.isSelected = true
                    mTrueTv.isClickable = false
                    v.stateClick(
                        problemId =problemId ,
                        type =2
                    )
                    toastShortOnUi("反馈成功")
                    mFalseTv.isClickable = false
                }
            }
        })

        v.getDetail().observe(mContext as LifecycleOwner, Observer<BaseResp<GetProblemDetailResp>> { resp->
            when (resp.errorCode) {
                "0" -> {
                    mProblemMv.setViewContent()
                }
                // login expired: clear account data and ask to log in again
                "21004" -> {
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                }
                "30001" -> LogUtils.e(resp.msg)
                else -> toastShortOnUi(resp.msg)
            }

            // Every non-"0" code also switches to the error view, including login expiry and
            // "30001", after its own handling above.
            if (resp.errorCode !="0"){
                mProblemMv.setViewError()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        problemId =  intent.getIntExtra("defaultId",0)
        headerBar.setTitle("加载中")
        // The loading and refresh callbacks both re-request the detail with the same problemId.
        mProblemMv.setViewLoading { viewModel.getDetail(problemId) }
        mProblemMv.refresh { viewModel.getDetail(problemId) }
    }
}
