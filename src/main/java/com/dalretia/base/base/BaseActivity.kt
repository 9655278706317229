/*
 * Base activity that sets up the page, reports page views to Baidu statistics, and offers
 * permission and loading-dialog helpers. In onCreate it stores itself in mContext, lets the
 * subclass inflate its layout through inflateLayout, then applies the status-bar style. Each
 * onResume works out a page label, from the head-bar title view or else the manifest label, and
 * starts a Baidu page session under it. The matching onPause ends that session under the same
 * label. Lazy fields create the RxPermissions helper and the ProgressLoading dialog on first use.
 */
package com.dalretia.base.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.baidu.mobstat.StatService
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions2.RxPermissions
import com.dalretia.base.R
import com.dalretia.base.widget.ProgressLoading

/*********************
 * @function: Activity基类
 */
@SuppressLint("CheckResult")
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before inflateLayout, so subclasses can use it while inflating; reading
     * it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: AppCompatActivity

    @JvmName("mContextOf") fun getMContext() = mContext

    val rxPermissions: RxPermissions by lazy {
        RxPermissions(this)
    }

    protected var label = ""

    val mLoadingDialog: ProgressLoading by lazy {
        // Created on the first showLoading or hideLoading call, so a hideLoading call with nothing
        // shown still builds the dialog.
        ProgressLoading().create(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        inflateLayout()
        immersionBar()
    }

    /**
     * 子类初始化Layout
     */
    abstract fun inflateLayout()

    /**
     * 沉浸式状态栏
     */
    open fun immersionBar() {
        // Runs after inflateLayout, so the content view exists when the bar style is applied;
        // subclasses may override to change or skip it.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * 获取当前activity的label
     */
    private fun getActivityLabel(): String {
        var label = ""
        try {
            // canonicalName is null for anonymous or local classes; ComponentName then fails, and
            // the catch returns "".
            val className = this.javaClass.canonicalName
            val cn = ComponentName(packageName, className)
            val activityInfo =  packageManager.getActivityInfo(cn, PackageManager.MATCH_DEFAULT_ONLY)
            // labelRes is 0 when the manifest entry has no android:label, which gives "".
            label = if (activityInfo.labelRes != 0) {
                this.getString(activityInfo.labelRes)
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return label
    }

    override fun onResume() {
        super.onResume()

        getTagName()
        if (label.isNotEmpty()) {
            //百度统计
            StatService.onPageStart(applicationContext, this.label)
        }
    }

    override fun onPause() {
        // label still holds the value computed in the last onResume, so onPageEnd closes the page
        // that onPageStart opened under the same name.
        if (label.isNotEmpty()) {
            //百度统计
            StatService.onPageEnd(applicationContext, this.label)
        }
        super.onPause()
    }


    fun getTagName() {
        // The title text wins even when it is blank; a blank title leaves label empty, which sends
        // the lookup on to the manifest label.
        val text: TextView? = findViewById(R.id.mHeadBarViewTitle)
        if (text != null) {
            label = text.text.toString()
        }
        // If the activity has no title view, a label kept from an earlier resume is reused, and
        // the manifest is not read again.
        if (label.isEmpty()) {
            label = this.getActivityLabel()
        }
    }


    /**
     * 拍照权限
     */
    fun requestCamera() {
        // The empty subscriber drops the grant result, so callers cannot tell from this call
        // whether the permission was granted.
        rxPermissions
            .request(
                Manifest.permission.CAMERA
            )
            .subscribe { }
    }

    /**
     * 拍照，读取手机信息权限
     */
    fun requestCameraAndStore() {
        rxPermissions
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE
            )
            .subscribe { }
    }

    /* loading
     */
    fun showLoading() {
        mLoadingDialog.showLoading()
    }

    fun hideLoading() {
        mLoadingDialog.hideLoading()
    }
}
