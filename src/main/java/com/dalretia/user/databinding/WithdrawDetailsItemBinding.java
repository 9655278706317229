/*
 * Declares the typed binding for the withdraw_details_item layout. The static inflate and bind
 * overloads all reach DataBindingUtil with R.layout.withdraw_details_item and cast to this type.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(). setModel is
 * left to a concrete subclass that writes the model's values into the views, and getModel only
 * returns the stored field.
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
import com.dalretia.user.wallet.model.WithdrawDetailsData;

/**
 * Binding for the withdraw_details_item layout, carrying one WithdrawDetailsData as its model.
 */
public abstract class WithdrawDetailsItemBinding extends ViewDataBinding {
  @Bindable
  protected WithdrawDetailsData mModel;

  protected WithdrawDetailsItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable WithdrawDetailsData model);

  @Nullable
  public WithdrawDetailsData getModel() {
    return mModel;
  }

  @NonNull
  public static WithdrawDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil chooses the binding class from the layout id, so this cast matches only for
    // withdraw_details_item.
    return (WithdrawDetailsItemBinding)DataBindingUtil.inflate(inflater, R.layout.withdraw_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, so the caller decides where the row's root
    // view goes.
    return (WithdrawDetailsItemBinding)DataBindingUtil.inflate(inflater, R.layout.withdraw_details_item, null, false, component);
  }

  public static WithdrawDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WithdrawDetailsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing root view of withdraw_details_item instead of inflating a new one. The
    // lookup is by that layout id, so a view from another layout does not match.
    return (WithdrawDetailsItemBinding)bind(component, view, R.layout.withdraw_details_item);
  }
}
