/*
 * Declares the typed view references and the view model slot for the activity_university_agent
 * layout, plus static factories that inflate or attach that layout through DataBindingUtil.
 * ActivityUniversityAgentBindingImpl fills these fields in its constructor and implements
 * setViewModel.
 */
package com.dalretia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalretia.base.widget.HeadBarView;
import com.dalretia.user.R;
import com.dalretia.user.school.viewmodel.UniversityAgentViewModel;

public abstract class ActivityUniversityAgentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mClHead;

  @NonNull
  public final HeadBarView mHeadBar;

  @NonNull
  public final View mIvIcon1;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final ConstraintLayout mRlAgent;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final MultiStateView mStateView;

  @NonNull
  public final TextView mTvCode;

  @NonNull
  public final TextView mTvCodeHint;

  @NonNull
  public final TextView mTvShare;

  @NonNull
  public final TextView mTvShareNum;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTitleHint;

  @NonNull
  public final View mVIcon2;

  @Bindable
  protected UniversityAgentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Every view argument is
   * stored in a final field, so the references stay fixed for the binding's lifetime.
   */
  protected ActivityUniversityAgentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mClHead, HeadBarView mHeadBar, View mIvIcon1, RecyclerView mRecyclerView,
      SmartRefreshLayout mRefreshLayout, ConstraintLayout mRlAgent, NestedScrollView mScrollView,
      MultiStateView mStateView, TextView mTvCode, TextView mTvCodeHint, TextView mTvShare,
      TextView mTvShareNum, TextView mTvTitle, TextView mTvTitleHint, View mVIcon2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClHead = mClHead;
    this.mHeadBar = mHeadBar;
    this.mIvIcon1 = mIvIcon1;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mRlAgent = mRlAgent;
    this.mScrollView = mScrollView;
    this.mStateView = mStateView;
    this.mTvCode = mTvCode;
    this.mTvCodeHint = mTvCodeHint;
    this.mTvShare = mTvShare;
    this.mTvShareNum = mTvShareNum;
    this.mTvTitle = mTvTitle;
    this.mTvTitleHint = mTvTitleHint;
    this.mVIcon2 = mVIcon2;
  }

  /**
   * The subclass implementation stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable UniversityAgentViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public UniversityAgentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default component. attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityUniversityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUniversityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityUniversityAgentBinding)DataBindingUtil.<ActivityUniversityAgentBinding>inflate(inflater, R.layout.activity_university_agent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUniversityAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUniversityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the view is not attached and no parent layout params are
    // applied.
    return (ActivityUniversityAgentBinding)DataBindingUtil.<ActivityUniversityAgentBinding>inflate(inflater, R.layout.activity_university_agent, null, false, component);
  }

  public static ActivityUniversityAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUniversityAgentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from activity_university_agent instead of inflating a new one.
    return (ActivityUniversityAgentBinding)bind(component, view, R.layout.activity_university_agent);
  }
}
