/*
 * Checks under Robolectric that a UserAction posted through UserActionManager ends up as one
 * statistics record on the local TestServer. The test starts the server, logs a user in, opens a
 * screen, starts UserBehaviorServer and creates it from the intent Robolectric recorded. It then
 * posts a single click and waits for the record. Screens.closeAll runs after the test, so no
 * screen carries over into the next test.
 */
package com.dalretia.base.behavior

import android.app.Activity
import android.content.Intent
import com.dalretia.base.behavior.event.UserActionManager
import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.app
import com.dalretia.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserBehaviorServerTest {

    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * With the reporting service started (as the splash screen starts it), a user action posted by
     * a screen reaches statistics_data with the page, the action and the user.
     */
    @Test
    fun postedActionIsReportedToStatistics() {
        TestServer.start()
        TestServer.login("13900000003")
        Screens.start(Activity::class.java)
        app.startService(Intent(app, UserBehaviorServer::class.java))
        // Robolectric does not run a started service by itself. buildService with
        // nextStartedService and create() is what runs onCreate for the intent startService just
        // recorded.
        Robolectric.buildService(UserBehaviorServer::class.java, shadowOf(app).nextStartedService).create()

        UserActionManager.getInstance().post(UserAction(UserAction.Action.CLICK, 26))

        // Reporting happens asynchronously, so the test polls the server's records instead of
        // reading them right after post.
        waitUntil(message = "the report") { TestServer.records("statistics").isNotEmpty() }
        // single() fails if zero or several records were stored, so exactly one report per posted
        // action is enforced.
        val report = TestServer.records("statistics").single()
        assertEquals("26", report.get("page_id").asString)
        assertEquals("click", report.get("action").asString)
        // Only CLICK and page 26 were posted. The name, the page_stage and the user id are added
        // on the way to the server.
        assertEquals("确认投递（按钮）", report.get("name").asString)
        assertEquals("1", report.get("page_stage").asString)
        assertEquals(TestServer.userId("13900000003"), report.get("user_id").asString)
    }
}
