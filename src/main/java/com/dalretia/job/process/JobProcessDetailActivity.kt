/*
 * Shows one job application, identified by the "applyId" extra, which the view model loads through
 * initData inside an afterlogin block. Observers on the view model fill the similar-jobs list and
 * the job and welfare tag flow, and hide the loading shimmer. Click ids arrive from the view
 * model's clicked LiveData and go either to view-model actions or to local navigation. Leaving
 * through back or the header's left view runs handleExit, which may return RESULT_OK depending on
 * the "type" and "pos" extras and the view model's flags. A login_success bus event reloads the
 * stored applyId.
 */
package com.dalretia.job.process

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.extend.afterlogin
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.visibility
import com.dalretia.base.job.TagAdapter
import com.dalretia.base.job.TagInfo
import com.dalretia.base.job.TagSize
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.widget.flow.FlowTagLayout
import com.dalretia.job.JobListAdapter
import com.dalretia.job.R
import com.dalretia.job.databinding.ActivityJobProcessBinding
import com.dalretia.job.detail.JobDetailActivity
import kotlinx.android.synthetic.main.activity_job_process.*
import org.jetbrains.anko.startActivity

@Route(path = "/job/myjob/detail")
class JobProcessDetailActivity :
    BaseMvvmActivity<ActivityJobProcessBinding, JobProcessViewModel>(R.layout.activity_job_process) {

    private val adapter: JobListAdapter = JobListAdapter()

    /**
     * Lazy, so it is built with this activity only when initFlow first attaches it to jobTags.
     */
    private val jobTagAdapter: TagAdapter by lazy {
        TagAdapter(this, tagSize = TagSize.SMALL, limit = -1)
    }

    /**
     * Both are filled from the "pos" and "type" extras in handleIntent, with -1 when absent, and
     * are read only by handleExit.
     */
    private var pos: Int = -1
    private var idList: Int = -1

    override fun observe(v: JobProcessViewModel) {
        v.jobList.observe(this, Observer {
            // A null or empty list is skipped, so the adapter keeps whatever it showed before.
            if (it.isNullOrEmpty()) {
                return@Observer
            }
            adapter.setNewData(it)
        })

        v.jobDesc.observe(this, Observer {

            // The first jobDesc emission, even a null one, removes the placeholder; later
            // emissions find it already gone.
            if (shimmerRecyclerView.visibility == View.VISIBLE) {
                shimmerRecyclerView.hideShimmerAdapter()
                shimmerRecyclerView.visibility(false)
            }

            if (it == null) return@Observer
            // 职位标签 + 福利标签
            var tags: MutableList<TagInfo>? = null
            // Job tags come first, then welfare tags: job_tag [A, B] with welfare_tag [C] gives
            // [A, B, C]; with no job tags the list is the welfare tags alone, or null if both are
            // missing.
            if (it.job_tag.isNullOrEmpty()) {
                tags = it.welfare_tag?.toMutableList()
            } else {
                tags = it.job_tag.toMutableList()
                if (it.welfare_tag != null) {
                   tags.addAll(it.welfare_tag.toMutableList())
                }
            }

            jobTagAdapter.clearAndAddAll(tags)
        })
        v.clicked.observe(this, Observer {
            // Ids not listed here fall through with no action.
            when (it.contentIfNotHandled) {
                R.id.cancelOp -> {
                    v.cancelJob(mContext)
                }
                R.id.enSureOp -> {
                    v.ensure(mContext)
                }
                R.id.evaluationOp -> {
                    v.evaluationJob(mContext)
                }
                R.id.contactCompany -> {
                    v.contactCompany(mContext)
                }
                R.id.mHeadBarViewRightClickView -> {
                    v.complaint(mContext)
                }
                R.id.mHeadBarViewLeftClickView -> {
                    // handleExit runs before finish so any result it sets is delivered.
                    handleExit()
                    finish()
                }
                R.id.infoLayout -> {
                    viewModel.jobDesc.value?.job_id?.let {
                        // job_id is converted to Int for the "jobId" extra of the job detail
                        // screen.
                        startActivity<JobDetailActivity>("jobId" to it.toInt())
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initEvent()
        handleIntent(intent)
    }

    /**
     * 处理退出事件
     */
    private fun handleExit() {
        LogUtils.e("handleExit")
        // Type 7 returns a result only when pos is valid and isCanCancel is false. Type 8 also
        // accepts isCanEnsure false, but isCanCancel must be set. For example, type 8, pos 2,
        // isCanCancel true and isCanEnsure false gives RESULT_OK. Other types set no result.
        when (idList) {
            7 -> {
                if (pos >= 0 && viewModel.isCanCancel.value != null && viewModel.isCanCancel.value == false) {
                    // 设置回调
                    setResult(Activity.RESULT_OK, intent)
                }
            }
            8 -> {
                if (pos >= 0 && viewModel.isCanCancel.value != null
                    && (viewModel.isCanCancel.value == false || viewModel.isCanEnsure.value == false)
                ) {
                    // 设置回调
                    setResult(Activity.RESULT_OK, intent)
                }
            }
        }
    }

    override fun onBackPressed() {
        handleExit()
        // handleExit goes first because super finishes the activity.
        super.onBackPressed()
    }

    /**
     * 初始化事件监听
     */
    private fun initEvent() {
        LiveEventBus
            .get()
            .with("login_success", Boolean::class.java)
            .observe(this, Observer { isSuccess ->
                afterlogin {
                    // Without a loaded applyId there is nothing to refresh.
                    viewModel.applyId.value?.let {
                        viewModel.refrash(it)
                    }
                }
            })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.handleIntent(intent)
    }

    /**
     * 处理intent
     */
    private fun handleIntent(intent: Intent?) {
        // The extra's presence is checked before the login wrapper, so a bad intent closes the
        // screen at once.
        if (intent == null || !intent.hasExtra("applyId")) {
            LogUtils.e("传入参数缺失！")
            toastShortOnUi("传入参数缺失！")
            finish()
            return
        }
        afterlogin {
            val applyId = intent.getIntExtra("applyId", -1)
            pos = intent.getIntExtra("pos", -1)
            idList = intent.getIntExtra("type", -1)
            // The extra exists here, so -1 means it held -1 or a non-Int value.
            if (applyId == -1) {
                LogUtils.e("传入参数异常！")
                toastShortOnUi("传入参数异常！")
                finish()
                return@afterlogin
            }
            viewModel.initData(applyId)
        }
    }

    private fun initView() {
        initRecyclerView()
        initFlow()

        // The shimmer stays until the first jobDesc emission.
        shimmerRecyclerView.showShimmerAdapter()
        shimmerRecyclerView.visibility(true)
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        similarRecyclerView.layoutManager = LinearLayoutManager(mContext)
        similarRecyclerView.adapter = adapter
    }

    /**
     * 初始化工作标签、福利标签（Flow）
     */
    private fun initFlow() {
        jobTags.adapter = jobTagAdapter
        // Tags are only displayed and cannot be checked.
        jobTags.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_NONE)
    }
}
