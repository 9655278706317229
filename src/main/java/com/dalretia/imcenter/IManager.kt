/*
 * Wraps the Hyphenate chat SDK in a lazily created singleton that sets up the client, logs users
 * in and out, and turns SDK callbacks into local storage updates, notifications and LiveEventBus
 * posts. init() must run once after getInstance(context): it starts EaseUI, installs the profile,
 * settings and notification providers, and registers the connection, group and message listeners.
 * It then opens the DAOs and creates a main-looper Handler. Connection and login callbacks load
 * local groups and conversations, refresh joined groups on a three-thread pool, and post login
 * results on the "im_login_success" channel. Toasts requested before the Handler exists wait in a
 * queue that init() drains.
 */
package com.dalretia.imcenter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.hyphenate.EMCallBack
import com.hyphenate.EMConnectionListener
import com.hyphenate.EMError
import com.hyphenate.EMGroupChangeListener
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMMucSharedFile
import com.hyphenate.chat.EMOptions
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.exceptions.HyphenateException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.Common
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.imcenter.db.InviteMessgeDao
import com.dalretia.imcenter.db.UserDao
import com.dalretia.imcenter.domain.EaseAvatarOptions
import com.dalretia.imcenter.domain.EaseUser
import com.dalretia.imcenter.domain.InviteMessage
import com.dalretia.imcenter.model.EaseAtMessageHelper
import com.dalretia.imcenter.model.EaseNotifier
import com.dalretia.imcenter.parse.UserProfileManager
import com.dalretia.imcenter.ui.chat.ChatActivity
import com.dalretia.imcenter.utils.PreferenceManager
import com.dalretia.imcenter.utils.log
import org.jetbrains.anko.doAsync
import java.util.Queue
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * im sdk 基础功能类
 */
open class IManager private constructor(appContext: Context) {

    /**
     * Kept from the first getInstance(context) call and used for the DAOs, preferences, resource
     * strings and notification intents.
     */
    var appContext: Context = appContext
    /**
     * Size of fixedThreadPool.
     */
    private val MAX_THREAD = 3
    /**
     * Created by initDbDao() or on demand by getUserInfo, saveUserInfo or getContactList, so those
     * calls also work before init().
     */
    private var userDao: UserDao? = null
    private var inviteMessgeDao: InviteMessgeDao? = null
    /**
     * Keeps the group listener from being added twice if registerGroupAndContactListener runs
     * again.
     */
    private var isGroupAndContactListenerRegisted: Boolean = false

    /** im 连接状态监听 **/
    private var connectionListener: EMConnectionListener? = null
    var currentNickName = ""
    /**
     * Holds the user-facing text of the last login failure; a successful login sets it back to
     * empty.
     */
    var IM_ERROR_MESSAGE = ""

    /**
     * Singleton holder plus call-state flags that other code sets; getLaunchIntent reads the two
     * call flags.
     */
    companion object {
        var isSendPushIfOffline = false

        /**
         * The instance keeps a Context; only getInstance(context) assigns it.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: IManager? = null

        /**是否在视频通话**/
        var isVideoCalling: Boolean = false

        /**是否在语音通话**/
        var isVoiceCalling: Boolean = false

        /**
         * Creates the instance on the first call only; the context passed on any later call is
         * ignored.
         */
        fun getInstance(appContext: Context): IManager {
            if (instance == null) {
                instance = IManager(appContext)
            }
            // Not null here, because the branch above assigns it whenever it was null.
            return instance!!
        }

        /**
         * Returns null until getInstance(appContext) has run once.
         */
        fun getInstance(): IManager? = instance

        /**
         * 判断用户是否已经登录聊天服务器
         */
        fun isLoggedIn(): Boolean {
            // Reports the SDK's own record of an earlier login, which lets login() and
            // onDisconnected tell whether a local session still exists.
            return EMClient.getInstance().isLoggedInBefore
        }
    }

    /*********************** im核心配置 线程池  **************************************/
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    /**
     * Set only when EaseUI initialization succeeds in init(); getNotifier() dereferences it with
     * !!, so notifications before a successful init() throw.
     */
    var easeUI: EaseUI? = null
    private var userProManager: UserProfileManager? = null
    /**
     * Runs group fetches from the server, @-message parsing after login, and relogin() credential
     * lookups, with at most three running at once.
     */
    var fixedThreadPool : ExecutorService = Executors.newFixedThreadPool(MAX_THREAD); // 新建3线程池
    /**
     * 获取用户资料管理类
     */
    fun getUserProfileManager(): UserProfileManager? {
        // Built on first request and reused; init() calls this before UserProfileManager.init so
        // the same instance is set up.
        if (userProManager == null) {
            userProManager = UserProfileManager()
        }
        return userProManager
    }
    /**
     * Hands work to the cached pool, which creates threads as needed, unlike the fixed
     * three-thread pool.
     */
    fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }
    /**
     * 初始化im 操作
     */
    fun init() {
        //初始化EaseUI
        val initOptions = initChartOption()
        // Everything below runs only when EaseUI reports a successful init, so on failure no
        // listeners, DAOs or Handler are set up.
        if (EaseUI.getInstance().init(BaseApplication.app, initOptions)) {
            //关闭debug模式
            EMClient.getInstance().setDebugMode(false)
            // Must be assigned before setEaseUIProviders(), which installs the providers through
            // this field.
            easeUI = EaseUI.getInstance()
            // Installs the user, settings and notification providers that EaseUI uses when it
            // renders and notifies.
            setEaseUIProviders()
            //初始化偏好设置
            PreferenceManager.init(appContext)
            //初始化用户资料管理
            getUserProfileManager()?.init(appContext)
            //设置全局监听
            setGlobalListeners()
            //初始化数据
            initDbDao()
            // Runs last, so toasts queued in msgQueue during the steps above are sent once the
            // Handler exists.
            initHandler(Looper.getMainLooper())
        }
    }

    /**
     * 初始化数据库 dao
     */
    private fun initDbDao() {
        // Replaces any DAO that an on-demand accessor created earlier.
        inviteMessgeDao = InviteMessgeDao(appContext)
        userDao = UserDao(appContext)
    }

    /**
     * 通过向内置是User表 获取环信Uer信息
     *
     * @param username
     */
    fun getUserInfo(username: String): EaseUser {
        // Creates the DAO lazily so profile lookups from EaseUI or message handling work even if
        // initDbDao() has not run yet.
        if (userDao == null) {
            userDao = UserDao(appContext)
        }
        // Whatever UserDao returns is passed straight to EaseUI and the notification text.
        return userDao!!.getEaseUser(username)
    }

    /**
     * 保存提示新消息
     *
     * @param msg
     */
    private fun notifyNewInviteMessage(msg: InviteMessage) {
        // Group callbacks can fire at any time, so the DAO is created here if needed before
        // saving.
        if (inviteMessgeDao == null) {
            inviteMessgeDao = InviteMessgeDao(appContext)
        }

        //保存邀请消息
        inviteMessgeDao?.saveMessage(msg)
        //增加未读条数
        inviteMessgeDao?.saveUnreadMessageCount(1)
        // 提示有新消息
        val notifier = getNotifier()
        // Passing null gives the notifier no message; throws if easeUI was never set by init().
        notifier!!.vibrateAndPlayTone(null)
    }

    /**
     * 保存联系人个人信息
     *
     * @param user
     */
    fun saveUserInfo(user: EaseUser) {
        if (userDao == null) {
            userDao = UserDao(appContext)
        }
        userDao?.saveContact(user)
    }

    /**
     * Sets the user, settings and notification providers on EaseUI; init() calls it only after
     * easeUI is assigned.
     */
    private fun setEaseUIProviders() {
        //设置消息头像的形状
        EaseAvatarOptions().apply { avatarShape = 1 }
        // 需要easeui库显示用户头像和昵称设置此provider
        easeUI?.setUserProfileProvider(object : EaseUI.EaseUserProfileProvider {
            // EaseUI asks for a user by id and gets the stored EaseUser, so names and avatars come
            // from the local user table.
            override fun getUser(username: String): EaseUser {
                return getUserInfo(username)
            }
        })
        //设置消息通知、声音、震动及扬声器
        easeUI?.setSettingsProvider(object : EaseUI.EaseSettingsProvider {
            // Notifications are turned off here, while sound and vibration stay on.
            override fun isMsgNotifyAllowed(message: EMMessage?): Boolean {
                return false
            }

            override fun isMsgSoundAllowed(message: EMMessage?): Boolean {
                return true
            }

            override fun isMsgVibrateAllowed(message: EMMessage?): Boolean {
                return true
            }

            override fun isSpeakerOpened(): Boolean {
                return true
            }
        })
        //设置弹出消息通知提示的内容
        easeUI?.notifier?.setNotificationInfoProvider(object : EaseNotifier.EaseNotificationInfoProvider {
            override fun getTitle(message: EMMessage): String? {
                //修改标题,这里使用默认
                return null
            }

            override fun getSmallIcon(message: EMMessage): Int {
                //设置小图标,这里为默认
                return 0
            }

            // Builds the status-bar text from the message digest. For example, the text "hi[ok]"
            // from sender nickname Ann becomes "Ann: hi[表情]", and an @-me group message becomes
            // "Ann在群聊中@了你".
            override fun getDisplayedText(message: EMMessage): String {
                // 设置状态栏的消息提示，可以根据message的类型做相应提示
                var ticker = EaseCommonUtils.getMessageDigest(message, appContext)
                // Only text messages get emoji tokens replaced; the regex matches square brackets
                // around exactly two or three characters, so "[ok]" is replaced and "[okay]" is
                // not.
                if (message.type == EMMessage.Type.TXT) {
                    // 表情的消息提示
                    ticker = ticker.replace("\\[.{2,3}\\]".toRegex(), "[表情]")
                }
                // The nickname comes from the local user table, which onMessageReceived updates
                // from message attributes.
                val user = getUserInfo(message.from)
                //群聊内@消息弹出通知
                val isAtMsg = EaseAtMessageHelper.get().isAtMeMsg(message)
                val nickname = user.nickname
                // The @-me check wins over the ticker, so a mention always shows the mention text
                // rather than the message content.
                if (isAtMsg) {
                    return String.format("%s在群聊中@了你", nickname)
                }
                return "${nickname}: ${ticker}"
            }

            override fun getLatestText(message: EMMessage, fromUsersNum: Int, messageNum: Int): String? {
                // 这里可以修改状态栏message hint ，这里使用默认
                return null
            }

            // Returns null while a video or voice call is flagged, so tapping a notification
            // during a call does not open a chat.
            override fun getLaunchIntent(message: EMMessage): Intent? {
                // 设置点击通知栏跳转事件
                val intent = Intent(appContext, ChatActivity::class.java)
                if (!isVideoCalling && !isVoiceCalling) {
                    val chatType = message.chatType
                    // Single chats open the sender's conversation, and group messages open the
                    // group id held in message.to.
                    if (chatType == EMMessage.ChatType.Chat) { //单聊信息
                        intent.putExtra("userId", message.from)
                        intent.putExtra("chatType", IMConstant.CHATTYPE_SINGLE)
                    } else {
                        //群聊信息
                        //message.getTo()为群聊id
                        intent.putExtra("userId", message.to)
                        // Chat types other than single and group still get the userId extra but no
                        // chatType extra.
                        if (chatType == EMMessage.ChatType.GroupChat) {
                            intent.putExtra("chatType", IMConstant.CHATTYPE_GROUP)
                        }
                    }
                    return intent
                }
                return null
            }
        })
    }

    /**
     * 初始化环信聊天 options
     */
    private fun initChartOption() =
            EMOptions().apply {
                //不自动同意好友邀请
                acceptInvitationAlways = false
                //需要已读回执
                requireAck = true
                //需要送达回执
                requireDeliveryAck = true
                // 设置是否允许聊天室的Owner 离开
                allowChatroomOwnerLeave(true)
                // 设置当退出群组的时候是否删除群聊聊天记录
                deleteMessagesAsExitGroup = false
                //设置自动同意邀请入群
                autoAcceptGroupInvitation = true
                //是否自动将消息附件上传到环信服务器，如果设为 false，需要开发者自己处理附件消息的上传和下载
                isAutoTransferMessageAttachments = true
                //设置为自动下载缩略图
                isAutoDownloadThumbnail = true
            }

    /**
     * 记录用户异常情况，
     * 比如：其它设备登录 其它设备移除
     * @param exception
     */
    private fun onUserException(exception: String) {
        // Only writes the reason to the error log; it does not change login state.
        LogUtils.e("onUserException: $exception")
    }

    /**
     * Creates the Handler that shows queued text as short toasts on the given looper; init()
     * passes the main looper.
     */
    private fun initHandler(looper: Looper) {
        handler = object : Handler(looper) {
            override fun handleMessage(msg: Message) {
                // showToast always puts a String in obj, so this cast holds for messages it sends.
                toastShortOnUi(msg.obj as String)
            }
        }
        //发送 handler 创建前缓存的消息
        while (!msgQueue.isEmpty()) {
            // Drains messages that showToast queued before the Handler existed; since handler is
            // now set, each one is sent right away instead of being queued again.
            showToast(msgQueue.remove())
        }
    }

    //handler 创建前缓存待提示的消息，创建后再发送
    private var msgQueue: Queue<String> = ConcurrentLinkedQueue<String>()

    /**
     * Can be called from any thread: after the Handler exists it posts a message, before that it
     * adds the text to msgQueue.
     */
    fun showToast(message: String) {
        LogUtils.d("receive invitation to join the group：$message")
        if (handler != null) {
            //handler 已创建则直接发送
            val msg = Message.obtain(handler, 0, message)
            handler?.sendMessage(msg)
        } else {
            msgQueue.add(message)
        }
    }

    /**
     * Null until initHandler runs; showToast checks this to choose between sending and queuing.
     */
    protected var handler: Handler? = null
    /**
     * 设置全局事件监听
     */
    private fun setGlobalListeners() {

        // 创建该链接的监听器
        connectionListener = object : EMConnectionListener {
            // Handles SDK disconnects; the four account-loss codes force a local logout only if
            // the SDK still reports a session, and then record the matching constant. A restricted
            // service is only recorded, and any other code is just logged.
            override fun onDisconnected(error: Int) {
                LogUtils.d( "IM onDisconnect" + error)
                when {
                    error == EMError.USER_LOGIN_ANOTHER_DEVICE -> { //帐号在其它设备已经登录
                        if (isLoggedIn()) {
                            //本地仍是登陆状态，强制退出
                            LogUtils.e( "im已经退出登陆，本地还是登陆状态:"
                                    + "USER_LOGIN_ANOTHER_DEVICE 错误码为:" + error)
                            // isForceLogout makes logout clear personal data and show the
                            // login-failure dialog.
                            logout(isForceLogout = true)
                        }
                        onUserException(IMConstant.ACCOUNT_CONFLICT)
                    }
                    error == EMError.USER_REMOVED -> {      //帐号已经被移除
                        if (isLoggedIn()) {
                            //本地仍是登陆状态，强制退出
                            LogUtils.e( "im已经退出登陆，本地还是登陆状态: USER_REMOVED 错误码为:" + error)
                            logout(isForceLogout = true)
                        }
                        onUserException(IMConstant.ACCOUNT_REMOVED)
                    }
                    error == EMError.USER_KICKED_BY_CHANGE_PASSWORD -> { //因密码更改被踢
                        if (isLoggedIn()) {
                            //本地仍是登陆状态，强制退出
                            LogUtils.e( "im已经退出登陆，本地还是登陆状态 ："
                                    + " USER_KICKED_BY_CHANGE_PASSWORD 错误码为:" + error)
                            logout(isForceLogout = true)
                        }
                        onUserException(IMConstant.ACCOUNT_KICKED_BY_CHANGE_PASSWORD)
                    }
                    error == EMError.USER_KICKED_BY_OTHER_DEVICE -> {   //被其他设备踢出
                        if (isLoggedIn()) {
                            //本地仍是登陆状态，强制退出
                            LogUtils.e( "im已经退出登陆，本地还是登陆状态："
                                    + "USER_KICKED_BY_OTHER_DEVICE 错误码为:" + error)
                            logout(isForceLogout = true)
                        }
                        onUserException(IMConstant.ACCOUNT_KICKED_BY_OTHER_DEVICE)
                    }
                    error == EMError.SERVER_SERVICE_RESTRICTED -> {     //账户涉嫌违法被封
                        onUserException(IMConstant.ACCOUNT_FORBIDDEN)
                    }
                }
            }

            // On each (re)connection, loads local groups and conversations into memory and
            // refreshes joined groups from the server in the background.
            override fun onConnected() {
                LogUtils.e( "im 账号已登陆")
                // 加载本地群组和会话，并同步服务器群组
                EMClient.getInstance().groupManager().loadAllGroups()
                EMClient.getInstance().chatManager().loadAllConversations()
                asyncFetchGroupsFromServer(null)
            }
        }
        //注册一个监听连接状态的listener
        EMClient.getInstance().addConnectionListener(connectionListener)
        //注册群聊和联系人监听管理类
        registerGroupAndContactListener()
        //注册消息事件监听
        registerMessageListener()
    }

    /**
     * Each read fetches the SDK's current conversation map and stores it in conversations before
     * returning it, so the value never lags behind the SDK.
     */
    val allConversations: Map<String, EMConversation> get() {
        if (conversations != null) {
            conversations = EMClient.getInstance().chatManager().allConversations
            return conversations as Map<String, EMConversation>
        }
        conversations = EMClient.getInstance().chatManager().allConversations
        return conversations as Map<String, EMConversation>
    }

    /**
     * 异步获取服务器的群聊
     *
     * @param callBack 回调
     */
    @Synchronized
    fun asyncFetchGroupsFromServer(callBack: EMCallBack?) {
        // @Synchronized covers only submitting the task; the server fetch runs on the pool thread.
        // onSuccess fires only if still logged in afterwards, so after a logout neither callback
        // is called, and only HyphenateException reaches onError.
        fixedThreadPool.execute {
            try {
                EMClient.getInstance().groupManager().getJoinedGroupsFromServer()
                if (isLoggedIn()) {
                    callBack?.onSuccess()
                }
            } catch (e: HyphenateException) {
                log.e("asyncFetchGroupsFromServer failed:" + e.message)
                callBack?.onError(e.errorCode, e.toString())
            }
        }
    }


    /**
     * 目前内存的好友列表 储存的key是username
     */
    private var contactList: Map<String, EaseUser> = mutableMapOf()

    /**
     * Returns the cached contacts, reading from UserDao only while the cache is empty; an empty
     * table is read again on every call, and a null result from the DAO throws
     * NullPointerException.
     */
    fun getContactList(): Map<String, EaseUser> {
        if (userDao == null) {
            userDao = UserDao(appContext)
        }
        //获取本地好友列表
        if (contactList.isEmpty()) {
            contactList = (userDao?.contactList ?: throw NullPointerException()) as Map<String, EaseUser>
        }
        return contactList
    }

    /**
     * Last map read by allConversations; null until that getter runs.
     */
    var conversations: Map<String, EMConversation>? = null

    // 数据同步监听
    interface DataSyncListener{
        //success 指示数据是否同步成功
        fun onSyncComplete(success: Boolean)
    }
    /**
     * 用户登陆
     */
    @Synchronized
    fun login(username: String, pwd: String) {
        // Empty credentials return before any SDK call, so no login event is posted for them.
        if (username.isEmpty() || pwd.isEmpty()) {
            LogUtils.e("登陆失败，用户名或密码不能为空，userId:" + username)
            return
        }
        // When no session exists, logs in asynchronously; the result is reported through the
        // callbacks, not through the return value.
        if (!isLoggedIn()) {
            LogUtils.e("登陆用户:" + username)
            //登陆
            EMClient.getInstance().login(username, pwd, object : EMCallBack {
                // Loads groups and conversations, refreshes groups from the server, and parses @
                // messages only in group conversations on the fixed pool; then posts true on
                // "im_login_success".
                override fun onSuccess() {
                    IM_ERROR_MESSAGE = ""
                    EMClient.getInstance().groupManager().loadAllGroups()
                    EMClient.getInstance().chatManager().loadAllConversations()
                    //处理好友和群聊
                    asyncFetchGroupsFromServer(null)
                    //解析群聊会话中的@消息
                    fixedThreadPool.execute {
                        val conversations = EMClient.getInstance().chatManager().allConversations
                        val conversationList = conversations.values.filter { it.isGroup }
                        EaseAtMessageHelper.get().parseConversations(conversationList)
                    }
                    LiveEventBus.get().with("im_login_success").post(true)
                    LogUtils.i( "登录聊天服务器成功！")
                }

                override fun onProgress(progress: Int, status: String) {
                    //数据同步进度
                }

                override fun onError(code: Int, error: String) {
                    // EMError constants and some bare numeric codes map to user-facing text, and
                    // any other code falls back to the generic connection-failure text.
                    val errorMessage = when (code) {
                        EMError.NETWORK_ERROR -> "网络异常"
                        4 -> "服务受限"
                        104 -> "token无效"
                        EMError.USER_NOT_LOGIN -> "用户未登陆"
                        EMError.USER_NOT_FOUND -> "不存在此用户"
                        211 -> "绑定设备token失败"
                        213 -> "当前账户已绑定其它设备"
                        EMError.SERVER_UNKNOWN_ERROR -> "未知的server异常"
                        EMError.SERVER_SERVICE_RESTRICTED -> "功能受限"
                        EMError.SERVER_NOT_REACHABLE -> "无法访问到服务器"
                        EMError.SERVER_TIMEOUT -> "等待服务器响应超时"
                        else -> {
                            "用户连接失败"
                        }
                    }
                    IM_ERROR_MESSAGE = errorMessage
                    LogUtils.e("im login error code:$code, $error")
                    // Subscribers to "im_login_success" get false for a failed login, the same
                    // channel that gets true on success.
                    LiveEventBus.get().with("im_login_success").post(false)
                    LogUtils.i( "登录聊天服务器失败,message:$IM_ERROR_MESSAGE")
                    toastShortOnUi("登录聊天服务器失败")
                }
            })

        } else {
            // A session for a different account is logged out first; on success, relogin() logs in
            // with the stored credentials, not the username and pwd of this call.
            if (EMClient.getInstance().currentUser != username) {
                LogUtils.e( "登陆账户与当前账户不一致")
                //退出当前账户后重新登陆
                logout(object : EMCallBack {
                    override fun onSuccess() {
                        relogin()
                    }

                    // If that logout fails, nothing else happens and the old session stays.
                    override fun onError(code: Int, error: String?) {
                    }

                    override fun onProgress(progress: Int, status: String?) {
                    }
                })
            } else {
                // Same account already logged in: only reloads groups and conversations into
                // memory, and no login event is posted.
                EMClient.getInstance().groupManager().loadAllGroups()
                EMClient.getInstance().chatManager().loadAllConversations()
                //已经登陆im则直接返回
                LogUtils.e( "当前用户已登陆 $username")
            }

        }

    }

    /**
     * 登陆状态出现问题时，重新登陆
     */
    fun relogin() {
        // Reads the saved credentials on a pool thread and calls login() with them; if either
        // value is empty it only logs.
        fixedThreadPool.execute {
            val userId = SPUtils.getString("im_username")
            val pwd = SPUtils.getString("im_pass")
            if (userId.isNotEmpty() && pwd.isNotEmpty()) {
                login(userId, pwd)
            } else {
                LogUtils.e("重新登陆失败，userId:$userId")
            }
        }

    }

    /**
     * Throws if init() never set easeUI.
     */
    fun getNotifier(): EaseNotifier? {
        return easeUI!!.notifier
    }

    /**
     * Set by registerMessageListener and passed to the chat manager.
     */
    protected var messageListener: EMMessageListener? = null
    /**
     * 注册消息事件监听
     */
    private fun registerMessageListener() {
        messageListener = object : EMMessageListener {
            // Work runs off the SDK callback thread through doAsync; the state event is posted
            // once after the whole batch, not once per message.
            override fun onMessageReceived(messages: MutableList<EMMessage>) {
                LogUtils.e("收到新消息")
                doAsync {
                    for (message in messages) {
                        //单聊
                        if (message.chatType == EMMessage.ChatType.Chat && message.direct() == EMMessage.Direct.RECEIVE) {
                            // Each single-chat sender gets its own channel, "message_key_" plus
                            // the sender id, so a chat screen can listen only to its peer.
                            LiveEventBus.get()
                                    .with("message_key_" + message.from, EMMessage::class.java)
                                    .post(message)
                        }
                        //为消息扩展新属性 昵称和头像
                        if (message.direct() == EMMessage.Direct.RECEIVE) {
                            val userId = message.from
                            // Nickname and avatar come from the message attributes; a missing
                            // attribute gives null and leaves that field unchanged.
                            val newNickName = message.getStringAttribute(Common.IM.EXTRA_NICK_NAME, null)
                            val nickAvatar = message.getStringAttribute(Common.IM.EXTRA_AVATAR, null)
                            val user = getUserInfo(userId)
                            var changeName = false
                            var changeAvatar = false
                            if (newNickName != null && user.nickname != newNickName) {
                                changeName = true
                                user.nickname = newNickName
                            }
                            if (nickAvatar != null && user.avatar != nickAvatar) {
                                changeAvatar = true
                                user.avatar = nickAvatar
                            }
                            // Writes to the user table only when a value actually changed, so
                            // repeated messages with the same profile cause no writes.
                            if (changeName || changeAvatar) {
                                saveUserInfo(user)
                            }
                        }
                    }
                    //通知im消息状态更改
                    LiveEventBus.get().with("im_message_state").post(0)
                }
            }

            // Command messages are only logged; the cast assumes every message in this batch has a
            // command body.
            override fun onCmdMessageReceived(messages: MutableList<EMMessage>) {
                for (message in messages) {
                    LogUtils.d( "receive command message")
                    val cmdMsgBody = message.body as EMCmdMessageBody
                    val action = cmdMsgBody.action() //获取自定义 action

                    //收到透传消息
                    val result = String.format("Command：action:%s,message:%s", action,message.toString())
                    LogUtils.d( result)
                }
            }

            // For each recalled message, clears the group's @-me marker if the recalled message
            // mentioned this user, then stores a local text notice in its place.
            override fun onMessageRecalled(messages: List<EMMessage>) {
                for (msg in messages) {
                    if (msg.chatType == EMMessage.ChatType.GroupChat && EaseAtMessageHelper.get().isAtMeMsg(msg)) {
                        EaseAtMessageHelper.get().removeAtMeGroup(msg.to)
                    }
                    // The notice is created as a received message and saved only to the local
                    // store; it is never sent.
                    val msgNotification = EMMessage.createReceiveMessage(EMMessage.Type.TXT)
                    var txtBody: EMTextMessageBody
                    //"对方"撤回了一条消息
                    var content = String.format(appContext.getString(R.string.msg_recall_by_user), msg.from)

                    txtBody = EMTextMessageBody(content)
                    msgNotification.addBody(txtBody)
                    msgNotification.from = msg.from
                    msgNotification.to = msg.to
                    msgNotification.unread = false
                    // Copies the original send time into both timestamps so the notice sorts where
                    // the recalled message was.
                    msgNotification.msgTime = msg.msgTime
                    msgNotification.localTime = msg.msgTime
                    msgNotification.chatType = msg.chatType
                    // This attribute marks the notice so chat rendering can tell it apart from
                    // ordinary text.
                    msgNotification.setAttribute(IMConstant.MESSAGE_TYPE_RECALL, true)
                    msgNotification.status = EMMessage.Status.SUCCESS
                    EMClient.getInstance().chatManager().saveMessage(msgNotification)
                }
            }
            override fun onMessageChanged(message: EMMessage?, change: Any?) {
                LogUtils.d("change:")
                LogUtils.d("change:$change")
            }
            override fun onMessageDelivered(message: MutableList<EMMessage>) {}
            override fun onMessageRead(messages: MutableList<EMMessage>) {}
        }
        EMClient.getInstance().chatManager().addMessageListener(messageListener)
    }
    /**
     * 退出登陆
     */
    fun logout(callBack: EMCallBack? = null, isForceLogout: Boolean = false) {
        // Without a callback, logs out with push unbinding, retries without unbinding on failure,
        // and posts false on "im_login_success" on success. With a callback, only the SDK logout
        // runs and isForceLogout has no effect.
        LogUtils.i("退出im isForceLogout:$isForceLogout")
        if (callBack == null) {
            EMClient.getInstance().logout(true, object : EMCallBack {
                override fun onSuccess() {
                    LogUtils.i( "im 退出成功")
                    LiveEventBus.get().with("im_login_success").post(false)
                }

                override fun onProgress(progress: Int, status: String?) {
                }

                override fun onError(code: Int, error: String?) {
                    EMClient.getInstance().logout(false)
                    LogUtils.i( "im 退出失败 $error , 强制退出")
                }
            }
            )
            // Runs right after the logout request is issued, without waiting for its result:
            // clears personal data and shows the login-failure dialog on the current activity.
            if (isForceLogout) {
                cleanPersonalInfo()
                LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
            }
        } else {
            EMClient.getInstance().logout(true, callBack)
        }
    }

    /*********************************** 好友和群聊监听类 ******************************/
    private fun registerGroupAndContactListener() {
        // The flag makes repeated calls add the group listener only once.
        if (!isGroupAndContactListenerRegisted) {
            EMClient.getInstance().groupManager().addGroupChangeListener(MyGroupChangeListener())
            isGroupAndContactListenerRegisted = true
        }
    }

    /**
     * 群聊 消息 事件
     */
    inner class MyGroupChangeListener : EMGroupChangeListener {

        /**
         * 收到加入群聊邀请
         * group 群名字
         * inviter 邀请人
         * reason 邀请原因
         */
        override fun onInvitationReceived(groupId: String, groupName: String, inviter: String, reason: String) {
            //将本地保存的申请消息先删除
            var dao = InviteMessgeDao(appContext)
            // Removes any stored invitation for this group, so each group keeps at most one
            // pending invitation record from this path.
            dao.deleteMessage(groupId)

            val msg = InviteMessage()
            msg.from = groupId
            msg.time = System.currentTimeMillis()
            msg.groupId = groupId
            msg.groupName = groupName
            msg.reason = reason
            msg.groupInviter = inviter
            log.e("receive invitation to join the group：$groupName")
            msg.status = InviteMessage.InviteMessageStatus.GROUPINVITATION
            // Saves the record, passes an unread count of 1 to the DAO, and plays the alert.
            notifyNewInviteMessage(msg)
        }

        //群聊邀请被接受 invitee 接受邀请的人
        override fun onInvitationAccepted(groupId: String, invitee: String, reason: String) {
            //将本地保存的申请消息先删除
            val inviteMessgeDao = InviteMessgeDao(appContext)
            // The old record is deleted even if the group lookup below fails, in which case no new
            // record is written.
            inviteMessgeDao.deleteMessage(groupId)
            var group: EMGroup? = null
            // Looks only at groups already loaded locally, so an unknown group id ends the handler
            // here.
            for (emGroup in EMClient.getInstance().groupManager().allGroups) {
                if (emGroup.groupId == groupId) {
                    group = emGroup
                    break
                }
            }
            if (group == null) {
                return
            }

            val msg = InviteMessage()
            msg.from = groupId
            msg.time = System.currentTimeMillis()
            msg.groupId = groupId
            msg.groupName = group?.groupName ?: groupId
            msg.reason = reason
            // The invitee is stored in groupInviter, reusing the field for the person who
            // accepted.
            msg.groupInviter = invitee
            log.e(group.groupName)
            msg.status = InviteMessage.InviteMessageStatus.GROUPINVITATION_ACCEPTED
            notifyNewInviteMessage(msg)
            // Refreshes joined groups so the local list includes changes from this acceptance.
            asyncFetchGroupsFromServer(null)
        }

        //拒绝入群邀请
        override fun onInvitationDeclined(groupId: String, invitee: String, reason: String) {
            //将本地保存的申请消息先删除
            val inviteMessgeDao = InviteMessgeDao(appContext)
            // Same lookup as for an acceptance, but no group refresh follows a decline.
            inviteMessgeDao.deleteMessage(groupId)
            var group: EMGroup? = null
            for (emGroup in EMClient.getInstance().groupManager().allGroups) {
                if (emGroup.groupId == groupId) {
                    group = emGroup
                    break
                }
            }
            if (group == null) {
                return
            }
            val msg = InviteMessage()
            msg.from = groupId
            msg.time = System.currentTimeMillis()
            msg.groupId = groupId
            msg.groupName = group.groupName
            msg.reason = reason
            msg.groupInviter = invitee
            log.e("${invitee}Declined to join the group：${group.groupName}")
            msg.status = InviteMessage.InviteMessageStatus.GROUPINVITATION_DECLINED
            notifyNewInviteMessage(msg)
        }

        /**
         * Being removed from a group only triggers a server refresh; no invitation record is
         * written.
         */
        override fun onUserRemoved(groupId: String, groupName: String) {
            // 当前用户被移出群组，刷新群组信息
            asyncFetchGroupsFromServer(null)
            log.e("current user removed, groupId:$groupId")
        }

        override fun onGroupDestroyed(groupId: String, groupName: String) {
            // 群被解散，刷新群组信息
            asyncFetchGroupsFromServer(null)
            log.e("group destroyed, groupId:$groupId")
        }

        /**
         * @param groupId 群组id
         * @param groupName 群组名称
         * @param applyer 申请人 發出請求人
         * @param reason 申请原因
         */
        override fun onRequestToJoinReceived(groupId: String, groupName: String, applyer: String, reason: String) {
            // Here from holds the applicant rather than the group id, and no earlier record is
            // deleted first, so repeated applications add repeated records.
            val msg = InviteMessage()
            msg.from = applyer
            msg.time = System.currentTimeMillis()
            msg.groupId = groupId
            msg.groupName = groupName
            msg.reason = reason
            log.e("$applyer Apply to join group：$groupId")
            msg.status = InviteMessage.InviteMessageStatus.BEAPPLYED
            notifyNewInviteMessage(msg)
        }


        /**
         * Builds a local group-chat text message from the accepter, such as "bob " followed by the
         * agreed string, saves it under a fresh UUID id, and plays the alert.
         */
        override fun onRequestToJoinAccepted(groupId: String, groupName: String, accepter: String) {
            val accept = appContext.getString(R.string.Agreed_to_your_group_chat_application)
            // 加群申请被同意
            val msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT)
            msg.chatType = EMMessage.ChatType.GroupChat
            msg.from = accepter
            msg.to = groupId
            msg.msgId = UUID.randomUUID().toString()
            msg.addBody(EMTextMessageBody(accepter + " " + accept))
            msg.status = EMMessage.Status.SUCCESS
            EMClient.getInstance().chatManager().saveMessage(msg)
            // 提示有新消息
            getNotifier()!!.vibrateAndPlayTone(msg)
            log.e("request to join accepted, groupId:$groupId")
        }

        /**
         * Only logs; nothing is stored or shown.
         */
        override fun onRequestToJoinDeclined(groupId: String, groupName: String, decliner: String, reason: String) {
            // 加群申请被拒绝，只记录日志
            log.e("request to join declined, groupId:$groupId")
        }

        /**
         * Application 作为邀请者使用Rest API邀请用户时收到的回调
         * groupId 群组id
         * inviter 邀请人
         * inviteMessage 邀请消息内容
         */
        override fun onAutoAcceptInvitationFromGroup(groupId: String, inviter: String, inviteMessage: String) {
            // Same local-notice pattern as an accepted join request, followed by a refresh because
            // the SDK options auto-accept group invitations.
            val invitation = appContext.getString(R.string.Invite_you_to_join_a_group_chat)
            // 被邀请
            val msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT)
            msg.chatType = EMMessage.ChatType.GroupChat
            msg.from = inviter
            msg.to = groupId
            msg.msgId = UUID.randomUUID().toString()
            msg.addBody(EMTextMessageBody("$inviter $invitation"))
            msg.status = EMMessage.Status.SUCCESS
            // 保存邀请消息
            EMClient.getInstance().chatManager().saveMessage(msg)
            // 提醒新消息
            getNotifier()!!.vibrateAndPlayTone(msg)
            //刷新群组信息
            asyncFetchGroupsFromServer(null)
            log.e( "auto accept invitation from groupId:${groupId}")

        }

        /**
         * Logs the muted members joined by commas with a trailing comma, e.g. ["a","b"] gives
         * "a,b,"; muteExpire is not used.
         */
        override fun onMuteListAdded(groupId: String, mutes: MutableList<String>, muteExpire: Long) {
            //群内成员 成功被加入到禁言列表中
            val sb = StringBuilder()
            for (member in mutes) {
                sb.append(member).append(",")
            }
            log.e( "onMuterListAdded: $sb")
        }

        /**
         * 将成员从禁言列表中移除
         * groupId 群组id
         * mutes 禁言成员的列表
         */
        override fun onMuteListRemoved(groupId: String, mutes: MutableList<String>) {
            //群内成员 被移出禁言列表
            val sb = StringBuilder()
            // Same comma-joined logging as onMuteListAdded.
            for (member in mutes) {
                sb.append(member).append(",")
            }
            log.e("onMuterListRemoved: $sb")
        }

        /**
         * Admin, owner, member, announcement and shared-file events from here on are only logged.
         */
        override fun onAdminAdded(groupId: String, administrator: String) {
            //将成员设为管理员  暂时不处理
            log.e("onAdminAdded: $administrator")
        }

        override fun onAdminRemoved(groupId: String, administrator: String) {
            //将管理员设置成员
            log.e( "onAdminRemoved: $administrator")
        }

        override fun onOwnerChanged(groupId: String, newOwner: String, oldOwner: String) {
            // 群所有者改变  暂时不处理
            log.e( "onOwnerChanged new:$newOwner old:$oldOwner")
        }

        override fun onMemberJoined(groupId: String, member: String) {
            // 群成员加入  暂时不处理
            log.e( "onMemberJoined: $member")
        }

        override fun onMemberExited(groupId: String, member: String) {
            //群成员退出群
            log.e( "onMemberExited: $member")
        }

        // 群公告改变
        override fun onAnnouncementChanged(groupId: String, announcement: String) {
            log.e( "onAnnouncementChanged, groupId$groupId")
        }

        override fun onSharedFileAdded(groupId: String, sharedFile: EMMucSharedFile) {
            log.e( "onSharedFileAdded, groupId$groupId")
        }

        override fun onSharedFileDeleted(groupId: String, fileId: String) {
            log.e( "onSharedFileDeleted, groupId$groupId")
        }
    }
}
