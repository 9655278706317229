/*
 * Runs the home screen: a pull-to-refresh page with a two-level header, banner and ad sections, a
 * row of job-type chips, and three job-list tabs in a ViewPager, plus city location and picking.
 * The view model's LiveData (clicked, ads, loading, state) drives navigation and what the page
 * shows, and LiveEventBus channels carry signals between screens, such as login, tab taps,
 * quick-job info and the two-level release. City choices are written through SPUtils, and the
 * fragment listens to its own SharedPreferences to reload everything when location keys change.
 * The order of setup matters: onAttach registers the preference listener, then onActivityCreated
 * asks for permissions, builds the views and tabs, wires the bus observers, and only then starts
 * initData after an 800 ms delay.
 */
package com.dalretia.job.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cooltechworks.views.shimmer.ShimmerAdapter
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.header.TwoLevelHeader
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.entity.SimpleBannerInfo
import com.dalretia.base.Event
import com.dalretia.base.base.AppBarStateChangeListener
import com.dalretia.base.behavior.event.UserActionManager
import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.base.event.ActionControlEvent
import com.dalretia.base.event.QuickJobInfoEvent
import com.dalretia.base.extend.getBundle
import com.dalretia.base.extend.getResourcesColor
import com.dalretia.base.extend.refresh
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewEmpty
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewNoNet
import com.dalretia.base.extend.visibility
import com.dalretia.base.mvvm.BaseMvvmFragment
import com.dalretia.base.utils.DensityUtil
import com.dalretia.base.utils.LocationUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.base.utils.Utils
import com.dalretia.base.widget.TextClassicsHeader
import com.dalretia.job.JobListFragment
import com.dalretia.job.R
import com.dalretia.job.TipView
import com.dalretia.job.api.AdTypeResp
import com.dalretia.job.api.ChoseJobResp
import com.dalretia.job.api.HomeAdResp
import com.dalretia.job.databinding.HomeFragmentBinding
import com.dalretia.job.home.view.QuickResumeActivity
import com.dalretia.job.home.view.RecommendItemDecoration
import com.dalretia.job.home.view.model.ShowMyJobQuickResp
import com.dalretia.job.search.SearchJobActivity
import com.dalretia.job.topic.TopicActivity
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnLifecycleListene
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.db.DBManager
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.LocateState
import com.zaaach.citypicker.model.LocatedCity

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.support.v4.startActivity

class HomeFragment :
    BaseMvvmFragment<HomeFragmentBinding, HomeViewModel>(R.layout.home_fragment),
    SharedPreferences.OnSharedPreferenceChangeListener {


    /**
     * Opened once in onAttach and kept across detach and attach. The fragment registers itself as
     * the listener in onAttach and unregisters in onDetach, so the two calls must stay paired.
     */
    private var sharedPreferences: SharedPreferences? = null

    /**
     * Last type taken from a "quick_job_info" event: -1 when no quick info came back, 1 when
     * expire_day is 0, 2 otherwise. It is passed unchanged as the "type" extra to
     * QuickResumeActivity, and it starts as 1 before any event arrives.
     */
    private var showQuickJobType = 1
    /**
     * Reloads the page only when a location key changes and the stored city name is non-empty and
     * differs from the city LiveData. It then reloads the view model and all three lists, and
     * calls refreshData, which runs initData again and refreshes the selected tab a second time.
     * The three list fields are lateinit, so this path needs initTabs to have run first.
     */
    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    ) {
        if (key == null) {
            return
        }
        // latitude and longitude are written by location() on every fix, so a new fix reloads the
        // page only if the saved city name no longer matches what is shown.
        if ((key == "location_city_id") || (key == "latitude") || (key == "longitude")) {
            val cityName = sharedPreferences?.getString("location_city_name", null)
            if (!cityName.isNullOrEmpty() && viewModel.city.value != cityName) {
                viewModel.city.postValue(cityName)
                viewModel.initData()
                recommendFragment.refresh()
                distanceFragment.refresh()
                newstFragment.refresh()
                refreshData()
            }
        }
    }


    companion object {
        fun newInstance() = HomeFragment()
    }


    /**
     * Assigned in initTabs, and replaced there by restored instances after recreation. Any access
     * before initTabs, from the preference listener, onLoadMore or refreshData, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recommendFragment: JobListFragment
    private lateinit var distanceFragment: JobListFragment
    private lateinit var newstFragment: JobListFragment

    /**
     * Filled once per view in initTabs. The index order 0, 1, 2 is the tab order that onLoadMore
     * and refreshData switch on, and titles uses the same positions for the tab labels.
     */
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()

    /**
     * Built on first use with the view model. It backs recommendRecyclerView and gets its data in
     * loadRecommendAds.
     */
    private val adapter by lazy {
        RecommendAdapter(viewModel)
    }

    private val choseJobTypeAdapter by lazy {
        ChoseJobTypeAdapter(this)
    }

    /**
     * Bound to the Looper of the thread that builds the fragment. It holds the delayed initData,
     * retry and quick-job runnables, and onDestroy clears all of them.
     */
    val hanler = Handler()

    /**
     * Uses requireView, so it can only run once the view exists. mainSearchLayout is passed as the
     * title bar so that it sits below the status bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .titleBar(requireView().findViewById<LinearLayout>(R.id.mainSearchLayout))
            .init()


    }

    override fun onDestroy() {
        super.onDestroy()
        hanler.removeCallbacksAndMessages(null)
    }

    /**
     * Each click id maps to a screen and to a UserAction posted with its own numeric id. Ids not
     * listed here fall through the when and do nothing.
     */
    override fun observe(v: HomeViewModel) {

        v.clicked.observe(this, Observer<Event<Int>> { event ->
            when(event.getContentIfNotHandled()){
                R.id.searchTv -> context?.startActivity<SearchJobActivity>()

                // The four topic entries differ only in the "topic" extra and the UserAction id
                // they send. The urgent entry also calls school_recuit_statistical.
                R.id.recommend -> {
                    context?.startActivity<TopicActivity>(
                        "topic" to 0
                    )
                    UserActionManager.getInstance().post(
                        UserAction(
                            UserAction.Action.CLICK,
                            4
                        )
                    )
                }


                R.id.quality -> {
                    context?.startActivity<TopicActivity>(
                        "topic" to 4
                    )
                    UserActionManager.getInstance().post(
                        UserAction(
                            UserAction.Action.CLICK,
                            5
                        )
                    )
                }


                R.id.urgent -> {
                    context?.startActivity<TopicActivity>(
                        "topic" to 66
                    )
                    UserActionManager.getInstance().post(
                        UserAction(
                            UserAction.Action.CLICK,
                            6
                        )
                    )
                    v.school_recuit_statistical()
                }


                R.id.practice -> {
                    context?.startActivity<TopicActivity>(
                        "topic" to 6
                    )
                    UserActionManager.getInstance().post(
                        UserAction(
                            UserAction.Action.CLICK,
                            7
                        )
                    )
                }



                R.id.cityTv -> pickCitys()

                // Passes whichever ad the TipView is showing right now, which can be null, to
                // handlerAdClick. Nothing happens when the fragment has no context.
                R.id.tipLayout -> {
                    context?.let {
                        viewModel.handlerAdClick(
                            it,
                            this@HomeFragment.requireView().findViewById<TipView>(R.id.tipView)?.currentAd
                        )
                    }
                }

                // Both quick buttons open the same screen. showQuickJobType decides which mode
                // QuickResumeActivity gets.
                R.id.mTvQuick, R.id.mTvShowCompany -> {
                    startActivity<QuickResumeActivity>("type" to showQuickJobType)
                    UserActionManager.getInstance().post(
                        UserAction(
                            UserAction.Action.CLICK,
                            27
                        )
                    )
                }

            }
        })

        v.ads.observe(this@HomeFragment, Observer { loadAds(it) })
        // Only false has an effect. It removes the shimmer skeleton and reveals the search bar and
        // the multi-state view, and a later true does not bring the skeleton back.
        v.loading.observe(this@HomeFragment, Observer { loading->
            if(!loading){
                requireView().findViewById<ShimmerRecyclerView>(R.id.homeShimmer).hideShimmerAdapter()
                requireView().findViewById<ConstraintLayout>(R.id.skeletonLayout).visibility(false)
                requireView().findViewById<LinearLayout>(R.id.mainSearchLayout).visibility(true)
                requireView().findViewById<MultiStateView>(R.id.mMultiStateView).visibility(true)
            }
        })



        // Every state value first stops both the refresh and the load-more spinners. The code then
        // picks the view: 99999 shows no-network, 77777 shows empty, 0 shows content, and any
        // other value, for example 500, shows the error view.
        v.state.observe(
            this@HomeFragment, Observer<Int> {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .finishLoadMore()
                val state = requireView().findViewById<MultiStateView>(R.id.mMultiStateView)
                when (it) {
                    99999 -> {
                        state?.apply {
                            setViewNoNet()
                        }
                    }
                    77777 -> {
                        state?.apply {
                            setViewEmpty()
                        }
                    }
                    0 -> {
                        state?.apply {
                            setViewContent()
                        }
                    }
                    else -> {
                        state?.apply {
                            setViewError()
                        }
                    }
                }
            }
        )
    }

    /**
     * Sets up a horizontal chip list. On a click, checkItem toggles the tapped item and returns
     * the resulting selection string, which is logged and then broadcast on "home_chose_job_type"
     * for listeners elsewhere.
     */
    private fun choseJobType() {
        requireView().findViewById<RecyclerView>(R.id.choseJobTypeRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@HomeFragment.context, RecyclerView.HORIZONTAL, false)
            adapter = choseJobTypeAdapter.apply {
                setOnItemClickListener { adapter, view, position ->
                    val data = adapter.getItem(position) as ChoseJobResp
                    val selectListStr = choseJobTypeAdapter.checkItem(data)
                    LogUtils.i__("选中的id",selectListStr)
                    LiveEventBus.get()
                        .with("home_chose_job_type")
                        .post(selectListStr)

                }
            }
        }
    }

    /**
     * Banner auto-play follows onStart and onStop, so the banner does not run while the fragment
     * is not started.
     */
    override fun onStart() {
        super.onStart()
        requireView().findViewById<XBanner>(R.id.xbanner)?.startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<XBanner>(R.id.xbanner)?.stopAutoPlay()
    }




    /**
     * The order matters here. initView must build the tabs and the refresh layout before the
     * immersion helpers and the padding code look up their views. initData is deferred 800 ms
     * through hanler, so the skeleton shows first.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initPermission()
        initView()


        ImmersionBar.setTitleBarMarginTop(activity, requireView().findViewById<TextClassicsHeader>(R.id.classics))
        ImmersionBar.setTitleBar(activity, requireView().findViewById<ConstraintLayout>(R.id.skeletonLayout))

        // Adds the status bar height to the top padding. For MATCH_PARENT or WRAP_CONTENT heights
        // the change is posted so it runs after layout. A fixed height is padded at once.
        // Reassigning layoutParams requests a new layout, and since each run adds the height
        // again, this must run once per view.
        requireView().findViewById<CoordinatorLayout>(R.id.mSmartContent)?.run {
            val params = layoutParams
            if(params.height == ConstraintLayout.LayoutParams.MATCH_PARENT || params.height == ConstraintLayout.LayoutParams.WRAP_CONTENT){
                post {
                    setPadding(
                        paddingLeft,
                        paddingTop + ImmersionBar.getStatusBarHeight(activity!!),
                        paddingRight,
                        paddingBottom
                    )
                    layoutParams = params
                }
            }else{
                setPadding(
                    paddingLeft,
                    paddingTop + ImmersionBar.getStatusBarHeight(activity!!),
                    paddingRight,
                    paddingBottom
                )
                layoutParams = params
            }
        }

        // The delay is posted on hanler, so onDestroy cancels it if the fragment dies first.
        hanler.postDelayed({
            viewModel.initData()
        }, 800)

    }


    /**
     * Makes two requests in a row. The result of the phone-state and storage request is ignored,
     * and only then is location asked for. If location is granted, the fragment locates in the
     * background; if not, it opens the city picker. In both cases the granted flag is broadcast as
     * a LOCATION_PERMISSION ActionControlEvent.
     */
    @SuppressLint("CheckResult")
    private fun initPermission() {
        LogUtils.i("开始权限申请")
        rxPermissions
                .request(
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE

                ).subscribe {
                    LogUtils.i("第一部分权限申请结束")
                    rxPermissions
                            .request(
                                    Manifest.permission.ACCESS_FINE_LOCATION
                            ).subscribe(
                                    {
                                        if (it) {
                                            location()
                                        } else {
                                            pickCitys()
                                        }
                                        LiveEventBus.get()
                                                .with("action_control_event", ActionControlEvent::class.java)
                                                .post(ActionControlEvent(ActionControlEvent.Action.LOCATION_PERMISSION, it))
                                    }
                            )

                }
    }


    /**
     * With isPick false, this saves the coordinates and the matched city to SPUtils and posts the
     * city name. With isPick true, it saves only the coordinates and reports the located city to
     * the open CityPicker through locateComplete.
     */
    fun location(isPick: Boolean = false) {
        LocationUtils.getInstance().getLoacattion(object : LocationUtils.OnLocationChangedListener {
            override fun onSuccess(
                    latitude: Double,
                    longitude: Double,
                    addressstr: String
            ) {
                LocationUtils.getInstance().stopSingleLocation()
                // Writing these keys can fire onSharedPreferenceChanged when they land in the
                // preferences this fragment listens to.
                SPUtils.putString("latitude", latitude.toString())
                SPUtils.putString("longitude", longitude.toString())

                if (isPick) {
                    val manger = DBManager(context)
                    // The address has its last character dropped before the lookup, so "ABC" is
                    // searched as "AB". The first match's code is used for the located city.
                    val cityList = manger.searchCity(addressstr.subSequence(0, addressstr.length - 1).toString())
                    if (cityList.size > 0) {
                        CityPicker.from(this@HomeFragment)
                                .locateComplete(
                                        LocatedCity(
                                                addressstr.subSequence(0, addressstr.length - 1).toString(),
                                                cityList[0].code
                                        ), LocateState.SUCCESS
                                )
                    } else {
                        CityPicker.from(this@HomeFragment)
                                .locateComplete(
                                        LocatedCity("错误", "0"),
                                        LocateState.FAILURE
                                )
                    }
                } else {
                    // Uses the same lookup as the picker branch, but stores the first match's name
                    // and code and shows that name.
                    val manger = DBManager(context)
                    val cityList =
                            manger.searchCity(addressstr.subSequence(0, addressstr.length - 1).toString())
                    if (cityList.size > 0) {
                        SPUtils.putString("location_city_name", cityList[0].name)
                        SPUtils.putString("location_city_id", cityList[0].code)
                        viewModel.city.postValue(cityList[0].name)
                    } else {
                        // On no match, this posts a fixed text to the city LiveData and writes
                        // nothing to SPUtils, so the stored city stays as it was.
                        viewModel.city.postValue("失败")
                    }
                }

            }

            // Stops the single location request. It reports FAILURE only in picker mode; a
            // background failure only logs and leaves the shown city unchanged.
            override fun onFail(errCode: Int, errInfo: String) {
                LocationUtils.getInstance().stopSingleLocation()
                LogUtils.i("定位失败： $errCode  $errInfo")

                if (isPick) {
                    CityPicker.from(this@HomeFragment)
                            .locateComplete(
                                    LocatedCity("错误", "0"),
                                    LocateState.FAILURE
                            )
                }

            }

        })
    }


    /**
     * Opens the city picker without a located city, so the "locate" entry goes through onLocate.
     * Cancel is allowed only when a city name is already saved. Opening and closing post OPEN and
     * CLOSE actions with id 11.
     */
    fun pickCitys(
    ) {
        CityPicker.from(this)
                .enableAnimation(true)
                .setLocatedCity(null)
                .enableCancel(!TextUtils.isEmpty(SPUtils.getString("location_city_name")))
                .setOnLifecycleListener(object : OnLifecycleListene {
                    override fun onStart() {
                        UserActionManager.getInstance().post(
                            UserAction(
                                UserAction.Action.OPEN,
                                11
                            )
                        )
                    }

                    override fun onStop() {
                        UserActionManager.getInstance().post(
                            UserAction(
                                UserAction.Action.CLOSE,
                                11
                            )
                        )
                    }
                }
                )
                .setOnPickListener(object : OnPickListener {
                    // Saves the picked name and code, shows the name right away, and broadcasts
                    // CHOSE_ANY_CITY with true.
                    override fun onPick(position: Int, data: City) {
                        SPUtils.putString("location_city_name", data.name)
                        SPUtils.putString("location_city_id", data.code)
                        viewModel.city.postValue(data.name)
                        LiveEventBus.get()
                                .with("action_control_event", ActionControlEvent::class.java)
                                .post(ActionControlEvent(ActionControlEvent.Action.CHOSE_ANY_CITY, true))
                    }

                    override fun onCancel() {
                        LogUtils.i("取消选择")
                    }

                    @SuppressLint("CheckResult")
                    override fun onLocate() {
                        rxPermissions
                                .request(
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                ).subscribe(
                                        {
                                            if (it) {
                                                location(true)
                                            } else {
                                                CityPicker.from(this@HomeFragment)
                                                        .locateComplete(
                                                                LocatedCity("错误", "0"),
                                                                LocateState.FAILURE
                                                        )
                                            }
                                        }
                                )

                    }
                })
                .show()
    }

    /**
     * All bus observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
     * and are added again on each initView.
     */
    private fun initEvent() {


        // Every login result triggers an auto refresh. On false, the code swaps to the
        // company-views button and then posts QuickJobInfoEvent(1, ""). The quick_job_info
        // observer below handles that event by showing mTvQuick and hiding mTvShowCompany again.
        LiveEventBus.get()
            .with("login_success", Boolean::class.java)
            .observe(viewLifecycleOwner, Observer {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.autoRefresh()
                if (!it) {
                    requireView().findViewById<TextView>(R.id.mTvQuick).visibility(false)
                    requireView().findViewById<TextView>(R.id.mTvShowCompany).visibility(true)
                    LiveEventBus.get()
                        .with("quick_job_info")
                        .post(QuickJobInfoEvent(1, ""))

                }
            })


        LiveEventBus.get()
            .with("home_double_tab")
            .observe(viewLifecycleOwner, Observer {

                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.autoRefresh()
            })

        // When the app bar is collapsed, the first single tap only expands it. Once the app bar is
        // EXPANDED, a later tap refreshes.
        LiveEventBus.get()
            .with("home_single_tab")
            .observe(viewLifecycleOwner, Observer {
               if(appBarState == AppBarStateChangeListener.State.EXPANDED){
                   requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.autoRefresh()
               }else{
                   requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(true)
               }

            })

        // Stores the event type for the quick buttons. Types 1 and -1 show mTvQuick. Any other
        // type shows mTvShowCompany with the view count set in green HTML. The count is put in by
        // the string template, so String.format gets no arguments.
        LiveEventBus.get()
            .with("quick_job_info", QuickJobInfoEvent::class.java)
            .observe(viewLifecycleOwner, Observer {

                showQuickJobType = it.type
                if ((showQuickJobType == 1) || (showQuickJobType == -1)) {
                    requireView().findViewById<TextView>(R.id.mTvQuick).visibility(true)
                    requireView().findViewById<TextView>(R.id.mTvShowCompany).visibility(false)
                } else {
                    requireView().findViewById<TextView>(R.id.mTvQuick).visibility(false)
                    requireView().findViewById<TextView>(R.id.mTvShowCompany).visibility(true)
                    requireView().findViewById<TextView>(R.id.mTvShowCompany).text =
                        Html.fromHtml(String.format("企业查看<br/><font color=\"#5AD199\">${it.num}</font>次"))
                }
            })

        // Only false opens QuickResumeActivity. The true value posted when the two-level header is
        // released does nothing here.
        LiveEventBus.get()
            .with("level_anim", Boolean::class.java)
            .observe(viewLifecycleOwner, Observer {
                if(!it){
                    startActivity<QuickResumeActivity>("type" to showQuickJobType)
                }
            })
    }


    /**
     * Starts as EXPANDED and is updated by the app bar listener added in initView. The single-tab
     * observer reads it.
     */
    private var appBarState = AppBarStateChangeListener.State.EXPANDED

    /**
     * The lookups run on the activity, so they search the whole window, which holds the fragment's
     * views once attached. The steps run in this order: refresh layout, tabs, recommend list,
     * shimmer skeleton shown until loading turns false, delayed retry on the multi-state view, app
     * bar tracking, icon shake, job-type chips, GIF, and then the bus observers.
     */
    private fun initView() {
        activity?.apply host@{
            initRefreshLayout()
            initTabs()
            findViewById<RecyclerView>(R.id.recommendRecyclerView)?.apply {
                layoutManager = LinearLayoutManager(this@HomeFragment.context, RecyclerView.HORIZONTAL, false)
                addItemDecoration(
                    RecommendItemDecoration(
                        this@host
                    )
                )
                adapter = this@HomeFragment.adapter
            }

            findViewById<ShimmerRecyclerView>(R.id.homeShimmer)?.apply {
                layoutManager = LinearLayoutManager(this@HomeFragment.context)
                adapter = ShimmerAdapter()

            }

            findViewById<ShimmerRecyclerView>(R.id.homeShimmer)?.showShimmerAdapter()

            // The retry action on the multi-state view calls refreshData 600 ms later, through
            // hanler.
            findViewById<MultiStateView>(R.id.mMultiStateView)?.refresh {
                hanler.postDelayed(Runnable {
                    refreshData()
                },600)
            }



             findViewById<AppBarLayout>(R.id.appBarLayout)?.addOnOffsetChangedListener(object :
                 AppBarStateChangeListener() {
                 override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State) {
                     appBarState  = state
                 }
             })

            shakeAnimation()



            choseJobType()

            // Loads the drawable as an animated GIF into mIvSignGif, using that view's own context
            // for Glide.
            Glide.with(findViewById<ImageView>(R.id.mIvSignGif).context).asGif().load(R.drawable.campus_icon_bg).into(findViewById<ImageView>(R.id.mIvSignGif))
        }
        initEvent()
    }



   /**
    * The preferences are opened only if not already held. The fragment is registered as the
    * listener on every attach, and onDetach removes it.
    */
   override fun onAttach(context: Context) {
        super.onAttach(context)
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(
                Utils.sharePreferencesName, Context.MODE_PRIVATE)
        }
       sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onDetach() {
        sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
        super.onDetach()
    }

    /**
     * Starts an animated refresh with no delay, an 800 ms duration and a drag rate of 2.5, with
     * animationOnly false. After 600 ms it logs a PULL action with id 32, opens
     * QuickResumeActivity, and closes the header at once. It uses view? because the view may be
     * gone by then.
     */
    fun openQuickJob() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh(
            0,
            800,
            2.5f,
            false
        )
        hanler.postDelayed({
            UserActionManager.getInstance().post(
                UserAction(
                    UserAction.Action.PULL,
                    32
                )
            )
            startActivity<QuickResumeActivity>("type" to showQuickJobType)
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh(0)
        }, 600)
    }

    /**
     * Sets the two-level header's floor and max ratios to 2 and 4 with a 400 ms floor animation,
     * and allows over-scroll drag. These settings work together with the offsets computed in
     * onHeaderMoving.
     */
    private fun initRefreshLayout() {

        requireView().findViewById<TwoLevelHeader>(R.id.twoLevelHeader).run {
            setFloorRage(2f)
            setMaxRage(4f)
            setFloorDuration(400)
        }


        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
            setEnableOverScrollDrag(true)
        }

        val mContentView = view?.findViewById<View>(R.id.mContentView)
        // Starts the hidden content above its place at dip2px(80) times -2.5. For example, if
        // dip2px returns 240, translationY becomes -600. The code waits for post so the view is
        // laid out first.
        mContentView?.post {
            mContentView?.translationY =
                DensityUtil.dip2px(context, 80f) * -2.5f
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                // Releasing into the second level broadcasts true on "level_anim".
                if (newState == RefreshState.TwoLevelReleased) {
                    LiveEventBus.get()
                        .with("level_anim", Boolean::class.java)
                        .post(true)
                }
                if (newState == RefreshState.TwoLevel) {
                    // About 300 ms after the second level opens, the header is closed and the
                    // two-level state is finished. The try block catches the exception that
                    // requireView throws if the view has already been destroyed.
                    requireView().findViewById<TwoLevelHeader>(R.id.twoLevelHeader).postDelayed(Runnable {
                        try {
                            refreshLayout.closeHeaderOrFooter()
                            requireView().findViewById<TwoLevelHeader>(R.id.twoLevelHeader).finishTwoLevel()

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, 300)
                }
            }


            // Load-more goes only to the list on the selected tab. A position outside 0 to 2, such
            // as -1 with no tab selected, does nothing.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val position = requireView().findViewById<TabLayout>(R.id.tabs).selectedTabPosition

                when (position) {
                    0 -> recommendFragment.loadMore()
                    1 -> distanceFragment.loadMore()
                    2 -> newstFragment.loadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }

            // The search bar fades as the header is pulled, with alpha equal to 1 - min(percent,
            // 1). For example, percent 0.4 gives 0.6, and a full pull gives 0.
            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {

                requireView().findViewById<LinearLayout>(R.id.mainSearchLayout).alpha =
                    1 - Math.min(percent, 1.0f)

                // The content follows the header by offset - content height + search bar height,
                // capped at layout height - content height. For example, offset 300, content 600
                // and bar 120 give -180, and with a layout of 1800 the cap is 1200, so the result
                // stays -180.
                if (mContentView != null) {
                    mContentView.translationY =
                        (offset - (mContentView?.height
                            ?: 0) + requireView().findViewById<LinearLayout>(R.id.mainSearchLayout).height)
                            .coerceAtMost(
                                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).layout.height - (mContentView?.height
                                    ?: 0)
                            ).toFloat()
                }
            }
        })
    }

    /**
     * Reloads the view model and only the list on the selected tab. The other two lists keep their
     * data until they are refreshed.
     */
    fun refreshData() {
        LogUtils.e("refreshData")
        viewModel.initData()
        val position = requireView().findViewById<TabLayout>(R.id.tabs).selectedTabPosition

        when (position) {
            0 -> recommendFragment.refresh()
            1 -> distanceFragment.refresh()
            2 -> newstFragment.refresh()
        }
    }

    /**
     * Tab labels use a custom view that is made on first select or unselect: 17sp bold when
     * selected and 13sp normal when not, with a transparent ripple. The three lists share type 1
     * and entrance "home" and differ only in idList, which is how restored instances are matched
     * below.
     */
    private fun initTabs() {

        requireView().findViewById<TabLayout>(R.id.tabs).tabRippleColor = ColorStateList.valueOf(
            activity!!.getResourcesColor(
                R.color.transparent
            )
        )


        requireView().findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(p0: TabLayout.Tab?) {

                val title = if (p0?.customView == null) {
                    p0?.setCustomView(R.layout.custom_tab_layout_text)
                    p0?.customView?.findViewById<TextView>(android.R.id.text1)
                } else {
                    p0?.customView?.findViewById<TextView>(android.R.id.text1)
                }

                title?.apply {
                    setTextColor(requireView().findViewById<TabLayout>(R.id.tabs).tabTextColors)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                    setTypeface(Typeface.DEFAULT_BOLD)
                }
            }


            override fun onTabUnselected(p0: TabLayout.Tab?) {
                val title = if (p0?.customView == null) {
                    p0?.setCustomView(R.layout.custom_tab_layout_text)
                    p0?.customView?.findViewById<TextView>(android.R.id.text1)
                } else {
                    p0?.customView?.findViewById<TextView>(android.R.id.text1)
                }

                title?.apply {
                    setTextColor(requireView().findViewById<TabLayout>(R.id.tabs).tabTextColors)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    setTypeface(Typeface.DEFAULT)
                }
            }


            override fun onTabReselected(p0: TabLayout.Tab?) {}
        })

        recommendFragment = JobListFragment.newInstance().apply {
            arguments = this@HomeFragment.getBundle(
                "idList" to 0,
                "type" to 1,
                "entrance" to "home"
                )
        } as JobListFragment

        distanceFragment = JobListFragment.newInstance().apply {
            arguments = this@HomeFragment.getBundle(
                "idList" to 1,
                "type" to 1,
                "entrance" to "home"
                )
        } as JobListFragment

        newstFragment = JobListFragment.newInstance().apply {
            arguments = this@HomeFragment.getBundle(
                "idList" to 2,
                "type" to 1,
                "entrance" to "home"
                )
        } as JobListFragment

        // After a recreation the pager hands back the lists that the child FragmentManager
        // restored, so they take the places of the new ones here and get the same settings below.
        childFragmentManager.fragments.filterIsInstance<JobListFragment>().forEach {
            // A restored list with no arguments gives null and matches nothing. getInt returns 0
            // when arguments exist but lack "idList", so such a list would take the recommend
            // slot.
            when (it.arguments?.getInt("idList")) {
                0 -> recommendFragment = it
                1 -> distanceFragment = it
                2 -> newstFragment = it
            }
        }
        fragments.add(recommendFragment)
        fragments.add(distanceFragment)
        fragments.add(newstFragment)

        // Each list gets the same settings: no pull-to-refresh of its own, because the outer
        // SmartRefreshLayout drives refresh and load-more, with load-more, state views, shimmer
        // and nested scrolling turned on.
        fragments.forEach {
            (it as? JobListFragment)?.run {
                canRefresh = false
                canLoadMore = true
                enableMultiStateView = true
                enableShimmerLayout = true
                isNestedScrollingEnabled = true
            }
        }

        titles.add("推荐")
        titles.add("附近")
        titles.add("最新")

        // There are only three pages, so a limit of 3 keeps every page alive when switching tabs.
        requireView().findViewById<ViewPager>(R.id.tabViewPager).offscreenPageLimit = 3
        // The adapter returns the fragment instances kept in fragments instead of building new
        // ones. isViewFromObject matches a page by its fragment's view.
        requireView().findViewById<ViewPager>(R.id.tabViewPager).adapter =
            object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                    super.destroyItem(container, position, `object`)
                }

                override fun getPageTitle(position: Int): CharSequence? {

                    return titles[position]
                }

                override fun isViewFromObject(view: View, `object`: Any): Boolean {
                    return (`object` as Fragment).view == view
                }
            }

        // setupWithViewPager builds the tabs from getPageTitle, so titles must be filled before
        // this line.
        requireView().findViewById<TabLayout>(R.id.tabs).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.tabViewPager))
    }

    /**
     * Passes each part of the response to its section. The percent text shows an empty value when
     * percent is null, and the chip row is hidden when chose_job_type is null or empty.
     */
    private fun loadAds(resp: HomeAdResp) {

        loadBanner(resp.banner)
        loadRecommendAds(resp.top_job)
        loadSafeInfos(resp.safe_guide)
        quickJob(resp.quick_info)

        view?.findViewById<TextView>(R.id.mTvQuickPersent)?.apply { text = "什么？！比别人快${resp.percent ?: ""}找到兼职！" }

        if(resp.chose_job_type.isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.choseJobTypeRecyclerView).visibility(false)
        }else{
            requireView().findViewById<RecyclerView>(R.id.choseJobTypeRecyclerView).visibility(true)
            choseJobTypeAdapter.setNewData(resp.chose_job_type)
        }

    }

    //无数据 -1，expire_day 为 0 时 1，否则 2 并带上企业查看次数
    private fun quickJob(data: ShowMyJobQuickResp?) {
        // The event comes back through the quick_job_info observer in initEvent, which stores the
        // type in showQuickJobType and swaps the two quick buttons.
        if (data == null) {
            LiveEventBus.get()
                .with("quick_job_info")
                .post(QuickJobInfoEvent(-1, ""))
        } else {
            if (data.expire_day == 0) {
                LiveEventBus.get()
                    .with("quick_job_info")
                    .post(QuickJobInfoEvent(1, ""))
            } else {
                LiveEventBus.get()
                    .with("quick_job_info")
                    .post(QuickJobInfoEvent(2, data.company_see_times))
            }
        }
    }

    /**
     * Each ad becomes a BannerInfo with its img, or an empty string. The images themselves are
     * loaded from banners by position, so list and banners must stay one-to-one.
     */
    private fun loadBanner(banners: List<AdTypeResp>) {
        activity?.apply {
            val list = mutableListOf<BannerInfo>()
            banners.forEach {
                list.add(BannerInfo(it.img ?: ""))
            }

            findViewById<XBanner>(R.id.xbanner).setBannerData(list)
            findViewById<XBanner>(R.id.xbanner).loadImage(object : XBanner.XBannerAdapter {
                override fun loadBanner(banner: XBanner?, item: Any?, view: View?, position: Int) {
                    // Glide uses fit-center, with the default banner drawable as both the
                    // placeholder and the error image.
                    val tip = banners[position]
                    Glide.with(this@HomeFragment.context!!)
                            .applyDefaultRequestOptions(
                                    RequestOptions().optionalFitCenter()
                                            .placeholder(R.drawable.default_banner_bg)
                                            .error(R.drawable.default_banner_bg)
                            )
                            .load(tip.img)
                            .into((view as ImageView))
                }
            })
            // A banner click sends the ad at that position to handlerAdClick and logs a CLICK
            // action with id 9.
            findViewById<XBanner>(R.id.xbanner).setOnItemClickListener(XBanner.OnItemClickListener { _, _, _, position ->
                viewModel.handlerAdClick(this@HomeFragment.context!!, banners[position])
                UserActionManager.getInstance().post(
                    UserAction(
                        UserAction.Action.CLICK,
                        9
                    )
                )
            })
        }


    }

    /**
     * The ad section is hidden when the list is empty, but the adapter still receives the list, so
     * its old items are replaced.
     */
    private fun loadRecommendAds(recommends: List<AdTypeResp>) {
        context?.apply {
            requireView().findViewById<ConstraintLayout>(R.id.adLayout).visibility(!recommends.isNullOrEmpty())
            adapter.setNewData(recommends)
        }
    }

    /**
     * The tip section is hidden when there are no tips, and the TipView still receives the list in
     * every case.
     */
    private fun loadSafeInfos(infos: List<AdTypeResp>) {
        requireView().findViewById<ConstraintLayout>(R.id.tipLayout).visibility(!infos.isNullOrEmpty())
        requireView().findViewById<TipView>(R.id.tipView).setTips(infos)
    }

    /**
     * Replays the icon shake each time the fragment is shown again after being hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) shakeAnimation()
    }

    private fun shakeAnimation() { //左右来回抖动的动画

        requireView().findViewById<ImageView>(R.id.recommendIcon).clearAnimation()
        // The rotation pivots on the icon's center. With a one-cycle sine, the angle goes from 0
        // up to 15, down through 0 to -15, and back to 0 in one 800 ms run.
        val go = RotateAnimation(0f, 15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        go.interpolator = CycleInterpolator(1f) //画一条正弦曲线

        go.repeatCount = 0 //重复的次数


        go.duration = 800 //时间
        requireView().findViewById<ImageView>(R.id.recommendIcon).animation = go
    }


    /**
     * Wraps an image URL in the type that XBanner's data setter expects. The actual images are
     * loaded in loadBanner from the ad list.
     */
    class BannerInfo(val url: String) : SimpleBannerInfo() {

        override fun getXBannerUrl(): String {
            return url
        }
    }


}
