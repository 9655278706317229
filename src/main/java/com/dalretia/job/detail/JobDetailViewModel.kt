/*
 * Backs the job detail screen: it loads a job's details from JobApi whenever jobId changes and
 * spreads the response across LiveData fields that the view observes. It also runs the screen's
 * actions: collect and uncollect, apply, team listing and creation, the campus notice, sharing,
 * and navigation to related screens. initData has to run before any load happens, because it
 * attaches the jobId observer using the base class's lifecycleObserver. Fields filled by a load
 * (collectId, apply_id, shareResp, jobDesc, baseCompany) later decide which branch an action
 * takes. Every request's result is handled the same way: "0" means success, "30001" is logged,
 * "21004" clears personal info and shows the login-fail dialog, and any other code is toasted.
 */
package com.dalretia.job.detail

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.base.DataParams
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.getToken
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.model.CampusApplyNotice
import com.dalretia.base.model.CampusApplyNoticeStatisticsReq
import com.dalretia.base.model.JobOperate
import com.dalretia.base.model.JobState
import com.dalretia.base.model.User
import com.dalretia.base.ui.NavLocationMapActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.base.utils.ShareUtil
import com.dalretia.job.api.ApplyJobReq
import com.dalretia.job.api.ApplyJobResp
import com.dalretia.job.api.CollectJobReq
import com.dalretia.job.api.CollectRemoveReq
import com.dalretia.job.api.CollectResp
import com.dalretia.job.api.CompanyInfo
import com.dalretia.job.api.JobApi
import com.dalretia.job.api.JobDesc
import com.dalretia.job.api.JobDetailReq
import com.dalretia.job.api.JobDetailResp
import com.dalretia.job.api.JobShareResp
import com.dalretia.job.api.TeamInfoX
import com.dalretia.job.api.TeamListReq
import com.dalretia.job.company.CompanyDetailActivity
import com.dalretia.job.improve.ImproveInfoActivity
import com.dalretia.job.success.ApplySuccessActivity
import com.dalretia.job.team.CreateTeamActivity
import com.dalretia.job.team.CreateTeamReq
import com.dalretia.job.team.JobTeamDetailResp
import com.dalretia.job.worktimes.WorkTimesActivity

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class JobDetailViewModel : BaseViewModel<JobApi>() {
    /**
     * Only the jobId observer in observe() writes this, on a "0" response; the view reads it
     * through the read-only jobDetailResp.
     */
    private val _jobDetailResp = MutableLiveData<JobDetailResp>()
    val jobDetailResp: LiveData<JobDetailResp> = _jobDetailResp


    /**
     * Set true only when details exist and the company's company_user_id differs from
     * User.user_id; any non-"0" detail response resets it to false.
     */
    val buttonsLinearlayout: MutableLiveData<Boolean> = MutableLiveData(false) //当前登录的用户不能报名收藏自己的岗位
    /**
     * Filled by teamList with the nested data list of a successful response.
     */
    val teamListResp = MutableLiveData<List<TeamInfoX>?>()


    val jobDesc = MutableLiveData<JobDesc>()
    /**
     * Both come from the detail response; showCompanyInfo reads company_id from baseCompany.
     */
    val similarList = MutableLiveData<List<JobDesc>?>()
    val baseCompany = MutableLiveData<CompanyInfo?>()

    /**
     * Replaced on each successful detail load; share() shows an error toast while it is still
     * null.
     */
    var shareResp: JobShareResp? = null

    /**
     * Not assigned in this class; it is sent in ApplyJobReq and forwarded as -1 to
     * ImproveInfoActivity when null.
     */
    var invite_code: Int? = null

    /**
     * Posting a value here triggers a detail fetch through the observer registered in observe().
     */
    val jobId = MutableLiveData<Int>()
    /**
     * Holds the job text assembled from details.info and details.need_info.
     */
    val info = MutableLiveData<String>()

    /**
     * Built once on first access and then reused; observe() overwrites job_id, location, city and
     * token before every fetch, so the lazily captured values never go stale.
     */
    private val req: JobDetailReq by lazy {
        JobDetailReq(
            token = getToken(),
            latitude = SPUtils.getString("latitude", null),
            longitude = SPUtils.getString("longitude", null)
        )
    }


    /**
     * Null means the job is not collected; collectJob adds when null and removes otherwise.
     */
    val collectId = MutableLiveData<Int>()
    val collectState: MutableLiveData<Boolean> = MutableLiveData(true)
    val tips = MutableLiveData<String>()
    /**
     * A non-null value means the user already applied, and applyJob then does nothing.
     */
    val apply_id = MutableLiveData<Int>()
    val rest_times = MutableLiveData<Int>()
    val apply_able = MutableLiveData(false)
    /**
     * Starts as "0" and holds the errorCode of the most recent detail response, whether or not it
     * succeeded.
     */
    val error: MutableLiveData<String> = MutableLiveData<String>("0")
    var INFO_PERFECT = true

    /**
     * showCompanyInfo turns this into is_campus = 1 or 0.
     */
    var isCampus: MutableLiveData<Boolean> = MutableLiveData(false) //区分校企合作和普通


    /**
     * Filled by apply_notice on success.
     */
    val applyNotice = MutableLiveData<CampusApplyNotice?>()


    /**
     * The observer must be attached before the id is posted. postValue delivers later on the main
     * thread, so the observer sees the first id. Calling this twice would register a second
     * observer and fetch twice per id. Nothing is fetched if lifecycleObserver is null.
     */
    fun initData(job_id: Int) {
        this.observe()
        jobId.postValue(job_id)
    }

    /**
     * LiveData dispatches even when the posted id equals the current one, so this reloads the same
     * job.
     */
    fun refresh(job_id: Int) {
        this.jobId.postValue(job_id)
    }

    private fun observe() {
        lifecycleObserver?.let { owner ->
            jobId.observe(owner, Observer<Int> {
                // Runs for each posted id and refreshes every request field, because the lazy req
                // kept only its first values.
                req.job_id = it
                req.latitude = SPUtils.getString("latitude", null)
                req.longitude = SPUtils.getString("longitude", null)
                // Falls back to "133" when no city is stored; a stored value that is not numeric
                // makes toInt throw.
                req.city_id =
                    SPUtils.getString("location_city_id", "133")?.toInt()
                req.token = getToken()
                api?.apply {
                    // Each fetch observes a new LiveData returned by the api, so responses arrive
                    // asynchronously and in whatever order the calls complete.
                    getJobDetail(req.toMap())?.observe(owner,
                        Observer<BaseResp<JobDetailResp>> {
                            // Posted before the branch, so observers of error see every code,
                            // including success.
                            error.postValue(it.errorCode)
                            when (it.errorCode) {
                                "0" -> {
                                    _jobDetailResp.postValue(it.data)
                                    similarList.postValue(it.data?.similar)
                                    baseCompany.postValue(it.data?.company_base)
                                    apply_id.postValue(it.data?.details?.apply_id)
                                    apply_able.postValue(it.data?.details?.apply_able)
                                    collectId.postValue(it.data?.details?.collect_id)
                                    shareResp = it.data?.share_data
                                    jobDesc.postValue(it.data?.details)

                                    // With info "A" and need_info "B" this posts "A\nB"; when info
                                    // is null or empty it posts need_info alone.
                                    info.postValue(if (it.data?.details?.info.isNullOrEmpty()) it.data?.details?.need_info else "${it.data?.details?.info}\n${it.data?.details?.need_info}")

                                    val company_user_id = it.data?.company_base?.company_user_id
                                    buttonsLinearlayout.postValue(
                                        it.data?.details != null && company_user_id != User.user_id
                                    )
                                    rest_times.postValue(it.data?.details?.rest_times)
                                }
                                "30001" -> {
                                    LogUtils.e(it.msg)
                                }
                                "21004" -> {
                                    cleanPersonalInfo()
                                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                                }
                                else -> it.msg.toastShortOnUi()
                            }
                            // On any failure, clearing jobDesc and hiding the buttons keeps data
                            // from an earlier successful load from staying visible.
                            if (it.errorCode != "0") {
                                jobDesc.postValue(null)
                                buttonsLinearlayout.postValue(false)
                            }
                        })
                }
            })
        }
    }

    /**
     * Toggles the collection state. It does nothing unless a lifecycle owner and a jobId value are
     * present.
     */
    fun collectJob() {
        lifecycleObserver?.let { mLife ->
            jobId.value?.let { job_id ->
                if (collectId.value == null) {
                    // Raised before the request and lowered when the response arrives, whatever
                    // the code.
                    loadAnimator.postValue(true)
                    val req = CollectJobReq(job_id = job_id, token = getToken())
                    api?.collectJob(req.toMap())?.let {
                        it.observe(mLife, Observer<BaseResp<CollectResp>> {
                            loadAnimator.postValue(false)
                            when (it.errorCode) {
                                "0" -> {
                                    tips.postValue("收藏成功!")
                                    // Storing the returned id makes the next call take the remove
                                    // branch.
                                    collectId.postValue(it.data?.collect_id)
                                    // Broadcasts on the LiveEventBus "job_state" channel so other
                                    // screens can update their copy of this job.
                                    LiveEventBus.get().with("job_state", JobOperate::class.java)
                                        .post(
                                            JobOperate(
                                                it.data?.collect_id?.toString(),
                                                JobState.COLLECT_JOB
                                            )
                                        )
                                }
                                "30001" -> {
                                    LogUtils.e(it.msg)
                                }
                                "21004" -> {
                                    cleanPersonalInfo()
                                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                                }
                                else -> it.msg.toastShortOnUi()
                            }
                        })
                    }
                } else {
                    loadAnimator.postValue(true)
                    // Requires a non-null token; the !! throws if getToken() returns null.
                    val req = CollectRemoveReq(token = getToken()!!, id = collectId.value)
                    api?.removeCollect(req.toMap())?.let {
                        it.observe(mLife, Observer<BaseResp<List<Unit>>> { it ->
                            loadAnimator.postValue(false)
                            when (it.errorCode) {
                                "0" -> {
                                    tips.postValue("取消收藏成功!")
                                    // postValue applies later on the main thread, so the
                                    // collectId.value read just below still holds the removed id,
                                    // and the event carries that id.
                                    collectId.postValue(null)
                                    LiveEventBus.get().with("job_state", JobOperate::class.java)
                                        .post(
                                            JobOperate(
                                                collectId.value?.toString(),
                                                JobState.DIS_COLLECT_JOB
                                            )
                                        )
                                }
                                "30001" -> {
                                    LogUtils.e(it.msg)
                                }
                                "21004" -> {
                                    cleanPersonalInfo()
                                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                                }
                                else -> it.msg.toastShortOnUi()
                            }
                        })
                    }
                }
            }
        }
    }

    fun showCompanyInfo(mContext: Context) {
        // Null when details have not loaded; the extra is then passed as null.
        val companyId = baseCompany.value?.company_id

        mContext.startActivity<CompanyDetailActivity>(
            "companyId" to companyId,
            "is_campus" to if (isCampus.value == true) 1 else 0
        )
    }

    /**
     * 定位
     */
    fun location(mContext: Context) {
        // Does nothing until a successful load has filled jobDesc.
        jobDesc.value?.apply {
            mContext.startActivity<NavLocationMapActivity>(
                "latitude" to lat,
                "longitude" to lng,
                "address" to address,
                "pca" to pca_format,
                "distance" to distance
            )
        }
    }

    /**
     * 分享岗位
     */
    fun share(mContext: Context) {
        // Uses the share data captured by the last successful detail load.
        if (null != shareResp) {
            val shareTitle = shareResp!!.title
            val shareLink = shareResp!!.link
            val shareDesc = shareResp!!.desc
            val shareThumbUrl = shareResp!!.imgUrl
            ShareUtil.doShare(mContext, shareTitle, shareThumbUrl, shareDesc, shareLink)
        } else {
            "获取分享信息失败，请退出后进入重试！".toastShortOnUi()
        }
    }

    fun applyJob(mContext: AppCompatActivity, spreadFrom: String?, date: String?) {
        // Applies only once: after a success apply_id is set and later calls return at once.
        // jobId.value!! throws if no id was ever posted.
        if (apply_id.value == null) {
            lifecycleObserver?.let { mLife ->
                val req = ApplyJobReq(
                    token = getToken(),
                    job_id = jobId.value!!,
                    invite_code,
                    spread_from = spreadFrom,
                    date = date
                )

                // Cleared in the observer whatever the outcome.
                loadAnimator.postValue(true)
                api?.applyJob(req.toMap())?.let {
                    it.observe(mLife, Observer<BaseResp<ApplyJobResp>> {
                        LogUtils.e("errorCode:${it.errorCode}")
                        loadAnimator.postValue(false)
                        when (it.errorCode) {
                            "0" -> {
                                // This local shadows the field, so this.apply_id below refers to
                                // the LiveData.
                                val apply_id = it.data?.apply_id
                                rest_times.postValue(it.data?.rest_times)
                                // Navigation, the tip and the APPLY_SUCCESS broadcast happen only
                                // when the server returns an apply_id; rest_times is posted either
                                // way.
                                if (apply_id != null) {
                                    this.apply_id.postValue(apply_id)
                                    val needCheckResume = it.data?.need_check_resume
                                    mContext.startActivity<ApplySuccessActivity>(
                                        "applyId" to apply_id,
                                        "need_check_resume" to needCheckResume
                                    )

                                    tips.postValue("报名成功")
                                    LiveEventBus.get().with("job_state", JobOperate::class.java)
                                        .post(
                                            JobOperate(
                                                jobId.value?.toString(),
                                                JobState.APPLY_SUCCESS
                                            )
                                        )
                                }
                            }
                            "30001" -> {
                                LogUtils.e(it.msg)
                            }
                            "21004" -> {
                                cleanPersonalInfo()
                                LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                            }
                            else -> it.msg.toastShortOnUi()
                        }
                        // Runs after the first when, which has already toasted the message for
                        // "21206" through its else branch. The user then sees that toast and
                        // ImproveInfoActivity opened with request code 1.
                        if (it.errorCode != "0") {
                            when (it.errorCode) {
                                "21206" -> {
                                    // Null ids are sent as -1 so the extras are always Ints.
                                    val job = jobId.value ?: -1
                                    val code = invite_code ?: -1
                                    mContext.startActivityForResult<ImproveInfoActivity>(
                                        1,
                                        "jobId" to job,
                                        "invite_code" to code,
                                        DataParams.Job.spread_from to spreadFrom,
                                        "USER_SELECT_PARTTIME" to date
                                    )
                                }
                                else -> {}
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * 工时类岗位查看工时
     */
    fun showWorkTimes(mContext: Context) {
        jobDesc.value?.let {
            // Only work_duration_type == 1 opens the work-times screen; any other value, or null,
            // does nothing.
            if (it.work_duration_type != null && it.work_duration_type == 1) {
                mContext.startActivity<WorkTimesActivity>("jobId" to jobId.value)
            }
        }
    }

    /**
     * 组队列表
     */
    fun teamList(job_id: Int) {
        // Unlike the other calls, this uses lifecycleObserver!!, so it throws when no lifecycle
        // owner is set instead of skipping the request.
        loadAnimator.postValue(true)
        api?.team_list(TeamListReq(job_id).toMap())?.let {
            it.observe(lifecycleObserver!!, Observer { it ->
                loadAnimator.postValue(false)
                when (it.errorCode) {
                    "0" -> {
                        teamListResp.postValue(it.data?.data)
                    }
                    "30001" -> {
                        LogUtils.e(it.msg)
                    }
                    "21004" -> {
                        cleanPersonalInfo()
                        LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                    }
                    else -> it.msg.toastShortOnUi()
                }
            })
        }
    }

    /**
     * 发起组队
     */
    fun createTeam(job_id: Int, team_bind_id: Int) {
        // Sends job_team_id as null and identity as 1 along with the chosen team_bind_id.
        lifecycleObserver?.let { mLife ->
            val req = CreateTeamReq(
                token = getToken(),
                job_team_id = null,
                job_id = job_id,
                identity = 1,
                team_bind_id = team_bind_id
            )
            loadAnimator.postValue(true)
            api?.add_team(req.toMap())?.let {
                it.observe(mLife, Observer<BaseResp<JobTeamDetailResp>> { it ->
                    loadAnimator.postValue(false)
                    when (it.errorCode) {
                        "0" -> {
                            // Navigates from the application's current activity instead of a
                            // passed context, and skips navigation if there is none.
                            val mActivity = BaseApplication.app.currentActivity
                            mActivity?.let { activity ->
                                val id = it.data?.job_team_id ?: -1
                                activity.startActivity<CreateTeamActivity>(
                                    "jobTeamId" to id,
                                    "jobId" to job_id,
                                    "source" to "job_detail"
                                )
                            }
                            // Posted after any success, even when no activity was available for
                            // navigation.
                            LiveEventBus.get().with("create_team_state").post(true)
                            "发起组队成功，快去邀请好友吧".toastShortOnUi()
                        }
                        "30001" -> {
                            LogUtils.e(it.msg)
                        }
                        "21004" -> {
                            cleanPersonalInfo()
                            LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                        }
                        else -> it.msg.toastShortOnUi()
                    }
                })
            }
        }
    }

    /**
     * 校招提示框
     */
    fun apply_notice(job_id: Int) {
        lifecycleObserver?.let { mLife ->
            loadAnimator.postValue(true)
            // The job id is sent as a string in the request map.
            api?.apply_notice(
                CampusApplyNoticeStatisticsReq(
                    job_id.toString()
                ).toMap()
            )?.let {
                it.observe(mLife, Observer<BaseResp<CampusApplyNotice>> { it ->
                    loadAnimator.postValue(false)
                    when (it.errorCode) {
                        "0" -> {
                            applyNotice.postValue(it.data)
                        }
                        "30001" -> {
                            LogUtils.e(it.msg)
                        }
                        "21004" -> {
                            cleanPersonalInfo()
                            LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                        }
                        else -> it.msg.toastShortOnUi()
                    }
                })
            }
        }
    }
}
