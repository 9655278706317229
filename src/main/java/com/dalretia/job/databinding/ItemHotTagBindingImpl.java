/*
 * Binds one job category to a row with an icon and a name. setJobCategory stores the category,
 * sets bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings later copies the category's
 * icon and category name into the two views. Dirty bits are read and cleared under the instance
 * lock, so a setter that runs during a pass only adds bits for the next pass. The constructor's
 * invalidateAll schedules a first pass, which fills the views even if no category is ever set.
 */
package com.dalretia.job.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalretia.job.BR;

public class ItemHotTagBindingImpl extends ItemHotTagBinding  {

    /**
     * With no included layouts and no id-only views, the three slots handed to mapBindings are
     * filled only from the layout's bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0 of the mapped array; kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHotTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: 0 is the root, 1 the icon and 2 the name, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHotTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing observable is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, leaving the tags free for other
        // use.
        this.mboundView0.setTag(null);
        this.tabIcon.setTag(null);
        this.tabName.setTag(null);
        // Stores this binding on the root view so the layout can later be matched back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone means refresh everything;
                // executeBindings tests the mask 0x3, so this and a new category take the same
                // path.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the initial all-ones value, before the constructor's invalidateAll
            // replaces it with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only jobCategory is accepted; any other id returns false without touching state. A value
        // of another type throws ClassCastException, while null is passed on as a cleared
        // category.
        if (BR.jobCategory == variableId) {
            setJobCategory((com.dalretia.job.api.JobCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJobCategory(@Nullable com.dalretia.job.api.JobCategory jobCategory) {
        // The field is written before the flag, so a pass that sees bit 0x1 also sees the new
        // category.
        this.mJobCategory = jobCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that jobCategory changed; the rebind itself is scheduled
        // on the next line.
        notifyPropertyChanged(BR.jobCategory);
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
            // Snapshot-and-clear under the lock: bits set after this point survive for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // jobCategory
        com.dalretia.job.api.JobCategory jobCategory = mJobCategory;
        // jobCategory.category_name
        java.lang.String jobCategoryCategoryName = null;
        // jobCategory != null
        boolean jobCategoryJavaLangObjectNull = false;
        // jobCategory.icon
        java.lang.String jobCategoryIcon = null;

        // If the category is null, both reads are skipped, and the name and icon stay null and are
        // passed to the views as null.
        if ((dirtyFlags & 0x3L) != 0) {

            jobCategoryJavaLangObjectNull = (jobCategory) != (null);
            if (jobCategoryJavaLangObjectNull) {

                jobCategoryCategoryName = jobCategory.getCategory_name();
                jobCategoryIcon = jobCategory.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalretia.base.AppBinding.loadImage(this.tabIcon, jobCategoryIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabName, jobCategoryCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jobCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
