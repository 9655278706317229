/*
 * Abstract binding for the activity_company_detail layout. It exposes the header bar, refresh
 * layout, multi-state container, two shimmer recycler views, tag flow layout, text fields and
 * grouping layouts as final fields, plus a CompanyDetailViewModel slot. A concrete subclass finds
 * these views, passes them to the protected constructor in its parameter order, and implements
 * setViewModel. The static inflate overloads go through DataBindingUtil.inflate and bind goes
 * through ViewDataBinding.bind, each with layout activity_company_detail, and each casts the
 * result to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalretia.base.widget.HeadBarView;
import com.dalretia.base.widget.flow.FlowTagLayout;
import com.dalretia.job.R;
import com.dalretia.job.company.CompanyDetailViewModel;

public abstract class ActivityCompanyDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView InMoveLabel;

  @NonNull
  public final LinearLayout InMoveLayout;

  @NonNull
  public final TextView collectOp;

  @NonNull
  public final LinearLayout companyDescLayout;

  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final LinearLayout companyInfo2Layout;

  @NonNull
  public final ConstraintLayout companyInfoLayout;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final FlowTagLayout companyTags;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final HeadBarView headerBar;

  @NonNull
  public final ShimmerRecyclerView inMoveRecyclerView;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView mIndustry;

  @NonNull
  public final LinearLayout mLlCompanyBaseInfo;

  @NonNull
  public final MultiStateView mMultiStateView;

  @NonNull
  public final TextView mScale;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerRecyclerView shimmerRecyclerView;

  @NonNull
  public final LinearLayout telescopic;

  @NonNull
  public final TextView telescopicIcon;

  @NonNull
  public final TextView underLine;

  /**
   * Protected and marked bindable so the subclass can write it and the property gets a BR id;
   * getViewModel returns it as is, null until set.
   */
  @Bindable
  protected CompanyDetailViewModel mViewModel;

  /**
   * Arguments are assigned to fields one for one in the same order. A subclass that swaps two
   * views of the same type, such as the two ShimmerRecyclerView or TextView parameters, still
   * compiles but wires the wrong field.
   */
  protected ActivityCompanyDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView InMoveLabel, LinearLayout InMoveLayout, TextView collectOp,
      LinearLayout companyDescLayout, ImageView companyIcon, LinearLayout companyInfo2Layout,
      ConstraintLayout companyInfoLayout, TextView companyName, FlowTagLayout companyTags,
      ConstraintLayout contentLayout, TextView desc, TextView detailLabel, HeadBarView headerBar,
      ShimmerRecyclerView inMoveRecyclerView, View line3, TextView mIndustry,
      LinearLayout mLlCompanyBaseInfo, MultiStateView mMultiStateView, TextView mScale,
      SmartRefreshLayout refreshLayout, ShimmerRecyclerView shimmerRecyclerView,
      LinearLayout telescopic, TextView telescopicIcon, TextView underLine) {
    // _localFieldCount tells the base how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.InMoveLabel = InMoveLabel;
    this.InMoveLayout = InMoveLayout;
    this.collectOp = collectOp;
    this.companyDescLayout = companyDescLayout;
    this.companyIcon = companyIcon;
    this.companyInfo2Layout = companyInfo2Layout;
    this.companyInfoLayout = companyInfoLayout;
    this.companyName = companyName;
    this.companyTags = companyTags;
    this.contentLayout = contentLayout;
    this.desc = desc;
    this.detailLabel = detailLabel;
    this.headerBar = headerBar;
    this.inMoveRecyclerView = inMoveRecyclerView;
    this.line3 = line3;
    this.mIndustry = mIndustry;
    this.mLlCompanyBaseInfo = mLlCompanyBaseInfo;
    this.mMultiStateView = mMultiStateView;
    this.mScale = mScale;
    this.refreshLayout = refreshLayout;
    this.shimmerRecyclerView = shimmerRecyclerView;
    this.telescopic = telescopic;
    this.telescopicIcon = telescopicIcon;
    this.underLine = underLine;
  }

  /**
   * Each subclass decides whether setting the model also marks dirty bits and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CompanyDetailViewModel viewModel);

  @Nullable
  public CompanyDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; to supply custom binding adapters, pass one explicitly through
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the new tree is added to root and root also sets its layout
    // parameters; when false, root only provides the parameters.
    return (ActivityCompanyDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_company_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent, the root element's layout parameters are dropped and nothing is attached,
    // leaving the caller to add the view.
    return (ActivityCompanyDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_company_detail, null, false, component);
  }

  public static ActivityCompanyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCompanyDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from activity_company_detail; the cast assumes the returned
    // binding is of this type.
    return (ActivityCompanyDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_company_detail);
  }
}
