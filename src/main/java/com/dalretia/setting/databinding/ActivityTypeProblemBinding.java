/*
 * Defines the type for the problem-list screen's binding. It holds four views passed in at
 * construction and a bindable TypeProblemViewModel. Its static factories either inflate
 * R.layout.activity_type_problem or bind a root already inflated from it. Every factory goes
 * through DataBindingUtil and casts the result to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setVm is left to the subclass.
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
import com.dalretia.setting.viewmodel.TypeProblemViewModel;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_type_problem; its views are found by id only.
 */
public abstract class ActivityTypeProblemBinding extends ViewDataBinding {
  @NonNull
  public final HeadBarView headerBar;

  @NonNull
  public final RecyclerView mAllProblemRv;

  @NonNull
  public final MultiStateView mStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected TypeProblemViewModel mVm;

  /**
   * The view arguments arrive in field-name order and are stored as given. _localFieldCount is the
   * number of observed fields the subclass tracks.
   */
  protected ActivityTypeProblemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, HeadBarView headerBar, RecyclerView mAllProblemRv, MultiStateView mStateView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.mAllProblemRv = mAllProblemRv;
    this.mStateView = mStateView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable TypeProblemViewModel vm);

  @Nullable
  public TypeProblemViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static ActivityTypeProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTypeProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityTypeProblemBinding) DataBindingUtil.inflate(inflater, R.layout.activity_type_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTypeProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTypeProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return (ActivityTypeProblemBinding) DataBindingUtil.inflate(inflater, R.layout.activity_type_problem, null, false, component);
  }

  public static ActivityTypeProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a layout inflated from R.layout.activity_type_problem for the cast to
   * hold.
   */
  public static ActivityTypeProblemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityTypeProblemBinding)bind(component, view, R.layout.activity_type_problem);
  }
}
