/*
 * Hosts a web page in an AgentWeb view and bridges it to native screens and login state. onCreate
 * takes the URL from a `url` query parameter of the launching intent's data, or from the `url`
 * extra, and remembers its host. It then loads that URL with an extra header map and a modified
 * user agent, and registers a JS object backed by this class. The page client, onStart and the JS
 * callbacks keep the page's `user_token` in step with getToken(). Share state set by the page
 * drives a share button in the header, and onPageStarted clears that button for each new page.
 */
package com.dalretia.base.ui.web

import android.graphics.Bitmap
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.dalretia.base.R
import com.dalretia.base.base.BaseActivity
import com.dalretia.base.extend.getResourcesColor
import com.dalretia.base.extend.getToken
import com.dalretia.base.extend.isLogin
import com.dalretia.base.extend.startLoginActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.ShareUtil
import kotlinx.android.synthetic.main.activity_easy_webview.*

/**
 * web容器
 */
@Route(path = "/base/webview")
class   EasyWebViewActivity : BaseActivity(), OnAndroidWebJsListener {
    override fun inflateLayout() {}

    // Set from the `gotoMainActivity` extra; when true, leaving the last web page routes to
    // `/main/main` before finishing.
    private var gotoMainActivity = false

    private lateinit var webView: AgentWeb


    private lateinit var view: WebView


    // Sent as extra HTTP headers on the first load, both through AgentWeb and through the direct
    // loadUrl call.
    val map = mutableMapOf("plat" to "wandoujob")

    // Host of the first URL; only pages on this host get the token written into localStorage by
    // onPageFinished.
    private var pageHost: String? = null


    private val mWebChromeClient = object : WebChromeClient() {


        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            headerBar.setTitle(title)
        }


    }

    private val mWebViewClient = object : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Clears the share button at the start of every page so a previous page's share
            // settings do not carry over; IsWebViewShare can set it again.
            headerBar.setRightIcon(0)
            headerBar.setOnRightClick(null)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            refreshLayout.finishRefresh()

            val token = getToken()
            if (url != null && Uri.parse(url).host == pageHost) {
                view?.evaluateJavascript("window.localStorage.setItem('user_token','${token}');", null)
            }
            if (isLogin()) {
                // Runs the page's `setToken()` after a logged-in user's token has been placed in
                // localStorage.
                webView.jsAccessEntrace.quickCallJs("setToken()")
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.activity_easy_webview)


        var url = ""
        if (intent != null) {
            if (intent.data == null)
                url = intent.getStringExtra("url")
            else {
                val uri = intent.data
                val type = uri!!.getQueryParameter("url")
                // 链接参数为空时回退到 extra 中的 url
                url = if (type?.trim().isNullOrEmpty()) {
                    intent.getStringExtra("url")
                } else {
                    type!!
                }
            }
        }
        LogUtils.i("第一级 web url $url")
        pageHost = Uri.parse(url).host
        LogUtils.isDebug {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
        }


        gotoMainActivity = intent.getBooleanExtra("gotoMainActivity", false)


        headerBar.setLeftViewOnClick {
            onBackPressed()
        }

        // Builds the view inside `mLine` at full size with a 1-pixel progress bar in the primary
        // color, then starts loading the URL with the header map.
        webView = AgentWeb.with(this)//传入Activity
            .setAgentWebParent(mLine, LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
            .useDefaultIndicator(getResourcesColor(this, R.color.colorPrimary), 1)//设置进度条颜色与高度，-1为默认值，高度为1
            .setWebChromeClient(mWebChromeClient)
            .additionalHttpHeader(url, map)
            .setWebViewClient(mWebViewClient)
            .createAgentWeb()
            .ready()
            .go(url)


        val userAgent = webView.agentWebSettings.webSettings.userAgentString
        // Appends a suffix to the default user agent; this is set after go(url) has already been
        // called, and the loadUrl call below loads the URL again with the new agent.
        webView.agentWebSettings.webSettings.userAgentString = "$userAgent,wandoujobee"
        view = webView.webCreator.webView
        view.loadUrl(url, map)
        // Pages reach native code through the JS global `jsObject`; calls made on it land in the
        // OnAndroidWebJsListener methods of this class.
        webView.jsInterfaceHolder.addJavaObject("jsObject", AndroidInterface(this)) // 安卓与JS交互, 此处JS的对象名是: "jsObject"


        refreshLayout.setOnRefreshListener {
            webView.webCreator.webView.reload()
        }

        LiveEventBus.get().with("login_success", Boolean::class.java).observe(this, Observer<Boolean> { })

    }


    override fun onBackPressed() {//按返回键操作(放在Activity的onBackPressed()使用)
        // back() returns false when the web history has nothing to go back to; only then does the
        // activity close.
        if (!webView.back()) {
            if (gotoMainActivity) {
                ARouter.getInstance().build("/main/main").navigation()
                finish()
            } else {
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val token = getToken()
        LogUtils.e("onstart,and get token:$token")

        // Writes the token on every onStart with no host check, so returning from the login screen
        // updates the page before it reloads.
        view.evaluateJavascript("window.localStorage.setItem('user_token','${token}');", null)
        if (isLogin()) {
            webView.jsAccessEntrace.quickCallJs("setToken()")
        }
    }

    // 登录
    override fun LoginAction() {
        startLoginActivity()
    }

    //进入职位详情页面
    override fun jobDetailAction(job_id: String, invite_code: String?) {
        LogUtils.e("jobDetailAction,job_id:${job_id},and invite_code:${invite_code}")
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // For example, job_id `12` and invite_code `ab` give
        // `...detail?target_id=12&invate_code=ab`; a null invite_code omits the second parameter.
        intent.data = Uri.parse("scheme://wandoujob/job/detail?target_id=${job_id}" + (if (invite_code != null) "&invate_code=${invite_code}" else ""))
        startActivity(intent)
    }

    //跳转到首页
    override fun JobListAction() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("scheme://wandoujob/job/main?type=1")
        startActivity(intent)
    }

    //跳转到我的简历
    override  fun NyResumeAction() {
        ARouter.getInstance().build("/usercenter/userResumeInfo").navigation()
    }

    //跳转到我的页面
    override  fun GobackAction() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("scheme://wandoujob/job/main?type=0")
        startActivity(intent)
    }

    //分享
    override fun ShareAction(title: String, content: String, img: String, url: String) {
        ShareUtil.doShare(this, title, img, content, url)
    }

    // webView返回 是否需要展示分享按钮以及分享内容
    override fun IsWebViewShare(title: String, link: String, imgUrl: String, desc: String, isShow: Boolean) {
        // Stored in fields because the click listener reads them when tapped, so a later call
        // changes what is shared without re-registering the listener.
        shareTitle = title
        shareLink = link
        shareImageUrl = imgUrl
        shareDesc = desc
        if (isShow) {
            // Header changes run through runOnUiThread so they happen on the main thread,
            // whichever thread invokes this callback.
            runOnUiThread {
            if (shareTitle != null
                && shareLink != null
                && shareImageUrl != null
                && shareDesc != null) {
                headerBar.setRightIcon(R.drawable.share_icon_gray)
                headerBar.setOnRightClick(View.OnClickListener {
                    ShareUtil.doShare(this, shareTitle!!, shareImageUrl!!, shareDesc!!, shareLink!!)
                })
            }
            }
        } else {
            runOnUiThread {
            headerBar.setRightIcon(0)
            headerBar.setOnRightClick(null)
            }
        }

    }

    // 跳转到app的上一级页面
    override fun JumpBackAction() {
        finish()
    }

    // Compares the token the page reports with the app's token; if they differ (including null
    // against a value), the page reloads on the UI thread to pick up the current token.
    override fun getUserKey(token: String?) {
        LogUtils.i("用户token：${token}")
        if (getToken() != token) {
            LogUtils.i("token不一致，刷新页面")
            runOnUiThread { webView.webCreator.webView.reload() }
        }
    }




    private var shareTitle:String? = null
    private var shareLink:String? = null
    private var shareImageUrl:String? = null
    private var shareDesc:String? = null

    var audioManager:AudioManager? = null
    var audioListener: AudioManager.OnAudioFocusChangeListener? =null
    // While paused, holds transient music-stream audio focus with a listener that does nothing;
    // onResume gives it up.
    override fun onPause(){
        webView.webLifeCycle.onPause()
        super.onPause()
        try {
            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager?
            audioListener = (AudioManager.OnAudioFocusChangeListener() {
                })
            audioManager?.requestAudioFocus(audioListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    override fun onResume(){
        webView.webLifeCycle.onResume()
        super.onResume()

        try {
            // The null check makes abandoning happen only after onPause succeeded in requesting
            // focus; clearing the field prevents a second abandon.
            if (audioManager != null) {
                audioManager!!.abandonAudioFocus(audioListener!!)
                audioManager = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onDestroy() {
        // Failures while destroying the web view are caught so super.onDestroy() still runs.
        try{
            webView.webLifeCycle.onDestroy()
        }  catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }


}
