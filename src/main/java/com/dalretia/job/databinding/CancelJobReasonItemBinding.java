/*
 * Ties one CancelJobReason to the cancel_job_reason_item layout. The static inflate and bind
 * factories resolve that layout through DataBindingUtil and cast the result to this type, and the
 * concrete subclass supplies setModel and the view updates. Callers get an instance from a factory
 * and then call setModel; getModel only returns what setModel stored.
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

import com.dalretia.job.R;
import com.dalretia.job.canceljob.CancelJobReason;

public abstract class CancelJobReasonItemBinding extends ViewDataBinding {
  /**
   * Observable property read during rebinding; it stays null until setModel runs.
   */
  @Bindable
  protected CancelJobReason mModel;

  protected CancelJobReasonItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementing class must store the model and schedule a rebind so the row text follows it.
   */
  public abstract void setModel(@Nullable CancelJobReason model);

  @Nullable
  public CancelJobReason getModel() {
    return mModel;
  }

  @NonNull
  public static CancelJobReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CancelJobReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because cancel_job_reason_item is a data-binding layout whose binding
    // type is this class; any other layout would throw ClassCastException here.
    return (CancelJobReasonItemBinding)DataBindingUtil.inflate(inflater, R.layout.cancel_job_reason_item, root, attachToRoot, component);
  }

  @NonNull
  public static CancelJobReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CancelJobReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container.
    return (CancelJobReasonItemBinding)DataBindingUtil.inflate(inflater, R.layout.cancel_job_reason_item, null, false, component);
  }

  public static CancelJobReasonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CancelJobReasonItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view passed in must be the root of a cancel_job_reason_item hierarchy.
    return (CancelJobReasonItemBinding)bind(component, view, R.layout.cancel_job_reason_item);
  }
}
