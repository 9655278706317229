/*
 * Declares the typed handle for the item_part_time row. It holds seven public final TextView
 * references, the bound JobDesc, and static factories that inflate or bind the layout. Every
 * factory goes through DataBindingUtil with R.layout.item_part_time and casts the result to this
 * type. Overloads without a component use DataBindingUtil's default one, and setJobDesc is left
 * abstract for a subclass.
 */
package com.dalretia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.job.R;
import com.dalretia.job.api.JobDesc;

public abstract class ItemPartTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView briefAddress;

  @NonNull
  public final TextView mCompanyName;

  @NonNull
  public final TextView mJobMarker;

  @NonNull
  public final TextView mJobName;

  @NonNull
  public final TextView mJobTime;

  @NonNull
  public final TextView tags;

  @NonNull
  public final TextView updateTimes;

  @Bindable
  protected JobDesc mJobDesc;

  /**
   * The subclass locates the seven views and passes them in; _localFieldCount sizes the
   * observable-field tracking in ViewDataBinding.
   */
  protected ItemPartTimeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView briefAddress, TextView mCompanyName, TextView mJobMarker, TextView mJobName,
      TextView mJobTime, TextView tags, TextView updateTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.briefAddress = briefAddress;
    this.mCompanyName = mCompanyName;
    this.mJobMarker = mJobMarker;
    this.mJobName = mJobName;
    this.mJobTime = mJobTime;
    this.tags = tags;
    this.updateTimes = updateTimes;
  }

  /**
   * Abstract, so any subclass must supply how the value is stored; null is allowed by the
   * annotation.
   */
  public abstract void setJobDesc(@Nullable JobDesc jobDesc);

  @Nullable
  public JobDesc getJobDesc() {
    // Returns null until setJobDesc has stored a value.
    return mJobDesc;
  }

  @NonNull
  public static ItemPartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent or only uses it for
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemPartTimeBinding)DataBindingUtil.inflate(inflater, R.layout.item_part_time, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemPartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return (ItemPartTimeBinding)DataBindingUtil.inflate(inflater, R.layout.item_part_time, null, false, bindingComponent);
  }

  public static ItemPartTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPartTimeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated item_part_time view; the cast assumes the view came from that
    // layout.
    return (ItemPartTimeBinding)bind(bindingComponent, view, R.layout.item_part_time);
  }
}
