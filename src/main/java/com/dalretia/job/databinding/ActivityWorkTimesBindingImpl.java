/*
 * Binds the work-times layout to a WorkTimesViewModel through one observed LiveData, currentMonth.
 * Its value is shown as text in month, and the value minus one is passed to
 * JobUtils.setSimpleMonth, whose result fills monthSimple. The view model setter, a currentMonth
 * change and invalidateAll each set one bit in mDirtyFlags and request a rebind. Every bit lies in
 * mask 0x7, so executeBindings, after taking and clearing the bits under the lock, rebuilds both
 * labels on any change.
 */
package com.dalretia.job.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalretia.job.BR;
import com.dalretia.job.R;

public class ActivityWorkTimesBindingImpl extends ActivityWorkTimesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 hold views with ids but no expressions. Slots 0 to 2 are the root
        // MultiStateView, month and monthSimple, as the constructor casts show.
        sViewsWithIds.put(R.id.headerBar, 3);
        sViewsWithIds.put(R.id.headerBg, 4);
        sViewsWithIds.put(R.id.monthUnit, 5);
        sViewsWithIds.put(R.id.calendarView, 6);
    }

    public ActivityWorkTimesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWorkTimesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, is used for currentMonth.
        super(bindingComponent, root, 1
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[6]
            , (com.dalretia.base.widget.HeadBarView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Here the root view itself is the MultiStateView field, so there is no separate root
        // field, and its tag is cleared along with the two label tags.
        this.mMultiStateView.setTag(null);
        this.month.setTag(null);
        this.monthSimple.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full invalidation. Like the other two bits it lies in mask 0x7, so
                // both labels are rebuilt.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.job.worktimes.WorkTimesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalretia.job.worktimes.WorkTimesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks a new view model, which makes the next pass re-read and re-observe
            // currentMonth.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentMonth((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMonth(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentMonth, int fieldId) {
        // Bit 0 marks a currentMonth change; it triggers the same full label rebuild as the other
        // bits.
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
        // The bits are copied and cleared under the lock, so changes arriving during the pass set
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentMonthGetValueToString = null;
        com.dalretia.job.worktimes.WorkTimesViewModel viewModel = mViewModel;
        java.lang.Integer viewModelCurrentMonthGetValue = null;
        int viewModelCurrentMonthGetValueInt1 = 0;
        int viewModelCurrentMonthGetValueInt1Int1 = 0;
        java.lang.String viewModelCurrentMonthGetValueToStringJavaLangStringViewModelCurrentMonthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentMonth = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.currentMonth
                    viewModelCurrentMonth = null;
                    // Uses the same mask as the outer test, so any stored bit leads to a fresh
                    // read of currentMonth.
                    if ((dirtyFlags & 0x7L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.currentMonth
                                viewModelCurrentMonth = viewModel.getCurrentMonth();
                            }
                        // Moves observation slot 0 to the current LiveData, which is null when
                        // there is no view model.
                        updateLiveDataRegistration(0, viewModelCurrentMonth);


                        if (viewModelCurrentMonth != null) {
                            // read viewModel.currentMonth.getValue()
                            viewModelCurrentMonthGetValue = viewModelCurrentMonth.getValue();
                        }
                        // A null value leaves the month text null, but safeUnbox turns it into 0,
                        // so setSimpleMonth then receives -1. With a value of 3, month shows "3"
                        // and setSimpleMonth receives 2.
                        if (viewModelCurrentMonthGetValue != null) {
                            // read (viewModel.currentMonth.getValue()).toString()
                            viewModelCurrentMonthGetValueToString = (viewModelCurrentMonthGetValue).toString();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentMonth.getValue())
                        viewModelCurrentMonthGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentMonthGetValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentMonth.getValue()) - 1
                        viewModelCurrentMonthGetValueInt1Int1 = (viewModelCurrentMonthGetValueInt1) - (1);
                        // read com.dalretia.job.JobUtils.setSimpleMonth(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentMonth.getValue()) - 1)
                        viewModelCurrentMonthGetValueToStringJavaLangStringViewModelCurrentMonthGetValue = com.dalretia.job.JobUtils.setSimpleMonth(viewModelCurrentMonthGetValueInt1Int1);
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both labels are set together, because every stored flag bit falls in the 0x7 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, viewModelCurrentMonthGetValueToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthSimple, viewModelCurrentMonthGetValueToStringJavaLangStringViewModelCurrentMonthGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentMonth
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
