/*
 * Declares handles to the views of the message fragment, with the slot for its MessageViewModel.
 * The views are three category rows, each with an icon and a dot view, plus a title, a
 * ShadowLayout and a FrameLayout. The static inflate and bind overloads mirror each other: those
 * without a component pass DataBindingUtil's default component. Each one casts the binding
 * returned for message_fragment to this type. A concrete subclass fills the final fields through
 * the protected constructor and implements setViewModel.
 */
package com.dalretia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.base.widget.ShadowLayout;
import com.dalretia.message.R;
import com.dalretia.message.message.viewmodel.MessageViewModel;

public abstract class MessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mAddFragmentFrameLayout;

  @NonNull
  public final ShadowLayout mCvMsgButtonBg;

  @NonNull
  public final TextView mHeadBarViewTitle;

  @NonNull
  public final ImageView mIvActionMsgIcon;

  @NonNull
  public final ImageView mIvGuideMsgIcon;

  @NonNull
  public final ImageView mIvSystemMsgIcon;

  /**
   * The three row containers. MessageFragmentBindingImpl sets click listeners on these, so callers
   * that replace those listeners take over the clicks.
   */
  @NonNull
  public final ConstraintLayout mLlActionMsg;

  @NonNull
  public final ConstraintLayout mLlGuideMsg;

  @NonNull
  public final ConstraintLayout mLlSystemMsg;

  /**
   * Plain View handles that the binding itself never writes, so any state on them is set by
   * callers.
   */
  @NonNull
  public final View mVActionMsgDot;

  @NonNull
  public final View mVGuideMsgDot;

  @NonNull
  public final View mVSystemMsgDot;

  @Bindable
  protected MessageViewModel mViewModel;

  protected MessageFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mAddFragmentFrameLayout,
      ShadowLayout mCvMsgButtonBg, TextView mHeadBarViewTitle, ImageView mIvActionMsgIcon,
      ImageView mIvGuideMsgIcon, ImageView mIvSystemMsgIcon, ConstraintLayout mLlActionMsg,
      ConstraintLayout mLlGuideMsg, ConstraintLayout mLlSystemMsg, View mVActionMsgDot,
      View mVGuideMsgDot, View mVSystemMsgDot) {
    // The field count goes to the superclass. The twelve view arguments are stored in the order
    // given, so a caller passing them out of order binds the wrong handles.
    super(_bindingComponent, _root, _localFieldCount);
    this.mAddFragmentFrameLayout = mAddFragmentFrameLayout;
    this.mCvMsgButtonBg = mCvMsgButtonBg;
    this.mHeadBarViewTitle = mHeadBarViewTitle;
    this.mIvActionMsgIcon = mIvActionMsgIcon;
    this.mIvGuideMsgIcon = mIvGuideMsgIcon;
    this.mIvSystemMsgIcon = mIvSystemMsgIcon;
    this.mLlActionMsg = mLlActionMsg;
    this.mLlGuideMsg = mLlGuideMsg;
    this.mLlSystemMsg = mLlSystemMsg;
    this.mVActionMsgDot = mVActionMsgDot;
    this.mVGuideMsgDot = mVGuideMsgDot;
    this.mVSystemMsgDot = mVSystemMsgDot;
  }

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added to root. Otherwise a non-null root only supplies
    // layout params.
    return (MessageFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.message_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy.
    return (MessageFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.message_fragment, null, false, component);
  }

  public static MessageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MessageFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an inflated view, which must be the root of message_fragment for the lookup by layout
    // id to produce this type.
    return (MessageFragmentBinding)bind(component, view, R.layout.message_fragment);
  }
}
