/*
 * Gives code typed access to the views of the activity_change_mobile layout and holds the
 * ChangeMobileViewModel they display. Every static inflate and bind method goes through
 * DataBindingUtil with that layout id. Each substitutes the default DataBindingComponent when none
 * is given and casts the result to this type. A subclass supplies setViewModel and the actual view
 * updates, so callers obtain the binding first and then set the view model.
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
import com.dalretia.user.account.viewmodel.ChangeMobileViewModel;

public abstract class ActivityChangeMobileBinding extends ViewDataBinding {
  /**
   * Unlike the card-binding layout, the commit control here is a TextView and the account field an
   * editable EditText.
   */
  @NonNull
  public final TextView mBtnCommit;

  @NonNull
  public final HeadBarView mHeadBar;

  @NonNull
  public final EditText mSetAccount;

  @NonNull
  public final EditText mSetCode;

  @NonNull
  public final TextView mTvCodeHint;

  @NonNull
  public final TextView mTvGetCode;

  @NonNull
  public final TextView mTvNewPhoneHint;

  @NonNull
  public final TextView mTvOldPhone;

  @NonNull
  public final TextView mTvOldPhoneHint;

  /**
   * Written only through the subclass's setViewModel and returned by getViewModel; null until a
   * view model is assigned.
   */
  @Bindable
  protected ChangeMobileViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources this binding may track; the
   * nine views arrive already located by the subclass.
   */
  protected ActivityChangeMobileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView mBtnCommit, HeadBarView mHeadBar, EditText mSetAccount,
      EditText mSetCode, TextView mTvCodeHint, TextView mTvGetCode, TextView mTvNewPhoneHint,
      TextView mTvOldPhone, TextView mTvOldPhoneHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnCommit = mBtnCommit;
    this.mHeadBar = mHeadBar;
    this.mSetAccount = mSetAccount;
    this.mSetCode = mSetCode;
    this.mTvCodeHint = mTvCodeHint;
    this.mTvGetCode = mTvGetCode;
    this.mTvNewPhoneHint = mTvNewPhoneHint;
    this.mTvOldPhone = mTvOldPhone;
    this.mTvOldPhoneHint = mTvOldPhoneHint;
  }

  /**
   * Abstract so the implementation can flag its bindings dirty and schedule a rebind along with
   * storing the model.
   */
  public abstract void setViewModel(@Nullable ChangeMobileViewModel viewModel);

  @Nullable
  public ChangeMobileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so binding adapters registered on DataBindingUtil
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityChangeMobileBinding) DataBindingUtil.inflate(inflater, R.layout.activity_change_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false mean the returned root is detached; the caller must attach it, e.g.
    // with setContentView.
    return (ActivityChangeMobileBinding) DataBindingUtil.inflate(inflater, R.layout.activity_change_mobile, null, false, component);
  }

  public static ActivityChangeMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangeMobileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an already inflated view; the cast holds only for a view inflated from
    // activity_change_mobile.
    return (ActivityChangeMobileBinding)bind(component, view, R.layout.activity_change_mobile);
  }
}
