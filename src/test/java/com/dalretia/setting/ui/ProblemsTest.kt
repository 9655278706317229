/*
 * Goes through the help pages in order: all categories, one category's problems, then one problem,
 * which is read and rated. Each screen is started on its own by Screens.start, using the intent
 * that the tap on the screen before it produced, so only that intent's extras link the steps. The
 * rating is accepted once: after the first answer both buttons stop being clickable, and the
 * server keeps a single record.
 */
package com.dalretia.setting.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.setting.R
import com.dalretia.testing.TestServer
import com.dalretia.testing.awaitToast
import com.dalretia.testing.settle
import com.dalretia.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import com.dalretia.testing.Screens
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.dalretia.setting.touchTap

/**
 * Help centre → all problems → one category's problems → a problem, read and rated.
 */
@RunWith(RobolectricTestRunner::class)
class ProblemsTest {

    @After
    fun closeScreens() = Screens.closeAll()

    @Before
    fun setUp() {
        TestServer.start()
    }

    /**
     * Reads the first child of each laid-out row as its TextView, so only rows that have views are
     * listed, in screen order.
     */
    private fun texts(list: RecyclerView) = (0 until list.childCount).map {
        ((list.getChildAt(it) as android.view.ViewGroup).getChildAt(0) as TextView).text.toString()
    }

    /**
     * Taps the row at this adapter position and returns the next intent that the list's activity
     * started.
     */
    private fun tap(list: RecyclerView, position: Int): Intent {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return shadowOf(list.context as android.app.Activity).nextStartedActivity
    }

    @Test
    fun aCategoryListsItsProblemsAndAProblemIsReadAndRatedOnce() {
        TestServer.login()
        val all = Screens.start(AllProblemActivity::class.java)
        val categories = all.findViewById<RecyclerView>(R.id.mAllProblemRv)
        // The three categories come from the server, so the test waits for three rows.
        waitUntil(message = "the categories") { categories.childCount == 3 }
        assertEquals(listOf("账号问题", "报名与录用", "工资与提现"), texts(categories))

        val toType = tap(categories, 1)
        // The second category carries typeId 2, which the next screen reads to load its problems.
        assertEquals(2, toType.getIntExtra("typeId", 0))
        // The captured intent starts the category screen directly, rather than through the first
        // screen.
        val type = Screens.start(TypeProblemActivity::class.java, toType)
        val problems = type.findViewById<RecyclerView>(R.id.mAllProblemRv)
        waitUntil(message = "the category's problems") { problems.childCount == 3 }
        assertEquals(listOf("报名后多久会被录用？", "如何取消报名？", "如何识别虚假兼职？"), texts(problems))

        val toDetail = tap(problems, 1)
        val detail = Screens.start(ProblemDetailActivity::class.java, toDetail)
        val content = detail.findViewById<TextView>(R.id.mDetailTv)
        waitUntil(message = "the answer") { content.text.isNotEmpty() }
        assertEquals("如何取消报名？", detail.findViewById<TextView>(R.id.mDetailTitleTv).text.toString())
        assertEquals("在我的兼职中打开报名详情，点击取消报名并选择原因。", content.text.toString())

        val useful = detail.findViewById<View>(R.id.mTrueTv)
        val useless = detail.findViewById<View>(R.id.mFalseTv)
        // touchTap is used for both answers so that the second tap, on a view that is no longer
        // clickable, is ignored the way a finger's tap would be.
        useful.touchTap()
        waitUntil(message = "the rating") { TestServer.records("praise").isNotEmpty() }
        awaitToast("反馈成功")
        assertTrue(useful.isSelected)
        // After one answer, neither button accepts clicks.
        assertFalse(useful.isClickable || useless.isClickable)
        useless.touchTap()
        settle()
        val praise = TestServer.records("praise")
        // The second tap sent nothing, so exactly one rating is stored.
        assertEquals(1, praise.size)
        // The rating is for help id 6, the problem opened above, and type 1 is the answer from the
        // useful button.
        assertEquals(6, praise[0].get("help_id").asInt)
        assertEquals(1, praise[0].get("type").asInt)
    }
}
