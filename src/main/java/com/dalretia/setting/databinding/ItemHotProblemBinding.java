/*
 * Defines the type for a hot-problem row. It has no public views, only a bindable Problem. Its
 * factories inflate R.layout.item_hot_problem or bind an existing root of it. Each factory casts
 * what DataBindingUtil returns to this type and uses getDefaultComponent() when no component is
 * passed. setProblem is implemented by the subclass, which writes the problem's title into the
 * row.
 */
package com.dalretia.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.setting.R;
import com.dalretia.setting.model.Problem;

/**
 * Binding for R.layout.item_hot_problem: one row of the hot-problem list.
 */
public abstract class ItemHotProblemBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setProblem. If it is null, the row's title is empty.
   */
  @Bindable
  protected Problem mProblem;

  /**
   * Takes no views: the row's text view stays private to the subclass.
   */
  protected ItemHotProblemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProblem(@Nullable Problem problem);

  @Nullable
  public Problem getProblem() {
    return mProblem;
  }

  @NonNull
  public static ItemHotProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemHotProblemBinding) DataBindingUtil.inflate(inflater, R.layout.item_hot_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemHotProblemBinding) DataBindingUtil.inflate(inflater, R.layout.item_hot_problem, null, false, component);
  }

  public static ItemHotProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotProblemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be a root inflated from R.layout.item_hot_problem for the cast to succeed.
    return (ItemHotProblemBinding)bind(component, view, R.layout.item_hot_problem);
  }
}
