/*
 * Keeps an action message row in step with its ActionMsgData. setModel stores the model, sets a
 * dirty bit and requests a rebind. When the rebind runs, executeBindings takes and clears the bits
 * under the object lock, reads title, send time, description and thumbnail, and writes them into
 * three text views and an image view. A null model clears all four.
 */
package com.dalretia.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalretia.message.BR;

public class ActionMessageItemBindingImpl extends ActionMessageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id table, mapBindings locates the five views through their tags
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ActionMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActionMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots follow the layout's tag numbers: 0 is the root, 1 the time, 2 the title, 3
        // the description and 4 the image.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags once the views have been mapped.
        this.mTvDesc.setTag(null);
        this.mTvTime.setTag(null);
        this.mTvTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them, so the all-ones starting value is
                // narrowed to bit 0x2. executeBindings treats that bit the same as a model change.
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
        if (BR.model == variableId) {
            setModel((com.dalretia.message.message.model.ActionMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dalretia.message.message.model.ActionMsgData Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. Combined with the 0x2 bit set at construction,
            // the first pass sees 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no fields are observed; the constructor passed a count of
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock. A setModel that arrives during the pass
        // therefore leaves its bit for a later pass instead of being erased by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTVDesc = null;
        com.dalretia.message.message.model.ActionMsgData model = mModel;
        java.lang.String modelSend_time = null;
        java.lang.String modelTitle = null;
        java.lang.String modelThumb = null;

        // Either bit, a model change (0x1) or a full invalidation (0x2), causes the model to be
        // read. For example, flags 0x2 & 0x3 give 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.send_time
                    modelSend_time = model.getSend_time();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.desc
                    modelTVDesc = model.getDesc();
                    // read model.thumb
                    modelThumb = model.getThumb();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvDesc, modelTVDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTime, modelSend_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTitle, modelTitle);
            // The thumbnail string goes to the shared loadRectIcon helper, which receives null
            // when the model is null.
            com.dalretia.base.AppBinding.loadRectIcon(this.mboundView4, modelThumb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
