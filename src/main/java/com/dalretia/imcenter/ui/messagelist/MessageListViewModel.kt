package com.dalretia.imcenter.ui.messagelist

import android.text.TextUtils
import android.util.Pair

import androidx.lifecycle.MutableLiveData

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.base.Common
import com.dalretia.base.manage.message.MessagePool
import com.dalretia.base.utils.AppExecutors
import com.dalretia.imcenter.EaseCommonUtils
import com.dalretia.imcenter.EaseSmileUtils
import com.dalretia.imcenter.IMConstant
import com.dalretia.imcenter.IManager
import com.dalretia.imcenter.model.MessageInfo

import java.util.ArrayList
import java.util.Collections
import java.util.Date

class MessageListViewModel :BaseViewModel<Unit>() {
    val msgList  = MutableLiveData<List<MessageInfo>>()

    /**
     * 获取会话列表
     *
     *
     * filter the conversation that has messages[过滤掉messages size为0的conversation]
     */
    fun getConversationsList() {
        EMClient.getInstance().groupManager().loadAllGroups()

        EMClient.getInstance().chatManager().loadAllConversations()

        AppExecutors().diskIO.execute {
            val context = BaseApplication.Companion.app.context
            val conversations = IManager.getInstance(context).allConversations
             var count = 0
            val sortList: MutableList<Pair<Long, EMConversation>> = ArrayList()
            synchronized(conversations) {
                for (conversation in conversations.values) {
                    if (conversation.allMessages.size != 0 && !conversation.isGroup) {

                        sortList.add(
                            Pair(
                                conversation.lastMessage.msgTime,
                                conversation
                            )
                        )
                    }
                }
            }
            try {
                sortConversationByLastChatTime(sortList)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            var conList  = mutableListOf<MessageInfo>()

            for (sortItem in sortList) {
                val conversation = sortItem.second
                if (conversation.isGroup) {
                    //todo 群聊暂不显示

                } else {
                    val outId = conversation.conversationId()
                    val message = MessageInfo(outId)
                    val lastMessage = conversation.lastMessage
                    val userInfo = IManager.Companion.getInstance(BaseApplication.Companion.app.applicationContext).getUserInfo(outId)
                    var nickname: String?
                    var avatar: String?
                    var nickNameUpdate = false
                    var avatarUpdate = false
                    if (lastMessage != null) {
                        message.date =
                            EaseCommonUtils.getTimestampString(Date(lastMessage.msgTime))
                        message.lastMsg =
                            EaseSmileUtils.getSmiledText(
                                context,
                                EaseCommonUtils.getMessageDigest(
                                    lastMessage,
                                    context
                                )
                            )
                                .toString()
                        if (lastMessage.direct() == EMMessage.Direct.RECEIVE && lastMessage.isUnread()) {
                            nickname = lastMessage.getStringAttribute(Common.IM.EXTRA_NICK_NAME, null)
                            avatar = lastMessage.getStringAttribute(Common.IM.EXTRA_AVATAR, null)
                            if (!TextUtils.isEmpty(nickname) && nickname != userInfo.nickname) {
                                nickNameUpdate = true
                            }
                            if (!TextUtils.isEmpty(avatar) && avatar != userInfo.avatar) {
                                avatarUpdate = true
                            }
                            if (nickNameUpdate) {
                                userInfo.nickname = nickname
                            }
                            if (avatarUpdate) {
                                userInfo.avatar = avatar
                            }
                            if (nickNameUpdate || avatarUpdate) {
                                IManager.Companion.getInstance(BaseApplication.Companion.app.applicationContext).saveUserInfo(userInfo)
                            }
                        }
                        val jobId = lastMessage.getStringAttribute(Common.IM.JOB_ID, null)
                        val applyId =
                            lastMessage.getStringAttribute(Common.IM.APPLY_ID, null)
                        message.jobId = jobId
                        message.applyId = applyId
                        val msgType = lastMessage.getIntAttribute("msg_type", -1)
                        if (msgType != -1) {
                            val operateType = lastMessage.getIntAttribute("operate_type", -1)
                            val fromValue = lastMessage.getStringAttribute("from_value", null)
                            val toValue = lastMessage.getStringAttribute("to_value", null)
                            val exchangeType = lastMessage.getIntAttribute("contact_type", -1)
                            val tipType = lastMessage.getStringAttribute("tip_type", null)

                            if (lastMessage.direct() == EMMessage.Direct.RECEIVE) {
                                when (msgType) {
                                    1 -> {
                                        if (tipType == "refuse_exchange") {
                                            message.lastMsg = when (exchangeType) {
                                                1 -> "【对方已拒绝你发送的微信交换请求】"
                                                2 -> "【对方已拒绝你发送的电话交换请求】"
                                                else -> "【对方已拒绝你发送的交换请求】"
                                            }
                                        } else if (tipType == "user_consult" || tipType == "company_consult") {
                                            message.lastMsg = "【正在和对方沟通中】"
                                        } else if (tipType == "accept_employ") {
                                            message.lastMsg = lastMessage.getStringAttribute(IMConstant.EXTRA_NICK_NAME, "") + "同意了你的录用邀请"
                                        } else if (tipType == "refuse_employ") {
                                            message.lastMsg =  lastMessage.getStringAttribute(IMConstant.EXTRA_NICK_NAME, "") + "婉拒了你的录用邀请"

                                        }
                                    }
                                    2 -> {
                                        message.lastMsg = when (exchangeType) {
                                            1 -> "【你收到一个交换微信的请求】"
                                            2 -> "【你收到一个交换电话的请求】"
                                            else -> "【你收到一个交换请求】"
                                        }
                                    }
                                    3 -> {
                                        message.lastMsg = when (exchangeType) {
                                            1 -> "【微信号：$fromValue】"
                                            2 -> "【电话号：$fromValue】"
                                            else -> fromValue
                                        }
                                    }
                                    4 -> {
                                        message.lastMsg = when (operateType) {
                                            1 -> "【已报名】"
                                            2 -> "【已录用】"
                                            else -> "【操作性消息】"
                                        }
                                    }
                                    5 -> {
                                        message.lastMsg = "【你收到了职位录用邀请，请赶快同意哦~】"
                                    }
                                }
                            } else {
                                when (msgType) {
                                    1 -> {
                                        if (tipType == "refuse_exchange") {
                                            message.lastMsg = when (exchangeType) {
                                                1 -> "【你已拒绝对方发送的微信交换请求】"
                                                2 -> "【你已拒绝对方发送的电话交换请求】"
                                                else -> "【你已拒绝对方发送的交换请求】"
                                            }
                                        } else if (tipType == "user_consult" || tipType == "company_consult") {
                                            message.lastMsg = "【正在和对方沟通中】"
                                        } else if (tipType == "accept_employ") {
                                            message.lastMsg = "你同意了" + lastMessage.getStringAttribute(
                                                "job_name",
                                                ""
                                            ) + "的录用邀请，请注意工作时间哦~"
                                        } else if (tipType == "refuse_employ") {
                                            message.lastMsg = "你拒绝了该职位的录用邀请"
                                        }
                                    }
                                    2 -> {
                                        message.lastMsg = when (exchangeType) {
                                            1 -> "【交换微信请求已发出】"
                                            2 -> "【交换电话请求已发出】"
                                            else -> "【交换请求已发出】"
                                        }
                                    }
                                    3 -> {
                                        message.lastMsg = when (exchangeType) {
                                            1 -> "【微信号：$toValue】"
                                            2 -> "【电话号：$toValue】"
                                            else -> toValue
                                        }
                                    }
                                    4 -> {
                                        message.lastMsg = when (operateType) {
                                            1 -> "【报名成功】"
                                            2 -> "【录用成功】"
                                            else -> "【操作性消息】"
                                        }
                                    }
                                    5 -> {
                                        message.lastMsg = "【你发送了录用邀请】"
                                    }
                                }
                            }
                        }
                    }
                    message.nickName = userInfo.nickname
                    message.avatar = userInfo.avatar
                    if (conversation.unreadMsgCount > 0) {
                        message.noReaderNumber = conversation.unreadMsgCount
                        count += conversation.unreadMsgCount
                    }

                    conList.add(message)
                }
            }
            MessagePool.getInstance().updateImMsg(count)
            msgList.postValue(conList)
        }
    }

    /**
     * sort conversations according time stamp of last message
     *
     * @param conversationList
     */
    private fun sortConversationByLastChatTime(conversationList: MutableList<Pair<Long, EMConversation>>) {
        Collections.sort(conversationList) { con1, con2 ->

            if (con1!!.first == con2!!.first){
                0
            }else if (con2.first!!>con1.first!!){
                    1
            }else{
                -1
            }
        }
    }

}
