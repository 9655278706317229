/*
 * Base binding for the em_activity_chat layout. It holds the root FrameLayout and a ChatViewModel
 * slot, and offers static factories that either inflate the layout or attach to a view that is
 * already inflated. Every inflate overload ends in DataBindingUtil.inflate with the same layout
 * id, and uses the default DataBindingComponent when none is given. bind does the same through
 * ViewDataBinding.bind. EmActivityChatBindingImpl supplies setViewModel.
 */
package com.dalretia.imcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.imcenter.ui.chat.ChatViewModel;

public abstract class EmActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected ChatViewModel mViewModel;

  protected EmActivityChatBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EmActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EmActivityChatBinding>inflate(inflater, com.dalretia.imcenter.R.layout.em_activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static EmActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and attachToRoot is false, so the view comes back detached and the caller
    // must add getRoot() to a container itself.
    return DataBindingUtil.<EmActivityChatBinding>inflate(inflater, com.dalretia.imcenter.R.layout.em_activity_chat, null, false, component);
  }

  public static EmActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EmActivityChatBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an em_activity_chat hierarchy; the cast relies on the library
    // returning this binding type for that layout id.
    return (EmActivityChatBinding)bind(component, view, com.dalretia.imcenter.R.layout.em_activity_chat);
  }
}
