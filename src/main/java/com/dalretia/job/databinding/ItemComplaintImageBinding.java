/*
 * Abstract binding for a complaint-image item, exposing its two image views and a bindable String
 * model. A subclass implements setModel and the view updates. The static inflate and bind
 * overloads all delegate to DataBindingUtil with the item_complaint_image layout, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.dalretia.job.databinding;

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

import com.dalretia.job.R;

public abstract class ItemComplaintImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImg;

  @NonNull
  public final ImageView mIvClose;

  @Bindable
  protected String mModel;

  /**
   * The views arrive already located by the subclass. This class only keeps the references.
   */
  protected ItemComplaintImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView mImg, ImageView mIvClose) {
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
  public static ItemComplaintImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComplaintImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // As with LayoutInflater, root only supplies layout parameters unless attachToRoot is true.
    return DataBindingUtil.<ItemComplaintImageBinding>inflate(inflater, R.layout.item_complaint_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplaintImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComplaintImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the inflated view is not attached and gets no parent layout
    // parameters.
    return DataBindingUtil.<ItemComplaintImageBinding>inflate(inflater, R.layout.item_complaint_image, null, false, component);
  }

  public static ItemComplaintImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemComplaintImageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated. The cast assumes the view was inflated from
    // item_complaint_image.
    return (ItemComplaintImageBinding)bind(component, view, R.layout.item_complaint_image);
  }
}
