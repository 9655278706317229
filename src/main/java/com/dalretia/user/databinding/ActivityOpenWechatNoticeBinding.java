/*
 * Declares the typed view holder for the notice screen's layout. It keeps final references to
 * three views, fixed once by the constructor, and a bindable view model slot that a subclass fills
 * through setViewModel. Its static inflate and bind entry points all end in DataBindingUtil with
 * R.layout.activity_open_wechat_notice and cast the result to this type.
 */
package com.dalretia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.base.widget.HeadBarView;
import com.dalretia.user.R;
import com.dalretia.user.notice.viewmodel.OpenWechatNoticeViewModel;

/**
 * Holds the views of activity_open_wechat_notice (WeChat message switch) and its view model.
 */
public abstract class ActivityOpenWechatNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mClOpen;

  @NonNull
  public final HeadBarView mHeadBar;

  @NonNull
  public final TextView mTvGoOpenText;

  /**
   * Protected so the subclass's setViewModel can write it; getViewModel returns null until a view
   * model has been set.
   */
  @Bindable
  protected OpenWechatNoticeViewModel mViewModel;

  protected ActivityOpenWechatNoticeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mClOpen, HeadBarView mHeadBar, TextView mTvGoOpenText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClOpen = mClOpen;
    this.mHeadBar = mHeadBar;
    this.mTvGoOpenText = mTvGoOpenText;
  }

  public abstract void setViewModel(@Nullable OpenWechatNoticeViewModel viewModel);

  @Nullable
  public OpenWechatNoticeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Without a component argument, the default component registered on DataBindingUtil is used.
   */
  @NonNull
  public static ActivityOpenWechatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id maps to a subclass of this binding; root and attachToRoot
   * behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityOpenWechatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityOpenWechatNoticeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_open_wechat_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenWechatNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root to a
   * view tree itself.
   */
  @NonNull
  public static ActivityOpenWechatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityOpenWechatNoticeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_open_wechat_notice, null, false, component);
  }

  public static ActivityOpenWechatNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout; the base bind looks up the binding by layout id
   * for that root.
   */
  public static ActivityOpenWechatNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityOpenWechatNoticeBinding)bind(component, view, R.layout.activity_open_wechat_notice);
  }
}
