/*
 * Declares thirteen typed view fields and the bindable WalletViewModel for the
 * activity_personal_wallet layout, along with static factories that inflate or bind it. Overloads
 * without a component pass DataBindingUtil's default component. Inflating without a parent uses a
 * null root and no attach. A subclass supplies setViewModel and fills the view fields through the
 * protected constructor.
 */
package com.dalretia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalretia.base.widget.HeadBarView;
import com.dalretia.base.widget.ShadowLayout;
import com.dalretia.user.R;
import com.dalretia.user.wallet.viewmodel.WalletViewModel;

public abstract class ActivityPersonalWalletBinding extends ViewDataBinding {
  @NonNull
  public final HeadBarView mHeadBar;

  @NonNull
  public final ConstraintLayout mLlAccount;

  @NonNull
  public final LinearLayout mLlIncomeDetails;

  @NonNull
  public final LinearLayout mLlWithdrawDetails;

  @NonNull
  public final ShadowLayout mSlAccount;

  @NonNull
  public final ShadowLayout mSlIncomeDetails;

  @NonNull
  public final ShadowLayout mSlWithdrawDetails;

  @NonNull
  public final TextView mTvAccountHint;

  @NonNull
  public final TextView mTvAccountTitle;

  @NonNull
  public final TextView mTvCash;

  @NonNull
  public final TextView mTvNowCash;

  @NonNull
  public final TextView mTvWithdraw;

  @NonNull
  public final ImageView mWalletBg;

  /**
   * Stays null until the subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected WalletViewModel mViewModel;

  /**
   * Each view argument is stored in a final field, so the references are fixed for the binding's
   * lifetime. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityPersonalWalletBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, HeadBarView mHeadBar, ConstraintLayout mLlAccount,
      LinearLayout mLlIncomeDetails, LinearLayout mLlWithdrawDetails, ShadowLayout mSlAccount,
      ShadowLayout mSlIncomeDetails, ShadowLayout mSlWithdrawDetails, TextView mTvAccountHint,
      TextView mTvAccountTitle, TextView mTvCash, TextView mTvNowCash, TextView mTvWithdraw,
      ImageView mWalletBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHeadBar = mHeadBar;
    this.mLlAccount = mLlAccount;
    this.mLlIncomeDetails = mLlIncomeDetails;
    this.mLlWithdrawDetails = mLlWithdrawDetails;
    this.mSlAccount = mSlAccount;
    this.mSlIncomeDetails = mSlIncomeDetails;
    this.mSlWithdrawDetails = mSlWithdrawDetails;
    this.mTvAccountHint = mTvAccountHint;
    this.mTvAccountTitle = mTvAccountTitle;
    this.mTvCash = mTvCash;
    this.mTvNowCash = mTvNowCash;
    this.mTvWithdraw = mTvWithdraw;
    this.mWalletBg = mWalletBg;
  }

  /**
   * The subclass stores the model in mViewModel and decides which bindings to refresh.
   */
  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  @Nullable
  public WalletViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonalWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and no attach, the caller must place the returned root view into a
    // hierarchy.
    return (ActivityPersonalWalletBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_personal_wallet, null, false, component);
  }

  @NonNull
  public static ActivityPersonalWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityPersonalWalletBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_personal_wallet, root, attachToRoot, component);
  }

  public static ActivityPersonalWalletBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPersonalWalletBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the binding found for this view belongs to activity_personal_wallet, the
    // layout id passed here.
    return (ActivityPersonalWalletBinding)bind(component, view, R.layout.activity_personal_wallet);
  }
}
