/*
 * Checks the whole feedback flow. A feedback type is chosen. A text that is too short keeps the
 * submit button off, and a tap on it sends nothing. Pictures are added through the system picker
 * up to a limit of nine. Submitting stores the type id, the text and all nine images on the test
 * server, shows a thank-you toast and closes the screen. pick() drives the picker: it taps the
 * grid's add tile, checks that a GET_CONTENT request was started, and answers it with a ClipData
 * of generated pictures.
 */
package com.dalretia.setting.ui

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.setting.R
import com.dalretia.setting.adapter.FbImageAdapter
import com.dalretia.testing.awaitToast
import com.dalretia.setting.touchTap
import com.dalretia.testing.TestServer
import com.dalretia.testing.app
import com.dalretia.testing.nextStartedForResult
import com.dalretia.testing.picture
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

@RunWith(RobolectricTestRunner::class)
class FeedBackActivityTest {

    @After
    fun closeScreens() = Screens.closeAll()

    @Before
    fun setUp() {
        TestServer.start()
        // pick() expects the tap on the add tile to start the picker at once, so the storage
        // permission is held before any screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Taps the grid's add tile and answers the picker with [count] small pictures. */
    private fun pick(activity: Activity, grid: RecyclerView, count: Int) {
        val adapter = grid.adapter as FbImageAdapter
        // The add tile is the adapter entry equal to the string "click". If that entry is missing,
        // indexOf gives -1, no view holder is found, and !! fails the test.
        grid.findViewHolderForAdapterPosition(adapter.data.indexOf("click"))!!.itemView.performClick()
        val request = nextStartedForResult("the picker")
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // The first picture creates the clip and the rest are added as items, so count pictures
        // arrive in one result; count must be at least 1.
        val clip = ClipData.newRawUri("", picture("pic0"))
        for (n in 1 until count) clip.addItem(ClipData.Item(picture("pic$n")))
        // The result is delivered as the answer to the picker request the screen itself made.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        settle()
    }

    @Test
    fun feedbackWithTypeTextAndImagesIsUploadedAndKept() {
        TestServer.login()
        val activity = Screens.start(FeedBackActivity::class.java)
        val types = activity.findViewById<RecyclerView>(R.id.mTypeRv)
        // The four type rows come from the server, so the test waits for them before choosing one.
        waitUntil(message = "the feedback types") { types.childCount == 4 }
        val submit = activity.findViewById<TextView>(R.id.mCommitFeedBackTv)
        val text = activity.findViewById<EditText>(R.id.mFeedAdviceEt)

        types.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        assertTrue((types.findViewHolderForAdapterPosition(1)!!.itemView as android.view.ViewGroup).getChildAt(0).isSelected)
        // nine characters are refused: the button stays off and a tap sends nothing
        text.setText("123456789")
        // The counter updates on setText alone: nine characters show as 9 of 200.
        assertEquals("9/200", activity.findViewById<TextView>(R.id.contentSize).text.toString())
        settle()
        assertFalse(submit.isEnabled)
        // touchTap is used because a disabled view takes no click from a touch, while performClick
        // would call the listener anyway.
        submit.touchTap()
        settle()
        // An empty record list shows that the refused tap sent no request.
        assertTrue(TestServer.records("feedback").isEmpty())
        text.setText("报名页面打不开，请尽快修复")
        settle()
        assertTrue(submit.isEnabled)

        // up to nine pictures: 2, then 8 more of which only 7 fit; the add tile goes at nine
        val grid = activity.findViewById<RecyclerView>(R.id.mFbImgRv)
        pick(activity, grid, 2)
        // Two pictures plus the add tile make 3 items.
        assertEquals(3, grid.adapter!!.itemCount)
        // With 2 already in the grid, only 7 of the 8 offered pictures fit, giving 9. The add tile
        // is dropped once the grid is full.
        pick(activity, grid, 8)
        val images = (grid.adapter as FbImageAdapter).data
        assertEquals(9, images.size)
        assertFalse(images.contains("click"))

        submit.touchTap()
        waitUntil(message = "the feedback on the server") { TestServer.records("feedback").isNotEmpty() }
        val kept = TestServer.records("feedback")[0]
        // 12 is the id of the type chosen at position 1.
        assertEquals(12, kept.get("tid").asInt)
        assertEquals("报名页面打不开，请尽快修复", kept.get("content").asString)
        assertEquals(9, kept.getAsJsonArray("img").size())
        awaitToast("感谢您的反馈")
        assertTrue(activity.isFinishing)
    }
}
