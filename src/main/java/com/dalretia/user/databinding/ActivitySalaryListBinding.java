/*
 * Holds the views of R.layout.activity_salary_list: a HeadBarView, a RecyclerView, a
 * SmartRefreshLayout and a MultiStateView. The binding declares no variable, so it has no model
 * setter and drives no data itself; callers use the views through the public fields. Each static
 * inflate and bind method ends in DataBindingUtil.inflate or ViewDataBinding.bind with that layout
 * id, which builds the binding and calls the protected constructor.
 */
package com.dalretia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalretia.base.widget.HeadBarView;
import com.dalretia.user.R;

public abstract class ActivitySalaryListBinding extends ViewDataBinding {
  @NonNull
  public final HeadBarView mHeadBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultiStateView mStateView;

  /**
   * Receives views already located by the binding machinery and passes _localFieldCount straight
   * to ViewDataBinding.
   */
  protected ActivitySalaryListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      HeadBarView mHeadBar, RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout,
      MultiStateView mStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHeadBar = mHeadBar;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mStateView = mStateView;
  }

  /**
   * Supplies the app-wide default component, which stays null unless the app set one with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivitySalaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySalaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivitySalaryListBinding>inflate(inflater, R.layout.activity_salary_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySalaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivitySalaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivitySalaryListBinding>inflate(inflater, R.layout.activity_salary_list, null, false, bindingComponent);
  }

  public static ActivitySalaryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_salary_list tree for the cast to this
   * binding type to hold.
   */
  public static ActivitySalaryListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySalaryListBinding)bind(bindingComponent, view, R.layout.activity_salary_list);
  }
}
