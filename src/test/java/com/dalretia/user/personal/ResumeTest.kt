/*
 * Robolectric tests of the resume screen and its two editors, against the local test server. Each
 * test logs in a fixture user, opens the resume by its router path and waits for server data to
 * appear before acting. Each edit is checked twice: in the server's stored user, and on the resume
 * screen, which must refresh after the editor closes. setUp starts the server and grants
 * storage-write permission before any screen opens. pickInList reaches the list inside the newest
 * dialog fragment of the education editor.
 */
package com.dalretia.user.personal

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.waitUntil
import com.dalretia.user.R
import com.dalretia.testing.allViews
import com.dalretia.testing.app
import com.dalretia.testing.awaitToast
import com.dalretia.testing.confirmDialog
import com.dalretia.testing.Screens.next
import com.dalretia.testing.nextStartedForResult
import com.dalretia.testing.picture
import com.dalretia.testing.tap
import com.dalretia.testing.text
import com.dalretia.testing.type
import com.dalretia.user.personal.view.BasicEditActivity
import com.dalretia.user.personal.view.EducationEditActivity
import com.dalretia.user.personal.view.ResumeInfoActivity
import com.dalretia.stubserver.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResumeTest {
    @After
    fun closeScreens() = Screens.closeAll()

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestServer.start()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Opens the screen by route, so the routing table is exercised too; next returns the
     * ResumeInfoActivity that the navigation started.
     */
    private fun openResume(): ResumeInfoActivity {
        ARouter.getInstance().build("/usercenter/userResumeInfo").navigation()
        return next(ResumeInfoActivity::class.java)
    }

    /** The resume shows the basics, the school and how complete it is. */
    @Test
    fun showsTheResume() {
        TestServer.login("13800000000", "abc123")
        val resume = openResume()
        // Waiting for the name first means the profile request has answered, so the field checks
        // below read server data and not the layout's initial text.
        waitUntil(message = "the resume") { resume.text(R.id.mTvName) == "李同学" }
        assertEquals("女", resume.text(R.id.mTvSex))
        assertEquals("2001-05-20", resume.text(R.id.mTvBirth))
        assertEquals("本科", resume.text(R.id.mTvDegree))
        assertEquals("示例大学", resume.text(R.id.mTvSchool))
        assertEquals("市场营销", resume.text(R.id.mTvProfession))
        assertTrue(resume.text(R.id.mTvMobile) == "13800000000")
    }

    /** A new photo and name: the photo is uploaded, the basics saved, the resume shows them. */
    @Test
    fun editsTheBasicsWithAPhoto() {
        TestServer.login("13900000001", "a123456")
        val resume = openResume()
        waitUntil(message = "the resume") { resume.text(R.id.mTvName) == "张同学" }
        resume.tap(R.id.mIvEditBasic)
        val edit = next(BasicEditActivity::class.java)
        edit.tap(R.id.mIvFace)
        // The face tap must request a result with ACTION_GET_CONTENT. The test then feeds back a
        // picture URI directly, as if the user had picked one.
        val request = nextStartedForResult("the picker")
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picture("me")))

        // A Latin name must be refused by the name rule that the toast states, and nothing is
        // saved. The same form then passes with a Chinese name.
        edit.type(R.id.mEtName, "Tom")
        edit.tap(R.id.mBtnCommit)
        awaitToast("姓名请输入2-10个字符的汉字")
        edit.type(R.id.mEtName, "王小明")
        edit.tap(R.id.mBtnCommit)
        awaitToast("信息已修改")
        waitUntil(message = "saved") { edit.isFinishing }
        val user = TestServer.user("13900000001")!!
        assertEquals("王小明", user.get("name").asString)
        // The stored face URL must lie under the test server's upload path, which shows that the
        // picture went through the upload before the basics were saved.
        assertTrue(user.get("face").asString.startsWith(server.url() + "upload/"))
        waitUntil(message = "the resume again") { resume.text(R.id.mTvName) == "王小明" }
    }

    /** Education: school from the picker, years from the wheels, the major typed. */
    @Test
    fun editsTheEducation() {
        TestServer.login("13900000001", "a123456")
        val resume = openResume()
        // This fixture user has no education yet, so the add entry is shown. Waiting for it also
        // waits for the resume to load.
        waitUntil(message = "no education yet") { resume.findViewById<View>(R.id.mClAddEducation).isShown }
        resume.tap(R.id.mClAddEducation)
        val edit = next(EducationEditActivity::class.java)
        // Committing the empty form must be refused with the choose-a-school toast before any
        // field is filled.
        edit.tap(R.id.mBtnCommit)
        awaitToast("请选择学校")

        edit.tap(R.id.mTvSchool)
        // Position 2 is the third row of the school list; the checks below expect it to be the
        // school with id 1003.
        pickInList(edit, 2)
        waitUntil(message = "the school") { edit.text(R.id.mTvSchool) == "城市理工大学" }
        edit.tap(R.id.mTvInTime)
        // Each wheel dialog is confirmed without being turned, so the saved values are the wheels'
        // starting positions: the current year for the start and 在读 for the end.
        confirmDialog()
        edit.tap(R.id.mTvOutTime)
        confirmDialog()
        edit.type(R.id.mTvProfession, "软件工程")
        edit.tap(R.id.mBtnCommit)
        awaitToast("教育经历已修改")
        val education = TestServer.user("13900000001")!!.getAsJsonObject("education")
        assertEquals(1003, education.get("school").asInt)
        // The year is computed at run time, so this check holds in any year.
        assertEquals(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR).toString(), education.get("begin").asString)
        assertEquals("在读", education.get("end").asString)
        assertEquals("软件工程", education.get("major").asString)
        waitUntil(message = "the resume again") { resume.text(R.id.mTvSchool) == "城市理工大学" }
    }

    /**
     * Polls until the newest DialogFragment's window holds a ListView with more than position
     * rows, then clicks that row. This covers both the dialog appearing late and its adapter
     * filling later. list is reassigned on every poll, so after the wait it is the ListView from
     * the check that passed.
     */
    private fun pickInList(activity: FragmentActivity, position: Int) {
        var list: ListView? = null
        waitUntil(message = "the school list") {
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog
            list = dialog?.window?.decorView?.let { allViews(it).filterIsInstance<ListView>().firstOrNull() }
            (list?.adapter?.count ?: 0) > position
        }
        list!!.performItemClick(null, position, position.toLong())
    }
}
