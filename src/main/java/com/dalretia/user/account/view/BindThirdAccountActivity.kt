/*
 * Lets the user link or unlink a QQ or WeChat account. A click on either bind button goes to
 * bindQQ or bindWechat: if the global User has no openid stored for that platform, ShareSDK
 * authorization starts with this activity as listener, otherwise a confirmation dialog unlinks by
 * passing null to the view model. authorize shows a loading indicator that each ShareSDK callback
 * hides, and onComplete hands the platform's stored "unionid" to the matching view model bind
 * method. The view model reports the outcome through bindState, which is turned into a toast
 * message.
 */
package com.dalretia.user.account.view

import android.os.Bundle
import androidx.lifecycle.Observer
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.base.extend.actionSuccess
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.model.User
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.widget.EasyDialog
import com.dalretia.user.R
import com.dalretia.user.account.viewmodel.BindThirdAccountViewModel
import com.dalretia.user.databinding.ActivityBindThirdAccountBinding

@Route(path = "/usercenter/bindThirdAccount")
class BindThirdAccountActivity :
    BaseMvvmActivity<ActivityBindThirdAccountBinding, BindThirdAccountViewModel>(R.layout.activity_bind_third_account),
    PlatformActionListener {
    override fun observe(v: BindThirdAccountViewModel) {
        v.clicked.observe(getMContext(), Observer {
            // Dispatches on the view id carried by the click event; any other id is ignored.
            when (it.contentIfNotHandled) {
                R.id.mTvBindQQ -> {
                    this.bindQQ()
                }
                R.id.mTvBindWechat -> {
                    this.bindWechat()
                }
            }
        })
        v.bindState.observe(getMContext(), Observer {
            // bindState codes map as 1 = QQ unlinked, 2 = QQ linked, 3 = WeChat unlinked, 4 =
            // WeChat linked; any other value gives an empty message, and the trailing block does
            // nothing further.
            actionSuccess(
                when (it) {
                    1 -> "QQ解绑成功"
                    2 -> "QQ绑定成功"
                    3 -> "微信解绑成功"
                    4 -> "微信绑定成功"
                    else -> ""
                }
            ) {

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * 绑定QQ
     */
    private fun bindQQ() {
        // A null or empty qq_openid counts as not linked and starts authorization; any other value
        // leads to the unlink prompt.
        if (User.qq_openid.isNullOrEmpty()) {
            val qq = ShareSDK.getPlatform(QQ.NAME)
            // The listener must be set before authorize so the ShareSDK result reaches onComplete,
            // onError or onCancel here.
            qq.platformActionListener = this
            qq.SSOSetting(false)
            // Only a toast is shown here, and execution still continues to authorize.
            if (!qq.isClientValid()) {
                toastShortOnUi("QQ未安装,请先安装QQ")
            }
            authorize(qq)
        } else {
            EasyDialog.Builder(getMContext())
                .setMessage("是否解绑QQ？")
                .setRightText("确定", EasyDialog.OnClickListener { dialog, _ ->
                    getViewModel().bindQQ(null)
                    dialog.dismiss()
                })
                .show()
        }
    }

    /**
     * 绑定微信
     */
    private fun bindWechat() {
        if (User.wx_openid.isNullOrEmpty()) {
            val wechat = ShareSDK.getPlatform(Wechat.NAME)
            wechat.platformActionListener = this
            wechat.SSOSetting(false)
            if (!wechat.isClientValid()) {
                toastShortOnUi("微信未安装,请先安装微信")
                // Returning here skips authorize, so no loading indicator is shown for a missing
                // client.
                return
            }
            authorize(wechat)
        } else {
            EasyDialog.Builder(getMContext())
                .setMessage("是否解绑微信？")
                .setRightText("确定", EasyDialog.OnClickListener { dialog, _ ->
                    getViewModel().bindWechat(null)
                    dialog.dismiss()
                })
                .show()
        }
    }

    /**
     * ShareSdk 从此处开始
     */
    private fun authorize(plat: Platform?){
        // The early return comes before showLoading, so a null platform never leaves the indicator
        // open.
        if (plat == null) {
            return
        }
        showLoading()
        // Any stored authorization is removed first, so showUser goes through authorization again
        // instead of reusing it.
        if (plat.isAuthValid) {
            plat.removeAccount(true)
        }
        // The result arrives asynchronously through the listener callbacks below.
        plat.showUser(null) //授权并获取用户信息
    }

    /** * 取消操作  */
    override fun onCancel(platform: Platform?, action: Int) {
        toastShortOnUi("已取消")
        hideLoading()
    }

    /** * 错误回调  */
    override fun onError(platform: Platform?, action: Int, t: Throwable?) {
        // The toast and hideLoading are posted to the UI thread because the callback thread is not
        // guaranteed.
        runOnUiThread {
            toastShortOnUi("失败，请稍后重试 ${t}")
            hideLoading()
        }
    }

    /** * 成功回调  */
    override fun onComplete(platform: Platform?, action: Int, hashmap: HashMap<String?, Any?>?) {
        runOnUiThread {
            hideLoading()
            // Chooses the bind call by the platform name kept in the platform's db; any other name
            // does nothing beyond hiding the loading indicator.
            when (platform?.db?.platformNname) {
                Wechat.NAME -> {
                    val unionId = platform?.db?.get("unionid")
                    try {
                        // If "unionid" is absent, the !! throws, the catch shows a retry toast,
                        // and the view model is not called; exceptions thrown by bindWechat itself
                        // are caught the same way.
                        getViewModel().bindWechat(unionId!!)
                    } catch (e: Exception) {
                        toastShortOnUi("失败，请重试")
                    }
                }

                QQ.NAME -> {
                    val unionId = platform?.db?.get("unionid")
                    try {
                        // Same handling as the WeChat branch, but the id goes to bindQQ.
                        getViewModel().bindQQ(unionId!!)
                    } catch (e: Exception) {
                        toastShortOnUi("失败，请重试")
                    }
                }
            }
        }
    }
}
