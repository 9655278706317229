/*
 * Binds a JobDesc to a part-time job list row, copying its company name, pca_format, job name and
 * update_time_format strings into four TextViews. setJobDesc stores the object, sets a dirty bit
 * and requests a rebind, and executeBindings later writes the views. mDirtyFlags is the state
 * shared by the setters and executeBindings, always read or changed while holding this instance's
 * lock: setters OR bits into it, and executeBindings takes a copy and resets it to zero. The
 * constructor ends with invalidateAll so the first binding pass writes every bound view.
 */
package com.dalretia.job.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalretia.job.BR;
import com.dalretia.job.R;
import com.dalretia.job.api.JobDesc;

public class ItemPartTimeBindingImpl extends ItemPartTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression are listed with their slot in the
        // bindings array, here slots 5 to 7; slots 1 to 4 hold the views whose tags are cleared in
        // the constructor, and slot 0 holds the root.
        sViewsWithIds.put(R.id.mJobMarker, 5);
        sViewsWithIds.put(R.id.tags, 6);
        sViewsWithIds.put(R.id.updateTimes, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // umbrella field that indicates if UI has been binded.
    private long mDirtyFlags = -1L;
    /**
     * Creates an instance of the binding.
     *
     * @param root The root View of the inflated layout. Cannot be null.
     */
    public ItemPartTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the length of the bindings array, one slot for the root plus seven children,
        // and must cover the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPartTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle; the casts must follow the superclass constructor's parameter order, so
        // swapping two indexes would wire a view to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings finds these views by their tags, so the tags are cleared once each view has
        // been found.
        this.briefAddress.setTag(null);
        this.mCompanyName.setTag(null);
        this.mJobName.setTag(null);
        this.mJobTime.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can return it
        // instead of mapping the views again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit with no variable behind it (flag 1), and executeBindings tests 0x3,
            // so a full pass writes all four TextViews even while jobDesc is null, leaving them
            // with null text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A fresh instance starts at -1, which is non-zero, so it reports pending work until
            // the first executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.jobDesc is accepted; any other id returns false without changing state, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.jobDesc == variableId) {
            setJobDesc((com.dalretia.job.api.JobDesc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJobDesc(@Nullable JobDesc JobDesc) {
        this.mJobDesc = JobDesc;
        synchronized(this) {
            // Bit 0x1 is set before requestRebind so the next pass passes the 0x3 test; setting
            // the same object again still causes a full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.jobDesc);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under one lock means a setter running on another thread either
            // lands in this copy or sets a bit for the next pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jobDescCName = null;
        com.dalretia.job.api.JobDesc jobDesc = mJobDesc;
        java.lang.String jobDescPcaFormat = null;
        java.lang.String jobDescJobName = null;
        java.lang.String jobDescUpdateTimeFormat = null;

        // 0x3 is jobDesc (0x1) or invalidate-all (0x2); with flags 0x1 the test gives 1 and all
        // four getters are read, but a null jobDesc skips them and leaves every string null.
        if ((dirtyFlags & 0x3L) != 0) {



            if (jobDesc != null) {
                // read jobDesc.c_name
                jobDescCName = jobDesc.getC_name();
                // read jobDesc.pca_format
                jobDescPcaFormat = jobDesc.getPca_format();
                // read jobDesc.job_name
                jobDescJobName = jobDesc.getJob_name();
                // read jobDesc.update_time_format
                jobDescUpdateTimeFormat = jobDesc.getUpdate_time_format();
            }
        }
        // Views are written only when a tracked bit was set; a pass that starts with flags 0
        // leaves all four TextViews untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.briefAddress, jobDescPcaFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCompanyName, jobDescCName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mJobName, jobDescJobName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mJobTime, jobDescUpdateTimeFormat);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so any field change is
        // reported as needing no rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): jobDesc
        flag 1 (0x2L): null
    flag mapping end*/
}
