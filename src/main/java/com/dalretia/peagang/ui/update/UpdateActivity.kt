/*
 * Shows an app-update screen as a dialog-like card: update details come from the launching intent
 * or saved state and are posted to the view model's updateInfo. A click on updateBt clears any
 * recorded earlier download and starts loadApk. Each downloadProcess value then swaps the
 * description card for a progress card, and at 100 the install starts after a short pause. An
 * update_method of "1" blocks back presses and outside touches, and the close button is shown only
 * for "0".
 */
package com.dalretia.peagang.ui.update

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.dalretia.base.base.Common
import com.dalretia.base.extend.visibility
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.peagang.R
import com.dalretia.peagang.databinding.LayoutUpdateBinding
import com.dalretia.setting.model.AppInfoData
import org.jetbrains.anko.doAsync

@Route(path = "/main/update")
class UpdateActivity : BaseMvvmActivity<LayoutUpdateBinding, UpdateViewModel>(R.layout.layout_update) {

    /**
     * These four fields mirror the intent extras; they are written to the saved state and read
     * back in onCreate so updateInfo can be rebuilt after recreation.
     */
    var updateVersion: String? = ""
    var updateUrl: String? = ""
    var udpateDescribe: String? = ""
    var updateMethod: String? = ""

    override fun observe(v: UpdateViewModel) {
        v.clicked.observe(this, Observer { event ->
            //防止多次点击
            when (event.contentIfNotHandled) {
                R.id.updateBt -> {
                    //有下载记录
                    val lastId = SPUtils.getString(Common.IM.DOWNLOAD_ID)
                    // A stored id means an earlier download task exists; it is cleared before
                    // loadApk starts a new one. A non-numeric id makes toLong throw, which is
                    // caught and printed, and loadApk still runs.
                    if (!lastId.isNullOrEmpty()) {
                        try {
                            LogUtils.e("存在下载记录:$lastId")
                            v.clearCurrentTask(applicationContext, lastId.toLong())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    v.loadApk(applicationContext)
                }
                com.dalretia.job.R.id.close -> finish()
            }
        })
        v.downloadProcess.observe(this, Observer { process ->
            // 设置进度条
            val downloadProcessLayout = findViewById<ConstraintLayout>(R.id.downloadProcessLayout)
            // Only the first progress value swaps contentLayout for downloadProcessLayout; later
            // values skip this because the layout is no longer GONE.
            if (downloadProcessLayout.visibility == View.GONE) {
                findViewById<ConstraintLayout>(R.id.downloadProcessLayout).visibility(true)
                findViewById<ConstraintLayout>(R.id.contentLayout).visibility(false)
            }
            findViewById<ProgressBar>(R.id.progressBar).progress = process
            findViewById<TextView>(R.id.progressTv).text = "$process%"
            // At 100 the subtitle changes and a background task waits 1200 ms before installApk;
            // every other value keeps the loading text.
            if (process == 100) {
                findViewById<TextView>(R.id.subTitle).text = "下载完成，准备安装！"
                v.doAsync {
                    Thread.sleep(1200)
                    v.installApk(this@UpdateActivity)
                }
            } else {
                findViewById<TextView>(R.id.subTitle).text = "玩命加载中，请稍后..."
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK result for request code 10086 repeats the install; other results are
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 10086)
            viewModel.installApk(this)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            // A touch outside the visible card goes through onBackPressed, so with update_method
            // "1" it is ignored too and the card stays.
            if (!isContainPointer(event.rawX, event.rawY)) {//触摸位置不在dialog的内容上,点击屏幕，dialog消失
                onBackPressed()
                return false
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Checks the card that is currently shown: processLayout while contentLayout is GONE, imgBg
     * otherwise. The view's edges are relative to its parent, so the parent's screen position is
     * added to compare with raw screen coordinates. Example: parent at (40, 300) and imgBg with
     * left 0, right 600, top 20, bottom 500 gives x 40..640 and y 320..800, so a touch at (100,
     * 330) counts as inside.
     */
    private fun isContainPointer(rawX: Float, rawY: Float): Boolean {
        val top =
            if (findViewById<ConstraintLayout>(R.id.contentLayout).visibility == View.GONE) {
                findViewById<ConstraintLayout>(R.id.processLayout).top
            } else {
                findViewById<ImageView>(R.id.imgBg).top
            }
        val left =
            if (findViewById<ConstraintLayout>(R.id.contentLayout).visibility == View.GONE) {
                findViewById<ConstraintLayout>(R.id.processLayout).left
            } else {
                findViewById<ImageView>(R.id.imgBg).left
            }
        val right =
            if (findViewById<ConstraintLayout>(R.id.contentLayout).visibility == View.GONE) {
                findViewById<ConstraintLayout>(R.id.processLayout).right
            } else {
                findViewById<ImageView>(R.id.imgBg).right
            }
        val bottom =
            if (findViewById<ConstraintLayout>(R.id.contentLayout).visibility == View.GONE) {
                findViewById<ConstraintLayout>(R.id.processLayout).bottom
            } else {
                findViewById<ImageView>(R.id.imgBg).bottom
            }
        val view: View =
            if (findViewById<ConstraintLayout>(R.id.contentLayout).visibility == View.GONE) {
                findViewById<ConstraintLayout>(R.id.processLayout)
            } else {
                findViewById<ImageView>(R.id.imgBg)
            }
        val loc = IntArray(2)
        (view.parent as View).getLocationOnScreen(loc)
        return rawX >= left + loc[0] && rawX <= right + loc[0] && rawY >= top + loc[1] && rawY <= bottom + loc[1]
    }

    override fun onSaveInstanceState(outState: Bundle) {

        // These keys are the same names handleIntent reads from the intent extras.
        outState.putString("update_version", updateVersion)
        outState.putString("update_url", updateUrl)
        outState.putString("update_describe", udpateDescribe)
        outState.putString("update_method", updateMethod)

        super.onSaveInstanceState(outState)
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        savedInstanceState?.putString("update_version", updateVersion)
        savedInstanceState?.putString("update_url", updateUrl)
        savedInstanceState?.putString("update_describe", udpateDescribe)
        savedInstanceState?.putString("update_method", updateMethod)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored values are posted before handleIntent runs, so intent extras, when present,
        // replace them.
        if (savedInstanceState != null) {
            updateVersion = savedInstanceState.getString("update_version")
            updateUrl = savedInstanceState.getString("update_url")
            updateMethod = savedInstanceState.getString("update_method")
            udpateDescribe = savedInstanceState.getString("update_describe")
            viewModel.updateInfo.postValue(
                AppInfoData(
                    udpateDescribe,
                    updateUrl,
                    getString(R.string.find_new_version, updateVersion),
                    updateMethod
                )
            )
        }
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // A missing intent or a missing version or method extra closes the screen only when no
        // version is already known; a version restored in onCreate keeps it open.
        if (intent == null || !intent.hasExtra("update_version") || !intent.hasExtra("update_method")) {
            if (updateVersion.isNullOrEmpty()) {
                LogUtils.e("信息异常")
                finish()
                return
            }
        }

        intent?.takeIf { it.hasExtra("update_version") && it.hasExtra("update_method") }?.run {
            updateVersion = getStringExtra("update_version")
            updateUrl = getStringExtra("update_url")
            updateMethod = getStringExtra("update_method")
            udpateDescribe = getStringExtra("update_describe")
            viewModel.updateInfo.postValue(
                AppInfoData(
                    udpateDescribe,
                    updateUrl,
                    getString(R.string.find_new_version, updateVersion),
                    updateMethod
                )
            )
            // The close button is visible only when update_method is exactly "0"; any other value,
            // including null, hides it.
            findViewById<ImageView>(R.id.close).visibility("0" == updateMethod)
        }
    }

    override fun onBackPressed() {
        val value = viewModel.updateInfo.value
        // When update_method is "1", back does nothing; a null updateInfo falls through to the
        // normal back handling.
        if (value?.update_method == "1") return
        super.onBackPressed()
    }

    override fun immersionBar() {
        ImmersionBar.with(this).init()
    }

}
