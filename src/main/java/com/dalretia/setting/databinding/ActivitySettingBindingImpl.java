/*
 * Connects the settings screen's layout to a SettingViewModel by sending clicks on nine views to
 * vm.onClick. Each clickable view gets its own OnClickListener, built with this binding and a
 * source id from 2 to 10. A click comes back through _internalCallbackOnClick, which reads the
 * current mVm and passes it the clicked view. mDirtyFlags is guarded by synchronized(this) and
 * shared by setVm, invalidateAll, hasPendingBindings and executeBindings. The listeners are
 * attached only in an executeBindings pass that sees bit 0x2, and the constructor's invalidateAll
 * sets that bit.
 */
package com.dalretia.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalretia.setting.BR;
import com.dalretia.setting.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.dalretia.setting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id into slots 10 to 12.
        // Slot 0 (the root) and slots 1 to 9 (the clickable views) are found by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerBar, 10);
        sViewsWithIds.put(R.id.mChangePhoneTv, 11);
        sViewsWithIds.put(R.id.mCacheTv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills 13 slots: tagged views go to their tag's
        // index, and the views in sViewsWithIds go to the slot mapped to their id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the superclass constructor's parameters, and each
        // cast must match the view class in the layout, or building the binding throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.dalretia.base.widget.HeadBarView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Only the nine clickable views and the root carried a binding tag, so only they are
        // cleared; the id-only views at slots 10 to 12 are skipped.
        this.mAboutTv.setTag(null);
        this.mBind.setTag(null);
        this.mCacheCleanTv.setTag(null);
        this.mCancellationAccount.setTag(null);
        this.mChangePassword.setTag(null);
        this.mChangePhoneBt.setTag(null);
        this.mEvaluateTv.setTag(null);
        this.mExitTv.setTag(null);
        this.mMessageSetting.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dalretia.setting.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dalretia.setting.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dalretia.setting.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dalretia.setting.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.dalretia.setting.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.dalretia.setting.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.dalretia.setting.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.dalretia.setting.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.dalretia.setting.generated.callback.OnClickListener(this, 10);
        // The field initializer has already set mDirtyFlags to all ones, and this call replaces
        // that with 0x2. It then schedules the first executeBindings, and the listeners are
        // attached only in that pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 bit from setVm is dropped. Nothing is lost,
     * because executeBindings tests only 0x2.
     */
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

    /**
     * Only BR.vm is accepted, and the value is cast, so a non-SettingViewModel value throws
     * ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dalretia.setting.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listeners read mVm at click time, so a new vm takes effect on the next click even before
     * the requested rebind runs. Passing null mutes all nine views.
     */
    public void setVm(@Nullable com.dalretia.setting.viewmodel.SettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * No fields are observed (the constructor passes 0 to super), so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock setVm uses. A setVm arriving during
        // this pass sets a fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll sets bit 0x2, so a pass triggered by setVm alone changes no view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mAboutTv.setOnClickListener(mCallback8);
            this.mBind.setOnClickListener(mCallback4);
            this.mCacheCleanTv.setOnClickListener(mCallback6);
            this.mCancellationAccount.setOnClickListener(mCallback9);
            this.mChangePassword.setOnClickListener(mCallback3);
            this.mChangePhoneBt.setOnClickListener(mCallback2);
            this.mEvaluateTv.setOnClickListener(mCallback7);
            this.mExitTv.setOnClickListener(mCallback10);
            this.mMessageSetting.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mVm once, skips the click when it is null, and otherwise passes the
        // clicked view to vm.onClick. The view model must therefore tell the nine views apart by
        // the view it receives. An id with no case is ignored.
        switch(sourceId) {
            // Source 2: mChangePhoneBt.
            case 2: {
                // localize variables for thread safety
                // vm
                com.dalretia.setting.viewmodel.SettingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // The local copy means a concurrent setVm(null) between this check and the call
                // cannot cause a NullPointerException.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClick(callbackArg_0);
                }
                break;
            }
            // Source 3: mChangePassword.
            case 3: {
                // localize variables for thread safety
                // vm
                com.dalretia.setting.viewmodel.SettingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClick(callbackArg_0);
                }
                break;
            }
            // Source 4: mBind.
            case 4: {
                // localize variables for thread safety
                // vm
                com.dalretia.setting.viewmodel.SettingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClick(callbackArg_0);
                }
                break;
            }
            // Source 5: mMessageSetting.
            case 5: {
                // localize variables for thread safety
                // vm
                com.dalretia.setting.viewmodel.SettingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClick(callbackArg_0);
                }
                break;
            }
            // Source 6: mCacheCleanTv.
            case 6: {
                // localize variables for thread safety
                // vm
                com.dalretia.setting.viewmodel.SettingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClick(callbackArg_0);
                }
                break;
            }
            // Source 7: mEvaluateTv.
            case 7: {
                // localize variables for thread safety
                // vm
                com.dalretia.setting.viewmodel.SettingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClick(callbackArg_0);
                }
                break;
            }
            // Source 8: mAboutTv.
            case 8: {
                // localize variables for thread safety
                // vm
                com.dalretia.setting.viewmodel.SettingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClick(callbackArg_0);
                }
                break;
            }
            // Source 9: mCancellationAccount.
            case 9: {
                // localize variables for thread safety
                // vm
                com.dalretia.setting.viewmodel.SettingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClick(callbackArg_0);
                }
                break;
            }
            // Source 10: mExitTv.
            case 10: {
                // localize variables for thread safety
                // vm
                com.dalretia.setting.viewmodel.SettingViewModel vm = mVm;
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
        flag 1 (0x2L): vm.onClick(null)
    flag mapping end*/
}
