/*
 * Binds a TeamInfoX to a team row: the face string goes to a round-icon loader, the name to both
 * user-name TextViews, and sex picks the drawable and visibility of the sex icon. setModel stores
 * the model, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings copies and resets mDirtyFlags under this instance's lock and writes the views
 * when either bit is set. The container, countdown, surplus and goto views are only mapped here
 * and never written.
 */
package com.dalretia.job.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalretia.base.AppBinding;
import com.dalretia.base.widget.countdown.CountDownTimeTextView;
import com.dalretia.job.BR;
import com.dalretia.job.R;
import com.dalretia.job.api.TeamInfoX;

public class ItemTeamsLayoutBindingImpl extends ItemTeamsLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Nine views with ids but no expressions take slots 5 to 13; slots 1 to 4 hold mIvIcon, mIvSex
    // and the two user-name TextViews.
    sViewsWithIds.put(R.id.mClType1, 5);
    sViewsWithIds.put(R.id.mTvCountDownTimeTextView1, 6);
    sViewsWithIds.put(R.id.mTvSurplusTimeHint1, 7);
    sViewsWithIds.put(R.id.mTvSurplusNumber1, 8);
    sViewsWithIds.put(R.id.mClType2, 9);
    sViewsWithIds.put(R.id.mTvSurplusTimeHint2, 10);
    sViewsWithIds.put(R.id.mTvCountDownTimeTextView2, 11);
    sViewsWithIds.put(R.id.mTvSurplusNumber2, 12);
    sViewsWithIds.put(R.id.mTvGotoTeams, 13);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // umbrella field that indicates if UI has been binded.
  private long mDirtyFlags = -1L;

  /**
   * Creates an instance of the binding.
   *
   * @param root The root View of the inflated layout. Cannot be null.
   */
  public ItemTeamsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots: the root at 0 and thirteen child views at 1 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ItemTeamsLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts must follow the superclass parameter order, for example mClType1 from slot 5 and
    // mTvUserName2 from slot 4.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[9], (ImageView) bindings[1], (ImageView) bindings[2], (CountDownTimeTextView) bindings[6], (CountDownTimeTextView) bindings[11], (TextView) bindings[13], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[4] );
    this.mIvIcon.setTag(null);
    this.mIvSex.setTag(null);
    this.mTvUserName1.setTag(null);
    this.mTvUserName2.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit with no variable (flag 1); it falls inside the 0x3 mask, so a full pass
        // writes every bound view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.model is accepted; any other id returns false.
    if (BR.model == variableId) {
      setModel((TeamInfoX) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable TeamInfoX model) {
    this.mModel = model;
    synchronized(this) {
      // Bit 0x1 is set before requestRebind so the next pass passes the 0x3 test.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelName = null;
    boolean modelSexInt1 = false;
    boolean modelSexInt0 = false;
    Drawable modelSexDrawable = null;
    int modelSexVisibility = 0;
    com.dalretia.job.api.TeamInfoX model = mModel;
    java.lang.String modelFace = null;
    int modelSex = 0;

    // 0x3 is model (0x1) or invalidate-all (0x2); views are touched only when one of these is set.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null model, sex stays 0 and face and name stay null, so the names are cleared and
      // the sex icon ends up GONE.
      if (model != null) {
        // read model.sex
        modelSex = model.getSex();
        // read model.face
        modelFace = model.getFace();
        // read model.name
        modelName = model.getName();
      }


      // read model.sex == 1
      modelSexInt1 = (modelSex) == (1);
      // read model.sex == 0
      modelSexInt0 = (modelSex) == (0);
      // These blocks set bits in the local copy only, recording which branch of each conditional
      // was taken (see the flag mapping); mDirtyFlags is not changed.
      if ((dirtyFlags & 0x3L) != 0) {
        if (modelSexInt1) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (modelSexInt0) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }


      // read model.sex == 1 ? @drawable/nan : @drawable/nv
      modelSexDrawable = ((modelSexInt1) ? (getDrawableFromResource(this.mIvSex, R.drawable.nan)) : (getDrawableFromResource(this.mIvSex, R.drawable.nv)));
      // read model.sex == 0 ? View.GONE : View.VISIBLE
      modelSexVisibility = ((modelSexInt0) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      AppBinding.loadRoundIcon(this.mIvIcon, modelFace);
      ImageViewBindingAdapter.setImageDrawable(this.mIvSex, modelSexDrawable);
      // Visibility is applied after the drawable, so with sex 0 the icon holds nv but is GONE.
      this.mIvSex.setVisibility(modelSexVisibility);
      // Both name TextViews get the same string, one for each of the two layout sets.
      TextViewBindingAdapter.setText(this.mTvUserName1, modelName);
      TextViewBindingAdapter.setText(this.mTvUserName2, modelName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
      flag 2 (0x4L): model.sex == 0 ? View.GONE : View.VISIBLE
      flag 3 (0x8L): model.sex == 0 ? View.GONE : View.VISIBLE
      flag 4 (0x10L): model.sex == 1 ? @drawable/nan : @drawable/nv
      flag 5 (0x20L): model.sex == 1 ? @drawable/nan : @drawable/nv
    flag mapping end*/
}
