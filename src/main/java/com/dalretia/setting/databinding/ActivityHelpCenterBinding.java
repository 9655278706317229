/*
 * Gives typed access to the views of the activity_help_center layout and to the
 * HelpCenterViewModel bound to it. The static inflate methods create the views from that layout
 * through DataBindingUtil, while the bind methods attach to a view tree that already exists. Both
 * return this abstract type, and the concrete subclass supplies setVm and the actual binding work.
 * Callers get an instance from one of these factories, then call setVm so that the bound click
 * handler has a model to call into.
 */
package com.dalretia.setting.databinding;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalretia.base.widget.HeadBarView;
import com.dalretia.base.widget.SuperEditText;
import com.dalretia.setting.R;
import com.dalretia.setting.viewmodel.HelpCenterViewModel;

public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final HeadBarView headerBar;

  @NonNull
  public final TextView mAllProblemTv;

  @NonNull
  public final TextView mHelpTv;

  @NonNull
  public final RecyclerView mProblemRv;

  @NonNull
  public final MultiStateView mStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SuperEditText searchTv;

  /**
   * Holds the model last passed to setVm. It is protected so the subclass can write it, and read
   * it when a bound handler fires. It is null before setVm is called, or after null is passed.
   */
  @Bindable
  protected HelpCenterViewModel mVm;

  /**
   * The subclass passes in the views it found in the layout, and _localFieldCount tells the base
   * class how many observable fields it tracks. Each view reference is stored once here, so the
   * public fields never change afterwards.
   */
  protected ActivityHelpCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      HeadBarView headerBar, TextView mAllProblemTv, TextView mHelpTv, RecyclerView mProblemRv,
      MultiStateView mStateView, SmartRefreshLayout refreshLayout, SuperEditText searchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.mAllProblemTv = mAllProblemTv;
    this.mHelpTv = mHelpTv;
    this.mProblemRv = mProblemRv;
    this.mStateView = mStateView;
    this.refreshLayout = refreshLayout;
    this.searchTv = searchTv;
  }

  public abstract void setVm(@Nullable HelpCenterViewModel vm);

  @Nullable
  public HelpCenterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new views are added to root. With a null root, no layout parameters
   * from a parent are applied.
   */
  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityHelpCenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_help_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root view is detached and the caller must add
   * it to a container itself.
   */
  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityHelpCenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_help_center, null, false, component);
  }

  public static ActivityHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHelpCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityHelpCenterBinding) bind(component, view, R.layout.activity_help_center);
  }
}
