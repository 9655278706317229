/*
 * Saves the fields of a login or profile response to shared preferences, then brings the push, IM,
 * routing and message count state into line with that user. After a login, the response's user_id
 * becomes the push alias, its company ids become push tags, and the IM account logs in. The screen
 * is then chosen from is_new and intention_num, and true is posted on the "login_success" event. A
 * profile refresh only writes preferences. logout undoes the session state and posts false on the
 * same event.
 */
package com.dalretia.user.account

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.manage.ImLoginManager
import com.dalretia.base.manage.message.MessagePool
import com.dalretia.base.model.User
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.message.MyJPushManager
import com.dalretia.user.account.model.LoginResp
import com.dalretia.user.personal.model.PersonalInfoResp

import org.jetbrains.anko.runOnUiThread

class LoginSuccess {
    fun success(it: LoginResp) {
        LogUtils.d("login success... $it")
        // commit writes the values synchronously, so they are stored before the push, IM, routing
        // and unread count steps below run.
        SPUtils.edit.putString("cash", it.cash)
            .putString("face", it.face)
            .putInt("has_pass", it.has_pass)
            .putString("invate_code", it.invate_code)
            .putInt("is_new", it.is_new)
            .putString("mobile", it.mobile)
            .putString("nickName", it.name)
            .putString("qq_openid", it.qq_openid)
            .putString("rating", it.rating)
            .putString("score", it.score)
            .putInt("sex", it.sex)
            .putString("token", it.token)
            .putInt("unread", it.unread)
            .putString("user_id", it.user_id)
            .putInt("user_role", it.user_role)
            .putString("wx_openid", it.wx_openid)
            .putString("wechat", it.wechat)
            .putInt("wx_message_enable", it.wx_message_enable)
            .putInt("has_quick", it.has_quick)
            .commit()
        MyJPushManager.setTagAlias(it.user_id)
        ImLoginManager.getInstance().login(it.im_pass?.username, it.im_pass?.im_pass)
        // Each company id becomes a tag with a "company_" prefix, so ids [3, 7] give the tags
        // company_3 and company_7. No tags are set when company_ids is null.
        it.company_ids?.apply {
            val s = mutableSetOf<String>()
            forEach {
                s.add("company_$it")
            }
            MyJPushManager.setTags(s)
        }
        // New users always go to the interest setup screen. Existing users go there only when
        // intention_num is null or 0, so a value of 2, for example, leaves navigation alone.
        if (it.is_new == 1) {
            //代表 新用户 引导
            ARouter.getInstance().build("/usercenter/configureInterest").navigation()
        } else {
            //老用户是否选择过意向
            if (it.intention_num != null) {
                if (it.intention_num == 0) {
                    ARouter.getInstance().build("/usercenter/configureInterest").navigation()
                }
            } else {
                ARouter.getInstance().build("/usercenter/configureInterest").navigation()
            }
        }
        // This is posted after any navigation has been started, so listeners see the login as
        // finished.
        LiveEventBus.get().with("login_success").post(true)
        MessagePool.getInstance().updateSystemMsg(User.unread)
    }

    /**
     * Profile refresh: nullable counts default to 0, percent to "0%", the apply counts to "0" and
     * wechat to "". The token, push alias, IM login and navigation are left untouched here.
     */
    fun success(it: PersonalInfoResp) {
        LogUtils.d("get user info success... $it")
        SPUtils.edit.putString("cash", it.cash)
            .putString("face", it.face)
            .putInt("has_pass", it.has_pass ?: 0)
            .putString("invate_code", it.invate_code)
            .putInt("is_new", it.is_new ?: 0)
            .putString("mobile", it.mobile)
            .putString("nickName", it.name)
            .putString("qq_openid", it.qq_openid)
            .putString("rating", it.rating)
            .putString("score", it.score)
            .putInt("sex", it.sex ?: 0)
            .putInt("unread", it.unread ?: 0)
            .putString("user_id", it.user_id)
            .putInt("user_role", it.user_role ?: 0)
            .putString("wx_openid", it.wx_openid)
            .putString("percent", it.percent ?: "0%")
            .putString("apply", it.apply?.apply ?: "0")
            .putString("affirm", it.apply?.affirm ?: "0")
            .putString("hire", it.apply?.hire ?: "0")
            .putString("app", it.apply?.app ?: "0")
            .putInt("is_sign", it.is_sign ?: 0)
            .putInt("card_count", it.card_count ?: 0)
            .putString("wechat",it.wechat ?: "")
            .putInt("wx_message_enable", it.wx_message_enable)
            .commit()
        MessagePool.getInstance().updateSystemMsg(User.unread)
    }

    /**
     * 注销
     */
    fun logout() {
        // The user is cleared first, so the unread count read on the UI thread reflects the
        // logged-out state.
        User.clearUser()
        ImLoginManager.getInstance().logout()
        LiveEventBus.get().with("login_success").post(false)
        // The message count update and the removal of the push alias and tags run on the main
        // thread, after the logout event has already been posted.
        BaseApplication.app.runOnUiThread {
            MessagePool.getInstance().updateSystemMsg(User.unread)
            MyJPushManager.deleteTagAlias()
        }
    }
}
