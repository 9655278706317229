/*
 * Declares the typed view holder for the R.layout.activity_resume_info layout: final fields for
 * its views plus a bindable ResumeInfoViewModel. Every static inflate and bind method ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with that layout id. That call creates the
 * concrete binding, which passes the located views to the protected constructor. Callers then hand
 * a model to setViewModel, which the subclass implements, and getViewModel reads the same field
 * back.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kennyc.view.MultiStateView;
import com.dalretia.user.R;
import com.dalretia.user.personal.viewmodel.ResumeInfoViewModel;

public abstract class ActivityResumeInfoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is marked non-null; callers reach the
   * layout's views through these fields instead of calling findViewById.
   */
  @NonNull
  public final ConstraintLayout mClAddEducation;

  @NonNull
  public final ImageView mIvAddEducation;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvEditBasic;

  @NonNull
  public final ImageView mIvEditEducation;

  @NonNull
  public final ImageView mIvFace;

  @NonNull
  public final ImageView mIvRefreshIcon;

  @NonNull
  public final LinearLayout mLlPercent;

  @NonNull
  public final LinearLayout mLlRefresh;

  @NonNull
  public final CardView mSlPercent;

  @NonNull
  public final CardView mSlRefresh;

  @NonNull
  public final MultiStateView mStateView;

  @NonNull
  public final TextView mTvAddEducation;

  @NonNull
  public final TextView mTvBasicInfoHint;

  @NonNull
  public final TextView mTvBirth;

  @NonNull
  public final TextView mTvBirthHint;

  @NonNull
  public final TextView mTvDegree;

  @NonNull
  public final TextView mTvDegreeHint;

  @NonNull
  public final TextView mTvEducationInfoHint;

  @NonNull
  public final TextView mTvEducationInfoHint1;

  @NonNull
  public final TextView mTvInTime;

  @NonNull
  public final TextView mTvInTimeHint;

  @NonNull
  public final TextView mTvMobile;

  @NonNull
  public final TextView mTvMobileHint;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvOutTime;

  @NonNull
  public final TextView mTvOutTimeHint;

  @NonNull
  public final TextView mTvProfession;

  @NonNull
  public final TextView mTvProfessionHint;

  @NonNull
  public final TextView mTvSchool;

  @NonNull
  public final TextView mTvSchoolHint;

  @NonNull
  public final TextView mTvSex;

  @Bindable
  protected ResumeInfoViewModel mViewModel;

  /**
   * Takes views the subclass cast from its view array, in this exact parameter order, so
   * reordering parameters here must match the subclass call. _localFieldCount is the number of
   * observed fields, and the subclass passes 1.
   */
  protected ActivityResumeInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mClAddEducation, ImageView mIvAddEducation, ImageView mIvBack,
      ImageView mIvEditBasic, ImageView mIvEditEducation, ImageView mIvFace,
      ImageView mIvRefreshIcon, LinearLayout mLlPercent, LinearLayout mLlRefresh,
      CardView mSlPercent, CardView mSlRefresh, MultiStateView mStateView, TextView mTvAddEducation,
      TextView mTvBasicInfoHint, TextView mTvBirth, TextView mTvBirthHint, TextView mTvDegree,
      TextView mTvDegreeHint, TextView mTvEducationInfoHint, TextView mTvEducationInfoHint1,
      TextView mTvInTime, TextView mTvInTimeHint, TextView mTvMobile, TextView mTvMobileHint,
      TextView mTvName, TextView mTvOutTime, TextView mTvOutTimeHint, TextView mTvProfession,
      TextView mTvProfessionHint, TextView mTvSchool, TextView mTvSchoolHint, TextView mTvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClAddEducation = mClAddEducation;
    this.mIvAddEducation = mIvAddEducation;
    this.mIvBack = mIvBack;
    this.mIvEditBasic = mIvEditBasic;
    this.mIvEditEducation = mIvEditEducation;
    this.mIvFace = mIvFace;
    this.mIvRefreshIcon = mIvRefreshIcon;
    this.mLlPercent = mLlPercent;
    this.mLlRefresh = mLlRefresh;
    this.mSlPercent = mSlPercent;
    this.mSlRefresh = mSlRefresh;
    this.mStateView = mStateView;
    this.mTvAddEducation = mTvAddEducation;
    this.mTvBasicInfoHint = mTvBasicInfoHint;
    this.mTvBirth = mTvBirth;
    this.mTvBirthHint = mTvBirthHint;
    this.mTvDegree = mTvDegree;
    this.mTvDegreeHint = mTvDegreeHint;
    this.mTvEducationInfoHint = mTvEducationInfoHint;
    this.mTvEducationInfoHint1 = mTvEducationInfoHint1;
    this.mTvInTime = mTvInTime;
    this.mTvInTimeHint = mTvInTimeHint;
    this.mTvMobile = mTvMobile;
    this.mTvMobileHint = mTvMobileHint;
    this.mTvName = mTvName;
    this.mTvOutTime = mTvOutTime;
    this.mTvOutTimeHint = mTvOutTimeHint;
    this.mTvProfession = mTvProfession;
    this.mTvProfessionHint = mTvProfessionHint;
    this.mTvSchool = mTvSchool;
    this.mTvSchoolHint = mTvSchoolHint;
    this.mTvSex = mTvSex;
  }

  /**
   * Implemented in ActivityResumeInfoBindingImpl, which stores the model, marks the binding dirty
   * and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ResumeInfoViewModel viewModel);

  @Nullable
  public ResumeInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form that supplies the app-wide default binding component and then delegates to
   * the four-argument form.
   */
  @NonNull
  public static ActivityResumeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static ActivityResumeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityResumeInfoBinding>inflate(inflater, R.layout.activity_resume_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityResumeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself,
   * for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityResumeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityResumeInfoBinding>inflate(inflater, R.layout.activity_resume_info, null, false, bindingComponent);
  }

  public static ActivityResumeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree that was already inflated from activity_resume_info; the cast holds because
   * that layout id selects this binding type.
   */
  public static ActivityResumeInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityResumeInfoBinding)bind(bindingComponent, view, R.layout.activity_resume_info);
  }
}
