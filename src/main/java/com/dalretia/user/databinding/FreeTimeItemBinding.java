/*
 * Declares the abstract binding type for the free_time_item layout, which carries one
 * FreeTimeListResp. A subclass implements setModel, and getModel returns the stored value. The
 * inflate overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate,
 * and the bind pair does the same for a view already inflated. Every factory casts
 * DataBindingUtil's result to this type.
 */
package com.dalretia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.user.R;
import com.dalretia.user.configure.model.FreeTimeListResp;

/**
 * Binding for the free_time_item layout, carrying one FreeTimeListResp as its model.
 */
public abstract class FreeTimeItemBinding extends ViewDataBinding {
  /**
   * Last model passed to setModel, or null before any call; the subclass reads it during each
   * binding pass.
   */
  @Bindable
  protected FreeTimeListResp mModel;

  protected FreeTimeItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable FreeTimeListResp model);

  @Nullable
  public FreeTimeListResp getModel() {
    return mModel;
  }

  @NonNull
  public static FreeTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return (FreeTimeItemBinding)DataBindingUtil.inflate(inflater, R.layout.free_time_item, root, attachToRoot, component);
  }

  @NonNull
  public static FreeTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing no parent yields a detached view that the caller must place itself.
    return (FreeTimeItemBinding)DataBindingUtil.inflate(inflater, R.layout.free_time_item, null, false, component);
  }

  public static FreeTimeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FreeTimeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view given must have been inflated from free_time_item, or the cast to this type fails.
    return (FreeTimeItemBinding)bind(component, view, R.layout.free_time_item);
  }
}
