/*
 * Shows a part-time job screen: a grid of hot categories, four filter drop-downs (sort, region,
 * category, salary), a city picker and a paged job list, all driven by PartTimeViewModel LiveData.
 * User choices are written into view-model LiveData (sortBy, region, categoryId, salary, city,
 * filter.page). Observers on jobFilter, jobListResp, clicked and state then swap shimmer
 * placeholders, MultiStateView states and refresh-layout footers. The filter popups are rebuilt
 * from jobFilter each time it emits, so they exist only after a filter response. One Handler runs
 * every delayed step, and its callbacks are cleared in onDestroy.
 */
package com.dalretia.job.parttime

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dalretia.base.base.AppBarStateChangeListener
import com.dalretia.base.extend.refresh
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewEmpty
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewLoading
import com.dalretia.base.extend.setViewNoNet
import com.dalretia.base.extend.visibility
import com.dalretia.base.mvvm.BaseMvvmFragment
import com.dalretia.base.utils.LocationUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.base.utils.Utils
import com.dalretia.job.JobListAdapter
import com.dalretia.job.R
import com.dalretia.job.api.JobCategory
import com.dalretia.job.api.JobFilterResp
import com.dalretia.job.api.SortInfo
import com.dalretia.job.databinding.PartTimeFragmentBinding
import com.dalretia.job.popup.CategroyFilterPop
import com.dalretia.job.popup.ItemInfo
import com.dalretia.job.popup.RegioFilterPop
import com.dalretia.job.popup.SalaryFilterPop
import com.dalretia.job.popup.SortFilterPop
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.db.DBManager
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.LocatedCity

/**
 * Implements OnSharedPreferenceChangeListener so onAttach can register the fragment itself for
 * location-key changes on the preferences file it opens.
 */
class PartTimeFragment :
    BaseMvvmFragment<PartTimeFragmentBinding, PartTimeViewModel>(R.layout.part_time_fragment),
    SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        fun newInstance() = PartTimeFragment()
    }

    /**
     * Last hot_category list taken from jobFilter; null until the first filter response arrives.
     */
    private var hotTagList: List<JobCategory>? = null
    /**
     * Assigned only in setupAdapter, called from initView; the jobListResp observer uses it, so
     * initView must have run before a first-page response is delivered.
     */
    private lateinit var jobAdapter: JobListAdapter
    /**
     * Lazy, so it is built the first time initView attaches it to quickRecyclerView. A click shows
     * the list loading view and posts the tag's cid and name into categoryFilterPop.classify.
     * While categoryFilterPop is still null (no filter response yet), nothing is posted, but the
     * loading view is still shown.
     */
    private val hotTagAdapter: HotTagAdapter by lazy {
        HotTagAdapter(viewModel).also {
            it.setOnItemClickListener { adapter, view, position ->
                val hotTag = adapter.getItem(position) as JobCategory
                requireView().findViewById<MultiStateView>(R.id.listMultiStateView).setViewLoading()
                categoryFilterPop?.classify?.postValue(
                    ItemInfo(
                        hotTag.cid.toString(),
                        hotTag.category_name
                    )
                )
            }
        }
    }
    private var sortFilterPop: SortFilterPop? = null
    private var regionFilterPop: RegioFilterPop? = null
    var categoryFilterPop: CategroyFilterPop? = null
    private var salaryFilterPop: SalaryFilterPop? = null
    private var sharedPreferences: SharedPreferences? = null
    val state = MutableLiveData(0)
    /**
     * Shared by every delayed task here: popup showing (100 ms), filter-state recomputation after
     * dismiss (200 ms) and the full-screen retry (2000 ms).
     */
    val hanler = Handler()

    /**
     * Reacts only to the city id and coordinate keys, but reads the city name. pickCitys stores
     * the name before the id, so the name is already current when the id change arrives.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "location_city_id" || key == "latitude" || key == "longitude") {
            val city = sharedPreferences?.getString("location_city_name", null)
            // A missing or empty stored name ignores the change entirely.
            if (city.isNullOrEmpty()) return
            // Reloads only when the stored name differs from the view model's city, so a repeated
            // write of the same city causes no extra request.
            if (viewModel.city.value != city) {
                viewModel.city.postValue(city)
                requireView().findViewById<MultiStateView>(R.id.listMultiStateView)?.setViewLoading()
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .setNoMoreData(false)
                // Filter options are refetched along with the list, because region and distance
                // choices depend on the city.
                viewModel.getFilterItems()
                viewModel.refreshData()
            }
        }
    }

    /**
     * Opens the preferences file once and registers on every attach; onDetach undoes the
     * registration, so changes are heard only while attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(Utils.getSharePreferencesName(), 0)
        }
        sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }


    /**
     * Kept current by the AppBarStateChangeListener added in initView. Read by the clicked
     * observer to decide whether to wait before showing a popup, and by the single-tab event to
     * choose between refreshing and expanding.
     */
    var appBarState = AppBarStateChangeListener.State.EXPANDED

    /**
     * Unregisters before calling super, mirroring the registration order in onAttach.
     */
    override fun onDetach() {
        sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
        super.onDetach()
    }

    /**
     * Connects the view model's outputs to the views; each observer is bound to this fragment's
     * lifecycle.
     */
    override fun observe(v: PartTimeViewModel) {
        // Each jobFilter emission loads the hot tags, reveals the real content once and rebuilds
        // all four popups. Any earlier popup instances and their listeners are then replaced.
        v.jobFilter.observe(this) {
            it?.let {
                loadHotTags(it)
            }
            // The visibility check makes the shimmer-to-content swap happen only on the first
            // emission; later emissions skip it.
            if (requireView().findViewById<ShimmerRecyclerView>(R.id.shimmerRecyclerView).visibility == View.VISIBLE) {
                requireView().findViewById<ShimmerRecyclerView>(R.id.shimmerRecyclerView)
                    .hideShimmerAdapter()
                requireView().findViewById<ShimmerRecyclerView>(R.id.shimmerRecyclerView)
                    .visibility(false)
                requireView().findViewById<LinearLayout>(R.id.contentLayout).visibility(true)
            }
            initPop()
        }


        // Page 1 replaces the adapter data, and any later page appends to it. The next_page_url
        // decides the footer: empty means no more data, otherwise load-more is re-armed.
        v.jobListResp.observe(this) {
            it?.let {
                if (it.current_page == 1) {
                    // Stops the shimmer rows that setupAdapter and initView start on the job list.
                    requireView().findViewById<ShimmerRecyclerView>(R.id.jobRecyclerView)
                        ?.hideShimmerAdapter()
                    jobAdapter.setNewData(it.data)
                    // An empty first page shows the empty view. The next-page branch below then
                    // switches to content if a next page URL is still present.
                    if (it.data.isEmpty()) {
                        requireView().findViewById<MultiStateView>(R.id.listMultiStateView)
                            .setViewEmpty()
                    }
                    if (it.next_page_url.isNullOrEmpty()) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                            .finishLoadMoreWithNoMoreData()
                    } else {
                        requireView().findViewById<MultiStateView>(R.id.listMultiStateView)
                            .setViewContent()
                        requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                            .setNoMoreData(false)
                        requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                            .finishLoadMore()
                    }
                } else {
                    // Pages after the first always switch to content, and an empty page appends
                    // nothing.
                    requireView().findViewById<MultiStateView>(R.id.listMultiStateView)
                        .setViewContent()
                    if (it.data.isNotEmpty()) {
                        jobAdapter.addData(it.data)
                    }
                    if (it.next_page_url.isNullOrEmpty()) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                            .finishLoadMoreWithNoMoreData()
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                            .setNoMoreData(false)
                        requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                            .finishLoadMore()
                    }
                }
                // Any list response ends the outer pull-to-refresh animation, whichever page it
                // carries.
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
        }

        // Handles filter-tab and city taps. Each filter tab first collapses the app bar without
        // animation. If the bar was not already collapsed, showPop waits 100 ms, so the anchor's
        // on-screen rect (used by showAsDropDown to size the popup) reflects the collapsed layout.
        v.clicked.observe(this) {
            when {
                it.peekContent() == R.id.sortBy -> {
                    requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(
                        false,
                        false
                    )
                    if (appBarState != AppBarStateChangeListener.State.COLLAPSED) {
                        hanler.postDelayed(
                            { showPop(it.peekContent()) },
                            100
                        )
                    } else {
                        showPop(it.peekContent())
                    }
                }

                it.peekContent() == R.id.region -> {
                    requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(
                        false,
                        false
                    )
                    if (appBarState != AppBarStateChangeListener.State.COLLAPSED) {
                        hanler.postDelayed(
                            { showPop(it.peekContent()) },
                            100
                        )
                    } else {
                        showPop(it.peekContent())
                    }
                }

                it.peekContent() == R.id.category -> {
                    requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(
                        false,
                        false
                    )
                    if (appBarState != AppBarStateChangeListener.State.COLLAPSED) {
                        hanler.postDelayed(
                            { showPop(it.peekContent()) },
                            100
                        )
                    } else {
                        showPop(it.peekContent())
                    }
                }

                it.peekContent() == R.id.salary -> {
                    requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(
                        false,
                        false
                    )
                    if (appBarState != AppBarStateChangeListener.State.COLLAPSED) {
                        hanler.postDelayed(
                            { showPop(it.peekContent()) },
                            100
                        )
                    } else {
                        showPop(it.peekContent())
                    }
                }

                // The city label opens the picker directly, without touching the app bar.
                it.peekContent() == R.id.cityTv -> {
                    pickCitys()
                }
            }
        }

        // Every state emission first ends both the pull-to-refresh and load-more animations, so no
        // spinner is left running whatever the outcome.
        v.state.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout).finishLoadMore()
            // Codes 8888 and 99999, and any other unlisted value, reveal the content layout if the
            // full-screen shimmer is still up. They then show the error or no-network view. 0
            // shows content and 77777 shows empty; for example, a state of 5 falls to the else
            // branch and shows the error view.
            when (it) {
                8888 -> {
                    if (requireView().findViewById<ShimmerRecyclerView>(R.id.shimmerRecyclerView).visibility == View.VISIBLE) {
                        requireView().findViewById<ShimmerRecyclerView>(R.id.shimmerRecyclerView)
                            .hideShimmerAdapter()
                        requireView().findViewById<ShimmerRecyclerView>(R.id.shimmerRecyclerView)
                            .visibility(false)
                        requireView().findViewById<LinearLayout>(R.id.contentLayout).visibility(true)
                    }
                    requireView().findViewById<MultiStateView>(R.id.listMultiStateView)
                        .setViewError()
                }
                0 -> requireView().findViewById<MultiStateView>(R.id.listMultiStateView)
                    .setViewContent()

                99999 -> {
                    if (requireView().findViewById<ShimmerRecyclerView>(R.id.shimmerRecyclerView).visibility == View.VISIBLE) {
                        requireView().findViewById<ShimmerRecyclerView>(R.id.shimmerRecyclerView)
                            .hideShimmerAdapter()
                        requireView().findViewById<ShimmerRecyclerView>(R.id.shimmerRecyclerView)
                            .visibility(false)
                        requireView().findViewById<LinearLayout>(R.id.contentLayout).visibility(true)
                    }
                    requireView().findViewById<MultiStateView>(R.id.listMultiStateView)
                        .setViewNoNet()
                }

                77777 -> requireView().findViewById<MultiStateView>(R.id.listMultiStateView)
                    .setViewEmpty()
                else -> {
                    if (requireView().findViewById<ShimmerRecyclerView>(R.id.shimmerRecyclerView).visibility == View.VISIBLE) {
                        requireView().findViewById<ShimmerRecyclerView>(R.id.shimmerRecyclerView)
                            .hideShimmerAdapter()
                        requireView().findViewById<ShimmerRecyclerView>(R.id.shimmerRecyclerView)
                            .visibility(false)
                        requireView().findViewById<LinearLayout>(R.id.contentLayout).visibility(true)
                    }
                    requireView().findViewById<MultiStateView>(R.id.listMultiStateView)
                        .setViewError()
                }
            }
        }
    }

    /**
     * Builds the four popups from the current jobFilter value. Each selection listener shows
     * loading, posts the choice into the view model and marks the filter HAS_SELECTED. Each
     * dismiss listener waits 200 ms and then recomputes the tab state: a null selection still in
     * HAS_CLICK returns to NORMAL, and any non-null selection becomes HAS_SELECTED.
     */
    private fun initPop() {
        sortFilterPop = SortFilterPop(
            requireContext(),
            this,
            viewModel.jobFilter.value?.sort
        )
            .addonChangedCheckedListener(object : SortFilterPop.OnCheckedChangeListener {
                override fun onChangCheckec(sortInfo: SortInfo) {
                    requireView().findViewById<MultiStateView>(R.id.listMultiStateView)
                        ?.setViewLoading()
                    LogUtils.e("get sortBy name:${sortInfo.name},and key:${sortInfo.key}")
                    viewModel.sortBy.postValue(sortInfo)
                    viewModel.sortByState.postValue(FilterState.HAS_SELECTED)
                }

            }).setDismissListener {
                // The 200 ms delay lets an asynchronous postValue from the selection callback
                // reach .value before it is read here.
                hanler.postDelayed({
                    if (viewModel.sortBy.value == null) {
                        if (viewModel.sortByState.value == FilterState.HAS_CLICK) {
                            viewModel.sortByState.postValue(FilterState.NORMAL)
                        }
                    } else {
                        viewModel.sortByState.postValue(FilterState.HAS_SELECTED)
                    }
                }, 200)
            }

        regionFilterPop = RegioFilterPop(
            requireContext(),
            this,
            viewModel.jobFilter.value?.region,
            viewModel.jobFilter.value?.distances
        ).addRegioSelectedListener(object : RegioFilterPop.onRegioSelectedListener {
            // Posting a null region makes the dismiss check below settle on NORMAL.
            override fun onReset() {
                requireView().findViewById<MultiStateView>(R.id.listMultiStateView)
                    ?.setViewLoading()
                viewModel.region.postValue(null)
                viewModel.regionState.postValue(FilterState.NORMAL)
            }

            override fun onRegioChanged(regionId: String?, distances: String?) {
                requireView().findViewById<MultiStateView>(R.id.listMultiStateView)
                    ?.setViewLoading()
                // Either map entry may be null; the map itself is non-null, so after any region
                // choice the dismiss check marks the tab HAS_SELECTED.
                viewModel.region.postValue(
                    mutableMapOf(
                        "city" to regionId,
                        "distance" to distances
                    )
                )
                viewModel.regionState.postValue(FilterState.HAS_SELECTED)
            }

        }).setDismissListener {
            hanler.postDelayed({
                if (viewModel.region.value == null) {
                    if (viewModel.regionState.value == FilterState.HAS_CLICK) {
                        viewModel.regionState.postValue(FilterState.NORMAL)
                    }
                } else {
                    viewModel.regionState.postValue(FilterState.HAS_SELECTED)
                }
            }, 200)
        }

        categoryFilterPop = CategroyFilterPop(
            requireContext(),
            this,
            viewModel.jobFilter.value?.job_categories
        ).addOnCheckedChangedListener(object : CategroyFilterPop.OnCheckedChangedListener {
            override fun onCheckedChanged(itemInfo: ItemInfo) {
                // A non-numeric key throws at toInt after the loading view is shown, so
                // categoryId, categoryState and classify keep their old values.
                try {
                    requireView().findViewById<MultiStateView>(R.id.listMultiStateView)
                        ?.setViewLoading()
                    viewModel.categoryId.postValue(itemInfo.key.toInt())
                    viewModel.categoryState.postValue(FilterState.HAS_SELECTED)
                    viewModel.classify.postValue(itemInfo.name)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        }).setDismissListener {
            hanler.postDelayed({
                if (viewModel.categoryId.value == null) {
                    if (viewModel.categoryState.value == FilterState.HAS_CLICK) {
                        viewModel.categoryState.postValue(FilterState.NORMAL)
                    }
                } else {
                    viewModel.categoryState.postValue(FilterState.HAS_SELECTED)
                }
            }, 200)
        }


        salaryFilterPop = SalaryFilterPop(
            requireContext(), this,
            viewModel.jobFilter.value?.salarys
        )
            .addOnCheckedChangedListener(object : SalaryFilterPop.OnCheckedChangedListener {
                override fun onReset() {

                }

                override fun onCheckedChanged(itemInfo: ItemInfo?, timeType: Int, days: String?) {
                    requireView().findViewById<MultiStateView>(R.id.listMultiStateView)
                        ?.setViewLoading()
                    // Normalises the choice: a null key or "0" (after trimming) sends no salary;
                    // timeType -1 or 0 sends no time type; days are kept only when timeType is 1.
                    // For example, key " 0 ", timeType 1 and days "3" give salary null, timeType
                    // "1", days "3"; with timeType 2, days becomes null.
                    viewModel.salary.postValue(
                        mutableMapOf(
                            "salary" to if (itemInfo?.key == null || itemInfo.key.trim() == "0") null else itemInfo.key,
                            "timeType" to if (timeType == -1 || timeType == 0) null
                            else timeType.toString(),
                            "days" to if (timeType != 1) null else days
                        )
                    )
                    // The salary map is never null after a choice, so the dismiss check keeps
                    // HAS_SELECTED even when every entry in it is null.
                    viewModel.salaryState.postValue(FilterState.HAS_SELECTED)
                }

            }).setDismissListener {
                hanler.postDelayed({
                    if (viewModel.salary.value == null) {
                        if (viewModel.salaryState.value == FilterState.HAS_CLICK) {
                            viewModel.salaryState.postValue(FilterState.NORMAL)
                        }
                    } else {
                        viewModel.salaryState.postValue(FilterState.HAS_SELECTED)
                    }
                }, 200)
            }
    }

    /**
     * Opens the city picker with no pre-located city. Picking stores the name, then the id,
     * through SPUtils and posts the name to the view model. The locate button asks for
     * fine-location permission: if granted it runs location(true), otherwise it completes the
     * picker's location with a fixed placeholder city whose code is "0".
     */
    fun pickCitys() {
        CityPicker.from(this)
            .enableAnimation(true)
            .setLocatedCity(null)
            .setOnPickListener(object : OnPickListener {
                override fun onPick(position: Int, data: City) {
                    SPUtils.putString("location_city_name", data.name)
                    SPUtils.putString("location_city_id", data.code)
                    viewModel.city.postValue("${data.name}")
                }

                override fun onCancel() {
                    LogUtils.i("取消选择")
                }

                @SuppressLint("CheckResult")
                override fun onLocate() {
                    rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe { granted ->
                            if (granted) {
                                location(true)
                            } else {
                                CityPicker.from(this@PartTimeFragment)
                                    .locateComplete(LocatedCity("错误", "0"), 321)
                            }
                        }
                }

            }).show()
    }

    /**
     * Runs a single location fix, stopping updates on success or failure. Coordinates are stored
     * as strings. Only when called from the picker (isPick) is the result matched to a city and
     * reported back to the picker.
     */
    fun location(isPick: Boolean = false) {
        LocationUtils.getInstance()
            .getLoacattion(object : LocationUtils.OnLocationChangedListener {
                override fun onSuccess(latitude: Double, longitude: Double, addressstr: String) {
                    LocationUtils.getInstance().stopSingleLocation()
                    SPUtils.putString("latitude", latitude.toString())
                    SPUtils.putString("longitude", longitude.toString())
                    if (isPick) {
                        // Drops the address string's last character before searching the city
                        // database; for a 3-character address, only its first 2 characters are
                        // searched. An empty address makes subSequence(0, -1) throw.
                        var list = DBManager(context)
                            .searchCity(addressstr.subSequence(0, addressstr.length - 1).toString())
                        // The first database match supplies the code; no match reports the
                        // placeholder city instead.
                        if (list.size > 0) {
                            CityPicker.from(this@PartTimeFragment).locateComplete(
                                LocatedCity(
                                    addressstr.subSequence(0, addressstr.length - 1).toString(),
                                    list[0].code
                                ), 132
                            )
                        } else {
                            CityPicker.from(this@PartTimeFragment)
                                .locateComplete(LocatedCity("错误", "0"), 321)
                        }
                    }
                }

                // A failed fix reaches the picker only when isPick is set; otherwise it is only
                // logged.
                override fun onFail(errCode: Int, errInfo: String) {
                    LocationUtils.getInstance().stopSingleLocation()
                    LogUtils.i("定位失败： $errCode  $errInfo")
                    if (isPick) {
                        CityPicker.from(this@PartTimeFragment)
                            .locateComplete(LocatedCity("错误", "0"), 321)
                    }
                }

            })
    }

    /**
     * Marks the tapped tab HAS_CLICK before showing its popup. The anchor is looked up in the
     * activity by the same id. An id that matches no filter tab does nothing. With no activity,
     * the state is still set but nothing is shown.
     */
    fun showPop(it: Int) {
        if (it == R.id.sortBy) {
            viewModel.sortByState.postValue(FilterState.HAS_CLICK)
            activity?.let { a ->
                showAsDropDown(sortFilterPop, a.findViewById(R.id.sortBy))
            }
        } else if (it == R.id.region) {
            viewModel.regionState.postValue(FilterState.HAS_CLICK)
            activity?.let { a ->
                showAsDropDown(regionFilterPop, a.findViewById(R.id.region))
            }
        } else if (it == R.id.category) {
            viewModel.categoryState.postValue(FilterState.HAS_CLICK)
            activity?.let { a ->
                showAsDropDown(categoryFilterPop, a.findViewById(R.id.category))
            }
        } else if (it == R.id.salary) {
            viewModel.salaryState.postValue(FilterState.HAS_CLICK)
            activity?.let { a ->
                showAsDropDown(salaryFilterPop, a.findViewById(R.id.salary))
            }
        }
    }

    /**
     * Removing all callbacks (null token) stops pending popups, dismiss state updates and the
     * retry refresh from running after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        hanler.removeCallbacksAndMessages(null)
    }


    /**
     * The list shows shimmer rows from the start until the first page arrives and the jobListResp
     * observer hides them.
     */
    private fun setupAdapter() {
        jobAdapter = JobListAdapter(0)
        requireView().findViewById<ShimmerRecyclerView>(R.id.jobRecyclerView)?.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = jobAdapter
            showShimmerAdapter()
        }
    }

    private fun loadHotTags(filterResp: JobFilterResp) {
        hotTagList = filterResp.hot_category
        hotTagAdapter.setNewData(hotTagList)
    }

    /**
     * Views, adapters and listeners are wired before viewModel.initData runs, so the observers
     * have views to update.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        viewModel.initData()
    }

    private fun initView() {
        context?.let { ctx ->
            val gridLayoutManager = GridLayoutManager(context, 5)
            requireView().findViewById<RecyclerView>(R.id.quickRecyclerView).apply {
                layoutManager = gridLayoutManager
                adapter = hotTagAdapter
            }
        }
        setupAdapter()
        // The outer layout handles only pull-to-refresh; load-more is driven by listRefreshLayout
        // below.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setEnableAutoLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setEnableScrollContentWhenLoaded(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setEnableLoadMoreWhenContentNotFull(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener { //下拉刷新
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .setNoMoreData(false)
                viewModel.refreshData()
            }

        requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
            .setOnLoadMoreListener { //上拉
                // Bumps the page on the existing filter object and re-posts that same object so
                // its observers fetch the next page, for example page 1 becoming 2. With a null
                // filter or page nothing is posted, and the footer spins until a state emission
                // ends it.
                viewModel.filter.value?.page?.let {
                    viewModel.filter.value?.page = it + 1
                    viewModel.filter.postValue(viewModel.filter.value)
                }
            }
        // Retry on the outer state view waits 2000 ms before reloading.
        requireView().findViewById<MultiStateView>(R.id.mMultiStateView).refresh {
            hanler.postDelayed({
                viewModel.refreshData()
            }, 2000)
        }
        requireView().findViewById<NestedScrollView>(R.id.partTimeScrollView).visibility(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout).visibility(true)
        // Keeps two containers exclusive: any non-content list state shows partTimeScrollView and
        // hides the list, and the content state does the reverse. The initial visibilities set
        // just above match the content state.
        requireView().findViewById<MultiStateView>(R.id.listMultiStateView).setStateListener {
            if (it != MultiStateView.VIEW_STATE_CONTENT) {
                requireView().findViewById<NestedScrollView>(R.id.partTimeScrollView)
                    .visibility(true)
                requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                    .visibility(false)
            } else {
                requireView().findViewById<NestedScrollView>(R.id.partTimeScrollView)
                    .visibility(false)
                requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
                    .visibility(true)
            }
        }
        // Starting in the content state keeps listRefreshLayout visible, so the shimmer rows on
        // jobRecyclerView can be seen.
        requireView().findViewById<MultiStateView>(R.id.listMultiStateView).setViewContent()
        requireView().findViewById<ShimmerRecyclerView>(R.id.jobRecyclerView)
            .showShimmerAdapter()
        // Retry on the list's state view reloads at once, without the outer view's delay.
        requireView().findViewById<MultiStateView>(R.id.listMultiStateView).refresh {
            viewModel.refreshData()
        }
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
            .addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                    appBarState = state
                }
            })
        // Bus observers are registered here because they are tied to viewLifecycleOwner, which
        // exists only once the view has been created.
        initEvent()
        // The full-screen shimmer hides contentLayout until the jobFilter or state observer swaps
        // them back.
        requireView().findViewById<ShimmerRecyclerView>(R.id.shimmerRecyclerView)
            ?.showShimmerAdapter()
        requireView().findViewById<ShimmerRecyclerView>(R.id.shimmerRecyclerView)
            .visibility(true)
        requireView().findViewById<LinearLayout>(R.id.contentLayout).visibility(false)
    }

    /**
     * Subscriptions end with the view lifecycle. Login success and a double tab tap both call
     * autoRefresh, which goes through the pull-to-refresh listener to refreshData. A single tap
     * refreshes only when the app bar is already expanded; otherwise it just expands the bar.
     */
    private fun initEvent() {
        LiveEventBus.get().with("login_success", Boolean::class.java)
            .observe(viewLifecycleOwner, Observer {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            })
        LiveEventBus.get().with("part_time_double_tab").observe(viewLifecycleOwner, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        })
        LiveEventBus.get().with("part_time_single_tab").observe(viewLifecycleOwner, Observer {
            if (appBarState == AppBarStateChangeListener.State.EXPANDED) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            } else {
                requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(true)
            }
        })
    }

    /**
     * Dark status-bar text and icons over white bars, with the content fitted below the status
     * bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true, R.color.white)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * Sizes the popup to run from the anchor's bottom edge to the bottom of the screen, less the
     * navigation bar. For example, a real height of 2340, an anchor bottom of 600 and a 130-pixel
     * bar give a height of 1610.
     */
    fun showAsDropDown(popup: PopupWindow?, achorView: View) {
        if (popup == null) {
            initPop()
        }
        popup?.run {
            // 获取屏幕尺寸
            val rect = Rect()
            achorView.getGlobalVisibleRect(rect)
            // If the size cannot be computed (for example requireActivity fails), the exception is
            // caught and the popup is shown with its existing height.
            try {
                val h = getRealSize(achorView) - rect.bottom
                popup.height = h - ImmersionBar.getNavigationBarHeight(requireActivity())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            popup.showAsDropDown(achorView, 0, 0, Gravity.BOTTOM)
        }
    }

    /**
     * Returns the full physical display height, including system bars, so the subtraction in
     * showAsDropDown measures to the true screen bottom. Without a window manager it falls back to
     * displayMetrics.heightPixels.
     */
    private fun getRealSize(achorView: View): Int {
        val windowManager: WindowManager? =
            achorView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        return if (windowManager == null) {
            achorView.resources.displayMetrics.heightPixels
        } else {
            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)
            point.y
        }
    }

}
