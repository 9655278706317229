/*
 * Shows one system message: onCreate reads the id from the intent and asks the view model to load
 * it, and observe turns each response into content, an error state, or login handling.
 */
package com.dalretia.message.message.ui

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.refresh
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewLoading
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.model.User
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.message.R
import com.dalretia.message.databinding.ActivitySystemMessageDetailBinding
import com.dalretia.message.message.viewmodel.SystemMessageDetailViewModel
import kotlinx.android.synthetic.main.activity_system_message_detail.*

@Route(path = "/message/systemMessageDetail")
class SystemMessageDetailActivity : BaseMvvmActivity<ActivitySystemMessageDetailBinding, SystemMessageDetailViewModel>(R.layout.activity_system_message_detail) {
    lateinit var id:String
    override fun observe(v: SystemMessageDetailViewModel) {
        v.dataResp.observe(mContext as LifecycleOwner,{
            when(it!!.errorCode){
                "0"->{
                    v.data.postValue(it.data)
                    val info = it.data!!
                    // Only an unread message lowers the stored count, e.g. an unread count of 5 is
                    // saved as 4.
                    if(info.is_read==0){
                        SPUtils.putInt("unread",User.unread-1)
                    }
                    mStateView.setViewContent()
                    // Sends the id on the system_read channel so any subscriber to that key learns
                    // which message was opened.
                    LiveEventBus.get().with("system_read",String::class.java).post(id)
                }
                "21004"->{
                    cleanPersonalInfo()
                    // Clears stored personal data, then shows the login-failure dialog over the
                    // activity the application reports as current.
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                }
                "30001"->{ LogUtils.e(it.msg)}
                else->{
                    toastShortOnUi(it.msg)
                }
            }

            // Any code other than "0", including 21004 and 30001, also switches the state view to
            // error.
            if(it.errorCode!="0"){
                mStateView.setViewError()

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id= intent.getStringExtra("id")!!
        // Both the loading and refresh lambdas call initData with the same id.
        mStateView.setViewLoading {
            viewModel.initData(id)
        }
        mStateView.refresh {
            viewModel.initData(id)
        }
    }
}
