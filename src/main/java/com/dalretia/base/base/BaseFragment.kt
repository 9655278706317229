/*
 * Base fragment that supplies permission and loading helpers and takes part in ImmersionBar's
 * status-bar handling. The fragment hands its lifecycle and visibility callbacks to a
 * SimpleImmersionProxy, which calls initImmersionBar when the fragment should apply its bar style.
 * That style pads the head-bar background view below the status bar. The RxPermissions helper and
 * the loading dialog are created lazily on first use.
 */
package com.dalretia.base.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.SimpleImmersionOwner
import com.tbruyelle.rxpermissions2.RxPermissions
import com.dalretia.base.R
import com.gyf.immersionbar.components.SimpleImmersionProxy
import com.dalretia.base.widget.ProgressLoading

open class BaseFragment : Fragment(), SimpleImmersionOwner {

    //权限
    val rxPermissions: RxPermissions by lazy {
        RxPermissions(this)
    }
    //loading
    val mLoadingDialog: ProgressLoading by lazy {
        // activity!! throws when the fragment is not attached at the moment the dialog is first
        // used.
        ProgressLoading().create(activity!!)
    }

    /**
     * 代理类，用于代理Fragment的沉浸式方法
     */
    private val mSimpleImmersionProxy = SimpleImmersionProxy(this)

    open val TAG = javaClass.simpleName

    protected var label = ""

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    override fun initImmersionBar() {
        // titleBar makes the view with id mHeadBarViewBackground sit below the status bar; layouts
        // without that view still get the colours.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.mHeadBarViewBackground)
            .fitsSystemWindows(true, R.color.white)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * 是否可以实现沉浸式，当为true的时候才可以执行initImmersionBar方法
     * Immersion bar enabled boolean.
     *
     * @return the boolean
     */
    override fun immersionBarEnabled(): Boolean {
        // Returning true lets the proxy call initImmersionBar; a subclass returns false to keep
        // the activity's bar style.
        return true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The proxy needs the visibility hint in ViewPager setups to decide when this fragment's
        // bar style should be applied.
        mSimpleImmersionProxy.isUserVisibleHint = isVisibleToUser
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mSimpleImmersionProxy.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mSimpleImmersionProxy.onHiddenChanged(hidden)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mSimpleImmersionProxy.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
