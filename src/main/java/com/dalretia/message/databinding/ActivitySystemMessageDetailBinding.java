/*
 * Declares typed handles to the views of the system-message detail layout and the slot for its
 * view model, with static factories that inflate or attach that layout. Each inflate and bind
 * overload without a component delegates to the one that passes DataBindingUtil's default
 * component. The result is cast to this type. A concrete subclass fills the final fields through
 * the protected constructor and implements setViewModel.
 */
package com.dalretia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kennyc.view.MultiStateView;
import com.dalretia.base.widget.HeadBarView;
import com.dalretia.message.R;
import com.dalretia.message.message.viewmodel.SystemMessageDetailViewModel;

public abstract class ActivitySystemMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final HeadBarView mHeadBar;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final MultiStateView mStateView;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mVLine;

  @Bindable
  protected SystemMessageDetailViewModel mViewModel;

  protected ActivitySystemMessageDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, HeadBarView mHeadBar, ImageView mIvIcon, MultiStateView mStateView,
      TextView mTvTime, TextView mTvTitle, View mVLine) {
    // _localFieldCount sizes the superclass's table of observed LiveData or observable fields. The
    // view arguments are stored as given, so the caller must pass them in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.mHeadBar = mHeadBar;
    this.mIvIcon = mIvIcon;
    this.mStateView = mStateView;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
    this.mVLine = mVLine;
  }

  public abstract void setViewModel(@Nullable SystemMessageDetailViewModel viewModel);

  @Nullable
  public SystemMessageDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root. With a non-null root and
    // attachToRoot false, only root's layout params are applied.
    return (ActivitySystemMessageDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_system_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the view is detached and no layout params from a parent are
    // applied; the caller must add it to a hierarchy.
    return (ActivitySystemMessageDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_system_message_detail, null, false, component);
  }

  public static ActivitySystemMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySystemMessageDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated. The view must be the root of
    // activity_system_message_detail for the lookup by layout id to yield this type.
    return (ActivitySystemMessageDetailBinding)bind(component, view, R.layout.activity_system_message_detail);
  }
}
