/*
 * Ties one TeamIcon to the create_team_item_layout. The static inflate and bind factories resolve
 * that layout through DataBindingUtil and cast to this type, while the subclass implements
 * setModel and the view updates. Only the model is exposed here; no view references are made
 * public.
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

import com.dalretia.job.R;
import com.dalretia.job.team.TeamIcon;

public abstract class CreateTeamItemLayoutBinding extends ViewDataBinding {
  /**
   * Null until setModel runs; the subclass reads its type and icon during rebinding.
   */
  @Bindable
  protected TeamIcon mModel;

  protected CreateTeamItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model and request a rebind for the view changes to appear.
   */
  public abstract void setModel(@Nullable TeamIcon model);

  @Nullable
  public TeamIcon getModel() {
    return mModel;
  }

  @NonNull
  public static CreateTeamItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateTeamItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because create_team_item_layout maps to this binding type.
    return (CreateTeamItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.create_team_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CreateTeamItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateTeamItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with a null parent; the caller must attach the root view.
    return (CreateTeamItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.create_team_item_layout, null, false, component);
  }

  public static CreateTeamItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CreateTeamItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a create_team_item_layout hierarchy.
    return (CreateTeamItemLayoutBinding)bind(component, view, R.layout.create_team_item_layout);
  }
}
