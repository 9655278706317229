/*
 * Holds direct references to the views of the fragment_result layout, plus a ResultViewModel that
 * the layout's expressions can read. The protected constructor receives every view from the
 * concrete subclass, which finds them in the inflated hierarchy, and the static inflate and bind
 * factories resolve the layout through DataBindingUtil and cast to this type. The view fields are
 * public and final, so fragment code uses them directly instead of looking them up, while
 * setViewModel is left to the implementing class.
 */
package com.dalretia.job.databinding;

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

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalretia.job.R;
import com.dalretia.job.ResultViewModel;

public abstract class FragmentResultBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor, is marked non-null, and refers only to the
   * hierarchy this binding was inflated or bound from.
   */
  @NonNull
  public final TextView gotoSee;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final ImageView mIvCloseNotice;

  @NonNull
  public final ConstraintLayout mLlOpenWechatNotice;

  /**
   * Container that switches between content states; the calling code decides which state it shows.
   */
  @NonNull
  public final MultiStateView mMultiStateView;

  @NonNull
  public final TextView mTvGoOpen;

  @NonNull
  public final TextView mTvMessage;

  /**
   * Refresh wrapper whose pull actions are wired up by the code that owns this binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView resultDesc;

  /**
   * List view that can show placeholder rows while data loads; its adapter is attached elsewhere.
   */
  @NonNull
  public final ShimmerRecyclerView resultRecyclerView;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View shadow;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final ConstraintLayout stateLayout;

  @NonNull
  public final LinearLayout stateSuccessLayout;

  @NonNull
  public final TextView stateTips;

  @NonNull
  public final TextView successTips;

  @NonNull
  public final TextView underLine;

  @NonNull
  public final TextView viewTips;

  /**
   * Null until setViewModel runs, so the layout's expressions must handle a missing model.
   */
  @Bindable
  protected ResultViewModel mViewModel;

  /**
   * Arguments arrive in the same order as the fields they fill; many share the TextView or
   * ConstraintLayout type, so reordering them would swap views without any compile error.
   */
  protected FragmentResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView gotoSee, ConstraintLayout listLayout, ImageView mIvCloseNotice,
      ConstraintLayout mLlOpenWechatNotice, MultiStateView mMultiStateView, TextView mTvGoOpen,
      TextView mTvMessage, SmartRefreshLayout refreshLayout, TextView resultDesc,
      ShimmerRecyclerView resultRecyclerView, TextView resultTitle, NestedScrollView scrollView,
      View shadow, ImageView stateIcon, ConstraintLayout stateLayout, LinearLayout stateSuccessLayout,
      TextView stateTips, TextView successTips, TextView underLine, TextView viewTips) {
    // The base constructor receives the root and the local field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoSee = gotoSee;
    this.listLayout = listLayout;
    this.mIvCloseNotice = mIvCloseNotice;
    this.mLlOpenWechatNotice = mLlOpenWechatNotice;
    this.mMultiStateView = mMultiStateView;
    this.mTvGoOpen = mTvGoOpen;
    this.mTvMessage = mTvMessage;
    this.refreshLayout = refreshLayout;
    this.resultDesc = resultDesc;
    this.resultRecyclerView = resultRecyclerView;
    this.resultTitle = resultTitle;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.stateIcon = stateIcon;
    this.stateLayout = stateLayout;
    this.stateSuccessLayout = stateSuccessLayout;
    this.stateTips = stateTips;
    this.successTips = successTips;
    this.underLine = underLine;
    this.viewTips = viewTips;
  }

  /**
   * Abstract; the implementing class stores the model into mViewModel and applies it to the views.
   */
  public abstract void setViewModel(@Nullable ResultViewModel viewModel);

  @Nullable
  public ResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because fragment_result maps to this binding type.
    return (FragmentResultBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and no attach; a fragment returning this root as its view must
    // not attach it itself.
    return (FragmentResultBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_result, null, false, component);
  }

  public static FragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a fragment_result hierarchy.
    return (FragmentResultBinding)bind(component, view, R.layout.fragment_result);
  }
}
