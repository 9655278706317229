/*
 * Fills a day item from a QuickItem and a LiveData of the checked items. The CheckedTextView gets
 * its text from QuickResumeUtil.showDays and its checked state from QuickResumeUtil.isCheckedList
 * over the list and the model. The TextView gets its text from isWeekendOrString, and is GONE when
 * that text is empty. Setters and LiveData changes set bits in mDirtyFlags, and executeBindings
 * clears them and updates only the affected views.
 */
package com.dalretia.job.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.job.BR;

@SuppressWarnings("unchecked")
public class QucickResumeDaysItemBindingImpl extends QucickResumeDaysItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all three slots come from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * There are three slots: 0 is the root, 1 is filterText2 and 2 is mTvWeekend.
     */
    public QucickResumeDaysItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QucickResumeDaysItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot (0) belongs to the checkValue LiveData; the model is not
        // observed.
        super(bindingComponent, root, 1
                , (android.widget.CheckedTextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.filterText2.setTag(null);
        this.mTvWeekend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks 0x7 and 0x6, so a full invalidate recomputes text, visibility
            // and checked state.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts BR.model and BR.checkValue only; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.dalretia.job.home.view.model.QuickItem) variable);
        }
        else if (BR.checkValue == variableId) {
            setCheckValue((androidx.lifecycle.MutableLiveData<com.dalretia.job.home.view.model.QuickItemList>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x2 only. The model is not registered for change observation, so edits inside a
     * QuickItem show up only after it is set again or everything is invalidated.
     */
    @Override
    public void setModel(@Nullable com.dalretia.job.home.view.model.QuickItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * The observer is moved to the new LiveData before it is stored, so its later value changes
     * reach onChangeCheckValue. Passing null drops the old observer.
     */
    @Override
    public void setCheckValue(@Nullable androidx.lifecycle.MutableLiveData<com.dalretia.job.home.view.model.QuickItemList> CheckValue) {
        updateLiveDataRegistration(0, CheckValue);
        this.mCheckValue = CheckValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckValue((androidx.lifecycle.MutableLiveData<com.dalretia.job.home.view.model.QuickItemList>) object, fieldId);
        }
        return false;
    }
    /**
     * Any change notice covering all properties marks checkValue (0x1) dirty.
     */
    private boolean onChangeCheckValue(androidx.lifecycle.MutableLiveData<com.dalretia.job.home.view.model.QuickItemList> CheckValue, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so changes arriving mid-pass trigger
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelIsWeekendOrStringModel = null;
        boolean ModelIsEmptyObjectModelIsWeekendOrStringModel = false;
        com.dalretia.job.home.view.model.QuickItem Model = mModel;
        java.lang.String ModelShowDaysModel = null;
        androidx.lifecycle.MutableLiveData<com.dalretia.job.home.view.model.QuickItemList> CheckValue = mCheckValue;
        int ModelIsEmptyObjectModelIsWeekendOrStringModelVISIBLEGONE = 0;
        java.util.ArrayList<com.dalretia.job.home.view.model.QuickItem> CheckValueGetValueGetList = null;
        boolean CheckValueIsCheckedListModel = false;
        com.dalretia.job.home.view.model.QuickItemList CheckValueGetValue = null;

        // 0x7 is checkValue, model or a full rebind; all three affect the checked state.
        if ((dirtyFlags & 0x7L) != 0) {


            // The text values depend only on the model, so they are skipped when only checkValue
            // changed.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read QuickResumeUtil.isWeekendOrString(model)
                ModelIsWeekendOrStringModel = com.dalretia.job.home.view.model.QuickResumeUtil.isWeekendOrString(Model);
                    // read QuickResumeUtil.showDays(model)
                ModelShowDaysModel = com.dalretia.job.home.view.model.QuickResumeUtil.showDays(Model);


                    // read TextUtils.isEmpty(QuickResumeUtil.isWeekendOrString(model))
                    ModelIsEmptyObjectModelIsWeekendOrStringModel = android.text.TextUtils.isEmpty(ModelIsWeekendOrStringModel);
                // Records 0x10 for empty text and 0x8 otherwise. For example, an isWeekendOrString
                // result of "" or null makes mTvWeekend GONE, while "Sat" makes it VISIBLE.
                if((dirtyFlags & 0x6L) != 0) {
                    if(ModelIsEmptyObjectModelIsWeekendOrStringModel) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read TextUtils.isEmpty(QuickResumeUtil.isWeekendOrString(model)) ? View.GONE : View.VISIBLE
                    ModelIsEmptyObjectModelIsWeekendOrStringModelVISIBLEGONE = ((ModelIsEmptyObjectModelIsWeekendOrStringModel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // read checkValue.getValue()
            CheckValueGetValue = null;
            // A null LiveData or a null value leaves the list null, and isCheckedList is still
            // called with that null list.
            if (CheckValue != null) {
                // read checkValue.getValue()
                CheckValueGetValue = CheckValue.getValue();
            }


            if (CheckValueGetValue != null) {
                // read checkValue.getValue().getList()
                CheckValueGetValueGetList = CheckValueGetValue.getList();
            }


            // read QuickResumeUtil.isCheckedList(checkValue.getValue().getList(), model)
            CheckValueIsCheckedListModel = com.dalretia.job.home.view.model.QuickResumeUtil.isCheckedList(CheckValueGetValueGetList, Model);
        }
        // The checked state is rewritten whenever either input changed, since it combines the list
        // and the model.
        if ((dirtyFlags & 0x7L) != 0) {

            this.filterText2.setChecked(CheckValueIsCheckedListModel);
        }
        // Text and visibility are rewritten only on a model change or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterText2, ModelShowDaysModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvWeekend, ModelIsWeekendOrStringModel);
            this.mTvWeekend.setVisibility(ModelIsEmptyObjectModelIsWeekendOrStringModelVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: checkValue
        0x2L: model
        0x4L: null
        0x8L: !TextUtils.isEmpty(QuickResumeUtil.isWeekendOrString(model))
        0x10L: TextUtils.isEmpty(QuickResumeUtil.isWeekendOrString(model))
    */
}
