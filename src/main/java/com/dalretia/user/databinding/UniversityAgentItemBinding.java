/*
 * Declares the typed binding for the university_agent_item layout. Every static inflate and bind
 * overload ends in a DataBindingUtil call that names R.layout.university_agent_item and casts the
 * result to this type. Overloads without a component pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass implements setModel and fills the views, while getModel returns whatever that
 * setter stored in the protected field.
 */
package com.dalretia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.user.R;
import com.dalretia.user.school.model.InviteStudent;

/**
 * Binding for the university_agent_item layout, carrying one InviteStudent as its model.
 */
public abstract class UniversityAgentItemBinding extends ViewDataBinding {
  @Bindable
  protected InviteStudent mModel;

  protected UniversityAgentItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable InviteStudent model);

  @Nullable
  public InviteStudent getModel() {
    return mModel;
  }

  @NonNull
  public static UniversityAgentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UniversityAgentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the binding class from the layout id, so this cast matches only
    // because the id passed is university_agent_item.
    return (UniversityAgentItemBinding)DataBindingUtil.inflate(inflater, R.layout.university_agent_item, root, attachToRoot, component);
  }

  @NonNull
  public static UniversityAgentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UniversityAgentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false return a detached root, which the caller must add to a
    // hierarchy itself.
    return (UniversityAgentItemBinding)DataBindingUtil.inflate(inflater, R.layout.university_agent_item, null, false, component);
  }

  public static UniversityAgentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UniversityAgentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // bind wraps an already inflated view instead of inflating one. The view is expected to be the
    // root of university_agent_item, because the binding is found by that layout id.
    return (UniversityAgentItemBinding)bind(component, view, R.layout.university_agent_item);
  }
}
