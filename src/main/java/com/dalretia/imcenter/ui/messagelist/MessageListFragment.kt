/*
 * Shows the chat conversation list in a RecyclerView backed by MessageAdapter, with
 * pull-to-refresh and a MultiStateView that switches between loading, content and empty states.
 * Pull refresh, the empty and error buttons, and the "login_success", "im_login_success" and
 * "im_message_state" events all call viewModel.getConversationsList(). Its msgList result is
 * observed in observe, which picks content or empty from app login, IM login and list size.
 * onActivityCreated runs initView before initEvent, once the view exists. A notice banner is shown
 * or hidden in onStart from a stored preference and can be closed from its close button.
 */
package com.dalretia.imcenter.ui.messagelist

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.isLogin
import com.dalretia.base.extend.onClick
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewEmpty
import com.dalretia.base.extend.setViewLoading
import com.dalretia.base.extend.startLoginActivity
import com.dalretia.base.extend.visibility
import com.dalretia.base.manage.ImLoginManager
import com.dalretia.base.mvvm.BaseMvvmFragment
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.base.widget.SwipeItemLayout
import com.dalretia.imcenter.IManager
import com.dalretia.imcenter.R
import com.dalretia.imcenter.databinding.FragmentMessageListBinding

class MessageListFragment : BaseMvvmFragment<FragmentMessageListBinding, MessageListViewModel>(R.layout.fragment_message_list) {

    /**
     * Created on first use and set on the RecyclerView in initView, so every msgList update
     * reaches the same instance.
     */
    private val mAdapter: MessageAdapter by lazy {
        MessageAdapter()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun observe(v: MessageListViewModel) {
        v.msgList.observe(this, Observer {
            // Refresh is finished on every result, including empty ones, so the pull indicator
            // never stays spinning.
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            if (isLogin()) {
                // A non-empty list is still shown as empty when the IM client is logged out; the
                // "刷新" button then retries the IM login.
                if (it.isNotEmpty() && IManager.isLoggedIn()) {
                    setViewContent(view!!.findViewById<MultiStateView>(R.id.multiStateView))
                    mAdapter.setNewData(it)
                } else {
                    setViewEmpty(view!!.findViewById<MultiStateView>(R.id.multiStateView), "快去沟通一下心仪的职位吧~", "刷新")
                }
            } else {
                setViewEmpty(view!!.findViewById<MultiStateView>(R.id.multiStateView), "登录体验更多功能哦~", "登录")
            }
        })
        v.clicked.observe(this, Observer {
            // One-shot event: a redelivered click yields null, which matches neither branch, so
            // the action is not repeated.
            when (it.getContentIfNotHandled()) {
                R.id.mTvGoOpen -> {
                    // 跳转通知页
                    ARouter.getInstance().build("/usercenter/openwechatnotice").navigation()
                }
                // Hides the banner at once and writes false under "message_notice_close"; onStart
                // later sets visibility from SPUtils.isShowMessageHeadNotice().
                R.id.mIvNoticeClose -> {
                    // 关闭引导
                    visibility(view!!.findViewById<LinearLayout>(R.id.mLlOpenWechatNotice), false)
                    // 记录关闭状态
                    SPUtils.userSP?.edit()?.putBoolean("message_notice_close", false)?.apply()
                }
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initEvent()
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop receiving events once the fragment's
     * view is destroyed.
     */
    private fun initEvent() {
        // 监听登录状态 用于刷新列表
        LiveEventBus.get()
            .with("login_success", Boolean::class.java)
            .observe(viewLifecycleOwner, Observer {
                LogUtils.i("message 登陆状态：$it")
                viewModel.getConversationsList()
            })
        // 监听im登录状态 用于登录成功后补课获取消息列表
        LiveEventBus.get()
            .with("im_login_success", Boolean::class.java)
            .observe(viewLifecycleOwner, Observer {
                LogUtils.i("im 登陆状态：$it")
                viewModel.getConversationsList()
            })
        //监听聊天记录变化
        LiveEventBus.get()
            .with("im_message_state", Int::class.java)
            .observe(viewLifecycleOwner, Observer {
                LogUtils.i("聊天记录处理：$it")
                // Codes 0, 1 and 200 all trigger a reload; any other value is only logged.
                when (it) {
                    0 -> {
                        viewModel.getConversationsList()
                    }
                    1 -> {
                        viewModel.getConversationsList()
                    }
                    200 -> {
                        viewModel.getConversationsList()
                    }
                }
            })
    }

    private fun initView() {
        // view!! throws if this runs before onCreateView, which is why initView is called from
        // onActivityCreated.
        view!!.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            // The swipe touch listener lets rows built on SwipeItemLayout be swiped open to reach
            // the delete button.
            addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(context))
            itemAnimator = DefaultItemAnimator()
        }

        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            viewModel.getConversationsList()
        }
        // 重新刷新 包括从im服务器更新
        view!!.findViewById<MultiStateView>(R.id.multiStateView).apply {
            // The error state's button shows loading and then runs refreshIm, which also handles a
            // logged-out user.
            findViewById<View>(com.dalretia.base.R.id.errorRefresh).onClick {
                setViewLoading(this) {
                    refreshIm()
                }
            }
            // The same empty button carries either "刷新" or "登录" depending on which empty state was
            // set, so it branches on isLogin again.
            findViewById<View>(com.dalretia.base.R.id.emptyRefresh).onClick {
                if (isLogin()) {
                    setViewLoading(this) {
                        if (IManager.isLoggedIn().not()) ImLoginManager.getInstance().login()
                        // The 500 ms delay gives a just-started IM login time to proceed; the
                        // "im_login_success" event also triggers its own reload.
                        Handler().postDelayed({
                            viewModel.getConversationsList()
                        }, 500)
                    }
                } else {
                    cleanPersonalInfo()
                    startLoginActivity()
                }
            }
        }
        // 判断是否登录，未登录则提示登录
        if (isLogin() && IManager.isLoggedIn()) {
            setViewLoading(view!!.findViewById<MultiStateView>(R.id.multiStateView)) {
                viewModel.getConversationsList()
            }
        } else {
            setViewEmpty(view!!.findViewById<MultiStateView>(R.id.multiStateView), "登录体验更多功能哦~", "登录")
        }
    }

    /**
     * Unlike the empty button, this reloads immediately after starting the IM login, with no
     * delay.
     */
    private fun refreshIm() {
        if (isLogin()) {
            if (IManager.isLoggedIn().not()) ImLoginManager.getInstance().login()
            viewModel.getConversationsList()
        } else {
            cleanPersonalInfo()
            startLoginActivity()
        }
    }

    /**
     * Runs on every start, so the banner follows the stored preference each time the fragment
     * returns to the foreground.
     */
    override fun onStart() {
        super.onStart()
        // 开启提醒去通知
        visibility(view!!.findViewById<LinearLayout>(R.id.mLlOpenWechatNotice), SPUtils.isShowMessageHeadNotice())
    }
}
