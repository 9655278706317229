/*
 * Exposes the named views of the user_fragment layout, with their exact widget types, as public
 * final fields. It also holds the UserViewModel variable, so code can reach views directly as well
 * as through layout expressions. The protected constructor only stores views that a subclass has
 * already located. That subclass also implements setViewModel. The static inflate and bind
 * overloads resolve R.layout.user_fragment through DataBindingUtil, use the default
 * DataBindingComponent when none is passed, and cast the result to this type.
 */
package com.dalretia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.base.widget.HeadBarView;
import com.dalretia.base.widget.ShadowLayout;
import com.dalretia.user.R;
import com.dalretia.user.user.UserViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of user_fragment (the Me tab) and the UserViewModel variable. Subclasses bind the
 * values and listeners.
 */
public abstract class UserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mClWallet;

  @NonNull
  public final HeadBarView mHeadBar;

  @NonNull
  public final ImageView mIvHeadBg;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final ImageView mIvInfoClose;

  @NonNull
  public final ImageView mIvInfoIcon;

  @NonNull
  public final ImageView mIvPea;

  @NonNull
  public final ImageView mIvSchoolGirl;

  @NonNull
  public final ImageView mIvSex;

  @NonNull
  public final ImageView mIvSignGif;

  @NonNull
  public final ImageView mIvWechat;

  @NonNull
  public final LinearLayout mLlAffirm;

  @NonNull
  public final LinearLayout mLlApp;

  @NonNull
  public final LinearLayout mLlApply;

  @NonNull
  public final LinearLayout mLlCollection;

  @NonNull
  public final LinearLayout mLlConfigure;

  @NonNull
  public final LinearLayout mLlHelp;

  @NonNull
  public final LinearLayout mLlHire;

  @NonNull
  public final ConstraintLayout mLlOpenSchoolGirl;

  @NonNull
  public final ConstraintLayout mLlOpenWx;

  @NonNull
  public final LinearLayout mLlResume;

  @NonNull
  public final LinearLayout mLlSchool;

  @NonNull
  public final LinearLayout mLlSet;

  @NonNull
  public final LinearLayout mLlSign;

  @NonNull
  public final LinearLayout mLlTeam;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final ShadowLayout mSlInfo;

  @NonNull
  public final ShadowLayout mSlWallet;

  @NonNull
  public final TextView mTvInfoGo;

  @NonNull
  public final TextView mTvInfoHint;

  @NonNull
  public final TextView mTvMoney;

  @NonNull
  public final TextView mTvMoneyHint1;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPea;

  @NonNull
  public final TextView mTvPeaHelp;

  @NonNull
  public final TextView mTvSchoolGirl;

  @NonNull
  public final TextView mTvSetting;

  @NonNull
  public final TextView mTvSign;

  @NonNull
  public final ImageView mTvWalletNext;

  @NonNull
  public final TextView mTvWechat;

  @NonNull
  public final TextView mVSchoolGrilDot;

  @NonNull
  public final TextView mVWechatDot;

  @Bindable
  protected UserViewModel mViewModel;

  /**
   * The view arguments come in alphabetical order of field name and are stored unchanged. Many
   * share a type, so swapping two in the subclass's call would still compile and bind the wrong
   * views.
   */
  protected UserFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mClWallet, HeadBarView mHeadBar, ImageView mIvHeadBg, ImageView mIvIcon, ImageView mIvInfoClose, ImageView mIvInfoIcon, ImageView mIvPea, ImageView mIvSchoolGirl, ImageView mIvSex, ImageView mIvSignGif, ImageView mIvWechat, LinearLayout mLlAffirm, LinearLayout mLlApp, LinearLayout mLlApply, LinearLayout mLlCollection, LinearLayout mLlConfigure, LinearLayout mLlHelp, LinearLayout mLlHire, ConstraintLayout mLlOpenSchoolGirl, ConstraintLayout mLlOpenWx, LinearLayout mLlResume, LinearLayout mLlSchool, LinearLayout mLlSet, LinearLayout mLlSign, LinearLayout mLlTeam, SmartRefreshLayout mRefreshLayout, NestedScrollView mScrollView, ShadowLayout mSlInfo, ShadowLayout mSlWallet, TextView mTvInfoGo, TextView mTvInfoHint, TextView mTvMoney, TextView mTvMoneyHint1, TextView mTvName, TextView mTvPea, TextView mTvPeaHelp, TextView mTvSchoolGirl, TextView mTvSetting, TextView mTvSign, ImageView mTvWalletNext, TextView mTvWechat, TextView mVSchoolGrilDot, TextView mVWechatDot) {
    // _localFieldCount is the number of observables the subclass tracks. This class only forwards
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.mClWallet = mClWallet;
    this.mHeadBar = mHeadBar;
    this.mIvHeadBg = mIvHeadBg;
    this.mIvIcon = mIvIcon;
    this.mIvInfoClose = mIvInfoClose;
    this.mIvInfoIcon = mIvInfoIcon;
    this.mIvPea = mIvPea;
    this.mIvSchoolGirl = mIvSchoolGirl;
    this.mIvSex = mIvSex;
    this.mIvSignGif = mIvSignGif;
    this.mIvWechat = mIvWechat;
    this.mLlAffirm = mLlAffirm;
    this.mLlApp = mLlApp;
    this.mLlApply = mLlApply;
    this.mLlCollection = mLlCollection;
    this.mLlConfigure = mLlConfigure;
    this.mLlHelp = mLlHelp;
    this.mLlHire = mLlHire;
    this.mLlOpenSchoolGirl = mLlOpenSchoolGirl;
    this.mLlOpenWx = mLlOpenWx;
    this.mLlResume = mLlResume;
    this.mLlSchool = mLlSchool;
    this.mLlSet = mLlSet;
    this.mLlSign = mLlSign;
    this.mLlTeam = mLlTeam;
    this.mRefreshLayout = mRefreshLayout;
    this.mScrollView = mScrollView;
    this.mSlInfo = mSlInfo;
    this.mSlWallet = mSlWallet;
    this.mTvInfoGo = mTvInfoGo;
    this.mTvInfoHint = mTvInfoHint;
    this.mTvMoney = mTvMoney;
    this.mTvMoneyHint1 = mTvMoneyHint1;
    this.mTvName = mTvName;
    this.mTvPea = mTvPea;
    this.mTvPeaHelp = mTvPeaHelp;
    this.mTvSchoolGirl = mTvSchoolGirl;
    this.mTvSetting = mTvSetting;
    this.mTvSign = mTvSign;
    this.mTvWalletNext = mTvWalletNext;
    this.mTvWechat = mTvWechat;
    this.mVSchoolGrilDot = mVSchoolGrilDot;
    this.mVWechatDot = mVWechatDot;
  }

  /**
   * Storing the view model, flagging it dirty and scheduling a rebind are left to the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil picks the binding class by layout id, and the id here
    // is user_fragment.
    return (UserFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.user_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and attachToRoot false, so the returned root is detached until the caller adds
    // it, for example from a fragment's onCreateView.
    return (UserFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.user_fragment, null, false, component);
  }

  public static UserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // This wraps a view already inflated from user_fragment without inflating again. The binding
    // is matched by that layout id.
    return (UserFragmentBinding)bind(component, view, R.layout.user_fragment);
  }
}
