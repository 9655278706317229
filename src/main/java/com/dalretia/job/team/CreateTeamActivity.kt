/*
 * Shows a job's team-up page and drives it from one server response. onCreate reads the intent
 * extras and asks the view model either to create a team or to load an existing one. The teamResp
 * observer copies response fields into the activity's fields and picks one display-state method.
 * Each state method sets the isShare/isCreate/isCanJoin flags that the click observer reads to
 * decide what the state button does. Handler messages with what = 1 run a once-per-second
 * countdown to endTime, and the finished states and onDestroy remove those messages.
 */
package com.dalretia.job.team

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kennyc.view.MultiStateView
import com.dalretia.base.AppBinding
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.extend.afterlogin
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.refresh
import com.dalretia.base.extend.onClick
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewLoading
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.visibility
import com.dalretia.base.job.TagAdapter
import com.dalretia.base.job.TagInfo
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.ShareUtil
import com.dalretia.base.widget.DialogView
import com.dalretia.base.widget.ProgressView
import com.dalretia.base.widget.flow.FlowTagLayout
import com.dalretia.job.R
import com.dalretia.job.databinding.ActivityCreateTeamBinding
import com.dalretia.job.detail.JobDetailActivity

import org.jetbrains.anko.startActivity

class CreateTeamActivity :
    BaseMvvmActivity<ActivityCreateTeamBinding, CreateTeamViewModel>(R.layout.activity_create_team) {
    /**
     * Seconds since the epoch: setTimeView compares it with System.currentTimeMillis() / 1000.
     */
    private var endTime = 0L
    /**
     * True only after otherOneSuccess(), which makes the state button start a new team.
     */
    private var isCreate = false
    private var needNums = 0
    private var sourceJobDetail = false
    /**
     * Set to false only in enrolment() and never set back to true in this class, so once enrolled
     * the button only shows a toast.
     */
    private var isCanJoin: Boolean = true
    /**
     * Starts true, so a state-button tap before any response arrives opens the share dialog.
     */
    private var isShare = true
    /**
     * Overwritten from the response's job_team_id and used for joinTeam and the mini-program
     * share.
     */
    private var teamId = -1
    private var jobId = -1
    private var teamBindId = -1
    /**
     * Taken only from the intent; -1 (missing extra) or 0 means create a new team rather than load
     * an existing one.
     */
    private var jobTeamId = -1
    /**
     * Request code for the improve-info screen; onActivityResult acts only on results carrying it.
     */
    private val ApplyJobRequestCode = 0x01

    @SuppressLint("CheckResult")
    override fun observe(v: CreateTeamViewModel) {

        // The when has no else branch, so ids other than these two are ignored.
        v.clicked.observe(this) {
            when (it.contentIfNotHandled) {
                R.id.teamStateBtn -> {
                    // The flags are checked in this order, so isShare wins over isCreate and
                    // isCreate wins over isCanJoin; the state methods set them to keep only one
                    // path live.
                    if (isShare) {
                        shareTeamJobDialog()
                    } else if (isCreate) {
                        afterlogin {
                            viewModel.createTeam(jobId, teamBindId)
                        }
                    } else if (isCanJoin) {
                        afterlogin {
                            v.joinTeam(teamId, jobId, teamBindId)
                        }
                    } else {
                        toastShortOnUi("你已经报过名了~")
                    }
                }
                R.id.jobDetailParent -> {
                    // When launched from the job detail screen with source "job_detail", finishing
                    // goes back to it instead of stacking a second detail screen.
                    if (sourceJobDetail) {
                        finish()
                    } else {
                        startActivity<JobDetailActivity>("jobId" to jobId)
                    }
                }
            }
        }
        v.teamResp.observe(this) {
            // Null responses are dropped before either when block runs.
            if (it == null) return@observe
            when (it.getErrorCode()) {
                "0" -> {
                    // A null data payload leaves every field and view unchanged, but the state
                    // view is still switched to content below.
                    it.getData()?.run {
                        v.jobDesc.postValue(job_info)
                        // The team avatars and reward text are rebuilt before the state fields are
                        // copied, and they do not depend on those fields.
                        joiner(joiners,rule)
                        teamId = job_team_id
                        jobId = job_id
                        teamBindId = rule.team_bind_id
                        endTime = finish_time
                        needNums = need_nums
                        // Starts the countdown at once; the state method chosen next either posts
                        // message 1 again or removes all pending what = 1 messages.
                        mHandler.sendEmptyMessage(1)
                        // A personal application takes priority over any team status.
                        if (is_personal_apply) {
                            enrolment()
                        } else {
                            if (is_join_this_team) {
                                // 0 shows the sharing view, 1 the success image and 2 the failure
                                // image; any other value leaves the views as they were.
                                when (team_status) {
                                    0 -> {
                                        create()
                                    }
                                    1 -> {
                                        success()
                                    }
                                    2 -> {
                                        fail()
                                    }
                                }
                            } else {
                                // need_nums picks the view: 0 shows the team as full with a
                                // start-new-team button, 1 shows missOne, and 2 or more shows
                                // before.
                                if (is_can_join_this_team) {
                                    if(need_nums == 0){
                                        otherOneSuccess()
                                    } else if (need_nums == 1) {
                                        missOne()
                                    } else {
                                        before()
                                    }
                                } else {
                                    // The user is not in this team and cannot join it: a succeeded
                                    // team offers a new one, and any other status falls back to
                                    // the sharing view.
                                    if (team_status == 1) {
                                        otherOneSuccess()
                                    } else {
                                        create()
                                    }
                                }
                            }
                        }

                    }
                    findViewById<MultiStateView>(R.id.mStateView).setViewContent()
                }
                "21004" -> { //login fail
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.getCurrentActivity())
                }
                "30001" -> {
                    LogUtils.e(it.getMsg())
                }
                else -> toastShortOnUi(it.getMsg())
            }

            // Runs after the first when, so one code can trigger both. For "21206" the first block
            // shows a toast with the message and this one opens the improve-info screen. Every
            // code other than "0" and "21206", including "21004" and "30001", also puts the state
            // view into its error state.
            when (it.getErrorCode()) {
                "0" -> {
                }
                "21206" -> { //improve info
                    // Started for a result so that onActivityResult can reload the page; mContext
                    // must be an Activity for this cast.
                    ARouter.getInstance().build("/job/improveinfo").withInt("jobId", -1)
                        .navigation(mContext as Activity, ApplyJobRequestCode)
                }
                else -> {
                    findViewById<MultiStateView>(R.id.mStateView).setViewError()
                }
            }
        }
        // Job tags come first and welfare tags are appended. With no job tags, only the welfare
        // tags are shown, and null is passed to the adapter when both are missing.
        v.jobDesc.observe(this, object : Observer<JobInfo?> {
            override fun onChanged(t: JobInfo?) {
                if (t == null) return
                // A new adapter is attached on every change, so tags from an earlier JobInfo are
                // not kept.
                val tagAdapter = TagAdapter(mContext, 0)
                findViewById<FlowTagLayout>(R.id.flowLayout).adapter = tagAdapter
                findViewById<FlowTagLayout>(R.id.flowLayout).setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_NONE)
                val tags: MutableList<TagInfo>?

                if (t.job_tag.isNullOrEmpty()) {
                    tags = t.welfare_tag?.toMutableList()

                } else {
                    tags = t.job_tag.toMutableList()
                    t.welfare_tag?.let {
                        tags.addAll(it.toMutableList())
                    }

                }
                tagAdapter.clearAndAddAll(tags)
            }

        })
        v.createTeam.observe(this, Observer<Boolean?> { })
    }

    /**
     * Builds exactly rule.team_number slots. The first ones take joiners' faces with flag 1, and
     * the rest are empty with flag 0. Example: team_number 3 and one joiner gives [face,1],
     * [null,0], [null,0]. Joiners beyond team_number are dropped.
     */
    private fun joiner(joiners: List<Joiners>, rule: Rule) {
        findViewById<RecyclerView>(R.id.mRvTeams).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val list = mutableListOf<TeamIcon>()
        val joinNum = joiners.size
        val teamNumber = rule.team_number
        for (i in 0 until (teamNumber)) {
            if(i < joinNum){
                list.add(TeamIcon(joiners[i].face ,1))
            }else{
                list.add(TeamIcon(null,0))
            }
        }
        findViewById<RecyclerView>(R.id.mRvTeams).adapter = TeamsAdapter(list)
        findViewById<TextView>(R.id.mTvWelfare).text  = rule.reward_desc
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras default to -1, which the create-or-load checks below treat as "no
        // existing team".
        jobTeamId = intent.getIntExtra("jobTeamId", -1)
        jobId = intent.getIntExtra("jobId", -1)
        teamBindId = intent.getIntExtra("bind_job_team_id", -1)
        sourceJobDetail = intent.getStringExtra("source") == "job_detail"
        // The same create-or-load choice is repeated in refresh, the login listener and
        // onActivityResult, so change all four together.
        findViewById<MultiStateView>(R.id.mStateView).setViewLoading {
            if (jobTeamId == -1 || jobTeamId == 0) {
                viewModel.createTeam(jobId, teamBindId)
            } else {
                viewModel.getDetail(jobTeamId)
            }
        }
        findViewById<MultiStateView>(R.id.mStateView).refresh {
            if (jobTeamId == -1 || jobTeamId == 0) {
                viewModel.createTeam(jobId, teamBindId)
            } else {
                viewModel.getDetail(jobTeamId)
            }
        }

        initEvent()
    }

    private fun initEvent() {
        // After a successful login the page is requested again, so work that needed a login can go
        // ahead with the new session.
        LiveEventBus.get().with("login_success", Boolean::class.java).observe(this) {
            if (it) {
                if (jobTeamId == -1 || jobTeamId == 0) {
                    viewModel.createTeam(jobId, teamBindId)
                } else {
                    viewModel.getDetail(jobTeamId)
                }
            }
        }
    }

    /**
     * The only state that sets isShare true, so the state button opens the share dialog.
     */
    private fun create() {
        isShare = true
        isCreate = false
        findViewById<TextView>(R.id.createTeamMessage).visibility(true)
        findViewById<LinearLayout>(R.id.countDownTimeParent).visibility(true)
        findViewById<ImageView>(R.id.mIvShowState).visibility(false)
        findViewById<TextView>(R.id.teamStateBtn).run {
            visibility(true)
            text = "去分享"
        }
        val ss =
            SpannableString("还差${needNums}人报名成功，赶快邀请好友来组队吧")
        // The span starts at index 2 because the number follows two characters in the text, and
        // its end adds the digit count. Example: needNums 12 colours indices 2 to 4.
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF5D56")),
            2,
            2 + needNums.toString().length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        findViewById<TextView>(R.id.createTeamMessage).text = ss
        mHandler.sendEmptyMessage(1)
    }

    /**
     * The button joins through isCanJoin because isShare and isCreate are both cleared; isCanJoin
     * itself is not touched here.
     */
    private fun before() {
        isShare = false
        isCreate = false
        findViewById<TextView>(R.id.createTeamMessage).visibility(true)
        findViewById<LinearLayout>(R.id.countDownTimeParent).visibility(true)
        findViewById<ImageView>(R.id.mIvShowState).visibility(false)
        findViewById<TextView>(R.id.teamStateBtn).run {
            visibility(true)
            text = "参与组队，领奖励"
        }
        val ss =
            SpannableString("还差${needNums}人报名成功，赶快邀请好友来组队吧")
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF5D56")),
            2,
            2 + needNums.toString().length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        findViewById<TextView>(R.id.createTeamMessage).text = ss
        mHandler.sendEmptyMessage(1)
    }

    /**
     * Shows the same remaining-count text, but the button is marked selected and isCanJoin is
     * cleared, so a tap only shows a toast.
     */
    private fun enrolment() {
        isShare = false
        isCreate = false
        findViewById<TextView>(R.id.createTeamMessage).visibility(true)
        findViewById<LinearLayout>(R.id.countDownTimeParent).visibility(true)
        findViewById<ImageView>(R.id.mIvShowState).visibility(false)
        findViewById<TextView>(R.id.teamStateBtn).run {
            visibility(true)
        }
        val ss =
            SpannableString("还差${needNums}人报名成功，赶快邀请好友来组队吧")
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF5D56")),
            2,
            2 + needNums.toString().length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        findViewById<TextView>(R.id.createTeamMessage).text = ss

        isCanJoin = false
        findViewById<TextView>(R.id.teamStateBtn).run {
            text = "你已报名，无法组队"
            isSelected = true
        }
        mHandler.sendEmptyMessage(1)
    }


    /**
     * Reached only from setTimeView once the deadline has passed. It zeroes the clock and removes
     * pending ticks, so the countdown stops.
     */
    private fun overdue() {
        isShare = false
        isCreate = false
        findViewById<TextView>(R.id.createTeamMessage).visibility(true)
        findViewById<LinearLayout>(R.id.countDownTimeParent).visibility(true)
        findViewById<ImageView>(R.id.mIvShowState).visibility(false)
        findViewById<TextView>(R.id.teamStateBtn).run {
            visibility(true)
        }
        findViewById<TextView>(R.id.createTeamMessage).text = "啊哦~组队过期了"
        findViewById<TextView>(R.id.mTvHour).text = "00"
        findViewById<TextView>(R.id.mTvMinute).text = "00"
        findViewById<TextView>(R.id.mTvSecond).text = "00"
        mHandler.removeMessages(1)
    }


    /**
     * Used when exactly one place is left in a team the user can join.
     */
    fun missOne() {
        isShare = false
        isCreate = false
        findViewById<TextView>(R.id.createTeamMessage).visibility(true)
        findViewById<LinearLayout>(R.id.countDownTimeParent).visibility(true)
        findViewById<ImageView>(R.id.mIvShowState).visibility(false)
        findViewById<TextView>(R.id.teamStateBtn).run {
            visibility(true)
            text = "参与组队，领奖励"
        }
        findViewById<TextView>(R.id.createTeamMessage).text = "就差你了！组队兼职领奖励"
        mHandler.sendEmptyMessage(1)
    }


    /**
     * Hides the message, the countdown and the button, shows the success image and stops the
     * countdown.
     */
    private fun success() {
        isShare = false
        isCreate = false
        findViewById<TextView>(R.id.createTeamMessage).visibility(false)
        findViewById<LinearLayout>(R.id.countDownTimeParent).visibility(false)
        findViewById<ImageView>(R.id.mIvShowState).let {

            it.visibility(true)
            it.setImageResource(R.drawable.cg)
        }
        findViewById<TextView>(R.id.teamStateBtn).visibility(false)
        mHandler.removeMessages(1)
    }

    private fun fail() {
        isShare = false
        isCreate = false
        findViewById<TextView>(R.id.createTeamMessage).visibility(false)
        findViewById<LinearLayout>(R.id.countDownTimeParent).visibility(false)
        findViewById<ImageView>(R.id.mIvShowState).let {
            it.visibility(true)
            it.setImageResource(R.drawable.sb)
        }
        findViewById<TextView>(R.id.teamStateBtn).visibility(false)
        mHandler.removeMessages(1)
    }

    /**
     * Sets isCreate so that the button, now visible, creates a new team with the current jobId and
     * teamBindId.
     */
    private fun otherOneSuccess(){
        isShare = false
        isCreate = true
        findViewById<TextView>(R.id.createTeamMessage).let {
            it.visibility(true)
            it.text = "啊哦~队伍已经满了"
        }

        findViewById<LinearLayout>(R.id.countDownTimeParent).visibility(false)
        findViewById<ImageView>(R.id.mIvShowState).let {
            it.visibility(true)
            it.setImageResource(R.drawable.zdcg)
        }
        findViewById<TextView>(R.id.teamStateBtn).let {
            it.visibility(true)
            it.text = "一键发起组队"
        }
        mHandler.removeMessages(1)
    }

    // Re-posts itself every second and shows the time left until endTime (in seconds)
    @SuppressLint("SetTextI18n")
    private fun setTimeView() {
        // The next tick is posted before the expiry check; overdue() then removes it, which is
        // what ends the chain.
        mHandler.sendEmptyMessageDelayed(1, 1000)
        val currentTime = System.currentTimeMillis() / 1000
        val timeDifference = endTime - currentTime
        if(timeDifference <= 0){
            overdue()
            return
        }
        // Example: 3725 seconds left shows 01:02:05. Hours are not wrapped at 24, so 90000 seconds
        // shows 25 hours.
        val hour = timeDifference / 3600
        if (hour < 10) {
            findViewById<TextView>(R.id.mTvHour).text = "0$hour"
        } else {
            findViewById<TextView>(R.id.mTvHour).text = hour.toString()
        }
        val minute = timeDifference % 3600 / 60
        if (minute < 10) {
            findViewById<TextView>(R.id.mTvMinute).text = "0$minute"
        } else {
            findViewById<TextView>(R.id.mTvMinute).text = minute.toString()
        }
        val second = timeDifference % 60
        if (second < 10) {
            findViewById<TextView>(R.id.mTvSecond).text = "0$second"
        } else {
            findViewById<TextView>(R.id.mTvSecond).text = second.toString()
        }

    }

    /**
     * Loads the share background and QR code images from the current response's rule. Each load's
     * success callback sets its own flag. Both share buttons refuse to share with a toast until
     * both flags are true.
     */
    fun shareTeamJobDialog() {
        val builder = DialogView.Builder(mContext)
        val view = LayoutInflater.from(mContext).inflate(R.layout.share_team_job_layout, null)
        val shareCard = view.findViewById<View>(R.id.mCardView)
        var isBgViewShow = false
        var isQRViewShow = false
        val progressView = view.findViewById<ProgressView>(R.id.mProgressView)
        // The spinner tracks only the background image: it hides on that load's success or
        // failure, whatever happens to the QR code.
        progressView.visibility(true)
        view.findViewById<ImageView>(R.id.mIvBgView).let {
            AppBinding.loadMiniprogramImage(it,viewModel.teamResp.value?.data?.rule?.share_img,object :AppBinding.OnImageLoadSuccessListener{
                override fun onSuccess() {
                    isBgViewShow = true
                    progressView.visibility(false)
                }

                override fun onFail() {
                    progressView.visibility(false)
                }
            })
        }
        view.findViewById<ImageView>(R.id.mIvQRCode).let {
            AppBinding.loadMiniprogramImage(it,viewModel.teamResp.value?.data?.rule?.qrcode_img,object :AppBinding.OnImageLoadSuccessListener{
                override fun onSuccess() {

                    isQRViewShow = true
                }
                override fun onFail() {

                }
            })

        }
        view.findViewById<View>(R.id.mIvShareToWechat).onClick {
            if(!isBgViewShow || !isQRViewShow){
                toastShortOnUi("分享图片获取失败，请稍后再试哦~")
                return@onClick
            }
            val rule = viewModel.teamResp.value?.data?.rule
            // Shares with the team id and rule.wx_share_img from the latest response, not from the
            // images already loaded into the dialog.
            ShareUtil.shareMiniprogram(teamId, "url","快，跟我组队，一块领奖励", rule?.wx_share_img)
            builder?.dismiss()
        }
        view.findViewById<View>(R.id.mIvShareToMoment).onClick {
            if(!isBgViewShow || !isQRViewShow){
                toastShortOnUi("分享图片获取失败，请稍后再试哦~")
                return@onClick
            }
            // Renders the card as it is currently laid out in the dialog, so it includes both
            // loaded images.
            ShareUtil.shareImage("wechatmoment", viewToBitmap(shareCard))
            builder?.dismiss()
        }
        builder?.apply {
            setContentView(view)
            setOutsideClose(true)
            show()
        }

    }

    /**
     * Uses the view's current size; a view not yet laid out has zero width or height, and
     * Bitmap.createBitmap throws IllegalArgumentException in that case. ARGB_4444 stores fewer
     * bits per colour than ARGB_8888.
     */
    private fun viewToBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Created while the activity is built, so it binds to the main thread's Looper and its
     * callbacks can touch views. Only what = 1 is handled, and returning false lets the Handler's
     * own handleMessage run as well.
     */
    val mHandler = Handler(Handler.Callback {
        when (it.what) {
            1 -> {
                setTimeView()
            }
        }
        return@Callback false
    })

    override fun onDestroy() {
        // Removes the self-reposting tick so that setTimeView does not keep running after the
        // activity is destroyed.
        mHandler.removeMessages(1)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, whatever the request code.
        if(resultCode != Activity.RESULT_OK){
            return
        }
        if (requestCode == ApplyJobRequestCode) {
            // A result from the improve-info screen carrying improve_info_create_team reloads the
            // page. Any other OK result for this request shows a toast and closes the activity.
            if(data != null && (data.getBooleanExtra("improve_info_create_team", false))){
                findViewById<MultiStateView>(R.id.mStateView).setViewLoading {
                    if (jobTeamId == -1 || jobTeamId == 0) {
                        viewModel.createTeam(jobId, teamBindId)
                    } else {
                        viewModel.getDetail(jobTeamId)
                    }
                }

            }else{
                toastShortOnUi("创建失败")
                finish()
            }

        }
    }
}
