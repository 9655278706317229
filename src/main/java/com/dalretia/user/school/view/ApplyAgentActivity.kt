/*
 * Runs an application screen: it asks the view model for the user's application status, redraws
 * the header, state panel and join button from the reply, and submits an application when the join
 * button is tapped. onCreate highlights part of the intro text, makes the first status request and
 * listens on the "message_state" bus so that a type "8" message requests the status again. observe
 * wires three view-model streams: clicks go to commit() or the resume screen, statusResp drives
 * the layout, and commitResp reports the result of a submission. Both response handlers treat
 * error codes the same way, and an approved status replaces this screen with
 * UniversityAgentActivity.
 */
package com.dalretia.user.school.view

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.extend.actionSuccess
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.getResourcesColor
import com.dalretia.base.extend.getResourcesDrawable
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.model.ReceiverModel
import com.dalretia.base.model.User
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.user.R
import com.dalretia.user.databinding.ActivityApplyAgentBinding
import com.dalretia.user.personal.view.ResumeInfoActivity
import com.dalretia.user.school.viewmodel.ApplyAgentViewModel

import kotlinx.android.synthetic.main.activity_apply_agent.*

import org.jetbrains.anko.startActivity

/**
 * Registered with ARouter under "/school/applyAgent", so it can be opened by that path.
 */
@Route(path = "/school/applyAgent")
class ApplyAgentActivity : BaseMvvmActivity<ActivityApplyAgentBinding, ApplyAgentViewModel>(R.layout.activity_apply_agent) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val msg = SpannableString(getString(R.string.university_agent_msg))
        // The colour span covers fixed character offsets 18 (inclusive) to 32 (exclusive) of the
        // string resource. If an edit or translation makes the string shorter than 32 characters,
        // setSpan throws, and any change to the text shifts what gets highlighted.
        msg.setSpan(ForegroundColorSpan(getResourcesColor(R.color.colorPrimary)), 18, 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mTvMsg.text = msg
        // First status request; the reply comes back through statusResp, which is wired in
        // observe.
        viewModel.getStatus()
        // Refresh the application status when a message of type "8" arrives
        LiveEventBus.get()
            .with("message_state", ReceiverModel::class.java)
            .observe(this, Observer {
                when (it.type) {
                    "8" -> {
                        viewModel.getStatus()
                    }
                }
            })
    }

    /**
     * Light status-bar icons suit the transparent header shown before the status reply arrives;
     * statusResp re-inits ImmersionBar for each status.
     */
    override fun immersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).titleBar(R.id.mHeadBarViewBackground)
            .navigationBarColor(com.dalretia.base.R.color.white).navigationBarDarkIcon(true).init()
    }


    override fun observe(v: ApplyAgentViewModel) {
        with(v) {
            // Click ids come through getContentIfNotHandled; a null or any id other than mTvJoin
            // and mTvMsg does nothing.
            clicked.observe(mContext, Observer {
                when (it.getContentIfNotHandled()) {
                    R.id.mTvJoin -> {
                        commit()
                    }
                    R.id.mTvMsg -> {
                        // Tapping the intro text opens the resume screen.
                        startActivity<ResumeInfoActivity>()
                    }
                }
            })
            statusResp.observe(mContext, Observer {
                when (it.errorCode) {
                    "0" -> {
                        // The header is first reset to its transparent, untitled look with the
                        // state panel hidden, so each reply starts from the same baseline; only
                        // statuses 0 and 2 switch to the white titled header.
                        it.data?.apply {
                            ImmersionBar.with(mContext as Activity).statusBarDarkFont(false).init()
                            mLlState.visibility = View.GONE
                            mHeadBar.setBgColor(0)
                            mHeadBar.setTitle("")
                            mHeadBar.setLeftIcon(R.drawable.arrow_left_white)
                            mHeadBar.isShowBottomLine(false)
                            // An is_can_apply of 0 disables the button and labels it by status;
                            // any other value enables it with the default apply label.
                            if (is_can_apply == 0) {
                                buttonEnable.value = false
                                buttonIsShow.value = true
                                // status.run ignores its receiver. The when maps 0, 1 and 2 to
                                // their own labels and any other value, such as 3, to the default
                                // apply label.
                                mTvJoin.text = status.run {
                                    when (status) {
                                        0 -> {
                                            "审核中"
                                        }
                                        1 -> {
                                            "审核通过"
                                        }
                                        2 -> {
                                            "审核不通过"
                                        }
                                        else -> {
                                            "申请加入"
                                        }
                                    }
                                }
                                when (status) {
                                    0 -> {
                                        // Status 0 shows the success icon and a waiting message in
                                        // black text, and the disabled button stays visible.
                                        mLlState.visibility = View.VISIBLE
                                        mHeadBar.setBgColor(Color.WHITE)
                                        mHeadBar.setTitle("校园大使")
                                        mHeadBar.setLeftIcon(R.drawable.icon_back)
                                        mHeadBar.isShowBottomLine(true)
                                        ImmersionBar.with(mContext as Activity).statusBarDarkFont(true).init()
                                        mIvStateIcon.setImageDrawable(getResourcesDrawable(R.drawable.action_success))
                                        mTvStateContent.text = "您已申请加入校园大使，请耐心等待审核哦~"
                                        mTvStateContent.setTextColor(getResourcesColor(R.color.colorTextBlack))
                                    }
                                    1 -> {
                                        // Only a role of 1 causes 2 to be written under
                                        // "user_role" in SPUtils; other roles leave it untouched.
                                        if (User.user_role == 1){
                                            SPUtils.putInt("user_role",2)
                                        }
                                        // An approved user leaves this screen at once, so the
                                        // label set above is never seen.
                                        startActivity<UniversityAgentActivity>()
                                        finish()
                                    }
                                    2 -> {
                                        mLlState.visibility = View.VISIBLE
                                        mHeadBar.setBgColor(Color.WHITE)
                                        mHeadBar.setTitle("校园大使")
                                        mHeadBar.setLeftIcon(R.drawable.icon_back)
                                        mHeadBar.isShowBottomLine(true)
                                        ImmersionBar.with(mContext as Activity).statusBarDarkFont(true).init()
                                        // Status 2 shows the rejection reason in the warning
                                        // colour and hides the button. A rejected user whose
                                        // is_can_apply is 0 therefore has no button to apply again
                                        // from here.
                                        mTvStateContent.text = "审核不通过：${reason}"
                                        mIvStateIcon.setImageDrawable(getResourcesDrawable(R.drawable.action_fail))
                                        mTvStateContent.setTextColor(getResourcesColor(R.color.warnColor))
                                        buttonIsShow.value = false
                                    }
                                    else -> {
                                        // For any other status the panel stays hidden, while the
                                        // button remains visible and disabled with the default
                                        // label.
                                        mLlState.visibility = View.GONE
                                    }
                                }
                            } else {
                                buttonEnable.value = true
                                buttonIsShow.value = true
                                mTvJoin.text = "申请加入"
                            }
                        }
                    }
                    "21004" -> {
                        // Error "21004" clears stored personal data and shows the login-failure
                        // dialog on whichever activity is current, which may not be this one.
                        cleanPersonalInfo()
                        LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                    }
                    "30001" -> {
                        // "30001" is only logged and the user sees nothing; every other non-zero
                        // code is shown as a toast.
                        LogUtils.e(it.msg)
                    }
                    else -> {
                        toastShortOnUi(it.msg)
                    }
                }
            })
            commitResp.observe(mContext, Observer {
                when (it.errorCode) {
                    "0" -> {
                        // finish is passed to actionSuccess as a callback, so the screen closes
                        // only when actionSuccess runs it.
                        actionSuccess("申请已提交") {
                            finish()
                        }
                    }
                    "21004" -> {
                        cleanPersonalInfo()
                        LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                    }
                    "30001" -> {
                        LogUtils.e(it.msg)
                    }
                    else -> {
                        toastShortOnUi(it.msg)
                    }
                }
                // This check runs after the when, so for "33041" the error message is toasted
                // first and then the resume screen opens.
                if (it.errorCode != "0" && it.errorCode == "33041"){
                    startActivity<ResumeInfoActivity>()
                }
            })
        }
    }
}
