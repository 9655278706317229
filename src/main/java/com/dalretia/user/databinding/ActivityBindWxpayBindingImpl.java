/*
 * Keeps the activity_bind_wxpay views in step with a BindCardViewModel through a bitmask of
 * pending changes. Changes come from four LiveData sources through onFieldChange, from
 * setViewModel and from invalidateAll; each sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then reads and clears the mask and updates only the views whose bits are set.
 * Typed name and code text flows back into the current BindCardReq through two inverse listeners,
 * and taps go to the view model's onClick. Bits: 0x1 buttonEnable, 0x2 countDownTime, 0x4 mobile,
 * 0x8 bindCardReq, 0x10 new view model, 0x20 full rebind.
 */
package com.dalretia.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.user.BR;
import com.dalretia.user.R;

public class ActivityBindWxpayBindingImpl extends ActivityBindWxpayBinding implements com.dalretia.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts, so sIncludes is null; this table gives array slots 7 to 11 to views
        // found by id alone, after slots 0 to 6 used by the root and the views that carry bound
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mHeadBar, 7);
        sViewsWithIds.put(R.id.mTvOldPhoneHint, 8);
        sViewsWithIds.put(R.id.mTvNewPhoneHint, 9);
        sViewsWithIds.put(R.id.mTvNameHint, 10);
        sViewsWithIds.put(R.id.mTvCodeHint, 11);
    }
    /**
     * Root ConstraintLayout from slot 0 of the bindings array; kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mEtNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of mEtName changes and copies it into the name of the BindCardReq
        // held by viewModel.bindCardReq. The view model, the LiveData and its value are checked in
        // that order; if any is null the edit is dropped without error. The LiveData gets no new
        // value, the existing request object is changed in place.
        @Override
        public void onChange() {
            // Inverse of viewModel.bindCardReq.name
            //         is viewModel.getBindCardReq().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEtName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bindCardReq != null
            boolean viewModelBindCardReqJavaLangObjectNull = false;
            // viewModel.bindCardReq.getValue()
            com.dalretia.user.wallet.model.BindCardReq viewModelBindCardReqValue = null;
            // viewModel.bindCardReq
            androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.BindCardReq> viewModelBindCardReq = null;
            // viewModel.bindCardReq.getValue() != null
            boolean viewModelBindCardReqValueJavaLangObjectNull = false;
            // viewModel
            com.dalretia.user.wallet.viewmodel.BindCardViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBindCardReq = viewModel.getBindCardReq();

                viewModelBindCardReqJavaLangObjectNull = (viewModelBindCardReq) != (null);
                if (viewModelBindCardReqJavaLangObjectNull) {




                    viewModelBindCardReqValue = viewModelBindCardReq.getValue();

                    viewModelBindCardReqValueJavaLangObjectNull = (viewModelBindCardReqValue) != (null);
                    if (viewModelBindCardReqValueJavaLangObjectNull) {




                        viewModelBindCardReqValue.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mSetCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same chain as the name listener but for mSetCode, writing into code; typing 1234 with a
        // non-null chain leaves the request's code equal to "1234".
        @Override
        public void onChange() {
            // Inverse of viewModel.bindCardReq.code
            //         is viewModel.getBindCardReq().setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mSetCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bindCardReq != null
            boolean viewModelBindCardReqJavaLangObjectNull = false;
            // viewModel.bindCardReq.getValue()
            com.dalretia.user.wallet.model.BindCardReq viewModelBindCardReqValue = null;
            // viewModel.bindCardReq
            androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.BindCardReq> viewModelBindCardReq = null;
            // viewModel.bindCardReq.getValue() != null
            boolean viewModelBindCardReqValueJavaLangObjectNull = false;
            // viewModel
            com.dalretia.user.wallet.viewmodel.BindCardViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBindCardReq = viewModel.getBindCardReq();

                viewModelBindCardReqJavaLangObjectNull = (viewModelBindCardReq) != (null);
                if (viewModelBindCardReqJavaLangObjectNull) {




                    viewModelBindCardReqValue = viewModelBindCardReq.getValue();

                    viewModelBindCardReqValueJavaLangObjectNull = (viewModelBindCardReqValue) != (null);
                    if (viewModelBindCardReqValueJavaLangObjectNull) {




                        viewModelBindCardReqValue.setCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Pending-change mask, read and written under synchronized(this). The -1 start value never
     * reaches executeBindings, because the constructor's invalidateAll replaces it with 0x20
     * first.
     */
    private long mDirtyFlags = -1L;
    /**
     * Click listeners built once per binding; the id given to each below (2 for commit, 1 for
     * get-code) is what _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mapBindings walks root and fills a 12-slot array, placing tagged views at their tag index
     * and id-only views at the slots listed in sViewsWithIds.
     */
    public ActivityBindWxpayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBindWxpayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 4 is the number of LiveData sources this binding registers, matching ids 0 to 3 in
        // updateLiveDataRegistration and onFieldChange. The casts must agree with the slots
        // mapBindings filled: slot 6 is the commit Button, slot 1 the old-phone TextView.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (com.dalretia.base.widget.HeadBarView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags mapBindings used to find these views by index, so the views no longer
        // carry those markers.
        this.mBtnCommit.setTag(null);
        this.mEtName.setTag(null);
        this.mSetAccount.setTag(null);
        this.mSetCode.setTag(null);
        this.mTvGetCode.setTag(null);
        this.mTvOldPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds this instance.
        setRootTag(root);
        // listeners
        mCallback9 = new com.dalretia.user.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.dalretia.user.generated.callback.OnClickListener(this, 1);
        // Marks the whole binding dirty, so the first pass installs listeners and watchers and
        // sets every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone suffices because it is in every group mask
                // in executeBindings and is the only bit that installs listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the check uses the same lock as
            // every writer of the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares; any other id leaves the binding
        // unchanged and returns false so the caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.user.wallet.viewmodel.BindCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalretia.user.wallet.viewmodel.BindCardViewModel ViewModel) {
        // 0x10 is in every group mask, so all four LiveData sources are re-read and re-registered
        // from the new model; passing null leaves each source null and each slot cleared.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 buttonEnable, 1
        // countDownTime, 2 mobile, 3 bindCardReq. true asks the base class to rebind; an unknown
        // id returns false and nothing happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCountDownTime((androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.CountDownTime>) object, fieldId);
            case 2 :
                return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBindCardReq((androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.BindCardReq>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnable, int fieldId) {
        // LiveData changes arrive as BR._all, and any other field id is ignored without a rebind.
        // Bit 0x1 is read only by the commit button's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDownTime(androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.CountDownTime> ViewModelCountDownTime, int fieldId) {
        // Bit 0x2 drives only the get-code view's label and enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        // Bit 0x4 drives only the old-phone text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindCardReq(androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.BindCardReq> ViewModelBindCardReq, int fieldId) {
        // Bit 0x8 drives the name, account and code texts together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step, so a change reported while views are
            // being updated sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.dalretia.user.wallet.viewmodel.BindCardViewModel viewModel = mViewModel;
        // viewModel.buttonEnable.getValue()
        java.lang.Boolean viewModelButtonEnableGetValue = null;
        // viewModel.mobile.getValue()
        java.lang.String viewModelMobileGet = null;
        // viewModel.buttonEnable
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonEnable = null;
        // viewModel.bindCardReq.getValue().name
        java.lang.String viewModelBindCardReqValueName = null;
        // viewModel.mobile
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
        // viewModel.bindCardReq.getValue().nick_name
        java.lang.String viewModelBindCardReqValueNickName = null;
        // viewModel.countDownTime
        androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.CountDownTime> viewModelCountDownTime = null;
        // viewModel.bindCardReq.getValue()
        com.dalretia.user.wallet.model.BindCardReq viewModelBindCardReqValue = null;
        // viewModel.countDownTime.getValue() != null
        boolean viewModelCountDownTimeGetValueJavaLangObjectNull = false;
        // viewModel.countDownTime.getValue().time
        java.lang.String viewModelCountDownTimeGetValueTime = null;
        // viewModel.countDownTime.getValue().enable
        boolean viewModelCountDownTimeGetValueEnable = false;
        // viewModel.bindCardReq != null
        boolean viewModelBindCardReqJavaLangObjectNull = false;
        // viewModel.bindCardReq
        androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.BindCardReq> viewModelBindCardReq = null;
        // viewModel.bindCardReq.getValue().code
        java.lang.String viewModelBindCardReqValueCode = null;
        // safeUnbox(viewModel.buttonEnable.getValue())
        boolean viewModelButtonEnableGetValueSafeUnbox = false;
        // viewModel.countDownTime.getValue()
        com.dalretia.user.account.model.CountDownTime viewModelCountDownTimeGetValue = null;
        // viewModel.bindCardReq.getValue() != null
        boolean viewModelBindCardReqValueJavaLangObjectNull = false;


        // 0x3f covers all six bits, and each group below runs when its own bit, 0x10 or 0x20 is
        // set. A mobile change alone gives 0x4: 0x4 & 0x34 is non-zero so mobile is re-read, while
        // 0x4 & 0x31, 0x32 and 0x38 are all zero and the other sources are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getButtonEnable()
                    viewModelButtonEnable = viewModel.getButtonEnable();
                }
                // Points slot 0 at the current LiveData, replacing any earlier one; with no view
                // model it receives null and the slot stops observing.
                updateLiveDataRegistration(0, viewModelButtonEnable);
                // A null LiveData or value leaves the Boolean null, and safeUnbox turns that into
                // false, so the commit button stays disabled until buttonEnable holds true.
                if (viewModelButtonEnable != null) {

                        // read viewModel.buttonEnable.getValue()
                        viewModelButtonEnableGetValue = viewModelButtonEnable.getValue();
                }


                // read safeUnbox(viewModel.buttonEnable.getValue())
                viewModelButtonEnableGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnableGetValue);
            }

            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCountDownTime()
                    viewModelCountDownTime = viewModel.getCountDownTime();
                }
                // Same re-registration pattern as slot 0, for countDownTime.
                updateLiveDataRegistration(1, viewModelCountDownTime);


                if (viewModelCountDownTime != null) {
                    // read viewModel.countDownTime.getValue()
                    viewModelCountDownTimeGetValue = viewModelCountDownTime.getValue();
                }


                // read viewModel.countDownTime.getValue() != null
                viewModelCountDownTimeGetValueJavaLangObjectNull = (viewModelCountDownTimeGetValue) != (null);
                // If the countdown value is null, time stays null and enable stays false, so the
                // get-code view is disabled with a null label.
                if (viewModelCountDownTimeGetValueJavaLangObjectNull) {




                    // Label and enabled state come from one CountDownTime value, so both always
                    // reflect the same snapshot.
                    viewModelCountDownTimeGetValueTime = viewModelCountDownTimeGetValue.getTime();
                    viewModelCountDownTimeGetValueEnable = viewModelCountDownTimeGetValue.getEnable();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMobile()
                    viewModelMobile = viewModel.getMobile();
                }
                // Slot 2 tracks mobile; its value goes straight to mTvOldPhone and is null when
                // the view model or the value is missing.
                updateLiveDataRegistration(2, viewModelMobile);


                if (viewModelMobile != null) {
                    // read viewModel.mobile.getValue()
                    viewModelMobileGet = viewModelMobile.getValue();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBindCardReq()
                    viewModelBindCardReq = viewModel.getBindCardReq();
                }
                // Slot 3 tracks the bindCardReq LiveData; name, nick_name and code are read from
                // one value below and all stay null if the LiveData or its value is null.
                updateLiveDataRegistration(3, viewModelBindCardReq);


                if (viewModelBindCardReq != null) {
                    // read viewModel.bindCardReq.getValue()
                    viewModelBindCardReqValue = viewModelBindCardReq.getValue();
                }


                // read viewModel.bindCardReq != null
                viewModelBindCardReqJavaLangObjectNull = (viewModelBindCardReq) != (null);
                if (viewModelBindCardReqJavaLangObjectNull) {


                    // read viewModel.bindCardReq.getValue() != null
                    viewModelBindCardReqValueJavaLangObjectNull = (viewModelBindCardReqValue) != (null);
                    if (viewModelBindCardReqValueJavaLangObjectNull) {


                        // read viewModel.bindCardReq.getValue().getName()
                        viewModelBindCardReqValueName = viewModelBindCardReqValue.getName();
                        // read viewModel.bindCardReq.getValue().getNick_name()
                        viewModelBindCardReqValueNickName = viewModelBindCardReqValue.getNick_name();
                        // read viewModel.bindCardReq.getValue().getCode()
                        viewModelBindCardReqValueCode = viewModelBindCardReqValue.getCode();
                    }
                }
            }
        }
        // Apply phase: each block uses the same mask as its read block, so a view is touched only
        // when the values it shows were just re-read.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mBtnCommit.setEnabled(viewModelButtonEnableGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only under 0x20: click listeners and text watchers are installed once per full
            // invalidate, not on each data change. The watchers call the inverse listeners, which
            // is how typed text reaches bindCardReq.
            this.mBtnCommit.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSetCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSetCodeandroidTextAttrChanged);
            this.mTvGetCode.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // name and code are pushed into the EditTexts here and edits come back through the
            // watchers above; nick_name goes one way into mSetAccount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtName, viewModelBindCardReqValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSetAccount, viewModelBindCardReqValueNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSetCode, viewModelBindCardReqValueCode);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Enabled state and label change together from the same countdown value.
            this.mTvGetCode.setEnabled(viewModelCountDownTimeGetValueEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvGetCode, viewModelCountDownTimeGetValueTime);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs for a mobile change, a new view model or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvOldPhone, viewModelMobileGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches taps by the id given at construction: 2 is the commit button, 1 the get-code
        // view. Both hand the tapped view to the same viewModel.onClick, which has to tell them
        // apart; with no view model the tap is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalretia.user.wallet.viewmodel.BindCardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.user.wallet.viewmodel.BindCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
