/*
 * Keeps the set-password form and SetPasswordViewModel in step in both directions. executeBindings
 * pushes the view model's buttonEnable LiveData to the commit button's enabled state, and the
 * SetPasswordReq in its setPassword LiveData to the two EditTexts. The two inverse listeners copy
 * typed text back into that request. A dirty-flag bitmask, set by setViewModel, the LiveData
 * change callbacks and invalidateAll, decides which of these parts run on the next rebind. Commit
 * clicks reach _internalCallbackOnClick, which forwards them to the view model.
 */
package com.dalretia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.user.BR;
import com.dalretia.user.R;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding implements com.dalretia.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views with no bound expressions are listed by id, in slots 4 to 6. Slots 1 to 3
        // hold the password field, the confirmation field and the commit button, which are found
        // by tag, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mHeadBar, 4);
        sViewsWithIds.put(R.id.mTvHint, 5);
        sViewsWithIds.put(R.id.mTvHint1, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mSetConfirmationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the confirmation field's text changes. It writes the text to pass_confirmation
        // only if the view model, its setPassword LiveData and that LiveData's value are all
        // non-null; otherwise the edit is dropped. The request is changed in place without
        // setValue, so observers of the LiveData are not notified by typing.
        @Override
        public void onChange() {
            // Inverse of viewModel.setPassword.pass_confirmation
            java.lang.String androidTextStringMSetConfirmation = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.setPassword != null
            boolean viewModelSetPasswordJavaLangObjectNull = false;
            // viewModel.setPassword.getValue()
            com.dalretia.user.account.model.SetPasswordReq viewModelSetPassword_1 = null;
            // viewModel.setPassword.getValue() != null
            boolean viewModelSetPasswordJavaLangObjectNull_1 = false;
            // viewModel
            com.dalretia.user.account.viewmodel.SetPasswordViewModel viewModel = mViewModel;
            // viewModel.setPassword
            androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.SetPasswordReq> viewModelSetPassword_2 = null;



            androidTextStringMSetConfirmation = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mSetConfirmation);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSetPassword_2 = viewModel.getSetPassword();

                viewModelSetPasswordJavaLangObjectNull = (viewModelSetPassword_2) != (null);
                if (viewModelSetPasswordJavaLangObjectNull) {




                    viewModelSetPassword_1 = viewModelSetPassword_2.getValue();

                    viewModelSetPasswordJavaLangObjectNull_1 = (viewModelSetPassword_1) != (null);
                    if (viewModelSetPasswordJavaLangObjectNull_1) {




                        viewModelSetPassword_1.setPass_confirmation(((java.lang.String) androidTextStringMSetConfirmation));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked chain as the confirmation listener, but it stores the password field's
     * text through setPass.
     */
    private androidx.databinding.InverseBindingListener mSetPassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setPassword.pass
            java.lang.String androidTextStringMSetPass = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.setPassword != null
            boolean viewModelSetPasswordJavaLangObjectNull = false;
            // viewModel.setPassword.getValue()
            com.dalretia.user.account.model.SetPasswordReq viewModelSetPassword_1 = null;
            // viewModel.setPassword.getValue() != null
            boolean viewModelSetPasswordJavaLangObjectNull_1 = false;
            // viewModel
            com.dalretia.user.account.viewmodel.SetPasswordViewModel viewModel = mViewModel;
            // viewModel.setPassword
            androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.SetPasswordReq> viewModelSetPassword_2 = null;



            androidTextStringMSetPass = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mSetPass);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSetPassword_2 = viewModel.getSetPassword();

                viewModelSetPasswordJavaLangObjectNull = (viewModelSetPassword_2) != (null);
                if (viewModelSetPasswordJavaLangObjectNull) {




                    viewModelSetPassword_1 = viewModelSetPassword_2.getValue();

                    viewModelSetPasswordJavaLangObjectNull_1 = (viewModelSetPassword_1) != (null);
                    if (viewModelSetPasswordJavaLangObjectNull_1) {




                        viewModelSetPassword_1.setPass(((java.lang.String) androidTextStringMSetPass));
                    }
                }
            }
        }
    };

    public ActivitySetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views of the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields: slot 0 for buttonEnable and slot 1 for
        // setPassword, matching the cases of onFieldChange and the calls to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.dalretia.base.widget.HeadBarView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // These tags served to locate the three views during mapBindings and are cleared once the
        // views are held.
        this.mBtnCommit.setTag(null);
        this.mSetConfirmation.setTag(null);
        this.mSetPass.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must exist before executeBindings runs with flag 0x8, because that pass attaches it to
        // the commit button.
        mCallback = new com.dalretia.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the one-time flag for attaching listeners. Because masks 0xd and 0xe both
                // include it, it also forces every other part of executeBindings to rerun.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel variable is accepted; any other id returns false, so the caller knows
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.user.account.viewmodel.SetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalretia.user.account.viewmodel.SetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 lies in both masks 0xd and 0xe, so a new view model re-reads and
            // re-registers both LiveData fields and refreshes the button and both inputs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for buttonEnable and 1
        // for setPassword. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSetPassword((androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.SetPasswordReq>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnable, int fieldId) {
        // Only BR._all, meaning the whole LiveData value changed, sets 0x1. That bit is outside
        // mask 0xe, so the inputs are not rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetPassword(androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.SetPasswordReq> ViewModelSetPassword, int fieldId) {
        // Sets 0x2, which only mask 0xe contains, so a new SetPasswordReq value refreshes the two
        // inputs but leaves the button alone.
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
            // The flags are taken and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelButtonEnableGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.SetPasswordReq> viewModelSetPassword = null;
        com.dalretia.user.account.viewmodel.SetPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelSetPasswordPassConfirmation = null;
        com.dalretia.user.account.model.SetPasswordReq viewModelSetPasswordGetValue = null;
        java.lang.String viewModelSetPasswordPass = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonEnable = null;
        boolean viewModelButtonEnableGetValue1 = false;

        // 0xf is the union of all four flags; all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnable
                        viewModelButtonEnable = viewModel.getButtonEnable();
                    }
                    // This is called even when the view model is null, so a previously observed
                    // buttonEnable LiveData is unregistered when the view model is cleared.
                    updateLiveDataRegistration(0, viewModelButtonEnable);


                    // The value may be null. safeUnbox below turns a null Boolean into false, so
                    // the button is disabled whenever the view model, the LiveData or its value is
                    // missing.
                    if (viewModelButtonEnable != null) {
                        // read viewModel.buttonEnable.getValue()
                        viewModelButtonEnableGetValue = viewModelButtonEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonEnable.getValue())
                    viewModelButtonEnableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnableGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setPassword
                        viewModelSetPassword = viewModel.getSetPassword();
                    }
                    // Same re-registration as buttonEnable, for setPassword in slot 1.
                    updateLiveDataRegistration(1, viewModelSetPassword);


                    if (viewModelSetPassword != null) {
                        // read viewModel.setPassword.getValue()
                        viewModelSetPasswordGetValue = viewModelSetPassword.getValue();
                    }


                    // If any link in viewModel.setPassword.getValue() is missing, both strings
                    // stay null and are written to the inputs as null.
                    if (viewModelSetPasswordGetValue != null) {
                        // read viewModel.setPassword.pass
                        viewModelSetPasswordPass = viewModelSetPasswordGetValue.getPass();
                        // read viewModel.setPassword.pass_confirmation
                        viewModelSetPasswordPassConfirmation = viewModelSetPasswordGetValue.getPass_confirmation();
                    }
            }
        }
        // Example: if only buttonEnable changed, the flags are 0x1. 0x1 & 0xd is non-zero, while
        // 0x1 & 0x8 and 0x1 & 0xe are zero, so only setEnabled runs.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mBtnCommit.setEnabled(viewModelButtonEnableGetValue1);
        }
        // Runs only after invalidateAll, since nothing else sets 0x8. It attaches the click
        // listener and the text watchers that call the two inverse listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mBtnCommit.setOnClickListener(mCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSetConfirmation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSetConfirmationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSetPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSetPassandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for a new view model, a new request value, or the first pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSetConfirmation, viewModelSetPasswordPassConfirmation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSetPass, viewModelSetPasswordPass);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalretia.user.account.viewmodel.SetPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set is ignored. sourceId is not checked, since mCallback is
        // the only click callback built here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonEnable
        flag 1 (0x2L): viewModel.setPassword
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
