/*
 * Shows one job's detail screen. handleIntent reads a job id from a deep-link URI or from intent
 * extras and hands it to JobDetailViewModel; the LiveData observers in observe then fill the views
 * with the job description, company, similar jobs, team state and errors. The tabs and the scroll
 * position follow each other through anchorList, whose section layouts are in tab order; isScroll
 * tells a user scroll apart from a scroll started by a tab tap. The app bar offset sets the
 * toolbar's opacity, its icons and the status bar font. LiveEventBus events reload the job through
 * viewModel.refresh with the current jobId.
 */
package com.dalretia.job.detail

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.base.Common
import com.dalretia.base.base.DataParams
import com.dalretia.base.behavior.event.UserActionManager
import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.base.extend.isLogin
import com.dalretia.base.extend.getResourcesColor
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.onClick
import com.dalretia.base.extend.refresh
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewEmpty
import com.dalretia.base.extend.setViewNoNet
import com.dalretia.base.extend.visibility
import com.dalretia.base.job.TagAdapter
import com.dalretia.base.job.TagSize
import com.dalretia.base.model.JobOperate
import com.dalretia.base.model.JobState
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.AppExecutors
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.base.widget.DialogView
import com.dalretia.base.widget.countdown.CountDownTimeTextView
import com.dalretia.base.widget.flow.FlowTagLayout
import com.dalretia.job.JobListAdapter
import com.dalretia.job.R
import com.dalretia.job.api.TeamInfoX
import com.dalretia.job.databinding.JobDetailActivityBinding
import com.dalretia.job.success.ApplySuccessActivity
import kotlinx.android.synthetic.main.job_detail_activity.*
import org.jetbrains.anko.startActivity
import kotlin.math.abs

/**
 * Opened through ARouter. The job id comes from either the URI query or the "jobId" extra, as
 * handled in handleIntent.
 */
@Route(path = "/job/detail")
class JobDetailActivity : BaseMvvmActivity<JobDetailActivityBinding, JobDetailViewModel>(R.layout.job_detail_activity) {

    /**
     * Built lazily the first time initFlow touches it. showTeams reads its count to decide whether
     * to move the team rule icon next to the tags.
     */
    internal val jobTagAdapter by lazy {
        TagAdapter(this, tagSize = TagSize.MIDDLE, limit = -1)
    }
    /**
     * Filled by the baseCompany observer. The tag row is hidden when company_tag is null or empty.
     */
    private val companyTagAdapter by lazy {
        TagAdapter(this, 1, limit = -1)
    }
    /**
     * Backs similarRecyclerView. It only receives data when similarList emits a non-empty list.
     */
    private val jobAdapter by lazy { JobListAdapter() }

    /**
     * Shown in a horizontal list, as set up in initRecyclerView.
     */
    internal val welfareAdapter by lazy { WelfareAdapter() }

    /**
     * Set by the baseCompany observer and set again from the current company in communication().
     * When it is null or empty, IM navigation is refused.
     */
    internal var companyComunicateUserId: String? = null
    /**
     * -1 means no job. handleIntent finishes the activity if the value is still -1 after parsing,
     * and communication() also refuses on -1.
     */
    internal var job_id = -1
    /**
     * Copied into titleTv only while the app bar is collapsed past the 0.45 alpha threshold. Below
     * it, the title text is cleared.
     */
    internal var title: String = ""
    private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * The tabs must exist before initScrollView, because onScrollChanged reads
     * anchorTabLayout.tabCount.
     */
    private fun initView() {
        initToolbar()
        initTabLayout()
        initFlow()
        initRecyclerView()
        initScrollView()
        // A retry from the multi-state view posts the current job_id to viewModel.jobId again.
        // postValue delivers it on the main thread later, not at once.
        multiStateView.refresh {
            viewModel.jobId.postValue(job_id)
        }

    }

    /**
     * anchorList indices must match tab positions: 0 job info, 1 company, 2 similar jobs.
     * onTabSelected and onScrollChanged both index it by tab position.
     */
    private fun initScrollView() {
        anchorList.add(simpleInfoLayout)
        anchorList.add(companyInfoLayout)
        anchorList.add(similarJobsLayout)

        // A touch-down marks the scroll as user-driven, so scroll changes update the tab
        // indicator. Returning false leaves the event to the scroll view.
        scrollView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> isScroll = true
            }
            false
        }
        scrollView.setCallbacks(object : ScrollChangedScrollView.Callbacks {
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                // isScroll is false after a tab tap, so the smooth scroll that the tap starts does
                // not drive the indicator back.
                if (isScroll) {
                    // The loop walks from the last tab down and picks the deepest section whose
                    // top is less than 10 px below the scroll offset. With tops 0, 800 and 1500
                    // and t = 795, index 2 fails (795 > 1490 is false) and index 1 passes (795 >
                    // 790), so tab 1 is chosen. While only two tabs exist, the similar-jobs
                    // section is never checked.
                    var i = anchorTabLayout
                            .tabCount - 1

                    while (i >= 0) {
                        if (t > anchorList[i].top - 10) {
                            setScrollPos(i)
                            return
                        }
                        i--
                    }
                }
            }

        })
    }

    /**
     * The indicator moves only when the position changes. setScrollPosition moves it without
     * calling onTabSelected, so no scroll is started from here.
     */
    private fun setScrollPos(newPos: Int) {
        if (lastPos != newPos) {
            anchorTabLayout.setScrollPosition(newPos, 0f, true)
        }
        lastPos = newPos
    }

    private fun initRecyclerView() {
        similarRecyclerView.layoutManager = LinearLayoutManager(this)
        similarRecyclerView.adapter = jobAdapter
        // A placeholder shows until the similarList observer calls hideShimmerAdapter.
        similarRecyclerView.showShimmerAdapter()
        welfareRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        welfareRecyclerView.adapter = welfareAdapter
    }

    private fun initFlow() {
        jobTags.adapter = jobTagAdapter
        companyTags.adapter = companyTagAdapter
        // Both tag rows are display-only, so tags cannot be checked.
        jobTags.tagCheckedMode = FlowTagLayout.FLOW_TAG_CHECKED_NONE
        companyTags.tagCheckedMode = FlowTagLayout.FLOW_TAG_CHECKED_NONE
    }

    /**
     * Returns the display height in pixels from the current display metrics.
     */
    private fun getScreenHeight(): Int {
        return resources.displayMetrics.heightPixels
    }

    /**
     * Looks up the platform dimension status_bar_height. If getIdentifier returns 0 (not found),
     * the result stays 0.
     */
    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        val resourceId: Int = context.getResources().getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId)
        }

        return result
    }

    /**
     * Section views in tab order, filled once in initScrollView.
     */
    val anchorList = mutableListOf<View>()
    /**
     * Set true on touch-down and false on a tab tap.
     */
    var isScroll = false
    /**
     * The last tab index the indicator was moved to. It starts at 0, which matches the first tab.
     */
    private var lastPos = 0

    /**
     * Created lazily from anchorTabLayout. If the tab's view is not a LinearLayout, the cast
     * throws, the exception is swallowed, and the default background stays.
     */
    val jobTab: TabLayout.Tab by lazy {
        anchorTabLayout.newTab().setText("职位").apply {
            try {
                (view as LinearLayout).background = null
            } catch (e: Exception) {
            }

        }
    }
    val companyTab: TabLayout.Tab by lazy {
        anchorTabLayout.newTab().setText("公司").apply {
            try {
                (view as LinearLayout).background = null
            } catch (e: Exception) {
            }
        }
    }
    /**
     * Added by the similarList observer only once a non-empty list arrives.
     */
    val recommendTab: TabLayout.Tab by lazy {
        anchorTabLayout.newTab().setText("推荐").apply {
            try {
                (view as LinearLayout).background = null
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Only the job and company tabs exist at first. The recommend tab is added later.
     */
    private fun initTabLayout() {
        anchorTabLayout.addTab(jobTab)
        anchorTabLayout.addTab(companyTab)
        anchorTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            // The app bar collapses first so the scroll view has room. isScroll is cleared so
            // onScrollChanged ignores the programmatic scroll. The tab position indexes anchorList
            // directly.
            override fun onTabSelected(p0: TabLayout.Tab) {
                appBar.setExpanded(false)
                isScroll = false
                val targetY = p0.position
                val childY: Int = anchorList.get(targetY)
                        .top
                scrollView.smoothScrollTo(0, childY)
            }
        })
    }

    private fun initToolbar() {
        setSupportActionBar(toolbar)
        toolbar.setBackgroundColor(resources.getColor(R.color.colorBasicWhite))
        toolbarLayout.apply {
            isTitleEnabled = false
            expandedTitleGravity = Gravity.CENTER
            collapsedTitleGravity = Gravity.CENTER
            setExpandedTitleColor(resources.getColor(R.color.colorTextBlack))
            setCollapsedTitleTextColor(resources.getColor(R.color.colorTextBlack))
        }
        appBar.apply {
            // The offset i goes from 0 (expanded) to -totalScrollRange (collapsed), so alpha runs
            // from 0 to 1. With a range of 400 and i = -200, alpha is 0.5: a half-opaque white
            // toolbar with the collapsed-style icons.
            addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
                val slideOffsetAlpha = abs(i * 1.0f)
                val alpha = slideOffsetAlpha / layout.totalScrollRange
                var colorBasicWhite = getResourcesColor(this@JobDetailActivity, R.color.colorBasicWhite)
                toolbar.setBackgroundColor(colorBasicWhite.changeAlpha(alpha))
                // Above 0.45 the header counts as collapsed. collectState is rewritten on every
                // offset change, not only when the threshold is crossed.
                if (alpha > 0.45f) {
                    viewModel.collectState.value = false
                    // The icon is swapped only when the job is not collected (collectId is null),
                    // so a collected icon is left as it is.
                    if (viewModel.collectId.value == null) {//只在未收藏状态下
                        collectionIcon.setImageResource(R.drawable.collect_icon_black)
                    }
                    leftIcon.setImageResource(R.drawable.icon_back)
                    shareIcon.setImageResource(R.drawable.share_icon_gray)
                    titleTv.text = title
                    anchorTabLayout.visibility = View.VISIBLE
                    // Dark status bar text is used while the toolbar is mostly white.
                    immersionBarDarkColor(true)
                    //设置标题
                    titleTv.alpha = alpha
                    if (alpha > 0.9f) {
                        titleTv.alpha = 1f
                    }
                } else {
                    // Expanded state: white icons, the tabs hidden but still laid out (INVISIBLE),
                    // the title cleared and light status bar text.
                    viewModel.collectState.value = true
                    if (viewModel.collectId.value == null) {//只在未收藏状态下
                        collectionIcon.setImageResource(R.drawable.collect_icon_white)
                    }
                    shareIcon.setImageResource(R.drawable.share_icon_white)
                    leftIcon.setImageResource(R.drawable.arrow_left_white)
                    anchorTabLayout.visibility = View.INVISIBLE
                    titleTv.text = ""
                    immersionBarDarkColor(false)
                }
            })
        }
    }

    /**
     * JobDescObserver and ActionObserver each receive both the view model and this activity. All
     * observers are bound to this activity's lifecycle.
     */
    override fun observe(v: JobDetailViewModel) {
        with(v) {
            jobDesc.observe(this@JobDetailActivity, JobDescObserver(this, this@JobDetailActivity))
            baseCompany.observe(this@JobDetailActivity, Observer {
                // A null company is ignored, so the previous tags and IM user id stay.
                it ?: return@Observer
                if (!it.company_tag.isNullOrEmpty()) {
                    companyTags.visibility(true)
                    companyTagAdapter.clearAndAddAll(it.company_tag)
                } else {
                    companyTags.visibility(false)
                }
                // After the IM user id is stored, the button label is refreshed.
                companyComunicateUserId = it.company_comunicate_user_id
                setImText()
            })
            similarList.observe(this@JobDetailActivity, Observer {
                // The shimmer is hidden on every emission, including empty ones. The tabCount < 3
                // check keeps recommendTab from being added again when a refresh emits a second
                // list.
                similarJobsLayout.visibility(!it.isNullOrEmpty())
                similarRecyclerView.hideShimmerAdapter()
                if (!it.isNullOrEmpty()) jobAdapter.setNewData(it)
                if (!it.isNullOrEmpty() && anchorTabLayout.tabCount < 3) {
                    anchorTabLayout.addTab(recommendTab)
                }
            })
            // When true, the guide appears only if the preference flag is unset or true, since it
            // defaults to true.
            buttonsLinearlayout.observe(this@JobDetailActivity, Observer { its ->
                if (its) {
                    //guideTo IM
                    mGuideToIm.visibility(SPUtils.getBoolean(Common.GUIDE.FIRST_SHOW_JOB_DETAIL_GOTO_IM, true))
                }
            })

            tips.observe(this@JobDetailActivity, Observer { toastShortOnUi(it) })
            clicked.observe(this@JobDetailActivity, ActionObserver(this, this@JobDetailActivity))
            // "0" shows the content on mMultiStateView, and "99999" shows the no-network state
            // there. Every other value, "8888" included, shows the empty state on multiStateView.
            error.observe(this@JobDetailActivity, Observer {
                when (it) {
                    "8888" -> {
                        multiStateView.setViewEmpty("当前职位偷偷溜回了豌豆星球～", R.drawable.wdxq)
                    }
                    "99999" -> {
                        mMultiStateView.setViewNoNet()
                    }
                    "0" -> {
                        mMultiStateView.setViewContent()
                    }
                    else -> {
                        multiStateView.setViewEmpty("当前职位偷偷溜回了豌豆星球～", R.drawable.wdxq)
                    }
                }
            })
            // Each emission opens a new dialog of teams.
            teamListResp.observe(this@JobDetailActivity, Observer {
                showMoreTeams(it)
            })
            // The emitted value is not passed on. campusDialog reads applyNotice.value again.
            applyNotice.observe(this@JobDetailActivity, Observer {
                campusDialog()
            })
        }
    }

    /**
     * Each reload uses viewModel.jobId.value, so an event that arrives before any id is set does
     * nothing.
     */
    private fun initEvent() {
        val liveBus = LiveEventBus.get()
        liveBus.with("login_success", Boolean::class.java).observe(this, Observer {
            viewModel.jobId.value?.let {
                viewModel.refresh(it)
            }
        })
        liveBus.with("job_state", JobOperate::class.java).observe(this, Observer {
            viewModel.jobId.value?.let {
                viewModel.refresh(it)
            }
        })
        // Only the code 200 refreshes the IM button label. Null and other codes are ignored.
        liveBus.with("im_message_state", Int::class.java).observe(this, Observer {
            if (it != null) {
                when (it) {
                    200 -> {
                        setImText()
                    }
                }
            }
        })
        liveBus.with("create_team_state", Boolean::class.java).observe(this, Observer {
            viewModel.jobId.value?.let { it1 -> viewModel.refresh(it1) }
        })
    }

    //显示组队规则
    internal fun showTeamRule() {
        // Rules are numbered from 1 in list order: ["a","b"] becomes ("1","a") and ("2","b"). When
        // any part of the rule chain is null, the dialog opens with an empty list.
        val builder = DialogView.Builder(mContext)
        val inflater = LayoutInflater.from(mContext)
        val inflate = inflater.inflate(R.layout.team_rule_layout, null)
        builder.setOutsideClose(true)
        builder.setContentView(inflate)
        val mIvDismiss = inflate.findViewById<View>(R.id.mIvDismiss)
        mIvDismiss.onClick { builder.dismiss() }
        val mRecyclerView = inflate.findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context)
        val mData = mutableListOf<TeamRuleModel>()
        viewModel.jobDesc.value?.team_info?.team_rule_info?.rule_desc?.let {
            var index = 0
            for (item in it) {
                index++
                mData.add(TeamRuleModel("$index", item))
            }
        }
        mRecyclerView.adapter = TeamRuleAdapter(mData)
        builder.show()
    }

    //显示更多组队
    private fun showMoreTeams(data: List<TeamInfoX>?) {
        // data is passed as given, null included. The adapter gets mode 1 here and 0 for the
        // member list in showTeams.
        val builder = DialogView.Builder(this)
        val inflater = LayoutInflater.from(this)
        val inflate = inflater.inflate(R.layout.show_more_dialog_layout, null)
        builder.setOutsideClose(true)
        builder.setContentView(inflate)
        val mIvDismiss = inflate.findViewById<View>(R.id.mIvDismiss)
        mIvDismiss.onClick {
            //关闭
            builder.dismiss()
        }
        val mRecyclerView = inflate.findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context)
        val adapter = TeamsAdapter(data, 1)
        mRecyclerView.adapter = adapter
        builder.show()
    }

    //组队的显示
    internal fun showTeams() {
        //按照规则处理
        val first_SHOW_JOB_DETAIL_TEAM_RULE = SPUtils.getBoolean(Common.GUIDE.FIRST_SHOW_JOB_DETAIL_TEAM_RULE, true)
        val value = viewModel.jobDesc.value
        // The rule hint needs the preference flag (default true), a loaded job and is_team == 1.
        // Otherwise it is hidden.
        if (first_SHOW_JOB_DETAIL_TEAM_RULE && value != null && value.is_team == 1) {
            //展示提示
            mBlTeamRuleView.visibility(true)
        } else {
            mBlTeamRuleView.visibility(false)
        }
        // With fewer than three job tags, the rule icon is anchored to the right of jobTags and
        // aligned to its top and bottom. The current constraints are cloned first so the other
        // views keep theirs. With three or more tags, the layout's own constraints stay.
        if (value != null && value.is_team == 1 && jobTagAdapter.count < 3) {
            //动态修改ConstraintLayout
            val set = ConstraintSet()
            set.clone(this@JobDetailActivity.simpleInfoLayout)//clone当前布局
            set.connect(R.id.mIvTeamRuleIcon, ConstraintSet.LEFT, R.id.jobTags, ConstraintSet.RIGHT)     //左
            set.connect(R.id.mIvTeamRuleIcon, ConstraintSet.BOTTOM, R.id.jobTags, ConstraintSet.BOTTOM)  //下
            set.connect(R.id.mIvTeamRuleIcon, ConstraintSet.TOP, R.id.jobTags, ConstraintSet.TOP)        //上
            set.applyTo(this@JobDetailActivity.simpleInfoLayout)
        }
        //组队按钮展示和状态
        val mTeamButton = value?.button?.team_button
        // A missing team button leaves all team views as they were.
        if (mTeamButton != null) {
            //也就是显示按钮,看着显示
            mSlCreateTeam.visibility(mTeamButton.is_show == 1)
            // -1 and 2 show the create view, 0 shows the waiting view and 1 shows the success
            // view. Any other status changes only mSlCreateTeam's visibility.
            when (mTeamButton.team_status) {
                -1, 2 -> {
                    //显示发起组队
                    mLlTeamCreate.visibility(true)
                    mLlTeamWait.visibility(false)
                    mLlTeamSuccess.visibility(false)
                    //收否显示
                    mIvSignGif.visibility(false)
                    mTvTeamCreateText.text = mTeamButton.button_text ?: "发起组队"
                }
                0 -> {
                    //显示等待组队
                    mLlTeamWait.visibility(true)
                    mLlTeamCreate.visibility(false)
                    mLlTeamSuccess.visibility(false)
                    //显示
                    mIvSignGif.visibility(false)
                    // The text prefix is two characters, so the span runs from index 2 over the
                    // digits of need_nums. With need_nums = 12, the text has the digits at indices
                    // 2 and 3, and the span colors them.
                    val spannable = SpannableString("还差${mTeamButton.extra?.need_nums ?: 0}人")
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#FF5D56"))
                    spannable.setSpan(colorSpan, 2, ((mTeamButton.extra?.need_nums ?: 0).toString().length) + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    mTvMissPerson.text = spannable
                    // finish_time falls back to 0 when absent. When the countdown ends, the job is
                    // reloaded so the team status updates, and any exception from the reload is
                    // only printed.
                    mTvCountDownTime.endTime = mTeamButton.extra?.finish_time ?: 0L
                    mTvCountDownTime.onTimeEndListener = (object : CountDownTimeTextView.OnTimeEndListener {
                        override fun onTimeGo() {
                            LogUtils.i("首页计时中。。。")
                        }

                        override fun onTimeEnd() {
                            try {
                                viewModel.jobId.value?.let { viewModel.refresh(it) }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            LogUtils.i("首页计时结束")
                        }
                    })
                }
                1 -> {
                    //显示组队成功
                    mLlTeamSuccess.visibility(true)
                    mIvSignGif.visibility(true)
                    mLlTeamWait.visibility(false)
                    mLlTeamCreate.visibility(false)
                    mTvTeamSuccessText.text = mTeamButton.button_text ?: "组队成功"
                    // Plays the sign GIF from a drawable resource into mIvSignGif.
                    Glide.with(mIvSignGif.context).applyDefaultRequestOptions(RequestOptions()).asGif().load(R.drawable.sign_gif).into(mIvSignGif)
                }
            }
        }
        //团队的展示列表
        value?.button?.job_team_list?.let {
            // The team list container is shown only when is_show == 1.
            mClTeams.visibility(it.is_show == 1)
        }
        //已队成员列表
        value?.team_info?.let {
            // A new adapter replaces the member list on every call.
            mTeamRecyclerView.layoutManager = LinearLayoutManager(this)
            mTeamRecyclerView.adapter = TeamsAdapter(it.team_info, 0)
        }
    }

    private var spreadFrom: String? = null


    /**
     * The label is reset first. When logged in, Hyphenate groups and conversations are loaded, and
     * ImTextUpdater runs on the disk IO executor. When logged out, the default label stays.
     */
    private fun setImText() {
        mTvCommunicationOp.text = "立即沟通"
        if (isLogin()) {
            EMClient.getInstance().groupManager().loadAllGroups()
            EMClient.getInstance().chatManager().loadAllConversations()
            AppExecutors().diskIO.execute(ImTextUpdater(this))
        }
    }

    /**
     * The user id is read again from the current company, so an earlier value is not reused once
     * the company data changes.
     */
    internal fun communication() {
        this.companyComunicateUserId = viewModel.baseCompany.value?.company_comunicate_user_id
        val nickName = viewModel.baseCompany.value?.name
        val applyId = viewModel.jobDesc.value?.apply_id
        val avatar = viewModel.baseCompany.value?.face
        LogUtils.e("get userId:" + companyComunicateUserId + ",and " + "job_id:" + job_id)
        if (companyComunicateUserId.isNullOrEmpty() || job_id == -1) {
            toastShortOnUi("当前版本不支持IM功能！")
        } else {
            // applyId and invite_code pass through ?.toString(), so a missing value is sent as a
            // null extra.
            ARouter.getInstance().build("/imcenter/communicate")
                    .withString(Common.IM.EXTRA_USER_ID, companyComunicateUserId)
                    .withString(Common.IM.EXTRA_NICK_NAME, nickName)
                    .withString(Common.IM.EXTRA_AVATAR, avatar)
                    .withString(Common.IM.JOB_ID, job_id.toString())
                    .withString(Common.IM.APPLY_ID, applyId?.toString())
                    .withString(Common.IM.INVITE_CODE, viewModel.invite_code?.toString())
                    .withString(DataParams.Job.spread_from, spreadFrom)
                    .navigation()
        }
    }

    /**
     * Read from the "from" extra only on the extras path of handleIntent. It is left unchanged on
     * the URI path.
     */
    internal var form: String? = null
    /**
     * The list position from the launching screen. handleExit returns a result only when it is 0
     * or greater.
     */
    private var pos = -1
    /**
     * Views and tabs are set up before the event observers and before the intent starts loading
     * data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initEvent()
        handleIntent(intent)
    }

    /**
     * Fields are not reset. On the URI path, a blank target_id keeps the previous job_id.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * The extras branch runs only when the intent has no data URI. The URI branch's apply returns
     * the non-null Uri, so the ?: is not reached.
     */
    private fun handleIntent(intent: Intent?) {
        intent?.apply {
            var dataString2 = this.dataString
            LogUtils.e("get datastring:" + dataString2)
            this.data?.apply {//从外面进来的
                try {
                    // A blank target_id is ignored. A non-numeric one throws, and the catch below
                    // reports it and calls finish().
                    this.getQueryParameter("target_id")?.let {
                        if (!it.trim().isEmpty()) {
                            job_id = Integer.parseInt(it)
                        }
                    }
                    // The invite code is skipped when the text contains "null", as in
                    // invate_code=null. Otherwise a parse failure goes to the same catch.
                    this.getQueryParameter("invate_code")?.let {
                        if (!it.trim().contains("null")) {
                            viewModel.invite_code = Integer.parseInt(it)
                        }
                    }
                } catch (e: Exception) {
                    toastShortOnUi("数据解析异常!")
                    LogUtils.e("数据解析异常")
                    e.printStackTrace()
                    // finish() does not return, so the job_id check below still runs after it.
                    finish()
                }

            } ?: apply {//从内部进来的
                LogUtils.e("get dataString:" + dataString2)
                // With no "jobId" extra, the value becomes -1 and the check below finishes the
                // activity.
                job_id = this.getIntExtra("jobId", -1)
                form = if (this.hasExtra("from")) {
                    this.getStringExtra("from")
                } else {
                    null
                }
                spreadFrom = if (this.hasExtra(DataParams.Job.spread_from)) {
                    this.getStringExtra(DataParams.Job.spread_from)
                } else {
                    null
                }
                pos = this.getIntExtra("pos", -1)
            }
        }

        // A valid id shows the loading shimmer and starts the view model load.
        if (job_id == -1) {
            LogUtils.e("job_Id不能为空")
            toastShortOnUi("job_Id不能为空")
            finish()
        } else {
            jobShimmer.showShimmerAdapter()
            viewModel.initData(job_id)
        }

    }

    /**
     * Only when opened with a position, with the job loaded and not collected, is the activity's
     * intent returned with RESULT_OK.
     */
    internal fun handleExit() {
        if (pos >= 0) {
            val notCollect = viewModel.jobDesc.value != null && viewModel.collectId.value == null
            if (notCollect) {
                setResult(Activity.RESULT_OK, intent)
            }
        }
    }

    /**
     * handleExit runs before super because the result must be set before the activity finishes for
     * it to be delivered.
     */
    override fun onBackPressed() {
        handleExit()
        super.onBackPressed()
    }

    /**
     * @param isDrawStatusBar true黑色前景
     */
    private fun immersionBarDarkColor(isDrawStatusBar: Boolean) {
        ImmersionBar.with(this)
                .statusBarDarkFont(isDrawStatusBar)
                .init()
    }

    /**
     * titleBar pads the toolbar below the status bar. The font starts light to match the expanded
     * header.
     */
    override fun immersionBar() {
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(false)
                .navigationBarColor(com.dalretia.base.R.color.white)
                .navigationBarDarkIcon(true)

                .init()
    }


    /**
     * Results other than RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // Posting job_state here also reaches this activity's own job_state observer,
                    // which reloads the job. A missing apply_id or rest_times extra becomes 0.
                    1 -> {//报名返回,直接在这里申请,成功跳转
                        data?.let {
                            val applyId = it.getIntExtra("apply_id", 0)
                            val restTimes = it.getIntExtra("rest_times", 0)
                            val resumeNotice = it.getStringExtra("need_check_resume")
                            viewModel.apply_id.postValue(applyId)
                            viewModel.rest_times.postValue(restTimes)
                            mContext.startActivity<ApplySuccessActivity>("applyId" to applyId, "need_check_resume" to resumeNotice)
                            viewModel.tips.postValue("报名成功")
                            LiveEventBus.get().with("job_state", JobOperate::class.java).post(JobOperate(applyId.toString(), JobState.APPLY_SUCCESS))
                        }
                    }
                    // userSelectPt may be null when no data or no extra came back. It is passed to
                    // applyJob as is.
                    9999 -> {//拿到用户选择的兼职type,提交接做兼职
                        val userSelectPt = data?.getStringExtra("USER_SELECT_PARTTIME")

                        viewModel.applyJob(mContext, spreadFrom, userSelectPt)
                    }
                }
            }
        }

    }

    /**
     * A missing email or WeChat id shows and copies an empty string. Each copy button copies the
     * text, closes the dialog and shows a toast.
     */
    private fun campusDialog() {

        val builder = DialogView.Builder(mContext)
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.sign_job_is_campus_layout, null)

        val email = viewModel.applyNotice.value?.email ?: ""
        val wechat = viewModel.applyNotice.value?.wechat_no ?: ""
        inflate.findViewById<TextView>(R.id.mTvEmail).text = email
        inflate.findViewById<TextView>(R.id.mTvWechat).text = wechat
        inflate.findViewById<View>(R.id.mIvDismiss).let {
            it.onClick {
                builder.dismiss()
            }
        }

        inflate.findViewById<View>(R.id.mIvEmail).let {
            it.onClick {
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("Label", email))
                builder.dismiss()
                toastShortOnUi("邮箱已经复制好了，尽早发送简历能够提高邀约的机率哦~")
            }
        }
        inflate.findViewById<View>(R.id.mIvWechat).let {

            it.onClick {
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("Label", wechat))
                builder.dismiss()
                toastShortOnUi("微信已经复制好了，尽早发送简历能够提高邀约的机率哦~")
            }
        }
        inflate.findViewById<View>(R.id.mSubmitTv).let {
            it.onClick {
                //跳转反馈页面
                ARouter.getInstance().build("/setting/feedback").navigation()
                builder.dismiss()
            }
        }
        builder.setContentView(inflate)
        builder.setOutsideClose(true)
        builder.show()
    }

    /**
     * Multiplies the existing alpha by s and keeps the RGB. Opaque white with s = 0.5 gives alpha
     * 127, since 127.5 is truncated.
     */
    private fun Int.changeAlpha(s: Float): Int {
        val red = Color.red(this)
        val green = Color.green(this)
        val blue = Color.blue(this)
        return Color.argb((Color.alpha(this) * s).toInt(), red, green, blue)
    }

    /**
     * Paired with the CLOSE posted in onStop, using the same code 8.
     */
    override fun onStart() {
        super.onStart()
        UserActionManager.getInstance().post(UserAction(UserAction.Action.OPEN, 8))

    }

    override fun onRestart() {
        super.onRestart()

    }

    override fun onStop() {
        super.onStop()
        UserActionManager.getInstance().post(UserAction(UserAction.Action.CLOSE, 8))
    }
}
