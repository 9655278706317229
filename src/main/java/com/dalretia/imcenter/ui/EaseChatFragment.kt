/*
 * Runs a one-to-one or group chat screen on the Hyphenate SDK, with a recruiting header above it:
 * exchange-WeChat, exchange-phone and sign-up buttons, plus a job card. onActivityCreated reads
 * the arguments, resolves both users, registers the group listener and watches login state;
 * initView binds the views and builds the typing handler; setUpView opens the conversation and the
 * message list; initEvent subscribes to LiveEventBus channels. Header data comes from the host
 * ChatActivity's view model into setupHeaderBar. Header and message-row taps call back into
 * ChatActivity, and completeResult, operateInvite, employOperateState and applyState take in the
 * results. Text, media and tip messages built here go through sendMessage, which tags the chat
 * type, attaches messageStatusCallback, and then either sends the message or inserts it locally.
 * The SDK message listener is registered only between onResume and onPause.
 */
package com.dalretia.imcenter.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.hyphenate.EMCallBack
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.exceptions.HyphenateException
import com.hyphenate.util.EMLog
import com.hyphenate.util.PathUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.Common
import com.dalretia.base.extend.getToken
import com.dalretia.base.extend.toastLongOnUi
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.visibility
import com.dalretia.base.job.TagAdapter
import com.dalretia.base.manage.ImLoginManager
import com.dalretia.base.model.JobOperate
import com.dalretia.base.model.JobState
import com.dalretia.base.model.ReceiverModel
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.base.widget.ClearEditText
import com.dalretia.base.widget.EasyDialog
import com.dalretia.base.widget.flow.FlowTagLayout
import com.dalretia.imcenter.EaseCommonUtils
import com.dalretia.imcenter.EaseUI
import com.dalretia.imcenter.IMConstant
import com.dalretia.imcenter.IMDialog
import com.dalretia.imcenter.IManager
import com.dalretia.imcenter.R
import com.dalretia.imcenter.adapter.EaseMessageAdapter
import com.dalretia.imcenter.domain.EaseUser
import com.dalretia.imcenter.model.CommunicateCardInfoReq
import com.dalretia.imcenter.model.CommunicateCardInfoResp
import com.dalretia.imcenter.model.EaseAtMessageHelper
import com.dalretia.imcenter.model.EaseCompat
import com.dalretia.imcenter.model.EaseDingMessageHelper
import com.dalretia.imcenter.model.InvitationJobResp
import com.dalretia.imcenter.model.OperateInviteResp
import com.dalretia.imcenter.ui.chat.ChatActivity
import com.dalretia.imcenter.ui.chat.ChatViewModel
import com.dalretia.imcenter.widget.EaseChatExtendMenu
import com.dalretia.imcenter.widget.EaseChatInputMenu
import com.dalretia.imcenter.widget.EaseChatMessageList
import com.dalretia.imcenter.widget.EaseVoiceRecorderView
import com.dalretia.imcenter.widget.chatrow.EaseCustomChatRowProvider

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.jetbrains.anko.doAsync

/**
 * Subclasses must implement asRead. The fragment itself serves as the SDK message listener, the
 * click listener for the header rows and the child-click listener for message-row buttons, so one
 * instance receives all three kinds of events.
 */
abstract class EaseChatFragment : EaseBaseFragment(), EMMessageListener, View.OnClickListener,
        EaseMessageAdapter.OnChildClickListener {

    /**
     * 线程池最大线程数
     */
    private val MAX_THREAD = 3


    /**
     * Holds the result of turnOnTyping(), read once in onActivityCreated. typingHandler drops
     * typing begin and end messages unless this is true and the chat is a single chat.
     */
    private var turnOnTyping = false
    val TAG = "EaseChatFragment"
    /**
     * Set only by the four-argument onCreateView. When true, onConversationInit fetches history
     * from the server on fetchQueue instead of topping up from the local database, and
     * pull-to-refresh uses RoamingMessageLoader.
     */
    private var isRoaming = false

    //群组监听类
    protected var groupListener: GroupListener? = null
    /**
     * lateinit and bound in initView. Code that may run before onMessageListInit, or in chatroom
     * mode where the list is never initialised, checks isMessageListInited first.
     */
    protected lateinit var messageList: EaseChatMessageList
    protected lateinit var listView: ListView

    internal var inputMenu: EaseChatInputMenu? = null
    /**
     * Holds the message last long-pressed, assigned in onBubbleLongClick. It is lateinit, so
     * reading it before any long press throws.
     */
    protected lateinit var contextMenuMessage: EMMessage
    /**
     * All its pending callbacks and messages are removed in onPause.
     */
    protected var handler = Handler()
    /**
     * loadMoreLocalMessage turns this false once a database page comes back shorter than pagesize.
     * After that, loadMoreRoamingMessages stops at once with a toast.
     */
    protected var haveMoreData = true
    /**
     * Mirrors the last im_login_success event. While it is false, setupHeaderBar resets the header
     * buttons even when it is given info.
     */
    private var isConnected = true
    /**
     * Page size for history. The first fill tops the list up to 20 messages, and each local
     * pull-to-refresh asks the database for 20 more.
     */
    internal var pagesize = 20
    protected var inputManager: InputMethodManager? = null
    protected lateinit var swipeRefreshLayout: SmartRefreshLayout
    /**
     * Null until onConversationInit, which asks the SDK with create-if-missing set to true. In
     * chatroom mode it stays null because setUpView skips that step.
     */
    internal var conversation: EMConversation? = null

    /**
     * Runs UpdateGroupTask jobs, at most MAX_THREAD at a time. It is shut down in onDestroy, so
     * group refreshes cannot be queued after that.
     */
    protected var fixedThreadPool =
            Executors.newFixedThreadPool(MAX_THREAD)
    protected var clipboard: ClipboardManager? = null
    /**
     * Optional hooks. Every use is null-guarded, so leaving it null means no extra message
     * attributes, no custom chat rows and bubble clicks reported as unhandled.
     */
    protected var chatFragmentHelper: EaseChatFragmentHelper? = null
    /**
     * Created in initView only in roaming mode. Being single-threaded, it runs the initial server
     * fetch and each RoamingMessageLoader one after another.
     */
    private var fetchQueue: ExecutorService? = null

    protected var isloading = false
    /**
     * Target file for a camera capture. It is set in selectPicFromCamera and read back in
     * onActivityResult for REQUEST_CODE_CAMERA.
     */
    protected var cameraFile: File? = null
    /**
     * Set true at the end of onMessageListInit. It guards list refreshes from SDK callbacks and
     * lifecycle methods that can fire before the list exists.
     */
    private var isMessageListInited = false

    internal lateinit var voiceRecorderView: EaseVoiceRecorderView
    //是否可以交换微信
    var isCanExchangeWechat = false
        set(value) {
            // The setter restyles the WeChat row found in the activity layout. True enables it
            // with dark text and the colour icon; false disables it with a fixed literal text
            // colour and the _gray icon. With no activity only the field changes. onClick(View)
            // ignores the row while it is disabled, so this also blocks taps.
            if (value) {
                getActivity()?.apply {
                    findViewById<LinearLayout>(R.id.weChatOp).isEnabled = true
                    findViewById<TextView>(R.id.weChatText)
                            .setTextColor(resources.getColor(R.color.colorTextBlack))
                    findViewById<ImageView>(R.id.weChatIcon)
                            .setImageDrawable(resources.getDrawable(R.drawable.ic_wechat))
                }
            } else {
                getActivity()?.apply {
                    findViewById<LinearLayout>(R.id.weChatOp).isEnabled = false
                    findViewById<TextView>(R.id.weChatText)
                            .setTextColor(Color.parseColor("#d9d9d9"))
                    findViewById<ImageView>(R.id.weChatIcon)
                            .setImageDrawable(resources.getDrawable(R.drawable.ic_wechat_gray))
                }
            }
            // Assigned last, so code that reads the property inside the branches still sees the
            // old value.
            field = value
        }

    //是否可以交换电话号码
    var isCanExchangePhone = false
        set(value) {
            // Same pattern as isCanExchangeWechat, applied to the phoneOp row, its text and its
            // icon.
            if (value) {
                getActivity()?.apply {
                    findViewById<LinearLayout>(R.id.phoneOp).isEnabled = true
                    findViewById<TextView>(R.id.phoneText)
                            .setTextColor(resources.getColor(R.color.colorTextBlack))
                    findViewById<ImageView>(R.id.phoneIcon)
                            .setImageDrawable(resources.getDrawable(R.drawable.ic_phone))
                }
            } else {
                getActivity()?.apply {
                    findViewById<LinearLayout>(R.id.phoneOp).isEnabled = false
                    findViewById<TextView>(R.id.phoneText)
                            .setTextColor(Color.parseColor("#d9d9d9"))
                    findViewById<ImageView>(R.id.phoneIcon)
                            .setImageDrawable(resources.getDrawable(R.drawable.ic_phone_gray))
                }
            }
            field = value
        }

    //是否可以报名
    var isCanSignUp = false
        set(value) {
            LogUtils.e("isCanSignUp changed,value:$value")
            // Same enable and disable pattern for signUpOp. setupHeaderBar sets it true only when
            // apply.status is 0, and a matching hire event in initEvent turns it off.
            if (value) {
                getActivity()?.apply {
                    findViewById<LinearLayout>(R.id.signUpOp).isEnabled = true
                    findViewById<TextView>(R.id.signUpText)
                            .setTextColor(resources.getColor(R.color.colorTextBlack))
                    findViewById<ImageView>(R.id.signUpIcon)
                            .setImageDrawable(resources.getDrawable(R.drawable.ic_sign_in))
                }
            } else {
                getActivity()?.apply {
                    findViewById<LinearLayout>(R.id.signUpOp).isEnabled = false
                    findViewById<TextView>(R.id.signUpText)
                            .setTextColor(Color.parseColor("#d9d9d9"))
                    findViewById<ImageView>(R.id.signUpIcon)
                            .setImageDrawable(resources.getDrawable(R.drawable.ic_sign_in_gray))
                }
            }
            field = value
        }

    /**
     * The peer's phone number. It is filled from the header info or an accepted exchange, and sent
     * as to_value when the user taps a phone row that was already exchanged.
     */
    var targetPhone: String? = null
    var targetWechat: String? = null

    /**
     * The last non-null header info. Its mobile and wechat status decide whether a header tap
     * re-shows an exchanged value (status 1) or starts a new exchange.
     */
    var baseInfo: CommunicateCardInfoResp? = null

    /**
     * For group chats, updateView shows its group name and member count in the title once it is
     * non-null.
     */
    var emGroup: EMGroup? = null
    /**
     * Dismissed in onDestroyView, before super, so the dialog is closed when the view goes away.
     */
    internal var mDialog: Dialog? = null
    /**
     * Header info last passed to setupHeaderBar, null included. employOperateState patches its
     * apply entry and redraws the header from it.
     */
    private var communicateInfo: CommunicateCardInfoResp? = null
    /**
     * Set when job_position_type is 2. It makes the card show welfare tags instead of category,
     * head count and end type, and makes sign-up call applyCampusJob instead of applyJob.
     */
    private var isCampus = false

    /**
     * The framework path; isRoaming stays false here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ease_fragment_chat, container, false)
    }

    /**
     * An overload, not an override, so the framework does not call it. Only code that builds the
     * view itself by calling this can switch on roaming history.
     */
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, roaming: Boolean): View {
        isRoaming = roaming
        return inflater.inflate(R.layout.ease_fragment_chat, container, false)
    }

    /**
     * Arguments are required: the !! throws without them. Both users are looked up through
     * IManager. For group chats GroupListener is registered and a group refresh is queued before
     * super runs. The login observer then reacts to each im_login_success event: true restores the
     * nickname title and asks ChatActivity's view model for header info; false shows a
     * disconnected title and clears the header.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        fragmentArgs = arguments!!
        // chatType defaults to single chat when the argument is missing, and the nickname falls
        // back to the user id.
        chatType = fragmentArgs.getInt(IMConstant.EXTRA_CHAT_TYPE, IMConstant.CHATTYPE_SINGLE)
        toChatUsername = fragmentArgs.getString(Common.IM.EXTRA_USER_ID)
        setNickname(fragmentArgs.getString(Common.IM.EXTRA_NICK_NAME, toChatUsername))
        avatar = fragmentArgs.getString(Common.IM.EXTRA_AVATAR, null)
        setJobId(fragmentArgs.getString(Common.IM.JOB_ID, null))
        setApplyId(fragmentArgs.getString(Common.IM.APPLY_ID, null))
        // The SDK's logged-in account. If it is null, currentUser and currentAvatar are left
        // unset.
        currentUserName = EMClient.getInstance().currentUser
        toChatUsername?.let {
            toChatUser = IManager.getInstance(BaseApplication.app).getUserInfo(it)
        }
        currentUserName?.let {
            currentUser = IManager.getInstance(BaseApplication.app).getUserInfo(it)
            currentAvatar = currentUser?.avatar
        }
        // Read once here; a subclass override is not consulted again later.
        turnOnTyping = turnOnTyping()
        if (chatType == IMConstant.CHATTYPE_GROUP) {
            groupListener = GroupListener()
            EMClient.getInstance().groupManager().addGroupChangeListener(groupListener!!)
            updateGroup()
        }
        // super is called only after chatType, toChatUsername and both users are set.
        super.onActivityCreated(savedInstanceState)
        // Bound to this fragment's lifecycle. The header request uses the current job id, the
        // token and toChatUsername, and the !! throws if the user-id argument was missing.
        LiveEventBus.get().with("im_login_success", Boolean::class.java).observe(this, Observer {
            LogUtils.i("im 登陆状态：$it")
            isConnected = it
            if (it) {
                titleBar?.setTitle(getNickname())
                (getActivity() as ChatActivity).viewModel
                        .getBaseInfos(CommunicateCardInfoReq(getJobId(), getToken(), toChatUsername!!))
            } else {
                titleBar?.setTitle("未连接")
                setupHeaderBar(null)
            }
        })
        // Shows a connecting title and starts a login. The observer above handles the
        // im_login_success events that follow.
        if (!IManager.isLoggedIn()) {
            titleBar?.setTitle("连接中...")
            ImLoginManager.getInstance().login()
        }
    }

    /**
     * Hands UpdateGroupTask to the pool so group data is refreshed on a pool thread instead of the
     * caller's.
     */
    private fun updateGroup() {
        fixedThreadPool.execute(UpdateGroupTask(this@EaseChatFragment))
    }

    /**
     * Sets up three lifecycle-bound subscriptions. Messages on the per-chat channel keyed by
     * toChatUsername go to ChatMessageObserver. A message_state of type "1" whose target_id equals
     * the apply id relabels the sign-up row and disables it. A job_state whose id equals the job
     * id or the apply id, with state APPLY_SUCCESS or JOB_CANCEL, re-requests the header info;
     * other states are ignored.
     */
    override fun initEvent() {
        LiveEventBus.get().with("message_key_$toChatUsername", EMMessage::class.java)
                .observe(this, ChatMessageObserver<EMMessage>(this@EaseChatFragment))
        LiveEventBus.get().with("message_state", ReceiverModel::class.java).observe(this, Observer {
            LogUtils.e("收到录取信息")
            if (it.type == "1" && getApplyId() == it.target_id) {
                view!!.findViewById<TextView>(R.id.signUpText).text = "已录用"
                isCanSignUp = false
            }
        })
        LiveEventBus.get().with("job_state", JobOperate::class.java).observe(this, Observer {
            val id = it.id
            val state = it.state
            if (id == getJobId() || id == getApplyId()) {
                when (state) {
                    JobState.APPLY_SUCCESS -> {
                        (getActivity() as ChatActivity).viewModel
                                .getBaseInfos(CommunicateCardInfoReq(getJobId(), getToken(), toChatUsername!!))
                    }
                    JobState.JOB_CANCEL -> {
                        (getActivity() as ChatActivity).viewModel
                                .getBaseInfos(CommunicateCardInfoReq(getJobId(), getToken(), toChatUsername!!))
                    }
                    else -> {

                    }
                }
            }
        })
    }

    /**
     * Redraws the header from the server info. Null info, or a lost connection, resets the three
     * buttons to their default labels, disables them and hides the job card. Non-null info fills
     * labels, enabled states, the apply id and the job card, then may send a consult tip in the
     * background.
     */
    fun setupHeaderBar(info: CommunicateCardInfoResp?) {
        communicateInfo = info
        //超时结束shimmer
        Handler().postDelayed(
                Runnable {
                    val shimmerRecyclerView = view?.findViewById<ShimmerRecyclerView>(R.id.shimmer_recycler_view)
                    if (shimmerRecyclerView != null) {
                        visibility(shimmerRecyclerView, false)
                    }
                }, 500)
        // With null info or job_info this is false, so the regular-job layout is used.
        isCampus = info?.job_info?.job_position_type == 2
        // Both blocks can run. When disconnected but given info, the reset runs first and the fill
        // below overwrites it.
        if (info == null || !isConnected) {
            view!!.findViewById<TextView>(R.id.phoneText)?.text = "交换电话"
            view!!.findViewById<TextView>(R.id.weChatText)?.text = "交换微信"
            view!!.findViewById<TextView>(R.id.signUpText)?.apply {
                text = "报名"
            }
            isCanExchangePhone = false
            isCanExchangeWechat = false
            isCanSignUp = false
            view!!.findViewById<ConstraintLayout>(R.id.cardItem)?.apply {
                visibility(this, false)
            }
        }
        if (info != null) {
            baseInfo = info
            // Kept for later taps on an already-exchanged row, which re-post these values without
            // asking the server.
            targetPhone = baseInfo?.mobile?.mobile
            targetWechat = baseInfo?.wechat?.wechat
            view!!.findViewById<TextView>(R.id.phoneText)?.text = info.mobile.text
            view!!.findViewById<TextView>(R.id.weChatText)?.text = info.wechat.text
            // The sign-up label and state change only when apply text exists; otherwise the
            // previous label and state stay.
            info.apply?.text?.let { applyText ->
                view!!.findViewById<TextView>(R.id.signUpText).text = applyText
                isCanSignUp = info.apply.status == 0
            }

            // Any status other than 0 enables the row. For example, status 0 leaves phone
            // disabled, while 1 or 2 enables it.
            isCanExchangePhone = baseInfo?.mobile?.status != 0
            isCanExchangeWechat = baseInfo?.wechat?.status != 0
            // The job card is shown only when job_info exists.
            view!!.findViewById<ConstraintLayout>(R.id.cardItem)?.apply {
                visibility(this, info.job_info != null)
            }
            setJobNameStr(info.job_info?.job_name)
            // A server apply id replaces the stored one, which the message_state and job_state
            // events are then matched against.
            info.job_info?.apply_id?.apply {
                setApplyId(this)
            }
            view!!.findViewById<TextView>(R.id.jobName)?.apply {
                text = getJobNameStr()
            }
            view!!.findViewById<TextView>(R.id.mJobSalary)?.apply {
                text = info.job_info?.salary
            }
            view!!.findViewById<TextView>(R.id.mJobSalaryUnit)?.apply {
                text = info.job_info?.salary_unit_str
            }
            if (isCampus) {
                view!!.findViewById<FlowTagLayout>(R.id.flowLayout)?.apply {
                    visibility(this, true)
                }
                view!!.findViewById<TextView>(R.id.jobCateType)?.apply {
                    visibility(this, false)
                }
                view!!.findViewById<TextView>(R.id.jobNeedNum)?.apply {
                    visibility(this, false)
                }
                view!!.findViewById<TextView>(R.id.jobEndType)?.apply {
                    visibility(this, false)
                }
                // A new adapter is built on every call, and tags are shown read-only with checking
                // turned off.
                var adapter = TagAdapter(context!!, 1000)
                view!!.findViewById<FlowTagLayout>(R.id.flowLayout)?.setAdapter(adapter)
                view!!.findViewById<FlowTagLayout>(R.id.flowLayout)?.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_NONE)
                adapter.clearAndAddAll(info.job_info?.welfare_tag)
            } else {
                view!!.findViewById<FlowTagLayout>(R.id.flowLayout)?.apply {
                    visibility(this, false)
                }
                view!!.findViewById<TextView>(R.id.jobCateType)?.apply {
                    visibility(this, true)
                }
                view!!.findViewById<TextView>(R.id.jobNeedNum)?.apply {
                    visibility(this, true)
                }
                view!!.findViewById<TextView>(R.id.jobEndType)?.apply {
                    visibility(this, true)
                }
                view!!.findViewById<TextView>(R.id.jobCateType)?.apply {
                    text = info.job_info?.category_name
                }
                view!!.findViewById<TextView>(R.id.jobNeedNum)?.apply {
                    // A missing head count shows as zero, for example "0人".
                    text = "${info.job_info?.need_num ?: 0}人"
                }
                view!!.findViewById<TextView>(R.id.jobEndType)?.apply {
                    text = info.job_info?.end_type_str
                }
            }

            // 会话为空或上一条消息不属于当前职位时，发送咨询提示
            info.doAsync {
                if (conversation?.lastMessage == null) {
                    sendTipsMessage("user_consult")
                } else {
                    var lastTips = conversation?.lastMessage
                    var jobId = lastTips?.getStringAttribute(Common.IM.JOB_ID, null)
                    if (jobId != getJobId() && getJobId() != null) {
                        sendTipsMessage("user_consult")
                    }
                }
            }
        }

    }


    /**
     * Picks up after the user supplies a missing contact in getValue's dialog. type 1 is WeChat
     * and 2 is phone. aType 1 is the value getValue gets from the header buttons: it clears
     * self_complete on the matching header entry and requests the exchange. aType 2 is the value
     * used when agreeing to a received request: it accepts info.message with agree flag 1. Any
     * other type does nothing.
     */
    fun completeResult(info: ChatViewModel.CompleteInfo) {
        when (info.type) {
            1 -> {
                if (info.aType == 1) {
                    baseInfo?.apply {
                        wechat?.apply {
                            self_complete = 0
                        }
                    }
                    (getActivity() as ChatActivity).exchangeUserInfo(1)
                } else if (info.aType == 2) {
                    info.message?.apply {
                        (getActivity() as ChatActivity).operateInvite(this, info.type, 1)
                    }
                }
            }
            2 -> {
                if (info.aType == 1) {
                    baseInfo?.apply {
                        mobile?.apply {
                            self_complete = 0
                        }
                    }
                    (getActivity() as ChatActivity).exchangeUserInfo(2)
                } else if (info.aType == 2) {
                    info.message?.apply {
                        (getActivity() as ChatActivity).operateInvite(this, info.type, 1)
                    }
                }

            }
            else -> {

            }
        }
    }

    /**
     * Handles the server reply to an exchange action, paired with the request message. A null
     * reply is ignored. is_agree 1 accepts; is_agree 2 locks the request and sends a
     * refuse_exchange tip with the contact type; is_agree 0 means nothing was decided yet, so a
     * new exchange request is sent.
     */
    fun operateInvite(resp: Pair<EMMessage?, OperateInviteResp?>) {
        if (resp.second == null)
            return
        when (resp.second?.is_agree) {
            1 -> {
                // aType 2 may open the fill-in dialog. An empty own contact means the local
                // profile and the server disagree, so the method stops before the request message
                // is changed.
                var value = getValue(resp.second?.type!!, 2)
                if (value.isNullOrEmpty()) {
                    toastShortOnUi("后台状态与本地状态不一致，请联系客服人员协助处理!")
                    return
                }
                // Setting is_can_operate to 0 locks the request card. The updated message is saved
                // into the conversation and sent again through the SDK directly, which skips
                // sendMessage's status callback, helper attributes and list refresh.
                resp.first?.setAttribute("is_can_operate", 0)
                conversation?.updateMessage(resp.first)
                EMClient.getInstance().chatManager().sendMessage(resp.first)
                var targetUser: String? = null
                // The peer's value is stored for later taps, and the row switches to its "view"
                // label and is enabled.
                if (resp.second?.type == 2) {
                    targetUser = resp.second?.mobile
                    targetPhone = targetUser
                    view!!.findViewById<TextView>(R.id.phoneText)?.text = "查看电话"
                    isCanExchangePhone = true
                } else if (resp.second?.type == 1) {
                    targetUser = resp.second?.wechat
                    targetWechat = targetUser
                    view!!.findViewById<TextView>(R.id.weChatText)?.text = "查看微信"
                    isCanExchangeWechat = true
                }
                // A type other than 1 or 2 leaves targetUser null, so no exchange-success card is
                // sent.
                if (targetUser != null)
                    sendExchangeResultMessage(resp.second?.type!!, targetUser)
            }
            2 -> {
                resp.first?.setAttribute("is_can_operate", 0)
                conversation?.updateMessage(resp.first)
                EMClient.getInstance().chatManager().sendMessage(resp.first)
                sendTipsMessage("refuse_exchange", resp.second?.type!!)
            }
            0 -> {
                resp.second?.type?.let {
                    sendExchangeMessage(it)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Applies the result of accepting (type 1) or refusing (type 2) a job invitation, and acts
     * only on success. It locks and resends the invitation message, then sends an accept_employ or
     * refuse_employ tip that carries the invitation's job_name.
     */
    fun employOperateState(param: Pair<EMMessage?, InvitationJobResp?>) {
        if (param.second != null && param.second?.success == true) {
            val first = param.first
            first?.setAttribute("is_can_operate", 0)
            conversation?.updateMessage(first)
            EMClient.getInstance().chatManager().sendMessage(first)
            var jobName = first?.getStringAttribute("job_name", null)
            when (param.second?.type) {
                1 -> {
                    //接受邀请
                    var message = EMMessage.createTxtSendMessage("【接受了邀请】", toChatUsername)
                    message.setAttribute("msg_type", 1)
                    message.setAttribute("tip_type", "accept_employ")
                    message.setAttribute("job_name", jobName)
                    sendMessage(message)
                }
                2 -> {
                    //拒绝了邀请
                    var message = EMMessage.createTxtSendMessage("【拒绝了邀请】", toChatUsername)
                    message.setAttribute("msg_type", 1)
                    message.setAttribute("tip_type", "refuse_employ")
                    message.setAttribute("job_name", jobName)
                    sendMessage(message)
                }
            }
            // Returned status and text are copied into communicateInfo's apply entry before the
            // redraw. If communicateInfo is null, the redraw resets the header instead.
            param.second?.let { second ->
                second.status?.let { status ->
                    communicateInfo?.apply?.status = status
                }
                second.text?.let { text ->
                    communicateInfo?.apply?.text = text
                }
                setupHeaderBar(communicateInfo)
            }
        }
    }

    /**
     * On success, sends operate tip 1 and broadcasts APPLY_SUCCESS for the id in second.
     * initEvent's job_state observer then refreshes the header when that id matches. On failure,
     * second is the error text to toast.
     */
    fun applyState(state: Pair<Boolean, String?>) {
        if (state.first) {
            sendOperateMessage(1)
            LiveEventBus.get().with("job_state", JobOperate::class.java)
                    .post(JobOperate(state.second, JobState.APPLY_SUCCESS))
        } else {
            toastShortOnUi(state.second)
        }
    }


    /**
     * Handles taps on buttons inside message rows. contact_type is 1 for WeChat, 2 for phone and
     * -1 when absent. Agree checks the user's own contact first and accepts only if it exists,
     * while refuse sends agree flag 2 at once. The employ buttons answer a job invitation.
     */
    override fun onClick(msg: EMMessage, view: View?, position: Int) {
        LogUtils.e("get onClick ")
        //1:微信 2:电话
        var contactType = msg.getIntAttribute("contact_type", -1)
        when (view?.id) {
            R.id.agreeTv -> {
                //同意交换
                //检查数据是否完整
                val value = getValue(contactType, 2, msg)
                if (!value.isNullOrEmpty()) {
                    (getActivity() as ChatActivity).operateInvite(msg, contactType, 1)
                }
            }
            R.id.refuseTv -> {
                //拒绝交换
                (getActivity() as ChatActivity).operateInvite(msg, contactType, 2)
            }

            R.id.tv1, R.id.tv2 -> {
                //复制
                var value = msg.getStringAttribute("from_value", null)
                var toValue = msg.getStringAttribute("to_value", null)
                // Both values and a known type are required; a card without them is reported as
                // malformed.
                if (value.isNullOrEmpty() || toValue.isNullOrEmpty() || contactType == -1) {
                    toastShortOnUi("接收消息格式异常！")
                    return
                }
                // from_value is the sender's own contact. On a received card that is the peer's
                // value; on a sent card the peer's value is to_value. For example, for a card this
                // user sent, from_value is their own number, so the tap uses to_value.
                if (msg.direct() != EMMessage.Direct.RECEIVE) {
                    value = toValue
                }
                // tv2 opens an SMS composer for phone cards and does nothing for WeChat cards. tv1
                // dials after a confirm dialog, or copies the WeChat id.
                if (view.id == R.id.tv2) {
                    //发送短信
                    if (contactType == 2) startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$value")))
                    return
                }
                if (contactType == 2) {
                    // Copied into a local val so the dialog callback uses the value chosen at tap
                    // time.
                    var phoneNumber = value
                    //拨打电话
                    EasyDialog.Builder(context)
                            .setMessage("是否拨打$value")
                            .setLeftText("取消", object : EasyDialog.OnClickListener {
                                override fun onClick(dialog: Dialog, view: View) {
                                    dialog.dismiss()
                                }
                            })
                            .setRightText("确定", object : EasyDialog.OnClickListener {
                                override fun onClick(dialog: Dialog, view: View) {
                                    dialog.dismiss()
                                    val intent = Intent()
                                    intent.action = Intent.ACTION_DIAL//系统拨号页面
                                    intent.data = Uri.parse("tel:$phoneNumber")
                                    startActivity(intent)
                                }
                            })
                            .show()
                } else if (contactType == 1) {
                    //复制微信号
                    val copy = copyText(value)
                    if (copy) {
                        toastShortOnUi("复制成功！")
                    } else {
                        toastShortOnUi("复制失败！请重试！")
                    }
                }
            }
            R.id.agreeEmployTv -> {
                //接受邀请
                val applyId = msg.getStringAttribute(Common.IM.JOB_ID, null)
                (getActivity() as ChatActivity).operationEmploy(msg, 1, applyId)
            }
            R.id.refuseEmployTv -> {
                //拒绝邀请
                LogUtils.e("get click refuseEmployTv")
                val applyId = msg.getStringAttribute(Common.IM.JOB_ID, null)
                (getActivity() as ChatActivity).operationEmploy(msg, 2, applyId)
            }
            else -> {

            }
        }
    }

    /**
     * Returns false instead of throwing when the clipboard write fails. This also covers a
     * detached fragment, where context!! throws inside the try.
     */
    private fun copyText(copyStr: String): Boolean {
        return try {
            //获取剪贴板管理器
            val cm = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("Label", copyStr)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Handles header taps and ignores views that are disabled. For WeChat and phone, status 1
     * means already exchanged, so the stored peer value is re-posted as a local exchange-success
     * card; otherwise the user's own contact is checked, which may open a prompt, before
     * requesting the exchange.
     */
    override fun onClick(v: View?) {
        v?.run {
            if (!v.isEnabled)
                return
            when (v.id) {
                R.id.signUpOp -> {
                    //报名
                    if (isCampus) {
                        (getActivity() as ChatActivity).applyCampusJob()

                    } else {
                        (getActivity() as ChatActivity).applyJob(getJobId())
                    }
                }
                R.id.weChatOp -> {
                    //交换微信
                    if (baseInfo?.wechat?.status == 1) {
                        sendExchangeResultMessage(1, targetWechat, true)
                        return
                    }

                    var value = getValue(1, 1)
                    if (!value.isNullOrEmpty()) {
                        (getActivity() as ChatActivity).exchangeUserInfo(1)
                    }

                }
                R.id.phoneOp -> {
                    //交换电话
                    if (baseInfo?.mobile?.status == 1) {
                        sendExchangeResultMessage(2, targetPhone, true)
                        return
                    }
                    var value = getValue(2, 1)
                    if (!value.isNullOrEmpty()) {
                        (getActivity() as ChatActivity).exchangeUserInfo(2)
                    }
                }
                // The job id must be numeric, because toInt() throws otherwise. The detail screen
                // is opened through ARouter with from set to "IM".
                R.id.cardItem -> {
                    if (getJobId() != null)
                        ARouter.getInstance().build("/job/detail")
                                .withInt("jobId", getJobId()!!.toInt())
                                .withString("from", "IM")
                                .navigation()
                }
            }
        }

    }

    /**
     * Returns the user's own phone (type 2) or WeChat (type 1) from SPUtils. When it is missing, a
     * fill-in dialog opens and the empty value is still returned, so callers stop there. Saving
     * passes type, text, aType and message to ChatActivity.completeContact. Any other type returns
     * null without a dialog.
     */
    private fun getValue(type: Int, aType: Int, message: EMMessage? = null): String? {
        var value: String? = null
        when (type) {
            2 -> {
                value = SPUtils.getString("mobile", null)
                if (value.isNullOrEmpty()) {
                    IMDialog.Builder(context).setTitle("完善后才能交换")
                            .setMessage("请输入手机号")
                            .setRightText("保存", object : IMDialog.OnClickListener {
                                override fun onClick(dialog: IMDialog, view: View) {
                                    var content = dialog.dialog.findViewById<ClearEditText>(R.id.mTvContent).text.toString().trim()
                                    if (content.isNotEmpty()) {
                                        (getActivity() as ChatActivity).completeContact(2, content, aType, message)
                                        dialog.dismiss()
                                    } else {
                                        toastShortOnUi("请输入手机号！")
                                    }
                                }
                            }).setButtonTop(41).setContentTop(35)
                            .show()
                }
            }
            1 -> {
                value = SPUtils.getString("wechat", null)
                if (value.isNullOrEmpty()) {
                    IMDialog.Builder(context).setTitle("完善后才能交换")
                            .setMessage("请输入微信号")
                            .setRightText("保存", object : IMDialog.OnClickListener {
                                override fun onClick(dialog: IMDialog, view: View) {
                                    var content = dialog.dialog.findViewById<ClearEditText>(R.id.mTvContent).text.toString().trim()
                                    if (content.isNotEmpty()) {
                                        // The length is checked after trimming. For example, "abc"
                                        // (3 chars) shows the 6–20 rule and keeps the dialog open,
                                        // while a 10-char id is saved.
                                        if (content.length < 6 || content.length > 20) {
                                            toastShortOnUi("微信格式为6~20个字符")
                                        } else {
                                            (getActivity() as ChatActivity).completeContact(1, content, aType, message)
                                            dialog.dismiss()
                                        }
                                    } else {
                                        toastShortOnUi("请输入微信号！")
                                    }
                                }
                            }).setButtonTop(41).setContentTop(35)
                            .show()
                }
            }
        }
        return value
    }

    /**
     * Builds the msg_type 3 exchange-success card. from_value is the user's own contact, which may
     * open a prompt, and to_value is the peer's. With isLocal the card is only inserted into the
     * conversation and flagged is_local; onDestroy removes such messages.
     */
    private fun sendExchangeResultMessage(type: Int, value: String?, isLocal: Boolean = false) {
        var fromValue = getValue(type, 2)
        LogUtils.e("get from:$fromValue,and get to:$value")
        if (fromValue.isNullOrEmpty() || value.isNullOrEmpty()) {
            toastShortOnUi("交换信息不能为空!")
            return
        }
        var message = EMMessage.createTxtSendMessage("【请求交换成功】", toChatUsername)
        message.setAttribute("msg_type", 3)
        message.setAttribute("from_value", fromValue)
        message.setAttribute("to_value", value)
        message.setAttribute("contact_type", type)
        sendMessage(message, isLocal)
    }

    /**
     * Sends msg_type 1 tips. Consult tips carry the job name, refuse_exchange carries
     * contact_type, and any other tip type sends nothing. type defaults to 2, the phone value.
     */
    private fun sendTipsMessage(tipType: String, type: Int? = 2) {
        when (tipType) {
            "user_consult",
            "company_consult" -> {
                var message = EMMessage.createTxtSendMessage("【正在和对方沟通中】", toChatUsername)
                message.setAttribute("msg_type", 1)
                message.setAttribute("tip_type", tipType)
                message.setAttribute("job_name", getJobNameStr())
                sendMessage(message)
            }
            "refuse_exchange" -> {
                if (type == null) {
                    return
                }
                var message = EMMessage.createTxtSendMessage("【提示信息】", toChatUsername)
                message.setAttribute("msg_type", 1)
                message.setAttribute("tip_type", tipType)
                message.setAttribute("contact_type", type)
                sendMessage(message)
            }
        }
    }

    /**
     * Sends a msg_type 4 operate notice with the job name. applyState uses operate_type 1.
     */
    private fun sendOperateMessage(type: Int) {
        var message = EMMessage.createTxtSendMessage("【操作提示】", toChatUsername)
        message.setAttribute("job_name", getJobNameStr())
        message.setAttribute("msg_type", 4)
        message.setAttribute("operate_type", type)
        sendMessage(message)
    }


    /**
     * Sends a msg_type 2 request marked is_can_operate 1. The agree and refuse paths later resend
     * it with 0. Nothing is sent until the user's own contact exists.
     */
    private fun sendExchangeMessage(type: Int) {
        //检测是否完整，不完整 跳出dialog
        val value = getValue(type, 1)
        if (value.isNullOrEmpty()) {
            return
        }
        var message = EMMessage.createTxtSendMessage("【发起请求】", toChatUsername)
        message.setAttribute("is_can_operate", 1)
        message.setAttribute("msg_type", 2)
        message.setAttribute("contact_type", type)
        sendMessage(message)
    }

    /**
     * The title is the nickname for single chats, or the group name with its member count once
     * emGroup is loaded. Chatrooms keep whatever title is already set.
     */
    internal fun updateView() {
        EMLog.e(TAG, "updateView")
        if (isMessageListInited) {
            messageList.refresh()
        }

        if (chatType == IMConstant.CHATTYPE_SINGLE) {
            titleBar?.setTitle(getNickname())
        } else if (chatType == IMConstant.CHATTYPE_GROUP) {
            if (emGroup != null) {
                titleBar?.apply {
                    setTitle(emGroup!!.groupName + "(" + emGroup!!.memberCount + ")")
                }
            }
        }
    }

    /**
     * Chatrooms skip conversation and list setup, so for them conversation stays null and
     * isMessageListInited stays false. A forward_msg_id argument makes the fragment forward that
     * message right after setup.
     */
    override fun setUpView() {
        if (chatType != IMConstant.CHATTYPE_CHATROOM) {
            onConversationInit()
            onMessageListInit()
        }
        val unReadCount = conversation?.unreadMsgCount
        EMLog.e(TAG, "get unReadCount:$unReadCount")


        setRefreshLayoutListener()
        if (arguments != null) {
            val forward_msg_id = arguments!!.getString("forward_msg_id")
            if (forward_msg_id != null) {
                // 发送要转发的消息
                forwardMessage(forward_msg_id)
            }
        }

        updateView()
    }

    /**
     * Binds views and routes header taps to this fragment. All three header buttons start disabled
     * until header data arrives. The method then asks ChatActivity for data, sets up the input
     * menu and refresh layout, creates fetchQueue in roaming mode and builds typingHandler.
     */
    override fun initView() {
        view?.run {
            voiceRecorderView = findViewById(R.id.voice_recorder)

            messageList = findViewById(R.id.message_list)
            listView = messageList.listView
            inputMenu = findViewById(R.id.input_menu)
            findViewById<LinearLayout>(R.id.phoneOp).setOnClickListener(this@EaseChatFragment)
            findViewById<LinearLayout>(R.id.weChatOp).setOnClickListener(this@EaseChatFragment)
            findViewById<LinearLayout>(R.id.signUpOp).setOnClickListener(this@EaseChatFragment)
            findViewById<ConstraintLayout>(R.id.cardItem).setOnClickListener(this@EaseChatFragment)
            isCanExchangeWechat = false
            isCanExchangePhone = false
            isCanSignUp = false
            (activity as ChatActivity).requestData()

            inputMenu!!.init(null)
            inputMenu!!.setChatInputMenuListener(ChatInputListener(this@EaseChatFragment))


            swipeRefreshLayout = messageList.swipeRefreshLayout
            inputManager = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
            clipboard = activity?.getSystemService(Activity.CLIPBOARD_SERVICE) as ClipboardManager?
            if (isRoaming) {
                fetchQueue = Executors.newSingleThreadExecutor()
            }

            // Handles messages in two passes over msg.what. The first pass drops typing messages
            // unless typing is on in a single chat, and hands any other value to super. The second
            // pass sends the commands. Repeated BEGINs while typing only remove the pending END,
            // so one begin command goes out per burst of typing.
            typingHandler = object : Handler() {
                override fun handleMessage(msg: Message) {
                    when (msg.what) {
                        IMConstant.MSG_TYPING_BEGIN -> //单聊是否打开了typing开关，如果没有打开，直接return
                            if (!turnOnTyping || chatType != IMConstant.CHATTYPE_SINGLE)
                                return
                        IMConstant.MSG_TYPING_END -> //单聊是否打开了typing开关，如果没有打开，直接return
                            if (!turnOnTyping || chatType != IMConstant.CHATTYPE_SINGLE)
                                return
                        else -> {
                            super.handleMessage(msg)
                            return
                        }
                    }
                    when (msg.what) {
                        IMConstant.MSG_TYPING_BEGIN -> {
                            //移除计时器，避免反复发送typingBegin消息
                            if (hasMessages(IMConstant.MSG_TYPING_END)) {
                                removeMessages(IMConstant.MSG_TYPING_END)
                            } else {
                                //发送cmd通知对方，现在开始typing了
                                val beginMsg = EMMessage.createSendMessage(EMMessage.Type.CMD)

                                val cmdBody = EMCmdMessageBody(IMConstant.ACTION_TYPING_BEGIN)
                                //只能给对方在线推送
                                cmdBody.deliverOnlineOnly(true)
                                beginMsg.addBody(cmdBody)
                                beginMsg.to = toChatUsername
                                EMClient.getInstance().chatManager().sendMessage(beginMsg)
                            }

                            //输入框一段时间没动静后，发送end typing消息
                            this.sendEmptyMessageDelayed(IMConstant.MSG_TYPING_END, IMConstant.TYPING_SHOW_TIME)
                        }
                        IMConstant.MSG_TYPING_END -> {
                            // Also clears any delayed END still queued, so each handled END sends
                            // one end command.
                            removeCallbacksAndMessages(null)
                            //cmd通知对方，已经停止输入了
                            val endMsg = EMMessage.createSendMessage(EMMessage.Type.CMD)

                            val cmdBody = EMCmdMessageBody(IMConstant.ACTION_TYPING_END)
                            //只能给对方在线推送
                            cmdBody.deliverOnlineOnly(true)
                            endMsg.addBody(cmdBody)
                            endMsg.to = toChatUsername
                            EMClient.getInstance().chatManager().sendMessage(endMsg)
                        }
                    }
                }
            }
        }
    }

    /**
     * typing提示开关，如果对方正在typing，这边会显示typing提示
     */
    protected open fun turnOnTyping(): Boolean = false

    /**
     * Built in initView. onPause uses it with !!, so initView must have run before the first
     * pause.
     */
    internal var typingHandler: Handler? = null


    /**
     * Opens the conversation, marks it read and passes its last message, possibly null, to asRead.
     * Local mode tops the in-memory list up to one page from the database. For example, with 5 in
     * memory, 100 stored and pagesize 20, it loads 15 more anchored at the first in-memory
     * message. Roaming mode first fetches a page from the server on fetchQueue, then does the same
     * top-up.
     */
    protected fun onConversationInit() {
        //获取当前conversation对象
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), true)
        //把此会话的未读数置为0
        conversation?.markAllMessagesAsRead()
        asRead(conversation?.lastMessage)
        if (!isRoaming) {
            //列表中的消息不足一页时，从数据库补足
            var msgCount = conversation!!.allMessages.size
            if (msgCount < conversation?.allMsgCount!! && msgCount < pagesize) {
                var msgId: String? = null
                if (conversation!!.allMessages.size > 0) {
                    msgId = conversation!!.allMessages[0].msgId
                }
                conversation?.loadMoreMsgFromDB(msgId, pagesize - msgCount)
            }
        } else {
            // from server
            fetchQueue!!.execute {
                try {
                    EMClient.getInstance().chatManager().fetchHistoryMessages(toChatUsername,
                            EaseCommonUtils.getConversationType(chatType), pagesize, "")
                    val msgs = conversation?.allMessages
                    val msgCount = msgs?.size ?: 0
                    if (msgCount < (conversation?.allMsgCount ?: 0) && msgCount < pagesize) {
                        var msgId: String? = null
                        if (msgs != null && msgs.size > 0) {
                            msgId = msgs[0].msgId
                        }
                        conversation?.loadMoreMsgFromDB(msgId, pagesize - msgCount)
                    }
                    // Scrolls to the newest row after the fetch. A HyphenateException is only
                    // printed, and the list keeps what it already has.
                    messageList.refreshSelectLast()
                } catch (e: HyphenateException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * init widget
     */
    @SuppressLint("ClickableViewAccessibility")
    protected fun onMessageListInit() {
        // Initialising the list needs toChatUsername. If that is null, only the click and touch
        // listeners are set, yet isMessageListInited still becomes true.
        toChatUsername?.let {
            var isExtMessage = chatFragmentHelper?.onSetCustomChatRowProvider()
            messageList.init(it, chatType, isExtMessage)
            messageList.addOnChildClickListener(this@EaseChatFragment)
        }
        setListItemClickListener()

        // Touching the list hides the keyboard and the extend menu. It returns false so the list
        // still scrolls and handles clicks.
        messageList.listView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                hideKeyboard()
                inputMenu?.hideExtendMenuContainer()
                return false
            }
        })

        isMessageListInited = true
    }

    protected fun setListItemClickListener() {
        messageList.setItemClickListener(object : EaseChatMessageList.MessageListItemClickListener {

            // Reattaches the shared status callback to a message still in progress, so its row
            // refreshes on progress and completion.
            override fun onMessageInProgress(message: EMMessage) {
                //设置消息状态更新的回调
                message.setMessageStatusCallback(messageStatusCallback)
            }

            /**
             * on avatar clicked
             *
             * @param username
             */
            override fun onUserAvatarClick(username: String) {
                chatFragmentHelper?.onAvatarClick(username)
            }

            /**
             * on avatar long pressed
             *
             * @param username
             */
            override fun onUserAvatarLongClick(username: String) {
                chatFragmentHelper?.onAvatarLongClick(username)
            }

            /**
             * on message bubble clicked
             */
            override fun onBubbleClick(message: EMMessage): Boolean {
                // With no helper, a bubble click reports unhandled.
                return if (chatFragmentHelper != null) {
                    chatFragmentHelper!!.onMessageBubbleClick(message)
                } else false
            }

            /**
             * on message bubble long pressed
             *
             * @param message
             */
            override fun onBubbleLongClick(message: EMMessage) {
                // Stored before the helper is called, so the helper can read contextMenuMessage.
                contextMenuMessage = message

                chatFragmentHelper?.onMessageBubbleLongClick(message)
            }

            // Resets the message status to CREATE and sends it again through sendMessage, which
            // reattaches the status callback and refreshes the list.
            override fun onResendClick(message: EMMessage): Boolean {
                EMLog.i(TAG, "onResendClick")
                message.status = EMMessage.Status.CREATE
                sendMessage(message)
                return true
            }
        })
    }

    protected fun setRefreshLayoutListener() {
        // Roaming mode pages from the server; otherwise pages come from the local database.
        swipeRefreshLayout.setOnRefreshListener {
            if (isRoaming) {
                loadMoreRoamingMessages()
            } else {
                loadMoreLocalMessage()
            }
        }
    }

    /**
     * Shared by every message sent through sendMessage; each outcome refreshes the list once it
     * exists. Error code 201 logs out with false and starts a fresh login through ImLoginManager
     * before the refresh.
     */
    protected var messageStatusCallback: EMCallBack = object : EMCallBack {
                override fun onSuccess() {
                    if (isMessageListInited) {
                        messageList.refresh()
                    }
                }
                override fun onError(code: Int, error: String) {
                    EMLog.i("EaseChatRowPresenter", "onError: $code, error: $error")
                    if (code == 201) {
                        EMClient.getInstance().logout(false)
                        ImLoginManager.getInstance().login()
                    }
                    if (isMessageListInited) {
                        messageList.refresh()
                    }
                }

                override fun onProgress(progress: Int, status: String) {
                    Log.i(TAG, "onProgress: $progress")
                    if (isMessageListInited) {
                        messageList.refresh()
                    }
                }

            }

    /**
     * Loads only when the list shows its top row, no load is running and more data exists;
     * otherwise it shows the no-more toast. refreshSeekTo receives the number of rows just loaded.
     * A result shorter than pagesize ends paging: 20 returned keeps it on, 7 turns haveMoreData
     * off. A database error only stops the refresh animation.
     */
    internal fun loadMoreLocalMessage() {
        if (listView.firstVisiblePosition == 0 && !isloading && haveMoreData) {
            val messages: List<EMMessage>
            try {
                messages = conversation!!.loadMoreMsgFromDB(if (conversation!!.allMessages.size == 0) "" else conversation!!.allMessages[0].msgId, pagesize)
            } catch (e1: Exception) {
                swipeRefreshLayout.finishRefresh()
                return
            }

            if (messages.size > 0) {
                try {
                    messageList.refreshSeekTo(messages.size)
                } catch (e: Exception) {

                }

                if (messages.size != pagesize) {
                    haveMoreData = false
                }
            } else {
                haveMoreData = false
            }
            isloading = false

        } else {
            toastShortOnUi(resources.getString(R.string.no_more_messages))
        }
        // Ends the pull-to-refresh animation on every path that reaches this line.
        swipeRefreshLayout.finishRefresh()
    }

    /**
     * load more roaming messages
     */
    private fun loadMoreRoamingMessages() {
        // Once paging has ended, this shows a toast and stops the animation. Otherwise
        // RoamingMessageLoader runs on fetchQueue, and nothing is queued when fetchQueue is null.
        if (!haveMoreData) {
            toastLongOnUi(resources.getString(R.string.no_more_messages))
            swipeRefreshLayout.finishRefresh()
            return
        }
        if (fetchQueue != null) {
            fetchQueue!!.execute(RoamingMessageLoader(this@EaseChatFragment))
        }
    }

    /**
     * handle the result
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Acts only on RESULT_OK. The camera result is sent only if cameraFile was written.
        // Gallery and file results send the returned Uri. The map result needs a non-empty
        // address. The ding result builds a ding message from the msg extra, and sendMessage
        // ignores a null one.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                IMConstant.REQUEST_CODE_CAMERA// capture new image
                -> if (cameraFile != null && cameraFile!!.exists())
                    sendImageMessage(cameraFile!!.absolutePath)
                IMConstant.REQUEST_CODE_LOCAL// send local image
                -> if (data != null) {
                    val selectedImage = data.data
                    if (selectedImage != null) {
                        sendPicByUri(selectedImage)
                    }
                }
                IMConstant.REQUEST_CODE_MAP// send location
                -> {
                    val latitude = data!!.getDoubleExtra("latitude", 0.0)
                    val longitude = data.getDoubleExtra("longitude", 0.0)
                    val locationAddress = data.getStringExtra("address")
                    if (!locationAddress.isNullOrEmpty()) {
                        sendLocationMessage(latitude, longitude, locationAddress)
                    } else {
                        toastShortOnUi(resources.getString(R.string.unable_to_get_loaction))
                    }

                }
                IMConstant.REQUEST_CODE_DING_MSG -> {
                    // To send the "Ding" message.
                    // Message content is from the data.
                    val msgContent = data!!.getStringExtra("msg")
                    EMLog.i(TAG, "To send the ding-type msg, content: $msgContent")
                    // Create ding-type message and send it.
                    val ackMessage = EaseDingMessageHelper.get()?.createDingMessage(toChatUsername!!, msgContent)
                    sendMessage(ackMessage)
                }
                IMConstant.REQUEST_CODE_SELECT_FILE// select file
                -> if (data != null) {
                    val uri = data.data
                    if (uri != null) {
                        sendFileByUri(uri)
                    }
                }
            }
        }
    }

    /**
     * Registers the SDK listener only while in the foreground, paired with onPause. The list is
     * refreshed to show changes made while paused, and for groups the at-me mark is cleared and
     * group info is reloaded.
     */
    override fun onResume() {
        super.onResume()
        if (isMessageListInited) {
            messageList.refresh()
        }
        activity?.let {
            EaseUI.getInstance().pushActivity(it)
        }
        // register the event listener when enter the foreground
        EMClient.getInstance().chatManager().addMessageListener(this@EaseChatFragment)

        if (chatType == IMConstant.CHATTYPE_GROUP) {
            EaseAtMessageHelper.get().removeAtMeGroup(toChatUsername!!)
            updateGroup()
        }
    }

    /**
     * Stops listening and pops the activity from EaseUI. It clears pending handler work and sends
     * a typing END, which tells the peer that typing stopped when typing applies.
     */
    override fun onPause() {
        super.onPause()

        // unregister this event listener when this activity enters the
        // background
        EMClient.getInstance().chatManager().removeMessageListener(this@EaseChatFragment)

        activity?.let {
            EaseUI.getInstance().popActivity(it)
        }

        handler.removeCallbacksAndMessages(null)
        typingHandler!!.sendEmptyMessage(IMConstant.MSG_TYPING_END)
    }

    /**
     * Removes GroupListener and shuts down the pool. A background task then deletes each message
     * flagged is_local, marks the conversation read and posts 200 on im_message_state.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (groupListener != null) {
            EMClient.getInstance().groupManager().removeGroupChangeListener(groupListener!!)
        }
        fixedThreadPool.shutdown()
        LogUtils.i("onDestroy 123")
        doAsync {
            conversation?.apply {
                var items = allMessages
                items?.apply {
                    for (message in items!!) {
                        if (message.getBooleanAttribute("is_local", false)) {
                            conversation?.removeMessage(message.msgId)
                        }
                    }
                }
            }
            conversation?.markAllMessagesAsRead()
            LiveEventBus.get().with("im_message_state").post(200)
        }

    }


    /**
     * back
     */
    open fun onBackPressed() {
        // The screen finishes only when inputMenu.onBackPressed() returns true. For groups, the
        // at-me mark and the pending @ list are cleared first.
        if (inputMenu!!.onBackPressed()) {
            if (chatType == IMConstant.CHATTYPE_GROUP) {
                EaseAtMessageHelper.get().removeAtMeGroup(toChatUsername!!)
                EaseAtMessageHelper.get().cleanToAtUserList()
            }
            activity?.finish()
        }
    }

    /**
     * Receives the conversation's last message when the chat opens, which may be null, and each
     * incoming message that belongs to this chat.
     */
    abstract fun asRead(messages: EMMessage?)

    /**
     * 消息监听回调
     */
    override fun onMessageReceived(messages: List<EMMessage>) {
        LogUtils.e("onMessageReceived")
        for (message in messages) {

            // Group and chatroom messages are matched by their recipient, other messages by their
            // sender. A message also matches when its recipient or conversation id equals
            // toChatUsername. A matching message scrolls the list to the end, is marked read and
            // goes to asRead. The notifier runs for every received message, matching or not.
            var username: String? = if (message.chatType == EMMessage.ChatType.GroupChat || message.chatType == EMMessage.ChatType.ChatRoom)
                message.to
            else
                message.from

            if (username == toChatUsername || message.to == toChatUsername || message.conversationId() == toChatUsername) {
                messageList.refreshSelectLast()
                //确保聊天页面在前台时直接设置已读msg
                conversation!!.markMessageAsRead(message.msgId)
                asRead(message)
            }
            //声音和震动提示有新消息
            EaseUI.getInstance().getNotifier()?.vibrateAndPlayTone(message)
        }
    }

    override fun onCmdMessageReceived(messages: List<EMMessage>) {
        LogUtils.e("onCmdMessageReceived")
        for (msg in messages) {
            // Each cmd message is cast to a cmd body. On the UI thread, a typing-begin from the
            // peer shows a typing title. A typing-end restores the nickname in single chats, or
            // the group name and count otherwise. Nothing runs if the fragment has no activity.
            val cmdMsgBody = msg.body as EMCmdMessageBody
            EMLog.i(TAG, "Receive cmd message: " + cmdMsgBody.action() + " - " + cmdMsgBody.isDeliverOnlineOnly)
            activity?.runOnUiThread(object : Runnable {
                override fun run() {
                    if (IMConstant.ACTION_TYPING_BEGIN == cmdMsgBody.action() && msg.from == toChatUsername) {
                        titleBar?.setTitle(getString(R.string.alert_during_typing))
                    } else if (IMConstant.ACTION_TYPING_END == cmdMsgBody.action() && msg.from == toChatUsername) {
                        if (chatType == IMConstant.CHATTYPE_SINGLE) {
                            if (toChatUsername != null) {
                                titleBar?.setTitle(getNickname())
                            }
                        } else {
                            val group = EMClient.getInstance().groupManager().getGroup(toChatUsername)
                            titleBar?.setTitle(group.groupName + "(" + group.memberCount + ")")
                        }
                    }
                }
            })
        }
    }

    /**
     * Read receipts, and the delivery, recall and change events below, only refresh the list once
     * it exists.
     */
    override fun onMessageRead(messages: List<EMMessage>) {
        LogUtils.e("onMessageRead")
        if (isMessageListInited) {
            messageList.refresh()
        }
    }

    override fun onMessageDelivered(messages: List<EMMessage>) {
        if (isMessageListInited) {
            messageList.refresh()
        }
    }

    override fun onMessageRecalled(messages: List<EMMessage>) {
        if (isMessageListInited) {
            messageList.refresh()
        }
    }

    override fun onMessageChanged(emMessage: EMMessage?, change: Any?) {
        LogUtils.e("onMessageChanged")
        if (isMessageListInited) {
            messageList.refresh()
        }
    }


    /**
     * select file
     */
    protected fun selectFileFromLocal() {
        // Asks for openable content of any type. The result returns as REQUEST_CODE_SELECT_FILE
        // and goes to sendFileByUri.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        startActivityForResult(intent, IMConstant.REQUEST_CODE_SELECT_FILE)
    }

    /**
     * input @
     *
     * @param username
     */
    @JvmOverloads
    protected fun inputAtUsername(username: String, autoAddAtSymbol: Boolean = true) {
        // Works only in group chats and never for the current user. The name is added to the
        // pending @ list, then the nickname is inserted, or the raw username when there is none,
        // with a leading @ unless autoAddAtSymbol is false. For example, a user with nickname Ann
        // inserts "@Ann ". @JvmOverloads gives Java callers a one-argument form.
        if (EMClient.getInstance().currentUser == username || chatType != IMConstant.CHATTYPE_GROUP) {
            return
        }
        EaseAtMessageHelper.get().addAtUser(username)

        var user: EaseUser? = null
        if (context != null) {
            user = IManager.getInstance(context!!).getUserInfo(username)
        }
        var displayName = username
        user?.nickname?.apply {
            displayName = this
        }
        if (autoAddAtSymbol) {
            inputMenu!!.insertText("@$displayName ")
        } else {
            inputMenu!!.insertText("$displayName ")
        }
    }

    /**
     * input text message
     *
     * @param content
     */
    internal fun sendTextMessage(content: String) {
        // Text that contains a pending @ name goes to sendAtMessage, which drops the message
        // entirely outside group chats.
        if (EaseAtMessageHelper.get().containsAtUsername(content)) {
            sendAtMessage(content)
        } else {
            val message = EMMessage.createTxtSendMessage(content, toChatUsername)
            sendMessage(message)
        }
    }

    private fun sendAtMessage(content: String) {
        if (chatType != IMConstant.CHATTYPE_GROUP) {
            EMLog.e(TAG, "only support group chat message")
            return
        }
        val message = EMMessage.createTxtSendMessage(content, toChatUsername)
        var group: EMGroup? = EMClient.getInstance().groupManager().getGroup(toChatUsername)
        // Only the group owner can @all; anyone else gets a JSON array of the usernames found in
        // the text. The group must already be known to the SDK, because group!! throws otherwise.
        if (EMClient.getInstance().currentUser == group!!.owner && EaseAtMessageHelper.get().containsAtAll(content)) {
            message.setAttribute(IMConstant.MESSAGE_ATTR_AT_MSG, IMConstant.MESSAGE_ATTR_VALUE_AT_MSG_ALL)
        } else {
            message.setAttribute(IMConstant.MESSAGE_ATTR_AT_MSG, EaseAtMessageHelper.get().atListToJsonArray(EaseAtMessageHelper.get().getAtMessageUsernames(content)!!))
        }
        sendMessage(message)
    }

    /**
     * send big expression message
     *
     * @param name
     * @param identityCode
     */
    internal fun sendBigExpressionMessage(name: String?, identityCode: String?) {
        // Returns without sending when there is no target or no name.
        if (toChatUsername == null || name == null) {
            return
        }
        val message = EaseCommonUtils.createExpressionMessage(toChatUsername!!, name, identityCode)
        sendMessage(message)
    }

    /**
     * send voice message
     *
     * @param filePath
     * @param length
     */
    internal fun sendVoiceMessage(filePath: String, length: Int) {
        val message = EMMessage.createVoiceSendMessage(filePath, length, toChatUsername)
        sendMessage(message)
    }

    /**
     * send image
     *
     * @param imagePath
     */
    protected fun sendImageMessage(imagePath: String?) {
        // false asks the SDK to send a compressed image instead of the original. imagePath must be
        // non-null.
        val message = EMMessage.createImageSendMessage(imagePath!!, false, toChatUsername)
        sendMessage(message)
    }

    /**
     * send location message
     *
     * @param latitude
     * @param longitude
     * @param locationAddress
     */
    protected fun sendLocationMessage(latitude: Double, longitude: Double, locationAddress: String) {
        val message = EMMessage.createLocationSendMessage(latitude, longitude,
                locationAddress, toChatUsername)
        sendMessage(message)
    }

    /**
     * send video
     *
     * @param videoPath
     * @param thumbPath
     * @param videoLength
     */
    protected fun sendVideoMessage(videoPath: String, thumbPath: String, videoLength: Int) {
        val message = EMMessage.createVideoSendMessage(videoPath, thumbPath,
                videoLength, toChatUsername)
        sendMessage(message)
    }

    /**
     * send file
     *
     * @param filePath
     */
    protected fun sendFileMessage(filePath: String) {
        val message = EMMessage.createFileSendMessage(filePath, toChatUsername)
        sendMessage(message)
    }

    /**
     * send message
     *
     * @param message
     */
    protected fun sendMessage(message: EMMessage?, isLocal: Boolean = false) {
        // sendMessage returns at once for null. It then applies helper attributes and sets the
        // chat type for groups and chatrooms; single chats keep the type set at creation. After
        // attaching the status callback, it hands SendMessageAsyncTask to doAsync. Finally it
        // sends through the SDK, or for local messages flags is_local and inserts the message
        // directly, and jumps the list to the last row once the list is ready.
        if (message == null) {
            return
        }
        if (chatFragmentHelper != null) {
            //设置扩展属性
            chatFragmentHelper!!.onSetMessageAttributes(message)
        }
        //设置聊天类型
        if (chatType == IMConstant.CHATTYPE_GROUP) {
            message.chatType = EMMessage.ChatType.GroupChat
        } else if (chatType == IMConstant.CHATTYPE_CHATROOM) {
            message.chatType = EMMessage.ChatType.ChatRoom
        }
        message.setMessageStatusCallback(messageStatusCallback)
        doAsync(null, SendMessageAsyncTask(message, this@EaseChatFragment, isLocal, message))
        //调用sdk发送，本地消息只插入会话
        if (!isLocal) {
            EMClient.getInstance().chatManager().sendMessage(message)
        } else {
            message.setAttribute("is_local", true)
            conversation?.insertMessage(message)
        }

        if (isMessageListInited) {
            //刷新消息列表并定位到最后一条
            messageList.refreshSelectLast()
        }
    }

    /**
     * send pic
     *
     * @param selectedImage
     */
    protected fun sendPicByUri(selectedImage: Uri) {
        // Resolves the file path from the MediaStore DATA column. A path that is null, or the text
        // "null", counts as missing. When the query returns no cursor, the Uri's own path is tried
        // as a file.
        var cursor: Cursor? = null
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        cursor = activity?.contentResolver?.query(selectedImage, filePathColumn, null,
                null, null)
        if (cursor != null) {
            cursor.moveToFirst()
            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            val picturePath = cursor.getString(columnIndex)
            cursor.close()
            if (picturePath == null || picturePath == "null") {
                toastShortOnUi(getString(R.string.cant_find_pictures))
                return
            }
            sendImageMessage(picturePath)
        }
        if (cursor == null) {
            val file = File(selectedImage.path)
            if (!file.exists()) {
                toastShortOnUi(getString(R.string.cant_find_pictures))
                return
            }
            sendImageMessage(file.absolutePath)
        }
    }

    /**
     * send file by uri
     *
     * @param uri
     */
    protected fun sendFileByUri(uri: Uri) {
        // Resolves the Uri through EaseCompat. filePath!! throws when there is no activity or no
        // path, and a path that does not exist shows a toast instead of sending.
        val filePath = activity?.let { EaseCompat.getPath(it, uri) }
        EMLog.i(TAG, "sendFileByUri: ${filePath!!}")
        if (!File(filePath).exists()) {
            toastShortOnUi(getString(R.string.File_does_not_exist))
            return
        }
        sendFileMessage(filePath)
    }


    /**
     * capture new image
     */
    protected fun selectPicFromCamera() {
        if (!EaseCommonUtils.isSdcardExist()) {
            toastShortOnUi(getString(R.string.sd_card_does_not_exist))
            return
        }


        // The file name joins the current user and the current millis so each capture is distinct.
        // Parent folders are created, and a content Uri from EaseCompat is passed as EXTRA_OUTPUT.
        cameraFile = File(PathUtil.getInstance().imagePath, EMClient.getInstance().currentUser + System.currentTimeMillis() + ".jpg")
        cameraFile!!.parentFile.mkdirs()
        val pickPictureFromCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var imageUri: Uri? = null

        if (context != null) {
            imageUri = EaseCompat.getUriForFile(context!!, cameraFile!!)
        }

        startActivityForResult(pickPictureFromCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri),
                IMConstant.REQUEST_CODE_CAMERA)

    }

    /**
     * select local image
     */
    @SuppressLint("ObsoleteSdkInt")
    protected fun selectPicFromLocal() {
        var intent: Intent? = null
        // Below API 19 this opens a generic image GET_CONTENT; otherwise it picks from external
        // MediaStore images. Both return through REQUEST_CODE_LOCAL to sendPicByUri.
        if (Build.VERSION.SDK_INT < 19) {
            intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"

        } else {
            intent = Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        }
        startActivityForResult(intent, IMConstant.REQUEST_CODE_LOCAL)
    }

    /**
     * hide keyboard
     */
    protected fun hideKeyboard() {
        activity?.apply {
            // Skipped when the window's soft input mode is STATE_HIDDEN, when nothing has focus or
            // when no InputMethodManager was obtained.
            if (window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
                if (currentFocus != null && inputManager != null) {
                    inputManager!!.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }
    }

    /**
     * forward message
     *
     * @param forward_msg_id
     */
    protected fun forwardMessage(forward_msg_id: String) {
        // Rebuilds the message by type and sends it. The message must exist locally, since
        // getMessage's result is used directly. Big expressions keep their expression id. Plain
        // text goes through sendTextMessage, so @ handling applies. Images fall back to the local
        // thumbnail when the original file is gone. Other types are ignored.
        val forwardMsg = EMClient.getInstance().chatManager().getMessage(forward_msg_id)
        when (forwardMsg.type) {
            EMMessage.Type.TXT -> {
                if (forwardMsg.getBooleanAttribute(IMConstant.MESSAGE_ATTR_IS_BIG_EXPRESSION, false)) {
                    sendBigExpressionMessage((forwardMsg.body as EMTextMessageBody).message,
                            forwardMsg.getStringAttribute(IMConstant.MESSAGE_ATTR_EXPRESSION_ID, null))
                } else {
                    // 转发文字消息
                    val content = (forwardMsg.body as EMTextMessageBody).message
                    sendTextMessage(content)
                }
            }
            EMMessage.Type.IMAGE -> {
                // 本地原图不存在时使用缩略图
                var filePath = (forwardMsg.body as EMImageMessageBody).localUrl
                if (filePath != null) {
                    if (!File(filePath).exists()) {
                        filePath = (forwardMsg.body as EMImageMessageBody).thumbnailLocalPath()
                    }
                    sendImageMessage(filePath)
                }
            }
            else -> {

            }
        }
    }

    // ui and extend menu
    inner class MyItemClickListener : EaseChatExtendMenu.EaseChatExtendMenuItemClickListener {
        override fun onClick(itemId: Int, view: View) {
            // The helper gets the first chance; a true result skips the built-in camera, gallery
            // and file actions. Unknown ids do nothing.
            if (chatFragmentHelper?.onExtendMenuItemClick(itemId, view) == true) {
                return
            }
            when (itemId) {
                IMConstant.ITEM_TAKE_PICTURE// take picture
                -> selectPicFromCamera()
                IMConstant.ITEM_PICTURE// pick picture
                -> selectPicFromLocal()
                IMConstant.ITEM_FILE// file
                -> selectFileFromLocal()
            }
        }

    }

    /**
     * a listener for group changing
     */
    inner class GroupListener : EaseGroupListener() {
        /**
         * Lets the group task classes reach the enclosing fragment.
         */
        val fragment: EaseChatFragment get() = this@EaseChatFragment

        /**
         * Group-destroyed and user-removed events run their tasks on the UI thread whatever the
         * visibility or group id, whereas admin and member events act only when visible and for
         * this group.
         */
        override fun onGroupDestroyed(groupId: String, groupName: String) {
            activity?.apply {
                runOnUiThread(GroupDestroyedTask(this@GroupListener,
                        groupId))
            }
        }

        override fun onAnnouncementChanged(groupId: String, announcement: String) {

        }

        override fun onAdminAdded(groupId: String, administrator: String) {
            if (this@EaseChatFragment.isVisible && groupId == toChatUsername) {
                updateGroup()
            }
        }

        override fun onAdminRemoved(groupId: String, administrator: String) {
            EMLog.e(TAG, "onAdminRemoved,userId:$administrator")
            if (this@EaseChatFragment.isVisible && groupId == toChatUsername) {

                updateGroup()

                // When the current user loses admin rights, AdminRemovedTask also runs on the UI
                // thread.
                if (administrator == EMClient.getInstance().currentUser) {
                    activity?.apply {
                        runOnUiThread(AdminRemovedTask)
                    }
                }
            }
        }

        override fun onMuteListAdded(groupId: String, mutes: MutableList<String>, muteExpire: Long) {
            EMLog.e(TAG, "onMuteListAdded,and muteExpire:$muteExpire")
            if (this@EaseChatFragment.isVisible && groupId == toChatUsername) {
                // Acts only when the current user is among those muted.
                if (mutes.contains(EMClient.getInstance().currentUser)) {
                    activity?.apply {
                        runOnUiThread(MuteListAddedTask(this@GroupListener))
                    }
                }
            }
        }

        override fun onMuteListRemoved(groupId: String, mutes: MutableList<String>) {
            EMLog.e(TAG, "onMuteListRemoved,and mutes:${mutes.size}")
            // Unlike additions, mute removals are handled even when the fragment is not visible.
            if (groupId == toChatUsername) {
                if (mutes.contains(EMClient.getInstance().currentUser)) {
                    activity?.apply {
                        runOnUiThread(MuteListRemovedTask(this@GroupListener))
                    }
                }
            }
        }

        override fun onUserRemoved(groupId: String, groupName: String) {
            activity?.apply {
                runOnUiThread(UserRemovedTask(this@GroupListener,
                        groupId))
            }
        }

        override fun onMemberJoined(groupId: String, member: String) {
            if (this@EaseChatFragment.isVisible && groupId == toChatUsername) {
                updateGroup()
            }
        }

        override fun onMemberExited(groupId: String, member: String) {
            if (this@EaseChatFragment.isVisible && groupId == toChatUsername) {
                updateGroup()
            }
        }

    }

    /**
     * Hides both the keyboard and the extend menu, the same pair the list's touch listener hides.
     */
    fun hide() {
        hideKeyboard()
        inputMenu?.hideExtendMenuContainer()
    }

    override fun onDestroyView() {
        mDialog?.dismiss()
        super.onDestroyView()
    }


    /**
     * 聊天页面的扩展回调
     */
    interface EaseChatFragmentHelper {
        /**
         * set message extension
         */
        fun onSetMessageAttributes(message: EMMessage)

        /**
         * enter to chat detail
         */
        fun onEnterToChatDetails()

        /**
         * on avatar clicked
         *
         * @param username
         */
        fun onAvatarClick(username: String)

        /**
         * on avatar long pressed
         *
         * @param username
         */
        fun onAvatarLongClick(username: String)

        /**
         * on message bubble clicked
         */
        fun onMessageBubbleClick(message: EMMessage): Boolean

        /**
         * on message bubble long pressed
         */
        fun onMessageBubbleLongClick(message: EMMessage)

        /**
         * on extend menu item clicked, return true if you want to override
         *
         * @param view
         * @param itemId
         */
        fun onExtendMenuItemClick(itemId: Int, view: View): Boolean

        /**
         * 自定义chatrow，重写此方法返回一个EaseCustomChatRowProvider对象
         */
        fun onSetCustomChatRowProvider(): EaseCustomChatRowProvider
    }
}
