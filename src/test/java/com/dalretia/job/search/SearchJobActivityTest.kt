package com.dalretia.job.search

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.base.utils.SPUtils
import com.dalretia.job.JobTesting
import com.dalretia.job.JobUtils
import com.dalretia.job.JobTesting.waitRunning
import com.dalretia.job.R
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.rows
import com.dalretia.testing.settle
import com.dalretia.testing.tap
import com.dalretia.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchJobActivityTest {

    private lateinit var screen: SearchJobActivity

    @After
    fun closeScreens() = Screens.closeAll()

    private fun tags(id: Int): List<String> =
        screen.findViewById<ViewGroup>(id).let { flow -> (0 until flow.childCount).map { texts(flow.getChildAt(it)).single() } }

    /** Types a keyword and presses enter, as on the keyboard. */
    private fun search(keyword: String) {
        val field = screen.findViewById<EditText>(R.id.mKeywordEt)
        field.setText(keyword)
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    }

    private fun results(title: String): RecyclerView {
        waitRunning("\"$title\"") { screen.findViewById<TextView>(R.id.resultTitle)?.text == title }
        val list = screen.findViewById<RecyclerView>(R.id.resultRecyclerView)
        JobTesting.loadedJobs(list, title)
        return list
    }

    /**
     * The search page shows the hot words; a keyword search lists the matching jobs with the
     * keyword highlighted and keeps the keyword in the history, which can be cleared; a search
     * without a match shows "猜您喜欢" with recommended jobs.
     */
    @Test
    fun searchesHighlightsKeepsHistoryAndGuessesWithoutAMatch() {
        TestServer.start()
        screen = Screens.start(SearchJobActivity::class.java)
        waitRunning("the hot words") { tags(R.id.hotSearchFlowLayout).isNotEmpty() }
        assertEquals(listOf("服务员", "家教", "促销", "实习", "日结", "派单"), tags(R.id.hotSearchFlowLayout))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.historyLayout).visibility)

        search("家教")
        val found = rows(results("搜索结果")).map { it.findViewById<TextView>(R.id.mJobName).text }
        assertEquals(listOf("小学数学家教"), found.map { it.toString() })
        val name = found.single() as Spanned
        val span = name.getSpans(0, name.length, ForegroundColorSpan::class.java).single()
        assertEquals("家教", name.subSequence(name.getSpanStart(span), name.getSpanEnd(span)).toString())

        screen.onBackPressed() // back from the results clears the field and shows the history
        waitRunning("the history") { screen.findViewById<View>(R.id.historyLayout)?.visibility == View.VISIBLE }
        assertEquals(listOf("家教"), tags(R.id.historyFlowLayout))

        screen.tap(R.id.clearHistory)
        waitRunning("the history cleared") { screen.findViewById<View>(R.id.historyLayout).visibility == View.GONE }
        assertNull(SPUtils.getString("search_history", null))

        search("潜水教练")
        results("猜您喜欢")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.stateLayout).visibility)
        assertTrue(screen.findViewById<TextView>(R.id.resultDesc).text.isNotEmpty())
    }

    /**
     * The soft keyboard's search key (IME_ACTION_SEARCH, with no KeyEvent) searches; a hardware
     * Enter searches once, on its key-down, and not again on its key-up.
     */
    @Test
    fun theSoftSearchKeySearchesAndAHardwareEnterSearchesOnce() {
        TestServer.start()
        screen = Screens.start(SearchJobActivity::class.java)
        val field = screen.findViewById<EditText>(R.id.mKeywordEt)
        field.setText("家教")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        results("搜索结果")

        val searched = mutableListOf<String>()
        screen.viewModel.keyWords.observeForever { searched.add(it) }
        field.setText("促销")
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        settle()
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        settle()
        assertEquals(listOf("家教", "促销"), searched)
    }

    /** A keyword with regex characters in it highlights exactly itself in a job name. */
    @Test
    fun aKeywordWithRegexCharactersHighlightsItself() {
        val name = JobUtils.matcherSearchTitle(Color.GREEN, "C++开发实习", "C++")
        val span = name.getSpans(0, name.length, ForegroundColorSpan::class.java).single()
        assertEquals("C++", name.subSequence(name.getSpanStart(span), name.getSpanEnd(span)).toString())
    }
}
