/*
 * Holds typed references to the views of the activity_create_team layout together with the
 * CreateTeamViewModel bound to it. The static inflate methods inflate that layout through
 * DataBindingUtil, and bind attaches to a view tree already inflated from it. Each overload
 * without a DataBindingComponent passes the default one. The constructor only stores views that a
 * subclass has already located, and setViewModel is left abstract so the subclass decides how a
 * new view model reaches the views. Because the view fields are final, they stay fixed for the
 * lifetime of the binding.
 */
package com.dalretia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.dalretia.base.widget.flow.FlowTagLayout;
import com.dalretia.job.R;
import com.dalretia.job.team.CreateTeamViewModel;

/**
 * Callers obtain instances only through inflate or bind, which return the concrete subclass cast
 * to this type. The view fields are public so an activity can use them directly, for example to
 * attach an adapter to mRvTeams.
 */
public abstract class ActivityCreateTeamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout countDownTimeParent;

  @NonNull
  public final TextView createTeamMessage;

  @NonNull
  public final FlowTagLayout flowLayout;

  @NonNull
  public final ImageView hotIcon;

  @NonNull
  public final ConstraintLayout jobDetailParent;

  @NonNull
  public final TextView mCompanyName;

  @NonNull
  public final ImageView mIvIsTeamsJob;

  @NonNull
  public final ImageView mIvShowState;

  @NonNull
  public final TextView mJobDistance;

  @NonNull
  public final TextView mJobName;

  @NonNull
  public final TextView mJobSalary;

  @NonNull
  public final TextView mJobSalaryUnit;

  @NonNull
  public final RecyclerView mRvTeams;

  @NonNull
  public final MultiStateView mStateView;

  @NonNull
  public final TextView mTvHour;

  @NonNull
  public final TextView mTvMinute;

  @NonNull
  public final TextView mTvSecond;

  @NonNull
  public final TextView mTvWelfare;

  @NonNull
  public final LinearLayout teamDetailParent;

  @NonNull
  public final TextView teamStateBtn;

  @Bindable
  protected CreateTeamViewModel mViewModel;

  /**
   * The subclass passes each view in this exact parameter order, taken from its mapped view array.
   * _localFieldCount is the number of observed fields the base class tracks; the subclass in this
   * document passes 1.
   */
  protected ActivityCreateTeamBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout countDownTimeParent, TextView createTeamMessage,
      FlowTagLayout flowLayout, ImageView hotIcon, ConstraintLayout jobDetailParent,
      TextView mCompanyName, ImageView mIvIsTeamsJob, ImageView mIvShowState,
      TextView mJobDistance, TextView mJobName, TextView mJobSalary, TextView mJobSalaryUnit,
      RecyclerView mRvTeams, MultiStateView mStateView, TextView mTvHour, TextView mTvMinute,
      TextView mTvSecond, TextView mTvWelfare, LinearLayout teamDetailParent,
      TextView teamStateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownTimeParent = countDownTimeParent;
    this.createTeamMessage = createTeamMessage;
    this.flowLayout = flowLayout;
    this.hotIcon = hotIcon;
    this.jobDetailParent = jobDetailParent;
    this.mCompanyName = mCompanyName;
    this.mIvIsTeamsJob = mIvIsTeamsJob;
    this.mIvShowState = mIvShowState;
    this.mJobDistance = mJobDistance;
    this.mJobName = mJobName;
    this.mJobSalary = mJobSalary;
    this.mJobSalaryUnit = mJobSalaryUnit;
    this.mRvTeams = mRvTeams;
    this.mStateView = mStateView;
    this.mTvHour = mTvHour;
    this.mTvMinute = mTvMinute;
    this.mTvSecond = mTvSecond;
    this.mTvWelfare = mTvWelfare;
    this.teamDetailParent = teamDetailParent;
    this.teamStateBtn = teamStateBtn;
  }

  /**
   * Implementations must store the value and schedule a rebind; null is accepted and empties the
   * bound values.
   */
  public abstract void setViewModel(@Nullable CreateTeamViewModel viewModel);

  /**
   * Returns null until setViewModel has been called, or after it was called with null.
   */
  @Nullable
  public CreateTeamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if R.layout.activity_create_team maps to this binding type in
    // DataBindingUtil.
    return ((ActivityCreateTeamBinding)DataBindingUtil.inflate(inflater, R.layout.activity_create_team, root, attachToParent, bindingComponent));
  }

  @NonNull
  public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null parent and false leaves the root detached, so the caller must add it to a
    // container or use it as content itself.
    return ((ActivityCreateTeamBinding)DataBindingUtil.inflate(inflater, R.layout.activity_create_team, null, false, bindingComponent));
  }

  /**
   * The view must be the root of a tree inflated from activity_create_team, otherwise the cast in
   * the overload below fails.
   */
  public static ActivityCreateTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreateTeamBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCreateTeamBinding)bind(bindingComponent, view, R.layout.activity_create_team);
  }
}
