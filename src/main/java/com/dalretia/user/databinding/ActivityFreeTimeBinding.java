/*
 * Holds the typed views of R.layout.activity_free_time. The head bar, two RecyclerViews, a
 * MultiStateView and two TextViews are public final fields, and the bindable FreeTimeViewModel is
 * kept for the subclass to observe. Every static inflate and bind overload resolves to
 * DataBindingUtil.inflate or ViewDataBinding.bind with that layout id. Each one uses the default
 * DataBindingComponent when none is passed and casts the result to this type.
 */
package com.dalretia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.dalretia.base.widget.HeadBarView;
import com.dalretia.user.R;
import com.dalretia.user.configure.viewmodel.FreeTimeViewModel;

public abstract class ActivityFreeTimeBinding extends ViewDataBinding {
  @NonNull
  public final HeadBarView mHeadBar;

  @NonNull
  public final RecyclerView mMyTimeRecyclerView;

  @NonNull
  public final MultiStateView mStateView;

  @NonNull
  public final TextView mTvMyTime;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final RecyclerView mWorkTimeRecyclerView;

  /**
   * Changed only through the subclass's setViewModel. While it is null, the subclass binds the
   * views as though no data were present.
   */
  @Bindable
  protected FreeTimeViewModel mViewModel;

  /**
   * Receives views the subclass has already pulled out of its bindings array; _localFieldCount
   * tells the base class how many observable sources to track.
   */
  protected ActivityFreeTimeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, HeadBarView mHeadBar, RecyclerView mMyTimeRecyclerView,
      MultiStateView mStateView, TextView mTvMyTime, TextView mTvTitle,
      RecyclerView mWorkTimeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHeadBar = mHeadBar;
    this.mMyTimeRecyclerView = mMyTimeRecyclerView;
    this.mStateView = mStateView;
    this.mTvMyTime = mTvMyTime;
    this.mTvTitle = mTvTitle;
    this.mWorkTimeRecyclerView = mWorkTimeRecyclerView;
  }

  public abstract void setViewModel(@Nullable FreeTimeViewModel viewModel);

  @Nullable
  public FreeTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFreeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFreeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated layout is added to root. The cast is needed because
    // DataBindingUtil returns the general binding type.
    return (ActivityFreeTimeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_free_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFreeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent to take layout parameters from, so the caller attaches the
    // returned root view itself.
    return (ActivityFreeTimeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_free_time, null, false, component);
  }

  public static ActivityFreeTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFreeTimeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout rather than creating new views.
    return (ActivityFreeTimeBinding)bind(component, view, R.layout.activity_free_time);
  }
}
