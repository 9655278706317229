/*
 * Declares the binding type for the activity_third_account_binding layout. It holds final
 * references to the bind button, head bar, the mSetAccount, mSetCode and mSetRecomCode inputs, the
 * get-code text and a hint, plus the bindable ThirdAccountViewModel, whose setter a subclass must
 * supply. Every static inflate and bind overload ends in DataBindingUtil with that layout and
 * casts the result to this type. Overloads without a component use the default component. The
 * protected constructor only stores the views and the count of observed fields.
 */
package com.dalretia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.base.widget.HeadBarView;
import com.dalretia.user.R;
import com.dalretia.user.account.viewmodel.ThirdAccountViewModel;

public abstract class ActivityThirdAccountBindingBinding extends ViewDataBinding {
  @NonNull
  public final TextView mBtnBind;

  @NonNull
  public final HeadBarView mHeadBar;

  @NonNull
  public final EditText mSetAccount;

  @NonNull
  public final EditText mSetCode;

  @NonNull
  public final EditText mSetRecomCode;

  @NonNull
  public final TextView mTvGetCode;

  @NonNull
  public final TextView mTvHint;

  /**
   * Protected so that a subclass can read it while binding; it is replaced through the abstract
   * setViewModel.
   */
  @Bindable
  protected ThirdAccountViewModel mViewModel;

  protected ActivityThirdAccountBindingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView mBtnBind, HeadBarView mHeadBar, EditText mSetAccount,
      EditText mSetCode, EditText mSetRecomCode, TextView mTvGetCode, TextView mTvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnBind = mBtnBind;
    this.mHeadBar = mHeadBar;
    this.mSetAccount = mSetAccount;
    this.mSetCode = mSetCode;
    this.mSetRecomCode = mSetRecomCode;
    this.mTvGetCode = mTvGetCode;
    this.mTvHint = mTvHint;
  }

  public abstract void setViewModel(@Nullable ThirdAccountViewModel viewModel);

  @Nullable
  public ThirdAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityThirdAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; the default component is passed
    // because none was given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThirdAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityThirdAccountBindingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_third_account_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThirdAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must add the returned root view to its hierarchy
    // itself.
    return (ActivityThirdAccountBindingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_third_account_binding, null, false, component);
  }

  public static ActivityThirdAccountBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityThirdAccountBindingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from activity_third_account_binding for the cast to this type to hold.
    return (ActivityThirdAccountBindingBinding)bind(component, view, R.layout.activity_third_account_binding);
  }
}
