/*
 * Base binding for one message row. The root is a SwipeItemLayout holding a content area with an
 * icon, title, last message, date and unread badge, plus a divider line and a delete text, all
 * exposed as final view fields. The bound MessageInfo is kept in mItem, and ItemMessageBindingImpl
 * turns it into view values when setItem triggers a rebind. The static inflate and bind overloads
 * all go through DataBindingUtil with the item_message layout, using the default
 * DataBindingComponent when none is passed.
 */
package com.dalretia.imcenter.databinding;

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

import com.dalretia.base.widget.SwipeItemLayout;
import com.dalretia.imcenter.model.MessageInfo;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final SwipeItemLayout mSiLayout;

  @NonNull
  public final TextView mTvDelete;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView message;

  @NonNull
  public final View messageLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView unReadNumber;

  @Bindable
  protected MessageInfo mItem;

  protected ItemMessageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, TextView date,
      SwipeItemLayout mSiLayout, TextView mTvDelete, ConstraintLayout main, TextView message,
      View messageLine, TextView title, ImageView typeIcon, TextView unReadNumber) {
    // Each view is cast from the array that mapBindings fills in ItemMessageBindingImpl; the
    // @NonNull fields rely on the layout holding all ten views.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.date = date;
    this.mSiLayout = mSiLayout;
    this.mTvDelete = mTvDelete;
    this.main = main;
    this.message = message;
    this.messageLine = messageLine;
    this.title = title;
    this.typeIcon = typeIcon;
    this.unReadNumber = unReadNumber;
  }

  public abstract void setItem(@Nullable MessageInfo item);

  @Nullable
  public MessageInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Passing the parent with attachToRoot false lets the row get layout params from the parent
    // without being added to it.
    return DataBindingUtil.<ItemMessageBinding>inflate(inflater, com.dalretia.imcenter.R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the inflated row gets no parent-derived layout params and must be attached
    // by the caller.
    return DataBindingUtil.<ItemMessageBinding>inflate(inflater, com.dalretia.imcenter.R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMessageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // For a view already inflated from item_message, such as a reused row; the cast assumes the
    // library maps that layout id to this type.
    return (ItemMessageBinding)bind(component, view, com.dalretia.imcenter.R.layout.item_message);
  }
}
