/*
 * Hosts the app's four bottom tabs (home 0, part-time jobs 1, messages 2, user 3) as fragments in
 * one container, and shows one of them while hiding the rest in one transaction per switch. Tab
 * changes can come from view-model click events, event-bus posts, intent extras, deep-link "type"
 * parameters or saved state. All of them go through changeFragment, which keeps currentPageIndex
 * up to date. The app-index response opens an update screen, asks for a hot-fix patch, or stores a
 * poster that showOperateDialog shows only on the home tab, only while the activity is resumed and
 * only after the swipe guide is gone. The activity also handles chat-login retries, the unread
 * badge and the swipe-down gesture guide.
 */
package com.dalretia.peagang.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taobao.sophix.SophixManager
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.DataParams
import com.dalretia.base.behavior.UserBehaviorServer
import com.dalretia.base.behavior.event.UserActionManager
import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.base.event.ActionControlEvent
import com.dalretia.base.extend.getResourcesColor
import com.dalretia.base.extend.hideFragment
import com.dalretia.base.extend.isLogin
import com.dalretia.base.extend.onClick
import com.dalretia.base.extend.startWebActivity
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.visibility
import com.dalretia.base.manage.ImLoginManager
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.DensityUtil
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.base.utils.Utils
import com.dalretia.base.widget.DialogView
import com.dalretia.base.widget.EasyDialog
import com.dalretia.imcenter.IManager
import com.dalretia.job.detail.JobDetailActivity
import com.dalretia.job.home.HomeFragment
import com.dalretia.job.parttime.PartTimeFragment
import com.dalretia.message.message.MessageFragment
import com.dalretia.peagang.R
import com.dalretia.peagang.databinding.ActivityMainBinding
import com.dalretia.peagang.model.AppIndexResp
import com.dalretia.peagang.model.GetAdvertListResp
import com.dalretia.peagang.ui.update.UpdateActivity
import com.dalretia.peagang.viewmodel.MainViewModel
import com.dalretia.user.user.UserFragment
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.show_operate_dialog_layout.view.*
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import kotlin.math.min

@Route(path = "/main/main")
class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>(R.layout.activity_main) {

    /**
     * Index of the visible tab. changeFragment sets it, it is saved under POSITION, and it gates
     * the poster (only on 0) and the user red dot (hidden on 3).
     */
    private var currentPageIndex = 0

    /**
     * Each tab fragment is created the first time its tab is opened, or taken back from saved
     * state by initFragment. Null means it has not been added yet.
     */
    private var mHomeFragment: HomeFragment? = null
    private var mPartTimeFragment: PartTimeFragment? = null
    private var mMessageFragment: MessageFragment? = null
    private var mUserFragment: UserFragment? = null

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always shows the toast, because the current time minus 0 is far above 2000.
     */
    private var pressTime: Long = 0

    companion object {
        /**
         * Bundle keys that onSaveInstanceState writes and initFragment and onRestoreInstanceState
         * read. Both sides must use the same keys.
         */
        private const val FRAGMENT_KEY_HOME = "homeFragment"
        private const val FRAGMENT_KEY_PART_TIME = "partTimeFragment"
        private const val FRAGMENT_KEY_MESSAGE = "messageFragment"
        private const val FRAGMENT_KEY_USER = "userFragment"
        private const val POSITION = "position"
    }

    /**
     * True while the swipe-down guide covers the screen. showOperateDialog refuses to show the
     * poster while it is set.
     */
    private var isNeedShowGesture = false
    /**
     * Poster waiting to be shown. showOperateDialog clears it as soon as it starts loading the
     * poster, so each stored poster is offered once.
     */
    private var dialogData: GetAdvertListResp? = null

    /**
     * Clicks arrive as single-use events. A click delivered again, for example to a new observer,
     * gives null from contentIfNotHandled and matches no branch.
     */
    override fun observe(v: MainViewModel) {
        v.clicked.observe(mContext, Observer {
            when (it.contentIfNotHandled) {
                R.id.mClHome -> {
                    changeFragment(0)
                    mVHomeDot.visibility(false)
                }
                R.id.mClJob -> {
                    changeFragment(1)
                    mVJobDot.visibility(false)
                }
                R.id.mClMessage -> {
                    changeFragment(2)
                }
                // The home and job dots hide on any tap. The user dot hides, and its stored flag
                // is cleared, only when logged in, so a guest keeps seeing it.
                R.id.mClUser -> {
                    changeFragment(3)
                    if (isLogin()) {
                        SPUtils.setShowUserMainRedDot(false)
                        mVUserDot.visibility(false)
                    }

                }
            }
        })
        v.checkResp.observe(mContext, Observer<AppIndexResp> {
            // Customer-service contacts are stored as empty strings when the response lacks them.
            SPUtils.putString("kefu_weixin", it.version?.sysInfo?.kefu_wechat ?: "")
            SPUtils.putString("kefu_qq", it.version?.sysInfo?.kefu_qq ?: "")
            val appInfo = it.version?.appInfo
            // With no app info, the poster is kept in dialogData and shown at once only if home is
            // the current tab. Otherwise it waits for changeFragment(0) or onResume.
            if (appInfo == null) {
                dialogData = it.push
                if (currentPageIndex == 0) {
                    showOperateDialog(it.push)
                }
            } else {
                // update_method "0" or "1" opens UpdateActivity with version, url, description and
                // method extras. "2" asks the hot-fix manager to query and load a new patch. Any
                // other value, or null, does nothing.
                when (it.version?.appInfo?.update_method) {
                    "0", "1" -> {
                        startActivity<UpdateActivity>(
                            "update_version" to it.version?.appInfo?.version,
                            "update_url" to it.version?.appInfo?.url,
                            "update_describe" to it.version?.appInfo?.describe,
                            "update_method" to it.version?.appInfo?.update_method
                        )
                    }
                    "2" -> {
                        SophixManager.getInstance().queryAndLoadNewPatch()
                    }
                }
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The login check and the app-index request start first. Their results come back later
        // through the observers set up in observe.
        viewModel.is_login()
        // If the version lookup fails, an empty string is sent. If versionName is null, toString
        // turns it into the text "null".
        viewModel.app_index(getAppVersionNameTrue(Utils.getContext().packageName).toString())
        // The guide must be decided before initFragment, because initFragment calls
        // changeFragment(0), which tries to show the poster. isNeedShowGesture blocks the poster
        // on first launch.
        showGesture()
        initFragment(savedInstanceState)
        // Sticky observers also receive the last value posted before they registered, so a tab
        // choice posted before this activity existed is still applied.
        LiveEventBus.get().with("main_fragment_select", Int::class.javaPrimitiveType).observeSticky(this, Observer {
            changeFragment(it)
        })
        LiveEventBus.get().with("action_control_event", ActionControlEvent::class.java).observeSticky(this, Observer {
            if (it.state) {
                when (it.action) {
                    ActionControlEvent.Action.HOME_DIALOG -> {
                    }
                }
            }
        })
        // Unread chat count from the message pool. This observer is not sticky, so it only sees
        // counts posted after it registered.
        LiveEventBus.get().with("MessagePool_im_msg_key", Int::class.java).observe(this, Observer {
            updateRedDot(it)
        })
        // After a successful login, the user-dot flag is cleared if the user tab is open.
        // App-index is also requested again, so the update check and poster are fetched again
        // after login.
        LiveEventBus.get().with("login_success", Boolean::class.java).observe(this, Observer {
            if (it && currentPageIndex == 3) SPUtils.setShowUserMainRedDot(false)
            if (it) viewModel.app_index(getAppVersionNameTrue(Utils.getContext().packageName).toString())
        })


        // The "true" value plays the white fade. bgAnim posts "false" when it ends, and this
        // observer ignores that value, so the animation does not restart itself.
        LiveEventBus.get().with("level_anim", Boolean::class.java).observe(this, Observer {
            if (it) {
                bgAnim()
            }
        })
        // A deep link in the launching intent can replace the tab chosen by initFragment.
        handlerIntent(intent)
        // The chat listener registered here is removed in onDestroy.
        im()
        viewModel.getUserInfo()
    }

    private fun showGesture() {
        // The preference defaults to true, so the guide shows from first launch until the user
        // completes one swipe.
        isNeedShowGesture = SPUtils.getBoolean("main_show_gesture", true)
        mShowShi.visibility(isNeedShowGesture)
        if (isNeedShowGesture) {
            // The poster stays blocked while the guide is up. onResume sets the flag back to true.
            enableShowPoster = false
            if (isNeedShowGesture) {
                Glide.with(mIvShoushi.context).load(R.drawable.shoushi).into(mIvShoushi)
            }
            // The touch listener captures both variables. isNeedJump makes quick-job open only
            // once, even though move events keep arriving after the threshold is crossed.
            var start = 0f
            var isNeedJump = true
            // 下滑超过200像素时打开快速找工作，并不再显示手势引导
            mShowShi.setOnTouchListener { v, event ->
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        start = event.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Example: down at y=300, then a move to y=520 gives 220 > 200, so quick
                        // job opens and the guide is turned off for good. Upward moves give
                        // negative values and never trigger it.
                        if (event.y - start > 200 && isNeedJump) {
                            isNeedJump = false
                            mHomeFragment?.openQuickJob()
                            isNeedShowGesture = false
                            SPUtils.putBoolean("main_show_gesture", false)
                            mShowShi.visibility(false)
                        }
                    }
                }
                // Returning true consumes every touch, so views under the overlay get nothing
                // while it is visible.
                true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The user dot shows only when the stored flag is set and the user tab is not the current
        // tab.
        mVUserDot.visibility(SPUtils.isShowUserMainRedDot() && !(currentPageIndex == 3))
    }

    override fun onResume() {
        super.onResume()
        // Allows the poster again and retries any poster still pending, such as one that arrived
        // while the activity was paused or on another tab.
        enableShowPoster = true
        showOperateDialog(dialogData)
    }

    override fun onPause() {
        super.onPause()
        // While paused, an arriving poster is kept in dialogData and not shown; onResume shows it
        // later.
        enableShowPoster = false
    }

    private var enableShowPoster = true

    private fun im() {
        ImLoginManager.getInstance().register(object : ImLoginManager.OnImActionListener {
            // Missing credentials make the view model re-register silently until loginCount goes
            // above 3. After that, a retry dialog appears on the current foreground activity, or
            // on this one if there is none.
            override fun onLogin(id: String?, pass: String?) {
                if (id.isNullOrEmpty() || pass.isNullOrEmpty()) {
                    // Example: with loginCount 2, imRegister(false) is called with no prompt. With
                    // loginCount 4, the dialog appears, and tapping retry calls imRegister(true)
                    // and closes it.
                    if (ImLoginManager.getInstance().loginCount > 3) {
                        val activity = BaseApplication.getApp().currentActivity ?: mContext
                        EasyDialog.Builder(activity)
                            .setMessage("聊天服务器未成功登录，是否重试？")
                            .setRightText("重试", object : EasyDialog.OnClickListener {
                                override fun onClick(dialog: Dialog, view: View) {
                                    viewModel.imRegister(true)
                                    dialog.dismiss()
                                }
                            })
                            .show()
                    } else {
                        viewModel.imRegister(false)
                    }
                } else {
                    // With credentials, they are stored and the chat login runs on a background
                    // thread through doAsync.
                    doAsync {
                        SPUtils.putString("im_username", id)
                        SPUtils.putString("im_pass", pass)
                        LogUtils.i("开始登陆im $id")
                        IManager.getInstance(applicationContext).login(id, pass)
                    }
                }

            }

            override fun onLogout() {
                // Logout is sent to the chat manager only when it reports a logged-in session.
                if (IManager.isLoggedIn())
                    IManager.getInstance(applicationContext).logout()
            }

        })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // -1 means the extra is absent. Any other value switches tab, and the deep-link data
        // handled next can then replace that choice.
        if (intent?.getIntExtra("main_fragment_select", -1) != -1)
            changeFragment(intent?.getIntExtra("main_fragment_select", 0) ?: 0)
        handlerIntent(intent)
    }

    /**
     * Only intents with a data URI are handled. A "type" query value from 0 to 3 selects that tab.
     * A missing, blank, out-of-range or non-numeric value falls back to home. Example: type=2
     * gives messages, type=7 gives home, and type=abc throws NumberFormatException, which is
     * caught, giving home.
     */
    private fun handlerIntent(intent: Intent?) {
        if (intent?.data != null) {
            try {
                val type = intent.data?.getQueryParameter("type")
                if (!type?.trim().isNullOrEmpty()) {
                    val temp = type?.toInt() ?: 0
                    if (temp !in 0..3)
                        changeFragment(0)
                    else
                        changeFragment(temp)
                } else {
                    changeFragment(0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                changeFragment(0)
            }
        }
    }

    /**
     * Each of the four tabs gets its pressed icon and primary text colour only when its index
     * equals position. Any other index, such as -1, leaves all four in the normal style.
     */
    private fun settingDrawable(position: Int) {
        if (position == 0) {
            mIvHome.setImageResource(R.drawable.home_press)
            mTvHome.setTextColor(getResourcesColor(this, R.color.colorPrimary))
        } else {
            mIvHome.setImageResource(R.drawable.home_normal)
            mTvHome.setTextColor(getResourcesColor(this, R.color.homeBottomTabTextNormalColor))
        }

        if (position == 1) {
            mIvJob.setImageResource(R.drawable.jobs_press)
            mTvJob.setTextColor(getResourcesColor(this, R.color.colorPrimary))
        } else {
            mIvJob.setImageResource(R.drawable.jobs_normal)
            mTvJob.setTextColor(getResourcesColor(this, R.color.homeBottomTabTextNormalColor))
        }

        if (position == 2) {
            mIvMessage.setImageResource(R.drawable.message_press)
            mTvMessage.setTextColor(getResourcesColor(this, R.color.colorPrimary))
        } else {
            mIvMessage.setImageResource(R.drawable.message_normal)
            mTvMessage.setTextColor(getResourcesColor(this, R.color.homeBottomTabTextNormalColor))
        }

        if (position == 3) {
            mIvUser.setImageResource(R.drawable.user_press)
            mTvUser.setTextColor(getResourcesColor(this, R.color.colorPrimary))
        } else {
            mIvUser.setImageResource(R.drawable.user_normal)
            mTvUser.setTextColor(getResourcesColor(this, R.color.homeBottomTabTextNormalColor))
        }

    }

    private fun initFragment(savedInstanceState: Bundle?) {
        // On re-creation, the fragments the manager restored are looked up by key and reused, so
        // changeFragment shows them instead of adding second copies. The saved tab index is
        // restored too.
        if (savedInstanceState != null) { //恢复重建前保存的Fragment
            if (savedInstanceState.containsKey(FRAGMENT_KEY_HOME)) {
                mHomeFragment = supportFragmentManager.getFragment(
                    savedInstanceState,
                    FRAGMENT_KEY_HOME
                ) as HomeFragment
            }
            if (savedInstanceState.containsKey(FRAGMENT_KEY_PART_TIME)) {
                mPartTimeFragment = supportFragmentManager.getFragment(
                    savedInstanceState,
                    FRAGMENT_KEY_PART_TIME
                ) as PartTimeFragment
            }
            if (savedInstanceState.containsKey(FRAGMENT_KEY_MESSAGE)) {
                mMessageFragment = supportFragmentManager.getFragment(
                    savedInstanceState,
                    FRAGMENT_KEY_MESSAGE
                ) as MessageFragment
            }
            if (savedInstanceState.containsKey(FRAGMENT_KEY_USER)) {
                mUserFragment = supportFragmentManager.getFragment(
                    savedInstanceState,
                    FRAGMENT_KEY_USER
                ) as UserFragment
            }
            currentPageIndex = savedInstanceState.getInt(POSITION)
        }
        // On re-creation the tab is shown by onRestoreInstanceState, so only a fresh start
        // switches here, to tab 0.
        if (savedInstanceState == null) {
            changeFragment(currentPageIndex)
        }
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // Runs after onStart on re-creation. It applies the restored tab's highlight and
        // visibility, with a missing bundle meaning tab 0.
        currentPageIndex = savedInstanceState?.getInt(POSITION) ?: 0
        changeFragment(currentPageIndex)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only fragments that were created are written, under the same keys initFragment reads
        // back.
        outState.putInt(POSITION, currentPageIndex)
        mHomeFragment?.let {
            supportFragmentManager.putFragment(outState, FRAGMENT_KEY_HOME, it)
        }
        mPartTimeFragment?.let {
            supportFragmentManager.putFragment(
                outState,
                FRAGMENT_KEY_PART_TIME,
                it
            )
        }
        mMessageFragment?.let {
            supportFragmentManager.putFragment(
                outState,
                FRAGMENT_KEY_MESSAGE,
                it
            )
        }
        mUserFragment?.let {
            supportFragmentManager.putFragment(
                outState,
                FRAGMENT_KEY_USER,
                it
            )
        }
        super.onSaveInstanceState(outState)
    }


    private fun changeFragment(position: Int) {
        // The tab icons and colours are updated even when the chosen tab is already visible.
        settingDrawable(position)

        val ft = supportFragmentManager.beginTransaction()

        // The messages fragment is added on the very first switch, whatever tab is picked. For
        // tabs other than 2, the branch below hides it in the same transaction.
        if (mMessageFragment == null) {
            mMessageFragment = MessageFragment.newInstance()
            ft.add(R.id.mFlAddFragment, mMessageFragment!!)
        }
        // The index must be set before the poster call, because showOperateDialog returns early
        // unless currentPageIndex is 0.
        currentPageIndex = position
        if (position == 0) {
            showOperateDialog(dialogData)
        }
        // Each branch hides the other three tabs. The target tab is added if it is still null, or
        // shown if hidden, and both cases post an OPEN user action with the tab index. Re-tapping
        // a home or job tab that is already visible posts a single-tab event instead, while a
        // re-tap on messages or user does nothing.
        when (position) {
            0 -> {
                hideFragment(ft, mPartTimeFragment)
                hideFragment(ft, mMessageFragment)
                hideFragment(ft, mUserFragment)
                if (mHomeFragment == null) {
                    mHomeFragment = HomeFragment.newInstance()
                    ft.add(R.id.mFlAddFragment, mHomeFragment!!)
                    UserActionManager.getInstance().post(
                        UserAction(
                            UserAction.Action.OPEN,
                            0
                        )
                    )
                } else if (mHomeFragment!!.isHidden) {
                    ft.show(mHomeFragment!!)
                    UserActionManager.getInstance().post(
                        UserAction(
                            UserAction.Action.OPEN,
                            0
                        )
                    )
                } else {
                    LiveEventBus.get().with("home_single_tab").post(true)
                }
            }

            1 -> {
                hideFragment(ft, mHomeFragment)
                hideFragment(ft, mMessageFragment)
                hideFragment(ft, mUserFragment)
                if (mPartTimeFragment == null) {
                    mPartTimeFragment = PartTimeFragment.newInstance()
                    ft.add(R.id.mFlAddFragment, mPartTimeFragment!!)
                    UserActionManager.getInstance().post(
                        UserAction(UserAction.Action.OPEN, 1)
                    )
                } else if (mPartTimeFragment!!.isHidden) {
                    ft.show(mPartTimeFragment!!)
                    UserActionManager.getInstance().post(
                        UserAction(UserAction.Action.OPEN, 1)
                    )
                } else {
                    LiveEventBus.get().with("part_time_single_tab").post(true)
                }
            }

            2 -> {
                hideFragment(ft, mHomeFragment)
                hideFragment(ft, mPartTimeFragment)
                hideFragment(ft, mUserFragment)
                if (mMessageFragment == null) {
                    mMessageFragment = MessageFragment.newInstance()
                    ft.add(R.id.mFlAddFragment, mMessageFragment!!)
                    UserActionManager.getInstance().post(
                        UserAction(UserAction.Action.OPEN, 2)
                    )
                } else if (mMessageFragment!!.isHidden) {
                    ft.show(mMessageFragment!!)
                    UserActionManager.getInstance().post(
                        UserAction(UserAction.Action.OPEN, 2)
                    )
                }
            }

            3 -> {
                hideFragment(ft, mHomeFragment)
                hideFragment(ft, mPartTimeFragment)
                hideFragment(ft, mMessageFragment)
                if (mUserFragment == null) {
                    mUserFragment = UserFragment.newInstance()
                    ft.add(R.id.mFlAddFragment, mUserFragment!!)
                    UserActionManager.getInstance().post(
                        UserAction(UserAction.Action.OPEN, 3)
                    )
                } else if (mUserFragment!!.isHidden) {
                    ft.show(mUserFragment!!)
                    UserActionManager.getInstance().post(
                        UserAction(UserAction.Action.OPEN, 3)
                    )
                }
            }
        }
        // commitAllowingStateLoss lets switches that arrive after state saving, such as sticky
        // events or onNewIntent, commit without throwing. The cost is that such a change can be
        // missing after restore.
        ft.commitAllowingStateLoss()
    }


    override fun onBackPressed() {
        // 两秒内连续按两次返回键才退出
        val time = System.currentTimeMillis()
        // Example: with pressTime 0, a press at t=10000 shows the toast and sets pressTime to
        // 10000. A press at 11500 is 1500 later, so the app exits. A press at 12500 instead shows
        // the toast again and starts a new window.
        if ((time - pressTime) > 2000L) {
            toastShortOnUi("再按一次退出程序")
            pressTime = time
        } else {
            super.onBackPressed()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }


    private fun updateRedDot(unread: Int) {
        if (isLogin()) {
            // Example: 5 shows "5", 150 shows "99+", and 0 or a negative count hides the badge. A
            // logged-out user never sees it.
            mVMessageDot.text = (if (unread > 99) "99+" else unread.toString())
            mVMessageDot.visibility = if (unread > 0) View.VISIBLE else View.GONE
            LogUtils.w("首页更新红点,红点数量:  $unread")
        } else {
            mVMessageDot.visibility = View.GONE
        }
    }

    private fun getAppVersionNameTrue(packageName: String): String? {
        return try {
            // Returns an empty string if the lookup throws, or null if the package has no
            // versionName.
            Utils.getContext().packageManager.getPackageInfo(packageName, 0)?.versionName
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registrations made in onCreate and im, and stops the user-behaviour service.
        ImLoginManager.getInstance().unRegister()
        viewModel.removeImRegisterObserve()
        stopService(Intent(this, UserBehaviorServer::class.java))
    }

    private fun bgAnim() {
        // Reuses the guide overlay as a white screen that fades in over 400 ms. It then posts
        // "false" on level_anim and hides the overlay 500 ms later.
        mShowShi.visibility(true)
        mShowShi.setBackgroundColor(Color.WHITE)
        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = 400
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                LiveEventBus.get().with("level_anim", Boolean::class.java).post(false)
                mShowShi.postDelayed({
                    mShowShi.visibility(false)
                }, 500)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
            }

        })
        mShowShi.startAnimation(alphaAnimation)
    }

    fun showOperateDialog(data: GetAdvertListResp?): Boolean {
        // Returns false with no side effects when home is not the current tab, the guide is
        // showing, the activity is paused or there is no data. Otherwise it clears dialogData and
        // returns true, even though the dialog only appears once the image has loaded.
        if (currentPageIndex != 0) {
            return false
        }
        if (isNeedShowGesture) {
            return false
        }
        if (!enableShowPoster) {
            return false
        }
        if (data == null) {
            return false
        }
        dialogData = null
        val builder = DialogView.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.show_operate_dialog_layout, null)
        builder.setOutsideClose(true)
        builder.setContentView(view)
        view.mIvDismiss.onClick {
            builder.dismiss()
        }

        try {
            // The image is loaded as a bitmap with fitCenter. builder.show() is called only from
            // onResourceReady, so if the image never loads, no dialog appears and the poster is
            // not offered again.
            Glide.with(view.mIvShowContent.context).applyDefaultRequestOptions(RequestOptions().fitCenter()).asBitmap().load(data.img)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The width is 305 dp and the height follows the image's aspect ratio,
                        // capped by the real screen height minus the status bar, the navigation
                        // bar and 79 dp. Example: with 915 px width, a 600x1200 image gives
                        // h=1830. On a 2400 px screen with bars of 72 and 144 and 237 px of
                        // padding, the cap is 1947, so 1830 is used. A 600x1800 image gives 2745,
                        // which is capped to 1947.
                        val w = DensityUtil.dip2px(mContext, 305f).toFloat()
                        val padding = DensityUtil.dip2px(mContext, 79f)
                        val lp = view.mIvShowContent.layoutParams
                        val h = (w * (resource.height.toFloat() / resource.width.toFloat())).toInt()
                        val dm = DisplayMetrics()
                        windowManager.defaultDisplay.getRealMetrics(dm)
                        lp.height =
                            min(
                                dm.heightPixels - ImmersionBar.getStatusBarHeight(mContext) - ImmersionBar.getNavigationBarHeight(mContext) -
                                        padding, h
                            )
                        view.mIvShowContent.layoutParams = lp
                        view.mIvShowContent.setImageBitmap(resource)
                        builder.show()
                    }
                })
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
        // The click handler is attached before the image arrives, so it is in place when the
        // dialog is shown. It routes the ad and closes the dialog.
        view.mIvShowContent.onClick {
            handlerAdClick(mContext, data)
            builder.dismiss()
        }
        return true
    }

    fun handlerAdClick(mContext: Context, adTypeResp: GetAdvertListResp?) {
        // The click is reported with carousel_id even when the response is null; the id is then
        // null.
        viewModel.app_index_click(adTypeResp?.carousel_id)
        if (adTypeResp != null) {
            LogUtils.i(adTypeResp.toString())
            // ctype "1" posts tab 1 on the bus, and the sticky observer in onCreate turns that
            // into changeFragment(1). "0" and "6" open the URL in the web screen only if it is
            // non-empty. "7" opens the problem-detail route with target_id as defaultId. Any other
            // value does nothing.
            when (adTypeResp.ctype) {
                "1" -> LiveEventBus.get().with("main_fragment_select").post(1)
                "0" -> {
                    adTypeResp.url.let { if (!it.isNullOrEmpty()) startWebActivity(it) }
                }
                "2" -> {
                    // Opens job detail with target_id as an int. A non-numeric target_id makes
                    // toInt throw. spread_from is "push_" plus the carousel id, so carousel 12
                    // gives "push_12".
                    adTypeResp.target_id?.let {
                        mContext.startActivity<JobDetailActivity>(
                            "jobId" to it.toInt(),
                            DataParams.Job.spread_from to "push_${adTypeResp.carousel_id}"
                        )
                    }
                }
                "3", "4", "5" -> {
                }
                "6" -> {
                    adTypeResp.url.let { if (!it.isNullOrEmpty()) startWebActivity(it) }
                }
                "7" -> {
                    adTypeResp.target_id?.let {
                        ARouter.getInstance().build("/setting/problemDetail").withInt("defaultId", it.toInt()).navigation()
                    }
                }
            }
        }
    }
}
