/*
 * Exercises IManager's login, logout and forced logout against the IM service used in tests. It
 * watches the im_login_success bus for the true and false values the manager posts. A hand-made
 * LifecycleOwner keeps the bus observer active during each test and is destroyed afterwards, so
 * the bus drops that observer.
 */
package com.dalretia.imcenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseApplication
import com.dalretia.testing.Screens
import com.dalretia.testing.awaitToast
import com.dalretia.testing.message
import com.dalretia.testing.shownDialog
import com.dalretia.testing.waitUntil
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.ImService
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** IM login with the account of the app's im_register call, logout, and the forced logout. */
@RunWith(RobolectricTestRunner::class)
class IManagerTest {
    /**
     * Every im_login_success value, in arrival order. Tests compare the whole list, so an extra or
     * missing event fails them.
     */
    private val loginEvents = mutableListOf<Boolean>()
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle() = registry
    }

    @Before
    fun listen() {
        // The owner is set to RESUMED before observing, since the bus holds delivery back from
        // owners that are not at least STARTED.
        owner.registry.currentState = Lifecycle.State.RESUMED
        LiveEventBus.get().with("im_login_success", Boolean::class.java).observe(owner, Observer { loginEvents.add(it) })
    }

    @After
    fun stop() {
        owner.registry.currentState = Lifecycle.State.DESTROYED
        Screens.closeAll()
    }

    @Test
    fun logsInWithTheImRegisterAccountAndLogsOut() {
        startLoggedIn()
        val id = imLogin()

        // The list must be exactly [true]: one success with no failure before it.
        waitUntil(message = "login event") { loginEvents == listOf(true) }
        assertTrue(IManager.isLoggedIn())
        assertEquals(id, EMClient.getInstance().currentUser)

        IManager.getInstance(BaseApplication.app).logout()
        // Logout posts false on the same bus, so the list grows to [true, false].
        waitUntil(message = "logout event") { loginEvents == listOf(true, false) }
        assertFalse(IManager.isLoggedIn())
    }

    @Test
    fun aWrongPasswordIsRefused() {
        startLoggedIn()
        val (id, _) = imRegister()

        // The id is a real one from im_register and only the password is wrong, so the login fails
        // on the credentials alone.
        IManager.getInstance(BaseApplication.app).login(id, "not-the-password")

        waitUntil(message = "failed login event") { loginEvents == listOf(false) }
        awaitToast("登录聊天服务器失败")
        assertFalse(IManager.isLoggedIn())
    }

    @Test
    fun aLoginOnAnotherDeviceLogsOutAndAsksToLogInAgain() {
        startLoggedIn()
        val id = imLogin()
        openChat()
        // The chat opens by sending its consult tip; a send still on its way when the session ends
        // fails as "not logged in", and the chat's answer to that is a logout of its own.
        waitUntil(message = "consult tip") { ImService.received(COMPANY_IM).isNotEmpty() }

        // The service ends this id's session as if it had logged in on another device. The manager
        // is expected to drop its login and show the dialog asking to log in again.
        ImService.loginElsewhere(id)

        waitUntil(message = "forced logout") { !IManager.isLoggedIn() }
        assertEquals("登录失效，请重新登录", shownDialog().message())
    }
}
