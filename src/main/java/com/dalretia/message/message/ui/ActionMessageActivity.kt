/*
 * Shows a paged list of ActionMsgData items from ActionMessageViewModel and opens an item's link
 * in a web page when it is tapped. onCreate wires up the list, state view and refresh layout:
 * first load, retry and pull-to-refresh call initData, while load-more calls loadMoreData. observe
 * handles each response on dataResp by filling the adapter and closing the refresh or load-more
 * indicator.
 */
package com.dalretia.message.message.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.refresh
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewEmpty
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewLoading
import com.dalretia.base.extend.startWebActivity
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.message.R
import com.dalretia.message.databinding.ActivityActionMessageBinding
import com.dalretia.message.message.model.ActionMsgData
import com.dalretia.message.message.viewmodel.ActionMessageViewModel
import kotlinx.android.synthetic.main.activity_action_message.*

//活动消息
class ActionMessageActivity : BaseMvvmActivity<ActivityActionMessageBinding, ActionMessageViewModel>(R.layout.activity_action_message) {

    private val mAdapter = ActionMessageAdapter()

    override fun observe(v: ActionMessageViewModel) {
        v.dataResp.observe(mContext, Observer {
            // Only error code "0" carries list data.
            when (it.errorCode) {
                "0" -> {
                    it.data?.let { list ->
                        if (list.current_page == 1) {//第一页
                            this.mRefreshLayout.finishRefresh()
                            if (list.data.isEmpty()) {
                                this.mStateView.setViewEmpty()
                            } else {
                                this.mStateView.setViewContent()
                                mAdapter.setNewData(list.data)
                            }
                        } else {//不是第一页
                            this.mStateView.setViewContent()
                            this.mRefreshLayout.finishLoadMore()
                            mAdapter.addData(list.data)
                        }
                        // A null or empty next_page_url ends paging, so the load-more footer stops
                        // asking for pages.
                        if (list.next_page_url.isNullOrEmpty()) {//没有更多数据
                            this.mRefreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
                "21004" -> {
                    // Code "21004" clears the stored personal info and shows the login-failed
                    // dialog on the current activity.
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity!!)
                }
                "30001" -> LogUtils.e(it.msg)
                else -> toastShortOnUi(it.msg)
            }
            // Every non-"0" code, including "21004" and "30001", ends here. It shows the error
            // state and stops both indicators, so neither spinner is left running.
            if (it.errorCode != "0") {
                this.mStateView.setViewError()
                this.mRefreshLayout.finishRefresh()
                this.mRefreshLayout.finishLoadMore()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView.adapter = this.mAdapter
        // The tapped position indexes the adapter's own data list, and the row's link goes
        // straight to startWebActivity.
        this.mAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as ActionMsgData
            val link = data.link
            startWebActivity(link)
        }
        mStateView.setViewLoading {
            viewModel.initData()
        }
        mStateView.refresh {
            viewModel.initData()
        }
        this.mRefreshLayout.setOnRefreshListener {
            viewModel.initData()
        }
        this.mRefreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreData()
        }
    }
}
