/*
 * Renders one selectable job row. An AppCompatCheckedTextView shows model.getName() and is checked
 * when JobUtils.isCheckJobType says the model is in the list held by checkedValues. mDirtyFlags
 * tracks changes: 0x1 for checkedValues (from its setter or a LiveData update), 0x2 for model and
 * 0x4 for invalidateAll. executeBindings swaps the flags out under the lock and re-reads the name
 * only for 0x2 or 0x4, but recomputes the checked state for any bit. The LiveData is observed
 * through local field slot 0, whose updates come in through onFieldChange.
 */
package com.dalretia.job.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalretia.job.BR;

public class ChoseJobItemBindingImpl extends ChoseJobItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckedTextView mboundView1;

    public ChoseJobItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the LinearLayout root at index 0 and the checked text view at index
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChoseJobItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing the checkedValues LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so text and checked state are set before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone falls inside both the 0x6 and 0x7 masks, so the text and the checked
                // state are both refreshed.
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
        // Accepts the model and checkedValues ids; any other id returns false and leaves state
        // untouched.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dalretia.job.api.ChoseJobResp) variable);
        }
        else if (BR.checkedValues == variableId) {
            setCheckedValues((androidx.lifecycle.MutableLiveData<com.dalretia.job.api.ChoseJobRespList>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dalretia.job.api.ChoseJobResp Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model as changed, so the next pass re-reads its name and re-tests
            // its membership.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setCheckedValues(@Nullable androidx.lifecycle.MutableLiveData<com.dalretia.job.api.ChoseJobRespList> CheckedValues) {
        // Drops the registration on the previous LiveData and observes this one in slot 0; with
        // the data-binding library, updates are delivered only once a LifecycleOwner is set on the
        // binding.
        updateLiveDataRegistration(0, CheckedValues);
        this.mCheckedValues = CheckedValues;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkedValues);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckedValues((androidx.lifecycle.MutableLiveData<com.dalretia.job.api.ChoseJobRespList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckedValues(androidx.lifecycle.MutableLiveData<com.dalretia.job.api.ChoseJobRespList> CheckedValues, int fieldId) {
        // A LiveData value change arrives as BR._all; returning true makes the base class schedule
        // a rebind with bit 0x1 set.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.dalretia.job.api.ChoseJobRespList checkedValuesValue = null;
        com.dalretia.job.api.ChoseJobResp model = mModel;
        boolean booleanModelInJobsCheckedValuesGetListModelBoolean = false;
        androidx.lifecycle.MutableLiveData<com.dalretia.job.api.ChoseJobRespList> checkedValues = mCheckedValues;
        java.util.List<com.dalretia.job.api.ChoseJobResp> checkedValuesGetList = null;
        // 0x7 covers all three bits, so any change recomputes the checked state.
        long dirtyFlagsAndBr = dirtyFlags & 0x7L;
        if (dirtyFlagsAndBr != 0) {




                // If only checkedValues changed, the name is not re-read, and the text write below
                // is skipped too, so the current text stays.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                    }
                }

                // A null LiveData, a null value or a null list all reach isCheckJobType as a null
                // list; the result then depends on JobUtils.
                if (checkedValues != null) {
                    // read checkedValues.getValue()
                    checkedValuesValue = checkedValues.getValue();
                }


                if (checkedValuesValue != null) {
                    // read checkedValues.getValue().getList()
                    checkedValuesGetList = checkedValuesValue.getList();
                }


                // read com.dalretia.job.JobUtils.isCheckJobType(checkedValues.getValue().getList(), model)
                booleanModelInJobsCheckedValuesGetListModelBoolean = com.dalretia.job.JobUtils.isCheckJobType(checkedValuesGetList, model);
        }
        // Text is written only for a model change or a full invalidate, never for a checked-list
        // change alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass, because any flag is inside 0x7, so the row re-checks or
            // un-checks whenever the list changes.
            this.mboundView1.setChecked(booleanModelInJobsCheckedValuesGetListModelBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkedValues
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
