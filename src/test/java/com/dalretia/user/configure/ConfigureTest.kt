/*
 * Tests the configuration screens for interests and free time against the stub server, with a user
 * logged in by setUp before each test and screens closed after. Lists fill only after the server
 * answers, so the helpers wait for rows to be bound before reading them. tags flattens each
 * group's tag views into one list in adapter order, fetched afresh on every call. Assertions check
 * toasts, check states and the user record the server saved.
 */
package com.dalretia.user.configure

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.base.widget.tagcloud.TagCloudLayout
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.testing.Screens
import com.google.gson.Gson
import com.dalretia.testing.TestServer
import com.dalretia.testing.waitUntil
import com.dalretia.user.R
import com.dalretia.testing.awaitToast
import com.dalretia.testing.Screens.next
import com.dalretia.testing.Screens.start
import com.dalretia.testing.tap
import com.dalretia.user.configure.view.FreeTimeActivity
import com.dalretia.user.configure.model.IntentionListResp
import com.dalretia.user.configure.view.InterestActivity
import com.dalretia.user.configure.view.PersonalConfigureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigureTest {
    @After
    fun closeScreens() = Screens.closeAll()


    @Before
    fun setUp() {
        TestServer.start()
        TestServer.login("13900000001", "a123456")
    }

    /**
     * The CheckBox inside a tag view; its text is the interest name matched by the tests.
     */
    private val View.box get() = findViewById<CheckBox>(R.id.mCbText)

    private fun RecyclerView.row(position: Int): View {
        waitUntil(message = "row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The interest tags of all groups, in order. */
    private fun tags(list: RecyclerView): List<View> {
        // Waits for at least one group before reading; later groups are read through row, which
        // waits for each.
        waitUntil(message = "the interest list") { (list.adapter?.itemCount ?: 0) > 0 }
        return (0 until list.adapter!!.itemCount).flatMap { i ->
            val cloud = list.row(i).findViewById<TagCloudLayout>(R.id.mChildRecyclerView)
            (0 until cloud.childCount).map { cloud.getChildAt(it) }
        }
    }

    /** Up to three interests; a fourth is refused with a message. */
    @Test
    fun picksUpToThreeInterests() {
        val hub = start(PersonalConfigureActivity::class.java)
        hub.tap(R.id.mTvConfigureJob)
        val screen = next(InterestActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.mRecyclerView)
        val names = listOf("服务员", "促销员", "家教")
        // tags is called again for each name, so every click acts on the views bound at that
        // moment.
        names.forEach { name -> tags(list).first { it.box.text == name }.performClick() }
        tags(list).first { it.box.text == "派单员" }.performClick()
        awaitToast("职位最多选择三个")
        // Only the first three stay checked, in layout order; the fourth click changed nothing.
        assertEquals(names, tags(list).filter { it.box.isChecked }.map { it.box.text.toString() })
        screen.tap(R.id.mTvCommit)
        awaitToast("兴趣职位修改成功")
        waitUntil(message = "saved") { screen.isFinishing }
        // Compares the JSON text of the saved array, so both order and format count.
        assertEquals("[11,21,31]", TestServer.user("13900000001")!!.get("intentions").toString())
    }

    /** A group that comes with "children": null shows with no tags beside the others. */
    @Test
    fun aGroupWithNoChildrenShowsNoTags() {
        val screen = start(InterestActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Waits for the first answer, so listResp holds data before it is read below.
        tags(list)
        val groups = screen.viewModel.listResp.value!!.data!! +
            Gson().fromJson("{\"cid\": 9, \"category_name\": \"其他\", \"children\": null}", IntentionListResp::class.java)
        // Posting to the view model's LiveData stands for a server answer without a request; the
        // adapter rebinds from it.
        screen.viewModel.listResp.postValue(BaseResp("0", "", groups))
        waitUntil(message = "the new group") { list.adapter!!.itemCount == groups.size }
        // Scrolling binds the last row, which row needs in order to find its holder.
        list.scrollToPosition(groups.size - 1)
        assertEquals(0, list.row(groups.size - 1).findViewById<TagCloudLayout>(R.id.mChildRecyclerView).childCount)
    }

    /** Custom free time: at least one day, then the days are saved. */
    @Test
    fun setsFreeTime() {
        val hub = start(PersonalConfigureActivity::class.java)
        hub.tap(R.id.mTvConfigureTime)
        val screen = next(FreeTimeActivity::class.java)
        val kinds = screen.findViewById<RecyclerView>(R.id.mWorkTimeRecyclerView)
        // Tapping the first kind makes the days list show, with seven rows.
        kinds.row(0).performClick()
        val days = screen.findViewById<RecyclerView>(R.id.mMyTimeRecyclerView)
        waitUntil(message = "the custom days") { days.visibility == View.VISIBLE && (days.adapter?.itemCount ?: 0) == 7 }
        // Saving with no day chosen is refused.
        screen.tap(R.id.mHeadBarViewRightClickView)
        awaitToast("周一到周日至少选择一个时间")
        days.row(0).performClick()
        // Positions 0 and 2 are saved as day numbers 1 and 3, giving "1,3" below.
        days.row(2).performClick()
        screen.tap(R.id.mHeadBarViewRightClickView)
        awaitToast("空闲时间已修改")
        val user = TestServer.user("13900000001")!!
        // free_category 1 matches the kind chosen by tapping its first row.
        assertEquals(1, user.get("free_category").asInt)
        assertEquals("1,3", user.get("free_info").asString)
        // The untapped second day stays unselected after saving.
        assertFalse((days.row(1) as ViewGroup).getChildAt(0).isSelected)
    }
}
