/*
 * Requests an SMS verification code for the stored mobile number through the supplied API object,
 * and handles the reply. getCode checks the number, turns a GetCodeReq into a map and observes the
 * LiveData from get_code under the lifecycle owner. deal then either starts a 60-second countdown
 * or shows a dialog with a base64 image captcha. Finishing the captcha input calls getCode again
 * with the typed text and the key held in codeKeyTemp, and tapping the image reloads it through
 * changeCode and dealChangeCode. The countdown writes into the shared countDownTime LiveData,
 * which must already hold a value.
 */
package com.dalretia.user.account.code

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseReq
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.onClick
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.utils.ImageUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.RegexpUtil
import com.dalretia.base.widget.EasyDialog
import com.dalretia.base.widget.InputBoxLayout
import com.dalretia.base.widget.ProgressLoading
import com.dalretia.user.R
import com.dalretia.user.account.model.CountDownTime
import com.dalretia.user.account.model.GetCodeReq
import com.dalretia.user.account.model.GetCodeResp
import com.dalretia.user.api.AccountApi
import com.dalretia.user.api.WalletApi

import java.util.TreeMap

/**
 *  获取验证码
 */
class GetCode(
    private val lifecycleObserver: LifecycleOwner? = null,
    private var mobile: String? = null,
    private val api: Any? = null,
    val countDownTime: MutableLiveData<CountDownTime>,
) {
    /**
     * Key of the captcha image on screen. It is replaced with each new image, so the repeated
     * request pairs the typed text with the image the user actually saw.
     */
    private var codeKeyTemp: String? = null
    /**
     * Set by getCode. The lazy loading dialog reads it with !!, so getCode must run before
     * mLoadingDialog is first used.
     */
    private var context: Context? = null

    /**
     * Created once on the first successful send and reused for later sends.
     */
    private var mTimer: CountDownTimer? = null

    private val mLoadingDialog: ProgressLoading by lazy { ProgressLoading().create(context!!) }

    fun setMobile(mobile: String?) {
        this.mobile = mobile
    }

    /**
     * The captcha text and key are sent only when both are non-empty. For example, "ab12" with a
     * null key sends neither. With no lifecycle owner, nothing is requested and no toast appears.
     */
    fun getCode(context: Context, type: Int, codeCaptcha: String? = null, codeKey: String? = null) {
        this.context = context
        mLoadingDialog.setCanceledOnTouchOutside(false)
        if (RegexpUtil.isPhoneLegal(mobile)) {
            lifecycleObserver?.let {
                // mobile has just passed isPhoneLegal, so the !! relies on that check.
                val baseReq = GetCodeReq(mobile!!, type,
                    if (codeCaptcha.isNullOrEmpty() || codeKey.isNullOrEmpty()) null else codeCaptcha,
                    if (codeCaptcha.isNullOrEmpty() || codeKey.isNullOrEmpty()) null else codeKey)
                val treeMap: TreeMap<String, Any> = baseReq.toMap()
                // The runtime type of api picks the endpoint. Any other type, null included,
                // throws.
                when (api) {
                    is AccountApi -> {
                        mLoadingDialog.showLoading()
                        api.get_code(treeMap).observe(
                            it,
                            { baseResp ->
                                mLoadingDialog.hideLoading()
                                deal(baseResp, context, type)
                            })
                    }
                    is WalletApi -> {
                        mLoadingDialog.showLoading()
                        api.get_code(treeMap).observe(
                            it,
                            { baseResp ->
                                mLoadingDialog.hideLoading()
                                deal(baseResp, context, type)
                            })
                    }
                    else -> throw IllegalStateException("你传的什么玩意~~~")
                }
            }
        } else {
            toastShortOnUi("请输入正确的手机号")
        }
    }

    /**
     * Branches on the server errorCode string. The same four branches are repeated in
     * dealChangeCode.
     */
    private fun deal(resp: BaseResp<GetCodeResp>, context: Context, type: Int) {
        when (resp.errorCode) {
            "0" -> {
                // When is_show is "0", only the countdown runs. Any other value, including null
                // data, leads to the captcha dialog.
                if (resp.data?.is_show == "0") {
                    countDownTimer()
                    return
                }
                val view = LayoutInflater.from(context).inflate(R.layout.verification_code_layout,
                    null)
                val mIvCode = view.findViewById<ImageView>(R.id.mIvCode)
                val mEtCode = view.findViewById<InputBoxLayout>(R.id.mEtCode)
                val mTvDismiss = view.findViewById<ImageView>(R.id.mTvDismiss)

                // Stores the key that belongs to this image, for the retry in onIsOrNotComplete.
                codeKeyTemp = resp.data?.key
                resp.data?.img?.let {
                    mIvCode.setImageBitmap(ImageUtils.base64ToBitmap(it))
                }

                // Fetches a fresh image and clears typed characters, so old input is not sent with
                // the new key.
                mIvCode.onClick {
                    changeCode(mIvCode)
                    mEtCode.cleanText()
                }

                val easyDialog = let {
                    EasyDialog.Builder(context)
                        // 填充布局
                        .setContentView(view)
                        // 设置style
                        .setStyle(R.style.KeyBoardEasyDialog)
                        .setRightText("")
                        .setLeftText("")
                        .setTitle("")
                }

                easyDialog.show()

                // The box reports completion. Only then is the code resubmitted and the dialog
                // closed.
                mEtCode.setOnBoxListener(object : InputBoxLayout.OnBoxListener {
                    override fun onIsOrNotComplete(isComplete: Boolean, imgCode: String?) {
                        if (isComplete) {
                            // Re-enters getCode with the typed captcha and the latest key. A
                            // correct entry can then come back with is_show "0" and start the
                            // countdown.
                            getCode(context, type, imgCode, codeKeyTemp)
                            easyDialog?.dismiss()
                        }
                    }
                })

                mTvDismiss.setOnClickListener {
                    easyDialog?.dismiss()
                }
            }
            "30001" -> {
                // Code 30001 is only logged. The user sees nothing.
                LogUtils.e(resp.msg)
            }
            "21004" -> {
                // Code 21004 wipes stored personal info, then shows the login-failed dialog on the
                // current activity.
                cleanPersonalInfo()
                LoginFailDialogShow.get()
                    .show(BaseApplication.app.currentActivity as Context)
            }
            else -> {
                // Every other code shows the server's message as a toast.
                toastShortOnUi(resp.msg)
            }
        }
    }

    /**
     * Uses the same api dispatch as getCode, but calls verify_code with a bare BaseReq map.
     */
    private fun changeCode(mIvCode: ImageView) {
        lifecycleObserver?.let {
            when (api) {
                is AccountApi -> {
                    mLoadingDialog.showLoading()
                    api.verify_code(BaseReq().toMap()).observe(
                        it,
                        { baseResp ->
                            mLoadingDialog.hideLoading()
                            dealChangeCode(baseResp, mIvCode)
                        })
                }
                is WalletApi -> {
                    mLoadingDialog.showLoading()
                    api.verify_code(BaseReq().toMap()).observe(
                        it,
                        { baseResp ->
                            mLoadingDialog.hideLoading()
                            dealChangeCode(baseResp, mIvCode)
                        })
                }
                else -> throw IllegalStateException("你传的什么玩意~~~")
            }
        }
    }

    private fun dealChangeCode(resp: BaseResp<GetCodeResp>, mIvCode: ImageView) {
        when (resp.errorCode) {
            "0" -> {
                resp.data?.apply {
                    this.img?.let {
                        mIvCode.setImageBitmap(ImageUtils.base64ToBitmap(it))
                    }
                }
                // Assigned even when data is null, which leaves codeKeyTemp null. The next getCode
                // then sends neither captcha nor key.
                codeKeyTemp = resp.data?.key
            }
            "30001" -> {
                LogUtils.e(resp.msg)
            }
            "21004" -> {
                cleanPersonalInfo()
                LoginFailDialogShow.get()
                    .show(BaseApplication.app.currentActivity as Context)
            }
            else -> {
                toastShortOnUi(resp.msg)
            }
        }
    }

    private fun countDownTimer() {
        // Runs only on the is_show "0" path of deal.
        toastShortOnUi("验证码发送成功！")

        // Throws if countDownTime was never given a value.
        val time = countDownTime.value!!
        time.enable = false
        // The object is changed in place, so assigning it back is what notifies observers.
        countDownTime.value = countDownTime.value

        if (mTimer == null) {
            // 60,000 ms in total, ticking every 1,000 ms. At 42,500 ms left, integer division
            // gives the text "剩余42s".
            mTimer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    time.time = "剩余" + millisUntilFinished / 1000 + "s"
                    countDownTime.value = countDownTime.value
                }

                // Re-enables the button and sets its text to "重新获取".
                override fun onFinish() {
                    time.enable = true
                    time.time = "重新获取"
                    countDownTime.value = countDownTime.value
                }
            }
            // Registered only together with the first timer, so one observer cancels it when the
            // owner is destroyed.
            lifecycleObserver?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    mTimer?.cancel()
                }
            })
        }
        // Calling start on the existing timer restarts it from 60 seconds.
        mTimer!!.start()
    }
}
