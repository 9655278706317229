/*
 * Declares the typed handle for the item_job row. It holds a public final reference to each row
 * view it needs, the bound JobDesc, and static factories that inflate or bind the layout. Every
 * factory routes through DataBindingUtil with R.layout.item_job and casts the result to this type.
 * Overloads without a component use DataBindingUtil's default one. The concrete subclass supplies
 * setJobDesc and the logic that fills the views.
 */
package com.dalretia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.base.widget.flow.FlowTagLayout;
import com.dalretia.job.R;
import com.dalretia.job.api.JobDesc;

public abstract class ItemJobBinding extends ViewDataBinding {
  @NonNull
  public final TextView bt0;

  @NonNull
  public final TextView bt1;

  @NonNull
  public final View divider;

  @NonNull
  public final FlowTagLayout flowLayout;

  @NonNull
  public final ImageView hotIcon;

  @NonNull
  public final ConstraintLayout itemContent;

  @NonNull
  public final TextView mCompanyName;

  @NonNull
  public final ImageView mIvIsTeamsJob;

  @NonNull
  public final TextView mJobDistance;

  @NonNull
  public final TextView mJobName;

  @NonNull
  public final TextView mJobSalary;

  @NonNull
  public final TextView mJobSalaryUnit;

  @NonNull
  public final TextView mTvDeadline;

  @NonNull
  public final LinearLayout myJobOperations;

  @Bindable
  protected JobDesc mJobDesc;

  /**
   * The views arrive already located by the subclass from the mapped bindings array.
   * _localFieldCount sizes the tracking of observable fields in ViewDataBinding, and the subclass
   * shown passes 0.
   */
  protected ItemJobBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView bt0, TextView bt1, View divider, FlowTagLayout flowLayout, ImageView hotIcon,
      ConstraintLayout itemContent, TextView mCompanyName, ImageView mIvIsTeamsJob,
      TextView mJobDistance, TextView mJobName, TextView mJobSalary, TextView mJobSalaryUnit,
      TextView mTvDeadline, LinearLayout myJobOperations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt0 = bt0;
    this.bt1 = bt1;
    this.divider = divider;
    this.flowLayout = flowLayout;
    this.hotIcon = hotIcon;
    this.itemContent = itemContent;
    this.mCompanyName = mCompanyName;
    this.mIvIsTeamsJob = mIvIsTeamsJob;
    this.mJobDistance = mJobDistance;
    this.mJobName = mJobName;
    this.mJobSalary = mJobSalary;
    this.mJobSalaryUnit = mJobSalaryUnit;
    this.mTvDeadline = mTvDeadline;
    this.myJobOperations = myJobOperations;
  }

  /**
   * The subclass stores the value in mJobDesc, marks it dirty and requests a rebind; null is
   * allowed.
   */
  public abstract void setJobDesc(@Nullable JobDesc jobDesc);

  @Nullable
  public JobDesc getJobDesc() {
    // Returns null until setJobDesc has been called.
    return mJobDesc;
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent or only uses it for
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemJobBinding)DataBindingUtil.inflate(inflater, R.layout.item_job, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return (ItemJobBinding)DataBindingUtil.inflate(inflater, R.layout.item_job, null, false, bindingComponent);
  }

  public static ItemJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemJobBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated item_job view instead of inflating a new one; the cast assumes the
    // view came from that layout.
    return (ItemJobBinding)bind(bindingComponent, view, R.layout.item_job);
  }
}
