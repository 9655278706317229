/*
 * Concrete binding for the quick resume row: on each rebind it sets the checked text view's
 * checked state from QuickResumeUtil.isChecked and its text from the model name. Setters and the
 * LiveData change callback only mark bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears that mask under the object lock, then updates only the views whose inputs
 * changed. The checkValue LiveData is observed as local field 0, so a new value posted to it marks
 * its bit without setCheckValue being called again.
 */
package com.dalretia.job.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dalretia.job.BR;
import com.dalretia.job.home.view.model.QuickItem;

public class QucickResumeItemBindingImpl extends QucickResumeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * mapBindings fills 2 slots: index 0 is the ConstraintLayout root and index 1 is the checked
   * text view handed to the private constructor.
   */
  public QucickResumeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private QucickResumeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields, matching the single checkValue slot handled in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[1]
        );
    // Clears the tags that mapBindings read to find the views; invalidateAll at the end forces the
    // first full bind.
    this.filterText1.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask with bit 0x4, which both the 0x7 and 0x6 masks in executeBindings
        // match, so text and checked state are both refreshed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, including the all-ones start value before invalidateAll replaces it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for ids other than model and checkValue; a value of the wrong type throws
    // ClassCastException at the cast.
    if (BR.model == variableId) {
      setModel((QuickItem) variable);
    }
    else if (BR.checkValue == variableId) {
      setCheckValue((MutableLiveData<QuickItem>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable QuickItem Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x2 is inside both the 0x7 and 0x6 masks, so a new model updates both the checked
      // state and the text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }
  @Override
  public void setCheckValue(@Nullable MutableLiveData<QuickItem> CheckValue) {
    // Moves LiveData observation for slot 0 to the new holder before storing it, so only the
    // current holder's changes reach onFieldChange.
    updateLiveDataRegistration(0, (MutableLiveData<QuickItem>) CheckValue);
    this.mCheckValue = CheckValue;
    synchronized(this) {
      // Bit 0x1 is inside 0x7 but not 0x6, so a new holder recomputes the checked state and leaves
      // the text alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.checkValue);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCheckValue((MutableLiveData<QuickItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCheckValue(MutableLiveData<QuickItem> CheckValue, int fieldId) {
    // Only a whole-value change (BR._all) marks the holder dirty; returning true asks the base
    // class to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step keeps any bits set while binding runs for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    boolean modelIsChecked = false;
    androidx.lifecycle.MutableLiveData<QuickItem> checkValue = mCheckValue;
    com.dalretia.job.home.view.model.QuickItem model = mModel;
    java.lang.String modelName = null;

    // Example: after only setCheckValue the mask is 0x1; 0x1 & 0x7 is non-zero, so isChecked runs
    // with the holder's value (null if there is no holder), but 0x1 & 0x6 is zero, so modelName is
    // not read and the text is not written.
    if ((dirtyFlags & 0x7L) != 0) {

                    // read QuickResumeUtil.isChecked(checkValue.getValue(), model)
                    modelIsChecked = com.dalretia.job.home.view.model.QuickResumeUtil.isChecked(((checkValue != null) ? checkValue.getValue() : null), model);
        // A null model leaves modelName null, so the text view is given null text.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read model.name
                    if (model != null) {
                        modelName = model.getName();
                    }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.filterText1.setChecked(modelIsChecked);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterText1, modelName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): checkValue
      flag 1 (0x2L): model
      flag 2 (0x4L): null
    flag mapping end*/
}
