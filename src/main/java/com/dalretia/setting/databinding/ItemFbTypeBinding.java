/*
 * Defines the type for a feedback-type list item. It has no public views, only a bindable Type.
 * Its factories inflate R.layout.item_fb_type or bind an existing root of it through
 * DataBindingUtil and cast the result. When no component is given they use getDefaultComponent().
 * setType is left to the subclass, which redraws the item from the Type's name and check.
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
 * Binding for R.layout.item_fb_type: one feedback type, selected while type.check is true.
 */
public abstract class ItemFbTypeBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setType. If it is null, the item shows no text and is not
   * selected.
   */
  @Bindable
  protected Type mType;

  /**
   * No view arguments: the item's text view stays private to the subclass.
   */
  protected ItemFbTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setType(@Nullable Type type);

  @Nullable
  public Type getType() {
    return mType;
  }

  @NonNull
  public static ItemFbTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the item is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFbTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemFbTypeBinding) DataBindingUtil.inflate(inflater, R.layout.item_fb_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFbTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFbTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemFbTypeBinding) DataBindingUtil.inflate(inflater, R.layout.item_fb_type, null, false, component);
  }

  public static ItemFbTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFbTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be a root inflated from R.layout.item_fb_type for the cast to hold.
    return (ItemFbTypeBinding)bind(component, view, R.layout.item_fb_type);
  }
}
