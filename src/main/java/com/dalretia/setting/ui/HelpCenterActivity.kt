/*
 * Shows a searchable, paged list of help questions and opens a detail screen for a tapped one.
 * onCreate wires the list, search box and refresh layout to the view model: refreshJobList loads
 * from the first page and getNextProblemList fetches the following one. Each response reaches the
 * problemList observer, which replaces or appends rows by page number, ends the refresh and
 * load-more spinners and sets the state view.
 */
package com.dalretia.setting.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalretia.base.base.BaseApplication
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.refresh
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewEmpty
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewLoading
import com.dalretia.base.extend.setViewNoNet
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.NetWorkUtils
import com.dalretia.setting.R
import com.dalretia.setting.RecycleViewDivider
import com.dalretia.setting.adapter.HelpCenterAdapter
import com.dalretia.setting.databinding.ActivityHelpCenterBinding
import com.dalretia.setting.model.Problem
import com.dalretia.setting.viewmodel.HelpCenterViewModel

import kotlinx.android.synthetic.main.activity_help_center.*

class HelpCenterActivity : BaseMvvmActivity<ActivityHelpCenterBinding, HelpCenterViewModel>(R.layout.activity_help_center) {

    private lateinit var helpCenterAdapter: HelpCenterAdapter

    companion object {

        fun newInstance(): HelpCenterActivity {
            return HelpCenterActivity()
        }

    }

    override fun observe(v: HelpCenterViewModel) {
        v.problemList.observe(mContext, Observer {
            // Only "0" is success; "21004" clears the stored personal info and shows the
            // login-failure dialog on the current activity, "30001" is only logged, and any other
            // code is shown as a toast.
            when (it.errorCode) {
                "0" -> {
                    // 请求成功
                    val resp = it.data
                    if (resp != null) {
                        // Page 1 is a fresh load, search or pull-to-refresh, so it replaces the
                        // list and may page on again. Any later page is appended instead.
                        if (resp.current_page == 1) {
                            refreshLayout.finishRefresh()
                            // Clearing no-more-data comes before the next_page_url check below, so
                            // a fresh load re-enables paging and that check can still end it if
                            // page 1 is also the last page.
                            refreshLayout.setNoMoreData(false)
                            if (resp.data.isEmpty()) {
                                mStateView.setViewEmpty()
                            } else {
                                mStateView.setViewContent()
                                helpCenterAdapter.setNewData(resp.data)
                            }
                        } else {
                            mStateView.setViewContent()
                            refreshLayout.finishLoadMore()
                            helpCenterAdapter.addData(resp.data)
                        }
                        // Runs for every successful page: with a null or empty next_page_url, as
                        // for a single-page result, load-more is marked finished so no further
                        // page is requested.
                        if (resp.next_page_url.isNullOrEmpty()) {
                            refreshLayout.finishLoadMoreWithNoMoreData()
                        }

                    }
                }
                "30001" -> {
                    LogUtils.e(it.msg)
                }
                "21004" -> {
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                }
                else -> toastShortOnUi(it.msg)
            }
            // Runs after the when for every failure code, including "21004" and "30001", so the
            // page shows the error state and neither spinner is left running.
            if (it.errorCode != "0") {
                mStateView.setViewError()
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupAdapter()
        // Registered after setupAdapter because the lateinit adapter only exists from there; the
        // tapped row is cast to Problem and its help_id is passed to ProblemDetailActivity under
        // the "defaultId" extra.
        helpCenterAdapter.setOnItemClickListener { _, _, p ->
            val item = helpCenterAdapter.data[p] as Problem
            val helpId = item.help_id
            Log.i("myId", helpId.toString())
            val intent = Intent(this@HelpCenterActivity, ProblemDetailActivity::class.java).apply {
                putExtra("defaultId", helpId)
            }
            startActivity(intent)
        }

        searchTv.addTextChangedListener(object : TextWatcher {
            // Only an emptied box sends a request: the keyword is reset to an empty string before
            // refreshJobList so the unfiltered list returns under the hot-questions heading.
            override fun afterTextChanged(s: Editable?) {
                if (searchTv.text.isNullOrEmpty()) {
                    viewModel.keywords.value = ""
                    viewModel.refreshJobList()
                    mHelpTv.text = "热门问题"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }
        })
        // Searching happens only on the keyboard's search action, which returns true to consume
        // it; the heading is blanked while results are filtered.
        searchTv.setOnEditorActionListener { v, keyCode, event ->
            if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(searchTv)
                viewModel.keywords.value = searchTv.text.toString()
                viewModel.refreshJobList()
                mHelpTv.text = ""
                true
            } else false
        }
        // Shows the loading state and fetches the first page only when the network is reachable,
        // otherwise the no-network state.
        if (mContext?.let { NetWorkUtils.isNetWorkAvailable(it) }!!) {
            mStateView.setViewLoading()
            viewModel.refreshJobList()
        } else {
            mStateView.setViewNoNet()
        }
        // The state view's retry action, pull-to-refresh and a search all restart from page 1
        // through refreshJobList, while scrolling to the end asks for the next page.
        mStateView.refresh {
            viewModel.refreshJobList()
        }
        mAllProblemTv.setOnClickListener {
            val intent = Intent(this, AllProblemActivity::class.java)
            startActivity(intent)
        }
        refreshLayout.setOnRefreshListener {
            viewModel.refreshJobList()
        }
        refreshLayout.setOnLoadMoreListener {
            viewModel.getNextProblemList()
        }
    }

    private fun setupAdapter() {
        helpCenterAdapter = HelpCenterAdapter()
        mProblemRv?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helpCenterAdapter
            addItemDecoration(RecycleViewDivider(mContext, 1))
        }
    }

    fun hideKeyboard(view: View) {
        val mInputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mInputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
