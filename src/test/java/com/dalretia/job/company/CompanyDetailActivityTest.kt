package com.dalretia.job.company

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dalretia.base.R as BaseR
import com.dalretia.base.base.RouterPath
import com.dalretia.job.MyJobsTesting
import com.dalretia.job.MyJobsTesting.latestDialog
import com.dalretia.job.R
import com.dalretia.job.api.CollectListReq
import com.dalretia.testing.TestServer
import com.dalretia.testing.settle
import com.dalretia.testing.waitUntil
import cn.jpush.android.api.JPushInterface
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Company detail (/job/company/detail): the company with its open jobs; collecting and
 * uncollecting it, which also follows and unfollows its push tag.
 */
@RunWith(RobolectricTestRunner::class)
class CompanyDetailActivityTest {

    private lateinit var token: String

    @Before
    fun setUp() {
        TestServer.start()
        token = MyJobsTesting.loginStudent()
        // the app registers with the push service at start
        JPushInterface.init(RuntimeEnvironment.getApplication())
    }

    /** The push tags this device follows (the push stand-in's device state). */
    private fun pushTags() = RuntimeEnvironment.getApplication().getSharedPreferences("jpush_device", Context.MODE_PRIVATE)
        .getStringSet("tags", emptySet())!!

    private fun collected() = MyJobsTesting.call { it.getMyCollectList(CollectListReq(token, 2).toMap()) }
        .data!!.data.map { it.company_id }

    @Test
    fun theCompanyIsShownCollectedAndUncollected() {
        val detail = Robolectric.buildActivity(CompanyDetailActivity::class.java,
            MyJobsTesting.route(RouterPath.Job.PATH_COMPANY_DETAIL, "companyId" to 101)).setup().get()
        waitUntil(message = "the company") { detail.findViewById<TextView>(R.id.companyName).text == "青禾餐饮管理有限公司" }
        waitUntil(message = "its jobs") { detail.findViewById<RecyclerView>(R.id.inMoveRecyclerView).adapter!!.itemCount == 3 }
        val collect = detail.findViewById<TextView>(R.id.collectOp)
        assertEquals("收藏", collect.text.toString())

        collect.performClick()
        waitUntil(message = "collected") { collect.text == "取消收藏" }
        assertEquals(listOf(101), collected())
        assertEquals(setOf("company_101"), pushTags())

        settle(600) // a second tap within 500 ms of the first is dropped, as for a double tap
        collect.performClick()
        waitUntil(message = "the confirmation") { latestDialog() != null }
        latestDialog()!!.findViewById<View>(BaseR.id.mEasyDialogLeft).performClick()
        waitUntil(message = "uncollected") { collect.text == "收藏" }
        assertEquals(emptyList<Int>(), collected())
        assertEquals(emptySet<String>(), pushTags())
    }
}
