/*
 * Defines the type for an image grid cell. It exposes the picture view, the close button and a
 * bindable String model. Its factories inflate R.layout.item_grid_image or bind an existing root
 * of it. They pass DataBindingUtil.getDefaultComponent() when no component is given and cast
 * DataBindingUtil's result to this type. setModel belongs to the subclass, which loads the model
 * into mImg. The binding sets nothing on mIvClose.
 */
package com.dalretia.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.setting.R;

/**
 * Binding for R.layout.item_grid_image: one picked image (model is its path) with its remove button.
 */
public abstract class ItemGridImageBinding extends ViewDataBinding {
  /**
   * Target of the image load the subclass runs for each new model.
   */
  @NonNull
  public final ImageView mImg;

  /**
   * Found by id only; any click handling must be attached through this field.
   */
  @NonNull
  public final ImageView mIvClose;

  /**
   * Set by the subclass's setModel and may be null.
   */
  @Bindable
  protected String mModel;

  /**
   * The views arrive in field-name order: mImg, then mIvClose.
   */
  protected ItemGridImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView mImg, ImageView mIvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImg = mImg;
    this.mIvClose = mIvClose;
  }

  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemGridImageBinding) DataBindingUtil.inflate(inflater, R.layout.item_grid_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so no container layout parameters are applied.
    return (ItemGridImageBinding) DataBindingUtil.inflate(inflater, R.layout.item_grid_image, null, false, component);
  }

  public static ItemGridImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGridImageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an item_grid_image layout for the cast to hold.
    return (ItemGridImageBinding)bind(component, view, R.layout.item_grid_image);
  }
}
