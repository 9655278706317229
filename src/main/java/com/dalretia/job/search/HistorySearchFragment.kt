/*
 * Shows two tag clouds, past searches and hot searches, each a FlowTagLayout fed by its own
 * SearchTagAdapter from SearchViewModel LiveData. initTags builds the adapters before initData
 * requests data, since the observers write into them. Tapping a tag posts its text to the host
 * SearchJobActivity's keyWords, which switches that activity to results; the clear button wipes
 * stored history through JobUtils. History is reloaded each time the fragment is shown again.
 */
package com.dalretia.job.search

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.dalretia.base.extend.visibility
import com.dalretia.base.mvvm.BaseMvvmFragment
import com.dalretia.base.widget.flow.FlowTagLayout
import com.dalretia.base.widget.flow.OnTagClickListener
import com.dalretia.job.JobUtils
import com.dalretia.job.R
import com.dalretia.job.databinding.FragmentSearchRecordBinding

class HistorySearchFragment : BaseMvvmFragment<FragmentSearchRecordBinding, SearchViewModel>(R.layout.fragment_search_record), OnTagClickListener {


    //历史纪录样例adapter
    private lateinit var historyAdapter: SearchTagAdapter
    //热门搜索
    private lateinit var hotTagAdapter: SearchTagAdapter

    companion object {
        fun newInstance() = HistorySearchFragment()
    }

    override fun observe(v: SearchViewModel) {
        v.getHistory().observe(this, Observer {
            // Null and empty lists both count as no data and hide the section.
            val hasHistory = it?.isNotEmpty() ?: false
            visibility(requireView().findViewById(R.id.historyLayout), hasHistory)
            if (hasHistory) {
                historyAdapter.clearAndAddAll(it)
            } else {
                // clearAndAddAll ignores null, so the adapter keeps its old tags and only the
                // hidden layout keeps them off screen.
                historyAdapter.clearAndAddAll(null)
            }

        })
        v.getHots().observe(this, Observer {
            val hasHistory = it?.isNotEmpty() ?: false
            visibility(requireView().findViewById(R.id.hotSearchLayout), hasHistory)
            if (hasHistory) {
                hotTagAdapter.clearAndAddAll(it)
            }

        })

        //监听点击
        v.clicked.observe(this, Observer {


            // The clicked view id picks the action; only the clear-history button does anything
            // here.
            when(it.peekContent()) {
                R.id.clearHistory -> {

                    JobUtils.clearSearchHistory()
                    // Reload after clearing so the history LiveData follows the emptied store.
                    v.getHistoryWords()
                    visibility(requireView().findViewById(R.id.historyLayout), false)
                }
                else -> {

                }
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    private fun initView() {

        this.initTags()
        viewModel.initData()
    }


    private fun initTags() {
        //填充tag
        context?.let {
            historyAdapter = SearchTagAdapter(it)
            // Both adapters are created here because their fields are lateinit; nothing is set up
            // if the fragment has no context.
            hotTagAdapter = SearchTagAdapter(it)

            requireView().findViewById<FlowTagLayout>(R.id.historyFlowLayout).apply {
                adapter = historyAdapter
                setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_NONE)
            }

            requireView().findViewById<FlowTagLayout>(R.id.hotSearchFlowLayout).apply {
                adapter = hotTagAdapter
                setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_NONE)
            }

            requireView().findViewById<FlowTagLayout>(R.id.historyFlowLayout).setOnTagClickListener(this)
            requireView().findViewById<FlowTagLayout>(R.id.hotSearchFlowLayout).setOnTagClickListener(this)
        }
    }

    /**
     * TAG 点击事件
     * @param parent parent flow layout
     * @param view tag item view
     * @param position item index
     */
    override fun onItemClick(parent: FlowTagLayout, view: View, position: Int) {
        // The history layout reads from historyAdapter; any other parent is treated as the hot
        // list.
        val keyword =
            if (parent == requireView().findViewById<FlowTagLayout>(R.id.historyFlowLayout))
                historyAdapter.getItem(position)
            else
                hotTagAdapter.getItem(position)
        (activity as SearchJobActivity).viewModel.keyWords.postValue(keyword)
    }

    /**
     * The host swaps pages by hide and show, so this runs whenever history comes back into view.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            viewModel.getHistoryWords()
        }
    }


    /**
     * Dark status-bar text and navigation icons on white system bars.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true, R.color.white)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }
}
