/*
 * Hosts a chat screen: it reads the peer id and job extras from the launching intent, adds a chat
 * fragment into the container, and turns fragment requests (contact completion, invitations,
 * hiring actions, job applications, record uploads) into ChatViewModel calls. Their LiveData
 * results come back through observe to the same fragment. A job application takes two activity
 * results: first a confirmation screen started with request code 9999, then the view model's own
 * apply request code, whose outcome is posted to applyState. A proximity-sensor listener and a
 * wake lock switch between speaker and earpiece and blank the screen while a voice message plays.
 * The headset receiver and sensor listener registered in onCreate are released in onDestroy.
 */
package com.dalretia.imcenter.ui.chat

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.chat.EMMessage
import com.hyphenate.util.EasyUtils
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.Common
import com.dalretia.base.base.DataParams
import com.dalretia.base.behavior.event.UserActionManager
import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.base.extend.getToken
import com.dalretia.base.extend.onClick
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.ui.ReminderActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.widget.DialogView
import com.dalretia.imcenter.EaseCommonUtils
import com.dalretia.imcenter.IMConstant
import com.dalretia.imcenter.IManager
import com.dalretia.imcenter.R
import com.dalretia.imcenter.databinding.EmActivityChatBinding
import com.dalretia.imcenter.domain.EaseUser
import com.dalretia.imcenter.model.ApplyJobReq
import com.dalretia.imcenter.model.CommunicateCardInfoReq
import com.dalretia.imcenter.model.CompleteInfoReq
import com.dalretia.imcenter.model.OperateInviteReq
import com.dalretia.imcenter.parse.PhrasesApiManager
import com.dalretia.imcenter.receiver.HeadsetPlugReceiver
import com.dalretia.imcenter.runtimepermissions.PermissionsManager
import com.dalretia.imcenter.runtimepermissions.PermissionsResultAction
import com.dalretia.imcenter.ui.EaseChatFragment
import com.dalretia.imcenter.widget.chatrow.EaseChatRowVoicePlayClickListener

/**
 * type 2完善邮箱,1 完善微信
 */
@Route(path = "/imcenter/communicate")
class ChatActivity : BaseMvvmActivity<EmActivityChatBinding,ChatViewModel>(R.layout.em_activity_chat),SensorEventListener {
    /**
     * Job and apply ids come from the intent; applyJob can later replace jobId, which is then sent
     * with the header, campus-notice and apply requests.
     */
    protected var applyId: String? = null
    private var toChatUsername: String? = null
    protected var jobId: String? = null
    private var avatar: String? = null
    private var nickname: String? = null
    /**
     * Registered in onCreate and unregistered in onDestroy; it is lateinit, so the unregister call
     * relies on onCreate having reached registerHeadsetPlugReceiver.
     */
    private lateinit var headsetPlugReceiver:HeadsetPlugReceiver

    private lateinit var sensorManager: SensorManager
    /**
     * Set only when the device has a proximity sensor; onSensorChanged reads it, and it is only
     * called after the listener was registered with this same sensor.
     */
    private lateinit var sensor: Sensor
    private lateinit var powerManager: PowerManager
    /**
     * Nullable because it is released and dropped whenever voice playback stops or the screen
     * turns on, then recreated on demand by setScreenOff.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    private lateinit var audioManager: AudioManager
    /**
     * 接受到的邀请码
     */
    var inviteCode: String? =null
    /**
     * 投递渠道
     */
    private var spreadFrom: String? = null




    /**
     * Each result LiveData is forwarded to the chat fragment, except applyNotice, whose arrival
     * opens campusDialog; the dialog then reads the notice back from applyNotice.value.
     */
    override fun observe(v: ChatViewModel) {

        v.communicateCardInfoResp.observe(this) {
            chatFragment.setupHeaderBar(it)
        }

        v.completeSuccess.observe(this) {
            // A null completion result is dropped rather than passed to the fragment.
            it?.let { chatFragment.completeResult(it) }
        }
        v.operateState.observe(this){
            chatFragment.operateInvite(it)
        }
        v.employOperateState.observe(this) {
            chatFragment.employOperateState(it)
        }
        v.applyState.observe(this){
            chatFragment.applyState(it)
        }
        v.applyNotice.observe(this) {
            campusDialog()
        }
    }

    override fun immersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true) //软键盘弹出要调整控件防止遮盖
                .init()
    }

   /**
    * Created with the activity, so it already exists when observe callbacks and the public request
    * methods use it; it is typed as EaseChatFragment but constructed as ChatFragment.
    */
   private var chatFragment: EaseChatFragment = ChatFragment()
    /**
     * Used as the wake lock tag; the lint suppression on initData covers its format.
     */
    private val TAG = "com.dalretia.peagangee:ChatActivity"



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 通过Intent传递进来的参数, 传递到Fragment
        chatFragment.arguments = intent.extras
        // The fragment receives the raw extras before handlerIntent runs, so it sees the intent as
        // passed, not the values derived here. A missing peer id makes handlerIntent call
        // finish(), which only schedules closing; the rest of onCreate still runs, so the receiver
        // and sensor are registered and onDestroy can unregister them.
        handlerIntent(intent)
        supportFragmentManager.beginTransaction().add(R.id.container, chatFragment).commit()
        // Missing permissions are requested here, and the answer arrives through
        // onRequestPermissionsResult, which hands it to PermissionsManager so these callbacks
        // fire. Nothing happens on grant; each denial shows a short toast.
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this,
                arrayOf(Manifest.permission.RECORD_AUDIO,Manifest.permission.MODIFY_AUDIO_SETTINGS,
                        Manifest.permission.WAKE_LOCK,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS),
                object : PermissionsResultAction() {
                    override fun onGranted() {
                    }

                    override fun onDenied(permission: String) {
                        toastShortOnUi("权限缺失，部分功能受限")
                    }
                })
        // Phrase edits raised through PhrasesApiManager are routed into this screen's view model
        // as add, edit and delete calls.
        PhrasesApiManager.getInstance().registerOnEditPhrasesListener(object : PhrasesApiManager.OnEditPhrasesListener {
            override fun addPhrashe(msg: String) {
                viewModel.addPhrashe(msg)
            }

            override fun editPhrashe(id: Long, msg: String) {
                viewModel.editPhrashe(id, msg)
            }

            override fun deletePhrashe(id: Long) {
                viewModel.deletePhrashe(id)
            }
        })
        initData()
        registerHeadsetPlugReceiver()
        registerProximitySensorListener()
    }


    @SuppressLint("InvalidWakeLockTag")
    private fun initData() {


        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager

        // A proximity screen-off lock turns the display off while held; it is acquired only in
        // setScreenOff.
        wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG)

        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }


    override fun onDestroy() {
        unregisterReceiver(headsetPlugReceiver)
        sensorManager.unregisterListener(this)
        super.onDestroy()
    }


    /**
     * The phrase list is fetched first. The header request has its own try, so a failure there
     * still leaves the phrase request sent and gives the fragment a null header to render. That
     * failure includes a null toChatUsername hitting the !!.
     */
    fun requestData(){
        try {
            viewModel.getPhrasheList()
            try {
                viewModel.getBaseInfos(CommunicateCardInfoReq(jobId, getToken(),toChatUsername!!))
            } catch (e: Exception) {
                e.printStackTrace()
                chatFragment.setupHeaderBar(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * 出来intent参数
     */
    private fun handlerIntent(intent: Intent?){
        if(intent!=null){
            if (intent.hasExtra(Common.IM.EXTRA_USER_ID)) {
                toChatUsername = intent.getStringExtra(IMConstant.EXTRA_USER_ID)
                if (intent.hasExtra(Common.IM.EXTRA_NICK_NAME))
                    nickname = intent.getStringExtra(IMConstant.EXTRA_NICK_NAME)
                if (intent.hasExtra(Common.IM.EXTRA_AVATAR))
                    avatar = intent.getStringExtra(IMConstant.EXTRA_AVATAR)

                if (intent.hasExtra(Common.IM.JOB_ID))
                    jobId = intent.getStringExtra(Common.IM.JOB_ID)

                if (intent.hasExtra(Common.IM.APPLY_ID))
                    applyId = intent.getStringExtra(Common.IM.APPLY_ID)


                // An empty invite code is ignored, so any earlier non-empty value is kept.
                if(intent.hasExtra(Common.IM.INVITE_CODE)){
                    intent.getStringExtra(Common.IM.INVITE_CODE).let {
                        if (!it.isNullOrEmpty()) {
                            inviteCode = it
                        }
                    }
                }


                // The user is built only when id, avatar, nickname and job id are all non-empty.
                if(!toChatUsername.isNullOrEmpty() && (!avatar.isNullOrEmpty()) && (!nickname.isNullOrEmpty())&&(!jobId.isNullOrEmpty())) {
                    var user = EaseUser(toChatUsername).apply {
                        this.avatar = this@ChatActivity.avatar
                        this.nickname = this@ChatActivity.nickname
                    }
                    EaseCommonUtils.setUserInitialLetter(user)
                }

                // Looks up the cached profile for the peer id; with no cached entry nothing is
                // written.
                toChatUsername?.let {
                    val userInfo = IManager.getInstance(BaseApplication.app).getUserInfo(it)
                    userInfo?.let {
                        // The cached profile is overwritten only when it differs, and then takes
                        // the intent's values for the extras that were present.
                        if ((nickname != null && it.nickname != nickname) || (avatar != null && it.avatar != avatar)) {
                            // For example, intent nickname A with no avatar extra, against cached
                            // nickname B: nickname becomes A and the cached avatar stays.
                            it.avatar = avatar ?: it.avatar
                            it.nickname = nickname ?: it.nickname
                            IManager.getInstance(applicationContext).saveUserInfo(it)
                        }
                    }
                }

                // An absent extra resets spreadFrom to null; the value is later sent with the
                // apply request.
                spreadFrom = if(intent.hasExtra(DataParams.Job.spread_from)){
                    intent.getStringExtra(DataParams.Job.spread_from)
                }else{
                    null
                }
            }else{
                finish()
            }
        }

    }


    /**
     * 完善邮箱电话信息
     */
    fun completeContact(type: Int, value: String,aType: Int,message: EMMessage? = null){
    // Type 2 puts the value in the second request slot and leaves the third null; every other type
    // does the reverse.
    val req = if(type == 2){
           CompleteInfoReq(getToken(),value,null)
        }else{
            CompleteInfoReq(getToken(),null,value)
        }
        viewModel.completeInfo(type,req,aType,message)
    }

    fun operateInvite(msg: EMMessage,type: Int,is_agree: Int){
        // The peer id, agree flag, token and type go into the request; the message is passed
        // alongside to the view model.
        val req = OperateInviteReq(toChatUsername,is_agree,getToken(),type)
        viewModel.operateInvite(msg,req)
    }

    fun operationEmploy(msg: EMMessage, type: Int, job_Id: String?) {
        // A null job id returns without any request or feedback.
        if (job_Id == null) return
        viewModel.operationEmploy(msg, type, job_Id)
    }


    fun exchangeUserInfo(type:Int){
        // Reuses the invitation request with the agree flag fixed at 0.
        viewModel.exchangeInfo(OperateInviteReq(toChatUsername,0,getToken(),type))
    }


    private fun registerHeadsetPlugReceiver(){
        headsetPlugReceiver = HeadsetPlugReceiver()
        var filter = IntentFilter()
        filter.addAction(Intent.ACTION_HEADSET_PLUG)
        registerReceiver(headsetPlugReceiver, filter)
    }

    private fun registerProximitySensorListener(){
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Without a proximity sensor nothing is registered, so speaker and screen switching never
        // happens.
        sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)?.let {
            sensor = it
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }


    override fun onSensorChanged(event: SensorEvent?) {
        // With wired headphones plugged in, sensor events are ignored and neither the speaker nor
        // the wake lock changes.
        if (audioManager.isWiredHeadsetOn) return
        if(event==null) return
        if (EaseChatRowVoicePlayClickListener.isPlaying()) {
            // values[0] is the distance reading. A reading at or above maximumRange counts as far,
            // for example 5.0 against a range of 5.0, and switches to speaker with the screen lit.
            // Anything lower, such as 0.0, counts as near: audio goes to the earpiece and the
            // screen blanks.
            val value = event.values[0]
            if (value >= sensor.maximumRange) {
                audioManager.isSpeakerphoneOn = true
                setScreenOn()
            } else {

                audioManager.isSpeakerphoneOn = false

                setScreenOff()
            }
        } else {
            // Once playback stops, a held lock is released and dropped, so the screen does not
            // stay off.
            wakeLock?.let{
                if(it.isHeld){
                    // setScreenOff acquires again on every near reading. With reference counting
                    // off, a single release frees the lock however many times it was acquired.
                    it.setReferenceCounted(false)
                    wakeLock?.release()
                    wakeLock = null
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * 不亮屏
     */
    private fun setScreenOff(){
        // A lock dropped by setScreenOn or by the idle branch is recreated here before acquiring;
        // it is acquired with no timeout.
        if (wakeLock == null) {
            wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG)
        }
        wakeLock?.acquire()
    }

    /**
     * 亮屏
     */
    private fun setScreenOn(){
        wakeLock?.let{
            // This uses the same non-counted release as onSensorChanged. Clearing the field makes
            // setScreenOff create a fresh lock next time.
            it.setReferenceCounted(false)
            wakeLock?.release()
            wakeLock = null
        }

    }



    fun applyCampusJob(){
        // The response arrives through applyNotice, which observe turns into campusDialog.
        viewModel.apply_notice(jobId)
    }

    fun applyJob(job_id: String?){
        if (job_id!=null){
            jobId = job_id
        }
        // Uses the job info last loaded into communicateCardInfoResp; when none has been loaded,
        // the toast in the run block is shown.
        viewModel.communicateCardInfoResp.value?.job_info?.let {
            val name: String? = it.job_name
            val address: String? = it.address
            val applyNum: Int?  = it.total_apply_times
            val reApplyNum: Int?  = it.sugest_apply_times
            // Duration type 1 uses the stored duration text; any other type, null included, uses a
            // fixed long-term label.
            val workTime: String? = if(it.work_duration_type == 1) it.work_duration else "长期"
            val workDays: String = it.work_time?:""
            val restNum:Int? = it.rest_times
            val type: Int = it.work_duration_type ?: 0

            // A missing name, address, work time or rest count blocks the application; apply and
            // suggested counts default to 0.
            if (name.isNullOrEmpty()||address.isNullOrEmpty()||workTime.isNullOrEmpty()||restNum == null ){
                toastShortOnUi("当前职位不能报名!")
            }else{
                // onActivityResult treats request code 9999 as the confirmation step that sends
                // ApplyJobReq.
                ReminderActivity.startActivity(type,9999,this,name,address, workTime, workDays, restNum, applyNum?:0, reApplyNum?:0)
            }
        } ?: run {
            toastShortOnUi("当前职位不能报名!")
        }
    }

    /**
     * 上传操作记录
     */
    fun uploadRecord(
        type: String,
        toUserId: String?,
        message: EMMessage?,
        fromUserName: String?,
        jobId: String?,
        toUserName: String?
    ) {
        viewModel.uploadRecord(type, toUserId, message, fromUserName, jobId, toUserName)
    }

    public override fun onBackPressed() {
        // super is not called, so the fragment decides whether the screen closes. When this is the
        // only activity in the task, the main route is opened as well.
        chatFragment.onBackPressed()
        if (EasyUtils.isSingleActivity(this)) {
            ARouter.getInstance().build("/main/main").navigation()
        }
    }

    override fun onPause() {
        super.onPause()
        // The fragment's hide() runs every time the screen leaves the foreground.
        chatFragment.hide()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults)
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Touches with two or more pointers are swallowed and never reach any view, so only
        // single-finger input works on this screen.
        if (ev != null && ev.pointerCount > 1){
            return true
        }
        return super.dispatchTouchEvent(ev)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This code belongs to the view model's own apply flow and is checked before the 9999
        // confirmation code.
        val applyJobRequestCode = viewModel.applyJobRequestCode
        if (requestCode == applyJobRequestCode){

            when(resultCode){
                /**
                 * 报名成功
                 */
                Activity.RESULT_OK->{
                       // A missing extra or absent data becomes -1, and -1 posts nothing. For
                       // example, apply_id 42 posts Pair(true, "42"), which observe passes to the
                       // fragment's applyState.
                       var apply_id = data?.getIntExtra("apply_id",-1) ?: -1
                        LogUtils.e(" get apply_id:${apply_id}")
                      if (apply_id != -1){
                         viewModel.applyState.postValue(Pair(true,apply_id.toString()))
                     }

                }
                  /**
                   * 报名失败
                   */
                  Activity.RESULT_CANCELED->{
                      // A cancelled apply posts a failure with an empty id; any other result code
                      // is ignored.
                      viewModel.applyState.postValue(Pair(false,""))

                  }
        }
    }else if(requestCode == 9999){
            when(resultCode){
                Activity.RESULT_OK->{
                    LogUtils.e("报名")
                    // The part-time choice from the confirmation screen is sent with the current
                    // jobId, invite code and channel; applyJob may have just replaced jobId.
                    val userSelectParttime = data?.getStringExtra("USER_SELECT_PARTTIME")
                    val req = ApplyJobReq(
                            getToken(),
                            jobId,
                        inviteCode,
                        spreadFrom,
                        userSelectParttime
                    )
                    viewModel.applyJob(this,req)
                }
            }
        }
    }

fun campusDialog(){
    val builder = DialogView.Builder(getMContext())
    val inflate = LayoutInflater.from(getMContext()).inflate(R.layout.sign_job_is_campus_layout, null)
    // A missing notice or field shows and copies an empty string.
    val email = viewModel.applyNotice.value?.email?:""
    val weChat = viewModel.applyNotice.value?.wechat_no?:""

    inflate.findViewById<TextView>(R.id.mTvEmail).text = email
    inflate.findViewById<TextView>(R.id.mTvWechat).text = weChat
    inflate.findViewById<View>(R.id.mIvDismiss).onClick{
        builder.dismiss()
    }
    inflate.findViewById<View>(R.id.mIvEmail).onClick{
        // Each copy button puts its text on the clipboard, closes the dialog and then shows a
        // toast.
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("Label", email)
        cm.setPrimaryClip(mClipData)

        builder.dismiss()
        toastShortOnUi("邮箱已经复制好了，尽早发送简历能够提高邀约的机率哦~")
    }
    inflate.findViewById<View>(R.id.mIvWechat).onClick{
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("Label", weChat)
        cm.setPrimaryClip(mClipData)

        builder.dismiss()
        toastShortOnUi("微信已经复制好了，尽早发送简历能够提高邀约的机率哦~")
    }
    inflate.findViewById<View>(R.id.mSubmitTv).onClick{
        // Opens the feedback route and closes the dialog.
        ARouter.getInstance().build("/setting/feedback").navigation()
        builder.dismiss()
    }
    builder.apply {
        setContentView(inflate)
        // Tapping outside the dialog also closes it.
        setOutsideClose(true)
    }.show()
}

    override fun onStart() {
        super.onStart()
        // OPEN here and CLOSE in onStop mark each period the screen is visible.
        UserActionManager.getInstance().post(UserAction(UserAction.Action.OPEN,18))
    }

    override fun onStop() {
        super.onStop()
        UserActionManager.getInstance().post(UserAction(UserAction.Action.CLOSE,18))
    }

}
