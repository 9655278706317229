/*
 * Checks how TagAdapter fills its slots when built with limit 4. The helper loads a given number
 * of tags, inflates every row the adapter reports and reads back each tag's text, so four tags can
 * be compared against five.
 */
package com.dalretia.base.job

import android.widget.FrameLayout
import android.widget.TextView
import com.dalretia.base.R
import com.dalretia.base.base.BaseApplication
import com.dalretia.testing.finishBackgroundWork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tags of a job list row, which shows at most four (limit 4, as the job list builds it). */
@RunWith(RobolectricTestRunner::class)
class TagAdapterTest {

    @After
    fun finishStartUp() = finishBackgroundWork()

    private fun shown(count: Int): List<String> {
        val adapter = TagAdapter(BaseApplication.app, type = 0, limit = 4)
        adapter.clearAndAddAll((1..count).map { TagInfo(null, "$it", "标签$it") })
        val parent = FrameLayout(BaseApplication.app)
        return (0 until adapter.count).map { adapter.getView(it, null, parent).findViewById<TextView>(R.id.tv_tag).text.toString() }
    }

    @Test
    fun theLastSlotShowsAnEllipsisOnlyWhenTagsAreHidden() {
        assertEquals(listOf("标签1", "标签2", "标签3", "标签4"), shown(4))
        // With five tags the list still has four rows, because it is built from adapter.count. The
        // fourth slot shows the ellipsis instead of 标签4.
        assertEquals(listOf("标签1", "标签2", "标签3", "..."), shown(5))
    }
}
