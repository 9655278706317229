/*
 * Declares the abstract binding type for the salary_list_item layout, which carries one
 * SalaryListData. It stores the model for the subclass, whose setModel writes it and whose
 * executeBindings reads it. The inflate overloads fill in DataBindingUtil.getDefaultComponent()
 * when none is passed and inflate R.layout.salary_list_item. The bind overloads wrap an existing
 * view instead. Both cast DataBindingUtil's result to this type.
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
import com.dalretia.user.wallet.model.SalaryListData;

/**
 * Binding for the salary_list_item layout, carrying one SalaryListData as its model.
 */
public abstract class SalaryListItemBinding extends ViewDataBinding {
  /**
   * Null until setModel is called; the subclass reads it once per binding pass.
   */
  @Bindable
  protected SalaryListData mModel;

  protected SalaryListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable SalaryListData model);

  @Nullable
  public SalaryListData getModel() {
    return mModel;
  }

  @NonNull
  public static SalaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SalaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (SalaryListItemBinding)DataBindingUtil.inflate(inflater, R.layout.salary_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SalaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SalaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing null and false returns a root with no parent, as a list adapter would create before
    // attaching it.
    return (SalaryListItemBinding)DataBindingUtil.inflate(inflater, R.layout.salary_list_item, null, false, component);
  }

  public static SalaryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SalaryListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must have come from salary_list_item, or the cast to this type fails.
    return (SalaryListItemBinding)bind(component, view, R.layout.salary_list_item);
  }
}
