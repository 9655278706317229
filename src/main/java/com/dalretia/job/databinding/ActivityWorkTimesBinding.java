/*
 * Declares the typed binding for the work-times layout. Its final fields hold the calendar, the
 * header bar and its background image, the multi-state container and three month labels. It also
 * exposes a bindable WorkTimesViewModel through getViewModel. Each static inflate and bind
 * overload ends in a DataBindingUtil call for R.layout.activity_work_times and casts the result to
 * this type. setViewModel is abstract, so the subclass decides which view model data it observes.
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

import com.kennyc.view.MultiStateView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dalretia.base.widget.HeadBarView;
import com.dalretia.job.R;
import com.dalretia.job.worktimes.WorkTimesViewModel;

public abstract class ActivityWorkTimesBinding extends ViewDataBinding {
  @Bindable
  protected WorkTimesViewModel mViewModel;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final HeadBarView headerBar;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final MultiStateView mMultiStateView;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView monthSimple;

  @NonNull
  public final TextView monthUnit;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes; it is passed unchanged
   * to ViewDataBinding.
   */
  protected ActivityWorkTimesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView calendarView, HeadBarView headerBar, ImageView headerBg,
      MultiStateView mMultiStateView, TextView month, TextView monthSimple, TextView monthUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.headerBar = headerBar;
    this.headerBg = headerBg;
    this.mMultiStateView = mMultiStateView;
    this.month = month;
    this.monthSimple = monthSimple;
    this.monthUnit = monthUnit;
  }

  @Nullable
  public WorkTimesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable WorkTimesViewModel viewModel);

  @NonNull
  public static ActivityWorkTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorkTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityWorkTimesBinding>inflate(inflater, R.layout.activity_work_times, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWorkTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorkTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to add the root view.
    return DataBindingUtil.<ActivityWorkTimesBinding>inflate(inflater, R.layout.activity_work_times, null, false, bindingComponent);
  }

  public static ActivityWorkTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWorkTimesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects the root view of an inflated activity_work_times layout.
    return (ActivityWorkTimesBinding)bind(bindingComponent, view, R.layout.activity_work_times);
  }
}
