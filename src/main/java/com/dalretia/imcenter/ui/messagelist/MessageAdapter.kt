/*
 * Binds each MessageInfo row to the item layout and wires two taps. Tapping the row routes to the
 * chat screen with the peer's id, nickname, avatar, job id and apply id. Tapping delete removes
 * the conversation from the chat SDK and from this adapter's list, then posts 1 on
 * "im_message_state" after 500 ms so observers reload the list.
 */
package com.dalretia.imcenter.ui.messagelist

import android.os.Handler
import com.alibaba.android.arouter.launcher.ARouter
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.base.Common
import com.dalretia.base.extend.afterlogin
import com.dalretia.base.extend.onClick
import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.imcenter.R
import com.dalretia.imcenter.databinding.ItemMessageBinding
import com.dalretia.imcenter.model.MessageInfo

/**
 * 消息列表
 */
class MessageAdapter :
    BaseAdapter<MessageInfo, ItemMessageBinding>(R.layout.item_message) {
    override fun observe(
        v: ItemMessageBinding?,
        helper: BaseHolder<ItemMessageBinding>?,
        info: MessageInfo
    ) {
        v?.let { _v ->
            _v.item = info
            _v.main.onClick {
                afterlogin {
                    ARouter.getInstance().build("/imcenter/communicate")
                        .withString(Common.IM.EXTRA_USER_ID, info.userId)
                        .withString(Common.IM.EXTRA_NICK_NAME, info.nickName)
                        .withString(Common.IM.EXTRA_AVATAR, info.avatar)
                        .withString(Common.IM.JOB_ID, info.jobId)
                        .withString(Common.IM.APPLY_ID, info.applyId)
                        .navigation()
                }
            }
            // The SDK deletion and the delayed event happen even when helper is null; only the
            // local list removal depends on the holder.
            _v.mTvDelete.onClick {
                //删除和某个user会话，如果需要保留聊天记录，传false
                EMClient.getInstance().chatManager().deleteConversation(info.userId, true)
                helper?.let {
                    // The entry is removed before notifyItemRemoved so the adapter's data already
                    // matches the animation. adapterPosition is read from the holder at tap time,
                    // so it reflects any earlier removals.
                    data.remove(info)
                    notifyItemRemoved(it.adapterPosition)
                }
                //延迟一下主界面的消息
                Handler().postDelayed({
                    // Value 1 is one of the codes (0, 1, 200) on which MessageListFragment reloads
                    // the conversations.
                    LiveEventBus.get().with("im_message_state")
                        .post(1)
                }, 500)
            }
            // Applies the new item binding right away, so a recycled holder never shows the
            // previous row's data for a frame.
            _v.executePendingBindings()
        }
    }
}
