/*
 * Declares the typed binding for the team list layout. It exposes a MultiStateView, a
 * SmartRefreshLayout and a ShimmerRecyclerView, along with a bindable TeamListViewModel called
 * model. The static inflate and bind factories resolve R.layout.fragment_team_list through
 * DataBindingUtil, which returns the concrete subclass that implements setModel.
 */
package com.dalretia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalretia.job.R;
import com.dalretia.job.team.TeamListViewModel;

public abstract class FragmentTeamListBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView itemMultiStateView;

  @NonNull
  public final ShimmerRecyclerView jobRecyclerView;

  @NonNull
  public final SmartRefreshLayout listRefreshLayout;

  /**
   * Read by getModel and written by setModel in the subclass.
   */
  @Bindable
  protected TeamListViewModel mModel;

  protected FragmentTeamListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MultiStateView itemMultiStateView, ShimmerRecyclerView jobRecyclerView,
      SmartRefreshLayout listRefreshLayout) {
    // The subclass passes in views it has already cast; nothing in this class looks them up.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMultiStateView = itemMultiStateView;
    this.jobRecyclerView = jobRecyclerView;
    this.listRefreshLayout = listRefreshLayout;
  }

  public abstract void setModel(@Nullable TeamListViewModel model);

  @Nullable
  public TeamListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving out the component uses DataBindingUtil's default one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    // The parent supplies layout params for the root, which is added to it only when
    // attachToParent is true.
    return (FragmentTeamListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_team_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return (FragmentTeamListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_team_list, null, false, component);
  }

  public static FragmentTeamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTeamListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from fragment_team_list, or the cast fails.
    return (FragmentTeamListBinding)bind(component, view, R.layout.fragment_team_list);
  }
}
