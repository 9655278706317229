/*
 * Binding for the recommend_list_fragment layout that exposes its RecyclerView and declares no
 * bound variables. The static inflate and bind overloads all end in DataBindingUtil with this
 * layout id. The shorter overloads fill in the default DataBindingComponent, a null parent or
 * attachToRoot false.
 */
package com.dalretia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretia.job.R;

public abstract class RecommendListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  protected RecommendListFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  /**
   * Pass the container as root so its layout params apply; attachToRoot true also adds the view to
   * it.
   */
  @NonNull
  public static RecommendListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RecommendListFragmentBinding>inflate(inflater, R.layout.recommend_list_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned root view itself.
   */
  @NonNull
  public static RecommendListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RecommendListFragmentBinding>inflate(inflater, R.layout.recommend_list_fragment, null, false, component);
  }

  /**
   * For a view already inflated from recommend_list_fragment; uses the default
   * DataBindingComponent.
   */
  public static RecommendListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendListFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (RecommendListFragmentBinding)bind(component, view, R.layout.recommend_list_fragment);
  }
}
