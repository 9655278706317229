/*
 * Shows an ad image passed in the launching intent under a five-second skip countdown, then moves
 * on to MainActivity. The countdown finishing, a tap on the skip label, the back key and a tap on
 * the image with no ad data all go through go(). A tap on the image with ad data opens
 * MainActivity, then the ad's target via handlerAdClick, then finishes. The timer is created and
 * started in onCreate and is cancelled on every exit path and in onDestroy.
 */
package com.dalretia.peagang.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.AppBinding
import com.dalretia.base.extend.startWebActivity
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.job.detail.JobDetailActivity
import com.dalretia.peagang.R
import com.dalretia.peagang.databinding.ActivityGdBinding
import com.dalretia.peagang.model.GetAdvertListResp
import com.dalretia.peagang.viewmodel.GDViewModel

import org.jetbrains.anko.startActivity

class GDActivity :
    BaseMvvmActivity<ActivityGdBinding, GDViewModel>(R.layout.activity_gd) {

    private var mCount: CountDownTimer? = null
    private var data: GetAdvertListResp? = null

    override fun observe(v: GDViewModel) {
        // Dispatches on the view id carried by the click event; any other id, or a null event,
        // does nothing.
        v.clicked.observe(mContext as LifecycleOwner, Observer {
            when (it?.contentIfNotHandled) {
                R.id.GDText -> this.go()
                // With no ad data the image tap behaves like skip; with data the ad target is
                // started after MainActivity, so it opens above it.
                R.id.mGDIv -> if (data == null) go() else {
                    mCount!!.cancel()
                    startActivity<MainActivity>()
                    handlerAdClick(mContext = this, adTypeResp = data)
                    finish()
                }
                else -> null
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // May be null when the extra is absent; the image then gets a null source and image taps
        // only skip.
        data = intent.getParcelableExtra("data")
        // The caller always receives RESULT_OK, whichever way this screen is left.
        setResult(Activity.RESULT_OK)
        AppBinding.loadGDImage(
            findViewById<ImageView>(R.id.mGDIv), data?.img
        )
        // The extra 50 ms makes the first tick read 5: about 5050 → "5 s", 4050 → "4 s", down to
        // 1050 → "1 s", then onFinish shows 0 and leaves.
        mCount = object : CountDownTimer(5050, 1000) {
            override fun onFinish() {
                findViewById<TextView>(R.id.GDText).text = "跳过 0 s"
                go()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 3999 ms shows as 3.
                findViewById<TextView>(R.id.GDText).text =
                    "跳过 ${millisUntilFinished / 1000} s"
            }
        }
        mCount!!.start()
    }

    private fun go() {
        mCount!!.cancel()
        startActivity<MainActivity>()
        finish()
    }

    override fun onBackPressed() {
        go()
    }

    override fun onDestroy() {
        mCount?.cancel()
        super.onDestroy()
    }

    override fun immersionBar() {
        ImmersionBar.with(this).transparentBar().init()
    }

    /**
     * Handles an ad click by its ctype:
     * 0 and 6 open the url in a web page,
     * 1 selects a tab of the main page,
     * 2 opens the job detail of target_id,
     * 7 opens the common problem item of target_id.
     */
    fun handlerAdClick(mContext: Context, adTypeResp: GetAdvertListResp?) {
        // A null ad does nothing, and a ctype that matches no branch, such as "3", is only logged.
        adTypeResp?.let<GetAdvertListResp, Unit> {
            LogUtils.i(it.toString())
            when (it.ctype) {
                "0" -> {
                    var url = it.url
                    if (!url.isNullOrEmpty()) {
                        // Called on this activity, not on the passed mContext.
                        startWebActivity(url)
                    }
                }
                "1" -> {
                    // Posts the value 1 on the main_fragment_select channel; this code addresses
                    // no receiver directly.
                    LiveEventBus.get()
                        .with("main_fragment_select")
                        .post(1)
                }
                "2" -> {
                    //广告点击
                    var id = it.target_id?.toIntOrNull()
                    // A target_id that fails to parse, such as "abc", gives null and nothing
                    // opens.
                    id?.run {
                        mContext.startActivity<JobDetailActivity>("jobId" to this)
                    }
                }

                "6" -> {
                    var url = it.url
                    if (!url.isNullOrEmpty()) {
                        startWebActivity(url)
                    }
                }
                "7" -> {
                    var id = it.target_id?.toIntOrNull()
                    id?.run {
                        // Routes by path to the problem detail page and passes the parsed id as
                        // defaultId.
                        ARouter.getInstance()
                            .build("/setting/problemDetail")
                            .withInt("defaultId", this)
                            .navigation()
                    }
                }
            }
        }
    }


}
