/*
 * Fills the category row: the single TextView shows the name of the Type held in mProblemType.
 * setProblemType and invalidateAll only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object lock and writes the name only
 * when a relevant bit was set. No observable fields are tracked, so a later change inside the same
 * Type reaches the view only after setProblemType or invalidateAll is called again.
 */
package com.dalretia.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalretia.setting.BR;

public class ItemProblemTypeBindingImpl extends ItemProblemTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no views looked up by id; mapBindings finds both views, the LinearLayout
        // root in slot 0 and the TextView in slot 1, through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemProblemTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, one per bound view, matching the indices read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProblemTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag once mapBindings has read it leaves each view's tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the text even before any Type
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x2; executeBindings treats it like a new
                // Type because both bits fall under mask 0x3.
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
        // Any other id returns false so the caller can tell this binding has no such variable.
        if (BR.problemType == variableId) {
            setProblemType((com.dalretia.setting.model.Type) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProblemType(@Nullable com.dalretia.setting.model.Type ProblemType) {
        this.mProblemType = ProblemType;
        synchronized(this) {
            // Only marks the Type as changed; the text is rewritten on the next executeBindings,
            // not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.problemType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.dalretia.setting.model.Type problemType = mProblemType;
        java.lang.String problemTypeName = null;

        // Mask 0x3 covers the Type bit 0x1 and the full-invalidate bit 0x2; for example a fresh
        // binding has only 0x2 set, so this block runs even while problemType is null and
        // problemTypeName stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (problemType != null) {
                    // read problemType.name
                    problemTypeName = problemType.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null Type or null name clears the text instead of leaving a previous row's name in
            // place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, problemTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): problemType
        flag 1 (0x2L): null
    flag mapping end*/
}
