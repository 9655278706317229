/*
 * Defines the row binding for item_type_problem, which holds one Problem in mProblem. The static
 * inflate overloads create the layout and the bind overloads attach to a view already inflated
 * from it; the variants without a component hand DataBindingUtil's default component to the full
 * variant. Both paths use the item_type_problem layout id, and the concrete subclass supplies
 * setProblem, which stores the Problem and asks for a rebind.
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
 * Binding for R.layout.item_type_problem: one problem of a category.
 */
public abstract class ItemTypeProblemBinding extends ViewDataBinding {
  /**
   * Null until setProblem is called; getProblem returns it as is and the subclass reads it when
   * binding.
   */
  @Bindable
  protected Problem mProblem;

  protected ItemTypeProblemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to the concrete binding, which records the change and schedules the title update.
   */
  public abstract void setProblem(@Nullable Problem problem);

  @Nullable
  public Problem getProblem() {
    return mProblem;
  }

  @NonNull
  public static ItemTypeProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout params and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTypeProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemTypeProblemBinding) DataBindingUtil.inflate(inflater, R.layout.item_type_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTypeProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTypeProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root gets no layout params from a parent.
    return (ItemTypeProblemBinding) DataBindingUtil.inflate(inflater, R.layout.item_type_problem, null, false, component);
  }

  public static ItemTypeProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTypeProblemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on view being the root of an item_type_problem hierarchy.
    return (ItemTypeProblemBinding)bind(component, view, R.layout.item_type_problem);
  }
}
