/*
 * Declares the typed view holder for the activity_improve_info layout: one final field per view
 * with an id, plus the bindable ImproveInfoViewModel that a subclass pushes into those views.
 * Every static inflate and bind method ends in DataBindingUtil with that layout id, which returns
 * the concrete subclass that fills these fields through the protected constructor. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.dalretia.job.databinding;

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
import com.dalretia.job.R;
import com.dalretia.job.improve.ImproveInfoViewModel;

public abstract class ActivityImproveInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView ensure;

  @NonNull
  public final HeadBarView headerBar;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final EditText mEtName;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TextView mTvBirth;

  @NonNull
  public final TextView mTvBirthHint;

  @NonNull
  public final TextView mTvDegree;

  @NonNull
  public final TextView mTvDegreeHint;

  @NonNull
  public final TextView mTvNameHint;

  @NonNull
  public final TextView mTvSex;

  @NonNull
  public final TextView mTvSexHint;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView protocolTitle;

  @NonNull
  public final TextView tips;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it as it is, which may be
   * null.
   */
  @Bindable
  protected ImproveInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views are stored
   * in the order given, so the subclass must pass them in the order of these parameters.
   */
  protected ActivityImproveInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView ensure, HeadBarView headerBar, ImageView headerBg, EditText mEtName,
      FrameLayout mFrameLayout, NestedScrollView mScrollView, TextView mTvBirth,
      TextView mTvBirthHint, TextView mTvDegree, TextView mTvDegreeHint, TextView mTvNameHint,
      TextView mTvSex, TextView mTvSexHint, TextView protocol, TextView protocolTitle,
      TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ensure = ensure;
    this.headerBar = headerBar;
    this.headerBg = headerBg;
    this.mEtName = mEtName;
    this.mFrameLayout = mFrameLayout;
    this.mScrollView = mScrollView;
    this.mTvBirth = mTvBirth;
    this.mTvBirthHint = mTvBirthHint;
    this.mTvDegree = mTvDegree;
    this.mTvDegreeHint = mTvDegreeHint;
    this.mTvNameHint = mTvNameHint;
    this.mTvSex = mTvSex;
    this.mTvSexHint = mTvSexHint;
    this.protocol = protocol;
    this.protocolTitle = protocolTitle;
    this.tips = tips;
  }

  /**
   * An implementation is expected to store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ImproveInfoViewModel viewModel);

  @Nullable
  public ImproveInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whichever DataBindingComponent DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil choosing the binding class from the activity_improve_info
    // layout id.
    return (ActivityImproveInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_improve_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImproveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return (ActivityImproveInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_improve_info, null, false, component);
  }

  public static ActivityImproveInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityImproveInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated; the view is expected to be the root of
    // activity_improve_info.
    return (ActivityImproveInfoBinding)bind(component, view, R.layout.activity_improve_info);
  }
}
