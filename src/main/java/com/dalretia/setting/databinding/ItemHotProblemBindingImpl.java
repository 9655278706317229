/*
 * Writes a Problem's title into a list row's only text view. setProblem stores the problem, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings clears the flags
 * under the lock and, if either bit was set, reads getTitle once and sets it. The Problem is not
 * observed, so a later title change shows only after another setProblem or invalidateAll.
 */
package com.dalretia.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalretia.setting.BR;

public class ItemHotProblemBindingImpl extends ItemHotProblemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views, the root LinearLayout (slot 0) and the title text (slot 1), are found by
        // binding tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemHotProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHotProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The all-ones initial flags become 0x2 here. The title appears after the first pass, or
        // at once if executePendingBindings is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.problem is accepted. Another id returns false, and a non-Problem value throws
        // ClassCastException.
        if (BR.problem == variableId) {
            setProblem((com.dalretia.setting.model.Problem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing the same, since-edited Problem still sets bit 0x1, so the next pass rereads its
     * title.
     */
    public void setProblem(@Nullable com.dalretia.setting.model.Problem Problem) {
        this.mProblem = Problem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.problem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false and cannot trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock. A setProblem during the pass sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the pass uses a single Problem.
        com.dalretia.setting.model.Problem problem = mProblem;
        java.lang.String problemTitle = null;

        // Example: after setProblem with a problem titled "Login fails", the flags are 0x1, the
        // 0x3 mask matches, and the text becomes "Login fails". With null, the text is set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (problem != null) {
                    // read problem.title
                    problemTitle = problem.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, problemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): problem
        flag 1 (0x2L): null
    flag mapping end*/
}
