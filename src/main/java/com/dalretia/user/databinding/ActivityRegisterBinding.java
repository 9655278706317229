/*
 * Declares the views and the view model variable for the registration screen's layout binding,
 * plus static inflate and bind helpers that produce the binding through DataBindingUtil with
 * R.layout.activity_register. A concrete subclass implements setViewModel and passes the views it
 * found into the protected constructor.
 */
package com.dalretia.user.databinding;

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
import com.dalretia.base.widget.SuperEditText;
import com.dalretia.user.R;
import com.dalretia.user.account.viewmodel.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView mBtnRegister;

  @NonNull
  public final HeadBarView mHeadBar;

  @NonNull
  public final SuperEditText mSetAccount;

  @NonNull
  public final SuperEditText mSetCode;

  @NonNull
  public final SuperEditText mSetRecomCode;

  @NonNull
  public final TextView mTvGetCode;

  @NonNull
  public final TextView mTvHaveAccount;

  @NonNull
  public final TextView mTvHaveAccountHint;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvShowAgreement;

  /**
   * Bindable; read through getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already located in the inflated layout.
   */
  protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView mBtnRegister, HeadBarView mHeadBar, SuperEditText mSetAccount,
      SuperEditText mSetCode, SuperEditText mSetRecomCode, TextView mTvGetCode,
      TextView mTvHaveAccount, TextView mTvHaveAccountHint, TextView mTvHint,
      TextView mTvShowAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnRegister = mBtnRegister;
    this.mHeadBar = mHeadBar;
    this.mSetAccount = mSetAccount;
    this.mSetCode = mSetCode;
    this.mSetRecomCode = mSetRecomCode;
    this.mTvGetCode = mTvGetCode;
    this.mTvHaveAccount = mTvHaveAccount;
    this.mTvHaveAccountHint = mTvHaveAccountHint;
    this.mTvHint = mTvHint;
    this.mTvShowAgreement = mTvShowAgreement;
  }

  /**
   * The subclass stores the model here and also schedules the rebind so the bound views refresh.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false.
    return (ActivityRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that already holds the activity_register layout; the cast expects that layout
    // to map to this binding type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
