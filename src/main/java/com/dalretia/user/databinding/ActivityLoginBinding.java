/*
 * Declares the binding type for activity_login. It receives eleven view references from its
 * subclass constructor, stores them in public final fields, and keeps the LoginViewModel in
 * mViewModel. Callers get an instance through the inflate overloads, which inflate activity_login,
 * or through bind, which attaches to a view already inflated from it; the overloads without a
 * component pass DataBindingUtil's default one along. The public fields let an activity reach
 * views such as the account and password editors directly.
 */
package com.dalretia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.base.widget.SuperEditText;
import com.dalretia.user.R;
import com.dalretia.user.account.viewmodel.LoginViewModel;

/**
 * Holds the views of activity_login and the LoginViewModel variable. Subclasses bind the values and
 * listeners.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView mBtnLogin;

  @NonNull
  public final LinearLayout mLlLoginByQQ;

  @NonNull
  public final LinearLayout mLlLoginByWechat;

  @NonNull
  public final SuperEditText mSetAccount;

  @NonNull
  public final SuperEditText mSetPassword;

  @NonNull
  public final Space mSpace;

  @NonNull
  public final TextView mTvForgot;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvLoginByCode;

  @NonNull
  public final TextView mTvLoginByThird;

  @NonNull
  public final TextView mTvRegister;

  /**
   * Null until setViewModel is called; getViewModel returns this field as is.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The parameter order fixes which view lands in which field; several parameters share a type, so
   * a subclass that passes views out of order still compiles but binds the wrong views.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView mBtnLogin, LinearLayout mLlLoginByQQ, LinearLayout mLlLoginByWechat, SuperEditText mSetAccount, SuperEditText mSetPassword, Space mSpace, TextView mTvForgot, TextView mTvHint, TextView mTvLoginByCode, TextView mTvLoginByThird, TextView mTvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnLogin = mBtnLogin;
    this.mLlLoginByQQ = mLlLoginByQQ;
    this.mLlLoginByWechat = mLlLoginByWechat;
    this.mSetAccount = mSetAccount;
    this.mSetPassword = mSetPassword;
    this.mSpace = mSpace;
    this.mTvForgot = mTvForgot;
    this.mTvHint = mTvHint;
    this.mTvLoginByCode = mTvLoginByCode;
    this.mTvLoginByThird = mTvLoginByThird;
    this.mTvRegister = mTvRegister;
  }

  /**
   * Left abstract so the concrete binding decides how a new view model is applied to the views.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends layout params; with true, the inflated hierarchy is
    // added to root.
    return (ActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so no parent layout params are applied to the root.
    return (ActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects view to be the root of an activity_login hierarchy; the cast relies on that.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
