/*
 * Shows one filter option in two forms: both checked texts display the option's name, filterText1
 * is checked by comparing it with the single selection in checkedValue, and filterText2 by looking
 * it up in the checkedValues list. The two LiveData holders are observed as local fields 0 and 1,
 * so a value posted to either one reaches onFieldChange, raises its dirty bit and schedules a
 * rebind. Setting itemInfo raises 0x4 and invalidateAll raises 0x8. executeBindings reads and
 * clears the flags, then recomputes only the expressions whose mask meets a set bit.
 */
package com.dalretia.job.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalretia.job.BR;
import com.dalretia.job.R;

public class ItemFilterTextBindingImpl extends ItemFilterTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mTvWeekend is found by id into slot 3; no expression is bound to it.
        sViewsWithIds.put(R.id.mTvWeekend, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFilterTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFilterTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per LiveData holder. Their indices must match the slots passed to
        // updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.filterText1.setTag(null);
        this.filterText2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside the three variable bits and is part of every mask used in
                // executeBindings (0xc, 0xd, 0xe).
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
        // Dispatches on the BR id and returns false for ids this layout does not declare.
        if (BR.itemInfo == variableId) {
            setItemInfo((com.dalretia.job.popup.ItemInfo) variable);
        }
        else if (BR.checkedValue == variableId) {
            setCheckedValue((androidx.lifecycle.MutableLiveData<com.dalretia.job.popup.ItemInfo>) variable);
        }
        else if (BR.checkedValues == variableId) {
            setCheckedValues((androidx.lifecycle.MutableLiveData<com.dalretia.job.popup.ItemInfoList>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInfo(@Nullable com.dalretia.job.popup.ItemInfo ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemInfo);
        super.requestRebind();
    }
    @Override
    public void setCheckedValue(@Nullable androidx.lifecycle.MutableLiveData<com.dalretia.job.popup.ItemInfo> CheckedValue) {
        // Moves the observer in slot 0 onto the new holder before it is stored, so later value
        // changes in this holder are delivered to onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<?>) CheckedValue);
        this.mCheckedValue = CheckedValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkedValue);
        super.requestRebind();
    }
    @Override
    public void setCheckedValues(@Nullable androidx.lifecycle.MutableLiveData<com.dalretia.job.popup.ItemInfoList> CheckedValues) {
        // Same as the single-selection setter, using slot 1 and dirty bit 0x2.
        updateLiveDataRegistration(1, (androidx.lifecycle.MutableLiveData<?>) CheckedValues);
        this.mCheckedValues = CheckedValues;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checkedValues);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 for checkedValue and 1 for
        // checkedValues. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckedValue((androidx.lifecycle.MutableLiveData<com.dalretia.job.popup.ItemInfo>) object, fieldId);
            case 1 :
                return onChangeCheckedValues((androidx.lifecycle.MutableLiveData<com.dalretia.job.popup.ItemInfoList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckedValue(androidx.lifecycle.MutableLiveData<com.dalretia.job.popup.ItemInfo> CheckedValue, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true tells the base class that something
        // became dirty and a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckedValues(androidx.lifecycle.MutableLiveData<com.dalretia.job.popup.ItemInfoList> CheckedValues, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalretia.job.popup.ItemInfo itemInfo = mItemInfo;
        androidx.lifecycle.MutableLiveData<com.dalretia.job.popup.ItemInfo> checkedValue = mCheckedValue;
        androidx.lifecycle.MutableLiveData<com.dalretia.job.popup.ItemInfoList> checkedValues = mCheckedValues;
        java.lang.String itemInfoName = null;
        boolean itemInfoNameCheckedValueGetValueItemInfoBoolean = false;
        boolean itemInfoNameCheckedValuesGetValueCheckedValuesGetValueListItemInfoBoolean = false;
        java.util.List<com.dalretia.job.popup.ItemInfo> checkedValuesGetValueList = null;
        com.dalretia.job.popup.ItemInfoList checkedValuesGetValue = null;
        com.dalretia.job.popup.ItemInfo checkedValueGetValue = null;

        // Mask 0xc is itemInfo plus full invalidation. The name is needed only when the option
        // itself changes.
        if ((dirtyFlags & 0xcL) != 0) {



                if (itemInfo != null) {
                    // read itemInfo.name
                    itemInfoName = itemInfo.getName();
                }
        }
        // Mask 0xd: the single-check state depends on itemInfo, checkedValue and full
        // invalidation. A missing holder, or one with no value, passes null to isChecked.
        if ((dirtyFlags & 0xdL) != 0) {



                if (checkedValue != null) {
                    // read checkedValue.getValue()
                    checkedValueGetValue = checkedValue.getValue();
                }


                // read com.dalretia.job.JobUtils.isChecked(checkedValue.getValue(), itemInfo)
                itemInfoNameCheckedValueGetValueItemInfoBoolean = com.dalretia.job.JobUtils.isChecked(checkedValueGetValue, itemInfo);
        }
        // Mask 0xe: the list-check state depends on itemInfo, checkedValues and full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {



                if (checkedValues != null) {
                    // read checkedValues.getValue()
                    checkedValuesGetValue = checkedValues.getValue();
                }


                // The list stays null when the holder, or its current value, is missing, and that
                // null is passed on to isCheckedList.
                if (checkedValuesGetValue != null) {
                    // read checkedValues.getValue().getList()
                    checkedValuesGetValueList = checkedValuesGetValue.getList();
                }


                // read com.dalretia.job.JobUtils.isCheckedList(checkedValues.getValue().getList(), itemInfo)
                itemInfoNameCheckedValuesGetValueCheckedValuesGetValueListItemInfoBoolean = com.dalretia.job.JobUtils.isCheckedList(checkedValuesGetValueList, itemInfo);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // filterText1 reflects only the single selection, so a change to the list alone does
            // not alter it.
            this.filterText1.setChecked(itemInfoNameCheckedValueGetValueItemInfoBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterText1, itemInfoName);
            // Both texts show the same name. They differ only in which selection drives their
            // checked state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterText2, itemInfoName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // filterText2 reflects only the list selection.
            this.filterText2.setChecked(itemInfoNameCheckedValuesGetValueCheckedValuesGetValueListItemInfoBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
