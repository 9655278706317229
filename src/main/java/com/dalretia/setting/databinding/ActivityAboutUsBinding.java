package com.dalretia.setting.databinding;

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

import com.dalretia.base.widget.HeadBarView;
import com.dalretia.setting.R;
import com.dalretia.setting.viewmodel.AboutUsActivityViewModel;

/**
 * Binding for R.layout.activity_about_us. The update check and agreement rows report their clicks to vm.onClick.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final HeadBarView headerBar;

  @NonNull
  public final TextView mAgreementTv;

  @NonNull
  public final TextView mUpdatedVersionTv;

  @NonNull
  public final TextView mVersionTv;

  @Bindable
  protected AboutUsActivityViewModel mVm;

  protected ActivityAboutUsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, HeadBarView headerBar, TextView mAgreementTv, TextView mUpdatedVersionTv, TextView mVersionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.mAgreementTv = mAgreementTv;
    this.mUpdatedVersionTv = mUpdatedVersionTv;
    this.mVersionTv = mVersionTv;
  }

  public abstract void setVm(@Nullable AboutUsActivityViewModel vm);

  @Nullable
  public AboutUsActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityAboutUsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityAboutUsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
