/*
 * Gives typed access to the views of the activity_all_problem layout and holds its
 * AllProblemViewModel. Every inflate overload ends in DataBindingUtil.inflate with this layout id,
 * and both bind overloads wrap a view that is already inflated. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor, while setVm is left to the concrete subclass, which stores the model in mVm.
 */
package com.dalretia.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretia.base.widget.HeadBarView;
import com.dalretia.setting.R;
import com.dalretia.setting.viewmodel.AllProblemViewModel;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_all_problem; its views are found by id only.
 */
public abstract class ActivityAllProblemBinding extends ViewDataBinding {
  @NonNull
  public final HeadBarView headerBar;

  @NonNull
  public final MultiStateView mAllPStateView;

  @NonNull
  public final RecyclerView mAllProblemRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected AllProblemViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed straight to
   * ViewDataBinding.
   */
  protected ActivityAllProblemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, HeadBarView headerBar, MultiStateView mAllPStateView, RecyclerView mAllProblemRv, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.mAllPStateView = mAllPStateView;
    this.mAllProblemRv = mAllProblemRv;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable AllProblemViewModel vm);

  @Nullable
  public AllProblemViewModel getVm() {
    // Returns null until setVm has been called, and again after setVm(null).
    return mVm;
  }

  @NonNull
  public static ActivityAllProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityAllProblemBinding) DataBindingUtil.inflate(inflater, R.layout.activity_all_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root comes back unattached, and the caller
    // must add it to a parent or set it as content.
    return (ActivityAllProblemBinding) DataBindingUtil.inflate(inflater, R.layout.activity_all_problem, null, false, component);
  }

  public static ActivityAllProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAllProblemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityAllProblemBinding)bind(component, view, R.layout.activity_all_problem);
  }
}
