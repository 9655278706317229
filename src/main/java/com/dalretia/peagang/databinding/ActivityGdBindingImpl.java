/*
 * Concrete binding for activity_gd: it locates the root FrameLayout, the image view and the text
 * view, attaches two click callbacks and forwards clicks to the current GDViewModel. State lives
 * in mDirtyFlags, guarded by synchronized(this). invalidateAll and setVm set bits and request a
 * rebind, and executeBindings takes and clears those bits, attaching the listeners when bit 0x2 is
 * set. Clicks read mVm at click time, so a later setVm reaches them without reattaching.
 */
package com.dalretia.peagang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.peagang.BR;
import com.dalretia.peagang.R;

public class ActivityGdBindingImpl extends ActivityGdBinding implements com.dalretia.peagang.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityGdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root FrameLayout, 1 the image view and 2 the text view, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mGDIv.setTag(null);
        this.GDText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalretia.peagang.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dalretia.peagang.generated.callback.OnClickListener(this, 2);
        // Must run after both callbacks are created, since the first executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.vm (22) is accepted; the same object passed as BR.viewModel or BR.viewmodel is
        // ignored and false is returned.
        if (BR.vm == variableId) {
            setVm((com.dalretia.peagang.viewmodel.GDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dalretia.peagang.viewmodel.GDViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Example: after construction the flags are 0x2; setVm makes them 0x3, and the next
        // executeBindings takes 0x3 and clears them to 0.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setVm during this pass sets fresh
            // bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mGDIv.setOnClickListener(mCallback1);
            // Listeners are attached only when bit 0x2 is set, which invalidateAll does; a setVm
            // alone leaves the existing listeners in place.
            this.GDText.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the image view's callback and 2 the text view's; both call the same
        // vm.onClick with the tapped view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.dalretia.peagang.viewmodel.GDViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // A click before any view model is set, or after setVm(null), is dropped.
                if (vmJavaLangObjectNull) {


                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.dalretia.peagang.viewmodel.GDViewModel vm = mVm;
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
