/*
 * Declares the typed view handles and the ReminderViewModel slot of the activity_reminder layout,
 * plus the static entry points that create its binding. Every inflate overload goes through
 * DataBindingUtil.inflate with this layout id, and each bind overload goes through
 * ViewDataBinding.bind. Both paths end in the module mapper, which returns the concrete subclass
 * that fills these fields and performs the binding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalretia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.base.R;
import com.dalretia.base.ui.ReminderViewModel;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Base type for the activity_reminder layout. It holds the views that have ids and the bound
 * ReminderViewModel, and the subclass does the actual binding.
 */
public abstract class ActivityReminderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView mIvDismiss;

  @NonNull
  public final TextView mJobCountTv;

  @NonNull
  public final TextView mLocationDataTv;

  @NonNull
  public final TextView mSubmitTv;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvPropose;

  @NonNull
  public final TextView mWorkTimeDataTv;

  @NonNull
  public final TextView mWorkTimeTv;

  /**
   * Written only by the subclass's setViewModel, which also schedules a rebind; read by
   * getViewModel and by the click callbacks.
   */
  @Bindable
  protected ReminderViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the binding can watch at once; the subclass
   * passes 1, for the view model's LiveData.
   */
  protected ActivityReminderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView calendarView, LinearLayout contentLayout, ImageView mIvDismiss,
      TextView mJobCountTv, TextView mLocationDataTv, TextView mSubmitTv, TextView mTvContent,
      TextView mTvPropose, TextView mWorkTimeDataTv, TextView mWorkTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.contentLayout = contentLayout;
    this.mIvDismiss = mIvDismiss;
    this.mJobCountTv = mJobCountTv;
    this.mLocationDataTv = mLocationDataTv;
    this.mSubmitTv = mSubmitTv;
    this.mTvContent = mTvContent;
    this.mTvPropose = mTvPropose;
    this.mWorkTimeDataTv = mWorkTimeDataTv;
    this.mWorkTimeTv = mWorkTimeTv;
  }

  public abstract void setViewModel(@Nullable ReminderViewModel viewModel);

  @Nullable
  public ReminderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the mapper returns ActivityReminderBindingImpl for this layout id.
    return (ActivityReminderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root gets no layout parameters from a parent.
    return (ActivityReminderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_reminder, null, false, component);
  }

  public static ActivityReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReminderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the layout's root carrying the tag layout/activity_reminder_0. A null tag
    // throws RuntimeException, and any other tag throws IllegalArgumentException.
    return (ActivityReminderBinding)bind(component, view, R.layout.activity_reminder);
  }
}
