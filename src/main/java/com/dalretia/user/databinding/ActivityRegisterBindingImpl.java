/*
 * Binds the registration screen to a RegisterViewModel in both directions. Toward the views,
 * executeBindings reads three LiveData values (buttonEnable, countDownTime and accountRegister)
 * and updates the register button, the get-code text and three edit fields. Toward the model,
 * three InverseBindingListener fields copy each edit field's text into the current RegisterReq.
 * Changes reach executeBindings as bits in mDirtyFlags, set by invalidateAll, setViewModel and
 * onFieldChange; each LiveData is watched under its own local field id, 0, 1 or 2. Clicks on three
 * views go through one dispatcher keyed by a source id.
 */
package com.dalretia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.user.BR;
import com.dalretia.user.R;

/**
 * Acting as the click Listener lets the three OnClickListener objects built in the constructor
 * report back with ids 1 to 3.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.dalretia.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views in slots 7 to 10 are found by id; slots 0 to 6 are located by mapBindings without
        // this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mHeadBar, 7);
        sViewsWithIds.put(R.id.mTvHint, 8);
        sViewsWithIds.put(R.id.mTvHaveAccountHint, 9);
        sViewsWithIds.put(R.id.mTvShowAgreement, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mSetAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mSetAccount's text changes and copies it into the mobile of the current
        // RegisterReq.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountRegister.mobile
            //         is viewModel.accountRegister.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mSetAccount);
            // localize variables for thread safety
            // viewModel.accountRegister != null
            boolean viewModelAccountRegisterJavaLangObjectNull = false;
            // viewModel.accountRegister
            androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.RegisterReq> viewModelAccountRegister = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalretia.user.account.viewmodel.RegisterViewModel viewModel = mViewModel;



            // Each link is checked: with no view model, no accountRegister LiveData or a null
            // value, the typed text is dropped and the request keeps its old mobile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAccountRegister = viewModel.getAccountRegister();

                viewModelAccountRegisterJavaLangObjectNull = (viewModelAccountRegister) != (null);
                if (viewModelAccountRegisterJavaLangObjectNull) {

                    // The request is changed in place and setValue is not called, so
                    // accountRegister observers are not notified and typing does not mark bit 0x4.
                    com.dalretia.user.account.model.RegisterReq viewModelAccountRegisterValue = viewModelAccountRegister.getValue();
                    if (viewModelAccountRegisterValue != null) {
                            // read viewModel.accountRegister.setMobile((java.lang.String) callbackArg_0)
                            viewModelAccountRegisterValue.setMobile(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mSetCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the account listener, but writes mSetCode's text into the request's code;
        // any missing link drops the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountRegister.code
            //         is viewModel.accountRegister.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mSetCode);
            // localize variables for thread safety
            // viewModel.accountRegister != null
            boolean viewModelAccountRegisterJavaLangObjectNull = false;
            // viewModel.accountRegister
            androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.RegisterReq> viewModelAccountRegister = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalretia.user.account.viewmodel.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAccountRegister = viewModel.getAccountRegister();

                viewModelAccountRegisterJavaLangObjectNull = (viewModelAccountRegister) != (null);
                if (viewModelAccountRegisterJavaLangObjectNull) {

                    com.dalretia.user.account.model.RegisterReq viewModelAccountRegisterValue = viewModelAccountRegister.getValue();
                    if (viewModelAccountRegisterValue != null) {
                            // read viewModel.accountRegister.setCode((java.lang.String) callbackArg_0)
                            viewModelAccountRegisterValue.setCode(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mSetRecomCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path again for mSetRecomCode, writing into recom_code on the current request.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountRegister.recom_code
            //         is viewModel.accountRegister.setRecom_code((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mSetRecomCode);
            // localize variables for thread safety
            // viewModel.accountRegister != null
            boolean viewModelAccountRegisterJavaLangObjectNull = false;
            // viewModel.accountRegister
            androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.RegisterReq> viewModelAccountRegister = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalretia.user.account.viewmodel.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAccountRegister = viewModel.getAccountRegister();

                viewModelAccountRegisterJavaLangObjectNull = (viewModelAccountRegister) != (null);
                if (viewModelAccountRegisterJavaLangObjectNull) {

                    com.dalretia.user.account.model.RegisterReq viewModelAccountRegisterValue = viewModelAccountRegister.getValue();
                    if (viewModelAccountRegisterValue != null) {
                            // read viewModel.accountRegister.setRecom_code((java.lang.String) callbackArg_0)
                            viewModelAccountRegisterValue.setRecom_code(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, 0 to 10, which the private constructor casts to the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: buttonEnable (0), countDownTime (1) and
        // accountRegister (2), matching onFieldChange and the registrations in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (com.dalretia.base.widget.HeadBarView) bindings[7]
            , (com.dalretia.base.widget.SuperEditText) bindings[1]
            , (com.dalretia.base.widget.SuperEditText) bindings[2]
            , (com.dalretia.base.widget.SuperEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on the bound views once mapBindings has used them to find each view.
        this.mBtnRegister.setTag(null);
        this.mSetAccount.setTag(null);
        this.mSetCode.setTag(null);
        this.mSetRecomCode.setTag(null);
        this.mTvGetCode.setTag(null);
        this.mTvHaveAccount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.dalretia.user.generated.callback.OnClickListener(this, 3);
        // These listeners carry source ids: 1 for mTvGetCode, 2 for mBtnRegister and 3 for
        // mTvHaveAccount, matching how executeBindings attaches them.
        mCallback23 = new com.dalretia.user.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.dalretia.user.generated.callback.OnClickListener(this, 2);
        // Called last, so the first pass sets up the listeners and watchers and fills every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask executeBindings tests (0x19, 0x1a, 0x1c and 0x10), so
                // this one bit forces a full pass including listener and watcher setup; assigning
                // also replaces the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.user.account.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalretia.user.account.viewmodel.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in 0x19, 0x1a and 0x1c, so all three LiveData are re-read and
            // re-registered from the new view model, while setup under 0x10 is skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls in executeBindings; each handler sets
        // its own bit and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCountDownTime((androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.CountDownTime>) object, fieldId);
            case 2 :
                return onChangeViewModelAccountRegister((androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.RegisterReq>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnable, int fieldId) {
        // Only BR._all counts. For example, a new buttonEnable value marks 0x1, and only the 0x19
        // block then runs, so only mBtnRegister's enabled state is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDownTime(androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.CountDownTime> ViewModelCountDownTime, int fieldId) {
        // Marks 0x2, which only the 0x1a blocks test, so only the get-code text, color and enabled
        // state refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountRegister(androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.RegisterReq> ViewModelAccountRegister, int fieldId) {
        // Marks 0x4: with only this bit set, 0x4 & 0x19 and 0x4 & 0x1a are 0 while 0x4 & 0x1c is
        // 0x4, so only the three edit fields are rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelButtonEnableGetValue = false;
        com.dalretia.user.account.viewmodel.RegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelAccountRegisterRecomCode = null;
        int viewModelCountDownTimeValueEnableColor = 0;
        java.lang.String viewModelAccountRegisterCode = null;
        java.lang.String viewModelCountDownTimeValueTime = null;
        com.dalretia.user.account.model.CountDownTime viewModelCountDownTimeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonEnable = null;
        // viewModel.countDownTime.value.enable
        boolean viewModelCountDownTimeValueEnable = false;
        java.lang.String viewModelAccountRegisterMobile = null;
        androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.CountDownTime> viewModelCountDownTime = null;
        androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.RegisterReq> viewModelAccountRegister = null;
        com.dalretia.user.account.model.RegisterReq viewModelAccountRegisterValue = null;

        // 0x1f covers all five bits; each inner mask pairs one LiveData bit with the view model
        // bit 0x8 and the invalidate bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnable
                        viewModelButtonEnable = viewModel.getButtonEnable();
                    }
                    updateLiveDataRegistration(0, viewModelButtonEnable);


                    // safeUnbox turns a null Boolean into false, so a missing value leaves the
                    // register button disabled.
                    if (viewModelButtonEnable != null) {
                        // read viewModel.buttonEnable.getValue()
                        viewModelButtonEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnable.getValue());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownTime
                        viewModelCountDownTime = viewModel.getCountDownTime();
                    }
                    updateLiveDataRegistration(1, viewModelCountDownTime);


                    if (viewModelCountDownTime != null) {
                        // read viewModel.countDownTime.value
                        viewModelCountDownTimeValue = viewModelCountDownTime.getValue();
                    }


                    // A null CountDownTime leaves time null and enable false, so the get-code view
                    // ends up disabled, with null text and colorEnableFalse.
                    if (viewModelCountDownTimeValue != null) {
                        // read viewModel.countDownTime.value.time
                        viewModelCountDownTimeValueTime = viewModelCountDownTimeValue.getTime();
                        // read viewModel.countDownTime.value.enable
                        viewModelCountDownTimeValueEnable = viewModelCountDownTimeValue.getEnable();
                    }
                // The color follows enable: true picks colorPrimary and false picks
                // colorEnableFalse, both resolved through mTvGetCode.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelCountDownTimeValueEnable) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.countDownTime.value.enable ? @color/colorPrimary : @color/colorEnableFalse
                    viewModelCountDownTimeValueEnableColor = ((viewModelCountDownTimeValueEnable) ? (getColorFromResource(mTvGetCode, R.color.colorPrimary)) : (getColorFromResource(mTvGetCode, R.color.colorEnableFalse)));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountRegister
                        viewModelAccountRegister = viewModel.getAccountRegister();
                    }
                    // Re-registering here makes the watched LiveData follow whichever view model
                    // is current.
                    updateLiveDataRegistration(2, viewModelAccountRegister);


                    if (viewModelAccountRegister != null) {
                        // read viewModel.accountRegister.getValue()
                        viewModelAccountRegisterValue = viewModelAccountRegister.getValue();
                    }


                    // A null request leaves all three strings null, which sets null text on the
                    // edit fields below.
                    if (viewModelAccountRegisterValue != null) {
                        // read viewModel.accountRegister.getValue().recom_code
                        viewModelAccountRegisterRecomCode = viewModelAccountRegisterValue.getRecom_code();
                        // read viewModel.accountRegister.getValue().code
                        viewModelAccountRegisterCode = viewModelAccountRegisterValue.getCode();
                        // read viewModel.accountRegister.getValue().mobile
                        viewModelAccountRegisterMobile = viewModelAccountRegisterValue.getMobile();
                    }
            }
        }
        // The button's enabled state comes straight from buttonEnable.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mBtnRegister.setEnabled(viewModelButtonEnableGetValue);
        }
        // Listeners and text watchers are attached only on the invalidate bit; they hold no values
        // themselves and read mViewModel when they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mBtnRegister.setOnClickListener(mCallback24);
            // Only the after-change slot is filled, with the inverse listener that writes the text
            // back into the request.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSetAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSetAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSetCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSetCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSetRecomCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSetRecomCodeandroidTextAttrChanged);
            this.mTvGetCode.setOnClickListener(mCallback23);
            this.mTvHaveAccount.setOnClickListener(mCallback25);
        }
        // Refreshed when the request LiveData changes, the view model is replaced or everything is
        // invalidated.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSetAccount, viewModelAccountRegisterMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSetCode, viewModelAccountRegisterCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSetRecomCode, viewModelAccountRegisterRecomCode);
        }
        // Enabled state, text and color are set together from one CountDownTime value, so they
        // always agree.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mTvGetCode.setEnabled(viewModelCountDownTimeValueEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvGetCode, viewModelCountDownTimeValueTime);
            this.mTvGetCode.setTextColor(viewModelCountDownTimeValueEnableColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalretia.user.account.viewmodel.RegisterViewModel viewModel = mViewModel;



        // Each source calls viewModel.onClick with the clicked view, which is the only thing that
        // differs between them; with no view model the click does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
