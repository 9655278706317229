/*
 * Shows a paged list of the user's teams and lets the user cancel one of them. The
 * pull-to-refresh, load-more and retry hooks call the view model's refresh or loadmore, which
 * reset or advance its page counter. The results come back through teamListResp, which drives the
 * adapter, the refresh layout and the multi-state view. A cancel click sends the row's
 * job_team_join_id to cancelTeam, and a true value on teamCancelResp reloads the list from page 1.
 */
package com.dalretia.job.team

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.extend.afterlogin
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.refresh
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewEmpty
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewLoading
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.mvvm.BaseMvvmFragment
import com.dalretia.base.utils.LogUtils
import com.dalretia.job.R
import com.dalretia.job.databinding.FragmentTeamListBinding
import kotlinx.android.synthetic.main.fragment_team_list.*

class TeamListFragment : BaseMvvmFragment<FragmentTeamListBinding, TeamListViewModel>(R.layout.fragment_team_list) {

    // Created once per fragment, it keeps the rows from every page loaded so far, and its size
    // decides whether a failed request shows the error view.
    val mAdapter = TeamListAdapter()

    // Every response ends in one of three states: a list, the empty view, or the error view. Any
    // errorCode other than "0" runs its own branch first and then falls through to the error
    // handling below, which shows the error view only when no rows are loaded.
    override fun observe(v: TeamListViewModel) {
        v.teamListResp.observe(this, Observer { resp ->
            when (resp.errorCode) {
                "0" -> {
                    // A null payload shows the empty view and ends the refresh layout's loading
                    // state.
                    if (resp.data == null) {
                        listRefreshLayout.finishRefresh()
                        listRefreshLayout.finishLoadMore()
                        itemMultiStateView.setViewEmpty()
                    } else {
                        resp.data?.let { data ->
                            val teamsData = data.data
                            listRefreshLayout.finishRefresh()
                            // The server's current_page chooses between replacing and appending
                            // rows: page 1 replaces them, so a refresh drops the old rows, while
                            // any other page appends, e.g. 10 rows on page 2 after 10 on page 1
                            // gives 20.
                            when (data.current_page) {
                                1 -> {
                                    // An empty first page shows the empty view instead of the
                                    // list, but the load-more state is still settled below from
                                    // next_page_url.
                                    if (teamsData.isNullOrEmpty()) {
                                        itemMultiStateView.setViewEmpty()
                                    } else {
                                        mAdapter.setNewData(teamsData)
                                        itemMultiStateView.setViewContent()
                                    }
                                }
                                else -> mAdapter.addData(teamsData)
                            }
                            when {
                                // A null or empty next_page_url marks the last page, so the layout
                                // stops offering load-more; otherwise it just ends the current
                                // load.
                                data.next_page_url.isNullOrEmpty() -> {
                                    listRefreshLayout.finishLoadMoreWithNoMoreData()
                                }
                                else -> {
                                    listRefreshLayout.finishLoadMore()
                                }
                            }
                        }
                    }
                }
                "21004" -> {
                    // Code 21004 clears the stored personal info and then shows the login-failure
                    // dialog over the app's current activity.
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                }
                "30001" -> {
                    // Code 30001 is only logged, with no toast to the user.
                    LogUtils.e(resp.msg)
                }
                else -> {
                    // Any other failure code toasts the server's message.
                    resp.msg.toastShortOnUi()
                }
            }
            when {
                resp.errorCode != "0" -> {
                    listRefreshLayout.finishRefresh()
                    listRefreshLayout.finishLoadMore()
                    if (mAdapter.data.isEmpty()) {
                        itemMultiStateView.setViewError()
                    }
                }
            }
        })
        // A true value reloads from page 1. A false value, posted for any failed cancel, is
        // ignored here because the view model has already reported the error.
        v.teamCancelResp.observe(this, Observer {
            if (it) {
                v.refresh()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel.refresh is given both to setViewLoading and to the multi-state view's refresh
        // hook, so whichever of them runs its callback restarts from page 1.
        itemMultiStateView.setViewLoading {
            viewModel.refresh()
        }
        itemMultiStateView.refresh {
            viewModel.refresh()
        }
        listRefreshLayout.run {
            // Pull-to-refresh resets to page 1, while load-more raises the view model's page by
            // one before it requests.
            setOnRefreshListener {
                viewModel.refresh()
            }
            setOnLoadMoreListener {
                viewModel.loadmore()
            }
        }
        jobRecyclerView.run {
            layoutManager = LinearLayoutManager(this@TeamListFragment.context)
            adapter = mAdapter
        }
        // Only clicks on the mTvCancel child are handled. The row item is cast to TeamListData,
        // and its job_team_join_id is passed to cancelTeam inside afterlogin.
        mAdapter.setOnItemChildClickListener() { baseQuickAdapter, view, position ->
            val data = baseQuickAdapter.getItem(position) as TeamListData
            when(view.id) {
                R.id.mTvCancel -> {
                    afterlogin {
                        viewModel.cancelTeam(data.job_team_join_id)
                    }
                }
            }
        }
    }

}
