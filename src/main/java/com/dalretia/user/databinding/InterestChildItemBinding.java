/*
 * Declares the abstract binding for the interest_child_item layout. It exposes one CheckBox and
 * has no model variable. The constructor takes the CheckBox from the subclass and stores it in a
 * public final field. The factories inflate or bind R.layout.interest_child_item through
 * DataBindingUtil, using the default component when none is given, and cast the result to this
 * type.
 */
package com.dalretia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.user.R;

/**
 * Binding for the interest_child_item layout, a single checkable tag. The layout has no variables.
 */
public abstract class InterestChildItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null afterwards; callers set its text and checked state
   * directly, since no variable drives it.
   */
  @NonNull
  public final CheckBox mCbText;

  /**
   * The subclass passes the CheckBox it pulled from slot 1 of its bindings array.
   */
  protected InterestChildItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CheckBox mCbText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCbText = mCbText;
  }

  @NonNull
  public static InterestChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterestChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only when DataBindingUtil resolves this layout to a subclass of this type.
    return (InterestChildItemBinding)DataBindingUtil.inflate(inflater, R.layout.interest_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static InterestChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterestChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false, the returned root is unattached.
    return (InterestChildItemBinding)DataBindingUtil.inflate(inflater, R.layout.interest_child_item, null, false, component);
  }

  public static InterestChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static InterestChildItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Reuses ViewDataBinding's bind helper on a view that is already inflated, which must come
    // from interest_child_item.
    return (InterestChildItemBinding)bind(component, view, R.layout.interest_child_item);
  }
}
