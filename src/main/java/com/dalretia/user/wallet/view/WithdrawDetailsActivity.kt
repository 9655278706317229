/*
 * Shows a paged list of withdrawal records. onCreate attaches a WithdrawDetailsAdapter to the
 * RecyclerView and routes the state view, pull-to-refresh and load-more callbacks to the view
 * model's initData or loadMoreData. observe watches dataResp and picks a path from errorCode. A
 * current_page of 1 replaces the list and any later page is appended. It then switches the state
 * view and ends whatever refresh or load-more is pending.
 */
package com.dalretia.user.wallet.view

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalretia.base.base.BaseApplication
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.refresh
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewEmpty
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewLoading
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.user.R
import com.dalretia.user.databinding.ActivityWithdrawDetailsBinding
import com.dalretia.user.wallet.view.adapter.WithdrawDetailsAdapter
import com.dalretia.user.wallet.viewmodel.WithdrawDetailsViewModel
import kotlinx.android.synthetic.main.activity_withdraw_details.*

class WithdrawDetailsActivity : BaseMvvmActivity<ActivityWithdrawDetailsBinding, WithdrawDetailsViewModel>(R.layout.activity_withdraw_details) {
    override fun observe(v: WithdrawDetailsViewModel) {
        v.dataResp.observe(mContext as LifecycleOwner, Observer {
            // Only "0" carries page data. Every other code also falls through to the error
            // handling below the when.
            when (it.errorCode) {
                "0" -> {
                    //api请求成功

                    val data = it.data
                    if (data != null) {

                        // Page 1 replaces the whole list, so a refresh after three loaded pages
                        // drops the older items. Any other page is appended.
                        if (data.current_page == 1) {
                            //当前第一页

                            mRefreshLayout.finishRefresh()
                            //如果数据显示空
                            if (data.data.isNullOrEmpty()) {
                                mStateView.setViewEmpty()
                            } else {
                                //首页成功，显示内容
                                mStateView.setViewContent()
                                mAdapter.setNewData(data.data)
                            }

                        } else {
                            //非第一页
                            mStateView.setViewContent()
                            mRefreshLayout.finishLoadMore()

                            // data.data is nullable, so a null later page ends the load-more
                            // without changing the list.
                            if (data.data != null) {
                                mAdapter.addData(data.data!!)
                            }
                        }

                        // An empty or missing next_page_url marks the last page and stops further
                        // load-more. This also holds for page 1, so a single-page result offers
                        // nothing more.
                        if (data.next_page_url.isNullOrEmpty()) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }

                }
                "21004" -> {
                    //token 登录过期
                    cleanPersonalInfo()
                    // The token has expired, so personal info is cleared before the login dialog
                    // opens on whichever activity is current.
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                }
                "30001" -> {
                    //查看错误日志
                    LogUtils.e(it.msg)
                }
                else -> {
                    toastShortOnUi(it.msg)
                }
            }

            // This also runs for 21004 and 30001, so the state view leaves loading and both
            // pending refresh and load-more are ended.
            if (it.errorCode != "0") {
                mStateView.setViewError()
                mRefreshLayout.finishRefresh()
                mRefreshLayout.finishLoadMore()
            }

        })

    }

    // Created with the activity and attached in onCreate. observe replaces or appends its pages.
    private val mAdapter = WithdrawDetailsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView.adapter = mAdapter

        //加载
        mStateView.setViewLoading {
            // Both the loading block and the retry block below request the first page again.
            viewModel.initData()
        }
        //加载异常
        mStateView.refresh {
            viewModel.initData()
        }

        //刷新
        mRefreshLayout.setOnRefreshListener {
            viewModel.initData()
        }
        //加载更多
        mRefreshLayout.setOnLoadMoreListener {
            // Requests the next page. Its response is appended in observe when current_page is not
            // 1.
            viewModel.loadMoreData()
        }


    }

}
