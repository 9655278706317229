/*
 * Declares the typed view holder for the withdrawal records layout. Four final references (the
 * header bar, the list, the pull-to-refresh container and the multi-state container) are fixed
 * once by the constructor. The static inflate and bind entry points all delegate to
 * DataBindingUtil with R.layout.activity_withdraw_details and cast the result to this type.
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

import com.dalretia.base.widget.HeadBarView;
import com.dalretia.user.R;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_withdraw_details (withdrawal records). The layout has no variables.
 */
public abstract class ActivityWithdrawDetailsBinding extends ViewDataBinding {
  @NonNull
  public final HeadBarView mHeadBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultiStateView mStateView;

  /**
   * _localFieldCount goes straight to the base class; the view references are assigned once and
   * never change.
   */
  protected ActivityWithdrawDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, HeadBarView mHeadBar, RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout, MultiStateView mStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHeadBar = mHeadBar;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mStateView = mStateView;
  }

  /**
   * Without a component argument, the default component registered on DataBindingUtil is used.
   */
  @NonNull
  public static ActivityWithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the layout id maps to a subclass of this binding; attachToRoot
    // behaves as in LayoutInflater.inflate.
    return (ActivityWithdrawDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_withdraw_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root to a view
    // tree itself.
    return (ActivityWithdrawDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_withdraw_details, null, false, component);
  }

  public static ActivityWithdrawDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWithdrawDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // For a view already inflated from this layout; the binding is looked up by the layout id for
    // that root.
    return (ActivityWithdrawDetailsBinding)bind(component, view, R.layout.activity_withdraw_details);
  }
}
