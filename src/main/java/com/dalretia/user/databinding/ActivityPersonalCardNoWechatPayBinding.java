/*
 * Same shape as ActivityPersonalCardBinding, with twelve final view fields, one bindable
 * CardViewModel and matching inflate and bind overloads, but every factory method here is tied to
 * R.layout.activity_personal_card_no_wechat_pay. The view model to layout wiring is not here,
 * because setViewModel is abstract and left to a subclass.
 */
package com.dalretia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kennyc.view.MultiStateView;
import com.dalretia.base.widget.HeadBarView;
import com.dalretia.user.R;
import com.dalretia.user.wallet.viewmodel.CardViewModel;

/**
 * Abstract because the concrete setViewModel, and the pushing of view model values into these
 * views, belong to a subclass.
 */
public abstract class ActivityPersonalCardNoWechatPayBinding extends ViewDataBinding {
  @NonNull
  public final HeadBarView mHeadBar;

  @NonNull
  public final ImageView mIvAddAlipay;

  @NonNull
  public final ImageView mIvAddWx;

  @NonNull
  public final ImageView mIvAlipayBg;

  @NonNull
  public final ImageView mIvWxBg;

  @NonNull
  public final MultiStateView mStateView;

  @NonNull
  public final TextView mTvAlipyAccount;

  @NonNull
  public final TextView mTvAlipyName;

  @NonNull
  public final TextView mTvUnbindAlipay;

  @NonNull
  public final TextView mTvUnbindWxpay;

  @NonNull
  public final TextView mTvWxAccount;

  @NonNull
  public final TextView mTvWxName;

  @Bindable
  protected CardViewModel mViewModel;

  /**
   * The views arrive already looked up and cast, so this constructor only stores them;
   * _localFieldCount goes to the base class as the number of observed fields.
   */
  protected ActivityPersonalCardNoWechatPayBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, HeadBarView mHeadBar, ImageView mIvAddAlipay,
      ImageView mIvAddWx, ImageView mIvAlipayBg, ImageView mIvWxBg, MultiStateView mStateView,
      TextView mTvAlipyAccount, TextView mTvAlipyName, TextView mTvUnbindAlipay,
      TextView mTvUnbindWxpay, TextView mTvWxAccount, TextView mTvWxName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHeadBar = mHeadBar;
    this.mIvAddAlipay = mIvAddAlipay;
    this.mIvAddWx = mIvAddWx;
    this.mIvAlipayBg = mIvAlipayBg;
    this.mIvWxBg = mIvWxBg;
    this.mStateView = mStateView;
    this.mTvAlipyAccount = mTvAlipyAccount;
    this.mTvAlipyName = mTvAlipyName;
    this.mTvUnbindAlipay = mTvUnbindAlipay;
    this.mTvUnbindWxpay = mTvUnbindWxpay;
    this.mTvWxAccount = mTvWxAccount;
    this.mTvWxName = mTvWxName;
  }

  public abstract void setViewModel(@Nullable CardViewModel viewModel);

  @Nullable
  public CardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonalCardNoWechatPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() in place of an explicit component; the parent and
    // attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalCardNoWechatPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if the binding created for this layout is of this class; otherwise it
    // throws ClassCastException.
    return (ActivityPersonalCardNoWechatPayBinding)DataBindingUtil.inflate(inflater, R.layout.activity_personal_card_no_wechat_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalCardNoWechatPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalCardNoWechatPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return (ActivityPersonalCardNoWechatPayBinding)DataBindingUtil.inflate(inflater, R.layout.activity_personal_card_no_wechat_pay, null, false, component);
  }

  public static ActivityPersonalCardNoWechatPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPersonalCardNoWechatPayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an already inflated view; it must come from
    // R.layout.activity_personal_card_no_wechat_pay for the cast to succeed.
    return (ActivityPersonalCardNoWechatPayBinding)bind(component, view, R.layout.activity_personal_card_no_wechat_pay);
  }
}
