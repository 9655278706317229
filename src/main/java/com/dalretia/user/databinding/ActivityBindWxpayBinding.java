/*
 * Gives code typed access to the views of the activity_bind_wxpay layout and holds the
 * BindCardViewModel that layout displays. Every static inflate and bind method goes through
 * DataBindingUtil with that layout id. Each fills in the default DataBindingComponent when none is
 * passed and casts the result to this type. The subclass supplies setViewModel and the view
 * updates, so callers inflate or bind first and then hand over a view model.
 */
package com.dalretia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.dalretia.user.wallet.viewmodel.BindCardViewModel;

public abstract class ActivityBindWxpayBinding extends ViewDataBinding {
  /**
   * View references fixed at construction and marked non-null, so the layout has to contain each
   * of these views for binding to succeed.
   */
  @NonNull
  public final Button mBtnCommit;

  @NonNull
  public final EditText mEtName;

  @NonNull
  public final HeadBarView mHeadBar;

  @NonNull
  public final TextView mSetAccount;

  @NonNull
  public final EditText mSetCode;

  @NonNull
  public final TextView mTvCodeHint;

  @NonNull
  public final TextView mTvGetCode;

  @NonNull
  public final TextView mTvNameHint;

  @NonNull
  public final TextView mTvNewPhoneHint;

  @NonNull
  public final TextView mTvOldPhone;

  @NonNull
  public final TextView mTvOldPhoneHint;

  /**
   * Written only through the subclass's setViewModel and read back by getViewModel; it stays null
   * until a view model is set.
   */
  @Bindable
  protected BindCardViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources this binding may track; the
   * views arrive already located and cast by the subclass.
   */
  protected ActivityBindWxpayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button mBtnCommit, EditText mEtName, HeadBarView mHeadBar,
      TextView mSetAccount, EditText mSetCode, TextView mTvCodeHint, TextView mTvGetCode,
      TextView mTvNameHint, TextView mTvNewPhoneHint, TextView mTvOldPhone,
      TextView mTvOldPhoneHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnCommit = mBtnCommit;
    this.mEtName = mEtName;
    this.mHeadBar = mHeadBar;
    this.mSetAccount = mSetAccount;
    this.mSetCode = mSetCode;
    this.mTvCodeHint = mTvCodeHint;
    this.mTvGetCode = mTvGetCode;
    this.mTvNameHint = mTvNameHint;
    this.mTvNewPhoneHint = mTvNewPhoneHint;
    this.mTvOldPhone = mTvOldPhone;
    this.mTvOldPhoneHint = mTvOldPhoneHint;
  }

  /**
   * Abstract so the subclass can mark its bindings dirty and schedule a rebind, not just store the
   * field.
   */
  public abstract void setViewModel(@Nullable BindCardViewModel viewModel);

  @Nullable
  public BindCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindWxpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so any binding adapters set on DataBindingUtil apply
    // here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindWxpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityBindWxpayBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bind_wxpay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindWxpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindWxpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned root is not attached anywhere and the caller
    // must add it, e.g. through setContentView.
    return (ActivityBindWxpayBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bind_wxpay, null, false, component);
  }

  public static ActivityBindWxpayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBindWxpayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an already inflated view; the cast only holds if the view really comes from
    // activity_bind_wxpay.
    return (ActivityBindWxpayBinding)bind(component, view, R.layout.activity_bind_wxpay);
  }
}
