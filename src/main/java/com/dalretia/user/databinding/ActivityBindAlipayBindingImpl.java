/*
 * Keeps a form of three editable text fields, a phone label, a get-code view and a commit button
 * in sync with a BindCardViewModel through the Android data binding library. The view model's four
 * LiveData fields (buttonEnable, countDownTime, mobile, bindCardReq) are observed under local
 * field ids 0–3. Each change sets one bit in mDirtyFlags and schedules a rebind, and
 * executeBindings then refreshes only the views whose bits are set. Text typed into the name,
 * account and code fields flows back through three inverse listeners into the current BindCardReq
 * object. Both clickable views forward to the view model's onClick; with no view model, bound
 * values fall back to null or false and clicks and edits are dropped.
 */
package com.dalretia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.user.BR;
import com.dalretia.user.R;

/**
 * Implementing the callback Listener lets both click listeners created in the constructor route
 * into _internalCallbackOnClick, keyed by the source id each was built with.
 */
public class ActivityBindAlipayBindingImpl extends ActivityBindAlipayBinding implements com.dalretia.user.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that have an id but no binding expression, so mapBindings can place them in
     * slots 7–11 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mHeadBar, 7);
        sViewsWithIds.put(R.id.mTvOldPhoneHint, 8);
        sViewsWithIds.put(R.id.mTvNewPhoneHint, 9);
        sViewsWithIds.put(R.id.mTvNameHint, 10);
        sViewsWithIds.put(R.id.mTvCodeHint, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback7 (source id 2) is attached to mBtnCommit and mCallback6 (source id 1) to
     * mTvGetCode, both only in the 0x20 pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks root and fills a 12-slot array: slot 0 is the root layout, slots 1–6 are
     * the views with binding expressions, and slots 7–11 come from sViewsWithIds.
     */
    public ActivityBindAlipayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBindAlipayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, matching local field ids
        // 0–3 in onFieldChange. The casts fix which array slot becomes which superclass field, so
        // a slot change in the layout must be mirrored here.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (com.dalretia.base.widget.HeadBarView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Resets the tags that were used to locate these views during mapping, now that the views
        // are held in fields.
        this.mBtnCommit.setTag(null);
        this.mEtName.setTag(null);
        this.mSetAccount.setTag(null);
        this.mSetCode.setTag(null);
        this.mTvGetCode.setTag(null);
        this.mTvOldPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback7 = new com.dalretia.user.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.dalretia.user.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass instead of binding inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags with 0x20. Because 0x20 is part of every group mask
        // (0x31, 0x32, 0x34, 0x38), the next pass refreshes every view, and it is the only bit
        // that also attaches the listeners and text watchers.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; executeBindings clears all bits at once when it
        // starts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false, which tells the caller the
     * variable does not belong to this layout. A value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.user.wallet.viewmodel.BindCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalretia.user.wallet.viewmodel.BindCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is inside all four group masks, so swapping view models re-reads every
            // LiveData and moves each observer registration over to the new instance.
            mDirtyFlags |= 0x10L;
        }
        // Notifies anyone observing this binding's own viewModel property before the views are
        // refreshed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed LiveData back to its dirty bit: id 0 buttonEnable to 0x1, 1
        // countDownTime to 0x2, 2 mobile to 0x4, 3 bindCardReq to 0x8. Returning true makes the
        // base class schedule a rebind; an unknown id returns false.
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
        // LiveData changes are reported with fieldId BR._all; any other field id is ignored and
        // causes no rebind. The same rule holds in the three handlers below.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindCardReq(androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.BindCardReq> ViewModelBindCardReq, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that lands while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBindCardReqCard = null;
        boolean viewModelCountDownTimeEnable = false;
        java.lang.String viewModelCountDownTimeTime = null;
        java.lang.Boolean viewModelButtonEnableGetValue = null;
        java.lang.String viewModelBindCardReqName = null;
        com.dalretia.user.wallet.model.BindCardReq viewModelBindCardReqGetValue = null;
        java.lang.String viewModelBindCardReqCode = null;
        com.dalretia.user.wallet.viewmodel.BindCardViewModel viewModel = mViewModel;
        java.lang.String viewModelMobileGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.CountDownTime> viewModelCountDownTime = null;
        androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.BindCardReq> viewModelBindCardReq = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnableGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
        com.dalretia.user.account.model.CountDownTime viewModelCountDownTimeGetValue = null;

        // 0x3f is the union of all six bits. Each group below runs when its own bit, 0x10 (new
        // view model) or 0x20 (invalidateAll) is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnable
                        viewModelButtonEnable = viewModel.getButtonEnable();
                    }
                    // Registering even when the LiveData is null drops any observer still attached
                    // to the previous view model's field; the same holds for ids 1–3 below.
                    updateLiveDataRegistration(0, viewModelButtonEnable);


                    if (viewModelButtonEnable != null) {
                        // read viewModel.buttonEnable.getValue()
                        viewModelButtonEnableGetValue = viewModelButtonEnable.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonEnable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnableGetValue);
            }
            // The count-down group feeds both the enabled state and the text of mTvGetCode.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownTime
                        viewModelCountDownTime = viewModel.getCountDownTime();
                    }
                    updateLiveDataRegistration(1, viewModelCountDownTime);


                    if (viewModelCountDownTime != null) {
                        // read viewModel.countDownTime.getValue()
                        viewModelCountDownTimeGetValue = viewModelCountDownTime.getValue();
                    }


                    // With no CountDownTime value, enable stays false and time stays null, so the
                    // get-code view ends up disabled and empty.
                    if (viewModelCountDownTimeGetValue != null) {
                        // read viewModel.countDownTime.getValue().time
                        viewModelCountDownTimeTime = viewModelCountDownTimeGetValue.getTime();
                        // read viewModel.countDownTime.getValue().enable
                        viewModelCountDownTimeEnable = viewModelCountDownTimeGetValue.getEnable();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.getMobile();
                    }
                    updateLiveDataRegistration(2, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.getValue()
                        viewModelMobileGetValue = viewModelMobile.getValue();
                    }
            }
            // One bindCardReq group supplies all three editable fields, so any change to that
            // LiveData rewrites the name, account and code fields together.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bindCardReq
                        viewModelBindCardReq = viewModel.getBindCardReq();
                    }
                    updateLiveDataRegistration(3, viewModelBindCardReq);


                    if (viewModelBindCardReq != null) {
                        // read viewModel.bindCardReq.getValue()
                        viewModelBindCardReqGetValue = viewModelBindCardReq.getValue();
                    }


                    // A null BindCardReq leaves all three strings null, which clears the name,
                    // account and code fields.
                    if (viewModelBindCardReqGetValue != null) {
                        // read viewModel.bindCardReq.getValue().card
                        viewModelBindCardReqCard = viewModelBindCardReqGetValue.getCard();
                        // read viewModel.bindCardReq.getValue().name
                        viewModelBindCardReqName = viewModelBindCardReqGetValue.getName();
                        // read viewModel.bindCardReq.getValue().code
                        viewModelBindCardReqCode = viewModelBindCardReqGetValue.getCode();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: buttonEnable posts true, so onFieldChange(0) sets 0x1. This pass sees 0x1 &
            // 0x31 as nonzero, reads true and enables the button, while the other groups are
            // skipped because their bits are clear.
            this.mBtnCommit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnableGet);
        }
        // Only the 0x20 pass attaches listeners. They read mViewModel at the moment they fire, so
        // a later setViewModel needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mBtnCommit.setOnClickListener(mCallback7);
            // Only the after-change slot is filled; the inverse listener passed there runs after
            // each edit and writes the text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSetAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSetAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSetCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSetCodeandroidTextAttrChanged);
            this.mTvGetCode.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText leaves a field alone when its content already
            // matches, so re-binding a value the user just typed keeps the cursor in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtName, viewModelBindCardReqName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSetAccount, viewModelBindCardReqCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSetCode, viewModelBindCardReqCode);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Enabled state and label both come from the same CountDownTime value read above.
            this.mTvGetCode.setEnabled(viewModelCountDownTimeEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvGetCode, viewModelCountDownTimeTime);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Shows the mobile LiveData's value, or clears the label when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvOldPhone, viewModelMobileGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is mTvGetCode and id 2 is mBtnCommit. Both call the same onClick, which
        // receives the clicked view to tell them apart. mViewModel is copied into a local first so
        // the null check and the call see the same instance; a click with no view model is
        // dropped.
        switch(sourceId) {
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
            case 2: {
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
    // callbacks
    private androidx.databinding.InverseBindingListener mEtNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of mEtName: reads its text and stores it with setName on the
        // current BindCardReq. It changes that object in place and does not call setValue on the
        // LiveData, so no observer fires and no rebind follows. If the view model, the LiveData or
        // its value is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.bindCardReq.name
            //         is viewModel.bindCardReq.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEtName);
            // localize variables for thread safety
            // viewModel.bindCardReq != null
            boolean viewModelBindCardReqJavaLangObjectNull = false;
            // viewModel.bindCardReq
            androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.BindCardReq> viewModelBindCardReq = null;
            // viewModel.bindCardReq.getValue()
            com.dalretia.user.wallet.model.BindCardReq viewModelBindCardReqGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalretia.user.wallet.viewmodel.BindCardViewModel viewModel = mViewModel;
            // viewModel.bindCardReq.getValue() != null
            boolean viewModelBindCardReqJavaLangObjectNullViewModelBindCardReqGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.bindCardReq
                viewModelBindCardReq = viewModel.getBindCardReq();

                viewModelBindCardReqJavaLangObjectNull = (viewModelBindCardReq) != (null);
                if (viewModelBindCardReqJavaLangObjectNull) {


                    // read viewModel.bindCardReq.getValue()
                    viewModelBindCardReqGetValue = viewModelBindCardReq.getValue();

                    viewModelBindCardReqJavaLangObjectNullViewModelBindCardReqGetValueJavaLangObjectNull = (viewModelBindCardReqGetValue) != (null);
                    if (viewModelBindCardReqJavaLangObjectNullViewModelBindCardReqGetValueJavaLangObjectNull) {




                        viewModelBindCardReqGetValue.setName(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mSetAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the name listener, but for mSetAccount, writing through setCard.
        @Override
        public void onChange() {
            // Inverse of viewModel.bindCardReq.card
            //         is viewModel.bindCardReq.setCard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mSetAccount);
            // localize variables for thread safety
            // viewModel.bindCardReq != null
            boolean viewModelBindCardReqJavaLangObjectNull = false;
            // viewModel.bindCardReq
            androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.BindCardReq> viewModelBindCardReq = null;
            // viewModel.bindCardReq.getValue()
            com.dalretia.user.wallet.model.BindCardReq viewModelBindCardReqGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalretia.user.wallet.viewmodel.BindCardViewModel viewModel = mViewModel;
            // viewModel.bindCardReq.getValue() != null
            boolean viewModelBindCardReqJavaLangObjectNullViewModelBindCardReqGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.bindCardReq
                viewModelBindCardReq = viewModel.getBindCardReq();

                viewModelBindCardReqJavaLangObjectNull = (viewModelBindCardReq) != (null);
                if (viewModelBindCardReqJavaLangObjectNull) {


                    // read viewModel.bindCardReq.getValue()
                    viewModelBindCardReqGetValue = viewModelBindCardReq.getValue();

                    viewModelBindCardReqJavaLangObjectNullViewModelBindCardReqGetValueJavaLangObjectNull = (viewModelBindCardReqGetValue) != (null);
                    if (viewModelBindCardReqJavaLangObjectNullViewModelBindCardReqGetValueJavaLangObjectNull) {




                        viewModelBindCardReqGetValue.setCard(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mSetCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path again for mSetCode, writing through setCode.
        @Override
        public void onChange() {
            // Inverse of viewModel.bindCardReq.code
            //         is viewModel.bindCardReq.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mSetCode);
            // localize variables for thread safety
            // viewModel.bindCardReq
            androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.BindCardReq> viewModelBindCardReq = null;
            // viewModel.bindCardReq != null
            boolean viewModelBindCardReqJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalretia.user.wallet.viewmodel.BindCardViewModel viewModel = mViewModel;
            // viewModel.bindCardReq.getValue()
            com.dalretia.user.wallet.model.BindCardReq viewModelBindCardReqGetValue = null;
            // viewModel.bindCardReq.getValue() != null
            boolean viewModelBindCardReqJavaLangObjectNullViewModelBindCardReqGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.bindCardReq
                viewModelBindCardReq = viewModel.getBindCardReq();

                viewModelBindCardReqJavaLangObjectNull = (viewModelBindCardReq) != (null);
                if (viewModelBindCardReqJavaLangObjectNull) {


                    // read viewModel.bindCardReq.getValue()
                    viewModelBindCardReqGetValue = viewModelBindCardReq.getValue();

                    viewModelBindCardReqJavaLangObjectNullViewModelBindCardReqGetValueJavaLangObjectNull = (viewModelBindCardReqGetValue) != (null);
                    if (viewModelBindCardReqJavaLangObjectNullViewModelBindCardReqGetValueJavaLangObjectNull) {




                        viewModelBindCardReqGetValue.setCode(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
