/*
 * Declares what the action message screen layout exposes: a head bar, a recycler view, a refresh
 * layout, a state view and a bindable ActionMessageViewModel. The static inflate overloads all
 * inflate activity_action_message through DataBindingUtil. The bind overloads attach to a view
 * that is already inflated, and the concrete subclass supplies setViewModel.
 */
package com.dalretia.message.databinding;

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

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalretia.base.widget.HeadBarView;
import com.dalretia.message.R;
import com.dalretia.message.message.viewmodel.ActionMessageViewModel;

public abstract class ActivityActionMessageBinding extends ViewDataBinding {
  /**
   * The four public view fields are final and set once in the constructor, so callers reach the
   * widgets directly through the binding.
   */
  @NonNull
  public final HeadBarView mHeadBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultiStateView mStateView;

  /**
   * Returned by getViewModel, and stays null until setViewModel is called.
   */
  @Bindable
  protected ActionMessageViewModel mViewModel;

  /**
   * Parameters come in the order head bar, recycler view, refresh layout, state view. The subclass
   * passes array slots 1, 4, 3 and 2 in that order.
   */
  protected ActivityActionMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      HeadBarView mHeadBar, RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout,
      MultiStateView mStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHeadBar = mHeadBar;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mStateView = mStateView;
  }

  public abstract void setViewModel(@Nullable ActionMessageViewModel viewModel);

  @Nullable
  public ActionMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityActionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the new root is added to the given parent.
    return (ActivityActionMessageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_action_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityActionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses no parent and does not attach, so the caller places the root view.
    return (ActivityActionMessageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_action_message, null, false, bindingComponent);
  }

  public static ActivityActionMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityActionMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The mapper rejects a view whose tag is missing or names another layout.
    return (ActivityActionMessageBinding)bind(bindingComponent, view, R.layout.activity_action_message);
  }
}
