/*
 * Declares the typed binding for activity_main. It holds public handles to the four tab containers
 * with their icon, label and dot views, the fragment host, the mShowShi and mIvShoushi views, and
 * the MainViewModel slot. Static inflate and bind methods all reach DataBindingUtil with
 * R.layout.activity_main, and ActivityMainBindingImpl supplies the views and setVm.
 */
package com.dalretia.peagang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.peagang.R;
import com.dalretia.peagang.viewmodel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The four tab containers are the only views that ActivityMainBindingImpl gives click listeners.
   */
  @NonNull
  public final ConstraintLayout mClHome;

  @NonNull
  public final ConstraintLayout mClJob;

  @NonNull
  public final ConstraintLayout mClMessage;

  @NonNull
  public final ConstraintLayout mClUser;

  /**
   * This view and the icon, label and dot views below are only held here; no binding expression or
   * listener sets anything on them.
   */
  @NonNull
  public final FrameLayout mFlAddFragment;

  @NonNull
  public final ImageView mIvHome;

  @NonNull
  public final ImageView mIvJob;

  @NonNull
  public final ImageView mIvMessage;

  @NonNull
  public final ImageView mIvShoushi;

  @NonNull
  public final ImageView mIvUser;

  @NonNull
  public final FrameLayout mShowShi;

  @NonNull
  public final TextView mTvHome;

  @NonNull
  public final TextView mTvJob;

  @NonNull
  public final TextView mTvMessage;

  @NonNull
  public final TextView mTvUser;

  @NonNull
  public final View mVHomeDot;

  @NonNull
  public final View mVJobDot;

  /**
   * Unlike the other three dots, which are plain Views, the message dot is a TextView, so callers
   * can set text on it.
   */
  @NonNull
  public final TextView mVMessageDot;

  @NonNull
  public final View mVUserDot;

  /**
   * Null until setVm is called; getVm returns it as is.
   */
  @Bindable
  protected MainViewModel mVm;

  /**
   * Parameters follow the field names in alphabetical order, not their positions in the layout, so
   * the subclass must match each binding slot to the right parameter.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mClHome,
      ConstraintLayout mClJob,
      ConstraintLayout mClMessage,
      ConstraintLayout mClUser,
      FrameLayout mFlAddFragment,
      ImageView mIvHome,
      ImageView mIvJob,
      ImageView mIvMessage,
      ImageView mIvShoushi,
      ImageView mIvUser,
      FrameLayout mShowShi,
      TextView mTvHome,
      TextView mTvJob,
      TextView mTvMessage,
      TextView mTvUser,
      View mVHomeDot,
      View mVJobDot,
      TextView mVMessageDot,
      View mVUserDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClHome = mClHome;
    this.mClJob = mClJob;
    this.mClMessage = mClMessage;
    this.mClUser = mClUser;
    this.mFlAddFragment = mFlAddFragment;
    this.mIvHome = mIvHome;
    this.mIvJob = mIvJob;
    this.mIvMessage = mIvMessage;
    this.mIvShoushi = mIvShoushi;
    this.mIvUser = mIvUser;
    this.mShowShi = mShowShi;
    this.mTvHome = mTvHome;
    this.mTvJob = mTvJob;
    this.mTvMessage = mTvMessage;
    this.mTvUser = mTvUser;
    this.mVHomeDot = mVHomeDot;
    this.mVJobDot = mVJobDot;
    this.mVMessageDot = mVMessageDot;
    this.mVUserDot = mVUserDot;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so adapters set with setDefaultComponent
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Goes through the mapper, which throws if the root's tag is missing or differs from
    // layout/activity_main_0.
    return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
  }
}
