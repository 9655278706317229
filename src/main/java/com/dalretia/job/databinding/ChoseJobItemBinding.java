/*
 * Binds one ChoseJobResp and a MutableLiveData of ChoseJobRespList to the chose_job_item layout.
 * The static inflate and bind factories resolve the layout through DataBindingUtil and cast to
 * this type, while the subclass implements both setters and works out the row's text and checked
 * state. Because checkedValues is LiveData, a new value posted to it can rebind the row without
 * either setter being called again.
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
import androidx.lifecycle.MutableLiveData;

import com.dalretia.job.R;
import com.dalretia.job.api.ChoseJobResp;
import com.dalretia.job.api.ChoseJobRespList;

public abstract class ChoseJobItemBinding extends ViewDataBinding {
  /**
   * The list inside this LiveData's value decides whether this row's model shows as checked.
   */
  @Bindable
  protected MutableLiveData<ChoseJobRespList> mCheckedValues;

  /**
   * Row item whose name is displayed and whose presence in the checked list is tested.
   */
  @Bindable
  protected ChoseJobResp mModel;

  protected ChoseJobItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting this also switches which LiveData the binding observes.
   */
  public abstract void setCheckedValues(@Nullable MutableLiveData<ChoseJobRespList> checkedValues);

  @Nullable
  public MutableLiveData<ChoseJobRespList> getCheckedValues() {
    return mCheckedValues;
  }

  public abstract void setModel(@Nullable ChoseJobResp model);

  @Nullable
  public ChoseJobResp getModel() {
    return mModel;
  }

  @NonNull
  public static ChoseJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChoseJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on chose_job_item mapping to this binding type.
    return (ChoseJobItemBinding)DataBindingUtil.inflate(inflater, R.layout.chose_job_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChoseJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChoseJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and no attach; the caller must add the root view to a container.
    return (ChoseJobItemBinding)DataBindingUtil.inflate(inflater, R.layout.chose_job_item, null, false, component);
  }

  public static ChoseJobItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChoseJobItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a chose_job_item hierarchy.
    return (ChoseJobItemBinding)bind(component, view, R.layout.chose_job_item);
  }
}
