/*
 * Concrete binding for a sort row: it shows the row's name and marks the row checked when the key
 * of the LiveData's current SortInfo equals this row's key. Setters and the LiveData callback set
 * bits in a shared dirty mask and request a rebind. executeBindings takes and clears that mask
 * under lock, derives the name and checked state from local copies of the fields, and writes only
 * the views whose bits are set. The LiveData is observed in slot 0, so a new value posted to it
 * rechecks the row without any setter being called.
 */
package com.dalretia.job.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dalretia.job.BR;
import com.dalretia.job.api.SortInfo;

public class SortItemBindingImpl extends SortItemBinding {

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
  private final LinearLayout mboundView0;

  public SortItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the LinearLayout root at index 0 and the checked text view at 1, both found by tag
    // because sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SortItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: the checkedValue LiveData handled in onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sortName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 matches both 0x7 and 0x6, forcing a refresh of both the name and the checked
        // state.
        mDirtyFlags = 0x4L;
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
    // Ids other than checkedValue and sortInfo return false; a value of the wrong type throws
    // ClassCastException.
    if (BR.checkedValue == variableId) {
      setCheckedValue((MutableLiveData<SortInfo>) variable);
    }
    else if (BR.sortInfo == variableId) {
      setSortInfo((SortInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCheckedValue(@Nullable MutableLiveData<SortInfo> CheckedValue) {
    // Moves observation to the new holder before storing it, so only the current holder's updates
    // trigger onFieldChange.
    updateLiveDataRegistration(0, (MutableLiveData<SortInfo>) CheckedValue);
    this.mCheckedValue = CheckedValue;
    synchronized(this) {
      // 0x1 is covered by 0x7 only, so a new holder recomputes the checked state but does not
      // rewrite the name.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.checkedValue);
    super.requestRebind();
  }
  @Override
  public void setSortInfo(@Nullable SortInfo SortInfo) {
    this.mSortInfo = SortInfo;
    synchronized(this) {
      // 0x2 is covered by both masks, so a new entry updates both the name and the checked state.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.sortInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCheckedValue((MutableLiveData<SortInfo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCheckedValue(MutableLiveData<SortInfo> CheckedValue, int fieldId) {
    // Only BR._all counts; the true return asks the base class to schedule a rebind.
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
      // Taken and cleared under the lock so bits set during the bind survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.String checkedValueGetValueKey = null;
    boolean checkedValueKeyEqualsSortInfoKey = false;
    java.lang.String sortInfoKey = null;
    androidx.lifecycle.MutableLiveData<com.dalretia.job.api.SortInfo> checkedValue = mCheckedValue;
    com.dalretia.job.api.SortInfo checkedValueGetValue = null;
    java.lang.String sortInfoName = null;
    com.dalretia.job.api.SortInfo sortInfo = mSortInfo;

    // Example: a holder value with key a and a row key a gives checked; a null holder, a null
    // value or a null value key gives unchecked, and a row key b gives unchecked through equals.
    if ((dirtyFlags & 0x7L) != 0) {

                if (checkedValue != null) {
                    // read checkedValue.getValue()
                    checkedValueGetValue = checkedValue.getValue();
                }
                // read sortInfo.getKey()
                sortInfoKey = ((sortInfo != null) ? sortInfo.getKey() : null);
                // The value's key is the receiver of equals, so a null value key yields false
                // before equals is ever called.
                if (checkedValueGetValue != null) {
                    // read checkedValue.getValue().getKey()
                    checkedValueGetValueKey = checkedValueGetValue.getKey();
                }

                // read checkedValue.getValue().getKey().equals(sortInfo.getKey())
                checkedValueKeyEqualsSortInfoKey = (checkedValueGetValueKey != null) && checkedValueGetValueKey.equals(sortInfoKey);
            if ((dirtyFlags & 0x7L) != 0) {
                if (checkedValueKeyEqualsSortInfoKey) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        // The name is read only when the entry bit or the full-refresh bit is set; a null entry
        // leaves it null.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (sortInfo != null) {
                        // read sortInfo.name
                        sortInfoName = sortInfo.getName();
                    }
        }
    }
    // A holder-only change (mask 0x1) skips this text write and only updates the checked state
    // below.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortName, sortInfoName);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.sortName.setChecked(checkedValueKeyEqualsSortInfoKey);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): checkedValue
      flag 1 (0x2L): sortInfo
      flag 2 (0x4L): null
      flag 3 (0x8L): !checkedValue.getValue().getKey().equals(sortInfo.getKey())
      flag 4 (0x10L): checkedValue.getValue().getKey().equals(sortInfo.getKey())
    flag mapping end*/
}
