/*
 * Shows the user's bound Alipay and WeChat payout cards, lets the user bind or unbind either one,
 * and in select mode returns a chosen card to the caller. onCreate puts the state view into
 * loading and fetches the card list. The cardListResp observer splits the list by type into
 * aliCardData and wxCardData, pushes them to the view model's aliCard and wxCard, and shows the
 * content. Clicks arrive as one-shot events from the view model. WeChat binding goes through
 * ShareSDK authorization, whose callback opens BindWxpayActivity, and both bind screens report
 * back through onActivityResult, which reloads the list.
 */
package com.dalretia.user.wallet.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.kennyc.view.MultiStateView
import com.dalretia.base.Event
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.actionSuccess
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewLoading
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.widget.EasyDialog
import com.dalretia.user.R
import com.dalretia.user.databinding.ActivityPersonalCardBinding
import com.dalretia.user.wallet.model.CardData
import com.dalretia.user.wallet.model.CardListResp
import com.dalretia.user.wallet.viewmodel.CardViewModel
import org.jetbrains.anko.startActivityForResult

class PersonalCardActivity : BaseMvvmActivity<ActivityPersonalCardBinding, CardViewModel>(R.layout.activity_personal_card_no_wechat_pay), PlatformActionListener {


    /**
     * These hold the card of each type from the latest successful list. Both are reset to null
     * before each parse, so a type that is missing from the list clears its card.
     */
    var aliCardData: CardData? = null
    var wxCardData: CardData? = null

    /**
     * This stays false until onCreate reads the extra.
     */
    private var isSelect = false


    override fun observe(v: CardViewModel) {

        v.clicked.observe(mContext as LifecycleOwner, Observer<Event<Int>> { event ->

            run {
                // Reading contentIfNotHandled dispatches the click. Ids that are not listed fall
                // through with no action.
                when (event.contentIfNotHandled) {
                    R.id.mIvAddWx -> bindByWechat()
                    R.id.mIvAddAlipay -> {
                        // Request code 1 marks the Alipay bind screen, and onActivityResult
                        // reloads the list when it returns RESULT_OK.
                        startActivityForResult<BindAlipayActivity>(1)
                    }
                    R.id.mTvUnbindWxpay -> {
                        // The prompt appears only when a card of this type was loaded. Confirming
                        // dismisses the dialog and asks the view model to remove the card by its
                        // card_id, and the removecard observer handles the reply.
                        if (wxCardData != null)
                            EasyDialog.Builder(mContext as Context)
                                .setMessage("是否解绑微信？")
                                .setRightText("解绑") { dialog, _ ->
                                    dialog.dismiss()
                                    v.removeCard(wxCardData!!.card_id!!)

                                }.show()
                    }
                    R.id.mTvUnbindAlipay -> {
                        if (aliCardData != null)
                            EasyDialog.Builder(mContext as Context)
                                .setMessage("是否解绑支付宝？")
                                .setRightText("解绑") { dialog, _ ->
                                    dialog.dismiss()
                                    v.removeCard(aliCardData!!.card_id!!)
                                }.show()
                    }
                    R.id.mIvWxBg -> {
                        // Outside select mode this tap does nothing. In select mode, a loaded card
                        // with a nonzero card_id is put into the intent under "data" and returned
                        // as RESULT_OK. A missing card, or a card_id of 0, starts WeChat binding
                        // instead.
                        if (isSelect) {
                            if (wxCardData != null && wxCardData!!.card_id != 0) {
                                // This reuses the intent that started this activity, so its other
                                // extras, such as "isSelect", travel back with the result.
                                val intent = intent
                                intent.putExtra("data", wxCardData)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            } else
                                bindByWechat()
                        }
                    }

                    // The same rule as the WeChat background applies, except that an unusable
                    // Alipay card opens BindAlipayActivity with request code 1.
                    R.id.mIvAlipayBg -> {
                        if (isSelect) {
                            if (aliCardData != null && aliCardData!!.card_id != 0) {
                                val intent = intent
                                intent.putExtra("data", aliCardData)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            } else
                                startActivityForResult<BindAlipayActivity>(1)
                        }
                    }
                }
            }

        })

        // errorCode "0" is success. "21004" clears personal info and shows the login-failure
        // dialog, "30001" is only logged, and any other code shows its message as a toast. Every
        // code except "0" also switches the state view to its error layout.
        v.cardListResp.observe(mContext as LifecycleOwner, androidx.lifecycle.Observer<BaseResp<CardListResp>> {
            when (it.errorCode) {
                "0" -> {
                    aliCardData = null
                    wxCardData = null
                    // Both data levels are force-unwrapped, and null entries are skipped. Type
                    // values other than 1 and 2 are ignored, and a repeated type keeps the last
                    // entry.
                    val data = it.data!!.data!!
                    data.forEach { data1 ->
                        if (data1 != null) {
                            if (data1.type == 1)   // 支付宝
                                aliCardData = data1
                            else if (data1.type == 2) // 微信
                                wxCardData = data1
                        }
                    }
                    // postValue updates the view model's LiveData, so the layout's card views
                    // reflect the new list.
                    v.aliCard.postValue(aliCardData)
                    v.wxCard.postValue(wxCardData)
                    findViewById<MultiStateView>(R.id.mStateView).setViewContent()
                }
                "21004" -> {
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                }
                "30001" -> {
                    LogUtils.e(it.msg)
                }
                else -> toastShortOnUi(it.msg)
            }

            if (it.errorCode != "0")
                findViewById<MultiStateView>(R.id.mStateView).setViewError()
        })

        // This uses the same error-code handling as the list observer but does not switch to the
        // error state. On success the list is reloaded, and outside select mode RESULT_OK is set
        // so the caller knows the cards changed.
        v.removecard.observe(mContext as LifecycleOwner, object : androidx.lifecycle.Observer<BaseResp<*>> {
            override fun onChanged(it: BaseResp<*>) {
                when (it.errorCode) {
                    "0" -> {
                        viewModel.getCardList()
                        if (!isSelect) setResult(Activity.RESULT_OK)
                        actionSuccess("您已经移除该卡片") {}
                    }
                    "21004" -> {
                        cleanPersonalInfo()
                        LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                    }
                    "30001" -> {
                        LogUtils.e(it.msg)
                    }
                    else -> toastShortOnUi(it.msg)
                }
            }


        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setViewLoading is given the card-list fetch as its callback, and the list observer later
        // moves the view to content or error.
        findViewById<MultiStateView>(R.id.mStateView).setViewLoading {
            viewModel.getCardList()
        }


        // This is read once per creation. It decides how the card taps behave, and outside select
        // mode an added or removed card is returned as RESULT_OK.
        isSelect = intent.getBooleanExtra("isSelect", false)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request codes 1 (Alipay binding) and 2 (WeChat binding) both reload the list. Non-OK
        // results and other codes change nothing. Outside select mode, a successful bind also sets
        // this screen's own result to RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            if (!isSelect) setResult(Activity.RESULT_OK)
            when (requestCode) {
                1 -> {
                    viewModel.getCardList()
                }
                2 -> {
                    viewModel.getCardList()
                }

            }
        }
    }

    internal fun bindByWechat() {
        val plat = ShareSDK.getPlatform(Wechat.NAME)
        plat.setPlatformActionListener(this)
        //使用SSO授权，通过客户单授权，
        plat.SSOSetting(false)
        //判断是否存在安装微信客户端
        if (!plat.isClientValid) {
            // This returns before showLoading, so no loading indicator is left showing.
            toastShortOnUi("微信未安装,请先安装微信")
            return
        }

        authorize(plat)

    }


    //授权
    private fun authorize(plat: Platform?) {
        if (plat == null) {
            return
        }
        // The loading indicator stays up until onCancel, onError or onComplete hides it.
        showLoading()

        // Any existing authorization is dropped first, so showUser has to authorize again rather
        // than reuse a stored one.
        if (plat.isAuthValid) {
            plat.removeAccount(true)
        }
        plat.showUser(null)

    }

    override fun onCancel(p0: Platform?, p1: Int) {
        toastShortOnUi("授权被取消")
        hideLoading()
    }

    /**
     * onError and onComplete switch to the UI thread before touching the UI, while onCancel calls
     * toastShortOnUi and hideLoading directly.
     */
    override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
        runOnUiThread(Runnable {
            toastShortOnUi("授权失败，请稍后重试 $p2")
            hideLoading()
        })
    }

    override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any>?) {
        runOnUiThread(Runnable {
            hideLoading()
            // Only results from the WeChat platform are acted on. openid is force-unwrapped inside
            // the try, so a missing openid ends in the failure toast instead of opening
            // BindWxpayActivity. A missing nickname is sent as an empty string. Request code 2
            // routes the bind result to onActivityResult.
            if (p0?.db?.platformNname == Wechat.NAME) {
                val openid = p0?.db?.get("openid")
                val nickname = p0?.db?.get("nickname")

                try {
                    startActivityForResult<BindWxpayActivity>(2, "openid" to openid!!, "nickname" to (nickname
                            ?: ""))

                } catch (e: Exception) {
                    toastShortOnUi("授权失败，请重试")
                }

            }
        })
    }

}
