/*
 * Gives typed access to the basic-info edit layout. It holds final references to the commit
 * button, the four EditText inputs, the face ImageView, the scroll container and the value and
 * hint TextViews, plus a bindable BasicEditViewmodel. Every static inflate and bind overload
 * resolves R.layout.activity_basic_edit through DataBindingUtil and casts the result to this type.
 * When no component is given, the default one is used.
 */
package com.dalretia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.base.widget.HeadBarView;
import com.dalretia.user.R;
import com.dalretia.user.personal.viewmodel.BasicEditViewmodel;

/**
 * The class is abstract and only stores references, so every instance is a subclass that supplies
 * setViewModel and the binding behaviour.
 */
public abstract class ActivityBasicEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView mBtnCommit;

  @NonNull
  public final EditText mEtEmail;

  @NonNull
  public final EditText mEtName;

  @NonNull
  public final EditText mEtQQ;

  @NonNull
  public final EditText mEtWechat;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final HeadBarView mHeadBar;

  @NonNull
  public final ImageView mIvFace;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvAddressHint;

  @NonNull
  public final TextView mTvBirth;

  @NonNull
  public final TextView mTvBirthHint;

  @NonNull
  public final TextView mTvDegree;

  @NonNull
  public final TextView mTvDegreeHint;

  @NonNull
  public final TextView mTvEmailHint;

  @NonNull
  public final TextView mTvNameHint;

  @NonNull
  public final TextView mTvQQHint;

  @NonNull
  public final TextView mTvSex;

  @NonNull
  public final TextView mTvSexHint;

  @NonNull
  public final TextView mTvWechatHint;

  @NonNull
  public final View mVHeadLine;

  /**
   * Returned by getViewModel; it stays null until a subclass assigns a model.
   */
  @Bindable
  protected BasicEditViewmodel mViewModel;

  /**
   * Each view argument is copied into the same-named field, so callers must pass them in
   * declaration order. _localFieldCount goes to the base class as the number of observable slots.
   */
  protected ActivityBasicEditBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView mBtnCommit, EditText mEtEmail, EditText mEtName,
      EditText mEtQQ, EditText mEtWechat, FrameLayout mFrameLayout, HeadBarView mHeadBar,
      ImageView mIvFace, NestedScrollView mScrollView, TextView mTvAddress,
      TextView mTvAddressHint, TextView mTvBirth, TextView mTvBirthHint, TextView mTvDegree,
      TextView mTvDegreeHint, TextView mTvEmailHint, TextView mTvNameHint, TextView mTvQQHint,
      TextView mTvSex, TextView mTvSexHint, TextView mTvWechatHint, View mVHeadLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnCommit = mBtnCommit;
    this.mEtEmail = mEtEmail;
    this.mEtName = mEtName;
    this.mEtQQ = mEtQQ;
    this.mEtWechat = mEtWechat;
    this.mFrameLayout = mFrameLayout;
    this.mHeadBar = mHeadBar;
    this.mIvFace = mIvFace;
    this.mScrollView = mScrollView;
    this.mTvAddress = mTvAddress;
    this.mTvAddressHint = mTvAddressHint;
    this.mTvBirth = mTvBirth;
    this.mTvBirthHint = mTvBirthHint;
    this.mTvDegree = mTvDegree;
    this.mTvDegreeHint = mTvDegreeHint;
    this.mTvEmailHint = mTvEmailHint;
    this.mTvNameHint = mTvNameHint;
    this.mTvQQHint = mTvQQHint;
    this.mTvSex = mTvSex;
    this.mTvSexHint = mTvSexHint;
    this.mTvWechatHint = mTvWechatHint;
    this.mVHeadLine = mVHeadLine;
  }

  public abstract void setViewModel(@Nullable BasicEditViewmodel viewModel);

  @Nullable
  public BasicEditViewmodel getViewModel() {
    return mViewModel;
  }

  /**
   * If attachToRoot is false the inflated root comes back detached, and root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityBasicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBasicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityBasicEditBinding)DataBindingUtil.inflate(inflater, R.layout.activity_basic_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBasicEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy.
   */
  @NonNull
  public static ActivityBasicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityBasicEditBinding)DataBindingUtil.inflate(inflater, R.layout.activity_basic_edit, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout instead of inflating, using the default
   * component.
   */
  public static ActivityBasicEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBasicEditBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes view was inflated from activity_basic_edit, since that layout id decides
    // the binding type returned.
    return (ActivityBasicEditBinding)bind(component, view, R.layout.activity_basic_edit);
  }
}
