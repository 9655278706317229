/*
 * Shows one paged list of jobs, companies, the user's own applications or saved items, chosen by
 * the integer idList read from the arguments. idList picks both the adapter in initRecyclerView
 * and the request in requestData. Every request goes out as a field map built by toSignedMap, and
 * its reply lands in one of four observers. The observers share the page counter with refresh and
 * loadMore: refresh resets it to 1, loadMore raises it first, and a failed reply steps it back.
 * They also drive the SmartRefreshLayout, the optional MultiStateView and the shimmer placeholder,
 * and report back through stateListener. Callers set the public flags, listeners and idList before
 * the view is created, because initView reads them once.
 */
package com.dalretia.job

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseFragment
import com.dalretia.base.base.BaseReq
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.data.remote.RetrofitFactory
import com.dalretia.base.extend.afterlogin
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.getToken
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.refresh
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewEmpty
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewLoading
import com.dalretia.base.extend.setViewNoNet
import com.dalretia.base.extend.visibility
import com.dalretia.base.model.JobOperate
import com.dalretia.base.model.JobState
import com.dalretia.base.model.ReceiverModel
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.base.widget.EasyDialog
import com.dalretia.job.api.CollectInfo
import com.dalretia.job.api.CollectListReq
import com.dalretia.job.api.CompanyListReq
import com.dalretia.job.api.CompanyListResp
import com.dalretia.job.api.JobApi
import com.dalretia.job.api.JobDesc
import com.dalretia.job.api.JobListReq
import com.dalretia.job.api.JobListResp
import com.dalretia.job.api.MyCollectListResp
import com.dalretia.job.api.MyJobListResp
import com.dalretia.job.api.MyJobReq
import com.dalretia.job.collections.CollectCompanyAdapter
import com.dalretia.job.collections.CollectJobAdapter
import com.dalretia.job.company.CompanyDetailActivity
import com.dalretia.job.detail.JobDetailActivity
import com.dalretia.job.home.OnDataChangeListener
import com.dalretia.job.process.JobProcessDetailActivity
import java.util.TreeMap

/**
 * 推荐职位列表
 * 推荐、最新、定位、优质、急聘
 */
const val RECOMMEND_LIST = 0
/**
 * The class below compares idList with bare numbers rather than these names; for example 12 and 13
 * select the saved-job and saved-company lists.
 */
const val RECENT_DISTANCE_LIST = 1
const val NEWEST_LIST = 2
const val HOTEST_LIST = 3
const val QUALITY_CUSTOMER_LIST = 4
const val URGENT_LIST = 5
const val PRACTICE_LIST = 6
const val HAS_ENROLL_LIST = 7
const val HAS_EMPLOY_LIST = 8
const val WAIT_COMMAND_LIST = 11
const val COLLECTION_JOBS = 12
const val COLLECTION_COMPANY = 13
const val CAMPUS_RECRUITMENT = 66

class JobListFragment : BaseFragment() {
    /**
     * Receives every reply handled by jobListObserver, success or failure, before the list is
     * updated; the other three observers do not call it.
     */
    var onDataChangeListener: OnDataChangeListener? = null
    /**
     * Its methods return observables that the request methods subscribe to, with this fragment as
     * lifecycle owner and one of the observers below as receiver.
     */
    val api: JobApi =
        RetrofitFactory.getInstance().create(JobApi::class.java)
    private val handler = Handler()
    var enableMultiStateView = false
    var enableShimmerLayout = false
    /**
     * Once the view exists, setting this turns load-more on or off and binds the listener to
     * loadMore. If it is set before onCreateView, only the field is stored and initView applies it
     * later.
     */
    var canLoadMore = false
        set(value) {
            view?.findViewById<SmartRefreshLayout?>(R.id.listRefreshLayout)?.setEnableLoadMore(value)
            field = value
            view?.findViewById<SmartRefreshLayout?>(R.id.listRefreshLayout)?.setOnLoadMoreListener {
                loadMore()
            }
        }
    /**
     * Follows the same pattern as canLoadMore: with a view it toggles pull-to-refresh and binds
     * refresh(), and without one the value waits for initView.
     */
    var canRefresh = false
        set(value) {
            view?.findViewById<SmartRefreshLayout?>(R.id.listRefreshLayout)?.setEnableRefresh(value)
            field = value
            view?.findViewById<SmartRefreshLayout?>(R.id.listRefreshLayout)?.setOnRefreshListener {
                refresh()
            }
        }
    /**
     * Read from the "idList" argument in onCreate. It must be final before the lazy adapters and
     * request objects below are first used, because each of them captures it once.
     */
    var idList: Int = 0 // 列表类型
    var type: Int = 0 // 为 1 时使用首页布局
    /**
     * Built on first use with the idList current at that moment, so changing idList later does not
     * rebuild it.
     */
    val jobListAdapter: JobListAdapter by lazy {
        JobListAdapter(idList)
    }
    val companyListAdapter: CompanyListAdapter by lazy {
        CompanyListAdapter()
    }
    val collectJobAdapter by lazy {
        CollectJobAdapter()
    }
    val collectCompanyAdapter by lazy {
        CollectCompanyAdapter()
    }
    /**
     * Maps the list type to the status sent to the server: idList 8 sends 2, 11 sends 5, and every
     * other value, including 7, sends 1.
     */
    private fun initMyJobListReq():MyJobReq{
        return MyJobReq(
            getToken() ?: "",
            when (idList) {
                8 -> 2
                11 -> 5
                else -> 1
            }
        )
    }
    /**
     * Created once. requestMyJobsList overwrites page and token on every call, so only the status
     * chosen here stays fixed.
     */
    val myJobListReq: MyJobReq by lazy {
        initMyJobListReq()
    }
    private fun initCollectione(): CollectListReq{
        // The token is captured when the lazy value is first built; requestCollectionList
        // overwrites it on every call.
        return CollectListReq(
            getToken() ?: "",
            when (idList) {
                // 12 (saved jobs) sends 1 and 13 (saved companies) sends 2. Other types would send
                // -1, but requestData uses this object only for 12 and 13.
                12 -> 1
                13 -> 2
                else -> -1
            }
        )
    }
    val collectListReq: CollectListReq by lazy {
        initCollectione()
    }
    /**
     * The when has only an else branch, so the first argument is always 34 whatever idList is.
     * requestCompanyList overwrites page, city_id and token before each request.
     */
    private val companyListReq: CompanyListReq by lazy {
        CompanyListReq(
            when (idList) {
                else -> 34
            },
            1
        )
    }

    /**
     * When the "entrance" argument equals "home", it styles the bars without fitsSystemWindows and
     * listens for job-category picks. Any other case falls through to the padded white status bar
     * at the end.
     */
    override fun initImmersionBar() {
        LogUtils.i("JobListFragment + 沉浸式状态栏")
        // 仅首页 fragment 页处理
        arguments?.let {
            if (it.containsKey("entrance") && it.getString("entrance").equals("home")) {
                ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.white)
                    .navigationBarDarkIcon(true)
                    .init()

                // Each list posted on "home_chose_job_type" restarts the list from page 1 with the
                // picked categories. The subscription is tied to the fragment's own lifecycle, not
                // the view's.
                LiveEventBus.get().with(
                    "home_chose_job_type",
                    List::class.java
                ).observe(this, { list ->
                    // 首页的工作分类的监听
                    LogUtils.i__("接收到的id", list)
                    // The untyped list becomes a Gson JsonArray kept in choseJobTypeId, which
                    // requestReCommendList and requestJobList send as chose_job_type.
                    choseJobTypeId = Gson()
                        .toJsonTree(list, object : TypeToken<List<Any>>() {}.type).asJsonArray
                    showLoading()
                    page = 1
                    requestData()
                })
                // Returning here keeps the fitsSystemWindows setup below from being applied to the
                // home entrance.
                return
            }
        }
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true, R.color.white)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * Null until a category is picked on the home page. Once set, it stays in every later job
     * request, including refreshes and load-more.
     */
    var choseJobTypeId: JsonArray? = null

    /**
     * Read only in initRecyclerView, so it has to be supplied, for example through
     * addRecyclerViewScroll, before the view is created.
     */
    var scrollListener: RecyclerView.OnScrollListener? = null // 滚动监听

    /**
     * Receives state 1 with idList after each reply of any observer is handled. It receives state
     * 0 from collectionObserver when a later page of saved items arrives while the state view is
     * enabled.
     */
    var stateListener: StateListener? = null

    interface StateListener {
        fun onStateChanged(state: Int, type: Int)
    }

    //============================ init =========================================
    companion object {
        fun newInstance() = JobListFragment()
    }

    /**
     * Only reads arguments; absent keys leave the default 0 for both idList and type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey("idList")) idList = it.getInt("idList")
            if (it.containsKey("type")) type = it.getInt("type")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops anything still queued on handler, so no posted callback runs after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // type 1 picks the home layout. initView then also shows the refresh layout, hides
        // listScrollView and ties load-more to the state view.
        return inflater.inflate(
            if (type == 1) { // 首页 fragment 页面，使用 JobListFragment 作为加载显示列表
                R.layout.fragment_job_list_home
            } else {
                R.layout.fragment_job_list
            }, container, false
        )
    }

    /**
     * The view exists by now, so initView can look views up with requireView(). initEvent runs
     * afterwards, and its bus observers use viewLifecycleOwner.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initEvent()
    }

    // 是否开启嵌套滑动，默认开启
    var isNestedScrollingEnabled: Boolean = true
        set(value) {
            view?.findViewById<ShimmerRecyclerView?>(R.id.jobRecyclerView)
                ?.setNestedScrollingEnabled(value)
            field = value
        }

    /**
     * Order matters here: the adapter is attached before requestData fires, so a quick reply
     * always finds an adapter to fill.
     */
    private fun initView() {
        initRecyclerView()
        requestData()
        // Applies the flags again, because their setters touched no view if they ran before the
        // view existed.
        requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
            .setEnableLoadMore(canLoadMore)
        requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
            .setEnableRefresh(canRefresh)
        if (enableMultiStateView) {
            // The MultiStateView loading state is skipped when the shimmer placeholder is in use,
            // so the two loading displays never show together.
            if (!enableShimmerLayout) {
                LogUtils.e("$this enable shimmerlayout")
                // 只有当 enableShimmerLayout = false 时，才显示 多种状态布局的loading而不是 ShimmerLayout的
                requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                    .setViewLoading()
            }
            // The state view's retry action restarts from page 1 through refresh().
            requireView().findViewById<MultiStateView>(R.id.itemMultiStateView).refresh {
                refresh()
            }
        }


        // Binds the listeners here for flags set before the view existed, since their setters
        // could not reach the layout then.
        if (canRefresh) {
            requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                ?.setOnRefreshListener {
                    refresh()
                }
        }

        if (canLoadMore) {
            requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                ?.setOnLoadMoreListener {
                    loadMore()
                }
        }
        // Adds click handling only for idList 7 to 11. Types 12 and 13 get their handlers in
        // initRecyclerView.
        initMyJobs()

        if (type == 1) {
            view?.let {
                it.findViewById<SmartRefreshLayout>(R.id.listRefreshLayout).visibility(true)
                it.findViewById<View>(R.id.listScrollView).visibility(false)

                // 多种状态布局添加监听
                it.findViewById<MultiStateView>(R.id.itemMultiStateView).setStateListener(
                    object : MultiStateView.StateListener {
                        // Load-more stays off in every state other than CONTENT, and follows
                        // canLoadMore again once content is shown.
                        override fun onStateChanged(viewState: MultiStateView.ViewState) {
                            // 非内容状态时不允许加载更多
                            it.findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                                .setEnableLoadMore(canLoadMore && viewState == MultiStateView.ViewState.CONTENT)
                        }
                    }
                )
            }
        }
    }

    /**
     * Handles saved jobs (12) and saved companies (13). A failed reply first undoes loadMore's
     * page++ when page is above 1; for example, a failed request for page 3 leaves page at 2, so
     * the next load-more asks for 3 again. Page 1 replaces the adapter data or shows the empty
     * state, and later pages append.
     */
    private val collectionObserver = Observer<BaseResp<MyCollectListResp>> { bResp ->
        if (bResp.errorCode != "0" && page > 1) page--
        when (bResp.errorCode) {
            "0" -> { // 成功
                // A success code with no data body is shown as an error. The also block below is
                // then skipped, because it only runs for non-null data.
                bResp.data.let {
                    if (it == null) {
                        if (enableMultiStateView)
                            requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                                .setViewError()
                    }

                    it?.also { resp ->
                        if (resp.current_page == 1) { // 第一次
                            bResp.data?.data.let { list ->
                                if (list.isNullOrEmpty()) {
                                    if (enableMultiStateView)
                                        requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                                            .setViewEmpty()
                                } else {
                                    if (enableMultiStateView)
                                        requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                                            .setViewContent()
                                    // Only the collection adapter matching idList gets the rows,
                                    // as attached in initRecyclerView.
                                    if (idList == 12) {
                                        collectJobAdapter.setNewData(resp.data)
                                    } else if (idList == 13) {
                                        collectCompanyAdapter.setNewData(resp.data)
                                    }
                                }
                            }
                            // An empty or missing next_page_url marks the last page, so load-more
                            // ends with the no-more-data footer; refresh clears it again with
                            // setNoMoreData(false).
                            resp.next_page_url.let { url ->
                                if (url.isNullOrEmpty()) {
                                    requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                                        ?.finishLoadMoreWithNoMoreData()
                                } else { // 还有更多数据
                                    requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                                        ?.finishLoadMore()
                                }
                            }

                            // Removes the shimmer placeholder shown by initRecyclerView once the
                            // first page has been handled.
                            if (enableShimmerLayout)
                                requireView().findViewById<ShimmerRecyclerView>(R.id.jobRecyclerView)
                                    .hideShimmerAdapter()
                        } else {
                            // 不是第一次了，第二次及之后，几乎肯定不空了，就不判断了
                            if (enableMultiStateView) {
                                requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                                    .setViewContent()
                                // This is the only place that reports state 0, for later
                                // collection pages while the state view is enabled.
                                stateListener?.onStateChanged(0, idList)
                            }
                            if (idList == 12) {
                                collectJobAdapter.addData(resp.data)
                            } else if (idList == 13) {
                                collectCompanyAdapter.addData(resp.data)
                            }
                            resp.next_page_url.let { url ->
                                if (url.isNullOrEmpty()) {
                                    requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                                        ?.finishLoadMoreWithNoMoreData()
                                } else { // 还有更多数据
                                    requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                                        ?.finishLoadMore()
                                }
                            }
                        }
                    }
                }
            }
            "21004" -> { // 登陆过期
                // Code "21004" clears the stored personal info and shows the login-failed dialog
                // on the current activity. "30001" is only logged, and any other non-zero code is
                // shown as a toast.
                cleanPersonalInfo()
                LoginFailDialogShow.get().show(BaseApplication.app.currentActivity as Context)
            }
            "30001" -> LogUtils.e(bResp.msg)
            else -> toastShortOnUi(bResp.msg)
        }

        // Every failure ends the load-more spinner and removes the shimmer. With the state view
        // enabled, "99999" selects the no-network view and other codes select the error view. This
        // runs after the when, so it also follows the login-expired handling.
        if (bResp.errorCode != "0") { // 失败
            requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)?.finishLoadMore()
            if (enableMultiStateView)
                if (bResp.errorCode == 99999.toString()) {
                    requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                        .setViewNoNet()
                } else {
                    requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                        .setViewError()
                }
            if (enableShimmerLayout)
                requireView().findViewById<ShimmerRecyclerView>(R.id.jobRecyclerView)
                    .hideShimmerAdapter()
        }
        // Runs for every reply, so stateListener and the refresh spinner are settled whatever the
        // outcome.
        stateListener?.onStateChanged(1, idList)
        requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)?.finishRefresh()
    }

    /**
     * Handles the user's own applications (idList 7, 8 and 11) and fills jobListAdapter. It uses
     * the same page rollback, code handling and footer logic as collectionObserver.
     */
    private val myJobDetailObserver = Observer<BaseResp<MyJobListResp>> { bResp ->
        if (bResp.errorCode != "0" && page > 1) page--
        when (bResp.errorCode) {
            "0" -> { // 成功
                bResp.data!!.also { resp ->
                    if (resp.current_page == 1) { // 第一次
                        resp.data.let {
                            if (it.isNullOrEmpty()) {
                                if (enableMultiStateView)
                                    requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                                        .setViewEmpty()
                            } else {
                                if (enableMultiStateView)
                                    requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                                        .setViewContent()
                                jobListAdapter.setNewData(resp.data)
                            }
                        }
                        resp.next_page_url.let {
                            if (it.isNullOrEmpty()) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                                    ?.finishLoadMoreWithNoMoreData()
                            } else { // 还有更多数据
                                requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                                    ?.finishLoadMore()
                            }
                        }

                        if (enableShimmerLayout)
                            requireView().findViewById<ShimmerRecyclerView>(R.id.jobRecyclerView)
                                .hideShimmerAdapter()
                    } else {
                        // 不是第一次了，第二次及之后，几乎肯定不空了，就不判断了
                        if (enableMultiStateView)
                            requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                                .setViewContent()


                        // An empty later page is not appended, but the footer is still set from
                        // next_page_url.
                        if (resp.data.isNotEmpty()) {
                            jobListAdapter.addData(resp.data)
                        }
                        resp.next_page_url.let {
                            if (it.isNullOrEmpty()) {
                                // On the last later page, the adapter's own load-more is ended
                                // along with the refresh layout's footer.
                                jobListAdapter.loadMoreEnd()
                                requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                                    ?.finishLoadMoreWithNoMoreData()
                            } else { // 还有更多数据
                                requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                                    ?.finishLoadMore()
                            }
                        }
                    }
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                    ?.finishRefresh()
            }
            "21004" -> { // 登陆过期
                cleanPersonalInfo()
                LoginFailDialogShow.get().show(BaseApplication.app.currentActivity as Context)
            }
            "30001" -> LogUtils.e(bResp.msg)
            else -> toastShortOnUi(bResp.msg)
        }

        if (bResp.errorCode != "0") { // 失败
            requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)?.finishLoadMore()

            if (enableMultiStateView)
                if (bResp.errorCode == 99999.toString()) {
                    requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                        .setViewNoNet()
                } else {
                    requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                        .setViewError()
                }
            if (enableShimmerLayout)
                requireView().findViewById<ShimmerRecyclerView>(R.id.jobRecyclerView)
                    .hideShimmerAdapter()
        }
        stateListener?.onStateChanged(1, idList)
        requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)?.finishRefresh()
    }
    /**
     * Handles the recommended and general job lists. Before anything else, it forwards the raw
     * reply to onDataChangeListener and calls hideLoading, which also ends the showLoading started
     * by a home category pick.
     */
    private val jobListObserver = Observer<BaseResp<JobListResp>> {
        if (it.errorCode != "0" && page > 1) page--
        onDataChangeListener?.onChange(it) // 通知数据变化
        hideLoading()
        when (it.errorCode) {
            "0" -> { // 成功
                it.data.also { resp ->
                    if (resp!!.current_page == 1) { // 第一次
                        resp.data.let { list ->
                            if (list.isNullOrEmpty()) {
                                if (enableMultiStateView)
                                    requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                                        .setViewEmpty()
                            } else {
                                if (enableMultiStateView)
                                    requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                                        .setViewContent()
                                jobListAdapter.setNewData(resp.data)
                            }
                        }
                        resp.next_page_url.let { results ->
                            if (results.isNullOrEmpty()) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                                    ?.finishLoadMoreWithNoMoreData()
                            } else { // 还有更多数据
                                requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                                    ?.finishLoadMore()
                            }
                        }

                        if (enableShimmerLayout)
                            requireView().findViewById<ShimmerRecyclerView>(R.id.jobRecyclerView)
                                ?.hideShimmerAdapter()
                    } else {
                        // 不是第一次了，第二次及之后，几乎肯定不空了，就不判断了
                        if (enableMultiStateView)
                            requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                                .setViewContent()


                        if (resp.data.isNotEmpty()) {
                            jobListAdapter.addData(resp.data)
                        }
                        resp.next_page_url.let { results ->
                            if (results.isNullOrEmpty()) {
                                jobListAdapter.loadMoreEnd()
                                requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                                    ?.finishLoadMoreWithNoMoreData()
                            } else { // 还有更多数据
                                requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                                    ?.finishLoadMore()
                            }
                        }
                    }
                }
            }
            "21004" -> { // 登陆过期
                cleanPersonalInfo()
                LoginFailDialogShow.get().show(BaseApplication.app.currentActivity as Context)
            }
            "30001" -> LogUtils.e(it.msg)
            else -> toastShortOnUi(it.msg)
        }

        if (it.errorCode != "0") { // 失败
            requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)?.finishLoadMore()

            if (enableMultiStateView)
                if (it.errorCode == 99999.toString()) {
                    requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                        .setViewNoNet()
                } else {
                    requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                        .setViewError()
                }

            if (enableShimmerLayout)
                requireView().findViewById<ShimmerRecyclerView>(R.id.jobRecyclerView)
                    .hideShimmerAdapter()
        }
        stateListener?.onStateChanged(1, idList)
        requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)?.finishRefresh()
    }

    /**
     * Handles the company list (idList 4) into companyListAdapter, with the same page rollback,
     * footer and failure handling as the other observers.
     */
    private val companyListObserver = Observer<BaseResp<CompanyListResp>> {
        if (it.errorCode != "0" && page > 1) page--
        when (it.errorCode) {
            "0" -> { // 成功
                it.data.also { resp ->
                    if (resp!!.current_page == 1) { // 第一次
                        resp.data.let { list ->
                            if (list.isNullOrEmpty()) {
                                if (enableMultiStateView)
                                    requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                                        .setViewEmpty()
                            } else {
                                if (enableMultiStateView)
                                    requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                                        .setViewContent()
                                companyListAdapter.setNewData(resp.data)
                            }
                        }
                        resp.next_page_url.let { results ->
                            if (results.isNullOrEmpty()) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                                    ?.finishLoadMoreWithNoMoreData()
                            } else { // 还有更多数据
                                requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                                    ?.finishLoadMore()
                            }
                        }

                        if (enableShimmerLayout)
                            requireView().findViewById<ShimmerRecyclerView>(R.id.jobRecyclerView)
                                ?.hideShimmerAdapter()
                    } else {
                        // 不是第一次了，第二次及之后，几乎肯定不空了，就不判断了
                        if (enableMultiStateView)
                            requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                                .setViewContent()


                        if (resp.data.isNotEmpty()) {
                            companyListAdapter.addData(resp.data)
                        }
                        resp.next_page_url.let { results ->
                            if (results.isNullOrEmpty()) {
                                jobListAdapter.loadMoreEnd()
                                requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                                    ?.finishLoadMoreWithNoMoreData()
                            } else { // 还有更多数据
                                requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                                    ?.finishLoadMore()
                            }
                        }
                    }
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)?.finishRefresh()
            }
            "21004" -> { // 登陆过期
                cleanPersonalInfo()
                LoginFailDialogShow.get().show(BaseApplication.app.currentActivity as Context)
            }
            "30001" -> LogUtils.e(it.msg)
            else -> toastShortOnUi(it.msg)
        }

        if (it.errorCode != "0") { // 失败
            requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)?.finishLoadMore()

            if (enableMultiStateView)
                if (it.errorCode == 99999.toString()) {
                    requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                        .setViewNoNet()
                } else {
                    requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                        .setViewError()
                }
            if (enableShimmerLayout)
                requireView().findViewById<ShimmerRecyclerView>(R.id.jobRecyclerView)
                    .hideShimmerAdapter()
        }
        stateListener?.onStateChanged(1, idList)
        requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)?.finishRefresh()
    }

    /**
     * All three bus subscriptions use viewLifecycleOwner, so they stop when the view is destroyed
     * and are added again if the view is recreated.
     */
    private fun initEvent() {
        LiveEventBus.get().with("job_state", JobOperate::class.java)
            .observe(viewLifecycleOwner, { jobOperate ->
                when (jobOperate.state) {
                    // A successful application reloads only list 7; every other job state is
                    // ignored.
                    JobState.APPLY_SUCCESS -> if (idList == 7) {
                        refresh()
                    }
                    else -> {
                    }
                }
            })
        // Message types "1" and "9" reload any my-applications list, idList 7 to 11; other types
        // are ignored.
        LiveEventBus.get().with("message_state", ReceiverModel::class.java)
            .observe(viewLifecycleOwner, { receiverModel ->
                when (receiverModel.type) {
                    "1" -> if (idList == 7 || idList == 8 || idList == 9 || idList == 10 || idList == 11) {
                        // 我的单子列表中，有通知的时候，刷新列表
                        refresh()
                    }
                    "9" -> if (idList == 7 || idList == 8 || idList == 9 || idList == 10 || idList == 11) {
                        refresh()
                    }
                }
            })
        // Any event on "home_single_tab" scrolls the list to the first row. An exception is only
        // printed, and the log line is written either way.
        LiveEventBus.get().with("home_single_tab").observe(viewLifecycleOwner, {
            // 滚动到第一行
            try {
                view?.findViewById<ShimmerRecyclerView>(R.id.jobRecyclerView)?.scrollToPosition(0)

            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                LogUtils.i("$this 监听到滚动，开始滚动到第一行")
            }
        })
    }


    /**
     * Shows the job's mobile number in a dialog; confirming opens the dialer with the number
     * filled in.
     */
    fun contact(item: JobDesc) {
        EasyDialog.Builder(context)
            .setMessage(item.mobile)
            .setRightText("确认"
            ) { dialog, view ->
                val intent = Intent()
                // ACTION_DIAL opens the dialer without placing the call, so no call permission is
                // needed.
                intent.action = "android.intent.action.DIAL"
                intent.data = Uri.parse("tel:${item.mobile}")
                context?.startActivity(intent)
                dialog.dismiss()
            }
            .show()
    }

    /**
     * A row click opens the application process screen with the apply id, the row position and
     * idList. It uses request code 1, so onActivityResult can remove that row on return.
     */
    private fun initMyJobs() {
        if (idList == 7 || idList == 8 || idList == 9 || idList == 10 || idList == 11) {
            // The row buttons bt0 (cancel with a reason) and bt1 (evaluate or contact)
            jobListAdapter.setOnItemChildClickListener(MyJobsRowButtonListener(this))
            jobListAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as JobDesc
                item.isClick = true

                val intent = Intent(context, JobProcessDetailActivity::class.java)
                intent.putExtra(
                    "applyId",
                    item.apply_id
                )
                intent.putExtra("pos", position)
                intent.putExtra("type", idList)
                startActivityForResult(intent, 1)

            }
        }
    }

    /**
     * Attaches the adapter that matches requestData's routing: 0 and any unlisted type use
     * jobListAdapter, 4 uses the company adapter, and 12 and 13 use the collection adapters.
     */
    private fun initRecyclerView() {
        // Without a context there is no layout manager to build, so nothing is attached.
        if (context == null) return
        requireView().findViewById<ShimmerRecyclerView>(R.id.jobRecyclerView).layoutManager =
            LinearLayoutManager(this.context)
        when (idList) {
            0 -> requireView().findViewById<ShimmerRecyclerView>(R.id.jobRecyclerView).setAdapter(
                jobListAdapter
            )
            4 -> requireView().findViewById<ShimmerRecyclerView>(R.id.jobRecyclerView).setAdapter(
                companyListAdapter
            )
            12 -> {
                requireView().findViewById<ShimmerRecyclerView>(R.id.jobRecyclerView).setAdapter(
                    collectJobAdapter
                )

                // Opening a saved job passes its job_id and row position with request code 1;
                // onActivityResult uses the returned position to drop the row.
                collectJobAdapter.setOnItemClickListener { adapter, view, position ->
                    (adapter.getItem(position) as CollectInfo).isClick = true

                    val jobId = (adapter.getItem(position) as CollectInfo).job_id
                    val intent = Intent(this@JobListFragment.context, JobDetailActivity::class.java)
                    intent.putExtra("jobId", jobId)
                    intent.putExtra("pos", position)
                    startActivityForResult(intent, 1)
                }
            }
            13 -> {
                requireView().findViewById<ShimmerRecyclerView>(R.id.jobRecyclerView).setAdapter(
                    collectCompanyAdapter
                )

                // Works like the saved-job click, but opens the company detail with company_id.
                collectCompanyAdapter.setOnItemClickListener { adapter, view, position ->
                    (adapter.getItem(position) as CollectInfo).isClick = true

                    val companyId = (adapter.getItem(position) as CollectInfo).company_id
                    val intent =
                        Intent(this@JobListFragment.context, CompanyDetailActivity::class.java)
                    intent.putExtra("companyId", companyId)
                    intent.putExtra("pos", position)
                    startActivityForResult(intent, 1)
                }
            }
            else -> requireView().findViewById<ShimmerRecyclerView>(R.id.jobRecyclerView).setAdapter(
                jobListAdapter
            )
        }

        // The listener is attached here only, so one supplied after the view is created is never
        // added.
        scrollListener?.let {
            requireView().findViewById<ShimmerRecyclerView>(R.id.jobRecyclerView)
                .addOnScrollListener(it)
        }

        // The shimmer stays up until an observer hides it, either on the first page or on failure.
        if (enableShimmerLayout)
            requireView().findViewById<ShimmerRecyclerView>(R.id.jobRecyclerView)
                .showShimmerAdapter()
    }


    /**
     * Every detail screen opened from this class uses request code 1. The returned "pos" extra
     * removes that row from the matching adapter, and removing the last row switches to the empty
     * view. With no result data nothing changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1) {
            if (idList == 12 || idList == 13) { // 收藏列表
                if (idList == 13) {
                    val pos: Int? = data?.getIntExtra("pos", -1) ?: null
                    pos?.let {
                        if (collectCompanyAdapter.itemCount > it) {
                            collectCompanyAdapter.remove(pos)

                            // Emptying the list switches itemMultiStateView to the empty view
                            // whether or not enableMultiStateView is set.
                            if (collectCompanyAdapter.itemCount == 0) {
                                requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                                    .setViewEmpty()
                            }
                        }
                    }
                } else if (idList == 12) {
                    val pos: Int? = data?.getIntExtra("pos", -1) ?: null

                    pos?.let {
                        if (collectJobAdapter.itemCount > it) {
                            collectJobAdapter.remove(pos)

                            if (collectJobAdapter.itemCount == 0) {
                                requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                                    .setViewEmpty()
                            }
                        }
                    }
                }
            } else if (idList >= 7 && idList <= 11) {// 我的单子
                // 从列表中移除返回的位置对应的单子
                val pos: Int? = data?.getIntExtra("pos", -1) ?: null
                // Only types 7, 8 and 11 drop the returned row; 9 and 10 keep it.
                pos?.let { posInt ->

                    if (idList == 7 || idList == 8 || idList == 11) {
                        if (jobListAdapter.itemCount > posInt) {
                            jobListAdapter.remove(posInt)

                            if (jobListAdapter.itemCount == 0) {
                                requireView().findViewById<MultiStateView>(R.id.itemMultiStateView)
                                    .setViewEmpty()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the listener and returns this for chaining. It must be called before the view is
     * created, because initRecyclerView reads it only once.
     */
    fun addRecyclerViewScroll(scrollListener: RecyclerView.OnScrollListener): JobListFragment {
        this.scrollListener = scrollListener
        return this
    }

    //============================== 加载数据 ===============================
    var page = 1

    /**
     * Clears any no-more-data footer left by an earlier last page, then reloads page 1. page
     * starts at 1 and is shared with loadMore and the observers.
     */
    fun refresh() {
        requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
            ?.setNoMoreData(false)
        page = 1
        requestData()
    }

    fun loadMore() {
        // The page is incremented before the request; the observers step it back when the
        // load-more fails.
        page++
        requestData()
    }

    /**
     * Routes by idList: 0 to recommended jobs, 4 to companies, 7, 8 and 11 to own applications,
     * and 12 and 13 to saved items. Every other value, including 9, 10 and 66, goes to the general
     * job list.
     */
    private fun requestData() {
        when (idList) {
            0 -> requestReCommendList()
            4 -> requestCompanyList()
            7, 8, 11 -> requestMyJobsList()
            12, 13 -> requestCollectionList() // 岗位、公司收藏
            else -> requestJobList()
        }
    }

    // 取出请求中的非空字段（字符串去掉首尾空白），再加上时间戳和签名
    private fun toSignedMap(req: BaseReq): TreeMap<String, Any> {
        // TreeMap keeps the keys sorted, so the map handed to snEncode is in key order whatever
        // order the fields were declared in.
        val map = TreeMap<String, Any>()
        // declaredFields lists only the fields declared on the request's own runtime class. Fields
        // inherited from BaseReq or any other superclass are not read here.
        for (field in req.javaClass.declaredFields) {
            field.isAccessible = true
            val name = field.name
            // timestamp and SN are skipped because they are added after the loop. serialVersionUID
            // and $change are not request data.
            if (name != "serialVersionUID" && name != "\$change" && name != "timestamp" && name != "SN") {
                // Null fields are left out of the map entirely. For example, a JobListReq with
                // is_practice = null sends no is_practice key at all.
                val value = field.get(req) ?: continue
                // Strings are sent trimmed, so a token of " abc " goes out as "abc"; other values
                // go in unchanged.
                map[name] = if (value is String) value.trim() else value
            }
        }
        // The timestamp is written to the request and the map before SN is computed, so SN is
        // derived from every other entry, including the timestamp.
        req.timestamp = DateUtils.getCurTime()
        map["timestamp"] = req.timestamp!!
        // SN is computed from the map before SN itself is added. Example: fields page=2 and
        // token="abc" give the keys page, timestamp and token, and SN is then added as a fourth.
        map["SN"] = EncodeUtils.snEncode(map)
        return map
    }

    /**
     * page is copied before afterlogin. The token is read again inside the block, so the request
     * carries the login current at that point.
     */
    private fun requestCollectionList() {
        collectListReq.page = page
        afterlogin {
            collectListReq.token = getToken() ?: ""
            api.getMyCollectList(toSignedMap(collectListReq)).observe(this, collectionObserver)
        }
    }

    /**
     * As with collections, page is set first and the token is refreshed inside afterlogin; the
     * reply goes to myJobDetailObserver.
     */
    private fun requestMyJobsList() {
        myJobListReq.page = page
        afterlogin {
            myJobListReq.token = getToken()
            api.myJobList(
                toSignedMap(myJobListReq)
            ).observe(
                this,
                myJobDetailObserver
            )
        }
    }

    /**
     * Reached only for idList 0, so sort_by is always null here. The coordinates come from stored
     * preferences and may be null.
     */
    private fun requestReCommendList() {
        LogUtils.d(javaClass.simpleName, "requestReCommendList")
        //获取坐标以及城市ID
        val latitude = SPUtils.getString("latitude", null)
        val longitude = SPUtils.getString("longitude", null)
        val token = getToken()
        val sort = when (idList) {
            1 -> "distance"
            2 -> "last"
            3 -> "hot"
            else -> null
        }
        // Uses the stored city id, or "133" when none is stored. The value must parse as an Int,
        // or toInt throws.
        val cityId = SPUtils.getString("location_city_id", "133")?.toInt()
        val reqBody = JobListReq(
            latitude = latitude,
            longitude = longitude,
            city_id = cityId,
            sort_by = sort,
            chose_job_type = choseJobTypeId,
            token = token
        )
        reqBody.page = page
        api.getRecommendJobList(
            toSignedMap(reqBody)
        ).observe(this@JobListFragment, jobListObserver)
    }

    /**
     * Reuses the single companyListReq and overwrites page, city and token before each call.
     */
    private fun requestCompanyList() {
        LogUtils.d(javaClass.simpleName, "requestCompanyList")
        companyListReq.page = page
        companyListReq.city_id = SPUtils.getString("location_city_id", "133")?.toInt()
        companyListReq.token = getToken()
        api.getCompanyList(
            toSignedMap(companyListReq)
        ).observe(this@JobListFragment, companyListObserver)
    }

    /**
     * Serves every idList that requestData does not route elsewhere; only the sort and flag fields
     * below differ between types.
     */
    private fun requestJobList() {
        LogUtils.d(javaClass.simpleName, "requestJobList")
        //获取坐标以及城市ID
        val latitude = SPUtils.getString("latitude", null)
        val longitude = SPUtils.getString("longitude", null)
        val cityId = SPUtils.getString("location_city_id", "133")?.toInt()
        val token = getToken()
        // idList 1 sorts by "distance", 2 by "last" and 3 by "hot"; any other type sends no
        // sort_by.
        val sort = when (idList) {
            1 -> "distance"
            2 -> "last"
            3 -> "hot"
            else -> null
        }
        // is_urgent is set only for id 5, is_practice only for 6 and school_recuit only for 66.
        // Otherwise they stay null and toSignedMap leaves them out.
        val isMobile = when (idList) {
            5 -> 1
            else -> null
        }
        val isHot = when (idList) {
            6 -> 1
            else -> null
        }
        val hasHouseOwner = when (idList) {
            66 -> 1
            else -> null
        }
        val reqBody = JobListReq(
            latitude = latitude,
            longitude = longitude,
            city_id = cityId,
            sort_by = sort,
            token = token,
            is_urgent = isMobile,
            is_practice = isHot,
            school_recuit = hasHouseOwner,
            chose_job_type = choseJobTypeId
        )
        reqBody.page = page
        api.getJobList(
            toSignedMap(reqBody)
        ).observe(this@JobListFragment, jobListObserver)
    }
}
