/*
 * Binds one welfare tag row: a root LinearLayout holding an icon ImageView and a name TextView,
 * filled from a TagInfo. setTagInfo stores the model, sets bit 0x1 in mDirtyFlags and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under
 * the object lock and, if either bit is set, sends the TagInfo icon to AppBinding.loadImage and
 * its tag_name to the text view.
 */
package com.dalretia.job.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.job.BR;

public class ItemWelfareTagBindingImpl extends ItemWelfareTagBinding      {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWelfareTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views mapBindings collects: index 0 is the root layout, 1 the
        // icon and 2 the name, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWelfareTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, freeing the tag slot on
        // each view.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough for a full rebind because
                // executeBindings tests the mask 0x3.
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
        // Only BR.tagInfo is accepted; any other id changes nothing and returns false.
        if (BR.tagInfo == variableId) {
            setTagInfo((com.dalretia.base.job.TagInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagInfo(@Nullable com.dalretia.base.job.TagInfo TagInfo) {
        this.mTagInfo = TagInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tagInfo);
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
            // Snapshot and reset happen under the same lock as setTagInfo, so a model set during
            // binding raises its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagInfoIcon = null;
        java.lang.String tagInfoTag_name = null;
        com.dalretia.base.job.TagInfo tagInfo = mTagInfo;

        // Example: after setTagInfo the flags are 0x1, and 0x1 & 0x3 is nonzero, so both views
        // update; a null TagInfo sends null to both setters.
        if ((dirtyFlags & 0x3L) != 0) {

                if (tagInfo != null) {
                    // read tagInfo.icon
                    tagInfoIcon = tagInfo.getIcon();
                    // read tagInfo.tag_name
                    tagInfoTag_name = tagInfo.getTag_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalretia.base.AppBinding.loadImage(this.icon, tagInfoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagName, tagInfoTag_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
