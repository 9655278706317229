/*
 * Drives the account screens end to end against the stub backend, as a user would: each test
 * starts a screen, types and taps, then waits for a toast, for the screen to finish or for the
 * next screen to start. It then checks both what the app stored in SPUtils and the server's live
 * user record. setUp reseeds the server and clears the stored login before each test. closeAll
 * after each test destroys the screens and waits for background work, so no test sees another's
 * state. Logged-in screens are opened through ARouter after TestServer.login and picked up with
 * next. WeChat and QQ sign-ins install the client package first; clientSignsIn then answers the
 * authorize request by broadcast.
 */
package com.dalretia.user.account

import com.dalretia.base.utils.SPUtils
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.settle
import com.dalretia.testing.waitUntil
import com.dalretia.user.R
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.widget.InputBoxLayout
import com.dalretia.testing.awaitToast
import com.dalretia.user.UserScreens.clientSignsIn
import com.dalretia.user.UserScreens.codesSentThisHour
import com.dalretia.testing.confirmDialog
import com.dalretia.testing.dialogWith
import com.dalretia.testing.enabled
import com.dalretia.testing.installClient
import com.dalretia.testing.toast
import com.dalretia.user.account.view.BindThirdAccountActivity
import com.dalretia.user.account.view.ChangeMobileActivity
import com.dalretia.user.account.view.ForgotPasswordActivity
import com.dalretia.user.account.view.RegisterActivity
import com.dalretia.user.account.view.SetPasswordActivity
import com.dalretia.user.account.view.ThirdAccountBindingActivity
import com.dalretia.user.account.view.UpdatePasswordActivity
import com.dalretia.user.configure.view.InterestActivity
import org.robolectric.Shadows.shadowOf
import com.dalretia.testing.Screens.next
import com.dalretia.testing.Screens.start
import com.dalretia.testing.tap
import com.dalretia.testing.text
import com.dalretia.testing.type
import com.dalretia.user.account.view.LoginActivity
import com.dalretia.user.account.view.MobileLoginActivity
import com.dalretia.stubserver.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Runs after every test; without it, screens from this test would stay alive and keep
     * observing app-wide events in the next one.
     */
    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * Always the one shared server of the JVM; setUp assigns it before each test.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // The reset also drops users created by earlier tests, so each test creates or logs in its
        // own user after this line.
        server = TestServer.start()
    }

    /** From the login screen to code login: the code comes by SMS, the countdown runs, the user is in. */
    @Test
    fun logsInWithAnSmsCode() {
        // The server must know the phone before a code login; otherwise there is no account to log
        // into.
        server.createUser("13900000001", "a123456")
        val login = start(LoginActivity::class.java)
        // The tap must start MobileLoginActivity; next fails if the app started any other screen.
        login.tap(R.id.mTvLoginByCode)
        val screen = next(MobileLoginActivity::class.java)
        screen.type(R.id.mSetAccount, "13900000001")
        screen.tap(R.id.mTvGetCode)
        awaitToast("验证码发送成功！")
        // The countdown label appears only after the request succeeded; waitUntil keeps running
        // the main looper until the label changes.
        waitUntil(message = "the countdown") { screen.text(R.id.mTvGetCode).startsWith("剩余") }
        // The code is made up by the server, so the test reads the last one sent to this phone
        // instead of knowing it.
        screen.type(R.id.mSetCode, server.lastSmsCode("13900000001"))
        screen.tap(R.id.mBtnLogin)
        waitUntil(message = "login") { screen.isFinishing }
        assertTrue(SPUtils.getString("token").isNotEmpty())
        // Code login is checked to store the phone under "account", while the password login test
        // checks "mobile".
        assertEquals("13900000001", SPUtils.getString("account"))
    }

    /** A phone number that is not one: no code is asked for. */
    @Test
    fun malformedPhoneGetsNoCode() {
        val screen = start(MobileLoginActivity::class.java)
        // Seven digits, so the app's own phone check refuses it before any request.
        screen.type(R.id.mSetAccount, "1390000")
        screen.tap(R.id.mTvGetCode)
        awaitToast("请输入正确的手机号")
        // awaitToast returns as soon as the toast shows; the 300 ms settle gives a wrongly sent
        // request time to reach the server before the null check.
        settle()
        assertNull(server.lastSmsCode("1390000"))
        // The unchanged label shows that no countdown started.
        assertEquals("获取验证码", screen.text(R.id.mTvGetCode))
    }

    /** After five codes in an hour the server asks for the image code; typing it sends the SMS. */
    @Test
    fun asksForTheImageCodeWhenTheServerWantsIt() {
        server.createUser("13900000001", "a123456")
        // Sets five send times of "now" in the server's per-phone record, so, as the doc comment
        // says, the next request needs the image code.
        codesSentThisHour("13900000001", 5)
        val screen = start(ForgotPasswordActivity::class.java)
        screen.type(R.id.mSetAccount, "13900000001")
        screen.tap(R.id.mTvGetCode)
        // Waits for a shown dialog that holds the image view, so another dialog cannot be picked
        // by mistake.
        val dialog = dialogWith(R.id.mIvCode)
        assertNotNull(dialog.findViewById<ImageView>(R.id.mIvCode).drawable)
        assertNull(server.lastSmsCode("13900000001"))
        // The InputBoxLayout's first child is its EditText. The test taps nothing afterwards, so
        // the SMS request follows from typing the server's last captcha alone.
        dialog.findViewById<InputBoxLayout>(R.id.mEtCode).getChildAt(0).let { (it as EditText).setText(server.lastCaptcha()) }
        awaitToast("验证码发送成功！")
        assertNotNull(server.lastSmsCode("13900000001"))
        // A successful send dismisses the image code dialog.
        assertFalse(dialog.isShowing)
    }

    /** Phone and password; an empty password leaves the button off. */
    @Test
    fun logsInWithPassword() {
        server.createUser("13900000001", "a123456")
        val screen = start(LoginActivity::class.java)
        screen.type(R.id.mSetAccount, "13900000001")
        // enabled settles 50 ms first, so the button reflects the bound state; a phone alone
        // leaves it off.
        assertFalse(screen.enabled(R.id.mBtnLogin))
        screen.type(R.id.mSetPassword, "a123456")
        assertTrue(screen.enabled(R.id.mBtnLogin))
        screen.tap(R.id.mBtnLogin)
        waitUntil(message = "login") { screen.isFinishing }
        assertEquals("13900000001", SPUtils.getString("mobile"))
        // has_pass is 1 after a password login.
        assertEquals(1, SPUtils.getInt("has_pass"))
        assertTrue(SPUtils.getString("token").isNotEmpty())
    }

    /** A wrong password is refused with the server's message and the screen stays. */
    @Test
    fun wrongPasswordIsRefused() {
        server.createUser("13900000001", "a123456")
        val screen = start(LoginActivity::class.java)
        screen.type(R.id.mSetAccount, "13900000001")
        screen.type(R.id.mSetPassword, "b123456")
        screen.tap(R.id.mBtnLogin)
        awaitToast("账号或密码错误")
        assertFalse(screen.isFinishing)
        // No login is stored; the token key reads as an empty string.
        assertEquals("", SPUtils.getString("token"))
    }

    /** Register with a code: the new user is logged in and sent to pick interests. */
    @Test
    fun registers() {
        val login = start(LoginActivity::class.java)
        login.tap(R.id.mTvRegister)
        val screen = next(RegisterActivity::class.java)
        screen.type(R.id.mSetAccount, "13900000002")
        screen.tap(R.id.mTvGetCode)
        awaitToast("验证码发送成功！")
        screen.type(R.id.mSetCode, server.lastSmsCode("13900000002"))
        screen.tap(R.id.mBtnRegister)
        waitUntil(message = "registered") { screen.isFinishing }
        // The register screen hands RESULT_OK back to the login screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertNotNull(TestServer.user("13900000002"))
        assertEquals(SPUtils.getString("token").isNotEmpty(), true)
        // The call itself is the assertion: next fails unless the registered user is sent to
        // InterestActivity.
        next(InterestActivity::class.java)
    }

    /** Forgot password: the code is checked, then the new password is set and works. */
    @Test
    fun setsANewPasswordAfterForgettingIt() {
        server.createUser("13900000001", "a123456")
        val login = start(LoginActivity::class.java)
        login.tap(R.id.mTvForgot)
        val forgot = next(ForgotPasswordActivity::class.java)
        forgot.type(R.id.mSetAccount, "13900000001")
        forgot.tap(R.id.mTvGetCode)
        awaitToast("验证码发送成功！")
        forgot.type(R.id.mSetCode, server.lastSmsCode("13900000001"))
        // On the forgot-password screen, this button submits the code and leads to
        // SetPasswordActivity rather than logging in.
        forgot.tap(R.id.mBtnLogin)
        val set = next(SetPasswordActivity::class.java)
        set.type(R.id.mSetPass, "c123456")
        set.type(R.id.mSetConfirmation, "c123456")
        set.tap(R.id.mBtnCommit)
        waitUntil(message = "password set") { set.isFinishing }
        assertEquals("密码修改成功\n请重新登录", toast())
        // The server keeps the password as the MD5 of its text, so the expected value is computed
        // the same way.
        assertEquals(EncodeUtils.md5Encode("c123456"), TestServer.user("13900000001")!!.get("pass").asString)
    }

    /** A logged-in user changes the password (old one first); a new one of digits only leaves the button off. */
    @Test
    fun changesThePassword() {
        TestServer.login("13900000001", "a123456")
        // TestServer.login stores token, mobile and user_id but not has_pass, so it is set here to
        // open the screen in its change mode.
        SPUtils.putInt("has_pass", 1)
        ARouter.getInstance().build("/usercenter/updatePassword").navigation()
        val screen = next(UpdatePasswordActivity::class.java)
        assertEquals("修改密码", screen.text(com.dalretia.base.R.id.mHeadBarViewTitle))
        assertEquals("13900000001", screen.text(R.id.mTvOldPhone))
        screen.type(R.id.mSetOldPass, "a123456")
        screen.type(R.id.mSetPass, "123456")
        screen.type(R.id.mSetPassConfirmation, "123456")
        // A new password of digits only keeps the button disabled.
        assertFalse(screen.enabled(R.id.mBtnCommit))
        // setText replaces the earlier text, so the two fields now hold the valid pair.
        screen.type(R.id.mSetPass, "d123456")
        screen.type(R.id.mSetPassConfirmation, "d123456")
        screen.tap(R.id.mBtnCommit)
        waitUntil(message = "password changed") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(EncodeUtils.md5Encode("d123456"), TestServer.user("13900000001")!!.get("pass").asString)
    }

    /** A user without a password sets one: no old password is asked for. */
    @Test
    fun setsAPasswordWhenThereIsNone() {
        TestServer.login("13900000001", "a123456")
        // The record is live, so blanking "pass" changes what the server answers for this user
        // without any request.
        TestServer.user("13900000001")!!.addProperty("pass", "")
        ARouter.getInstance().build("/usercenter/updatePassword").navigation()
        val screen = next(UpdatePasswordActivity::class.java)
        assertEquals("设置密码", screen.text(com.dalretia.base.R.id.mHeadBarViewTitle))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.mSetOldPass).visibility)
        screen.type(R.id.mSetPass, "e123456")
        screen.type(R.id.mSetPassConfirmation, "e123456")
        screen.tap(R.id.mBtnCommit)
        awaitToast("密码设置成功")
        waitUntil(message = "password set") { screen.isFinishing }
        // Setting a password also records has_pass as 1 locally.
        assertEquals(1, SPUtils.getInt("has_pass"))
        assertEquals(EncodeUtils.md5Encode("e123456"), TestServer.user("13900000001")!!.get("pass").asString)
    }

    /** A new phone number, confirmed with the code sent to the old one. */
    @Test
    fun changesThePhoneNumber() {
        TestServer.login("13900000001", "a123456")
        ARouter.getInstance().build("/usercenter/changeMobile").navigation()
        val screen = next(ChangeMobileActivity::class.java)
        screen.tap(R.id.mTvGetCode)
        awaitToast("验证码发送成功！")
        screen.type(R.id.mSetAccount, "13900000009")
        screen.type(R.id.mSetCode, server.lastSmsCode("13900000001"))
        screen.tap(R.id.mBtnCommit)
        waitUntil(message = "changed") { screen.isFinishing }
        assertEquals("手机号更换成功", toast())
        assertEquals("13900000009", SPUtils.getString("mobile"))
        // The server now holds the user under the new number.
        assertNotNull(TestServer.user("13900000009"))
    }

    /** WeChat sign-in of an account the app does not know: a phone is attached, then WeChat alone logs in. */
    @Test
    fun logsInWithWechatAndAttachesAPhone() {
        // Without the WeChat package installed, the app does not start the authorize request that
        // clientSignsIn waits for.
        installClient("com.tencent.mm")
        val login = start(LoginActivity::class.java)
        login.tap(R.id.mLlLoginByWechat)
        // Consumes the authorize intent and broadcasts a completed result carrying these account
        // fields.
        clientSignsIn(Wechat.NAME, "unionid" to "wx-union-7", "openid" to "wx-open-7", "nickname" to "小李")
        // The unionid is unknown to the server, so the app asks for a phone to attach.
        val bind = next(ThirdAccountBindingActivity::class.java)
        bind.type(R.id.mSetAccount, "13900000003")
        bind.tap(R.id.mTvGetCode)
        awaitToast("验证码发送成功！")
        bind.type(R.id.mSetCode, server.lastSmsCode("13900000003"))
        bind.tap(R.id.mBtnBind)
        waitUntil(message = "bound") { bind.isFinishing }
        // The server stores the unionid, not the openid, in wx_openid.
        assertEquals("wx-union-7", TestServer.user("13900000003")!!.get("wx_openid").asString)
        assertEquals("wx-union-7", SPUtils.getString("wx_openid"))

        // Clears only the local login; the server keeps the binding made above.
        SPUtils.edit.clear().commit()
        val again = start(LoginActivity::class.java)
        again.tap(R.id.mLlLoginByWechat)
        clientSignsIn(Wechat.NAME, "unionid" to "wx-union-7", "openid" to "wx-open-7", "nickname" to "小李")
        // The same unionid is now known, so the login screen finishes directly without the binding
        // screen.
        waitUntil(message = "logged in") { again.isFinishing }
        // The stored phone is the one bound above.
        assertEquals("13900000003", SPUtils.getString("mobile"))
    }

    /** A logged-in user binds QQ, then unbinds it after confirming. */
    @Test
    fun bindsAndUnbindsQQ() {
        TestServer.login("13900000001", "a123456")
        installClient("com.tencent.mobileqq")
        ARouter.getInstance().build("/usercenter/bindThirdAccount").navigation()
        val screen = next(BindThirdAccountActivity::class.java)
        // The state label is found by position: the second child of the row's first child. A
        // change to that row's layout breaks this lookup.
        val qqState = (screen.findViewById<ViewGroup>(R.id.mTvBindQQ).getChildAt(0) as ViewGroup).getChildAt(1) as TextView
        assertEquals("未绑定", qqState.text.toString())
        screen.tap(R.id.mTvBindQQ)
        clientSignsIn(QQ.NAME, "unionid" to "qq-union-1", "openid" to "qq-open-1")
        awaitToast("QQ绑定成功")
        assertEquals("已绑定", qqState.text.toString())
        assertEquals("qq-union-1", TestServer.user("13900000001")!!.get("qq_openid").asString)
        // Tapping a bound row asks for confirmation first; confirmDialog taps the dialog's
        // right-hand button.
        screen.tap(R.id.mTvBindQQ)
        confirmDialog()
        awaitToast("QQ解绑成功")
        assertEquals("未绑定", qqState.text.toString())
        // After unbinding, qq_openid is still present but holds an empty string.
        assertEquals("", TestServer.user("13900000001")!!.get("qq_openid").asString)
    }
}
