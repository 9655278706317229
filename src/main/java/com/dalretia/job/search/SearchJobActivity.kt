/*
 * Hosts the job search screen: a keyword field over one container that switches between
 * HistorySearchFragment (page 0) and ResultFragment (page 1) by hiding and showing, creating each
 * fragment lazily and then reusing it. A search starts from the keyboard action through doSearch
 * or from a tag via the keyWords LiveData, and both lead to changeFragment(1). Emptying the field
 * returns to history. The page index and fragment references survive recreation, and start and
 * stop are reported as user actions.
 */
package com.dalretia.job.search

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.base.base.BaseFragment
import com.dalretia.base.behavior.event.UserActionManager
import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.base.extend.getBundle
import com.dalretia.base.extend.hideFragment
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.widget.ShowKeyBoard
import com.dalretia.base.widget.SuperEditText
import com.dalretia.job.R
import com.dalretia.job.ResultFragment
import com.dalretia.job.databinding.ActivitySearchJobsBinding

@Route(path = "/job/search")
class SearchJobActivity : BaseMvvmActivity<ActivitySearchJobsBinding, SearchViewModel>(
    R.layout.activity_search_jobs) {

    private var mHistoryFragment: HistorySearchFragment? = null
    private var mSearchFragment: BaseFragment? = null
    /**
     * 0 while history is shown, 1 while results are shown; saved across recreation and read by
     * onBackPressed.
     */
    private var currentPageIndex = 0

    override fun observe(v: SearchViewModel) {
        v.clicked.observe(this, Observer {
            // Cancel closes the screen; the back icon clears the keyword, and the TextWatcher then
            // switches back to history.
            when (it.contentIfNotHandled) {
                R.id.mCancel -> {
                    finish()
                }
                R.id.iconBack -> {
                    findViewById<SuperEditText>(R.id.mKeywordEt).setText("")
                }
            }
        })

        // Keywords posted by a tapped history or hot tag bring up results here; after doSearch the
        // page is already 1.
        v.keyWords.observe(this, Observer {
            changeFragment(1)
        })
    }


    private fun initFragment(savedInstanceState: Bundle?) {

        // Reattaches the fields to the fragments the manager restored, so changeFragment reuses
        // them instead of adding duplicates.
        savedInstanceState?.let {
            if (it.containsKey("historyFragment")) {
                mHistoryFragment =
                    supportFragmentManager.getFragment(it, "historyFragment") as HistorySearchFragment
            }
            if (it.containsKey("searchFragment")) {
                mSearchFragment =
                    supportFragmentManager.getFragment(it, "searchFragment") as ResultFragment
            }
            currentPageIndex = it.getInt("position")
        }


        // Only a first launch adds the history page here; a restored activity reapplies its saved
        // page in onRestoreInstanceState.
        if (savedInstanceState == null) {
            this.changeFragment(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.initFragment(savedInstanceState)
        this.initView()

        ShowKeyBoard.show(findViewById(R.id.mKeywordEt))
    }

    private fun initView() {

        //软键盘 搜索按钮
        findViewById<SuperEditText>(R.id.mKeywordEt).setOnEditorActionListener { _, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_UNSPECIFIED)
            ) {
                LogUtils.e("get search action")
                // Input is trimmed, so text with only spaces counts as empty and shows the prompt
                // toast. The soft key's action has no KeyEvent; a hardware Enter searches on its
                // key-down, and its key-up is only consumed.
                if (event?.action != KeyEvent.ACTION_UP)
                    findViewById<SuperEditText>(R.id.mKeywordEt).text.toString().also { doSearch(it.trim()) }
                // True consumes the action; other actions return false and keep default handling.
                true
            } else {

                false
            }
        }

        //检测输入字符
        findViewById<SuperEditText>(R.id.mKeywordEt).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only an empty field changes page; typing never searches, and a field of spaces
                // is not empty here.
                if (TextUtils.isEmpty(s)) {
                    showHistory()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * 展示历史
     */
    private fun showHistory() {
        this.changeFragment(0)
    }

    /**
     * 搜索
     * @param keyWord key word for search.
     */
    private fun doSearch(keyWord: String = "") {
        // Results are shown first and the keyword posted after; an empty keyword only shows a
        // prompt toast and keeps the current page.
        if (keyWord.isNotEmpty()) {
            this.changeFragment(1)
            viewModel.keyWords.postValue(keyWord)
        } else {
            toastShortOnUi("请输入搜索内容")
        }
    }

    /**
     * One transaction hides the other page and adds or shows the target. Example: the first
     * changeFragment(1) creates ResultFragment with type 1 in its bundle and adds it; later calls
     * only show it if hidden. Other positions touch no fragment but are still recorded.
     */
    private fun changeFragment(position: Int) {
        val ft = supportFragmentManager.beginTransaction()

        when (position) {
            0 -> {
                hideFragment(this, ft, mSearchFragment)

                if (mHistoryFragment == null) {
                    mHistoryFragment = HistorySearchFragment.newInstance()
                    ft.add(R.id.fragmentLayout, mHistoryFragment!!)
                } else {
                    if (mHistoryFragment!!.isHidden) {
                        ft.show(mHistoryFragment!!)
                    }
                }
            }
            1 -> {
                hideFragment(this, ft, mHistoryFragment)
                if (mSearchFragment == null) {
                    mSearchFragment = ResultFragment.newInstance()
                    mSearchFragment!!.arguments = getBundle(this, Pair("type", 1))
                    ft.add(R.id.fragmentLayout, mSearchFragment!!)
                } else {
                    if (mSearchFragment!!.isHidden) {
                        ft.show(mSearchFragment!!)
                    }
                }
            }
        }

        currentPageIndex = position
        viewModel.page.postValue(currentPageIndex)
        // Does not throw when a switch runs after state was saved, but such a switch may be lost
        // on recreation.
        ft.commitAllowingStateLoss()
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // Re-runs the saved page through changeFragment so the right fragment is visible; a
        // missing value gives 0, history.
        currentPageIndex = savedInstanceState?.getInt("position") ?: 0
        this.changeFragment(currentPageIndex)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("position", currentPageIndex)
        if (mHistoryFragment != null) {
            supportFragmentManager.putFragment(outState, "historyFragment", mHistoryFragment!!)
        }
        if (mSearchFragment != null) {
            supportFragmentManager.putFragment(outState, "searchFragment", mSearchFragment!!)
        }
        super.onSaveInstanceState(outState)
    }

    //重写返回功能
    override fun onBackPressed() {
        // On the results page, back empties the keyword instead of closing, which through the
        // TextWatcher returns to history; a second back then leaves.
        if (currentPageIndex == 1) {
            findViewById<SuperEditText>(R.id.mKeywordEt).setText("")
        } else {
            super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the CLOSE post in onStop, so each visible period of the screen is reported
        // once.
        UserActionManager.getInstance().post(
            UserAction(
                UserAction.Action.OPEN,
                10
            )
        )
    }

    override fun onStop() {
        super.onStop()
        UserActionManager.getInstance().post(
            UserAction(
                UserAction.Action.CLOSE,
                10
            )
        )
    }


}
