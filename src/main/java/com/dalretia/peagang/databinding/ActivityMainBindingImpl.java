/*
 * Concrete binding for activity_main: it finds the root, the four tab containers and fifteen
 * id-mapped views, attaches one click callback per tab and routes every tab click to the current
 * MainViewModel. mDirtyFlags, guarded by synchronized(this), carries the state: invalidateAll sets
 * the listener bit, setVm sets the vm bit, and executeBindings takes and clears both. The tab
 * listeners read mVm when clicked, so switching view models needs no new listeners.
 */
package com.dalretia.peagang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.peagang.BR;
import com.dalretia.peagang.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.dalretia.peagang.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 5 to 19 are filled this way,
        // while 0 to 4 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mFlAddFragment, 5);
        sViewsWithIds.put(R.id.mIvHome, 6);
        sViewsWithIds.put(R.id.mTvHome, 7);
        sViewsWithIds.put(R.id.mVHomeDot, 8);
        sViewsWithIds.put(R.id.mIvJob, 9);
        sViewsWithIds.put(R.id.mTvJob, 10);
        sViewsWithIds.put(R.id.mVJobDot, 11);
        sViewsWithIds.put(R.id.mIvMessage, 12);
        sViewsWithIds.put(R.id.mTvMessage, 13);
        sViewsWithIds.put(R.id.mVMessageDot, 14);
        sViewsWithIds.put(R.id.mIvUser, 15);
        sViewsWithIds.put(R.id.mTvUser, 16);
        sViewsWithIds.put(R.id.mVUserDot, 17);
        sViewsWithIds.put(R.id.mShowShi, 18);
        sViewsWithIds.put(R.id.mIvShoushi, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indexes 0 to 19: the root, four tab containers and the fifteen id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the alphabetical constructor parameters, not in slot order; for example
        // mIvShoushi, the ninth view parameter, takes slot 19 and mShowShi takes 18.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[17]
            );
        // Only the root and the four tab containers carried binding tags, so only they are
        // cleared; id-mapped views keep their own tags.
        this.mClHome.setTag(null);
        this.mClJob.setTag(null);
        this.mClMessage.setTag(null);
        this.mClUser.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from it later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalretia.peagang.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dalretia.peagang.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dalretia.peagang.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dalretia.peagang.generated.callback.OnClickListener(this, 4);
        // Called last, once all four callbacks exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just the listener bit; a later setVm
                // ORs in 0x1, giving 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that setVm and executeBindings use, so a flag set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm (22) matches; a MainViewModel passed under BR.viewModel (1) is not set, and
        // the call returns false.
        if (BR.vm == variableId) {
            setVm((com.dalretia.peagang.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dalretia.peagang.viewmodel.MainViewModel Vm) {
        // Assigned outside the lock; clicks read it directly, so a tab tapped right after this
        // call reaches the new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the binding tracks no observable fields (local field count 0), so no field
        // change triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed inside the lock, so a setVm arriving mid-pass sets fresh
            // bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mClHome.setOnClickListener(mCallback1);
            // Each tab has its own callback id: home 1, job 2, message 3, user 4, as assigned in
            // the constructor.
            this.mClJob.setOnClickListener(mCallback2);
            this.mClMessage.setOnClickListener(mCallback3);
            this.mClUser.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four ids call the same vm.onClick with the tapped container, so the id itself is not
        // passed on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.dalretia.peagang.viewmodel.MainViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // A tab click with no view model set, or after setVm(null), does nothing.
                if (vmJavaLangObjectNull) {


                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.dalretia.peagang.viewmodel.MainViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.dalretia.peagang.viewmodel.MainViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.dalretia.peagang.viewmodel.MainViewModel vm = mVm;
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
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
