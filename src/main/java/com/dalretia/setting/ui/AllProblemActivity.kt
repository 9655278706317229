/*
 * Shows a paged list of problem categories with pull-to-refresh and load-more, and opens the
 * problems of a tapped category. onCreate builds the adapter, then asks the view model for the
 * first load if the network is up. Each reply arrives on allProblemList. There, current_page
 * decides whether rows are replaced or appended, and next_page_url decides whether more pages
 * remain. Any errorCode other than "0" ends in the error state with both indicators stopped.
 */
package com.dalretia.setting.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.refresh
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewEmpty
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewLoading
import com.dalretia.base.extend.setViewNoNet
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.NetWorkUtils
import com.dalretia.setting.R
import com.dalretia.setting.RecycleViewDivider
import com.dalretia.setting.adapter.AllProblemAdapter
import com.dalretia.setting.databinding.ActivityAllProblemBinding
import com.dalretia.setting.viewmodel.AllProblemViewModel
import kotlinx.android.synthetic.main.activity_all_problem.*

/**
 * 全部问题
 */
class AllProblemActivity : BaseMvvmActivity<ActivityAllProblemBinding, AllProblemViewModel>(R.layout.activity_all_problem) {
    companion object {
        fun newInstance(): AllProblemActivity {
            return AllProblemActivity()
        }
    }

    private lateinit var allProblemAdapter: AllProblemAdapter

    override fun observe(v: AllProblemViewModel) {
        v.type.value = 1
        v.allProblemList.observe(mContext as LifecycleOwner, Observer {
            when (it.errorCode) {
                "0" -> {
                    // The block runs only when data is non-null.
                    it.data?.apply {
                        // Page 1 stops the refresh spinner and replaces the rows, or shows the
                        // empty view when the page has no items; later pages append.
                        if (it.data!!.current_page == 1) {
                            refreshLayout.finishRefresh()
                            if (it.data!!.data.isEmpty()) {
                                setViewEmpty(mAllPStateView)
                            } else {
                                setViewContent(mAllPStateView)
                                allProblemAdapter.setNewData(it.data!!.data)
                            }

                        } else {
                            setViewContent(mAllPStateView)
                            refreshLayout.finishLoadMore()
                            allProblemAdapter.addData(it.data!!.data)
                        }
                        // A null or empty next_page_url marks the last page, so load-more is
                        // switched off.
                        if (it.data!!.next_page_url.isNullOrEmpty()) {
                            refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
                "21004" -> {
                    // For errorCode "21004", stored personal info is cleared and the login-failure
                    // dialog is shown on whichever activity is currently in front.
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity as Context)
                }
                "30001" -> {
                    LogUtils.e(it.msg)
                }
                else -> {
                    toastShortOnUi(it.msg)
                }
            }

            // This runs after the code-specific branches, so "21004", "30001" and every other
            // non-"0" code also end with the error view.
            if (it.errorCode != "0") {
                setViewError(mAllPStateView)
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is lateinit and must be created before the click listener below reads it.
        setupAdapter()
        allProblemAdapter.setOnItemClickListener { adapter, view, position ->
            var typeId = allProblemAdapter.data[position].tid
            var typeName = allProblemAdapter.data[position].name
            // The tapped row's tid and name are passed as the typeId and typeName extras.
            val intent = Intent(this, TypeProblemActivity::class.java)
            intent.putExtra("typeId", typeId)
            intent.putExtra("typeName", typeName)
            startActivity(intent)
        }

        // A null mContext throws here, before any load starts. Without network only the no-net
        // view is shown until the user retries or pulls to refresh.
        if (NetWorkUtils.isNetWorkAvailable(mContext ?: throw NullPointerException())) {
            setViewLoading(mAllPStateView)
            getViewModel().refreshAllProblemList()
        } else {
            setViewNoNet(mAllPStateView)
        }

        // Retry from the state view and pull-to-refresh share one reload call, while load-more
        // asks for the next page.
        mAllPStateView.refresh {
            getViewModel().refreshAllProblemList()
        }

        refreshLayout.setOnRefreshListener {
            getViewModel().refreshAllProblemList()
        }

        refreshLayout.setOnLoadMoreListener {
            getViewModel().getNextProblemList()
        }
    }

    private fun setupAdapter() {
        allProblemAdapter = AllProblemAdapter()
        // If the RecyclerView is absent, the adapter is still created but never attached.
        mAllProblemRv?.apply {
            this.layoutManager = LinearLayoutManager(context)
            // 设置适配器
            adapter = allProblemAdapter
            addItemDecoration(
                    RecycleViewDivider(
                            mContext,
                            LinearLayoutManager.VERTICAL
                    )
            )
        }
    }
}
