/*
 * Holds typed references to the views of the home_fragment layout and a bindable HomeViewModel
 * variable. The constructor takes every view from a subclass and stores it in a final field, so
 * each reference is fixed once the binding exists. The static inflate overloads build the view
 * tree through DataBindingUtil from R.layout.home_fragment, and bind attaches to a tree that has
 * already been inflated. When no DataBindingComponent is given, each overload passes
 * DataBindingUtil.getDefaultComponent(). Pushing the view model into the views is left to the
 * subclass through setViewModel.
 */
package com.dalretia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.stx.xhb.androidx.XBanner;
import com.dalretia.base.widget.TextClassicsHeader;
import com.dalretia.job.R;
import com.dalretia.job.TipView;
import com.dalretia.job.home.HomeViewModel;

/**
 * Abstract because setViewModel and the rebinding logic live in a subclass, such as
 * HomeFragmentBindingImpl in this document, which maps each view from the inflated tree and passes
 * it to the constructor.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView choseJobTypeRecyclerView;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextClassicsHeader classics;

  @NonNull
  public final ShimmerRecyclerView homeShimmer;

  @NonNull
  public final ImageView mIvSignGif;

  /**
   * In HomeFragmentBindingImpl its visibility follows the view model's loading value: hidden while
   * loading, shown otherwise.
   */
  @NonNull
  public final MultiStateView mMultiStateView;

  @NonNull
  public final CoordinatorLayout mSmartContent;

  @NonNull
  public final TextView mTvQuick;

  @NonNull
  public final TextView mTvShowCompany;

  @NonNull
  public final LinearLayout mainSearchLayout;

  @NonNull
  public final LinearLayout practice;

  @NonNull
  public final ImageView putNewIcon;

  @NonNull
  public final LinearLayout quality;

  @NonNull
  public final LinearLayout recommend;

  @NonNull
  public final ImageView recommendIcon;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchTv;

  /**
   * Shown only while the view model's loading value is true, the opposite of mMultiStateView and
   * mainSearchLayout.
   */
  @NonNull
  public final ConstraintLayout skeletonLayout;

  @NonNull
  public final ViewPager tabViewPager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ConstraintLayout tabsLayout;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final TipView tipView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TwoLevelHeader twoLevelHeader;

  @NonNull
  public final LinearLayout urgent;

  @NonNull
  public final ImageView viewOp;

  @NonNull
  public final XBanner xbanner;

  /**
   * Written by the subclass's setViewModel; it stays null until a model is set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The views arrive in alphabetical order of their field names and must line up with the fields
   * assigned below, because several share a type and a swap would still compile.
   */
  protected HomeFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adLayout, AppBarLayout appBarLayout, RecyclerView choseJobTypeRecyclerView,
      TextView cityTv, TextClassicsHeader classics, ShimmerRecyclerView homeShimmer,
      ImageView mIvSignGif, MultiStateView mMultiStateView, CoordinatorLayout mSmartContent,
      TextView mTvQuick, TextView mTvShowCompany, LinearLayout mainSearchLayout,
      LinearLayout practice, ImageView putNewIcon, LinearLayout quality, LinearLayout recommend,
      ImageView recommendIcon, RecyclerView recommendRecyclerView, TextView recommendText,
      SmartRefreshLayout refreshLayout, TextView searchTv, ConstraintLayout skeletonLayout,
      ViewPager tabViewPager, TabLayout tabs, ConstraintLayout tabsLayout, ImageView tipIcon,
      ConstraintLayout tipLayout, TipView tipView, CollapsingToolbarLayout toolbarLayout,
      TwoLevelHeader twoLevelHeader, LinearLayout urgent, ImageView viewOp, XBanner xbanner) {
    // _localFieldCount is the number of observable slots the subclass tracks;
    // HomeFragmentBindingImpl passes 2, one for loading and one for city.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.appBarLayout = appBarLayout;
    this.choseJobTypeRecyclerView = choseJobTypeRecyclerView;
    this.cityTv = cityTv;
    this.classics = classics;
    this.homeShimmer = homeShimmer;
    this.mIvSignGif = mIvSignGif;
    this.mMultiStateView = mMultiStateView;
    this.mSmartContent = mSmartContent;
    this.mTvQuick = mTvQuick;
    this.mTvShowCompany = mTvShowCompany;
    this.mainSearchLayout = mainSearchLayout;
    this.practice = practice;
    this.putNewIcon = putNewIcon;
    this.quality = quality;
    this.recommend = recommend;
    this.recommendIcon = recommendIcon;
    this.recommendRecyclerView = recommendRecyclerView;
    this.recommendText = recommendText;
    this.refreshLayout = refreshLayout;
    this.searchTv = searchTv;
    this.skeletonLayout = skeletonLayout;
    this.tabViewPager = tabViewPager;
    this.tabs = tabs;
    this.tabsLayout = tabsLayout;
    this.tipIcon = tipIcon;
    this.tipLayout = tipLayout;
    this.tipView = tipView;
    this.toolbarLayout = toolbarLayout;
    this.twoLevelHeader = twoLevelHeader;
    this.urgent = urgent;
    this.viewOp = viewOp;
    this.xbanner = xbanner;
  }

  /**
   * Implementations must store the model and schedule a rebind so that the bound views pick up the
   * new values.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /**
   * Returns whatever setViewModel stored last, or null before the first call.
   */
  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree is
   * returned unattached.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that every overload goes through the same
    // DataBindingUtil path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id fixes the binding class, so the cast to HomeFragmentBinding depends on
    // R.layout.home_fragment being the layout this class describes.
    return DataBindingUtil.<HomeFragmentBinding>inflate(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root and false for attachToRoot mean the layout's root parameters are not applied
    // against any parent.
    return DataBindingUtil.<HomeFragmentBinding>inflate(inflater, R.layout.home_fragment, null, false, component);
  }

  /**
   * For a view tree already inflated from home_fragment, for example by a fragment's own inflater.
   */
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from R.layout.home_fragment.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
