/*
 * Shows the signed-in user's invite code, a paged list of invited users and a share action.
 * onCreate wires the list, the state view and the refresh layout to the view model's initData and
 * loadMoreData, and observe turns the view model's LiveData into screen updates. Invite-list
 * responses fill the code, the count and the adapter, and share responses open a share sheet. A
 * scroll listener fades the header bar in once the page has scrolled past 150dp.
 */
package com.dalretia.user.school.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.dp2px
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.refresh
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewEmpty
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewLoading
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.model.User
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.base.utils.ShareUtil
import com.dalretia.user.R
import com.dalretia.user.databinding.ActivityUniversityAgentBinding
import com.dalretia.user.school.view.adapter.UniversityAgentAdapter
import com.dalretia.user.school.viewmodel.UniversityAgentViewModel
import kotlinx.android.synthetic.main.activity_university_agent.*

class UniversityAgentActivity : BaseMvvmActivity<ActivityUniversityAgentBinding, UniversityAgentViewModel>(R.layout.activity_university_agent) {

    // A single adapter instance serves every page: page 1 replaces its data and later pages append
    // to it.
    private val mAdapter = UniversityAgentAdapter()

    override fun immersionBar() =
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .titleBar(R.id.mHeadBarViewBackground)
            .navigationBarColor(com.dalretia.base.R.color.white)
            .navigationBarDarkIcon(true)
            .init()

    @SuppressLint("SetTextI18n")
    override fun observe(v: UniversityAgentViewModel) {
        // Only the share view id leads to a share request; any other id from this event is
        // ignored.
        v.clicked.observe(mContext as LifecycleOwner, Observer {
            val contentIfNotHandled = it.contentIfNotHandled
            when (contentIfNotHandled) {
                R.id.mTvShare -> {
                    v.share()
                }
            }
        })

        v.inviteListResp.observe(mContext as LifecycleOwner, Observer {
            // Code 30001 is only logged, 21004 clears personal info and shows the login dialog, 0
            // updates the screen, and any other code shows its message as a toast.
            when (it.errorCode) {
                "30001" -> {
                    LogUtils.e(it.msg)
                }
                "21004" -> {
                    //登录失效
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity as Context?)
                }
                "0" -> {
                    it.data?.apply {
                        // The code from the response replaces the one taken from User in onCreate
                        // and is saved under the "invate_code" key.
                        invate_code?.apply {
                            mTvCode.text = this
                            SPUtils.putString("invate_code", this)
                        }
                        mTvShareNum.text = "我邀请的用户(${total})"
                        // Page 1 is a fresh load that replaces the list, or shows the empty view
                        // when the list is null or empty; any other page number is treated as
                        // load-more.
                        when (current_page) {
                            1 -> {
                                // The status bar is reset to a light font on a fresh load, without
                                // the titleBar setting used elsewhere.
                                ImmersionBar.with(mContext as Activity)
                                    .reset()
                                    .statusBarDarkFont(false)
                                    .navigationBarColor(com.dalretia.base.R.color.white)
                                    .navigationBarDarkIcon(true)
                                    .init()
                                mRefreshLayout.finishRefresh()
                                if (!data.isNullOrEmpty()) {
                                    mStateView.setViewContent()
                                    mAdapter.setNewData(data)
                                } else {
                                    mStateView.setViewEmpty()
                                }
                            }
                            else -> {
                                mStateView.setViewContent()
                                mRefreshLayout.finishLoadMore()
                                mAdapter.addData(data!!)
                            }
                        }

                        // A null or empty next_page_url means there is no further page, so the
                        // load-more footer stops offering more.
                        if (next_page_url.isNullOrEmpty()) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
                else -> {
                    toastShortOnUi(it.msg)
                }
            }
            // Every non-zero code, including 30001 and 21004, also puts the state view into its
            // error state. It stops both refresh and load-more indicators, whichever one was
            // running.
            if (it.errorCode != "0") {
                mStateView.setViewError()
                mRefreshLayout.finishRefresh()
                mRefreshLayout.finishLoadMore()
            }
        })

        // Each branch returns right away, so nothing runs after the when.
        v.shareResp.observe(mContext as LifecycleOwner, Observer {
            when (it.errorCode) {
                "30001" -> {
                    LogUtils.e(it.msg)
                    return@Observer
                }
                "21004" -> {
                    //登录失效
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity as Context?)
                    return@Observer
                }
                "0" -> {
                    it.data?.apply {
                        // A null title, description or URL is replaced by fixed fallback text or a
                        // fixed fallback link before sharing.
                        ShareUtil.doShare(mContext as Context, title ?: "示例应用", desc ?: "示例应用", invite_url ?: "http://www.jobsite.example/")
                    }
                    return@Observer
                }
                else -> {
                    toastShortOnUi(it.msg)
                    return@Observer
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before the views are wired and independently of the list load.
        viewModel.getStatus()

        mRecyclerView.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }

        mTvCode.text = User.invate_code
        // Retrying from the loading view, refreshing the state view and pulling to refresh all
        // reload page 1 through initData; only the load-more gesture calls loadMoreData.
        mStateView.setViewLoading {
            viewModel.initData()
        }
        mStateView.refresh {
            viewModel.initData()
        }
        mRefreshLayout.setOnRefreshListener {
            viewModel.initData()
        }
        mRefreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreData()
        }

        // This threshold is 150dp in pixels, so it scales with screen density.
        val height = dp2px(150f)
        mScrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            LogUtils.i(scrollY)
            // Alpha is the number of pixels scrolled past the threshold, capped at 255. For
            // example, with a 450px threshold, scrollY 500 gives alpha 50, while scrollY 800 gives
            // 350, which is capped to a fully opaque white bar with a black title.
            if (scrollY.toFloat() > height) {
                mHeadBar.setLeftIcon(R.drawable.icon_back)
                var alpha = scrollY.toFloat() - height
                if (alpha > 255) {
                    alpha = 255f
                } else if (alpha < 0) {
                    alpha = 0f
                }
                // Past the threshold the status bar switches to dark icons, which show against the
                // bar turning white.
                ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .titleBar(R.id.mHeadBarViewBackground)
                    .navigationBarColor(com.dalretia.base.R.color.white)
                    .navigationBarDarkIcon(true)
                    .init()
                mHeadBar.setTitleColor(Color.argb(alpha.toInt(), 0, 0, 0))
                mHeadBar.setBgColor(Color.argb(alpha.toInt(), 255, 255, 255))
            } else {
                // At or above the threshold the header is fully transparent with a white back
                // arrow and light status bar icons, matching the initial immersionBar setup.
                mHeadBar.setLeftIcon(R.drawable.arrow_left_white)
                mHeadBar.setTitleColor(Color.argb(0, 0, 0, 0))
                mHeadBar.setBgColor(Color.argb(0, 255, 255, 255))
                ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .titleBar(R.id.mHeadBarViewBackground)
                    .navigationBarColor(com.dalretia.base.R.color.white)
                    .navigationBarDarkIcon(true)
                    .init()
            }
        }
    }
}
