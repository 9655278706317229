/*
 * Binds one SalaryListData to a LinearLayout with four TextViews. setModel stores the model, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings copies and
 * clears those bits under the lock. When either bit was set, it reads job_name, add_time, type_str
 * and money from the model and writes them in that order to views 1 to 4. The four strings are
 * shown exactly as the model returns them; no formatting is applied here.
 */
package com.dalretia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalretia.user.BR;

/**
 * Shows one income row: job name, time, kind and amount. Nothing inside the model is observed, so
 * a change shows after setModel or invalidateAll.
 */
public class SalaryListItemBindingImpl extends SalaryListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so all five views reach their slots through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    // Inverse Binding Event Handlers

    public SalaryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slot 0, the root, and slots 1 to 4, the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SalaryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each cast index must match the slot order that mapBindings filled, or the wrong view
        // gets cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so binding the same view again returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending bits, since a full rebind covers them.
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
        // Only BR.model is recognised; other ids return false.
        if (BR.model == variableId) {
            setModel((com.dalretia.user.wallet.model.SalaryListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dalretia.user.wallet.model.SalaryListData Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending full-rebind bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules executeBindings, so the TextViews still show the old values
        // until that pass runs.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to forward.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means an update arriving during the pass sets new bits,
            // which the next pass handles.
            mDirtyFlags = 0;
        }
        com.dalretia.user.wallet.model.SalaryListData model = mModel;
        java.lang.String modelJobname = null;
        java.lang.String modelAddtime = null;
        java.lang.String modelTypestr = null;
        java.lang.String modelMoney = null;

        // Both bits share the 0x3 mask, so either the model bit or the full-rebind bit reloads all
        // four values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all four strings stay null and every TextView is cleared.
                if (model != null) {
                    // read model.job_name
                    modelJobname = model.getJob_name();
                    // read model.add_time
                    modelAddtime = model.getAdd_time();
                    // read model.type_str
                    modelTypestr = model.getType_str();
                    // read model.money
                    modelMoney = model.getMoney();
                }
        }
        // All four views are written together in one pass; there is no per-field bit, so any
        // change rewrites every view.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // limits redraws when a list item is bound again with equal data.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelJobname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAddtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTypestr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
