/*
 * Declares the view handles and SystemMsgData model slot for one system-message list item, with
 * static inflate and bind factories for the system_message_item layout. Factories without a
 * component use DataBindingUtil's default component and cast the returned binding to this type. A
 * subclass fills the fields through the protected constructor and implements setModel.
 */
package com.dalretia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.message.R;
import com.dalretia.message.message.model.SystemMsgData;

public abstract class SystemMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvDelete;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mVBottomLine;

  @NonNull
  public final View mVSystemMsgDot;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Holds a plain data model instead of a view model. getModel returns whatever setModel last
   * stored, or null before any call.
   */
  @Bindable
  protected SystemMsgData mModel;

  protected SystemMessageItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvIcon, TextView mTvContent, TextView mTvDelete,
      TextView mTvTitle, View mVBottomLine, View mVSystemMsgDot, ConstraintLayout main) {
    // The field count goes to the superclass, and the seven views are stored in the order passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvIcon = mIvIcon;
    this.mTvContent = mTvContent;
    this.mTvDelete = mTvDelete;
    this.mTvTitle = mTvTitle;
    this.mVBottomLine = mVBottomLine;
    this.mVSystemMsgDot = mVSystemMsgDot;
    this.main = main;
  }

  public abstract void setModel(@Nullable SystemMsgData model);

  @Nullable
  public SystemMsgData getModel() {
    return mModel;
  }

  @NonNull
  public static SystemMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SystemMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing a parent with attachToRoot false applies the parent's layout params without adding
    // the view. A list adapter needs this, since the list adds item views itself.
    return (SystemMessageItemBinding) DataBindingUtil.inflate(inflater, R.layout.system_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static SystemMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SystemMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so no layout params are applied from one.
    return (SystemMessageItemBinding) DataBindingUtil.inflate(inflater, R.layout.system_message_item, null, false, component);
  }

  public static SystemMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SystemMessageItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of system_message_item for the lookup by layout id to produce this
    // type.
    return (SystemMessageItemBinding)bind(component, view, R.layout.system_message_item);
  }
}
