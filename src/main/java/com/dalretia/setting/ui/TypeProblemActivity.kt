/*
 * Shows the help questions of one type in a paged list with pull-to-refresh and load-more.
 * onCreate sets the header title from the "typeName" extra, builds the adapter and starts the
 * first load when the network is up. observe passes the "typeId" extra to the view model and
 * watches problemList. Every response comes back through that one observer, which replaces the
 * list on page 1, appends later pages and updates the state view and refresh indicators. Tapping a
 * row opens ProblemDetailActivity with that row's help_id.
 */
package com.dalretia.setting.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.refresh
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewEmpty
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewLoading
import com.dalretia.base.extend.setViewNoNet
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.NetWorkUtils
import com.dalretia.setting.R
import com.dalretia.setting.RecycleViewDivider
import com.dalretia.setting.adapter.TypeProblemAdapter
import com.dalretia.setting.databinding.ActivityTypeProblemBinding
import com.dalretia.setting.model.GetProblemListResp
import com.dalretia.setting.viewmodel.TypeProblemViewModel
import kotlinx.android.synthetic.main.activity_type_problem.*

class TypeProblemActivity : BaseMvvmActivity<ActivityTypeProblemBinding, TypeProblemViewModel>
    (R.layout.activity_type_problem) {

    companion object {
        fun newInstance(): AllProblemActivity {
            return AllProblemActivity()
        }
    }

    // Created in setupAdapter. onCreate and the problemList observer both use it, so reading it
    // before setupAdapter has run throws UninitializedPropertyAccessException.
    private lateinit var typeProblemAdapter: TypeProblemAdapter

    override fun observe(v: TypeProblemViewModel) {
        // Falls back to 3 when the launching intent has no "typeId" extra.
        val typeId = intent.getIntExtra("typeId", 3)
        v.mType.value = typeId

        v.problemList.observe(mContext as LifecycleOwner, Observer<BaseResp<GetProblemListResp>> {
            when (it.errorCode) {
                "0" -> {
                    val response = it.data
                    if (response != null) {
                        // Page 1 comes from a refresh, so it replaces the list and ends the
                        // pull-to-refresh animation; any other page is appended, e.g. page 2 adds
                        // its rows after page 1's.
                        if (response.current_page == 1) {
                            refreshLayout.finishRefresh()
                            if (response.data.isEmpty()) {
                                mStateView.setViewEmpty()
                            } else {
                                mStateView.setViewContent()
                                typeProblemAdapter.setNewData(response.data)
                            }
                        } else {
                            mStateView.setViewContent()
                            refreshLayout.finishLoadMore()
                            typeProblemAdapter.addData(response.data)
                        }
                        // A null or empty next_page_url marks the last page, so load-more stops
                        // offering further pages.
                        val nextUrl = response.next_page_url
                        if (nextUrl.isNullOrEmpty()) {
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
                else -> {
                    toastShortOnUi(it.msg)
                }
            }

            // Every non-zero code, including 30001 and 21004, also shows the error state and stops
            // both indicators, so neither refresh nor load-more stays spinning.
            if (it.errorCode != "0") {
                mStateView.setViewError()
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val typeName = intent.getStringExtra("typeName")
        headerBar.setTitle(typeName)

        setupAdapter()

        // position indexes the adapter's current data, which holds all pages loaded so far.
        typeProblemAdapter.setOnItemClickListener { _, _, position ->
            val myHelpId = typeProblemAdapter.data[position].help_id
            Log.i("myId",""+myHelpId)
            val intent = Intent(this, ProblemDetailActivity::class.java)
            intent.putExtra("defaultId", myHelpId)
            startActivity(intent)
        }

        // Only the first load checks connectivity; without a network the no-net view is shown, and
        // its retry action below reloads from page 1.
        if (NetWorkUtils.isNetWorkAvailable(mContext!!)) {
            mStateView.setViewLoading()
            viewModel.refreshAllProblemList()
        } else {
            mStateView.setViewNoNet()
        }

        mStateView.refresh {
            viewModel.refreshAllProblemList()
        }

        refreshLayout.setOnRefreshListener {
            viewModel.refreshAllProblemList()
        }

        // The next page arrives through the same problemList observer and takes its append branch.
        refreshLayout.setOnLoadMoreListener {
            viewModel.getNextProblemList()
        }

    }

    private fun setupAdapter() {
        typeProblemAdapter = TypeProblemAdapter()
        mAllProblemRv?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = typeProblemAdapter
            addItemDecoration(RecycleViewDivider(mContext,LinearLayoutManager.VERTICAL))

        }
    }
}
