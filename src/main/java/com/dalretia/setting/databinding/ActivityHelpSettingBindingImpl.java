/*
 * Concrete binding for activity_help_setting that forwards clicks on the four row views to the
 * current HelpSettingViewModel. The constructor maps the layout into a six-slot array, passes the
 * views to the parent, creates one click callback per row with source ids 1 to 4 and marks the
 * listener bit dirty. executeBindings then attaches the callbacks. Each click runs
 * _internalCallbackOnClick, which reads mVm at that moment, so the model can be swapped or set
 * after the views are bound.
 */
package com.dalretia.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.setting.BR;
import com.dalretia.setting.R;

public class ActivityHelpSettingBindingImpl extends ActivityHelpSettingBinding implements com.dalretia.setting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only headerBar is found by id, and it lands in slot 5. Slot 0 is the root and slots 1 to
        // 4 are the rows, which carry binding tags.
        sViewsWithIds.put(R.id.headerBar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ActivityHelpSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHelpSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides the argument order here: 3 is mFeedBackTv, 2 mHelpCenterTv, 1
        // mInstructionTv and 4 mPhoneTv. These match the source ids of the callbacks attached to
        // each view below.
        super(bindingComponent, root, 0
            , (com.dalretia.base.widget.HeadBarView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mFeedBackTv.setTag(null);
        this.mHelpCenterTv.setTag(null);
        this.mInstructionTv.setTag(null);
        this.mPhoneTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.dalretia.setting.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.dalretia.setting.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.dalretia.setting.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.dalretia.setting.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts a full pass with only the listener bit 0x2 set, the only bit
                // executeBindings checks.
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
            setVm((com.dalretia.setting.viewmodel.HelpSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dalretia.setting.viewmodel.HelpSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks the model bit without the listener bit, so the next pass leaves the attached
            // listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // needs a rebind.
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
        com.dalretia.setting.viewmodel.HelpSettingViewModel vm = mVm;
        // True after invalidateAll, such as on the first pass after construction, which attaches
        // all four row listeners; passes caused only by setVm skip this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mFeedBackTv.setOnClickListener(mCallback14);
            this.mHelpCenterTv.setOnClickListener(mCallback13);
            this.mInstructionTv.setOnClickListener(mCallback12);
            this.mPhoneTv.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmJavaLangObjectNull = false;
        com.dalretia.setting.viewmodel.HelpSettingViewModel vm;
        // All four cases make the same call, so the model receives the clicked row view and must
        // tell the rows apart by that view rather than by source id. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // A click before setVm, or after setVm(null), is ignored.
                if (vmJavaLangObjectNull) {


                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.onClick(null)
    flag mapping end*/
}
