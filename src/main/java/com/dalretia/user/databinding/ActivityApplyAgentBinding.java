/*
 * Gives typed access to the apply-agent layout: one final field per view with an ID, plus a
 * bindable ApplyAgentViewModel slot. Every static inflate and bind overload ends in
 * DataBindingUtil with R.layout.activity_apply_agent and casts the result. The concrete type is
 * therefore whatever binding that layout maps to, such as ActivityApplyAgentBindingImpl. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.base.widget.HeadBarView;
import com.dalretia.base.widget.ShadowLayout;
import com.dalretia.user.R;
import com.dalretia.user.school.viewmodel.ApplyAgentViewModel;

/**
 * The views are fixed at construction and never reassigned, so only the view model changes over
 * the binding's lifetime.
 */
public abstract class ActivityApplyAgentBinding extends ViewDataBinding {
  @NonNull
  public final HeadBarView mHeadBar;

  @NonNull
  public final View mIvIcon1;

  @NonNull
  public final ImageView mIvStateIcon;

  @NonNull
  public final LinearLayout mLlState;

  @NonNull
  public final ShadowLayout mSlBg;

  @NonNull
  public final TextView mTvErrorMsg;

  @NonNull
  public final TextView mTvJoin;

  @NonNull
  public final TextView mTvMsg;

  @NonNull
  public final TextView mTvMsgTitle;

  @NonNull
  public final TextView mTvStateContent;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTitleHint;

  @NonNull
  public final View mVIcon2;

  @NonNull
  public final View mVLine3;

  @NonNull
  public final View mVLine4;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected ApplyAgentViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, so the caller must pass them in
   * this exact order. _localFieldCount tells the base class how many observable sources may be
   * registered.
   */
  protected ActivityApplyAgentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, HeadBarView mHeadBar, View mIvIcon1, ImageView mIvStateIcon,
      LinearLayout mLlState, ShadowLayout mSlBg, TextView mTvErrorMsg, TextView mTvJoin,
      TextView mTvMsg, TextView mTvMsgTitle, TextView mTvStateContent, TextView mTvTitle,
      TextView mTvTitleHint, View mVIcon2, View mVLine3, View mVLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHeadBar = mHeadBar;
    this.mIvIcon1 = mIvIcon1;
    this.mIvStateIcon = mIvStateIcon;
    this.mLlState = mLlState;
    this.mSlBg = mSlBg;
    this.mTvErrorMsg = mTvErrorMsg;
    this.mTvJoin = mTvJoin;
    this.mTvMsg = mTvMsg;
    this.mTvMsgTitle = mTvMsgTitle;
    this.mTvStateContent = mTvStateContent;
    this.mTvTitle = mTvTitle;
    this.mTvTitleHint = mTvTitleHint;
    this.mVIcon2 = mVIcon2;
    this.mVLine3 = mVLine3;
    this.mVLine4 = mVLine4;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so passing the
   * same object again still refreshes the views.
   */
  public abstract void setViewModel(@Nullable ApplyAgentViewModel viewModel);

  @Nullable
  public ApplyAgentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * If attachToRoot is true the inflated layout is added to root; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityApplyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityApplyAgentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_apply_agent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityApplyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityApplyAgentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_apply_agent, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityApplyAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityApplyAgentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityApplyAgentBinding)bind(component, view, R.layout.activity_apply_agent);
  }
}
