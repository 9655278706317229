/*
 * Shows the help-and-settings menu, routed at "/setting/help", and opens the instruction,
 * help-center and feedback screens or offers to dial a support number. onCreate requests detail 2
 * from the view model; the getDetail() observer keeps the returned support phone in phone, which
 * the phone menu item reads when its confirm dialog is built.
 */
package com.dalretia.setting.ui

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.startInstructionActivity
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.widget.EasyDialog
import com.dalretia.setting.R
import com.dalretia.setting.databinding.ActivityHelpSettingBinding
import com.dalretia.setting.viewmodel.HelpSettingViewModel

import org.jetbrains.anko.startActivity

@Route(path = "/setting/help")
class HelpSettingActivity : BaseMvvmActivity<ActivityHelpSettingBinding, HelpSettingViewModel>(R.layout.activity_help_setting) {

    /**
     * Stays empty until a "0" response arrives, so a dialog opened earlier shows and dials an
     * empty number.
     */
    var phone =""

    override fun observe(v: HelpSettingViewModel) {
        v.getDetail().observe(mContext, Observer {
            // "21004" clears personal info and shows the login-failure dialog, "30001" is only
            // logged, and other failures are toasted.
            when (it.errorCode) {
                "30001" -> {
                    LogUtils.e(it.msg)
                }
                "21004" -> {
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                }
                "0" -> {
                    // A success response must carry data; null data throws here.
                    phone = it.data!!.sysInfo.phone
                    Log.i("myPhone", phone)
                }
                else -> {
                    toastShortOnUi(it.msg)
                }
            }
        })
        v.clicked.observe(mContext,Observer {
            // Each click event is read through contentIfNotHandled; ids other than these four fall
            // through and nothing happens.
            when(it.contentIfNotHandled){
                R.id.mInstructionTv -> startInstructionActivity()
                R.id.mHelpCenterTv -> startActivity<HelpCenterActivity>()
                R.id.mFeedBackTv -> startActivity<FeedBackActivity>()
                R.id.mPhoneTv -> {
                    EasyDialog.Builder(this@HelpSettingActivity)
                            .setMessage("是否拨打$phone")
                            .setLeftText("取消",object : EasyDialog.OnClickListener{
                                override fun onClick(dialog: Dialog, view: View) {
                                    dialog.dismiss()
                                }

                            })
                            .setRightText("确定",object : EasyDialog.OnClickListener{
                                override fun onClick(dialog: Dialog, view: View) {
                                    dialog.dismiss()
                                    val intent = Intent()
                                    // ACTION_DIAL only opens the dialer with the number filled in;
                                    // the user still places the call, so no call permission is
                                    // needed here.
                                    intent.action = Intent.ACTION_DIAL
                                    intent.data = Uri.parse("tel:$phone")
                                    startActivity(intent)
                                }

                            })
                            .show()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getDetail(2)
    }
}
