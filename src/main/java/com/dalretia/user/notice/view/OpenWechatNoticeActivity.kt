/*
 * Shows whether WeChat message notices are on and lets the user switch them. The local flag starts
 * from User.wx_message_enable and afterwards follows the view model's cancelResp, which also
 * resets the label. Tapping mClOpen calls cancel when the flag is on and opens the WeChat mini
 * program otherwise. Each onStart asks the view model to check the status again and posts an OPEN
 * user action, and onStop posts the matching CLOSE.
 */
package com.dalretia.user.notice.view

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.base.behavior.event.UserActionManager
import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.base.model.User
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.ShareUtil
import com.dalretia.user.R
import com.dalretia.user.databinding.ActivityOpenWechatNoticeBinding
import com.dalretia.user.notice.viewmodel.OpenWechatNoticeViewModel
import kotlinx.android.synthetic.main.activity_open_wechat_notice.*

@Route(path = "/usercenter/openwechatnotice")
class OpenWechatNoticeActivity : BaseMvvmActivity<ActivityOpenWechatNoticeBinding, OpenWechatNoticeViewModel>(R.layout.activity_open_wechat_notice) {

    private var wx_message_open = false
    override fun observe(v: OpenWechatNoticeViewModel) {
        // contentIfNotHandled gives the click id only once, so a redelivered event does not run
        // cancel or the launch a second time.
        v.clicked.observe(mContext as LifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                if (it == R.id.mClOpen) {
                    if (wx_message_open) {
                        v.cancel()
                    } else {
                        openWechat()
                    }
                }
            }
        })
        v.cancelResp.observe(mContext as LifecycleOwner, Observer {
            // Updating the flag together with the label makes the next tap choose the branch that
            // matches the shown state.
            wx_message_open = it
            if (it) {
                mTvGoOpenText.text = "点击关闭"
                mTvGoOpenText.setTextColor(Color.parseColor("#A8ABB0"))
            } else {
                mTvGoOpenText.text = "去开启"
                mTvGoOpenText.setTextColor(Color.parseColor("#5AD199"))
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the value 1 counts as enabled; any other value shows the prompt to turn notices on.
        wx_message_open = User.wx_message_enable == 1

        if (wx_message_open) {
            mTvGoOpenText.text = "点击关闭"
            mTvGoOpenText.setTextColor(Color.parseColor("#A8ABB0"))
        } else {
            mTvGoOpenText.text = "去开启"
            mTvGoOpenText.setTextColor(Color.parseColor("#5AD199"))
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs each time the screen becomes visible again, so the status is re-read after the
        // user returns from WeChat.
        viewModel.check()
        UserActionManager.getInstance().post(UserAction(UserAction.Action.OPEN, 15))
    }

    private fun openWechat() {
        ShareUtil.openWxMiniProgram()
    }


    override fun onStop() {
        super.onStop()
        UserActionManager.getInstance().post(UserAction(UserAction.Action.CLOSE, 15))
    }
}
