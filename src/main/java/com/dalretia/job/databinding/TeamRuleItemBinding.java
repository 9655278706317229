/*
 * Binding for the team_rule_item layout that holds one TeamRuleModel and exposes no child views.
 * setModel is abstract, so the subclass records the change and schedules a rebind. getModel
 * returns the stored field. The inflate and bind overloads pass this layout id to DataBindingUtil,
 * filling in the default component when none is given.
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
import com.dalretia.job.detail.TeamRuleModel;

public abstract class TeamRuleItemBinding extends ViewDataBinding {
  @Bindable
  protected TeamRuleModel mModel;

  protected TeamRuleItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable TeamRuleModel model);

  @Nullable
  public TeamRuleModel getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot true with a non-null root adds the view to
   * that root.
   */
  @NonNull
  public static TeamRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeamRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<TeamRuleItemBinding>inflate(inflater, R.layout.team_rule_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root view.
   */
  @NonNull
  public static TeamRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeamRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<TeamRuleItemBinding>inflate(inflater, R.layout.team_rule_item, null, false, component);
  }

  /**
   * Expects a view inflated from team_rule_item; the two-argument form casts the library's result
   * to this type.
   */
  public static TeamRuleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TeamRuleItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (TeamRuleItemBinding)bind(component, view, R.layout.team_rule_item);
  }
}
