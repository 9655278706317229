/*
 * Base binding for one quick-text row. The root is a SwipeItemLayout holding a content text, edit
 * and delete icons, a delete text and an inner ConstraintLayout, all exposed as final fields, plus
 * a QuickText model slot. The concrete subclass implements setModel. The static inflate and bind
 * overloads all end in DataBindingUtil with the quick_text_item layout, falling back to the
 * default DataBindingComponent when none is supplied.
 */
package com.dalretia.imcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.base.widget.SwipeItemLayout;
import com.dalretia.imcenter.widget.quicktext.QuickText;

public abstract class QuickTextItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvDelete;

  @NonNull
  public final ImageView mIvEdit;

  @NonNull
  public final SwipeItemLayout mSiLayout;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvDelete;

  @NonNull
  public final ConstraintLayout main;

  @Bindable
  protected QuickText mModel;

  protected QuickTextItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvDelete, ImageView mIvEdit, SwipeItemLayout mSiLayout,
      TextView mTvContent, TextView mTvDelete, ConstraintLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views arrive already resolved from the inflated hierarchy, and the @NonNull fields rely
    // on the layout containing each of them.
    this.mIvDelete = mIvDelete;
    this.mIvEdit = mIvEdit;
    this.mSiLayout = mSiLayout;
    this.mTvContent = mTvContent;
    this.mTvDelete = mTvDelete;
    this.main = main;
  }

  public abstract void setModel(@Nullable QuickText model);

  @Nullable
  public QuickText getModel() {
    return mModel;
  }

  @NonNull
  public static QuickTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Every inflate path ends either here or in the detached variant below, with the same layout
    // id.
    return DataBindingUtil.<QuickTextItemBinding>inflate(inflater, com.dalretia.imcenter.R.layout.quick_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuickTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach: the caller must add getRoot() to a container, where it gets its
    // layout params.
    return DataBindingUtil.<QuickTextItemBinding>inflate(inflater, com.dalretia.imcenter.R.layout.quick_text_item, null, false, component);
  }

  public static QuickTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QuickTextItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Use this on a view inflated from quick_text_item; the cast assumes the library returns this
    // binding type for that id.
    return (QuickTextItemBinding)bind(component, view, com.dalretia.imcenter.R.layout.quick_text_item);
  }
}
