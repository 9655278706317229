/*
 * Shows a resume screen backed by ResumeInfoViewModel. onCreate builds a spinning refresh
 * animation, puts the MultiStateView into its loading state with getResumeInfo_2 as the load
 * action, and subscribes to a bus channel that reloads on certain values. observe wires two
 * LiveData streams: click ids lead to navigation or a refresh, and each response in resumeInfoResp
 * switches the state view to content or error and stops the spinner. onStart and onStop post
 * matching OPEN and CLOSE user actions.
 */
package com.dalretia.user.personal.view

import android.app.Activity
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kennyc.view.MultiStateView
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.behavior.event.UserActionManager
import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewLoading
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.user.R
import com.dalretia.user.databinding.ActivityResumeInfoBinding
import com.dalretia.user.personal.viewmodel.ResumeInfoViewModel
import org.jetbrains.anko.startActivity

/**
 * 劳务个人中心简历模块
 */
@Route(path = "/usercenter/userResumeInfo")
class ResumeInfoActivity :
    BaseMvvmActivity<ActivityResumeInfoBinding, ResumeInfoViewModel>(R.layout.activity_resume_info) {

    /**
     * Assigned in onCreate; the refresh click, getInfoData and the response handler all start or
     * cancel it, so it must be set before any of them runs.
     */
    private lateinit var loadAnim: Animation

    override fun observe(v: ResumeInfoViewModel) {
        // getContentIfNotHandled gives the id only on its first read, so an event delivered again
        // matches no branch and does nothing.
        v.clicked.observe(mContext as LifecycleOwner, {
            when (it.getContentIfNotHandled()) {
                R.id.mIvBack -> {
                    finish()
                }
                R.id.mLlRefresh -> {           //刷新重试
                    // The spin started here is stopped by the cancel at the end of the
                    // resumeInfoResp handler once the refreshed response arrives.
                    findViewById<ImageView>(R.id.mIvRefreshIcon).startAnimation(loadAnim)
                    v.refresh()
                }
                R.id.mLlPercent -> {
                }
                R.id.mIvEditBasic -> {           //填写个人信息
                    startActivity<BasicEditActivity>("info" to v.resumeInfo.value!!.info)
                }
                // Both the edit icon and the add button open the same editor with the education
                // section.
                R.id.mIvEditEducation, R.id.mClAddEducation -> {            //添加教育经历
                    startActivity<EducationEditActivity>("info" to v.resumeInfo.value!!.education)
                }
            }
        })
        v.resumeInfoResp.observe(mContext as LifecycleOwner, object : Observer<BaseResp<*>> {
            override fun onChanged(resp: BaseResp<*>) {

                when (resp.errorCode) {
                    "0" -> {                         //返回成功时恢复UI
                        val view = findViewById<MultiStateView>(R.id.mStateView)
                        view.setViewContent()

                    }
                    "30001" -> {
                        LogUtils.e(resp.msg)
                    }
                    "21004" -> {
                        cleanPersonalInfo()
                        LoginFailDialogShow.get()
                            .show(BaseApplication.app.currentActivity)
                    }
                    else -> {
                        resp.msg.toastShortOnUi()
                    }
                }
                // Runs after the switch, so every non-zero code, including 30001 and 21004, also
                // ends on the error page.
                if (resp.errorCode != "0") {
                    //数据请求失败时显示错误页
                    val view = findViewById<MultiStateView>(R.id.mStateView)
                    view.setViewError()
                }
                loadAnim.cancel()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        //刷新动画设置
        loadAnim = RotateAnimation(0F, 359F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F)
        loadAnim.fillAfter = false
        loadAnim.duration = 400
        // A repeat count of -1 repeats without end: one 0 to 359 degree turn about the view's
        // centre every 400 ms, until the response handler cancels it.
        loadAnim.repeatCount = -1

        LiveEventBus
            .get()
            .with("personal_configure", Int::class.java)
            .observe(this) {

                // Values 3 and 4 both reload with the spinner running; any other value on the
                // channel is ignored.
                when (it) {
                    3 -> {
                        getInfoData()
                    }
                    4 -> {
                        getInfoData()
                    }
                    else -> {
                    }
                }
            }

        val view = findViewById<MultiStateView>(R.id.mStateView)
        // Hands getResumeInfo_2 to the loading state as its load action; unlike getInfoData, this
        // path does not start the refresh spinner.
        view.setViewLoading {
            viewModel.getResumeInfo_2()
        }
        // No other result is set in this class, so the caller gets RESULT_OK however the screen is
        // closed.
        setResult(Activity.RESULT_OK)
    }

    private fun getInfoData() {

        val view = findViewById<ImageView>(R.id.mIvRefreshIcon)
        view.startAnimation(loadAnim)
        viewModel.getResumeInfo_2()
    }

    override fun immersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.mHeadBarViewBackground)
            .navigationBarColor(com.dalretia.base.R.color.white).navigationBarDarkIcon(true).init()
    }

    override fun onStart() {
        super.onStart()
        // OPEN here and CLOSE in onStop use the same value 12, so each visible period is bracketed
        // by a matching pair.
        UserActionManager.getInstance().post(UserAction(UserAction.Action.OPEN, 12))
    }

    override fun onStop() {
        super.onStop()
        UserActionManager.getInstance().post(UserAction(UserAction.Action.CLOSE, 12))
    }
}
