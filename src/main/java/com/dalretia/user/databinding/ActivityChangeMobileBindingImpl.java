/*
 * Keeps the change-mobile screen's views and a ChangeMobileViewModel in step in both directions.
 * executeBindings reads four LiveData holders (buttonEnable, changeMobile, countDownTime and
 * oldMobile) and pushes their values into the views. Two inverse listeners copy edits in
 * mSetAccount and mSetCode back into the ChangeMobileReq held by changeMobile. The shared state is
 * the bit mask mDirtyFlags: setViewModel, invalidateAll and the onChange handlers set bits under
 * the object lock, and executeBindings takes and clears the whole mask, then refreshes only the
 * views whose bits were set. Clicks on mTvGetCode and mBtnCommit reach the view model's onClick
 * through _internalCallbackOnClick.
 */
package com.dalretia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.user.BR;
import com.dalretia.user.R;

/**
 * Implementing the Listener interface lets the two click wrappers built in the constructor call
 * back into this binding with their source ids, 1 and 2.
 */
public class ActivityChangeMobileBindingImpl extends ActivityChangeMobileBinding implements com.dalretia.user.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views that have an id but no binding expression, keyed by view id, with the slot
     * each one gets in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 follow the tagged views in slots 0 to 5, so the array needs 10 entries; for
        // example, mHeadBar lands in bindings[6], which the private constructor casts to
        // HeadBarView.
        sViewsWithIds.put(R.id.mHeadBar, 6);
        sViewsWithIds.put(R.id.mTvOldPhoneHint, 7);
        sViewsWithIds.put(R.id.mTvNewPhoneHint, 8);
        sViewsWithIds.put(R.id.mTvCodeHint, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
        private androidx.databinding.InverseBindingListener mSetAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            // Fires when the text in mSetAccount changes. It walks viewModel, then
            // getChangeMobile(), then getValue(), stopping if any of them is null, and only then
            // stores the text as the mobile number. If any link is null the edit is dropped
            // without an error.
            @Override
            public void onChange() {
                // Inverse of viewModel.getChangeMobile().getValue().getMobile()
                //         is viewModel.getChangeMobile().getValue().setMobile((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mSetAccount);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getChangeMobile()
                androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.ChangeMobileReq> viewModelChangeMobile = null;
                // viewModel
                com.dalretia.user.account.viewmodel.ChangeMobileViewModel viewModel = mViewModel;
                // viewModel.getChangeMobile() != null
                boolean viewModelChangeMobileJavaLangObjectNull = false;
                // viewModel.getChangeMobile().getValue()
                com.dalretia.user.account.model.ChangeMobileReq viewModelChangeMobileGetValue = null;
                // viewModel.getChangeMobile().getValue() != null
                boolean viewModelChangeMobileGetValueJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelChangeMobile = viewModel.getChangeMobile();

                    viewModelChangeMobileJavaLangObjectNull = (viewModelChangeMobile) != (null);
                    if (viewModelChangeMobileJavaLangObjectNull) {


                        viewModelChangeMobileGetValue = viewModelChangeMobile.getValue();

                        viewModelChangeMobileGetValueJavaLangObjectNull = (viewModelChangeMobileGetValue) != (null);
                        if (viewModelChangeMobileGetValueJavaLangObjectNull) {


                            // The held object is changed in place and setValue is not called, so
                            // this write does not mark flag 0x2 and does not push the text back
                            // into the field it came from.
                            viewModelChangeMobileGetValue.setMobile(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        };
        /**
         * Works the same way as the account listener, but copies the text of mSetCode into the
         * request's code field. A null view model, LiveData or value drops the edit.
         */
        private androidx.databinding.InverseBindingListener mSetCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getChangeMobile().getValue().getCode()
                //         is viewModel.getChangeMobile().getValue().setCode((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mSetCode);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getChangeMobile()
                androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.ChangeMobileReq> viewModelChangeMobile = null;
                // viewModel
                com.dalretia.user.account.viewmodel.ChangeMobileViewModel viewModel = mViewModel;
                // viewModel.getChangeMobile() != null
                boolean viewModelChangeMobileJavaLangObjectNull = false;
                // viewModel.getChangeMobile().getValue()
                com.dalretia.user.account.model.ChangeMobileReq viewModelChangeMobileGetValue = null;
                // viewModel.getChangeMobile().getValue() != null
                boolean viewModelChangeMobileGetValueJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelChangeMobile = viewModel.getChangeMobile();

                    viewModelChangeMobileJavaLangObjectNull = (viewModelChangeMobile) != (null);
                    if (viewModelChangeMobileJavaLangObjectNull) {


                        viewModelChangeMobileGetValue = viewModelChangeMobile.getValue();

                        viewModelChangeMobileGetValueJavaLangObjectNull = (viewModelChangeMobileGetValue) != (null);
                        if (viewModelChangeMobileGetValueJavaLangObjectNull) {


                            viewModelChangeMobileGetValue.setCode(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        };
    // OnClick Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    /**
     * mCallback93 wraps source id 2 and is attached to mBtnCommit; the field above it,
     * mCallback92, wraps id 1 and is attached to mTvGetCode.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public ActivityChangeMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 10-slot array, placing tagged views
        // by their index and id-only views by their slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangeMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots (0 to 3) that updateLiveDataRegistration
        // and onFieldChange use. The casts fix which array slot feeds which field, so changing the
        // layout's view order means changing these indices.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (com.dalretia.base.widget.HeadBarView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag each bound view carried when it was mapped.
        this.mBtnCommit.setTag(null);
        this.mSetAccount.setTag(null);
        this.mSetCode.setTag(null);
        this.mTvGetCode.setTag(null);
        this.mTvOldPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback92 = new com.dalretia.user.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.dalretia.user.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. Without this call the fields would stay empty and no
        // listeners would be attached until something else invalidated the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the setup flag. It is assigned rather than OR-ed, and because
                // every mask in executeBindings includes 0x20 (for example, 0x20 & 0x31 = 0x20),
                // this single bit makes the next pass re-read every value and rewrite every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means work is pending. The mask's field starts as all ones, so this
            // reports true even before the constructor's invalidateAll narrows it to 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable this binding accepts. Any other id returns false so
        // the caller knows the value was not taken, and a view model of the wrong type fails at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.user.account.viewmodel.ChangeMobileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalretia.user.account.viewmodel.ChangeMobileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) appears in all four read masks, so a new view model makes the next
            // pass re-read all four LiveData holders and move each observer registration onto the
            // new holders.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of the @Bindable field first, then schedules executeBindings to apply
        // the new values.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is buttonEnable, 1 is
        // changeMobile, 2 is countDownTime and 3 is oldMobile. Any other slot returns false and
        // does not trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelChangeMobile((androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.ChangeMobileReq>) object, fieldId);
            case 2 :
                return onChangeViewModelCountDownTime((androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.CountDownTime>) object, fieldId);
            case 3 :
                return onChangeViewModelOldMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all marks flag 0x1. Returning true tells the caller that a rebind is
     * needed.
     */
    private boolean onChangeViewModelButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x2 for a change to the changeMobile holder, which refreshes both the account
     * text and the code text.
     */
    private boolean onChangeViewModelChangeMobile(androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.ChangeMobileReq> ViewModelChangeMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x4, which refreshes both the label and the enabled state of mTvGetCode.
     */
    private boolean onChangeViewModelCountDownTime(androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.CountDownTime> ViewModelCountDownTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x8, which refreshes only mTvOldPhone.
     */
    private boolean onChangeViewModelOldMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldMobile, int fieldId) {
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
            // Taking the mask and zeroing it inside one lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass, rather than being lost or
            // cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getButtonEnable()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonEnable = null;
        // viewModel.getCountDownTime()
        androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.CountDownTime> viewModelCountDownTime = null;
        // viewModel.getCountDownTime().getValue() != null
        boolean viewModelCountDownTimeJavaLangObjectNull = false;
        // viewModel.getCountDownTime().getValue()
        com.dalretia.user.account.model.CountDownTime viewModelCountDownTimeGetValue = null;
        // viewModel.getChangeMobile().getValue().getMobile()
        java.lang.String viewModelChangeMobileMobile = null;
        // viewModel.getChangeMobile()
        androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.ChangeMobileReq> viewModelChangeMobile = null;
        // viewModel.getChangeMobile().getValue()
        com.dalretia.user.account.model.ChangeMobileReq viewModelChangeMobileGetValue = null;
        // viewModel.getChangeMobile().getValue().getCode()
        java.lang.String viewModelChangeMobileCode = null;
        // viewModel.getOldMobile().getValue()
        java.lang.String viewModelOldMobileGetValue = null;
        // viewModel.getChangeMobile().getValue() != null
        boolean viewModelChangeMobileJavaLangObjectNull = false;
        // viewModel
        com.dalretia.user.account.viewmodel.ChangeMobileViewModel viewModel = mViewModel;
        // viewModel.getCountDownTime().getValue().getEnable()
        boolean viewModelCountDownTimeEnable = false;
        // viewModel.getCountDownTime().getValue().getTime()
        java.lang.String viewModelCountDownTimeTime = null;
        // viewModel.getButtonEnable().getValue()
        java.lang.Boolean viewModelButtonEnableValue = null;
        // unboxed viewModel.getButtonEnable().getValue(), false when null
        boolean viewModelButtonEnableGetValue = false;
        // viewModel.getOldMobile()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldMobile = null;

        // 0x3f covers all six flags, so a zero mask skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is buttonEnable (0x1), the view model (0x10) and setup (0x20). For example,
                // if only oldMobile changed, dirtyFlags is 0x8, and 0x8 & 0x31 = 0, so this block
                // is skipped.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getButtonEnable()
                        viewModelButtonEnable = viewModel.getButtonEnable();
                    }
                    // Runs even when the holder is null, so slot 0 always observes the current
                    // view model's holder and stops observing the previous one.
                    updateLiveDataRegistration(0, viewModelButtonEnable);

                    if (viewModelButtonEnable != null) {
                        // read viewModel.getButtonEnable().getValue()
                        viewModelButtonEnableValue = viewModelButtonEnable.getValue();
                    }
                    // safeUnbox maps a null Boolean to false, so mBtnCommit stays disabled until
                    // buttonEnable holds true.
                    viewModelButtonEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnableValue);
                }


                // 0x32 is changeMobile, the view model and setup.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getChangeMobile()
                        viewModelChangeMobile = viewModel.getChangeMobile();
                    }
                    updateLiveDataRegistration(1, viewModelChangeMobile);

                    if (viewModelChangeMobile != null) {
                        // read viewModel.getChangeMobile().getValue()
                        viewModelChangeMobileGetValue = viewModelChangeMobile.getValue();
                    }


                    // When the request value is null, both mobile and code stay null and both
                    // fields are given null text.
                    viewModelChangeMobileJavaLangObjectNull = (viewModelChangeMobileGetValue) != (null);
                    if (viewModelChangeMobileJavaLangObjectNull) {


                        // read viewModel.getChangeMobile().getValue().getCode()
                        viewModelChangeMobileCode = viewModelChangeMobileGetValue.getCode();
                        // read viewModel.getChangeMobile().getValue().getMobile()
                        viewModelChangeMobileMobile = viewModelChangeMobileGetValue.getMobile();
                    }
                }


                // 0x34 is countDownTime, the view model and setup. A null CountDownTime leaves
                // enable false and time null, so mTvGetCode is disabled and shows no text.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCountDownTime()
                        viewModelCountDownTime = viewModel.getCountDownTime();
                    }
                    updateLiveDataRegistration(2, viewModelCountDownTime);

                    if (viewModelCountDownTime != null) {
                        // read viewModel.getCountDownTime().getValue()
                        viewModelCountDownTimeGetValue = viewModelCountDownTime.getValue();
                    }


                    viewModelCountDownTimeJavaLangObjectNull = (viewModelCountDownTimeGetValue) != (null);
                    if (viewModelCountDownTimeJavaLangObjectNull) {


                        // read viewModel.getCountDownTime().getValue().getTime()
                        viewModelCountDownTimeTime = viewModelCountDownTimeGetValue.getTime();
                        // read viewModel.getCountDownTime().getValue().getEnable()
                        viewModelCountDownTimeEnable = viewModelCountDownTimeGetValue.getEnable();
                    }
                }


                // 0x38 is oldMobile, the view model and setup.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getOldMobile()
                        viewModelOldMobile = viewModel.getOldMobile();
                    }
                    updateLiveDataRegistration(3, viewModelOldMobile);

                    if (viewModelOldMobile != null) {
                        // read viewModel.getOldMobile().getValue()
                        viewModelOldMobileGetValue = viewModelOldMobile.getValue();
                    }
                }
        }
        // The write phase uses the same masks as the read phase, so each view is only given values
        // that were read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mBtnCommit.setEnabled(viewModelButtonEnableGetValue);
        }
        // Click listeners and text watchers are attached only when the setup flag is set. Swapping
        // the view model (0x10) does not reattach them, because they look up mViewModel each time
        // they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mBtnCommit.setOnClickListener(mCallback93);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSetAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSetAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSetCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSetCodeandroidTextAttrChanged);
            this.mTvGetCode.setOnClickListener(mCallback92);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The library's setText compares the new text with the current text before setting it,
            // so text that the inverse listener just stored is not written back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSetAccount, viewModelChangeMobileMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSetCode, viewModelChangeMobileCode);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Both the enabled state and the label of mTvGetCode come from the same CountDownTime
            // value.
            this.mTvGetCode.setEnabled(viewModelCountDownTimeEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvGetCode, viewModelCountDownTimeTime);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvOldPhone, viewModelOldMobileGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mTvGetCode and 2 from mBtnCommit. Both cases pass the clicked View
        // to the same onClick, so that method has to tell the two views apart; when no view model
        // is set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalretia.user.account.viewmodel.ChangeMobileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalretia.user.account.viewmodel.ChangeMobileViewModel viewModel = mViewModel;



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
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonEnable
        flag 1 (0x2L): viewModel.changeMobile
        flag 2 (0x4L): viewModel.countDownTime
        flag 3 (0x8L): viewModel.oldMobile
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
