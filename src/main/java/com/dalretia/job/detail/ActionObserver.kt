/*
 * Turns click events, each carrying a view id, into actions on the job detail screen. onChanged
 * reads the id from the Event<Int> and picks one branch. Some branches call JobDetailViewModel
 * (location, share, collect, work times, company info, team creation). Others act on
 * JobDetailActivity directly (exit, chat, team rule, guide views). Branch code inside an
 * afterlogin block goes through that helper, while code after the block in the same branch runs
 * regardless. Several branches force-unwrap activity.mContext and so need it to be non-null.
 */
package com.dalretia.job.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import android.widget.LinearLayout
import com.dalretia.base.Event
import com.dalretia.base.base.Common
import com.dalretia.base.behavior.event.UserActionManager
import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.base.extend.afterlogin
import com.dalretia.base.extend.visibility
import com.dalretia.base.ui.ReminderActivity
import com.dalretia.base.utils.SPUtils
import com.dalretia.base.widget.BubbleLayout
import com.dalretia.job.R
import com.dalretia.job.team.CreateTeamActivity
import org.jetbrains.anko.startActivity

/**
 * description ： 职位详情页点击动作处理
 *
 */
class ActionObserver(private val viewModel: JobDetailViewModel,private val activity: JobDetailActivity) : Observer<Event<Int>>{
    /**
     * The id is read with peekContent; any id not listed in the when falls through with no effect.
     */
    @SuppressLint("CheckResult")
    override fun onChanged(it: Event<Int>) {
        when (it.peekContent()) {
            R.id.locationLayout -> {  // 位置信息
                viewModel.location(activity.mContext!!)

            }
            R.id.mFlShareIcon -> {
                viewModel.share(activity.mContext!!)

            }
            R.id.mFlCollectionIcon -> {
                afterlogin {
                    viewModel.collectJob()
                }
            }
            R.id.deliveryOp -> {  //投递简历
                // The click is posted as a user action before afterlogin runs, whatever that
                // helper then does with the block.
                UserActionManager.getInstance().post(UserAction(UserAction.Action.CLICK, 24))
                afterlogin {
                    try {
                        // Campus jobs apply for the notice by job id; only other jobs can reach
                        // the reminder screen.
                        if (viewModel.isCampus.value == true) {//宣讲会
                            viewModel.apply_notice(activity.job_id)
                        } else {
                            var needReminder = false
                            viewModel.jobDesc.value?.apply {
                                if (button != null) {
                                    val personal_btn = button!!.personal_apply_button
                                    // The reminder opens only when the personal apply button
                                    // exists and its status is 1; a missing button or any other
                                    // status leaves this click with no action.
                                    needReminder = (personal_btn != null && personal_btn.status == 1) //允许投递
                                    if (needReminder) {
                                        viewModel.jobDesc.value?.apply {
                                            // Missing values fall back to duration type 0, empty
                                            // name, address and time, and 0 remaining times. The
                                            // duration text is work_duration (or empty) only when
                                            // the type is 1, otherwise the fixed long-term label,
                                            // so type 2 always shows that label.
                                            ReminderActivity.startActivity(
                                                work_duration_type
                                                    ?: 0,
                                                9999,
                                                activity.mContext!! as Activity,
                                                job_name ?: "",
                                                address ?: "",
                                                if (work_duration_type == 1) work_duration
                                                    ?: "" else "长期", work_time ?: "",
                                                (activity.viewModel as JobDetailViewModel).rest_times.value
                                                    ?: 0,
                                                total_apply_times,
                                                sugest_apply_times
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception in this branch, including one from a null mContext or a
                        // failed cast, is printed and then dropped.
                        e.printStackTrace()
                    }
                }
            }

            R.id.clockLayout -> {  //打卡记录
                viewModel.showWorkTimes(activity.mContext!!)
            }

            R.id.companyInfoLayout -> {  //公司信息
                viewModel.showCompanyInfo(activity.mContext!!)

            }

            R.id.leftIcon -> {
                // Exit handling is done on the activity before it is finished.
                activity.handleExit()
                activity.finish()

            }

            R.id.communicationOp -> {
                UserActionManager.getInstance().post(UserAction(UserAction.Action.CLICK, 25))
                afterlogin {
                    // The condition reduces to form not equal to "IM": chat opens for any other or
                    // missing source, while a screen opened with form IM just finishes.
                    if (activity.form.isNullOrEmpty() || activity.form != "IM") {  //IM进来的不用再进入聊天界面
                        activity.communication()
                    } else {
                        activity.finish()
                    }
                }
                // These lines sit outside afterlogin, so the IM guide flag is cleared and the
                // guide hidden on every click, signed in or not.
                SPUtils.putBoolean(Common.GUIDE.FIRST_SHOW_JOB_DETAIL_GOTO_IM, false)
                activity.findViewById<ConstraintLayout>(R.id.mGuideToIm).visibility(false)

            }

            R.id.mTvShowMoreTeams -> {  //查看更多
                // Hands the job's full team list, possibly null, to teamListResp observers.
                viewModel.teamListResp.postValue(viewModel.jobDesc.value?.team_info?.team_info)

            }

            // Creates the team directly only when the create-team layout is visible and the team
            // button status is -1 or 2. Every other case, including a null status, opens
            // CreateTeamActivity, with jobTeamId defaulting to -1.
            R.id.mLlCreateTeam -> {  //创建团队点击
                afterlogin {
                    //执行创建团队
                    if (activity.findViewById<LinearLayout>(R.id.mLlTeamCreate).visibility == View.VISIBLE &&
                        ((activity.viewModel as JobDetailViewModel).jobDesc.value?.button?.team_button?.team_status == -1 ||
                            (activity.viewModel as JobDetailViewModel).jobDesc.value?.button?.team_button?.team_status == 2)
                    ) {
                        // A missing bind id is sent as 0 here, while CreateTeamActivity receives
                        // it as null.
                        viewModel.createTeam(activity.job_id,
                            (activity.viewModel as JobDetailViewModel).jobDesc.value?.team_info?.team_rule_info?.team_bind_id?:0)
                    } else {
                        //跳转创建团队页面
                        activity.startActivity<CreateTeamActivity>(
                            "jobTeamId" to ((activity.viewModel as JobDetailViewModel).jobDesc.value?.button?.team_button?.extra?.job_team_id
                                ?: -1),
                            "jobId" to activity.job_id,
                            "bind_job_team_id" to (activity.viewModel as JobDetailViewModel).jobDesc.value?.team_info?.team_rule_info?.team_bind_id,
                            "source" to "job_detail"
                        )
                    }
                }
            }

            R.id.mTvTeamWhy -> {  //为什么按钮点击
                activity.showTeamRule()
                // Showing the rules also hides the rule bubble and clears its first-show flag.
                activity.findViewById<BubbleLayout>(R.id.mBlTeamRuleView).visibility(false)
                SPUtils.putBoolean(Common.GUIDE.FIRST_SHOW_JOB_DETAIL_TEAM_RULE, false)

            }
        }
    }
}
