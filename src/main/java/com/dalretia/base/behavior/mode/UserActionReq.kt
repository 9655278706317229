package com.dalretia.base.behavior.mode

import android.os.Build
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken
import com.dalretia.base.utils.NetWorkUtils
import com.dalretia.base.utils.SystemUtils

/**
 * Defaults are evaluated at each construction, so net_work reflects the activity current at that
 * moment and may be computed with a null context. Property names become query keys and SN input,
 * so renaming one changes the request.
 */
class UserActionReq(
        //页面id
        val page_id: Int?,
        //事件 vcopen进入 vcclose退出 click点击 pull下拉
        val action: String?,
        //页面名称
        val name: String?,
        //页面层级
        var page_stage: Int? = 0,
        //网络类型	String
        val net_work: String? = NetWorkUtils.getNetworkType(BaseApplication.app.getCurrentActivity()?.applicationContext),
        //机型	String
        val device_model: String? = Build.MODEL,
        //手机品牌	String
        val phone_type: String? = Build.BRAND,
        //系统版本	string
        val sys_version: String? = Build.VERSION.RELEASE,
        //设备id	String
        val device_id: String? = SystemUtils.getAndroidId(),
        //String	令牌ID
        val token: String? = getToken()


) : BaseReq() {

    override fun toString(): String {

        // the token is masked because this text is written to the log
        return "page_id:$page_id + action:$action + name:$name + page_stage:$page_stage + net_work:$net_work + device_model:$device_model + phone_type:$phone_type + sys_version:$sys_version + device_id:$device_id + token:${if (token == null) null else "***"}"
    }


}
