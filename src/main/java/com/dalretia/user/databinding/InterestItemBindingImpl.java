/*
 * Binds one IntentionListResp to a LinearLayout whose TextView shows the category name; the
 * TagCloudLayout is only handed to the base class. setModel sets dirty bit 0x1 and asks for a
 * rebind. invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the lock,
 * then rewrites the TextView when either bit is set. The dirty flags are the only state these
 * methods share.
 */
package com.dalretia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalretia.user.BR;
import com.dalretia.user.R;

/**
 * Shows the name of one intention group; its children go into mChildRecyclerView, which the adapter
 * fills.
 */
public class InterestItemBindingImpl extends InterestItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the TagCloudLayout is found by id, in slot 2; the root and TextView take slots 0
        // and 1 through their binding tags.
        sViewsWithIds.put(R.id.mChildRecyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    // Inverse Binding Event Handlers

    public InterestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers slots 0 to 2: root, TextView and TagCloudLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InterestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 must match the slot put in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.dalretia.base.widget.tagcloud.TagCloudLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the two tag-mapped views; the TagCloudLayout was found by id
        // and keeps its tag.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces pending bits, and the 0x3 mask in executeBindings
                // still picks it up.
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
        // Any id other than BR.model returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.dalretia.user.configure.model.IntentionListResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dalretia.user.configure.model.IntentionListResp Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing leaves a pending full-rebind bit in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the model need another setModel or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setModel during the pass marks fresh
            // bits rather than being lost.
            mDirtyFlags = 0;
        }
        com.dalretia.user.configure.model.IntentionListResp model = mModel;
        java.lang.String modelCategoryname = null;

        // Either the model bit or the full-rebind bit leads to reading category_name again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null, which shows as empty text.
                if (model != null) {
                    // read model.category_name
                    modelCategoryname = model.getCategory_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the TextView is written; the pass never touches the TagCloudLayout's children.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCategoryname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
