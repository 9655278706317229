/*
 * Keeps the phone login screen in step with a MobileLoginViewModel through three LiveData sources:
 * buttonEnable sets the login button's enabled state, countDownTime sets the get-code button's
 * text, enabled state and color, and phoneLogin holds the RegisterReq whose mobile and code fill
 * the two editors. Setters and LiveData changes only set bits in mDirtyFlags and request a rebind;
 * executeBindings then takes the bits, re-reads just the affected sources, re-registers their
 * LiveData and writes the views. Typed text flows back into the current RegisterReq through the
 * two InverseBindingListener fields.
 */
package com.dalretia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.user.BR;
import com.dalretia.user.R;

/**
 * Binds the phone-and-code login layout to a MobileLoginViewModel. It provides two-way text for
 * mobile and code, a login button enabled by buttonEnable, the get-code countdown, and six clicks
 * routed to onClick.
 */
public class ActivityMobileLoginBindingImpl extends ActivityMobileLoginBinding implements com.dalretia.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views have ids but no expressions, so they are found by id into slots 9 to 12;
        // slots 0 to 8 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTvHint, 9);
        sViewsWithIds.put(R.id.mSpace, 10);
        sViewsWithIds.put(R.id.mTvLoginByThird, 11);
        sViewsWithIds.put(R.id.mLlAgreeBg, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The six wrappers carry source ids 1 to 6; which view each serves is decided where
     * executeBindings attaches them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Attached to mSetAccount in executeBindings and called on each text change. It writes the
     * text into the current RegisterReq in place through setMobile and does not call setValue on
     * the LiveData; if the view model, its phoneLogin LiveData or that LiveData's value is null,
     * the typed text is not stored.
     */
    private androidx.databinding.InverseBindingListener mSetAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mSetAccount);
            boolean viewModelPhoneLoginJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.RegisterReq> viewModelPhoneLogin = null;
            boolean viewModelJavaLangObjectNull = false;
            // Read once into a local so the null checks and the write use the same view model.
            com.dalretia.user.account.viewmodel.MobileLoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhoneLogin = viewModel.getPhoneLogin();

                viewModelPhoneLoginJavaLangObjectNull = (viewModelPhoneLogin) != (null);
                if (viewModelPhoneLoginJavaLangObjectNull) {

                    com.dalretia.user.account.model.RegisterReq viewModelPhoneLoginValue = viewModelPhoneLogin.getValue();
                    if (viewModelPhoneLoginValue != null) {
                            viewModelPhoneLoginValue.setMobile(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same path as the account listener, but for mSetCode, storing the text through setCode.
     */
    private androidx.databinding.InverseBindingListener mSetCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mSetCode);
            boolean viewModelPhoneLoginJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.RegisterReq> viewModelPhoneLogin = null;
            boolean viewModelJavaLangObjectNull = false;
            com.dalretia.user.account.viewmodel.MobileLoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhoneLogin = viewModel.getPhoneLogin();

                viewModelPhoneLoginJavaLangObjectNull = (viewModelPhoneLogin) != (null);
                if (viewModelPhoneLoginJavaLangObjectNull) {

                    com.dalretia.user.account.model.RegisterReq viewModelPhoneLoginValue = viewModelPhoneLogin.getValue();
                    if (viewModelPhoneLoginValue != null) {
                            viewModelPhoneLoginValue.setCode(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    public ActivityMobileLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 to 12: nine views found by tag and the four looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMobileLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 buttonEnable, 1 countDownTime, 2 phoneLogin, matching the cases
        // in onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dalretia.base.widget.SuperEditText) bindings[1]
            , (com.dalretia.base.widget.SuperEditText) bindings[2]
            , (android.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared only on the tagged views; the four found by id keep theirs.
        this.mBtnLogin.setTag(null);
        this.mLlLoginByQQ.setTag(null);
        this.mLlLoginByWechat.setTag(null);
        this.mSetAccount.setTag(null);
        this.mSetCode.setTag(null);
        this.mTvAgree.setTag(null);
        this.mTvGetCode.setTag(null);
        this.mTvLoginByCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings can attach them.
        mCallback111 = new com.dalretia.user.generated.callback.OnClickListener(this, 1);
        mCallback112 = new com.dalretia.user.generated.callback.OnClickListener(this, 2);
        mCallback113 = new com.dalretia.user.generated.callback.OnClickListener(this, 3);
        mCallback114 = new com.dalretia.user.generated.callback.OnClickListener(this, 4);
        mCallback115 = new com.dalretia.user.generated.callback.OnClickListener(this, 5);
        mCallback116 = new com.dalretia.user.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, the full-invalidate bit that every mask in executeBindings
                // includes and the only one that attaches listeners and text watchers.
                mDirtyFlags = 0x10L;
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
        // Returns false for any other id so the caller can tell the variable is not declared here.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.user.account.viewmodel.MobileLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalretia.user.account.viewmodel.MobileLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model re-reads all three
            // LiveData sources and moves their registrations to the new objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a local id used with updateLiveDataRegistration; returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCountDownTime((androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.CountDownTime>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneLogin((androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.RegisterReq>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnable, int fieldId) {
        // A LiveData change arrives with fieldId BR._all, so only that id marks the button source
        // dirty; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDownTime(androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.CountDownTime> ViewModelCountDownTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reruns only the countdown block (mask 0x1a) and the get-code button
                    // updates.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneLogin(androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.RegisterReq> ViewModelPhoneLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 re-reads phoneLogin and rewrites both editors under mask 0x1c.
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing the bits in one locked step means a change that arrives while
            // views are being written sets fresh bits and leads to another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        boolean viewModelButtonEnableGetValue = false;
        com.dalretia.user.account.viewmodel.MobileLoginViewModel viewModel = mViewModel;
        int viewModelCountDownTimeValueEnableColor = 0;
        java.lang.String viewModelPhoneLoginCode = null;
        java.lang.String viewModelCountDownTimeValueTime = null;
        com.dalretia.user.account.model.CountDownTime viewModelCountDownTimeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonEnable = null;
        boolean viewModelCountDownTimeValueEnable = false;
        java.lang.String viewModelPhoneLoginMobile = null;
        androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.CountDownTime> viewModelCountDownTime = null;
        androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.RegisterReq> viewModelPhoneLogin = null;
        com.dalretia.user.account.model.RegisterReq viewModelPhoneLoginValue = null;

        // Bits: 0x1 buttonEnable, 0x2 countDownTime, 0x4 phoneLogin, 0x8 viewModel, 0x10 full
        // invalidate; 0x1f is true when any of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10 | 0x8 | 0x1: a full invalidate, a new view model or a buttonEnable
            // change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelButtonEnable = viewModel.getButtonEnable();
                    }
                    // Registering null when there is no view model stops observing whatever
                    // LiveData slot 0 held before.
                    updateLiveDataRegistration(0, viewModelButtonEnable);


                    if (viewModelButtonEnable != null) {
                        // safeUnbox turns a null Boolean into false, so the login button stays
                        // disabled until buttonEnable holds true.
                        viewModelButtonEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnable.getValue());
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2; for example a countdown tick sets only 0x2, so just this
            // block and the mTvGetCode updates run while the login button and the editors are left
            // untouched.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelCountDownTime = viewModel.getCountDownTime();
                    }
                    updateLiveDataRegistration(1, viewModelCountDownTime);


                    if (viewModelCountDownTime != null) {
                        viewModelCountDownTimeValue = viewModelCountDownTime.getValue();
                    }


                    if (viewModelCountDownTimeValue != null) {
                        viewModelCountDownTimeValueTime = viewModelCountDownTimeValue.getTime();
                        // Without a CountDownTime value, time stays null and enable stays false.
                        viewModelCountDownTimeValueEnable = viewModelCountDownTimeValue.getEnable();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelCountDownTimeValueEnable) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // Enabled picks colorPrimary and disabled picks colorEnableFalse; for example
                    // a null CountDownTime gives enable false, so the get-code button ends up
                    // disabled, blank and in colorEnableFalse.
                    viewModelCountDownTimeValueEnableColor = ((viewModelCountDownTimeValueEnable) ? (getColorFromResource(mTvGetCode, R.color.colorPrimary)) : (getColorFromResource(mTvGetCode, R.color.colorEnableFalse)));
            }
            // 0x1c is 0x10 | 0x8 | 0x4: a full invalidate, a new view model or a phoneLogin
            // change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelPhoneLogin = viewModel.getPhoneLogin();
                    }
                    updateLiveDataRegistration(2, viewModelPhoneLogin);


                    if (viewModelPhoneLogin != null) {
                        viewModelPhoneLoginValue = viewModelPhoneLogin.getValue();
                    }


                    if (viewModelPhoneLoginValue != null) {
                        viewModelPhoneLoginCode = viewModelPhoneLoginValue.getCode();
                        // With no RegisterReq both strings stay null, and the editors are cleared
                        // below.
                        viewModelPhoneLoginMobile = viewModelPhoneLoginValue.getMobile();
                    }
            }
        }
        // Writes the enabled state whenever the 0x19 block above recomputed it.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mBtnLogin.setEnabled(viewModelButtonEnableGetValue);
        }
        // Only a full invalidate attaches the listeners and watchers; they do not depend on data,
        // so later passes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mBtnLogin.setOnClickListener(mCallback112);
            this.mLlLoginByQQ.setOnClickListener(mCallback116);
            this.mLlLoginByWechat.setOnClickListener(mCallback115);
            // The inverse listener goes in as the text-attribute-changed hook, fired on each text
            // change; the three null callbacks add no other handling.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSetAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSetAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSetCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSetCodeandroidTextAttrChanged);
            this.mTvAgree.setOnClickListener(mCallback114);
            this.mTvGetCode.setOnClickListener(mCallback111);
            this.mTvLoginByCode.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches, so a
            // value that came from typing does not fire the inverse listener again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSetAccount, viewModelPhoneLoginMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSetCode, viewModelPhoneLoginCode);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Enabled state, text and color all come from the one CountDownTime read in the 0x1a
            // block.
            this.mTvGetCode.setEnabled(viewModelCountDownTimeValueEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvGetCode, viewModelCountDownTimeValueTime);
            this.mTvGetCode.setTextColor(viewModelCountDownTimeValueEnableColor);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalretia.user.account.viewmodel.MobileLoginViewModel viewModel = mViewModel;
        // Sources 1 to 6 (mTvGetCode, mBtnLogin, mTvLoginByCode, mTvAgree, mLlLoginByWechat,
        // mLlLoginByQQ) all make the same call; the view model tells them apart by the clicked view.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick(callbackArg_0);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
