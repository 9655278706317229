/*
 * Shows either search results (type 1) or the page after a successful application (type 2), chosen
 * by the "type" argument. ResultViewModel loads data through initData and pages through its page
 * LiveData. This fragment observes the view model's replies, errors, clicks and search type, and
 * fills a JobListAdapter inside a SmartRefreshLayout. In search mode the keywords come from the
 * host SearchJobActivity's view model and are passed on to this fragment's view model and to the
 * adapter. Except on the success page, it posts OPEN and CLOSE behaviour events with id 21 as the
 * page is shown or hidden.
 */
package com.dalretia.job

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dalretia.base.behavior.event.UserActionManager
import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.base.extend.refresh
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewLoading
import com.dalretia.base.extend.visibility
import com.dalretia.base.mvvm.BaseMvvmFragment
import com.dalretia.base.utils.SPUtils
import com.dalretia.base.utils.Utils
import com.dalretia.job.databinding.FragmentResultBinding
import com.dalretia.job.search.SearchJobActivity
import com.dalretia.job.search.SearchViewModel
import com.dalretia.job.success.ApplySuccessActivity

const val RESULT_SEARCH = 1
const val APPLY_SUCCESS = 2
const val RESULT_SEARCH_NO_DATA = 10
const val RESULT_SEARCH_LIST = 11
const val RESULT_SEARCH_DEFAULT = 13

class ResultFragment : BaseMvvmFragment<FragmentResultBinding, ResultViewModel>(R.layout.fragment_result) {
    // 1: search result page, 2: apply success page
    var type = 1
    /**
     * The count of resumes ahead, read as a string from "need_check_resume" and shown in the
     * success message; it defaults to "0".
     */
    var needCheckResume = "0"
    /**
     * Created with isNeedMatch = true. In search mode, its keyWord is kept equal to the current
     * keywords.
     */
    private val adapter: JobListAdapter by lazy { JobListAdapter(isNeedMatch = true) }
    companion object {
        fun newInstance(): ResultFragment {
            return ResultFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            if(containsKey("type")){
                type = getInt("type")
            }
            if(containsKey("need_check_resume")){
                needCheckResume = getString("need_check_resume", "0")
            }
        }
    }

    override fun observe(v: ResultViewModel) {
        // Any reply switches the state view to content. Page 1 with no data hides the list and its
        // shadow, page 1 with data replaces the rows, and later pages always show the list and
        // append any non-empty data.
        v.jobListResp.observe(this, Observer {
            val mMultiStateView = requireView().findViewById<MultiStateView>(R.id.mMultiStateView)
            mMultiStateView.setViewContent()
            activity?.run {
                if(type != 2) {
                    Utils.hideSoftKeyboard(this)
                }
            }
            if(it.current_page == 1) {
                if(it.data.size <= 0) {
                    requireView().findViewById<ConstraintLayout>(R.id.listLayout).visibility(false)
                    requireView().findViewById<View>(R.id.shadow).visibility(false)
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.listLayout).visibility(true)
                    requireView().findViewById<View>(R.id.shadow).visibility(true)
                    adapter.setNewData(it.data)
                    // An empty or missing next_page_url ends load-more with the no-more-data
                    // footer.
                    if(it.next_page_url == null || it.next_page_url.isNullOrEmpty()) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    }
                }
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.listLayout).visibility(true)
                requireView().findViewById<View>(R.id.shadow).visibility(true)
                if(it.data.isNotEmpty()){
                    adapter.addData(it.data)
                }
                if(it.next_page_url == null || it.next_page_url.isNullOrEmpty()) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
            }

            // Removes the shimmer 600 ms after each reply; view?. keeps this from failing if the
            // view is gone by then.
            Handler().postDelayed({
                view?.findViewById<ShimmerRecyclerView>(R.id.resultRecyclerView)?.hideShimmerAdapter()
            }, 600)
        })

        v.clicked.observe(this, Observer {
            // The clicked id is read through getContentIfNotHandled, and only three ids are acted
            // on.
            when(it.getContentIfNotHandled()) {
                R.id.gotoSee -> {
                    // Opens the application detail only when the host is ApplySuccessActivity and
                    // it has an applyId.
                    if(activity is ApplySuccessActivity) {
                        (activity as ApplySuccessActivity).applyId?.let { applyId ->
                            ARouter.getInstance().build("/job/myjob/detail")
                                .withInt("applyId", applyId)
                                .navigation()
                        }
                    }
                }
                R.id.mIvCloseNotice -> {
                    requireView().findViewById<ConstraintLayout>(R.id.mLlOpenWechatNotice).visibility(false)
                    // Writes false under "result_notice_close" in the user preferences. On the
                    // success page, onStart uses SPUtils.isShowResultNotice to decide whether the
                    // banner shows.
                    SPUtils.getUserSP()?.edit()?.putBoolean("result_notice_close", false)?.apply()
                }
                R.id.mTvGoOpen -> {
                    ARouter.getInstance().build("/usercenter/openwechatnotice").navigation()
                }
            }

        })

        v.searchType.observe(this, Observer {
            // Only the search page reacts. 11 hides the state layout and titles the list as
            // results; 10 shows the no-result image and retitles the list as suggestions.
            if(type != 1) {
                return@Observer
            }
            // 11: matching results, 10: no match, show recommendations
            when(it) {
                11 -> {
                    requireView().findViewById<ConstraintLayout>(R.id.stateLayout).visibility(false)
                    requireView().findViewById<TextView>(R.id.resultDesc).text = ""
                    requireView().findViewById<TextView>(R.id.resultTitle).text = "搜索结果"
                }
                10 -> {
                    requireView().findViewById<ConstraintLayout>(R.id.stateLayout).visibility(true)
                    context?.run{ Glide.with(this).load(R.drawable.no_result).into(requireView().findViewById<ImageView>(R.id.stateIcon)) }
                    requireView().findViewById<TextView>(R.id.state_tips).visibility(true)
                    requireView().findViewById<LinearLayout>(R.id.stateSuccessLayout).visibility(false)
                    requireView().findViewById<TextView>(R.id.resultDesc).text = "以下是根据用户其他搜索历史查询获取"
                    requireView().findViewById<TextView>(R.id.resultTitle).text = "猜您喜欢"
                }
            }
        })

        v.error.observe(this, Observer {
            // A null or false error is ignored; only true switches to the error view.
            if(it == null || !it) {
                return@Observer
            }
            val mMultiStateView = requireView().findViewById<MultiStateView>(R.id.mMultiStateView)
            mMultiStateView.setViewError()
        })

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true, R.color.white)
            .navigationBarColor(R.color.white).navigationBarDarkIcon(true)
            .init()
    }

    override fun onStart() {
        super.onStart()
        // The notice banner can show only on the success page, and only when
        // SPUtils.isShowResultNotice allows it. On other pages it is hidden and an OPEN event is
        // posted.
        if(type == 2) {
            requireView().findViewById<ConstraintLayout>(R.id.mLlOpenWechatNotice).visibility(SPUtils.isShowResultNotice())
        }else {
            requireView().findViewById<ConstraintLayout>(R.id.mLlOpenWechatNotice).visibility(false)
            // 21: behavior event id of the result page
            UserActionManager.instance.post(UserAction(UserAction.Action.OPEN, 21))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Loading starts before initView attaches the adapter. The retry action on the state view
        // calls initData again with the same type.
        viewModel.initData(type)
        initView()
        val mMultiStateView = requireView().findViewById<MultiStateView>(R.id.mMultiStateView)
        mMultiStateView.refresh {
            viewModel.initData(type)
        }
    }

    override fun onStop() {
        super.onStop()
        if(type != 2) {
            // Pairs with the OPEN posted in onStart, for every type except 2.
            UserActionManager.instance.post(UserAction(UserAction.Action.CLOSE, 21))
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding or showing the fragment posts CLOSE or OPEN, just as onStop and onStart do.
        if(type != 2) {
            if(hidden) {
                UserActionManager.instance.post(UserAction(UserAction.Action.CLOSE, 21))
            }else {
                UserActionManager.instance.post(UserAction(UserAction.Action.OPEN, 21))
            }
        }

    }

    private fun initView() {
        initRecyclerView()
        initRefreshLayout()
        if(type == 2) {
            // The success page starts paging at 1 here.
            viewModel.page.postValue(1)
        }
        requireView().findViewById<ShimmerRecyclerView>(R.id.resultRecyclerView).showShimmerAdapter()
        val mMultiStateView = requireView().findViewById<MultiStateView>(R.id.mMultiStateView)
        mMultiStateView.setViewLoading()

        // Every type other than 1 shows the success layout.
        if(type != 1) {
            requireView().findViewById<ConstraintLayout>(R.id.stateLayout).visibility(true)
            context?.run{ Glide.with(this).load(R.drawable.state_success).into(requireView().findViewById<ImageView>(R.id.stateIcon)) }
            requireView().findViewById<TextView>(R.id.state_tips).visibility(false)
            requireView().findViewById<LinearLayout>(R.id.stateSuccessLayout).visibility(true)
            // The count starts at index 5, after the five-character prefix, so the span covers
            // exactly the count. Example: needCheckResume "12" colours indices 5 and 6, the two
            // digits.
            val title = "您前面尚有$needCheckResume" + "份简历等待企业查看！"
            val spannableString = SpannableString(title)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#5AD199"))
                ,5, needCheckResume.length + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            requireView().findViewById<TextView>(R.id.successTips).text = spannableString
        } else {
            // Search mode requires the host to be SearchJobActivity; the cast throws otherwise.
            val searchJobActivity = activity as SearchJobActivity
            val viewModel = searchJobActivity.viewModel
            // Observed with the activity as owner, so the subscription lasts as long as the
            // activity rather than this fragment's view.
            viewModel.keyWords.observe(searchJobActivity, Observer {
                // A non-empty keyword shows the loading state; an empty one only updates the view
                // model and the adapter.
                if(!it.isNullOrEmpty()) {
                    val mMultiStateView = requireView().findViewById<MultiStateView>(R.id.mMultiStateView)
                    mMultiStateView.setViewLoading()
                }
                this.viewModel.keyWords.postValue(it)
                adapter.keyWord = it
            })
        }


    }

    private fun initRecyclerView() {
        context?.run {
            val layoutManager = (LinearLayoutManager(this))
            requireView().findViewById<ShimmerRecyclerView>(R.id.resultRecyclerView)?.layoutManager = layoutManager
            requireView().findViewById<ShimmerRecyclerView>(R.id.resultRecyclerView)?.adapter = adapter
            requireView().findViewById<ShimmerRecyclerView>(R.id.resultRecyclerView)?.showShimmerAdapter()
        }
    }

    private fun initRefreshLayout() {
        // Pull-to-refresh is off. Load-more raises the view model's page by one, treating an unset
        // page as 0, so the first load-more asks for page 1.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            viewModel.page.postValue((viewModel.page.value ?: 0) + 1)
        }
    }


}
