/*
 * Gives typed access to the views of the activity_problem_detail layout and to the
 * ProblemDetailViewModel bound as viewmodel. The views include a MultiStateView and two
 * LinearLayouts named mTrueTv and mFalseTv. The inflate and bind factories all resolve the same
 * layout through DataBindingUtil and return this abstract type. setViewmodel is left to a concrete
 * subclass.
 */
package com.dalretia.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kennyc.view.MultiStateView;
import com.dalretia.base.widget.HeadBarView;
import com.dalretia.setting.R;
import com.dalretia.setting.viewmodel.ProblemDetailViewModel;

public abstract class ActivityProblemDetailBinding extends ViewDataBinding {
  @NonNull
  public final HeadBarView headerBar;

  @NonNull
  public final TextView mDetailTitleTv;

  @NonNull
  public final TextView mDetailTv;

  @NonNull
  public final LinearLayout mFalseTv;

  @NonNull
  public final MultiStateView mProblemMv;

  @NonNull
  public final LinearLayout mTrueTv;

  /**
   * Unlike the two help screens, the model field here is mViewmodel with accessors setViewmodel
   * and getViewmodel. Code that binds this screen must use those names rather than setVm.
   */
  @Bindable
  protected ProblemDetailViewModel mViewmodel;

  /**
   * Stores each view once; the fields are final, so the view references cannot be replaced after
   * construction.
   */
  protected ActivityProblemDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      HeadBarView headerBar, TextView mDetailTitleTv, TextView mDetailTv, LinearLayout mFalseTv,
      MultiStateView mProblemMv, LinearLayout mTrueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.mDetailTitleTv = mDetailTitleTv;
    this.mDetailTv = mDetailTv;
    this.mFalseTv = mFalseTv;
    this.mProblemMv = mProblemMv;
    this.mTrueTv = mTrueTv;
  }

  public abstract void setViewmodel(@Nullable ProblemDetailViewModel viewmodel);

  @Nullable
  public ProblemDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component, so any binding adapters come from whatever component
   * DataBindingUtil has set as the default.
   */
  @NonNull
  public static ActivityProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityProblemDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_problem_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return (ActivityProblemDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_problem_detail, null, false, component);
  }

  public static ActivityProblemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an existing view tree from activity_problem_detail instead of inflating a new one.
   */
  public static ActivityProblemDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityProblemDetailBinding) bind(component, view, R.layout.activity_problem_detail);
  }
}
