/*
 * Customises the shared chat screen and serves as its own helper, so the base class calls back
 * into this fragment. setUpView registers the helper and, in group chats only, watches the input
 * field. Text messages that carry an integer "msg_type" attribute are mapped to custom row types
 * and presenters. Outgoing messages are stamped with sender and job attributes, and sends and
 * reads are reported through the hosting ChatActivity. Long-clicking a bubble opens
 * ContextMenuActivity, and its copy, delete and recall results, along with video and @-user picks,
 * are handled in onActivityResult.
 */
package com.dalretia.imcenter.ui.chat

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.annotation.RequiresApi

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.exceptions.HyphenateException
import com.hyphenate.util.PathUtil
import com.dalretia.base.base.Common
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.imcenter.IMConstant
import com.dalretia.imcenter.R
import com.dalretia.imcenter.model.EaseDingMessageHelper
import com.dalretia.imcenter.ui.ContextMenuActivity
import com.dalretia.imcenter.ui.EaseChatFragment
import com.dalretia.imcenter.widget.chatrow.EaseCustomChatRowProvider
import com.dalretia.imcenter.widget.presenter.EaseChatEmployPresenter
import com.dalretia.imcenter.widget.presenter.EaseChatExchangePresenter
import com.dalretia.imcenter.widget.presenter.EaseChatExchangeResultPresenter
import com.dalretia.imcenter.widget.presenter.EaseChatOperatePresenter
import com.dalretia.imcenter.widget.presenter.EaseChatRowPresenter
import com.dalretia.imcenter.widget.presenter.EaseChatTipsPresenter

import java.io.File
import java.io.FileOutputStream

import org.jetbrains.anko.doAsync

@Suppress("NAME_SHADOWING", "UNUSED_EXPRESSION")
class ChatFragment : EaseChatFragment(), EaseChatFragment.EaseChatFragmentHelper {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogUtils.e("ChatFragment onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState, false)
    }

    override fun setUpView() {
        // Assigned before super.setUpView() so that any helper callback made during the base setup
        // already reaches this fragment.
        chatFragmentHelper = this

        super.setUpView()
        // Only group chats get the watcher, because mentions only matter there.
        if (chatType == IMConstant.CHATTYPE_GROUP) {
            inputMenu?.primaryMenu?.editText?.addTextChangedListener(object : TextWatcher {
                // The count == 1 check only matches a single inserted character, so pasting "@a"
                // (count 2) is not recognised.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // a typed "@" is recognised here but triggers nothing yet
                    if (count == 1 && "@" == s[start].toString()) {
                    }
                }

                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

            })
        }
    }

    override fun onEnterToChatDetails() {
    }

    override fun onExtendMenuItemClick(itemId: Int, view: View): Boolean {
        return false
    }

    override fun onSetCustomChatRowProvider(): EaseCustomChatRowProvider {
        return CustomChatRowProvider()
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onAvatarClick(username: String) {
    }

    /**
     * A long press on an avatar inserts a mention of that user into the input field.
     */
    override fun onAvatarLongClick(username: String) {
        inputAtUsername(username)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCmdMessageReceived(messages: List<EMMessage>) {
        super.onCmdMessageReceived(messages)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 设置已读
     * @param message
     */
    override fun asRead(message: EMMessage?) {
        //上传已读
        (activity as ChatActivity).uploadRecord("read", toChatUsername, message, nickname, jobId, nickname)
    }

    /**
     * Nickname and avatar come from SPUtils, with the current user's values as the defaults, and
     * each is set only when non-null. After stamping, the send is reported with this local
     * nickName alongside the fragment's nickname field, and the cast throws ClassCastException if
     * the fragment is hosted by any other activity.
     */
    override fun onSetMessageAttributes(message: EMMessage) {
        val nickName = SPUtils.getString(Common.IM.EXTRA_NICK_NAME, currentUserName)
        val avatar = SPUtils.getString(Common.IM.EXTRA_AVATAR, currentAvatar)
        if (nickName != null) {
            message.setAttribute(Common.IM.EXTRA_NICK_NAME, nickName)
        }
        if (avatar != null) {
            message.setAttribute(Common.IM.EXTRA_AVATAR, avatar)
        }
        // The text "null" is treated as absent, so " null " is skipped while "123" is attached;
        // applyId follows the same rule below.
        if (jobId?.isNotEmpty() == true && jobId?.trim() != "null") {
            message.setAttribute(Common.IM.JOB_ID, jobId)
        }
        if (applyId?.isNotEmpty() == true && applyId?.trim() != "null") {
            message.setAttribute(Common.IM.APPLY_ID, applyId)
        }
        (activity as ChatActivity).uploadRecord("message", toChatUsername, message, nickName, jobId, nickname)
    }

    /**
     * Maps the server-side msg_type attribute (1 to 5) onto the eight MESSAGE_TYPE_* row types,
     * splitting the types that differ by direction into sent and received variants.
     */
    private inner class CustomChatRowProvider : EaseCustomChatRowProvider {
        override fun getCustomChatRowTypeCount(): Int {
            // number of custom row types (the MESSAGE_TYPE_* values)
            return 8
        }

        override fun getCustomChatRowType(message: EMMessage): Int {
            if (message.type == EMMessage.Type.TXT) {
                // Worked example: msg_type 2 on a received message gives
                // MESSAGE_TYPE_RECV_EXCHANGE (2), and on a sent one gives
                // MESSAGE_TYPE_SENT_EXCHANGE (1). A missing attribute reads as -1 and falls
                // through.
                when (message.getIntAttribute("msg_type", -1)) {
                    1 -> return MESSAGE_TYPE_TIPS
                    2 -> return if (message.direct() == EMMessage.Direct.RECEIVE) MESSAGE_TYPE_RECV_EXCHANGE else MESSAGE_TYPE_SENT_EXCHANGE
                    3 -> return if (message.direct() == EMMessage.Direct.RECEIVE) MESSAGE_TYPE_RECV_EXCHANGE_RESULT else MESSAGE_TYPE_SENT_EXCHANGE_RESULT
                    4 -> return MESSAGE_TYPE_OPERATE
                    5 -> return if (message.direct() == EMMessage.Direct.RECEIVE) MESSAGE_TYPE_RECV_EMPLOY else MESSAGE_TYPE_SENT_EMPLOY
                }
            }
            // 0 lies outside the custom range 1 to 8 and is returned for non-text messages and
            // unknown msg_type values.
            return 0
        }

        /**
         * The msg_type cases must stay in step with getCustomChatRowType. One presenter class
         * serves both the sent and the received row types of each msg_type.
         */
        override fun getCustomChatRow(message: EMMessage, position: Int, adapter: BaseAdapter): EaseChatRowPresenter? {
            if (message.type == EMMessage.Type.TXT) {
                val type = message.getIntAttribute("msg_type", -1)
                when (type) {
                    1 -> return EaseChatTipsPresenter()
                    2 -> return EaseChatExchangePresenter()
                    3 -> return EaseChatExchangeResultPresenter()
                    4 -> return EaseChatOperatePresenter()
                    5 -> return EaseChatEmployPresenter()
                }
            }
            return null
        }

    }

    override fun turnOnTyping(): Boolean {
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onMessageBubbleClick(message: EMMessage): Boolean {
        return false
    }

    /**
     * Tips (1), exchange results (3) and operate (4) messages get no menu. An exchange (2) gets
     * one only when received. Any other text, including msg_type 5 and messages without the
     * attribute, and every non-text message open the menu.
     */
    override fun onMessageBubbleLongClick(message: EMMessage) {
        if (message.type == EMMessage.Type.TXT) {
            val type = message.getIntAttribute("msg_type", -1)
            when (type) {
                1, 3, 4 -> return
                2 -> {
                    if (message.direct() == EMMessage.Direct.RECEIVE) {
                        goMenu(message)
                    }
                    return
                }
                else -> {
                    goMenu(message)
                    return
                }
            }
        }
        goMenu(message)
    }

    /**
     * The reply comes back to onActivityResult under REQUEST_CODE_CONTEXT_MENU, and those branches
     * act on the base class's contextMenuMessage rather than on this argument.
     */
    private fun goMenu(message: EMMessage) {
        startActivityForResult(Intent(activity, ContextMenuActivity::class.java)
                .putExtra("message", message)
                .putExtra("ischatroom", chatType == IMConstant.CHATTYPE_CHATROOM), REQUEST_CODE_CONTEXT_MENU)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CONTEXT_MENU) {
            when (resultCode) {
                // The cast means the copied message must have a text body.
                ContextMenuActivity.RESULT_CODE_COPY ->
                    clipboard?.setPrimaryClip(ClipData.newPlainText(null, (contextMenuMessage.body as EMTextMessageBody).message))
                ContextMenuActivity.RESULT_CODE_DELETE -> {
                    // The message is removed from the local conversation and the list is redrawn
                    // before its ding record is dropped.
                    conversation?.removeMessage(contextMenuMessage.msgId)
                    messageList.refresh()
                    EaseDingMessageHelper.get()!!.delete(contextMenuMessage)
                }
                ContextMenuActivity.RESULT_CODE_RECALL -> {
                    // Runs off the UI thread. A HyphenateException is printed and its message is
                    // shown as a toast on the UI thread.
                    doAsync {
                        try {
                            // Builds a local notice that takes the recalled message's place, with
                            // the same recipient and chat type and with the recall text added as
                            // its body.
                            val message = EMMessage.createTxtSendMessage(" ", contextMenuMessage.to)
                            message.chatType = contextMenuMessage.chatType
                            message.addBody(EMTextMessageBody(resources.getString(R.string.msg_recall_by_self)))
                            // Copying both timestamps makes the notice sort exactly where the
                            // recalled message was.
                            message.msgTime = contextMenuMessage.msgTime
                            message.localTime = contextMenuMessage.msgTime
                            message.setAttribute(IMConstant.MESSAGE_TYPE_RECALL, true)
                            message.status = EMMessage.Status.SUCCESS
                            // The recall runs before the save, so if it throws, neither the ding
                            // record is deleted nor the notice is saved.
                            EMClient.getInstance().chatManager().recallMessage(contextMenuMessage)
                            EaseDingMessageHelper.get()!!.delete(contextMenuMessage)
                            EMClient.getInstance().chatManager().saveMessage(message)
                            messageList.refresh()
                        } catch (e: HyphenateException) {
                            e.printStackTrace()
                            e.message.toastShortOnUi()
                        }
                    }
                }
            }
        }

        // This block is independent of the context-menu block above, and only successful results
        // reach it.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SELECT_VIDEO -> if (data != null) {
                    // A missing duration arrives as 0.
                    val duration = data.getIntExtra("dur", 0)
                    val videoPath = data.getStringExtra("path")
                    // Each thumbnail gets a unique name from the current time in milliseconds and
                    // is stored in the SDK's image directory.
                    val file = File(PathUtil.getInstance().imagePath, "thvideo" + System.currentTimeMillis())
                    try {
                        // use closes the stream whether or not compression succeeds.
                        FileOutputStream(file).use { fos ->
                            val ThumbBitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 3)
                            ThumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        }
                        val thumbPath = file.absolutePath
                        // The video is sent only after its thumbnail is written. Any exception
                        // along the way is only printed, and nothing is sent.
                        sendVideoMessage(videoPath, thumbPath, duration)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The username picked on the @-user screen is inserted as a mention.
                REQUEST_CODE_SELECT_AT_USER -> {
                    if (data != null) {
                        val username = data.getStringExtra("username")
                        inputAtUsername(username, false)
                    }
                }
            }
        }
    }

    /**
     * The request codes are distinct so that onActivityResult can tell the results apart, and the
     * row types run 1 to 8 to match the count of 8 reported by the provider.
     */
    companion object {
        private var REQUEST_CODE_SELECT_VIDEO = 11
        private var REQUEST_CODE_CONTEXT_MENU = 14
        private var REQUEST_CODE_SELECT_AT_USER = 15

        private var MESSAGE_TYPE_SENT_EXCHANGE = 1
        private var MESSAGE_TYPE_RECV_EXCHANGE = 2
        private var MESSAGE_TYPE_SENT_EXCHANGE_RESULT = 3
        private var MESSAGE_TYPE_RECV_EXCHANGE_RESULT = 4
        private var MESSAGE_TYPE_OPERATE = 5
        private var MESSAGE_TYPE_TIPS = 6
        private var MESSAGE_TYPE_SENT_EMPLOY = 7
        private var MESSAGE_TYPE_RECV_EMPLOY = 8
    }
}
