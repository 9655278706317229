/*
 * Shows one company's profile and its job openings, with a CompanyDetailViewModel doing the
 * loading. onCreate builds the views and subscribes to the login event. It then reads the company
 * id from the launching intent and passes it to the view model's initData. The observers in
 * observe replace the shimmer placeholders with real content and feed job pages into the list.
 * Paging goes through the view model's page value: the load-more listener raises it by one, and
 * each jobListResp page is either set fresh or appended.
 */
package com.dalretia.job.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.extend.afterlogin
import com.dalretia.base.extend.refresh
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewNoNet
import com.dalretia.base.extend.visibility
import com.dalretia.base.job.TagAdapter
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.widget.flow.FlowTagLayout
import com.dalretia.job.JobListAdapter
import com.dalretia.job.R
import com.dalretia.job.databinding.ActivityCompanyDetailBinding
import kotlinx.android.synthetic.main.activity_company_detail.*

@Route(path = "/job/company/detail")
class CompanyDetailActivity :
    BaseMvvmActivity<ActivityCompanyDetailBinding, CompanyDetailViewModel>(R.layout.activity_company_detail) {
    // -1 means no company id; handleIntent finishes on it, and the refresh and login callbacks
    // reuse whatever value it holds.
    private var companyId = -1
    // List position passed by the caller; only a value of 0 or more lets handleExit return a
    // result.
    private var pos = -1
    private val companyTagAdapter by lazy { TagAdapter(this, 1, limit = -1) }
    private val jobListAdapter by lazy { JobListAdapter() }

    override fun observe(v: CompanyDetailViewModel) {
        v.jobListResp.observe(this, {
            // Page 1 replaces the list, and a null or empty first page hides the list section and
            // turns load-more off; any other page is appended.
            if (it.current_page == 1) {
                jobListAdapter.setNewData(it.data)
                if (it.data == null || it.data!!.isEmpty()) {
                    InMoveLayout.visibility(false)
                    refreshLayout.setEnableLoadMore(false)
                }
            } else {
                jobListAdapter.addData(it.data)
            }

            // A null or empty next_page_url marks the last page, so the footer switches to
            // no-more-data instead of waiting for another load.
            if (it.next_page_url.isNullOrEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                refreshLayout.finishLoadMore()
            }
            refreshLayout.finishRefresh()

            inMoveRecyclerView.hideShimmerAdapter()
        })
        v.companyInfo.observe(this, {
            // The visibility check limits the placeholder-to-content swap to the first
            // companyInfo; later updates only replace the tags.
            if (shimmerRecyclerView.visibility == View.VISIBLE) {
                shimmerRecyclerView.hideShimmerAdapter()
                shimmerRecyclerView.visibility(false)
                contentLayout.visibility(true)
            }
            companyTagAdapter.clearAndAddAll(it.company_tag)
        })
        v.clicked.observe(this, {
            when (it.contentIfNotHandled) {
                R.id.collectOp -> {
                    afterlogin {
                        // The button's tag is read at click time, after the login gate passes: a
                        // null tag calls collect, any other value calls cancelCollect.
                        val tag = findViewById<TextView>(R.id.collectOp).tag
                        LogUtils.e("点击收藏按钮,tag:$tag")
                        if (tag == null) {
                            v.collect(mContext)
                        } else {
                            v.cancelCollect(mContext)
                        }
                    }
                }
                // The header back button goes through handleExit before finish, so it returns the
                // same result as the system back key.
                R.id.mHeadBarViewLeftClickView -> {
                    handleExit()
                    finish()
                }
            }
        })
        v.error.observe(this, {
            // 99999 marks a missing network connection
            if (it == 99999) {
                mMultiStateView.setViewNoNet()
            } else {
                mMultiStateView.setViewError()
            }
        })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.i("onNewIntent")
        handleIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initEvent()
        LogUtils.i("onCreate")
        handleIntent(intent)
    }

    private fun initEvent() {
        LiveEventBus.get().with("login_success", Boolean::class.java).observe(this, {
            LogUtils.i("LiveEventBus")
            viewModel.refresh(companyId)
        })
    }

    private fun handleIntent(intent: Intent?) {
        val isCampus = intent?.getIntExtra("is_campus", 0) ?: 0
        // finish() does not stop this method, so the companyId check below still runs afterwards.
        if (intent == null || !intent.hasExtra("companyId")) {
            LogUtils.e("需要传入企业id")
            Toast.makeText(this, "需要传入企业id", Toast.LENGTH_SHORT).show()
            finish()
        } else {
            companyId = intent.getIntExtra("companyId", -1)
            pos = intent.getIntExtra("pos", -1)
        }
        // An explicit companyId extra of -1 is rejected the same way as a missing one.
        if (companyId == -1) {
            LogUtils.e("需要传入企业id")
            Toast.makeText(this, "需要传入企业id", Toast.LENGTH_SHORT).show()
            finish()
        } else {
            viewModel.initData(companyId, isCampus)
        }
    }

    private fun initView() {
        initFlow()
        initRecyclerView()
        initRefreshLayout()
        // Retrying from the error or no-network state reloads the same companyId.
        mMultiStateView.refresh {
            viewModel.refresh(companyId)
        }
        shimmerRecyclerView.showShimmerAdapter()
        shimmerRecyclerView.visibility(true)
        contentLayout.visibility(false)

    }

    fun handleExit() {
        // Example: pos 3, company loaded, collect_id null gives RESULT_OK with the original
        // intent; pos -1 or a set collect_id returns no result.
        if (pos >= 0 && viewModel.companyInfo.value != null && viewModel.companyInfo.value?.collect_id == null) {
            setResult(Activity.RESULT_OK, intent)
        }
    }

    override fun onBackPressed() {
        handleExit()
        super.onBackPressed()
    }

    private fun initFlow() {
        companyTags.adapter = companyTagAdapter
        // Tags are display-only, so none can be checked.
        companyTags.tagCheckedMode = FlowTagLayout.FLOW_TAG_CHECKED_NONE
    }

    private fun initRecyclerView() {
        inMoveRecyclerView.layoutManager = LinearLayoutManager(mContext)
        inMoveRecyclerView.adapter = jobListAdapter
        inMoveRecyclerView.showShimmerAdapter()
    }

    private fun initRefreshLayout() {
        refreshLayout.setOnLoadMoreListener {
            // An unset page counts as 1, so the first load-more posts 2; postValue delivers the
            // new value asynchronously.
            val page = viewModel.page.value ?: 1
            viewModel.page.postValue(page + 1)
        }
    }
}
