/*
 * Defines the row binding for item_problem_type. It keeps one Type in mProblemType and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument passes DataBindingUtil's default component to its
 * sibling, so every path ends in DataBindingUtil.inflate or ViewDataBinding.bind with the same
 * layout id. The concrete subclass implements setProblemType to store the value and schedule a
 * rebind.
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

import com.dalretia.setting.R;
import com.dalretia.setting.model.Type;

/**
 * Binding for R.layout.item_problem_type: one row of the category list.
 */
public abstract class ItemProblemTypeBinding extends ViewDataBinding {
  /**
   * Stays null until setProblemType runs; getProblemType and the subclass's binding pass both read
   * this field.
   */
  @Bindable
  protected Type mProblemType;

  protected ItemProblemTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding can record the change and schedule the text update along with
   * storing the value.
   */
  public abstract void setProblemType(@Nullable Type problemType);

  @Nullable
  public Type getProblemType() {
    return mProblemType;
  }

  @NonNull
  public static ItemProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemProblemTypeBinding) DataBindingUtil.inflate(inflater, R.layout.item_problem_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProblemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the inflated root takes no layout params from one.
    return (ItemProblemTypeBinding) DataBindingUtil.inflate(inflater, R.layout.item_problem_type, null, false, component);
  }

  public static ItemProblemTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProblemTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of a hierarchy inflated from item_problem_type.
    return (ItemProblemTypeBinding)bind(component, view, R.layout.item_problem_type);
  }
}
