/*
 * Declares what the action message item layout exposes: three text views, a bindable ActionMsgData
 * model and static factories. Every inflate overload ends in DataBindingUtil.inflate with
 * action_message_item, and the bind overloads check an existing view against that layout. A
 * concrete subclass supplies setModel and the actual view updates.
 */
package com.dalretia.message.databinding;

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

import com.dalretia.message.R;
import com.dalretia.message.message.model.ActionMsgData;

public abstract class ActionMessageItemBinding extends ViewDataBinding {
  /**
   * Final, and set once in the constructor from the views the subclass found.
   */
  @NonNull
  public final TextView mTvDesc;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Read by getModel. It is written by the subclass's setModel, which also marks it dirty and
   * schedules a rebind.
   */
  @Bindable
  protected ActionMsgData mModel;

  protected ActionMessageItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView mTvDesc, TextView mTvTime, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvDesc = mTvDesc;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
  }

  public abstract void setModel(@Nullable ActionMsgData model);

  @Nullable
  public ActionMsgData getModel() {
    return mModel;
  }

  @NonNull
  public static ActionMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActionMessageItemBinding)DataBindingUtil.inflate(inflater, R.layout.action_message_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActionMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (ActionMessageItemBinding)DataBindingUtil.inflate(inflater, R.layout.action_message_item, null, false, bindingComponent);
  }

  public static ActionMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActionMessageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Casts the result. The mapper throws if the view's tag does not name this layout.
    return (ActionMessageItemBinding)bind(bindingComponent, view, R.layout.action_message_item);
  }
}
