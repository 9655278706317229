/*
 * Declares the binding for the item_welfare_tag layout, an icon ImageView and a tagName TextView,
 * plus one nullable bindable TagInfo variable. setTagInfo is abstract so the subclass decides how
 * a new tag reaches the views, and getTagInfo returns the stored field. The inflate overloads
 * inflate the layout through DataBindingUtil, with or without a parent and with the default or a
 * given component, and bind wraps a view that was already inflated.
 */
package com.dalretia.job.databinding;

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

import com.dalretia.base.job.TagInfo;

public abstract class ItemWelfareTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tagName;

  /**
   * Written by the subclass setTagInfo and read by getTagInfo; null is allowed.
   */
  @Bindable
  protected TagInfo mTagInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; icon and tagName
   * arrive already cast.
   */
  protected ItemWelfareTagBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tagName = tagName;
  }

  public abstract void setTagInfo(@Nullable TagInfo tagInfo);

  @Nullable
  public TagInfo getTagInfo() {
    return mTagInfo;
  }

  @NonNull
  public static ItemWelfareTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWelfareTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the row is added to root; root may be null only when attachToRoot is
    // false.
    return DataBindingUtil.<ItemWelfareTagBinding>inflate(inflater, com.dalretia.job.R.layout.item_welfare_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfareTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWelfareTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the row is returned detached.
    return DataBindingUtil.<ItemWelfareTagBinding>inflate(inflater, com.dalretia.job.R.layout.item_welfare_tag, null, false, component);
  }

  public static ItemWelfareTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWelfareTagBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from item_welfare_tag, since the result is cast to this binding type.
    return (ItemWelfareTagBinding)bind(component, view, com.dalretia.job.R.layout.item_welfare_tag);
  }
}
