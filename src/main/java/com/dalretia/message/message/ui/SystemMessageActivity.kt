/*
 * Shows the paged list of system messages, with pull to refresh, load more, a tap that opens a
 * message and a swipe that reveals delete. Each page response stores the unread count in SPUtils
 * and in MessagePool. Page 1 replaces the rows, and later pages append to them. Each delete is
 * matched back to its row by id through mPendingDelete. Read notices from the detail screen clear
 * a row's unread flag in place.
 */
package com.dalretia.message.message.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.Common
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.refresh
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewEmpty
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewLoading
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.manage.message.MessagePool
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.base.widget.SwipeItemLayout
import com.dalretia.message.R
import com.dalretia.message.databinding.ActivitySystemMessageBinding
import com.dalretia.message.message.viewmodel.SystemMessageViewModel
import kotlinx.android.synthetic.main.activity_system_message.*
import org.jetbrains.anko.startActivity

//系统消息
class SystemMessageActivity : BaseMvvmActivity<ActivitySystemMessageBinding, SystemMessageViewModel>(R.layout.activity_system_message) {

    private val mAdapter = SystemMessageAdapter()

    // Ids of rows awaiting deletion, keyed by the position sent with the request.
    private val mPendingDelete = mutableMapOf<Int, Any?>()

    override fun observe(v: SystemMessageViewModel) {
        v.systemResp.observe(mContext, Observer {
            // On code "21004" the stored personal data is cleared and the login-failure dialog is
            // shown. "30001" is only logged, and any other failure is toasted.
            when (it.errorCode) {
                "0" -> {
                    it.data?.let { list ->
                        // The list reports how many messages are still unread.
                        SPUtils.putInt("unread", list.unread)
                        MessagePool.instance.updateSystemMsg(list.unread)
                        // Example: a page-1 reply with no rows shows the empty state. A page-2
                        // reply with ten rows appends them and ends the load-more spinner.
                        if (list.current_page == 1) {
                            this.mRefreshLayout.finishRefresh()
                            if (list.data.isEmpty()) {
                                this.mStateView.setViewEmpty()
                            } else {
                                this.mStateView.setViewContent()
                                mAdapter.setNewData(list.data)
                            }
                        } else {
                            this.mStateView.setViewContent()
                            this.mRefreshLayout.finishLoadMore()
                            mAdapter.addData(list.data)
                        }
                        // An empty or missing next_page_url tells the refresh layout that no more
                        // pages follow.
                        if (list.next_page_url.isNullOrEmpty()) {
                            this.mRefreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
                "21004" -> {
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity!!)
                }
                "30001" -> LogUtils.e(it.msg)
                else -> toastShortOnUi(it.msg)
            }
            // Every failure, logout included, shows the error state and stops both spinners,
            // whichever one was running.
            if (it.errorCode != "0") {
                this.mStateView.setViewError()
                this.mRefreshLayout.finishRefresh()
                this.mRefreshLayout.finishLoadMore()
            }
        })
        // data holds the position of the deleted row.
        v.noticeDelete.observe(mContext, Observer {
            when (it.errorCode) {
                "0" -> {
                    // The reply carries only the position sent with the request, and that position
                    // gives back the recorded id. The row is then found by id, because earlier
                    // deletes or a refresh may have moved it. If no row matches, nothing is
                    // removed.
                    val deletedId = mPendingDelete.remove(it.data!!)
                    val index = mAdapter.data.indexOfFirst { item -> item.id == deletedId }
                    if (index >= 0) {
                        mAdapter.remove(index)
                    }
                    // Deleting the last row shows the empty state. A failed delete leaves the row
                    // in place.
                    if (mAdapter.data.isEmpty()) {
                        this.mStateView.setViewEmpty()
                    }
                }
                "21004" -> {
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity!!)
                }
                "30001" -> LogUtils.e(it.msg)
                else -> toastShortOnUi(it.msg)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // This touch listener lets rows slide open to reveal mTvDelete.
        mRecyclerView.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(mContext))
        mRecyclerView.adapter = this.mAdapter
        this.mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mAdapter.data[position]
            when (view.id) {
                R.id.main -> startActivity<SystemMessageDetailActivity>("id" to data.id)
                R.id.mTvDelete -> {
                    // The id is recorded before the request is sent, so the delete reply can be
                    // matched back to it.
                    mPendingDelete[position] = data.id
                    viewModel.deleteNotice(position, data.id)
                }
            }
        }
        // SystemMessageDetailActivity posts the id of each message it has shown.
        LiveEventBus.get().with(Common.SYSTEM_READ, String::class.java).observe(this, Observer { id ->
            mAdapter.data.forEachIndexed { i, item ->
                if (item.id == id && item.is_read == 0) {
                    // Changing the flag in place and rebinding only that row hides its dot without
                    // reloading the page.
                    item.is_read = 1
                    mAdapter.notifyItemChanged(i)
                }
            }
        })
        mStateView.setViewLoading {
            // The loading state, retry and pull to refresh all make this same initData call; load
            // more calls loadMoreData.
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
