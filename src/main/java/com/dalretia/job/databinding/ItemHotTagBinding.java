/*
 * Abstract binding for a hot-tag item made of an icon ImageView and a name TextView, bound to a
 * JobCategory. A subclass implements setJobCategory and the view updates. The static inflate and
 * bind overloads load item_hot_tag through DataBindingUtil, using the default component when none
 * is given.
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

import com.dalretia.job.R;
import com.dalretia.job.api.JobCategory;

public abstract class ItemHotTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabName;

  /**
   * The category shown by this item, as last passed to setJobCategory.
   */
  @Bindable
  protected JobCategory mJobCategory;

  /**
   * The views arrive already located by the subclass. This class only keeps the references.
   */
  protected ItemHotTagBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView tabIcon, TextView tabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIcon = tabIcon;
    this.tabName = tabName;
  }

  public abstract void setJobCategory(@Nullable JobCategory jobCategory);

  @Nullable
  public JobCategory getJobCategory() {
    return mJobCategory;
  }

  @NonNull
  public static ItemHotTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // As with LayoutInflater, root only supplies layout parameters unless attachToRoot is true.
    return DataBindingUtil.<ItemHotTagBinding>inflate(inflater, R.layout.item_hot_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the inflated view is not attached to any container.
    return DataBindingUtil.<ItemHotTagBinding>inflate(inflater, R.layout.item_hot_tag, null, false, component);
  }

  public static ItemHotTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotTagBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated view. The cast assumes the view came from item_hot_tag.
    return (ItemHotTagBinding)bind(component, view, R.layout.item_hot_tag);
  }
}
