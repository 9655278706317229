/*
 * Declares the widgets and bindable SystemMessageViewModel for the system message screen layout.
 * Its static inflate and bind helpers all target activity_system_message through DataBindingUtil.
 * A concrete subclass implements setViewModel and performs the binding. Callers use the public
 * view fields to reach the head bar, state view, refresh layout and recycler view directly.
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
import com.dalretia.message.message.viewmodel.SystemMessageViewModel;

public abstract class ActivitySystemMessageBinding extends ViewDataBinding {
  /**
   * Final references, set once by the constructor from the subclass's mapped views.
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
   * Null until a setViewModel implementation assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected SystemMessageViewModel mViewModel;

  /**
   * Views arrive by position as head bar, recycler view, refresh layout and state view. The
   * subclass's super call must pass them in exactly this order.
   */
  protected ActivitySystemMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      HeadBarView mHeadBar, RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout,
      MultiStateView mStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHeadBar = mHeadBar;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mStateView = mStateView;
  }

  public abstract void setViewModel(@Nullable SystemMessageViewModel viewModel);

  @Nullable
  public SystemMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers without a custom component can use this
    // shorter form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySystemMessageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_system_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with a null parent, so layout parameters that a parent would supply are
    // not applied to the root.
    return (ActivitySystemMessageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_system_message, null, false, bindingComponent);
  }

  public static ActivitySystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySystemMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds to an inflated view, whose tag must name this layout or the mapper throws.
    return (ActivitySystemMessageBinding)bind(bindingComponent, view, R.layout.activity_system_message);
  }
}
