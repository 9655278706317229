/*
 * Base binding for the message-list fragment layout. It exposes the notice close icon, the notice
 * row, the open text, a MultiStateView, a SmartRefreshLayout and a RecyclerView as final fields,
 * and keeps a MessageListViewModel slot. The static inflate overloads all end in
 * DataBindingUtil.inflate with fragment_message_list, using the default DataBindingComponent when
 * none is passed. bind attaches to a view tree that is already inflated.
 * FragmentMessageListBindingImpl implements setViewModel and routes two of these views' clicks to
 * the model.
 */
package com.dalretia.imcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalretia.imcenter.ui.messagelist.MessageListViewModel;

public abstract class FragmentMessageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvNoticeClose;

  @NonNull
  public final LinearLayout mLlOpenWechatNotice;

  @NonNull
  public final TextView mTvGoOpen;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected MessageListViewModel mViewModel;

  protected FragmentMessageListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvNoticeClose, LinearLayout mLlOpenWechatNotice,
      TextView mTvGoOpen, MultiStateView multiStateView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // Each view argument is cast from the array that mapBindings fills in
    // FragmentMessageListBindingImpl; the @NonNull fields rely on the layout containing all six
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvNoticeClose = mIvNoticeClose;
    this.mLlOpenWechatNotice = mLlOpenWechatNotice;
    this.mTvGoOpen = mTvGoOpen;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MessageListViewModel viewModel);

  @Nullable
  public MessageListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a custom DataBindingComponent is used only when the
    // four-argument form is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentMessageListBinding>inflate(inflater, com.dalretia.imcenter.R.layout.fragment_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: the parent is null and attachToRoot is false, so the caller must attach
    // getRoot() itself.
    return DataBindingUtil.<FragmentMessageListBinding>inflate(inflater, com.dalretia.imcenter.R.layout.fragment_message_list, null, false, component);
  }

  public static FragmentMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMessageListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Reuses a hierarchy already inflated from fragment_message_list instead of inflating a new
    // one; the cast assumes the library maps that layout id to this type.
    return (FragmentMessageListBinding)bind(component, view, com.dalretia.imcenter.R.layout.fragment_message_list);
  }
}
