/*
 * Declares the typed view fields and the bindable PersonalConfigureViewModel for the
 * activity_personal_configure layout, along with static factories that inflate or bind that
 * layout. Overloads without a component pass DataBindingUtil's default component. Overloads
 * without a parent inflate with a null root and no attach. Subclasses supply setViewModel.
 */
package com.dalretia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalretia.user.configure.viewmodel.PersonalConfigureViewModel;

public abstract class ActivityPersonalConfigureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvConfigureJob;

  @NonNull
  public final ImageView mIvConfigureTime;

  @NonNull
  public final TextView mTvConfigureJob;

  @NonNull
  public final TextView mTvConfigureTime;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it and stays null until a view
   * model is set.
   */
  @Bindable
  protected PersonalConfigureViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected ActivityPersonalConfigureBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvClose, ImageView mIvConfigureJob,
      ImageView mIvConfigureTime, TextView mTvConfigureJob, TextView mTvConfigureTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvClose = mIvClose;
    this.mIvConfigureJob = mIvConfigureJob;
    this.mIvConfigureTime = mIvConfigureTime;
    this.mTvConfigureJob = mTvConfigureJob;
    this.mTvConfigureTime = mTvConfigureTime;
  }

  public abstract void setViewModel(@Nullable PersonalConfigureViewModel viewModel);

  @Nullable
  public PersonalConfigureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonalConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy.
    return (ActivityPersonalConfigureBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dalretia.user.R.layout.activity_personal_configure, null, false, component);
  }

  @NonNull
  public static ActivityPersonalConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityPersonalConfigureBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dalretia.user.R.layout.activity_personal_configure, root, attachToRoot, component);
  }

  public static ActivityPersonalConfigureBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPersonalConfigureBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up or creates the binding for a view that was already inflated; the cast relies on the
    // layout id given here.
    return (ActivityPersonalConfigureBinding)bind(component, view, com.dalretia.user.R.layout.activity_personal_configure);
  }
}
