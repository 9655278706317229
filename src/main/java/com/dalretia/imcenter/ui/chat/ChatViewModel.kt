/*
 * Sends the chat screen's server requests for saved phrases, the communication card, completing
 * and exchanging contact details, job invitations, job applications, chat-record uploads and apply
 * notices. Each public method builds a request object, turns it into a map, calls the IMApi from
 * api, and observes the returned LiveData with lifecycleObserver. Every response is sorted by
 * errorCode: "0" is success, "21004" clears personal info and shows the login-failure dialog,
 * "30001" is only logged, and any other code is toasted. Results reach the screen through the
 * MutableLiveData fields, and loadAnimator is set true before a request and false when its
 * response arrives.
 */
package com.dalretia.imcenter.ui.chat

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.token
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.model.CampusApplyNotice
import com.dalretia.base.model.CampusApplyNoticeStatisticsReq
import com.dalretia.base.model.JobOperate
import com.dalretia.base.model.JobState
import com.dalretia.base.model.JustTokeReq
import com.dalretia.base.utils.AppExecutors
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.imcenter.api.IMApi
import com.dalretia.imcenter.model.AddPhrasesReq
import com.dalretia.imcenter.model.AddPhrasesResp
import com.dalretia.imcenter.model.ApplyJobReq
import com.dalretia.imcenter.model.ApplyJobResp
import com.dalretia.imcenter.model.ChangeImStatusReq
import com.dalretia.imcenter.model.CommunicateCardInfoReq
import com.dalretia.imcenter.model.CommunicateCardInfoResp
import com.dalretia.imcenter.model.CompleteInfoReq
import com.dalretia.imcenter.model.EditPhrases
import com.dalretia.imcenter.model.IMMsgReq
import com.dalretia.imcenter.model.InvitationJobReq
import com.dalretia.imcenter.model.InvitationJobResp
import com.dalretia.imcenter.model.OperateInviteReq
import com.dalretia.imcenter.model.OperateInviteResp
import com.dalretia.imcenter.model.PhrasheListResp
import com.dalretia.imcenter.parse.PhrasesApiManager

/**
 * Apart from the api, it keeps no request state other than these LiveData fields, and some methods
 * read each other's fields: applyJob edits the card that getBaseInfos posted.
 */
class ChatViewModel : BaseViewModel<IMApi>() {
    /**
     * getBaseInfos sets this to the card data on code "0" and to null on any other code. applyJob
     * later changes job_info inside the held value and posts the same object again.
     */
    val communicateCardInfoResp = MutableLiveData<CommunicateCardInfoResp?>()
    /**
     * Only completeInfo posts here, and only on success. It carries back the caller's type,
     * message and aType along with the saved value, so the screen can match the result to its
     * request.
     */
    val completeSuccess = MutableLiveData<CompleteInfo?>()
    /**
     * exchangeInfo and operateInvite both post here. exchangeInfo always posts null as the message
     * and operateInvite always posts its non-null message. A null second element means the call
     * did not return code "0".
     */
    val operateState = MutableLiveData<Pair<EMMessage?, OperateInviteResp?>>()
    /**
     * operationEmploy posts on every response it gets, success or not. The success flag inside
     * InvitationJobResp tells the two apart.
     */
    val employOperateState = MutableLiveData<Pair<EMMessage?, InvitationJobResp?>>()
    /**
     * Only applyJob posts here: true with the apply_id as text, or false with a message to show.
     */
    val applyState = MutableLiveData<Pair<Boolean, String?>>()
    /**
     * apply_notice fills this only on code "0".
     */
    val applyNotice = MutableLiveData<CampusApplyNotice?>()
    /**
     * applyJob passes this to ARouter navigation, so the improve-info screen's result comes back
     * to the calling activity under request code 1.
     */
    val applyJobRequestCode = 0x01

    /**
     * Result of completeInfo. type 1 means the wechat field was saved and any other type means
     * mobile. message and aType are passed through unchanged from the caller.
     */
    data class CompleteInfo(
        val type: Int,
        val message: EMMessage?,
        val aType: Int,
        val value: String?
    )

    /**
     * Fetches the saved phrases with only the token and hands the inner list to PhrasesApiManager.
     * It does not touch loadAnimator. The add, edit and delete methods call it again on success to
     * reload the whole list.
     */
    fun getPhrasheList() {
        api?.let {
            val resp = it.getPhrasheList(JustTokeReq().toMap())
            if (resp != null) {
                // lifecycleObserver is asserted non-null here, so it must be set before this call.
                // The add, edit and delete methods below do the same.
                resp.observe(lifecycleObserver!!, object : Observer<BaseResp<PhrasheListResp?>> {
                    override fun onChanged(t: BaseResp<PhrasheListResp?>) {
                        // Only code "0" passes data on. t.data?.data gives sendPhrases null when
                        // the body or its inner list is missing.
                        when (t.errorCode) {
                            "0" -> PhrasesApiManager.instance.sendPhrases(t.data?.data)
                            "21004" -> {
                                // Personal info is cleared before the dialog opens, so local
                                // personal data is already gone when it appears. Every handler in
                                // this class repeats this pair of steps.
                                cleanPersonalInfo()
                                LoginFailDialogShow.get()
                                    .show(BaseApplication.app.currentActivity)
                            }
                            "30001" -> LogUtils.e(t.msg)
                            else -> toastShortOnUi(t.msg)
                        }
                    }
                })
            }
        }
    }

    /**
     * Saves a new phrase. The loader is switched on before the api check. After the success toast,
     * the whole list is reloaded from the server instead of the new item being added locally.
     */
    fun addPhrashe(msg: String) {
        loadAnimator.postValue(true)
        api?.let {
            val resp = it.addPhrases(AddPhrasesReq(msg).toMap())
            if (resp != null) {
                resp.observe(lifecycleObserver!!, object : Observer<BaseResp<AddPhrasesResp?>> {
                    override fun onChanged(t: BaseResp<AddPhrasesResp?>) {
                        loadAnimator.postValue(false)
                        when (t.errorCode) {
                            "0" -> {
                                toastShortOnUi("保存成功")
                                getPhrasheList()
                            }
                            "21004" -> {
                                cleanPersonalInfo()
                                LoginFailDialogShow.get()
                                    .show(BaseApplication.app.currentActivity)
                            }
                            "30001" -> LogUtils.e(t.msg)
                            else -> toastShortOnUi(t.msg)
                        }
                    }
                })
            }
        }
    }

    /**
     * Replaces the text of phrase id. Same flow as addPhrashe, with both id and text sent in
     * EditPhrases.
     */
    fun editPhrashe(id: Long, msg: String) {
        loadAnimator.postValue(true)
        api?.let {
            val resp = it.editPhrases(EditPhrases(id, msg).toMap())
            if (resp != null) {
                resp.observe(lifecycleObserver!!, object : Observer<BaseResp<String?>> {
                    override fun onChanged(t: BaseResp<String?>) {
                        loadAnimator.postValue(false)
                        when (t.errorCode) {
                            "0" -> {
                                toastShortOnUi("修改成功")
                                getPhrasheList()
                            }
                            "21004" -> {
                                cleanPersonalInfo()
                                LoginFailDialogShow.get()
                                    .show(BaseApplication.app.currentActivity)
                            }
                            "30001" -> LogUtils.e(t.msg)
                            else -> toastShortOnUi(t.msg)
                        }
                    }
                })
            }
        }
    }

    fun deletePhrashe(id: Long) {
        loadAnimator.postValue(true)
        api?.let {
            // The delete request reuses EditPhrases with only the id set.
            val resp = it.deletePhrases(EditPhrases(id).toMap())
            if (resp != null) {
                resp.observe(lifecycleObserver!!, object : Observer<BaseResp<String?>> {
                    override fun onChanged(t: BaseResp<String?>) {
                        loadAnimator.postValue(false)
                        when (t.errorCode) {
                            "0" -> {
                                toastShortOnUi("已删除")
                                getPhrasheList()
                            }
                            "21004" -> {
                                cleanPersonalInfo()
                                LoginFailDialogShow.get()
                                    .show(BaseApplication.app.currentActivity)
                            }
                            "30001" -> LogUtils.e(t.msg)
                            else -> toastShortOnUi(t.msg)
                        }
                    }
                })
            }
        }
    }

    /**
     * Loads the communication card. Nothing happens when lifecycleObserver or api is null, because
     * this method checks lifecycleObserver instead of asserting it with !!.
     */
    fun getBaseInfos(info: CommunicateCardInfoReq) {
        lifecycleObserver?.let { lo ->
            api?.let {
                val resp = it.getCommunicateCardInfo(info.toMap())
                if (resp != null) {
                    resp.observe(lo, object : Observer<BaseResp<CommunicateCardInfoResp?>> {
                        override fun onChanged(t: BaseResp<CommunicateCardInfoResp?>) {
                            when (t.errorCode) {
                                "0" -> {
                                    communicateCardInfoResp.postValue(t.data)
                                }
                                "21004" -> {
                                    cleanPersonalInfo()
                                    LoginFailDialogShow.get()
                                        .show(BaseApplication.app.currentActivity)
                                }
                                "30001" -> LogUtils.e(t.msg)
                                else -> toastShortOnUi(t.msg)
                            }
                            // Every code other than "0", including 21004 and 30001, also posts
                            // null. This way each response posts a value, and observers can tell a
                            // failed load from one that is still pending.
                            if(t.errorCode != "0") {
                                communicateCardInfoResp.postValue(null)
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Saves one contact detail and then stores it locally. type 1 stores info.wechat under key
     * "wechat" and any other type stores info.mobile under "mobile". For example, type 2 stores
     * info.mobile under "mobile" and posts CompleteInfo(2, message, aType, that mobile).
     */
    fun completeInfo(type: Int, info: CompleteInfoReq, aType: Int, message: EMMessage?) {
        loadAnimator.postValue(true)
        lifecycleObserver?.let { lo ->
            api?.let {
                val resp = it.completeInfo(info.toMap())
                if (resp != null) {
                    // BaseResp<*> is enough because only errorCode and msg are read. The response
                    // data is ignored.
                    resp.observe(lo, object : Observer<BaseResp<*>> {
                        override fun onChanged(t: BaseResp<*>) {
                            loadAnimator.postValue(false)
                            when (t.errorCode) {
                                "0" -> {
                                    val key: String
                                    val value: String?
                                    if (type == 1) {
                                        key = "wechat"
                                        value = info.wechat
                                    } else {
                                        key = "mobile"
                                        value = info.mobile
                                    }
                                    // A null value skips the SPUtils write, but CompleteInfo is
                                    // still posted with value null.
                                    value?.let { it1 -> SPUtils.putString(key, it1) }
                                    completeSuccess.postValue(
                                        CompleteInfo(
                                            type,
                                            message,
                                            aType,
                                            value
                                        )
                                    )
                                }
                                "21004" -> {
                                    cleanPersonalInfo()
                                    LoginFailDialogShow.get()
                                        .show(BaseApplication.app.currentActivity)
                                }
                                "30001" -> LogUtils.e(t.msg)
                                else -> toastShortOnUi(t.msg)
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Sends an exchange request built by the caller. The outcome goes to operateState with no chat
     * message attached.
     */
    fun exchangeInfo(req: OperateInviteReq) {
        loadAnimator.postValue(true)
        lifecycleObserver?.let { lo ->
            api?.let {
                val resp = it.exchangeUserInfo(req.toMap())
                if (resp != null) {
                    resp.observe(lo, object : Observer<BaseResp<OperateInviteResp>> {
                        override fun onChanged(t: BaseResp<OperateInviteResp>) {
                            loadAnimator.postValue(false)
                            when (t.errorCode) {
                                "0" -> {
                                    // An empty body is replaced with a blank OperateInviteResp.
                                    // type, success and is_agree are copied from the request, so
                                    // the observer sees what was asked even without server data.
                                    val dataRes = t.data ?: OperateInviteResp()
                                    dataRes.type = req.type
                                    dataRes.success = true
                                    dataRes.is_agree = req.is_agree
                                    // The message slot is null here. This is how observers of
                                    // operateState tell this result apart from operateInvite's.
                                    operateState.postValue(Pair(null, dataRes))
                                }
                                "21004" -> {
                                    cleanPersonalInfo()
                                    LoginFailDialogShow.get()
                                        .show(BaseApplication.app.currentActivity)
                                }
                                "30001" -> LogUtils.e(t.msg)
                                else -> toastShortOnUi(t.msg)
                            }
                            // Every code other than "0" ends with Pair(null, null), after the
                            // code-specific handling above.
                            if(t.errorCode != "0") {
                                operateState.postValue(Pair(null, null))
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Answers a job invitation carried in msg. job_id and type come from the caller, and employ_id
     * is read from the message attribute with null passed as the default.
     */
    fun operationEmploy(msg: EMMessage, type: Int, job_id: String) {
        LogUtils.e("operationEmploy,type:" + type)
        loadAnimator.postValue(true)
        lifecycleObserver?.let { lo ->
            val req = InvitationJobReq(
                job_id,
                type,
                token,
                msg.getStringAttribute("employ_id", null)
            )
            api?.let {
                val resp = it.handle_invitation_job(req.toMap())
                if (resp != null) {
                    resp.observe(lo, object : Observer<BaseResp<InvitationJobResp?>> {
                        override fun onChanged(t: BaseResp<InvitationJobResp?>) {
                            loadAnimator.postValue(false)
                            // dataRes is built before the code check, so both outcomes post the
                            // same object with type already set. Only success differs between
                            // them.
                            val dataRes = t.data ?: InvitationJobResp()
                            dataRes.type = type
                            when (t.errorCode) {
                                "0" -> {
                                    dataRes.success = true
                                    employOperateState.postValue(Pair(msg, dataRes))
                                    // Type 1 also posts EMPLOY_SUCCESS, with no job attached, on
                                    // the "job_state" LiveEventBus channel for any subscriber
                                    // outside this ViewModel. Other types post only to
                                    // employOperateState.
                                    if (type == 1) {
                                        LiveEventBus.get().with("job_state", JobOperate::class.java)
                                            .post(JobOperate(null, JobState.EMPLOY_SUCCESS))
                                    }
                                }
                                "21004" -> {
                                    cleanPersonalInfo()
                                    LoginFailDialogShow.get()
                                        .show(BaseApplication.app.currentActivity)
                                }
                                "30001" -> LogUtils.e(t.msg)
                                else -> toastShortOnUi(t.msg)
                            }
                            // Failures still post the message with success false. This also runs
                            // after the 21004 and 30001 handling.
                            if(t.errorCode != "0") {
                                dataRes.success = false
                                employOperateState.postValue(Pair(msg, dataRes))
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Accepts or refuses an invite attached to msg. The result goes to operateState paired with
     * that message.
     */
    fun operateInvite(msg: EMMessage, req: OperateInviteReq) {
        loadAnimator.postValue(true)
        lifecycleObserver?.let { lo ->
            api?.let {
                val resp = it.operateInvite(req.toMap())
                if (resp != null) {
                    resp.observe(lo, object : Observer<BaseResp<OperateInviteResp>> {
                        override fun onChanged(t: BaseResp<OperateInviteResp>) {
                            loadAnimator.postValue(false)
                            when (t.errorCode) {
                                "0" -> {
                                    // Same defaults as exchangeInfo: an empty body becomes a blank
                                    // response, and success, is_agree and type are filled from the
                                    // request.
                                    val dataRes = t.data ?: OperateInviteResp()
                                    dataRes.success = true
                                    dataRes.is_agree = req.is_agree
                                    dataRes.type = req.type
                                    operateState.postValue(Pair(msg, dataRes))
                                }
                                "21004" -> {
                                    cleanPersonalInfo()
                                    LoginFailDialogShow.get()
                                        .show(BaseApplication.app.currentActivity)
                                }
                                "30001" -> LogUtils.e(t.msg)
                                else -> toastShortOnUi(t.msg)
                            }
                            // Any code other than "0" posts the message with a null response, so
                            // observers see a failure for that message.
                            if(t.errorCode != "0") {
                                operateState.postValue(Pair(msg, null))
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Applies for a job from the chat. context is the activity that opens the improve-info screen
     * when code 21206 comes back, and it receives that screen's result under applyJobRequestCode.
     */
    fun applyJob(context: Activity, req: ApplyJobReq) {
        lifecycleObserver?.let { lo ->
            loadAnimator.postValue(true)
            api?.let {
                val resp = it.applyJob(req.toMap())
                if (resp != null) {
                    resp.observe(lo, object : Observer<BaseResp<ApplyJobResp?>> {
                        override fun onChanged(t: BaseResp<ApplyJobResp?>) {
                            loadAnimator.postValue(false)
                            when (t.errorCode) {
                                "0" -> {
                                    // On success, the card held in communicateCardInfoResp is
                                    // edited in place with the new rest_times and apply_id, then
                                    // posted again so observers redraw. If no card was loaded,
                                    // data is null and null is posted again.
                                    val data = communicateCardInfoResp.value
                                    data?.job_info?.rest_times = t.data?.rest_times
                                    data?.job_info?.apply_id = t.data?.apply_id
                                    communicateCardInfoResp.postValue(data)
                                    // apply_id is turned into text with toString, so a missing
                                    // apply_id gives the string "null".
                                    applyState.postValue(Pair(true, t.data?.apply_id.toString()))
                                }
                                "21004" -> {
                                    cleanPersonalInfo()
                                    LoginFailDialogShow.get()
                                        .show(BaseApplication.app.currentActivity)
                                }
                                "30001" -> LogUtils.e(t.msg)
                                else -> toastShortOnUi(t.msg)
                            }
                            // This branch also runs after the 21004 and 30001 cases above, so
                            // those codes also end with applyState false. Only 21206 with a job_id
                            // present leaves applyState unposted.
                            if(t.errorCode != "0") {
                                when (t.errorCode) {
                                    "21206" -> {
                                        //去完善信息
                                        if (req.job_id.isNullOrEmpty()) {
                                            // A null or empty job_id cannot be routed, so the
                                            // failure is reported through applyState instead.
                                            applyState.postValue(Pair(false, "job id 不可以为空"))
                                        } else {
                                            // invite_code becomes its number, for example "12"
                                            // gives 12. A null code, or text that is not a number,
                                            // leaves -1 after the stack trace is printed.
                                            var inviteCode = -1
                                            try {
                                                inviteCode = req.invite_code?.toInt() ?: -1
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }

                                            // Opens the improve-info route with the job id as an
                                            // Int, the parsed invite code and the chosen date. The
                                            // screen is started for a result on context with
                                            // applyJobRequestCode.
                                            ARouter.getInstance()
                                                .build("/job/improveinfo")
                                                .withInt("jobId", req.job_id!!.toInt())
                                                .withInt("invite_code", inviteCode)
                                                .withString("USER_SELECT_PARTTIME", req.date)
                                                .navigation(
                                                    context,
                                                    applyJobRequestCode
                                                )
                                        }
                                    }
                                    else -> applyState.postValue(Pair(false, t.msg))
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Reports chat activity for toUserId and does nothing when toUserId is null. type "read" calls
     * change_im_status for that user, and any other type records one message through im_msg.
     */
    fun uploadRecord(
        type: String,
        toUserId: String?,
        message: EMMessage?,
        fromUserName: String?,
        jobId: String?,
        toUserName: String?
    ) {
        toUserId ?: return
        // Exceptions thrown here, such as from the body cast, are printed and swallowed. The
        // posted runnables run later and are outside this try.
        try {
            if (type == "read") {
                // The request and its observe call are posted to AppExecutors' main-thread
                // executor because LiveData.observe must be called on the main thread.
                AppExecutors().mainThread
                    .execute(Runnable {
                        val req = ChangeImStatusReq(token, toUserId)
                        api?.let { api ->
                            api.change_im_status(req.toMap())?.let {
                                // The response is only logged and nothing is posted to the screen.
                                it.observe(lifecycleObserver!!, Observer {
                                    LogUtils.i("修改历史消息 $it")
                                })
                            }
                        }
                    })
            } else {
                var uType: Int
                // This label is what gets sent for type 2, that is, for a null or non-text
                // message.
                var uMas = "【语音】"
                // Text messages with msg_type 1 to 4 are not recorded and return early. Other text
                // messages, including those with no msg_type (read as -1), are sent as type 1 with
                // their body text.
                if (message != null && message.type == EMMessage.Type.TXT) {
                    //is text msg
                    when (message.getIntAttribute("msg_type", -1)) {
                        // msg_type 1..4 不作处理
                        1 -> return
                        2 -> return
                        3 -> return
                        4 -> return
                        else -> {
                            uType = 1
                            uMas = (message.body as EMTextMessageBody).message
                            // The text is cut to 255 characters. For example, a 300-character
                            // message sends only its first 255.
                            if (uMas.length > 255) {
                                uMas = uMas.substring(0, 255)
                            }
                        }
                    }
                } else {
                    // Null or non-text messages keep the default label and are sent as type 2.
                    uType = 2
                }
                // Posted to the main thread for the same reason as the "read" branch, and again
                // the response is only logged.
                AppExecutors().mainThread
                    .execute(Runnable {
                        val req = IMMsgReq(
                            token,
                            toUserId,
                            uType,
                            uMas,
                            fromUserName,
                            jobId,
                            toUserName
                        )
                        api?.let { api ->
                            api.im_msg(req.toMap())?.let {
                                it.observe(lifecycleObserver!!, Observer {
                                    LogUtils.i("新增消息 $it")
                                })
                            }
                        }
                    })
            }
            // This log is reached only when no early return was taken.
            LogUtils.i("记录聊天记录:type${type} message${message}")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the apply notice for a job into applyNotice. Nothing happens when lifecycleObserver is
     * null.
     */
    fun apply_notice(job_id: String?) {
        lifecycleObserver?.let { lo ->
            loadAnimator.postValue(true)
            api?.let {
                // A null job_id is sent as an empty string.
                val resp = it.apply_notice(
                    CampusApplyNoticeStatisticsReq(
                        job_id = job_id ?: ""
                    ).toMap()
                )
                if (resp != null) {
                    resp.observe(lo, object : Observer<BaseResp<CampusApplyNotice?>> {
                        override fun onChanged(t: BaseResp<CampusApplyNotice?>) {
                            // Only code "0" posts to applyNotice. Failures leave its previous
                            // value unchanged.
                            loadAnimator.postValue(false)
                            when (t.errorCode) {
                                "0" -> applyNotice.postValue(t.data)
                                "21004" -> {
                                    cleanPersonalInfo()
                                    LoginFailDialogShow.get()
                                        .show(BaseApplication.app.currentActivity)
                                }
                                "30001" -> LogUtils.e(t.msg)
                                else -> toastShortOnUi(t.msg)
                            }
                        }
                    })
                }
            }
        }
    }
}
