/*
 * Holds the card-binding form state and submits it. getCode passes the current mobile to a lazily
 * built GetCode that shares countDownTime. commit validates the name and, for type 1, the account.
 * It then flattens the request into a sorted map, adds a timestamp and an SN signature, and posts
 * add_card's response to respData while toggling loadAnimator.
 */
package com.dalretia.user.wallet.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.dalretia.base.base.BaseReq
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.model.User
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.RegexpUtil
import com.dalretia.user.account.code.GetCode
import com.dalretia.user.account.model.CountDownTime
import com.dalretia.user.api.WalletApi
import com.dalretia.user.wallet.model.BindCardReq

import java.util.TreeMap

class BindCardViewModel : BaseViewModel<WalletApi>() {

    val bindCardReq = MutableLiveData<BindCardReq>().apply {
        value = BindCardReq("", "", "", 0)
    }

    /**
     * mobile and countDownTime are declared below. lazy defers reading them until the first
     * getCode call, after construction.
     */
    private val getCode: GetCode by lazy {
        GetCode(lifecycleObserver, mobile.value!!, api, countDownTime)
    }

    val countDownTime = MutableLiveData<CountDownTime>().apply {
        value = CountDownTime("获取验证码", true)
    }
    val mobile = MutableLiveData<String>().apply {
        value = User.mobile
    }

    val buttonEnable = MutableLiveData<Boolean>().apply {
        value = false
    }

    val respData  = MutableLiveData<BaseResp<Any>>()


    /**
     * 获取验证码
     */
    fun getCode(context: Context, type: Int = 23) {
        // Resets the number on each call because the lazy instance keeps the mobile it was built
        // with.
        getCode.setMobile(mobile.value!!)
        getCode.getCode(context, type)
    }

    /**
     * 提交绑定
     */
    fun commit(type:Int) {
        // The type is set first because the account check reads it.
        bindCardReq.value!!.type = type

            if (!RegexpUtil.isHanZiLegal(bindCardReq.value!!.name)) {
                //姓名非法
                toastShortOnUi("请输入真实姓名")

            } else if ((bindCardReq.value!!.type == 1) && (!RegexpUtil.isPhoneLegal(bindCardReq.value!!.card) && (!RegexpUtil.isEmail(
                    bindCardReq.value!!.card)))
            ) {
                //账号输入无效
                toastShortOnUi("请输入正确的支付宝账号")

            } else {
                loadAnimator.postValue(true)
                val walletApi = api!!
                val req: BaseReq = bindCardReq.value!!
                //把请求字段整理为有序参数表并签名
                val map = TreeMap<String, Any>()
                // Every non-null field declared on the runtime class goes into a TreeMap, so keys
                // are sorted for signing. Inherited fields are not included.
                for (field in req.javaClass.declaredFields) {
                    field.isAccessible = true
                    val name = field.name
                    // timestamp and SN are skipped here and set below.
                    if (name != "serialVersionUID" && name != "\$change" && name != "timestamp" && name != "SN") {
                        val fieldValue = field.get(req)
                        if (fieldValue != null) {
                            if (fieldValue is String) {
                                // Strings are trimmed, so " Abc " is sent as "Abc".
                                map[name] = fieldValue.trim()
                            } else {
                                map[name] = fieldValue
                            }
                        }
                    }
                }
                // The timestamp enters the map before signing, so snEncode covers it.
                req.timestamp = DateUtils.getCurTime()
                map["timestamp"] = req.timestamp!!
                // SN is added last, so it is not part of its own input.
                map["SN"] = EncodeUtils.snEncode(map)
                // When the response arrives, the animation stops and the response is handed to
                // respData for the view.
                walletApi.add_card(map).observe(lifecycleObserver!!, Observer {
                    loadAnimator.postValue(false)
                    respData.postValue(it as BaseResp<Any>)
                })

            }


    }

}
