/*
 * One test starts MainActivity logged in, with two SPUtils flags set beforehand. It waits for the
 * IM client to log in, then has an HR account send two chat messages so the messages tab badge
 * counts them. It then switches to the messages tab and the Me tab. There it checks that the
 * settings and help rows start their activities.
 */
package com.dalretia.message

import android.view.View
import android.widget.TextView
import com.dalretia.base.utils.SPUtils
import com.dalretia.message.message.MessageFragment
import com.dalretia.peagang.R
import com.dalretia.peagang.ui.MainActivity
import com.dalretia.testing.Screens
import com.dalretia.setting.ui.HelpSettingActivity
import com.dalretia.setting.ui.SettingActivity
import com.dalretia.testing.TestServer
import com.dalretia.testing.nextStarted
import com.dalretia.testing.settle
import com.dalretia.testing.tap
import com.dalretia.testing.waitUntil
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.ImService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The setting and message screens as the main screen reaches them: the messages tab with the
 * tab's unread badge, and the Me tab's settings and help rows.
 */
@RunWith(RobolectricTestRunner::class)
class FromTheMainScreenTest {

    @After
    fun closeScreens() = Screens.closeAll()

    @Test
    fun theMessagesTabCountsUnreadChatsAndTheMeTabOpensSettingsAndHelp() {
        TestServer.start()
        TestServer.login()
        // These flags are stored before MainActivity starts, so they are already in place when it
        // opens.
        SPUtils.putBoolean("user_agreement", true)
        SPUtils.putBoolean("main_show_gesture", false)
        val main = Screens.start(MainActivity::class.java)
        // Messages need the current IM user as recipient, which only exists after the IM login.
        waitUntil(message = "the IM login") { EMClient.getInstance().isLoggedInBefore }
        val me = EMClient.getInstance().currentUser
        // The extras map gives each message a nickName and a job_id.
        ImService.sendText("hr101", me, "你好，在吗", mapOf("nickName" to "王经理", "job_id" to "1001"))
        ImService.sendText("hr101", me, "方便电话聊聊吗", mapOf("nickName" to "王经理", "job_id" to "1001"))
        val badge = main.findViewById<TextView>(R.id.mVMessageDot)
        // Two messages from one sender make the badge read 2.
        waitUntil(message = "the tab's badge") { badge.visibility == View.VISIBLE && badge.text == "2" }

        main.findViewById<View>(R.id.mClMessage).performClick()
        // Gives the tab switch time to finish before the fragment is checked.
        settle(600)
        val tab = main.supportFragmentManager.fragments.single { it is MessageFragment }
        // The MessageFragment exists and is shown, not hidden.
        assertFalse(tab.isHidden)

        main.findViewById<View>(R.id.mClUser).performClick()
        settle(600)
        for ((row, screen) in listOf(com.dalretia.user.R.id.mLlSet to SettingActivity::class.java,
                com.dalretia.user.R.id.mLlHelp to HelpSettingActivity::class.java)) {
            // nextStarted consumes the started intent, so each pass checks only the activity its
            // own row started.
            main.tap(row)
            assertEquals(screen.name, nextStarted(screen.simpleName).component!!.className)
        }
    }
}
