/*
 * Gives typed access to the activity_feed_back views and holds the FeedBackViewModel they are
 * bound to. The constructor stores the views in final fields, and the concrete subclass implements
 * setVm and the binding logic. getVm reads back whatever that subclass last stored in mVm. The
 * four inflate overloads differ only in parent, attach flag and binding component, and the two
 * bind overloads wrap a view already inflated from this layout.
 */
package com.dalretia.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretia.base.widget.HeadBarView;
import com.dalretia.setting.R;
import com.dalretia.setting.viewmodel.FeedBackViewModel;
import com.kennyc.view.MultiStateView;

/**
 * Binding for R.layout.activity_feed_back. The submit button is enabled by vm.buttonEnable and reports its click to vm.onClick.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentSize;

  @NonNull
  public final HeadBarView headerBar;

  @NonNull
  public final TextView mCommitFeedBackTv;

  @NonNull
  public final RecyclerView mFbImgRv;

  @NonNull
  public final EditText mFeedAdviceEt;

  @NonNull
  public final ScrollView mScroll;

  @NonNull
  public final MultiStateView mStateView;

  @NonNull
  public final RecyclerView mTypeRv;

  @Bindable
  protected FeedBackViewModel mVm;

  /**
   * The subclass passes 1 for _localFieldCount, the slot it uses to observe vm.buttonEnable.
   */
  protected ActivityFeedBackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView contentSize, HeadBarView headerBar, TextView mCommitFeedBackTv, RecyclerView mFbImgRv, EditText mFeedAdviceEt, ScrollView mScroll, MultiStateView mStateView, RecyclerView mTypeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentSize = contentSize;
    this.headerBar = headerBar;
    this.mCommitFeedBackTv = mCommitFeedBackTv;
    this.mFbImgRv = mFbImgRv;
    this.mFeedAdviceEt = mFeedAdviceEt;
    this.mScroll = mScroll;
    this.mStateView = mStateView;
    this.mTypeRv = mTypeRv;
  }

  public abstract void setVm(@Nullable FeedBackViewModel vm);

  @Nullable
  public FeedBackViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityFeedBackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root comes back detached, and LayoutInflater does not build its layout
    // params from the XML.
    return (ActivityFeedBackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the result of ViewDataBinding.bind for this layout id; the view must have been
    // inflated from activity_feed_back.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
