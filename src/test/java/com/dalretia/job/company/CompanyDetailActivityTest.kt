/*
 * Drives the company detail screen under Robolectric against the test server. It opens company 101
 * by route, waits for the company name and three jobs, then taps the collect button twice. After
 * each tap it checks three things: the button text, the server's collect list fetched through
 * JobTesting.call, and the push tags stored in the jpush_device preferences. setUp has a fixed
 * order: the server starts first, then the login whose token collected() reuses, then push init.
 */
package com.dalretia.job.company

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.dalretia.base.R as BaseR
import com.dalretia.base.base.RouterPath
import com.dalretia.job.JobTesting
import com.dalretia.job.R
import com.dalretia.job.api.CollectListReq
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.app
import com.dalretia.testing.tap
import com.dalretia.testing.tapInDialog
import com.dalretia.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Company detail (/job/company/detail): the company with its open jobs; collecting and
 * uncollecting it, which also follows and unfollows its push tag.
 */
@RunWith(RobolectricTestRunner::class)
class CompanyDetailActivityTest {

    /**
     * Set by loginStudent in setUp; collected() sends it, so the list queried belongs to the same
     * student the screen acts for.
     */
    private lateinit var token: String

    @Before
    fun setUp() {
        // The server must be up before loginStudent, which talks to it.
        TestServer.start()
        token = JobTesting.loginStudent()
        // the app registers with the push service at start
        JPushInterface.init(app)
    }

    @After
    fun closeScreens() = Screens.closeAll()

    /** The push tags this device follows (the push stand-in's device state). */
    private fun pushTags() = app.getSharedPreferences("jpush_device", Context.MODE_PRIVATE).getStringSet("tags", emptySet())!!

    /**
     * Asks the server directly rather than the screen, so the assertion checks what was stored;
     * ids come out in the order the returned list holds them.
     */
    private fun collected() = JobTesting.call { it.getMyCollectList(CollectListReq(token, 2).toMap()) }
        .data!!.data.map { it.company_id }

    @Test
    fun theCompanyIsShownCollectedAndUncollected() {
        val detail = Screens.start(CompanyDetailActivity::class.java, JobTesting.route(RouterPath.Job.PATH_COMPANY_DETAIL, "companyId" to 101))
        waitUntil(message = "the company") { detail.findViewById<TextView>(R.id.companyName).text == "青禾餐饮管理有限公司" }
        waitUntil(message = "its jobs") { detail.findViewById<RecyclerView>(R.id.inMoveRecyclerView).adapter!!.itemCount == 3 }
        val collect = detail.findViewById<TextView>(R.id.collectOp)
        assertEquals("收藏", collect.text.toString())

        // The first tap collects: the text flips to 取消收藏, the server list holds only 101, and the
        // only push tag is company_101.
        collect.tap()
        waitUntil(message = "collected") { collect.text == "取消收藏" }
        assertEquals(listOf(101), collected())
        assertEquals(setOf("company_101"), pushTags())

        collect.tap()
        // Uncollecting asks for confirmation first; without tapping the dialog's left button the
        // text would not return to 收藏.
        tapInDialog(BaseR.id.mEasyDialogLeft)
        waitUntil(message = "uncollected") { collect.text == "收藏" }
        assertEquals(emptyList<Int>(), collected())
        assertEquals(emptySet<String>(), pushTags())
    }
}
