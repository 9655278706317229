/*
 * Declares the binding type for the set-password layout. It holds final references to the commit
 * button, head bar, two password inputs and two hint texts, plus the bindable
 * SetPasswordViewModel, whose setter a subclass must supply. Every static inflate and bind
 * overload ends in DataBindingUtil with the fixed activity_set_password layout and casts the
 * result to this type. Overloads without a component argument pass the default component. The
 * protected constructor only stores views that the subclass has already located.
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
import com.dalretia.user.account.viewmodel.SetPasswordViewModel;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView mBtnCommit;

  @NonNull
  public final HeadBarView mHeadBar;

  @NonNull
  public final EditText mSetConfirmation;

  @NonNull
  public final EditText mSetPass;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvHint1;

  /**
   * A subclass reads this during rebinds and click handling; change it through setViewModel so
   * that a rebind is requested.
   */
  @Bindable
  protected SetPasswordViewModel mViewModel;

  protected ActivitySetPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView mBtnCommit, HeadBarView mHeadBar, EditText mSetConfirmation, EditText mSetPass,
      TextView mTvHint, TextView mTvHint1) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnCommit = mBtnCommit;
    this.mHeadBar = mHeadBar;
    this.mSetConfirmation = mSetConfirmation;
    this.mSetPass = mSetPass;
    this.mTvHint = mTvHint;
    this.mTvHint1 = mTvHint1;
  }

  public abstract void setViewModel(@Nullable SetPasswordViewModel viewModel);

  @Nullable
  public SetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivitySetPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to its own hierarchy.
    return (ActivitySetPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_set_password, null, false, component);
  }

  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from activity_set_password; the cast depends on the view
    // coming from that layout.
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}
