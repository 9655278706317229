/*
 * Abstract binding for the activity_collection_list layout. It holds the header bar, tab strip,
 * divider and pager as final fields, plus a CollectionViewModel slot, while the concrete subclass
 * decides how setting the model affects views. Every static inflate and bind method routes to
 * DataBindingUtil or ViewDataBinding with layout activity_collection_list and casts the result to
 * this type.
 */
package com.dalretia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalretia.base.widget.HeadBarView;
import com.dalretia.job.R;
import com.dalretia.job.collections.CollectionViewModel;

public abstract class ActivityCollectionListBinding extends ViewDataBinding {
  @NonNull
  public final HeadBarView headerBar;

  @NonNull
  public final View line1;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected CollectionViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in; the base stores them once so callers reach
   * them without findViewById.
   */
  protected ActivityCollectionListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      HeadBarView headerBar, View line1, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.line1 = line1;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable CollectionViewModel viewModel);

  @Nullable
  public CollectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityCollectionListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_collection_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the layout's root parameters are not applied and the tree is not
    // attached.
    return (ActivityCollectionListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_collection_list, null, false, component);
  }

  public static ActivityCollectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCollectionListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_collection_list layout for the cast to
    // hold.
    return (ActivityCollectionListBinding)ViewDataBinding.bind(component, view, R.layout.activity_collection_list);
  }
}
