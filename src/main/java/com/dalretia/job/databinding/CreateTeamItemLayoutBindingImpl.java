/*
 * Shows a team option either as a round image or as a plain ImageView inside a FrameLayout, chosen
 * by TeamIcon.getType(). Type 1 shows the YLCircleImageView and type 0 shows the ImageView; any
 * other type hides both. setModel sets dirty bit 0x1 and invalidateAll sets 0x2. When either bit
 * is set, executeBindings recomputes both visibilities and passes the icon string to
 * AppBinding.loadRoundIcon.
 */
package com.dalretia.job.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalretia.job.BR;

public class CreateTeamItemLayoutBindingImpl extends CreateTeamItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.dalretia.base.widget.YLCircleImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public CreateTeamItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are collected: the FrameLayout at index 0, the circle image at 1 and
        // the ImageView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CreateTeamItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so changes made inside a TeamIcon show only after setModel
        // or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dalretia.base.widget.YLCircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets visibilities even if no model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full recompute follows.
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
        // Only the model id is accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.dalretia.job.team.TeamIcon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dalretia.job.team.TeamIcon Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model; the lock keeps it from racing with the flag swap in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Take and clear the flags atomically, so a setModel made during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalretia.job.team.TeamIcon model = mModel;
        int modelType = 0;
        boolean modelTypeInt0 = false;
        boolean modelTypeInt1 = false;
        java.lang.String modelIcon = null;
        int modelTypeInt0ViewVISIBLEViewGONE = 0;
        int modelTypeInt1ViewVISIBLEViewGONE = 0;

        // Both 0x1 and 0x2 fall inside 0x3, so a new model or an invalidate recomputes everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, type stays 0 and icon stays null, so the ImageView shows, the
                // circle view hides and loadRoundIcon receives null.
                if (model != null) {
                    // read model.type
                    modelType = model.getType();
                    // read model.icon
                    modelIcon = model.getIcon();
                }


                // read model.type == 0
                modelTypeInt0 = (modelType) == (0);
                // read model.type == 1
                modelTypeInt1 = (modelType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTypeInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTypeInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (model.type == 0) ? View.VISIBLE : View.GONE
                modelTypeInt0ViewVISIBLEViewGONE = ((modelTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (model.type == 1) ? View.VISIBLE : View.GONE
                modelTypeInt1ViewVISIBLEViewGONE = ((modelTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: type 1 gives the circle view VISIBLE and the ImageView GONE; type 0 gives the
        // reverse; type 2 makes both GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(modelTypeInt1ViewVISIBLEViewGONE);
            // The icon is loaded whatever the type, even when the circle view has just been set
            // GONE.
            com.dalretia.base.AppBinding.loadRoundIcon(this.mboundView1, modelIcon);
            this.mboundView2.setVisibility(modelTypeInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
