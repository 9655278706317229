/*
 * Shows the about screen and runs a manual update check. The version label and the "already
 * latest" toast read the app_version meta-data entry. The update request sends the package's
 * versionName instead, so the two values can differ. Clicks arrive as view ids on the clicked
 * stream, and the check result arrives on checkResp, which either shows a toast or opens the
 * update route.
 */
package com.dalretia.setting.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.base.extend.startUserProtocolActivity
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.Utils
import com.dalretia.setting.R
import com.dalretia.setting.databinding.ActivityAboutUsBinding
import com.dalretia.setting.viewmodel.AboutUsActivityViewModel

/**
 * 关于我们
 */
class AboutUsActivity : BaseMvvmActivity<ActivityAboutUsBinding, AboutUsActivityViewModel>(R.layout.activity_about_us) {
    override fun observe(v: AboutUsActivityViewModel) {
        v.clicked.observe(mContext as LifecycleOwner, Observer {
            // Only the update label and the agreement label act; any other id, or a null content,
            // does nothing.
            when (it.contentIfNotHandled) {
                R.id.mUpdatedVersionTv -> {
                    // The check is sent the installed package's versionName, not the meta-data
                    // version shown on screen.
                    v.checkupdate(getAppVersionNameTrue(Utils.getContext().packageName).toString())
                }
                R.id.mAgreementTv -> {
                    startUserProtocolActivity()
                }
            }
        })

        v.checkResp.observe(mContext as LifecycleOwner, Observer {
            // A missing data block and a missing appInfo both count as "no update", so the toast
            // shows the current meta-data version.
            if (it.data?.appInfo == null) {
                toastShortOnUi("您已经是最新${getAppVersionName()}版本")
                return@Observer
            }
            // Only update_method "1" or "0" opens the update route; any other value, including
            // null, does nothing and shows no toast.
            when (it.data?.appInfo?.update_method) {
                "1", "0" -> {
                    // The four appInfo fields go to /main/update as string extras under
                    // update_version, update_url, update_describe and update_method.
                    ARouter.getInstance().build("/main/update")
                            .withString("update_version", it.data?.appInfo?.version)
                            .withString("update_url", it.data?.appInfo?.url)
                            .withString("update_describe", it.data?.appInfo?.describe)
                            .withString("update_method", it.data?.appInfo?.update_method)
                            .navigation()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val versionTv = findViewById<TextView>(R.id.mVersionTv)
        // If the meta-data lookup fails, the helper returns an empty string, so the label shows
        // only "V".
        versionTv.text = "V${getAppVersionName()}"
    }

    /**
     * 获取APP版本号
     */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun getAppVersionCode(packageName: String): Int {
        if (isSpace(packageName)) return -1
        val pm = Utils.getContext().packageManager
        val pi = pm.getPackageInfo(packageName, 0)
        return pi?.versionCode ?: -1
    }

    /**
     * 获取APP版本号
     */
    private fun getAppVersionName(): String? {
        return getAppVersionName(Utils.getContext().packageName)
    }

    /**
     * 读取本应用 meta-data 中的 app_version
     */
    private fun getAppVersionName(packageName: String): String? {
        var versionCode: String? = ""
        try {
            val packageManager = Utils.getContext().packageManager
            val appInfo = packageManager.getApplicationInfo(
                    this.packageName,
                    PackageManager.GET_META_DATA
            )
            // metaData is null when the manifest defines none; the exception this raises is caught
            // below like any other lookup failure.
            versionCode = appInfo.metaData.getString("app_version")

        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        return versionCode
    }

    /**
     * 判断字符串是否为null或全为空格
     */
    private fun isSpace(s: String?): Boolean {
        // Returns true for null, for "" (the loop never runs) and for text such as "  \t"; " a"
        // returns false at the 'a'.
        if (s == null) return true
        var i = 0
        val len = s.length
        while (i < len) {
            if (!Character.isWhitespace(s[i])) {
                return false
            }
            ++i
        }
        return true
    }

    /**
     * 获取APP版本号
     */
    fun getAppVersionNameTrue(packageName: String): String? {
        try {
            val pm = Utils.getContext().packageManager
            val pi = pm.getPackageInfo(packageName, 0)
            return pi?.versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
