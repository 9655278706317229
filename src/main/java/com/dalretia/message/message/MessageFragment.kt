/*
 * Hosts the messages tab. Three entry rows open the system list, the activity list and the guide
 * web page, and a child fragment holds the IM conversation list. The system row's dot takes
 * MessagePool's count when the view is created, then follows each count posted under
 * SYSTEM_MSG_KEY.
 */
package com.dalretia.message.message

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.base.Common
import com.dalretia.base.extend.startWebActivity
import com.dalretia.base.extend.visibility
import com.dalretia.base.manage.message.MessagePool
import com.dalretia.base.model.ReceiverModel
import com.dalretia.base.model.User
import com.dalretia.base.mvvm.BaseMvvmFragment
import com.dalretia.imcenter.ui.messagelist.MessageListFragment
import com.dalretia.message.R
import com.dalretia.message.databinding.MessageFragmentBinding
import com.dalretia.message.message.ui.ActionMessageActivity
import com.dalretia.message.message.ui.SystemMessageActivity
import com.dalretia.message.message.viewmodel.MessageViewModel
import org.jetbrains.anko.support.v4.startActivity

/**
 * The messages tab: the system, activity and guide entries above the IM conversation list.
 * The system entry's dot follows the unread system messages held by MessagePool.
 */
class MessageFragment : BaseMvvmFragment<MessageFragmentBinding, MessageViewModel>(R.layout.message_fragment) {

    companion object {
        /**
         * Takes no arguments, and each call returns a new fragment.
         */
        fun newInstance(): MessageFragment {
            return MessageFragment()
        }
    }

    override fun observe(viewModel: MessageViewModel) {
        // Click ids other than the three rows are ignored.
        viewModel.clicked.observe(this, Observer {
            when (it.contentIfNotHandled) {
                R.id.mLlSystemMsg -> startActivity<SystemMessageActivity>()
                R.id.mLlActionMsg -> startActivity<ActionMessageActivity>()
                R.id.mLlGuideMsg -> startWebActivity(Common.WEB_URL.GUIDE)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a state restore the fragment manager brings the IM list back by itself, so adding
        // it again would stack a second copy.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.mAddFragmentFrameLayout, MessageListFragment())
                .commitAllowingStateLoss()
        }
        val systemDot = view.findViewById<View>(R.id.mVSystemMsgDot)
        systemDot.visibility(MessagePool.instance.systemNum > 0)
        // Observing with viewLifecycleOwner stops these updates once the view is destroyed, even
        // if the fragment itself lives on.
        LiveEventBus.get().with(MessagePool.SYSTEM_MSG_KEY, Int::class.java).observe(viewLifecycleOwner, Observer {
            systemDot.visibility(it > 0)
        })
        // A pushed system message (type 7) is one more unread.
        LiveEventBus.get().with(Common.MESSAGE_STATE, ReceiverModel::class.java).observe(viewLifecycleOwner, Observer {
            if (it.type == "7") {
                // Pushed messages of any other type leave the count unchanged.
                MessagePool.instance.addSystemMsg(1)
            }
        })
        // A message opened in SystemMessageDetailActivity has already lowered the stored count.
        LiveEventBus.get().with(Common.SYSTEM_READ, String::class.java).observe(viewLifecycleOwner, Observer {
            // The count is set to User.unread rather than lowered by one, so the dot matches that
            // stored value however many read events arrive.
            MessagePool.instance.updateSystemMsg(User.unread)
        })
    }
}
