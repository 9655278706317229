/*
 * Holds the typed views of the forgot-password screen layout, R.layout.activity_forgot_password.
 * The six views are public final fields, and the bindable ForgotPasswordViewModel is kept here,
 * while setViewModel is left to the concrete subclass. Every static inflate and bind overload
 * resolves to DataBindingUtil.inflate or ViewDataBinding.bind with that single layout id. Each
 * overload uses the default DataBindingComponent when none is given and casts the result to this
 * type.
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
import com.dalretia.user.account.viewmodel.ForgotPasswordViewModel;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView mBtnLogin;

  @NonNull
  public final HeadBarView mHeadBar;

  @NonNull
  public final EditText mSetAccount;

  @NonNull
  public final EditText mSetCode;

  @NonNull
  public final TextView mTvGetCode;

  @NonNull
  public final TextView mTvHint;

  /**
   * Written only through the subclass's setViewModel and read by its listeners and binding pass;
   * null means no model is attached yet.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * Receives views that the subclass has already located; _localFieldCount tells the base class
   * how many observable sources the subclass tracks.
   */
  protected ActivityForgotPasswordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView mBtnLogin, HeadBarView mHeadBar, EditText mSetAccount,
      EditText mSetCode, TextView mTvGetCode, TextView mTvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnLogin = mBtnLogin;
    this.mHeadBar = mHeadBar;
    this.mSetAccount = mSetAccount;
    this.mSetCode = mSetCode;
    this.mTvGetCode = mTvGetCode;
    this.mTvHint = mTvHint;
  }

  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is needed because DataBindingUtil returns the general binding type; with
    // attachToRoot true the inflated layout is added to root.
    return (ActivityForgotPasswordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with root null and attachToRoot false, so the caller must add the
    // returned root view to a parent itself.
    return (ActivityForgotPasswordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of creating new views.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
