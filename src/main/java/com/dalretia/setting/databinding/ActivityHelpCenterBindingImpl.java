/*
 * Concrete binding for activity_help_center that sends clicks on the search field to the current
 * HelpCenterViewModel. The constructor collects the layout's views into an array, hands them to
 * the parent, creates a single click callback and marks the bindings dirty. executeBindings later
 * reads and clears the dirty bits under the object lock and attaches that callback. Because the
 * callback reads mVm only when a click happens, replacing the model through setVm needs no new
 * listener.
 */
package com.dalretia.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.setting.BR;
import com.dalretia.setting.R;

public class ActivityHelpCenterBindingImpl extends ActivityHelpCenterBinding implements com.dalretia.setting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerBar, 2);
        sViewsWithIds.put(R.id.mHelpTv, 3);
        sViewsWithIds.put(R.id.mStateView, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.mProblemRv, 6);
        sViewsWithIds.put(R.id.mAllProblemTv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityHelpCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 for the root plus indices 1 to 7 from the id table and the binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHelpCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalretia.base.widget.HeadBarView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.kennyc.view.MultiStateView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.dalretia.base.widget.SuperEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags used during mapping, so they do not stay on the views once the
        // array is filled.
        this.mboundView0.setTag(null);
        this.searchTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalretia.setting.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to just bit 0x2, the listener bit; the vm bit 0x1 triggers no work of its
                // own in executeBindings.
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
        if (BR.vm == variableId) {
            setVm((com.dalretia.setting.viewmodel.HelpCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dalretia.setting.viewmodel.HelpCenterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only bit 0x1 is raised, so executeBindings does not reattach the listener; the
            // callback picks up the new model on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.dalretia.setting.viewmodel.HelpCenterViewModel vm = mVm;
        // Only the listener bit matters here. After the constructor's invalidateAll, the first
        // pass attaches mCallback1; later passes triggered by setVm alone see only 0x1 and do
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.searchTv.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dalretia.setting.viewmodel.HelpCenterViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no model set, a click on the search field is silently dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.onClick(null)
    flag mapping end*/
}
