/*
 * Declares the binding for the item_recommend layout: five view references, three nullable
 * bindable variables and static factories. The inflate overloads inflate the layout through
 * DataBindingUtil, with or without a parent and with the default or a given DataBindingComponent,
 * while bind wraps a view that was already inflated. The setters are abstract, so the concrete
 * subclass decides which variables schedule a rebind; the getters just return the protected
 * fields.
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

import com.dalretia.job.api.AdTypeResp;

public abstract class ItemRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView adDesc;

  @NonNull
  public final ImageView adHot;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final ImageView bg;

  /**
   * The three bindable fields are protected so the subclass setters can write them; they are boxed
   * Integer and object types, so null is a valid value.
   */
  @Bindable
  protected Integer mErrorDrawableId;

  @Bindable
  protected AdTypeResp mAdType;

  @Bindable
  protected Integer mPlaceDrawableId;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already cast, in the order of these parameters.
   */
  protected ItemRecommendBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView adDesc, ImageView adHot, ImageView adImg, TextView adTitle, ImageView bg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDesc = adDesc;
    this.adHot = adHot;
    this.adImg = adImg;
    this.adTitle = adTitle;
    this.bg = bg;
  }

  public abstract void setErrorDrawableId(@Nullable Integer errorDrawableId);

  public abstract void setAdType(@Nullable AdTypeResp adType);

  @Nullable
  public AdTypeResp getAdType() {
    return mAdType;
  }

  public abstract void setPlaceDrawableId(@Nullable Integer placeDrawableId);

  @Nullable
  public Integer getPlaceDrawableId() {
    return mPlaceDrawableId;
  }

  @Nullable
  public Integer getErrorDrawableId() {
    return mErrorDrawableId;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new view is added to root; root may be null only when
    // attachToRoot is false.
    return DataBindingUtil.<ItemRecommendBinding>inflate(inflater, com.dalretia.job.R.layout.item_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the row is returned detached and its XML layout params
    // are not resolved against any parent.
    return DataBindingUtil.<ItemRecommendBinding>inflate(inflater, com.dalretia.job.R.layout.item_recommend, null, false, component);
  }

  public static ItemRecommendBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must have been inflated from item_recommend, since the result is cast to this
    // binding type.
    return (ItemRecommendBinding)bind(component, view, com.dalretia.job.R.layout.item_recommend);
  }
}
