/*
 * Concrete binding for activity_feed_back that ties the enabled state of mCommitFeedBackTv to the
 * LiveData vm.buttonEnable and sends its clicks to vm.onClick. setVm sets bit 0x1, a LiveData
 * change reported through onFieldChange sets bit 0x2, and invalidateAll sets 0x4. executeBindings
 * snapshots these bits and re-reads buttonEnable whenever any of them is set, but attaches the
 * click listener only on the 0x4 pass. mCallback11 calls back into _internalCallbackOnClick with
 * source id 11, which reads mVm at click time.
 */
package com.dalretia.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalretia.setting.BR;
import com.dalretia.setting.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding implements com.dalretia.setting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent because mCommitFeedBackTv carries expressions and is found by its
        // binding tag instead of by an id.
        sViewsWithIds.put(R.id.headerBar, 2);
        sViewsWithIds.put(R.id.mStateView, 3);
        sViewsWithIds.put(R.id.mScroll, 4);
        sViewsWithIds.put(R.id.mTypeRv, 5);
        sViewsWithIds.put(R.id.mFeedAdviceEt, 6);
        sViewsWithIds.put(R.id.contentSize, 7);
        sViewsWithIds.put(R.id.mFbImgRv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ActivityFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, mCommitFeedBackTv at 1, and the seven views with ids at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 observes vm.buttonEnable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (com.dalretia.base.widget.HeadBarView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (com.kennyc.view.MultiStateView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.mCommitFeedBackTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.dalretia.setting.generated.callback.OnClickListener(this, 11);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setVm((com.dalretia.setting.viewmodel.FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dalretia.setting.viewmodel.FeedBackViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings, so a new value
                // there marks 0x2.
                return onChangeVmButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmButtonEnable, int fieldId) {
        // LiveData observers report changes as BR._all; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        com.dalretia.setting.viewmodel.FeedBackViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmButtonEnable = null;
        java.lang.Boolean vmButtonEnableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmButtonEnableGetValue = false;

        // 0x7 covers all three bits, so a new vm, a new buttonEnable value or a full invalidate
        // each recompute the enabled state.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.buttonEnable
                    vmButtonEnable = vm.getButtonEnable();
                }
                // Moves the observer on slot 0 to the current LiveData, or removes it when vm or
                // buttonEnable is null; updates only arrive if a lifecycle owner has been set on
                // the binding.
                updateLiveDataRegistration(0, vmButtonEnable);


                if (vmButtonEnable != null) {
                    // read vm.buttonEnable.getValue()
                    vmButtonEnableGetValue = vmButtonEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.buttonEnable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmButtonEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmButtonEnableGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mCommitFeedBackTv.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmButtonEnableGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the initial pass, since the listener never changes; the listener looks
            // up mVm itself when clicked.
            this.mCommitFeedBackTv.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 11: {
                // localize variables for thread safety
                // vm
                com.dalretia.setting.viewmodel.FeedBackViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                // With no vm the click is dropped.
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
        flag 1 (0x2L): vm.buttonEnable
        flag 2 (0x4L): null
    flag mapping end*/
}
