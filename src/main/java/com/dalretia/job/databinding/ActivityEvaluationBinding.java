/*
 * Holds typed references to the views of the activity_evaluation layout together with the
 * EvaluationViewModel bound to it. The static inflate methods inflate that layout through
 * DataBindingUtil, and bind attaches to a view tree already inflated from it; each overload
 * without a DataBindingComponent passes the default one. A subclass locates the views and supplies
 * them to the constructor, and it must implement setViewModel to apply a new view model.
 */
package com.dalretia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.base.widget.HeadBarView;
import com.dalretia.job.R;
import com.dalretia.job.evaluation.EvaluationViewModel;

/**
 * Instances come only from inflate or bind. The public final view fields, such as content,
 * isAnonymous and the three radio buttons, give the screen direct access without findViewById.
 */
public abstract class ActivityEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyNameLabel;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final ConstraintLayout complaintContent;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView contentSize;

  @NonNull
  public final ConstraintLayout evaluationContentLayout;

  @NonNull
  public final TextView evaluationLabel;

  @NonNull
  public final RadioGroup evaluationRadioGroup;

  @NonNull
  public final HeadBarView headerBar;

  @NonNull
  public final CheckBox isAnonymous;

  @NonNull
  public final TextView jobNameLabel;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatRadioButton normal;

  @NonNull
  public final AppCompatRadioButton sad;

  @NonNull
  public final TextView scoreLabel;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatRadioButton zan;

  @Bindable
  protected EvaluationViewModel mViewModel;

  /**
   * The subclass passes each view in this exact parameter order. line1 and line2 are typed only as
   * View, so callers should not cast them to a specific widget class.
   */
  protected ActivityEvaluationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView companyNameLabel, TextView companyNameTv,
      ConstraintLayout complaintContent, EditText content, TextView contentSize,
      ConstraintLayout evaluationContentLayout, TextView evaluationLabel,
      RadioGroup evaluationRadioGroup, HeadBarView headerBar, CheckBox isAnonymous,
      TextView jobNameLabel, View line1, View line2, AppCompatRadioButton normal,
      AppCompatRadioButton sad, TextView scoreLabel, TextView submit, ConstraintLayout topLayout,
      AppCompatRadioButton zan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyNameLabel = companyNameLabel;
    this.companyNameTv = companyNameTv;
    this.complaintContent = complaintContent;
    this.content = content;
    this.contentSize = contentSize;
    this.evaluationContentLayout = evaluationContentLayout;
    this.evaluationLabel = evaluationLabel;
    this.evaluationRadioGroup = evaluationRadioGroup;
    this.headerBar = headerBar;
    this.isAnonymous = isAnonymous;
    this.jobNameLabel = jobNameLabel;
    this.line1 = line1;
    this.line2 = line2;
    this.normal = normal;
    this.sad = sad;
    this.scoreLabel = scoreLabel;
    this.submit = submit;
    this.topLayout = topLayout;
    this.zan = zan;
  }

  /**
   * Implementations must store the value and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable EvaluationViewModel viewModel);

  /**
   * Returns null until setViewModel has been called, or after it was called with null.
   */
  @Nullable
  public EvaluationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if R.layout.activity_evaluation maps to this binding type in
    // DataBindingUtil.
    return ((ActivityEvaluationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_evaluation, root, attachToParent, bindingComponent));
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The root is inflated with no parent and left detached, so parent layout params are not
    // applied until the caller adds it somewhere.
    return ((ActivityEvaluationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_evaluation, null, false, bindingComponent));
  }

  /**
   * The view must be the root of a tree inflated from activity_evaluation.
   */
  public static ActivityEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEvaluationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to ViewDataBinding's static bind with this layout id; the cast fails if the view
    // came from another layout.
    return (ActivityEvaluationBinding)bind(bindingComponent, view, R.layout.activity_evaluation);
  }
}
