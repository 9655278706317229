/*
 * Connects the clear-history text on the search-record screen to the view model's click handler;
 * the other views are only exposed through the base-class fields. Construction maps an 8-slot view
 * array, creates a single click listener with id 1 and marks the binding dirty. executeBindings
 * then attaches the listener, and each click is forwarded to SearchViewModel.onClick. setViewModel
 * and executeBindings coordinate through mDirtyFlags under the instance lock.
 */
package com.dalretia.job.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.job.R;

public class FragmentSearchRecordBindingImpl extends FragmentSearchRecordBinding implements com.dalretia.job.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 7 are found by layout id. Slot 1, clearHistory, is not listed because it is
        // located by its binding tag, and slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.historyLayout, 2);
        sViewsWithIds.put(R.id.historyText, 3);
        sViewsWithIds.put(R.id.historyFlowLayout, 4);
        sViewsWithIds.put(R.id.hotSearchLayout, 5);
        sViewsWithIds.put(R.id.hotSearchText, 6);
        sViewsWithIds.put(R.id.hotSearchFlowLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.dalretia.base.widget.flow.FlowTagLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dalretia.base.widget.flow.FlowTagLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Only clearHistory and the root carry binding tags here, so only these two are cleared.
        this.clearHistory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.dalretia.job.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting flags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the bindings that depend on no variable, here the click listener;
                // the view-model bit 0x1 is not set.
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
        // Any id other than BR.viewModel returns false, so the caller learns that the variable is
        // not part of this layout.
        if (com.dalretia.job.BR.viewModel == variableId) {
            setViewModel((com.dalretia.job.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, but executeBindings reacts only to 0x2, so the listener
     * is not reattached. The click path reads the new model directly.
     */
    public void setViewModel(@Nullable com.dalretia.job.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dalretia.job.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock lets a setter running at the same time set a new
            // bit that schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalretia.job.search.SearchViewModel viewModel = mViewModel;
        // True only after invalidateAll, so the listener is set once per invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clearHistory.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalretia.job.search.SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // There is no switch on sourceId because mCallback26 is the only callback. With no model
        // set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick(callbackArg_0);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel
//   flag 1 (0x2L): null
// end
