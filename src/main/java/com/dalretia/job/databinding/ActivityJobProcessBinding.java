/*
 * Holds typed references to every view in the activity_job_process layout, plus the
 * JobProcessViewModel bound to it, so callers reach each view as a field instead of looking it up
 * by id. The inflate overloads build the view tree through DataBindingUtil, either under an
 * optional parent or detached, while the bind overloads wrap a tree already inflated from the same
 * layout. Any overload called without a DataBindingComponent falls back to
 * DataBindingUtil.getDefaultComponent(). The view model is passed in through setViewModel, whose
 * body lives in the concrete subclass, and getViewModel reads it back from mViewModel.
 */
package com.dalretia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.kennyc.view.MultiStateView;
import com.dalretia.base.widget.HeadBarView;
import com.dalretia.base.widget.flow.FlowTagLayout;
import com.dalretia.job.R;
import com.dalretia.job.process.JobProcessViewModel;

/**
 * Abstract because setViewModel has no body here, so instances are obtained from inflate or bind
 * rather than constructed directly.
 */
public abstract class ActivityJobProcessBinding extends ViewDataBinding {
  /**
   * All view fields are final and marked non-null, and each is assigned exactly once in the
   * constructor, so they stay valid for the life of the binding.
   */
  @NonNull
  public final TextView applyStateLabel;

  @NonNull
  public final ConstraintLayout applyStateLayout;

  @NonNull
  public final TextView cancelOp;

  @NonNull
  public final TextView contactCompany;

  @NonNull
  public final TextView enSureOp;

  @NonNull
  public final TextView evaluationOp;

  @NonNull
  public final ImageView fourCv;

  @NonNull
  public final LinearLayout fourTextLayout;

  @NonNull
  public final HeadBarView headerBar;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final FlowTagLayout jobTags;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView mCompanyNameTv;

  @NonNull
  public final TextView mJobDistanceTv;

  @NonNull
  public final TextView mJobNameTv;

  @NonNull
  public final TextView mJobSalaryTv;

  @NonNull
  public final TextView mJobSalaryTvUnitTv;

  @NonNull
  public final MultiStateView mMultiStateView;

  @NonNull
  public final TextView markLabel;

  @NonNull
  public final ConstraintLayout markLayout;

  @NonNull
  public final ConstraintLayout noEnrollTipsLayout;

  @NonNull
  public final ImageView oneCv;

  @NonNull
  public final LinearLayout oneTextLayout;

  @NonNull
  public final ConstraintLayout opLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView reMarkTv;

  @NonNull
  public final TextView reportingTimeTv;

  @NonNull
  public final ShimmerRecyclerView shimmerRecyclerView;

  @NonNull
  public final LinearLayout similarJobsLayout;

  @NonNull
  public final TextView similarLabel;

  @NonNull
  public final RecyclerView similarRecyclerView;

  @NonNull
  public final ConstraintLayout stateCheckedGroup;

  @NonNull
  public final ConstraintLayout stateInfoLayout;

  @NonNull
  public final ImageView threeCv;

  @NonNull
  public final LinearLayout threeTextLayout;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView tipLabel;

  @NonNull
  public final ImageView twoCv;

  @NonNull
  public final LinearLayout twoTextLayout;

  @Bindable
  protected JobProcessViewModel mViewModel;

  /**
   * Takes one argument per view field, in the same order as the fields are declared; because many
   * arguments share a type, swapping two of them would still compile but wire the wrong view to a
   * field.
   */
  protected ActivityJobProcessBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView applyStateLabel, ConstraintLayout applyStateLayout,
      TextView cancelOp, TextView contactCompany, TextView enSureOp, TextView evaluationOp,
      ImageView fourCv, LinearLayout fourTextLayout, HeadBarView headerBar,
      ConstraintLayout infoLayout, FlowTagLayout jobTags, View line1, TextView mCompanyNameTv,
      TextView mJobDistanceTv, TextView mJobNameTv, TextView mJobSalaryTv,
      TextView mJobSalaryTvUnitTv, MultiStateView mMultiStateView, TextView markLabel,
      ConstraintLayout markLayout, ConstraintLayout noEnrollTipsLayout, ImageView oneCv,
      LinearLayout oneTextLayout, ConstraintLayout opLayout, ProgressBar progress,
      TextView reMarkTv, TextView reportingTimeTv, ShimmerRecyclerView shimmerRecyclerView,
      LinearLayout similarJobsLayout, TextView similarLabel, RecyclerView similarRecyclerView,
      ConstraintLayout stateCheckedGroup, ConstraintLayout stateInfoLayout, ImageView threeCv,
      LinearLayout threeTextLayout, ImageView tipIcon, TextView tipLabel, ImageView twoCv,
      LinearLayout twoTextLayout) {
    // Java requires the superclass call to come first, and it hands the root view and the count of
    // locally observed fields to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyStateLabel = applyStateLabel;
    this.applyStateLayout = applyStateLayout;
    this.cancelOp = cancelOp;
    this.contactCompany = contactCompany;
    this.enSureOp = enSureOp;
    this.evaluationOp = evaluationOp;
    this.fourCv = fourCv;
    this.fourTextLayout = fourTextLayout;
    this.headerBar = headerBar;
    this.infoLayout = infoLayout;
    this.jobTags = jobTags;
    this.line1 = line1;
    this.mCompanyNameTv = mCompanyNameTv;
    this.mJobDistanceTv = mJobDistanceTv;
    this.mJobNameTv = mJobNameTv;
    this.mJobSalaryTv = mJobSalaryTv;
    this.mJobSalaryTvUnitTv = mJobSalaryTvUnitTv;
    this.mMultiStateView = mMultiStateView;
    this.markLabel = markLabel;
    this.markLayout = markLayout;
    this.noEnrollTipsLayout = noEnrollTipsLayout;
    this.oneCv = oneCv;
    this.oneTextLayout = oneTextLayout;
    this.opLayout = opLayout;
    this.progress = progress;
    this.reMarkTv = reMarkTv;
    this.reportingTimeTv = reportingTimeTv;
    this.shimmerRecyclerView = shimmerRecyclerView;
    this.similarJobsLayout = similarJobsLayout;
    this.similarLabel = similarLabel;
    this.similarRecyclerView = similarRecyclerView;
    this.stateCheckedGroup = stateCheckedGroup;
    this.stateInfoLayout = stateInfoLayout;
    this.threeCv = threeCv;
    this.threeTextLayout = threeTextLayout;
    this.tipIcon = tipIcon;
    this.tipLabel = tipLabel;
    this.twoCv = twoCv;
    this.twoTextLayout = twoTextLayout;
  }

  /**
   * Accepts null, which leaves the binding with no model.
   */
  public abstract void setViewModel(@Nullable JobProcessViewModel viewModel);

  @Nullable
  public JobProcessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityJobProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default component, so both paths inflate
    // the layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJobProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the binding class from the layout id, so the cast holds as long as the
    // layout id matches this class.
    return (ActivityJobProcessBinding)DataBindingUtil.<ActivityJobProcessBinding>inflate(inflater, R.layout.activity_job_process, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant for callers with no parent view, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJobProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the top view's layout parameters are not
    // resolved against any container.
    return (ActivityJobProcessBinding)DataBindingUtil.<ActivityJobProcessBinding>inflate(inflater, R.layout.activity_job_process, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_job_process, since bind looks up
   * this class by that layout id.
   */
  public static ActivityJobProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityJobProcessBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding.bind with the layout id rather than inflating, so no new views are
    // created and the existing tree is wrapped as it is.
    return (ActivityJobProcessBinding)bind(component, view, R.layout.activity_job_process);
  }
}
