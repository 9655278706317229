/*
 * Declares the binding for the item_teams_layout row: thirteen view references, one nullable
 * TeamInfoX model and static factories. The views come in parallel sets suffixed 1 and 2, each
 * with a ConstraintLayout container, a countdown view, surplus hint and number TextViews and a
 * user name TextView, plus a shared icon, sex icon and a goto TextView. The inflate overloads
 * inflate the layout through DataBindingUtil, with or without a parent and with the default or a
 * given component, and bind wraps a view that was already inflated. setModel is abstract, so the
 * subclass decides how a new model reaches the views.
 */
package com.dalretia.job.databinding;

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

import com.dalretia.base.widget.countdown.CountDownTimeTextView;
import com.dalretia.job.api.TeamInfoX;

public abstract class ItemTeamsLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and is set once in the constructor from views the subclass has
   * already found and cast.
   */
  @NonNull
  public final ConstraintLayout mClType1;

  @NonNull
  public final ConstraintLayout mClType2;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final ImageView mIvSex;

  /**
   * The countdown fields use a custom TextView type from the base widget package; the model
   * binding in the implementing class does not write to either of them, so callers reach them
   * through these fields.
   */
  @NonNull
  public final CountDownTimeTextView mTvCountDownTimeTextView1;

  @NonNull
  public final CountDownTimeTextView mTvCountDownTimeTextView2;

  @NonNull
  public final TextView mTvGotoTeams;

  @NonNull
  public final TextView mTvSurplusNumber1;

  @NonNull
  public final TextView mTvSurplusNumber2;

  @NonNull
  public final TextView mTvSurplusTimeHint1;

  @NonNull
  public final TextView mTvSurplusTimeHint2;

  @NonNull
  public final TextView mTvUserName1;

  @NonNull
  public final TextView mTvUserName2;

  /**
   * The bound model, written by the subclass setModel and read back by getModel; null is allowed.
   */
  @Bindable
  protected TeamInfoX mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the thirteen
   * views must be passed in exactly this parameter order.
   */
  protected ItemTeamsLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mClType1, ConstraintLayout mClType2, ImageView mIvIcon, ImageView mIvSex,
      CountDownTimeTextView mTvCountDownTimeTextView1,
      CountDownTimeTextView mTvCountDownTimeTextView2, TextView mTvGotoTeams,
      TextView mTvSurplusNumber1, TextView mTvSurplusNumber2, TextView mTvSurplusTimeHint1,
      TextView mTvSurplusTimeHint2, TextView mTvUserName1, TextView mTvUserName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClType1 = mClType1;
    this.mClType2 = mClType2;
    this.mIvIcon = mIvIcon;
    this.mIvSex = mIvSex;
    this.mTvCountDownTimeTextView1 = mTvCountDownTimeTextView1;
    this.mTvCountDownTimeTextView2 = mTvCountDownTimeTextView2;
    this.mTvGotoTeams = mTvGotoTeams;
    this.mTvSurplusNumber1 = mTvSurplusNumber1;
    this.mTvSurplusNumber2 = mTvSurplusNumber2;
    this.mTvSurplusTimeHint1 = mTvSurplusTimeHint1;
    this.mTvSurplusTimeHint2 = mTvSurplusTimeHint2;
    this.mTvUserName1 = mTvUserName1;
    this.mTvUserName2 = mTvUserName2;
  }

  public abstract void setModel(@Nullable TeamInfoX model);

  @Nullable
  public TeamInfoX getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTeamsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeamsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated row is added to root; root may be null only when
    // attachToRoot is false.
    return DataBindingUtil.<ItemTeamsLayoutBinding>inflate(inflater, com.dalretia.job.R.layout.item_teams_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeamsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the row is returned detached from any ViewGroup.
    return DataBindingUtil.<ItemTeamsLayoutBinding>inflate(inflater, com.dalretia.job.R.layout.item_teams_layout, null, false, component);
  }

  public static ItemTeamsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTeamsLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must have been inflated from item_teams_layout, since the result is cast to this
    // binding type.
    return (ItemTeamsLayoutBinding)bind(component, view, com.dalretia.job.R.layout.item_teams_layout);
  }
}
