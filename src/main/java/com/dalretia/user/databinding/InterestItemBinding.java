/*
 * Declares the abstract binding for the interest_item layout. It pairs an IntentionListResp model
 * with a TagCloudLayout exposed as a public final field. The subclass constructor hands in the
 * TagCloudLayout, and its setModel writes mModel, which getModel reads. The static inflate and
 * bind overloads fill in the default component when none is given, go through DataBindingUtil with
 * R.layout.interest_item, and cast the result to this type.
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

import com.dalretia.base.widget.tagcloud.TagCloudLayout;
import com.dalretia.user.R;
import com.dalretia.user.configure.model.IntentionListResp;

/**
 * Binding for the interest_item layout: one intention group and the tag layout of its children.
 */
public abstract class InterestItemBinding extends ViewDataBinding {
  /**
   * Despite its name, the field holds a TagCloudLayout. It is set once from the constructor, and
   * no binding expression writes to it, so callers fill it.
   */
  @NonNull
  public final TagCloudLayout mChildRecyclerView;

  /**
   * Holds the last value passed to setModel, or null; getModel returns it unchanged.
   */
  @Bindable
  protected IntentionListResp mModel;

  /**
   * Receives the view the subclass took from slot 2 of its bindings array.
   */
  protected InterestItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TagCloudLayout mChildRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mChildRecyclerView = mChildRecyclerView;
  }

  public abstract void setModel(@Nullable IntentionListResp model);

  @Nullable
  public IntentionListResp getModel() {
    return mModel;
  }

  @NonNull
  public static InterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The returned binding already holds the TagCloudLayout, so callers can fill it right after
    // inflating.
    return (InterestItemBinding)DataBindingUtil.inflate(inflater, R.layout.interest_item, root, attachToRoot, component);
  }

  @NonNull
  public static InterestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return (InterestItemBinding)DataBindingUtil.inflate(inflater, R.layout.interest_item, null, false, component);
  }

  public static InterestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static InterestItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from interest_item; any other layout makes the cast fail.
    return (InterestItemBinding)bind(component, view, R.layout.interest_item);
  }
}
