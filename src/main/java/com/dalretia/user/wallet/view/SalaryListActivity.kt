/*
 * Shows a paged salary list. onCreate wires the RecyclerView, state view and pull-to-refresh
 * layout to the view model's initData and loadMoreData. observe handles each dataResp emission: it
 * replaces or appends adapter rows by page number, switches the state view, and ends the refresh
 * or load-more animation. Error codes lead to a forced re-login, a log entry or a toast.
 */
package com.dalretia.user.wallet.view

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewEmpty
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewLoading
import com.dalretia.base.extend.refresh
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.user.R
import com.dalretia.user.databinding.ActivitySalaryListBinding
import com.dalretia.user.wallet.view.adapter.SalaryListAdapter
import com.dalretia.user.wallet.viewmodel.SalaryListViewModel
import kotlinx.android.synthetic.main.activity_salary_list.*

@Route(path = "/wallet/list")
class SalaryListActivity :
    BaseMvvmActivity<ActivitySalaryListBinding, SalaryListViewModel>(R.layout.activity_salary_list) {

    // A single adapter instance is shared by the list setup in onCreate and by the observer, which
    // feeds it rows.
    private val mAdapter = SalaryListAdapter()

    override fun observe(v: SalaryListViewModel) {
        v.dataResp.observe(mContext, Observer {
            // Only "0" counts as success; every other code also falls through to the error
            // handling below the when.
            when (it.errorCode) {
                "0" -> {
                    if (it.data != null) {
                        // Page 1 is treated as a full reload. For example, current_page 1 with an
                        // empty list shows the empty view instead of clearing the adapter.
                        if (it.data!!.current_page == 1) {
                            mRefreshLayout.finishRefresh()
                            if (it.data!!.data.isNullOrEmpty()) {
                                mStateView.setViewEmpty()
                            } else {
                                mStateView.setViewContent()
                                mAdapter.setNewData(it.data!!.data!!)
                            }
                        } else {
                            // Later pages append to the rows already shown rather than replacing
                            // them.
                            mStateView.setViewContent()
                            mRefreshLayout.finishLoadMore()
                            if (it.data!!.data != null)
                                mAdapter.addData(it.data!!.data!!)
                        }

                        // An empty next_page_url marks the last page, which blocks further
                        // load-more even when it arrives on page 1.
                        if (it.data!!.next_page_url.isNullOrEmpty()) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }

                "21004" -> {
                    // Stored personal data is cleared before the login-failure dialog opens on
                    // whichever activity is current.
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.getCurrentActivity())
                }

                "30001" -> {
                    LogUtils.e(it.msg)
                }

                else -> it.msg.toastShortOnUi()
            }

            // This also runs for 21004 and 30001, so both spinners stop and the error view appears
            // for every failure.
            if (it.errorCode != "0") {
                mStateView.setViewError()
                mRefreshLayout.finishRefresh()
                mRefreshLayout.finishLoadMore()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView.adapter = mAdapter

        // Shows the loading view; the lambda starts the first load.
        mStateView.setViewLoading {
            viewModel.initData()
        }

        // The state view's retry action reloads page 1.
        mStateView.refresh {
            viewModel.initData()
        }

        mRefreshLayout.setOnRefreshListener {
            viewModel.initData()
        }
        // Loading more asks the view model for the next page; the observer then appends it.
        mRefreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreData()
        }
    }
}
