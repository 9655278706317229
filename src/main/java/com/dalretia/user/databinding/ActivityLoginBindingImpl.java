/*
 * Binds the login screen's layout to a LoginViewModel. It pushes the ViewModel's button-enabled
 * flag and the LoginReq's mobile and pass values into the views, and it writes typed text back
 * into that same LoginReq. Changes come from setViewModel, invalidateAll and the two LiveData
 * observers reaching onFieldChange, and each is recorded as a bit in mDirtyFlags. executeBindings
 * later applies them together, reading and clearing the bits under the object's lock. Six click
 * wrappers send every button and link tap through _internalCallbackOnClick to the ViewModel's
 * single onClick method, and listeners are attached only on the full pass that the constructor
 * requests.
 */
package com.dalretia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.user.BR;
import com.dalretia.user.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.dalretia.user.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here carry no binding expressions and are found by id. The number is each
        // view's slot in the bindings array the constructor unpacks, so 9, 10 and 11 become
        // mTvHint, mTvLoginByThird and mSpace.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTvHint, 9);
        sViewsWithIds.put(R.id.mTvLoginByThird, 10);
        sViewsWithIds.put(R.id.mSpace, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mSetAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the account field's text changes. It copies the text into the current LoginReq
        // through setMobile, changing the existing object in place rather than setting a new
        // LiveData value. If viewModel, its accountLogin LiveData or that LiveData's value is
        // null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountLogin.mobile
            //         is viewModel.getAccountLogin().setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mSetAccount);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.accountLogin
            androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.LoginReq> viewModelAccountLogin = null;
            // viewModel.accountLogin != null
            boolean viewModelAccountLoginJavaLangObjectNull = false;
            // viewModel.accountLogin.getValue()
            com.dalretia.user.account.model.LoginReq viewModelAccountLoginGetValue = null;
            // viewModel
            com.dalretia.user.account.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.accountLogin.getValue() != null
            boolean viewModelAccountLoginGetValueJavaLangObjectNull = false;



            // Each link of the chain is checked before use, so a missing ViewModel or an unset
            // LoginReq leaves nothing to update instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccountLogin = viewModel.getAccountLogin();

                viewModelAccountLoginJavaLangObjectNull = (viewModelAccountLogin) != (null);
                if (viewModelAccountLoginJavaLangObjectNull) {


                    viewModelAccountLoginGetValue = viewModelAccountLogin.getValue();

                    viewModelAccountLoginGetValueJavaLangObjectNull = (viewModelAccountLoginGetValue) != (null);
                    if (viewModelAccountLoginGetValueJavaLangObjectNull) {




                        viewModelAccountLoginGetValue.setMobile(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same as the account listener, but reads the password field and stores it through setPass.
     */
    private androidx.databinding.InverseBindingListener mSetPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountLogin.pass
            //         is viewModel.getAccountLogin().setPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mSetPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.accountLogin
            androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.LoginReq> viewModelAccountLogin = null;
            // viewModel.accountLogin != null
            boolean viewModelAccountLoginJavaLangObjectNull = false;
            // viewModel.accountLogin.getValue()
            com.dalretia.user.account.model.LoginReq viewModelAccountLoginGetValue = null;
            // viewModel
            com.dalretia.user.account.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.accountLogin.getValue() != null
            boolean viewModelAccountLoginGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccountLogin = viewModel.getAccountLogin();

                viewModelAccountLoginJavaLangObjectNull = (viewModelAccountLogin) != (null);
                if (viewModelAccountLoginJavaLangObjectNull) {


                    viewModelAccountLoginGetValue = viewModelAccountLogin.getValue();

                    viewModelAccountLoginGetValueJavaLangObjectNull = (viewModelAccountLoginGetValue) != (null);
                    if (viewModelAccountLoginGetValueJavaLangObjectNull) {




                        viewModelAccountLoginGetValue.setPass(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Click wrappers and the source id each was built with: 62→1 mTvLoginByCode, 63→2 mBtnLogin,
     * 64→3 mTvRegister, 65→4 mTvForgot, 66→5 mLlLoginByWechat, 67→6 mLlLoginByQQ. That number is
     * what _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    /**
     * 12 is the size of the bindings array, slots 0 to 11, and must cover every index read in the
     * private constructor.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 (buttonEnable) and slot 1
        // (accountLogin), used by updateLiveDataRegistration and onFieldChange. Array slots 1 to 8
        // are the tagged views, 0 is the root ConstraintLayout, and 9 to 11 come from
        // sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dalretia.base.widget.SuperEditText) bindings[2]
            , (com.dalretia.base.widget.SuperEditText) bindings[3]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags each bound view held once mapping has used them.
        this.mBtnLogin.setTag(null);
        this.mLlLoginByQQ.setTag(null);
        this.mLlLoginByWechat.setTag(null);
        this.mSetAccount.setTag(null);
        this.mSetPassword.setTag(null);
        this.mTvForgot.setTag(null);
        this.mTvLoginByCode.setTag(null);
        this.mTvRegister.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.dalretia.user.generated.callback.OnClickListener(this, 6);
        mCallback65 = new com.dalretia.user.generated.callback.OnClickListener(this, 4);
        mCallback64 = new com.dalretia.user.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.dalretia.user.generated.callback.OnClickListener(this, 5);
        mCallback62 = new com.dalretia.user.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.dalretia.user.generated.callback.OnClickListener(this, 2);
        // Called after every view and callback field is assigned. It sets the 0x8 bit so the first
        // pass binds everything, including the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone selects every block in
                // executeBindings: the masks 0xd, 0xe and 0x8 all contain it. It also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any recorded change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false so the caller can
        // tell it was not set, and a non-LoginViewModel object throws ClassCastException on the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.user.account.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalretia.user.account.viewmodel.LoginViewModel ViewModel) {
        // Bit 0x4 makes the next pass re-read both buttonEnable and accountLogin from the new
        // ViewModel, and re-register their observers. It does not re-attach the click listeners or
        // text watchers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's own viewModel property react before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here match the slots passed to updateLiveDataRegistration: 0 is buttonEnable and
        // 1 is accountLogin. Anything else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAccountLogin((androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.LoginReq>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnable, int fieldId) {
        // Only a BR._all notification marks bit 0x1. Other field ids return false and schedule
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountLogin(androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.LoginReq> ViewModelAccountLogin, int fieldId) {
        // Same as above for accountLogin, marking bit 0x2.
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
        // The flags are snapshotted and reset under the lock, so a change recorded while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountLoginMobile = null;
        java.lang.String viewModelAccountLoginPass = null;
        boolean viewModelButtonEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonEnable = null;
        androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.LoginReq> viewModelAccountLogin = null;
        com.dalretia.user.account.viewmodel.LoginViewModel viewModel = mViewModel;
        com.dalretia.user.account.model.LoginReq viewModelAccountLoginGetValue = null;

        // Bit meanings: 0x1 is a buttonEnable value change, 0x2 an accountLogin value change, 0x4
        // a new ViewModel and 0x8 a full rebind. 0xf means any of them.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: the button state must be recomputed. safeUnbox turns a null
            // ViewModel, LiveData or value into false, so the button stays disabled in those
            // cases.
            if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelButtonEnable = viewModel.getButtonEnable();
                }
                // Registering null when the ViewModel is null drops any earlier observer in slot
                // 0. With a new ViewModel, the observer moves to its LiveData.
                updateLiveDataRegistration(0, viewModelButtonEnable);


                // read viewModel.buttonEnable.value
                viewModelButtonEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnable != null ? viewModelButtonEnable.getValue() : null);
            }
            // 0xe is 0x2|0x4|0x8: the text fields must be refreshed from accountLogin.
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.accountLogin
                viewModelAccountLogin = viewModel != null ? viewModel.getAccountLogin() : null;
                updateLiveDataRegistration(1, viewModelAccountLogin);


                // read viewModel.accountLogin.getValue()
                viewModelAccountLoginGetValue = viewModelAccountLogin != null ? viewModelAccountLogin.getValue() : null;

                // If the LoginReq is null, both strings stay null and setText below receives null
                // for both fields.
                if (viewModelAccountLoginGetValue != null) {
                    // read viewModel.accountLogin.mobile
                    viewModelAccountLoginMobile = viewModelAccountLoginGetValue.getMobile();
                    // read viewModel.accountLogin.pass
                    viewModelAccountLoginPass = viewModelAccountLoginGetValue.getPass();
                }
            }
        }
        // For example, buttonEnable changing alone gives flags 0x1. Then 0x1&0xd is nonzero, so
        // setEnabled runs, while 0x1&0xe and 0x1&0x8 are zero, so the text and listeners are left
        // alone.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mBtnLogin.setEnabled(viewModelButtonEnableGetValue);
        }
        // Listeners and watchers are attached only on the full pass from invalidateAll, so they
        // are set once per invalidation rather than on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mBtnLogin.setOnClickListener(mCallback63);
            this.mLlLoginByQQ.setOnClickListener(mCallback67);
            this.mLlLoginByWechat.setOnClickListener(mCallback66);
            // Only the last argument is set: the inverse listener that copies typed text back into
            // the LoginReq.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSetAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSetAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSetPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSetPasswordandroidTextAttrChanged);
            this.mTvForgot.setOnClickListener(mCallback65);
            this.mTvLoginByCode.setOnClickListener(mCallback62);
            this.mTvRegister.setOnClickListener(mCallback64);
        }
        // For example, setViewModel gives flags 0x4, and 0x4&0xe is nonzero, so both fields show
        // the new ViewModel's mobile and pass.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSetAccount, viewModelAccountLoginMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSetPassword, viewModelAccountLoginPass);
        }
    }
    /**
     * Receives the source id of the tapped view's wrapper and the tapped view itself.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalretia.user.account.viewmodel.LoginViewModel viewModel = mViewModel;



        // Every case forwards the same way to viewModel.onClick with the tapped view, so the
        // ViewModel must tell the buttons apart from that view. A null ViewModel drops the tap.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
