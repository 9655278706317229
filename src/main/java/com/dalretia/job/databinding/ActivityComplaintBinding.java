/*
 * Declares the views of the complaint screen as public final fields, together with the @Bindable
 * view model they show, and leaves setViewModel to a subclass. The static inflate and bind methods
 * pass the activity_complaint layout to DataBindingUtil and cast the result to this type. The
 * overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent().
 */
package com.dalretia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretia.base.widget.HeadBarView;
import com.dalretia.job.R;
import com.dalretia.job.complaint.ComplaintViewModel;

public abstract class ActivityComplaintBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyNameLabel;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final ConstraintLayout complaintContent;

  @NonNull
  public final TextView complaintContentLabel;

  @NonNull
  public final TextView complaintLabel;

  @NonNull
  public final TextView complaintTv;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView contentSize;

  @NonNull
  public final TextView ensureOp;

  @NonNull
  public final HeadBarView headerBar;

  @NonNull
  public final TextView jobNameLabel;

  @NonNull
  public final TextView jobNameTv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final NestedScrollView mComplaintScroll;

  @NonNull
  public final ConstraintLayout mConstraint;

  @NonNull
  public final LinearLayout mLinear;

  @NonNull
  public final RecyclerView photoView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView upLoadImgLabel;

  @NonNull
  public final ConstraintLayout uploadImgLayout;

  @Bindable
  protected ComplaintViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view parameters
   * are stored in the same order they are declared, so callers must pass them in that order.
   */
  protected ActivityComplaintBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView companyNameLabel, TextView companyNameTv, ConstraintLayout complaintContent,
      TextView complaintContentLabel, TextView complaintLabel, TextView complaintTv,
      EditText content, TextView contentSize, TextView ensureOp, HeadBarView headerBar,
      TextView jobNameLabel, TextView jobNameTv, View line1, View line2, View line3, View line4,
      NestedScrollView mComplaintScroll, ConstraintLayout mConstraint, LinearLayout mLinear,
      RecyclerView photoView, ConstraintLayout topLayout, TextView upLoadImgLabel,
      ConstraintLayout uploadImgLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyNameLabel = companyNameLabel;
    this.companyNameTv = companyNameTv;
    this.complaintContent = complaintContent;
    this.complaintContentLabel = complaintContentLabel;
    this.complaintLabel = complaintLabel;
    this.complaintTv = complaintTv;
    this.content = content;
    this.contentSize = contentSize;
    this.ensureOp = ensureOp;
    this.headerBar = headerBar;
    this.jobNameLabel = jobNameLabel;
    this.jobNameTv = jobNameTv;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.mComplaintScroll = mComplaintScroll;
    this.mConstraint = mConstraint;
    this.mLinear = mLinear;
    this.photoView = photoView;
    this.topLayout = topLayout;
    this.upLoadImgLabel = upLoadImgLabel;
    this.uploadImgLayout = uploadImgLayout;
  }

  @Nullable
  public ComplaintViewModel getViewModel() {
    // Returns null until setViewModel has been called with a value.
    return mViewModel;
  }

  /**
   * The subclass must store the value in mViewModel and schedule a rebind so the views pick it up.
   */
  public abstract void setViewModel(@Nullable ComplaintViewModel viewModel);

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; the binding is returned in
    // either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the activity_complaint layout id decides which binding class
    // DataBindingUtil creates.
    return (ActivityComplaintBinding) DataBindingUtil.inflate(inflater, R.layout.activity_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so LayoutInflater cannot resolve the root's
    // layout parameters against a parent.
    return (ActivityComplaintBinding) DataBindingUtil.inflate(inflater, R.layout.activity_complaint, null, false, component);
  }

  /**
   * The view passed in should be the root view of an activity_complaint layout.
   */
  public static ActivityComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityComplaintBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityComplaintBinding)bind(component, view, R.layout.activity_complaint);
  }
}
