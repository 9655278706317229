/*
 * Drives the user profile tab: it wires click events, sign-in results and refreshed profile data
 * from UserViewModel to screen navigation and view updates. Clicks arrive as view ids through the
 * view model's clicked stream, and each id opens an activity, an ARouter path or a view model
 * call, most wrapped in afterlogin. Profile reloads all go through refreshUserInfo, started by
 * pull-to-refresh, view creation and several LiveEventBus channels. The infoData observer then
 * ends the refresh animation. Red-dot badges are kept in SPUtils and read again in onStart.
 */
package com.dalretia.user.user

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.actionSuccess
import com.dalretia.base.extend.afterlogin
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.isLogin
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.visibility
import com.dalretia.base.model.JobOperate
import com.dalretia.base.model.JobState
import com.dalretia.base.model.ReceiverModel
import com.dalretia.base.model.User
import com.dalretia.base.mvvm.BaseMvvmFragment
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.base.widget.HeadBarView
import com.dalretia.user.R
import com.dalretia.user.configure.view.PersonalConfigureActivity
import com.dalretia.user.databinding.UserFragmentBinding
import com.dalretia.user.notice.view.OpenWechatNoticeActivity
import com.dalretia.user.personal.model.PersonalInfoResp
import com.dalretia.user.personal.view.ResumeInfoActivity
import com.dalretia.user.school.view.ApplyAgentActivity
import com.dalretia.user.school.view.SchoolGirlActivity
import com.dalretia.user.school.view.UniversityAgentActivity
import com.dalretia.user.wallet.view.PersonalWalletActivity
import org.jetbrains.anko.internals.AnkoInternals

class UserFragment :
    BaseMvvmFragment<UserFragmentBinding, UserViewModel>(R.layout.user_fragment) {
    companion object {
        fun newInstance(): UserFragment {
            return UserFragment()
        }
    }


    /**
     * Dark status bar icons and font over a white status bar and white navigation bar, with
     * content fitted below the system bars.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true, R.color.white)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()

    }


    /**
     * Runs inside with(v), so the view model's streams are used without a prefix; these observers
     * use the fragment, not its view lifecycle, as owner.
     */
    override fun observe(v: UserViewModel) = with(v) {

         //区域点击事件
        clicked.observe(this@UserFragment, Observer {
            // Each branch maps one clicked view id to an action; an id with no branch does
            // nothing.
            when (it.contentIfNotHandled) {
                // Icon, name, the info prompt and the resume entry all open the same
                // ResumeInfoActivity.
                R.id.mIvIcon, R.id.mTvName -> afterlogin { AnkoInternals.internalStartActivity(activity!!, ResumeInfoActivity::class.java, arrayOf()) }
                R.id.mTvPea -> afterlogin {  }

                R.id.mLlSign -> afterlogin { v.sign_in() }
                // Apply, hire, app and team all open the /job/myjob route and differ only in
                // jobState: 0, 1, 2 and 3.
                R.id.mLlApply -> afterlogin {  ARouter
                    .getInstance()
                    .build("/job/myjob").withInt("jobState",0)
                    .navigation() }

                R.id.mLlHire -> afterlogin {  ARouter
                    .getInstance()
                    .build("/job/myjob").withInt("jobState",1)
                    .navigation()
                }
                R.id.mLlAffirm -> afterlogin {  }
                R.id.mLlApp -> afterlogin {    ARouter
                    .getInstance()
                    .build("/job/myjob").withInt("jobState",2)
                    .navigation() }

                R.id.mLlTeam -> afterlogin {  ARouter
                    .getInstance()
                    .build("/job/myjob").withInt("jobState",3)
                    .navigation() }

                R.id.mClWallet -> afterlogin { AnkoInternals.internalStartActivity(activity!!, PersonalWalletActivity::class.java, arrayOf()) }

                R.id.mTvInfoGo -> afterlogin { AnkoInternals.internalStartActivity(activity!!, ResumeInfoActivity::class.java, arrayOf()) }     //完善简历
                // Hides the resume prompt right away, with no afterlogin wrapper.
                R.id.mIvInfoClose -> v.userInfoShow.postValue(false)                                    //关闭简历完善提醒

                R.id.mLlResume -> afterlogin { AnkoInternals.internalStartActivity(activity!!, ResumeInfoActivity::class.java, arrayOf()) }     //我的简历
                R.id.mLlConfigure -> afterlogin { AnkoInternals.internalStartActivity(activity!!, PersonalConfigureActivity::class.java, arrayOf()) }       //安心配置

                // The collection screen is given collectionState 12.
                R.id.mLlCollection -> afterlogin { ARouter
                    .getInstance()
                    .build("/job/collection").withInt("collectionState",12).navigation() }       //我的收藏

                R.id.mLlSchool -> afterlogin {
                    // A user_role of 1 opens ApplyAgentActivity; any other role opens
                    // UniversityAgentActivity.
                    if (User.user_role==1){
                        AnkoInternals.internalStartActivity(activity!!, ApplyAgentActivity::class.java, arrayOf())
                    }else{
                        AnkoInternals.internalStartActivity(activity!!, UniversityAgentActivity::class.java, arrayOf())}
                }                          //申请校园代言人

                R.id.mLlSet -> afterlogin { ARouter.getInstance().build("/setting/set").navigation()}       //设置

                // Help and feedback opens without afterlogin.
                R.id.mLlHelp -> ARouter.getInstance().build("/setting/help").navigation()                          //帮助与反馈

                // After the notice screen starts, the WeChat red dot is saved as off and hidden
                // here, so onStart keeps it hidden later.
                R.id.mLlOpenWx -> afterlogin { AnkoInternals.internalStartActivity(activity!!, OpenWechatNoticeActivity::class.java, arrayOf()).also {
                    SPUtils.setShowUserWechatRedDot(false)
                    requireView().findViewById<TextView>(R.id.mVWechatDot).visibility(false)
                }
                }
                // Opens without afterlogin; the school_girl_click flag is written only when userSP
                // is non-null, because of the safe-call chain.
                R.id.mLlOpenSchoolGirl -> AnkoInternals.internalStartActivity(activity!!, SchoolGirlActivity::class.java, arrayOf()).also {
                    SPUtils.userSP?.edit()?.putBoolean("school_girl_click", false)?.apply()
                    requireView().findViewById<TextView>(R.id.mVSchoolGrilDot).visibility(false)
                }                        //配置安心回

            }
        })


        //签到
        signResp.observe(this@UserFragment, Observer {
            // Result codes are compared as strings.
            when (it.errorCode) {
                "0" -> {
                    // Needs infoResp to already hold a value and the response to carry data. It
                    // changes the current object in place, then posts that same object so
                    // observers redraw with is_sign 1 and the new gold as score.
                    infoResp.value!!.is_sign = 1
                    infoResp.value!!.score = it.data!!.gold.toString()
                    infoResp.postValue(infoResp.value)
                    context!!.actionSuccess(it.msg ?: "", "签到成功") {}
                }
                "21004" -> {
                    // Code 21004 clears personal info and shows the login-failure dialog on the
                    // current activity.
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)


                }
                "30001" -> {
                    // Code 30001 is only logged; no toast is shown.
                    LogUtils.e(it.msg)
                }
                else -> it.msg.toastShortOnUi()
            }
        })

        //个人信息
        infoData.observe(this@UserFragment, Observer {
            // Every new profile result stops the pull-to-refresh spinner, whether it came from a
            // pull or an event.
            requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
        })



    }

    override fun onStart() {
        super.onStart()
        // Badges are read again on each start, so a change made in another screen shows on return.
        requireView().findViewById<TextView>(R.id.mVWechatDot).visibility(SPUtils.isShowUserWechatRedDot())
        requireView().findViewById<TextView>(R.id.mVSchoolGrilDot).visibility(SPUtils.isShowSchoolGrilRedDot())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the profile once before the event subscriptions below are registered; these
        // subscriptions use viewLifecycleOwner and stop with the view.
        refreshUserInfo()
        LiveEventBus.get().with("login_success", Boolean::class.java).observe(viewLifecycleOwner, Observer {
            // On a true login event, refresh is enabled and the profile is reloaded. On false,
            // refresh is turned off, the data is swapped for an empty PersonalInfoResp and the
            // resume prompt is hidden.
            if (it) {
                viewModel.loadAnimator.postValue(true)
                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
                    .setEnableRefresh(true)
                refreshUserInfo()
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
                    .setEnableRefresh(false)
                viewModel.infoResp.postValue(PersonalInfoResp())
                viewModel.userInfoShow.postValue(false)
            }
        })

        LiveEventBus.get().with("personal_configure", Int::class.java).observe(viewLifecycleOwner, Observer {
            // Only values 3 and 4 reload the profile; any other value is ignored.
            when (it) {
                3 -> refreshUserInfo()
                4 -> refreshUserInfo()
            }
        })

        //我的工作状态变化监听,监听某些操作,由于UI效果,本地进行处理,不进行数据刷新,
        LiveEventBus.get().with("job_state", JobOperate::class.java).observe(viewLifecycleOwner, Observer {

            // Collect and un-collect changes for jobs or companies are skipped, and every other
            // job state reloads the profile.
            if (it.state != JobState.COLLECT_JOB && it.state != JobState.COLLECT_COMPANY &&
                it.state != JobState.DIS_COLLECT_JOB && it.state != JobState.DIS_COLLECT_COMPANY
            ) {
                refreshUserInfo()

            }

        })
        //消息中心
        LiveEventBus.get().with("message_state", ReceiverModel::class.java).observe(viewLifecycleOwner, Observer {
            // Both branches reload, so every message type leads to a refresh.
            when (it.type) {
                "1", "2", "8", "9", "10" -> refreshUserInfo()
                else -> refreshUserInfo()
            }
        })



        initView()
        // Loads sign_gif as an animated GIF into the sign-in image.
        Glide.with(requireView().findViewById<ImageView>(R.id.mIvSignGif).context).asGif().load(R.drawable.sign_gif)
            .into(requireView().findViewById<ImageView>(R.id.mIvSignGif))
        // Pull-to-refresh is enabled only when logged in, and load-more is always off; the
        // login_success handler changes this later.
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableRefresh(isLogin())
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener {
            refreshUserInfo()
        }
    }


    /**
     * Reload entry point for every trigger; the result comes back through infoData and infoResp in
     * the view model.
     */
    private fun refreshUserInfo() {
        viewModel.getPersonalInfo()
    }




    private fun initView() {

        // 头部背景随滚动距离逐渐变为不透明白色
        requireView().findViewById<NestedScrollView>(R.id.mScrollView).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            when {
                // Alpha follows the scroll offset: scrollY 100 gives alpha 100 of 255, a mostly
                // clear white. Any offset past 255 stays fully opaque white.
                scrollY <= 255 -> requireView().findViewById<HeadBarView>(R.id.mHeadBar)
                    .setBgColor(Color.argb(scrollY, 255, 255, 255))
                else -> requireView().findViewById<HeadBarView>(R.id.mHeadBar)
                    .setBgColor(Color.argb(255, 255, 255, 255))
            }
        })
    }
}
