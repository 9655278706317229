/*
 * Gives typed access to the activity_setting views and holds the SettingViewModel they are bound
 * to. Twelve view references are fixed in the constructor, and mVm is assigned by the concrete
 * subclass through setVm and read back through getVm. inflate and bind all resolve through
 * DataBindingUtil with the activity_setting layout id. They fall back to the default component
 * when none is passed.
 */
package com.dalretia.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.base.widget.HeadBarView;
import com.dalretia.setting.R;
import com.dalretia.setting.viewmodel.SettingViewModel;

/**
 * Binding for R.layout.activity_setting. The nine rows report their clicks to vm.onClick.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final HeadBarView headerBar;

  /**
   * A LinearLayout row despite its name, as are mCacheCleanTv and mEvaluateTv; cast and style them
   * as containers, not as TextViews.
   */
  @NonNull
  public final LinearLayout mAboutTv;

  @NonNull
  public final LinearLayout mBind;

  @NonNull
  public final LinearLayout mCacheCleanTv;

  @NonNull
  public final TextView mCacheTv;

  @NonNull
  public final LinearLayout mCancellationAccount;

  @NonNull
  public final LinearLayout mChangePassword;

  /**
   * The row itself is mChangePhoneBt, a LinearLayout; mChangePhoneTv is a separate TextView.
   */
  @NonNull
  public final LinearLayout mChangePhoneBt;

  @NonNull
  public final TextView mChangePhoneTv;

  @NonNull
  public final LinearLayout mEvaluateTv;

  @NonNull
  public final TextView mExitTv;

  @NonNull
  public final LinearLayout mMessageSetting;

  @Bindable
  protected SettingViewModel mVm;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields; the views
   * must arrive in this exact parameter order.
   */
  protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, HeadBarView headerBar, LinearLayout mAboutTv, LinearLayout mBind, LinearLayout mCacheCleanTv, TextView mCacheTv, LinearLayout mCancellationAccount, LinearLayout mChangePassword, LinearLayout mChangePhoneBt, TextView mChangePhoneTv, LinearLayout mEvaluateTv, TextView mExitTv, LinearLayout mMessageSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.mAboutTv = mAboutTv;
    this.mBind = mBind;
    this.mCacheCleanTv = mCacheCleanTv;
    this.mCacheTv = mCacheTv;
    this.mCancellationAccount = mCancellationAccount;
    this.mChangePassword = mChangePassword;
    this.mChangePhoneBt = mChangePhoneBt;
    this.mChangePhoneTv = mChangePhoneTv;
    this.mEvaluateTv = mEvaluateTv;
    this.mExitTv = mExitTv;
    this.mMessageSetting = mMessageSetting;
  }

  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    // Returns whatever the subclass last stored, possibly null.
    return mVm;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the root to the given parent; the binding is returned either way.
    return (ActivitySettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller attaches the root, for example with
    // setContentView(binding.getRoot()).
    return (ActivitySettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view tree inflated from activity_setting instead of inflating a new one.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
