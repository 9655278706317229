/*
 * Declares the binding type for activity_interest. The subclass constructor hands in five view
 * references, a head bar, a list, a state container and two text buttons, which are stored once in
 * final fields, and mViewModel keeps the InterestViewModel. The static inflate and bind overloads
 * go through DataBindingUtil with the activity_interest layout id, using the default binding
 * component when none is given. How a new view model takes effect is left to the subclass's
 * setViewModel.
 */
package com.dalretia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretia.base.widget.HeadBarView;
import com.dalretia.user.R;
import com.dalretia.user.configure.viewmodel.InterestViewModel;
import com.kennyc.view.MultiStateView;

/**
 * Holds the views of activity_interest (pick up to three job interests) and its view model.
 */
public abstract class ActivityInterestBinding extends ViewDataBinding {
  @NonNull
  public final HeadBarView mHeadBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final MultiStateView mStateView;

  @NonNull
  public final TextView mTvCommit;

  @NonNull
  public final TextView mTvJump;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected InterestViewModel mViewModel;

  /**
   * The subclass passes views from its mapped bindings array in this parameter order; the two
   * TextView parameters share a type, so swapping them would still compile but bind the wrong
   * buttons.
   */
  protected ActivityInterestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, HeadBarView mHeadBar, RecyclerView mRecyclerView, MultiStateView mStateView, TextView mTvCommit, TextView mTvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHeadBar = mHeadBar;
    this.mRecyclerView = mRecyclerView;
    this.mStateView = mStateView;
    this.mTvCommit = mTvCommit;
    this.mTvJump = mTvJump;
  }

  /**
   * Abstract so the concrete binding can mark the change and request a rebind as well as storing
   * the model.
   */
  public abstract void setViewModel(@Nullable InterestViewModel viewModel);

  @Nullable
  public InterestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only provides layout params; with true, the inflated view is
    // added to it.
    return (ActivityInterestBinding)DataBindingUtil.inflate(inflater, R.layout.activity_interest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent, so the inflated root receives no parent layout params.
    return (ActivityInterestBinding)DataBindingUtil.inflate(inflater, R.layout.activity_interest, null, false, component);
  }

  public static ActivityInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInterestBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects view to be the root of a hierarchy inflated from activity_interest; otherwise the
    // cast fails.
    return (ActivityInterestBinding)bind(component, view, R.layout.activity_interest);
  }
}
