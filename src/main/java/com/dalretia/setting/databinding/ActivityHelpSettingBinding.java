/*
 * Gives typed access to the views of the activity_help_setting layout, four clickable LinearLayout
 * rows plus a header bar, and to the HelpSettingViewModel bound to them. Instances come from the
 * static inflate or bind factories, which all pass the same layout id to DataBindingUtil. setVm is
 * left to the subclass, which wires the rows' clicks to the model.
 */
package com.dalretia.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.base.widget.HeadBarView;
import com.dalretia.setting.R;
import com.dalretia.setting.viewmodel.HelpSettingViewModel;

public abstract class ActivityHelpSettingBinding extends ViewDataBinding {
  @NonNull
  public final HeadBarView headerBar;

  @NonNull
  public final LinearLayout mFeedBackTv;

  @NonNull
  public final LinearLayout mHelpCenterTv;

  @NonNull
  public final LinearLayout mInstructionTv;

  @NonNull
  public final LinearLayout mPhoneTv;

  /**
   * Set only through setVm in the subclass and read back by getVm; it stays null until a model is
   * supplied.
   */
  @Bindable
  protected HelpSettingViewModel mVm;

  /**
   * Each row view is stored in a final public field, so callers can reach the rows directly
   * without looking them up by id.
   */
  protected ActivityHelpSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      HeadBarView headerBar, LinearLayout mFeedBackTv, LinearLayout mHelpCenterTv,
      LinearLayout mInstructionTv, LinearLayout mPhoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.mFeedBackTv = mFeedBackTv;
    this.mHelpCenterTv = mHelpCenterTv;
    this.mInstructionTv = mInstructionTv;
    this.mPhoneTv = mPhoneTv;
  }

  public abstract void setVm(@Nullable HelpSettingViewModel vm);

  @Nullable
  public HelpSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityHelpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityHelpSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_help_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root is not attached and carries no parent layout
    // parameters.
    return (ActivityHelpSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_help_setting, null, false, component);
  }

  public static ActivityHelpSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_help_setting, using the given component for any
   * binding adapters.
   */
  public static ActivityHelpSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityHelpSettingBinding) bind(component, view, R.layout.activity_help_setting);
  }
}
