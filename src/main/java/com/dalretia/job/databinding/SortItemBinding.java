/*
 * Binds the sort_item layout to one SortInfo and to a LiveData holding the currently checked
 * SortInfo, and exposes the checked text view as sortName. The factories pass the sort_item layout
 * id to DataBindingUtil. The abstract setters leave change tracking to the subclass, and the
 * getters return the fields those setters fill.
 */
package com.dalretia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dalretia.job.R;
import com.dalretia.job.api.SortInfo;

public abstract class SortItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckedTextView sortName;

  @Bindable
  protected SortInfo mSortInfo;

  @Bindable
  protected MutableLiveData<SortInfo> mCheckedValue;

  protected SortItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckedTextView sortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortName = sortName;
  }

  public abstract void setSortInfo(@Nullable SortInfo sortInfo);

  @Nullable
  public SortInfo getSortInfo() {
    return mSortInfo;
  }

  public abstract void setCheckedValue(@Nullable MutableLiveData<SortInfo> checkedValue);

  @Nullable
  public MutableLiveData<SortInfo> getCheckedValue() {
    return mCheckedValue;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot true with a non-null root adds the view to
   * that root.
   */
  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<SortItemBinding>inflate(inflater, R.layout.sort_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so container layout params are not applied and the caller attaches the
   * view.
   */
  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<SortItemBinding>inflate(inflater, R.layout.sort_item, null, false, component);
  }

  /**
   * Expects a view inflated from sort_item; the two-argument form casts the library's result to
   * this type.
   */
  public static SortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SortItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (SortItemBinding)bind(component, view, R.layout.sort_item);
  }
}
