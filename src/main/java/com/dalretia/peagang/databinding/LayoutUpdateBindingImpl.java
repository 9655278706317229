/*
 * Binds the layout_update view to an UpdateViewModel: it shows the version and description from
 * vm.updateInfo in two text views and sends clicks on the update button and the close view to
 * vm.onClick. Setters and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only what they
 * cover. The LiveData is observed through slot 0 and registered again on each pass, so a replaced
 * updateInfo is followed.
 */
package com.dalretia.peagang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.peagang.BR;
import com.dalretia.peagang.R;

public class LayoutUpdateBindingImpl extends LayoutUpdateBinding implements com.dalretia.peagang.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expression, each with its index in the array mapBindings
     * fills; the other indices, 0–2 and 10–11, are views found by their binding tags, which the
     * constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.imgBg, 4);
        sViewsWithIds.put(R.id.downloadProcessLayout, 5);
        sViewsWithIds.put(R.id.processLayout, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.progressTv, 8);
        sViewsWithIds.put(R.id.subTitle, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at index 0, nine views handed to the base class, and the two text
        // views bound here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only vm.updateInfo is watched, at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.updateBt.setTag(null);
        this.close.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalretia.peagang.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 pick the cases of _internalCallbackOnClick; both end in vm.onClick,
        // which receives the clicked view.
        mCallback2 = new com.dalretia.peagang.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 lies inside the 0x7 mask, so a full rebind refreshes both texts and
                // also sets the click listeners, which nothing but 0x4 triggers.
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
        // Only BR.vm (22) is accepted; any other id returns false, telling the caller this layout
        // has no such variable, and a value of another type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.dalretia.peagang.ui.update.UpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dalretia.peagang.ui.update.UpdateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 marks vm itself; inside the 0x7 mask it makes the next pass re-read
            // updateInfo and move the LiveData registration to the new view model's.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUpdateInfo((androidx.lifecycle.MutableLiveData<com.dalretia.setting.model.AppInfoData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUpdateInfo(androidx.lifecycle.MutableLiveData<com.dalretia.setting.model.AppInfoData> VmUpdateInfo, int fieldId) {
        // Only an _all change sets flag 0x1; a report carrying a specific property id returns
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUpdateInfoVersion = null;
        java.lang.String vmUpdateInfoDescribe = null;
        com.dalretia.setting.model.AppInfoData vmUpdateInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dalretia.setting.model.AppInfoData> vmUpdateInfo = null;
        com.dalretia.peagang.ui.update.UpdateViewModel vm = mVm;

        // Example: when only vm changed the flags are 0x2; 0x2 & 0x7 is non-zero, so updateInfo is
        // re-read and both texts are set, while 0x2 & 0x4 is zero, so the listeners stay as they
        // are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.updateInfo
                    vmUpdateInfo = vm.getUpdateInfo();
                }
                // Called even with null, so an earlier LiveData is unregistered when vm or its
                // updateInfo is null; both texts then become null.
                updateLiveDataRegistration(0, vmUpdateInfo);


                if (vmUpdateInfo != null) {
                    // read vm.updateInfo.getValue()
                    vmUpdateInfoGetValue = vmUpdateInfo.getValue();
                }


                if (vmUpdateInfoGetValue != null) {
                    // read vm.updateInfo.getValue().version
                    vmUpdateInfoVersion = vmUpdateInfoGetValue.getVersion();
                    // read vm.updateInfo.getValue().describe
                    vmUpdateInfoDescribe = vmUpdateInfoGetValue.getDescribe();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmUpdateInfoVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmUpdateInfoDescribe);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.updateBt.setOnClickListener(mCallback1);
            this.close.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.dalretia.peagang.ui.update.UpdateViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // A click before setVm, or after vm is set to null, does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClick(callbackArg_0);
                }
                break;
            }
            // Mirrors case 1; the view model learns which view was tapped from the argument, not
            // from the source id.
            case 2: {
                // localize variables for thread safety
                // vm
                com.dalretia.peagang.ui.update.UpdateViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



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
        flag 0 (0x1L): vm.updateInfo
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
