/*
 * Fills a recommendation row from an AdTypeResp: title and content go to two TextViews, and img is
 * passed to a shared loader for the ad icon. Only setAdType sets a dirty bit, notifies and
 * requests a rebind; the two drawable-id setters just store their value. mDirtyFlags, changed only
 * under this instance's lock, carries changes from setAdType and invalidateAll to executeBindings,
 * which takes a copy, resets it and writes the three views when the adType or invalidate-all bit
 * is set.
 */
package com.dalretia.job.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalretia.job.BR;
import com.dalretia.job.R;
import com.dalretia.job.api.AdTypeResp;

public class ItemRecommendBindingImpl extends ItemRecommendBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // bg and adHot have ids but no expressions, so they take slots 4 and 5; the bound views adImg,
    // adDesc and adTitle sit in slots 1 to 3.
    sViewsWithIds.put(R.id.bg, 4);
    sViewsWithIds.put(R.id.adHot, 5);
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
  public ItemRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at 0 and five child views at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemRecommendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the superclass parameters: adDesc from slot 2, adHot 5, adImg 1,
    // adTitle 3 and bg 4.
    super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[1], (TextView) bindings[3], (ImageView) bindings[4] );
    this.adDesc.setTag(null);
    this.adImg.setTag(null);
    this.adTitle.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the bit with no variable (flag 3); it is part of the 0xa mask, so invalidateAll
        // makes the next pass write all three views.
        mDirtyFlags = 0x8L;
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
    // Three ids are recognised; any other id returns false and leaves the binding unchanged.
    if (BR.errorDrawableId == variableId) {
      setErrorDrawableId((Integer) variable);
    }
    else if (BR.adType == variableId) {
      setAdType((AdTypeResp) variable);
    }
    else if (BR.placeDrawableId == variableId) {
      setPlaceDrawableId((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setErrorDrawableId(@Nullable Integer errorDrawableId) {
    // Unlike setAdType this sets no dirty bit and sends no notification, so storing a new id
    // schedules no rebind by itself.
    this.mErrorDrawableId = errorDrawableId;
  }

  @Override
  public void setAdType(@Nullable AdTypeResp adType) {
    this.mAdType = adType;
    synchronized(this) {
      // 0x2 is the adType bit (flag 1) and is part of the 0xa mask that executeBindings tests.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adType);
    super.requestRebind();
  }

  @Override
  public void setPlaceDrawableId(@Nullable Integer placeDrawableId) {
    this.mPlaceDrawableId = placeDrawableId;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String adTypeTitle = null;
    com.dalretia.job.api.AdTypeResp adType = mAdType;
    java.lang.String adTypeContent = null;
    java.lang.String adTypeImg = null;

    // 0xa is 0x8 (invalidate-all) or 0x2 (adType); for flags 0x2 the test gives 2, while bits 0x1
    // and 0x4 for the drawable ids fall outside the mask.
    if ((dirtyFlags & 0xaL) != 0) {



      if (adType != null) {
        // read adType.title
        adTypeTitle = adType.getTitle();
        // read adType.content
        adTypeContent = adType.getContent();
        // read adType.img
        adTypeImg = adType.getImg();
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {

      TextViewBindingAdapter.setText(this.adDesc, adTypeContent);
      // adTypeImg is null whenever adType is null and is passed on to the loader as is.
      com.dalretia.base.AppBinding.loadAdIcon(this.adImg, adTypeImg);
      TextViewBindingAdapter.setText(this.adTitle, adTypeTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): errorDrawableId
      flag 1 (0x2L): adType
      flag 2 (0x4L): placeDrawableId
      flag 3 (0x8L): null
    flag mapping end*/
}
