/*
 * Collects and shows the user's quick-job entry. load fetches the option lists, which fill three
 * single-choice grids and decide the state view. When the extra "type" is 2, it also fetches the
 * existing entry, which swaps the edit form for a read-only summary. Each choice made in initView
 * writes into the view model's editJobOption and re-posts it, and the view model answers through
 * commitBtnEnable, cancelResp and clicked. options keeps the last option lists, so that a chosen
 * time type can look up its own day list.
 */
package com.dalretia.job.home.view

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.RouterPath
import com.dalretia.base.event.QuickJobInfoEvent
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.refresh
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewLoading
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.visibility
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.job.R
import com.dalretia.job.databinding.ActivityQuickResumeBinding
import com.dalretia.job.home.view.adapter.QuickDaysAdapter
import com.dalretia.job.home.view.adapter.QuickTimeAdapter
import com.dalretia.job.home.view.adapter.QuickWorkTimeAdapter
import com.dalretia.job.home.view.model.QuickItem
import com.dalretia.job.home.view.model.QuickJobOption
import com.dalretia.job.home.view.model.ShowMyJobQuickResp
import kotlinx.android.synthetic.main.activity_quick_resume.*

/**
 * 急填: the user picks when to work (and which days), how to be paid and how far to go; companies
 * then see it. Extra "type" from the home page: 2 = a quick resume is running (show it), 1 or -1 =
 * none (fill one in).
 */
class QuickResumeActivity :
    BaseMvvmActivity<ActivityQuickResumeBinding, QuickResumeViewModel>(R.layout.activity_quick_resume) {

    // Time, settlement and distance are single choices, each read from its adapter's value. The
    // days grid is read from values, a list of the picked items.
    private val timeAdapter by lazy { QuickTimeAdapter(this) }
    private val daysAdapter by lazy { QuickDaysAdapter(this) }
    private val settlementAdapter by lazy { QuickTimeAdapter(this) }
    private val distanceAdapter by lazy { QuickTimeAdapter(this) }
    // The last option lists received. They are read again whenever a time choice needs its day
    // list.
    private var options: QuickJobOption? = null

    override fun observe(v: QuickResumeViewModel) {
        v.quickJobOptions.observe(this, Observer {
            // On code "21004" the stored personal data is cleared and the login-failure dialog
            // opens on the current activity. "30001" is only logged, and any other failure is
            // toasted.
            when (it.errorCode) {
                "0" -> it.data?.let { data -> showOptions(data) }
                "21004" -> {
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                }
                "30001" -> LogUtils.e(it.msg)
                else -> toastShortOnUi(it.msg)
            }
            // The state view follows this response alone: only "0" shows the content. Every other
            // code, the logout one included, shows the error state.
            if (it.errorCode == "0") mStateView.setViewContent() else mStateView.setViewError()
        })
        v.showMyJobQuickResp.observe(this, Observer {
            when (it.errorCode) {
                "0" -> {
                    val data = it.data
                    // A success with no data means no entry is running, so the edit form appears
                    // even though the page was opened in show mode.
                    if (data == null) {
                        showEdit()
                    } else {
                        showQuickInfo(data)
                        // Listeners on "quick_job_info" receive type 2 and the number of times
                        // companies have viewed the entry.
                        LiveEventBus.get().with("quick_job_info")
                            .post(QuickJobInfoEvent(2, data.company_see_times))
                    }
                }
                "21004" -> {
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                }
                "30001" -> LogUtils.e(it.msg)
                else -> toastShortOnUi(it.msg)
            }
        })
        v.commitBtnEnable.observe(this, Observer { mTvCommit.isEnabled = it })
        v.cancelResp.observe(this, Observer {
            // A false result is ignored, so the page stays open when cancelling fails.
            if (it) {
                toastShortOnUi("已取消急填")
                finish()
            }
        })
        v.clicked.observe(this, Observer {
            // Commit sends the edited form. Cancel sends the id of the entry on show, which is
            // null if none was loaded. The resume link opens the resume page through ARouter.
            when (it.contentIfNotHandled) {
                R.id.mTvCommit -> viewModel.editQuickJob()
                R.id.mTvCancel -> viewModel.cancelQuick(viewModel.showMyJobQuickResp.value?.data?.quick_id)
                R.id.mTvResumeInfoNotEnough ->
                    ARouter.getInstance().build(RouterPath.UserCenter.PATH_USER_RESUME_INFO).navigation()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The grids and their observers are set up before anything loads, so the first option
        // lists land in ready adapters.
        initView()
        viewModel.someObserve()
        // load serves both the loading state and the retry action.
        mStateView.setViewLoading { load() }
        mStateView.refresh { load() }
    }

    private fun load() {
        viewModel.quickJobOptions()
        // The extra defaults to 1, so a missing extra opens the empty form. The option lists are
        // fetched in either mode.
        if (intent.getIntExtra("type", 1) == 2) viewModel.showMyJobQuick() else showEdit()
    }

    private fun initView() {
        mRvTime.layoutManager = GridLayoutManager(this, 3)
        mRvTime.adapter = timeAdapter
        mRvDays.layoutManager = GridLayoutManager(this, 4)
        mRvDays.adapter = daysAdapter
        mRvSettlement.layoutManager = GridLayoutManager(this, 3)
        mRvSettlement.adapter = settlementAdapter
        mRvDistance.layoutManager = GridLayoutManager(this, 3)
        mRvDistance.adapter = distanceAdapter
        mRvWorkTime.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The day grid and its divider stay hidden until a time choice that has days is picked.
        mRvDays.visibility(false)
        timeDivision.visibility(false)

        val option = viewModel.editJobOption
        // Each observer below changes editJobOption's value in place and then posts that same
        // object, so observers of editJobOption hear of every change.
        timeAdapter.value.observe(this, Observer { item ->
            option.value?.work_date_type = item.key
            // A new time type drops any days picked for the previous one.
            option.value?.work_date = null
            // Only the "by day" choice asks for the days themselves
            val days = options?.work_time?.firstOrNull { it.work_date_type == item.key }?.date_list
            // Example: picking key "1" whose option has date_list [1, 2, 3] gives three day items
            // keyed "1" to "3" and shows the grid. Any other key, or an empty list, hides the
            // grid, though the day items are still set.
            val byDay = item.key == "1" && !days.isNullOrEmpty()
            // The days adapter's picked list is cleared, so picks cannot outlive the day list they
            // came from.
            daysAdapter.values.value?.list?.clear()
            daysAdapter.setNewData(days?.map { QuickItem(it.toString(), "") }?.toMutableList())
            mRvDays.visibility(byDay)
            timeDivision.visibility(byDay)
            option.postValue(option.value)
        })
        daysAdapter.values.observe(this, Observer { days ->
            option.value?.work_date = days.list.sorted().joinToString(",") { it.key }.ifEmpty { null }
            option.postValue(option.value)
        })
        settlementAdapter.value.observe(this, Observer {
            option.value?.end_type = it.key
            option.postValue(option.value)
        })
        distanceAdapter.value.observe(this, Observer {
            option.value?.distance = it.key
            option.postValue(option.value)
        })
        showPhone.setOnCheckedChangeListener { _, isChecked ->
            option.value?.is_show = if (isChecked) 1 else 0
            mTvHint.text = if (isChecked) "企业可以看到你的手机号" else "企业看不到你的手机号"
        }
    }

    private fun showOptions(data: QuickJobOption) {
        options = data
        mTvQuickPersent.text = "什么？！比别人快${data.percent}找到兼职！"
        // Each grid item pairs the key sent back with the label shown: work_date_type with desc,
        // end_type with desc, and distance_nums with word.
        timeAdapter.setNewData(data.work_time.map { QuickItem(it.work_date_type, it.desc) }.toMutableList())
        settlementAdapter.setNewData(data.end_type.map { QuickItem(it.end_type, it.desc) }.toMutableList())
        distanceAdapter.setNewData(data.distance.map { QuickItem(it.distance_nums, it.word) }.toMutableList())
        // A resume below the standard cannot be published: it has to be completed first
        val canPublish = data.is_can_quick_job == 1
        // When is_can_quick_job is anything but 1, the commit button is hidden and the link states
        // the required completeness from standard_resume_percent.
        mTvResumeInfoNotEnough.visibility(!canPublish)
        mTvResumeInfoNotEnough.text = "简历完整度需达到${data.standard_resume_percent}，去完善简历"
        mTvCommit.visibility(canPublish)
    }

    private fun showEdit() {
        mTvBigTitle.text = "急填"
        // The form and the summary are two containers, and exactly one of them is shown at a time.
        mEditQuickInfoParent.visibility(true)
        mClShowQuickInfo.visibility(false)
    }

    private fun showQuickInfo(data: ShowMyJobQuickResp) {
        mTvBigTitle.text = "我的急填"
        mTvRecommendDays.text = "${data.expire_day}天后过期"
        mEditQuickInfoParent.visibility(false)
        mClShowQuickInfo.visibility(true)
        mTvWorkTime.text = data.work_date_str
        mRvWorkTime.adapter = QuickWorkTimeAdapter(data.work_date.toMutableList())
        mTvDonePay.text = data.end_type_str
        mTvDistance.text = data.distance_type_str
        // is_show of 1 reads as visible to companies; any other value reads as not visible.
        mTvInfoShowPhone.text = if (data.is_show == 1) "企业可见手机号" else "企业不可见手机号"
        mTvCompanyShow.text = "${data.company_view_nums}家企业查看过"
        mTvCompanySee.text = "被查看${data.company_see_times}次"
    }
}
