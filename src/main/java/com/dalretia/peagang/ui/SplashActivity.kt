/*
 * Runs the launch screen. On first launch it asks the user to accept the service terms in a
 * dialog, and once the stored flag "user_agreement" is true it sends a signed advert-list request,
 * starts the user-behaviour service and moves on. The advert reply arrives through a LiveData with
 * a forever observer. A non-empty list opens GDActivity with its first item; otherwise handler
 * message 1, sent 1800 ms after onStart, calls go(), which opens the guide or main screen. The
 * observer, go() and onStop each cancel message 1 or detach the observer before the screen ends.
 */
package com.dalretia.peagang.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.gyf.immersionbar.ImmersionBar
import com.dalretia.base.base.BaseActivity
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseReq
import com.dalretia.base.behavior.UserBehaviorServer
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.data.remote.RetrofitFactory
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.onClick
import com.dalretia.base.extend.startUserProtocolActivity
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.base.widget.DialogView
import com.dalretia.peagang.R
import com.dalretia.peagang.api.AppApi
import com.dalretia.peagang.model.GetAdvertListResp
import com.dalretia.peagang.utils.SplashUtils

import java.lang.reflect.Field
import java.util.TreeMap

import org.jetbrains.anko.startActivity

/**
 * 欢迎页
 */
class SplashActivity : BaseActivity() {

    /**
     * Holds the agreement dialog so onDestroy can dismiss it; it stays null when the flag was
     * already stored.
     */
    private var builder: DialogView.Builder? = null
    /**
     * Set only when doStartAppReady sends the advert request; it stays null otherwise, so every
     * later removeObserver on it uses a safe call.
     */
    var url: MutableLiveData<BaseResp<List<GetAdvertListResp>>>? = null
    val api: AppApi = RetrofitFactory.getInstance().create(AppApi::class.java)

    /**
     * 是否进行启动应用
     */
    var enableStart = true

    override fun inflateLayout() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag defaults to false, so the dialog shows until the user taps agree. enableStart
        // is not updated after agreeing, so onStart and onStop skip their timer and finish logic
        // for the rest of this instance.
        enableStart = SPUtils.getBoolean("user_agreement", false)
        if (enableStart) {
            //可以直接启动应用
            doStartAppReady()
        } else {
            // Clears any queued go() message so the splash cannot leave while the dialog is open.
            handler.removeMessages(1)

            //显示是否同意服务将的对话框
            val view = LayoutInflater.from(mContext).inflate(R.layout.user_agreement_layout, null)

            val secret = view.findViewById<TextView>(R.id.mTvAgreement)

            val cancel = view.findViewById<View>(R.id.mTvCancel)
            val agree = view.findViewById<View>(R.id.mTvAgree)
            val protocolClick = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //点击打开用户协议页面
                    startUserProtocolActivity()
                }

                override fun updateDrawState(ds: TextPaint) {
                    //设置文字的颜色
                    val start = "#5AD199"
                    ds.color = (Color.parseColor(start))
                    //去掉下划线
                    ds.isUnderlineText = false
                    ds.bgColor = Color.WHITE
                }
            }
            val secretStr = "你可阅读《服务协议和隐私政策》 了解详细信息。"
            // With an exclusive end, span 4..15 covers characters 4 through 14, which is exactly
            // 《服务协议和隐私政策》 including both brackets. Editing the text needs new indices.
            val content = SpannableString(secretStr)
            //设置可点击的文字
            content.setSpan(protocolClick, 4, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            //设置文字内容
            secret.text = content
            //设置文字的单击事件
            secret.movementMethod = LinkMovementMethod.getInstance()

            // Outside taps cannot close the dialog, and any dismissal finishes the activity, so
            // tapping cancel exits the app.
            builder = DialogView.Builder(mContext)
                .setContentView(view)
                .setOutsideClose(false)
                .setOnDismissListener(DialogInterface.OnDismissListener {
                //拒绝退出应用
                finish()

            })

            cancel.onClick { builder?.dismiss() }
            // Agreeing stores the flag, starts the request and service, then calls go() at once
            // instead of waiting for the 1800 ms timer.
            agree.onClick {
                SPUtils.putBoolean("user_agreement", true)
                doStartAppReady()
                go()
            }
            builder?.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        builder?.dismiss()
    }

    /**
     * 准备启动应用，初始化各项任务的地方
     */
    private fun doStartAppReady() {
        try {
            // The advert request is skipped on first launch, which goes to the guide screen
            // instead.
            if (!SplashUtils.isFirst()) {
                val req = BaseReq()
                //按字段名排序收集请求参数，用于签名
                val map = TreeMap<String, Any>()
                // The TreeMap sorts parameters by field name, so the signature input has a fixed
                // order. Null fields are left out and strings are trimmed.
                for (field: Field in req.javaClass.declaredFields) {
                    field.isAccessible = true
                    val name = field.name
                    if (name == "serialVersionUID" || name == "\$change" || name == "timestamp" || name == "SN") {
                        continue
                    }
                    val value = field.get(req) ?: continue
                    if (value is String) {
                        map[name] = value.trim()
                    } else {
                        map[name] = value
                    }
                }
                // The timestamp is added after the field scan, and SN is computed over the map
                // including it. SN must be the last key added.
                req.timestamp = DateUtils.getCurTime()
                map["timestamp"] = req.timestamp!!
                map["SN"] = EncodeUtils.snEncode(map)
                // The cast assumes the API returns a MutableLiveData.
                url = api.getImgUrlList(map) as MutableLiveData<BaseResp<List<GetAdvertListResp>>>
                url?.observeForever(observer)
            }

            //开始监听
            LogUtils.userAction("开启监听")
            startService(Intent(this, UserBehaviorServer::class.java))
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Null replies are ignored. Codes other than the three listed are shown as a short toast.
     */
    private val observer = Observer<BaseResp<List<GetAdvertListResp>>> { resp ->
        if (resp != null) {
            when (resp.errorCode) {
                "0" -> {
                    val list = resp.data
                    // Only here is message 1 cancelled, so an empty list still lets the timer call
                    // go().
                    if (!list.isNullOrEmpty()) {
                        //进入闪屏页面
                        handler.removeMessages(1)
                        startActivityForResult(
                            Intent(
                                this,
                                GDActivity::class.java
                            ).apply {
                                // Only the first advert is passed on. Request code 1 is checked in
                                // onActivityResult.
                                putExtra("data", list[0])
                            }, 1
                        )
                    }
                }
                "21004" -> {
                    // Clears the stored personal data and shows the login-failure dialog over
                    // whichever activity is current.
                    cleanPersonalInfo()
                    LoginFailDialogShow.get()
                        .show(BaseApplication.app.currentActivity)
                }
                "30001" -> {
                    LogUtils.e(resp.msg)
                }
                else -> {
                    toastShortOnUi(resp.msg)
                }
            }
        }
    }



    override fun onStart() {
        super.onStart()
        if (enableStart)
            handler.sendEmptyMessageDelayed(1, 1800)
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen on the normal path cancels the timer, detaches the observer and
        // finishes, so returning later does not resume the splash.
        if (enableStart) {
            handler.removeMessages(1)
            url?.removeObserver(observer)
            finish()
        }
    }

    val handler = Handler(Handler.Callback {
        when (it.what) {
            1 -> {
                go()
            }
        }
        // Returning false lets the Handler go on to its own message handling after the callback.
        false
    })

    private fun go() {
        try {
            // Detaching first stops a late advert reply from opening GDActivity after navigation
            // has already happened.
            url?.removeObserver(observer)
        } catch (e: Exception) {
        }
        if (SplashUtils.isFirst()) {
            startActivity<GuideActivity>()
        } else {
            startActivity<MainActivity>()
        }
        finish()
    }

    override fun immersionBar() {
        ImmersionBar.with(this).transparentBar().init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The splash finishes only after GDActivity reports RESULT_OK for request 1.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            finish()
        }
    }
}
