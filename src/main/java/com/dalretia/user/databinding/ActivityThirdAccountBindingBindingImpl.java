/*
 * Connects this layout's views to a ThirdAccountViewModel in both directions. Three LiveData
 * values from the view model are observed: the button enable flag, the countdown state and the
 * BindUserReq holding mobile, code and recom_code. Each change sets a bit in mDirtyFlags, and
 * executeBindings later reads those bits and refreshes only the views they affect. Text typed into
 * the three EditTexts flows back through inverse listeners into the BindUserReq held by the
 * LiveData. Clicks on the get-code view and on the bind button both reach the view model's onClick
 * with the clicked view.
 */
package com.dalretia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dalretia.user.BR;
import com.dalretia.user.R;

/**
 * Implements the click Listener interface so that both OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick with their own source id.
 */
public class ActivityThirdAccountBindingBindingImpl extends ActivityThirdAccountBindingBinding implements com.dalretia.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Views reached by id rather than by tag take fixed slots 6 and 7 of the bindings array,
        // after slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mHeadBar, 6);
        sViewsWithIds.put(R.id.mTvHint, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback68 carries source id 1 and goes on mTvGetCode; mCallback69 carries source id 2 and
     * goes on mBtnBind. Both are built once in the constructor and attached only on a full
     * refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    // listeners
    private InverseBindingListener mSetAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when mSetAccount's text changes. It reads the current text and stores it as mobile
        // on the BindUserReq now inside viewModel.thirdAccount. A null view model, LiveData or
        // value anywhere along that chain drops the edit silently. The setter changes the held
        // object in place instead of calling setValue on the LiveData, so this write does not
        // itself set dirty bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.thirdAccount.mobile
            //         is viewModel.thirdAccount.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mSetAccount);
            // localize variables for thread safety
            // viewModel.thirdAccount
            androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.BindUserReq> viewModelThirdAccount = null;
            // viewModel
            com.dalretia.user.account.viewmodel.ThirdAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.thirdAccount.getValue()
            com.dalretia.user.account.model.BindUserReq viewModelThirdAccountGetValue = null;
            // viewModel.thirdAccount != null
            boolean viewModelThirdAccountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelThirdAccount = viewModel.getThirdAccount();

                viewModelThirdAccountJavaLangObjectNull = (viewModelThirdAccount) != (null);
                if (viewModelThirdAccountJavaLangObjectNull) {




                    viewModelThirdAccountGetValue = viewModelThirdAccount.getValue();

                    if ((viewModelThirdAccountGetValue) != (null)) {


                        // write viewModel.thirdAccount.mobile
                        viewModelThirdAccountGetValue.setMobile(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked chain as the mobile listener, but it reads mSetCode and writes code.
     */
    private InverseBindingListener mSetCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.thirdAccount.code
            //         is viewModel.thirdAccount.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mSetCode);
            // localize variables for thread safety
            // viewModel.thirdAccount
            androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.BindUserReq> viewModelThirdAccount = null;
            // viewModel
            com.dalretia.user.account.viewmodel.ThirdAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.thirdAccount.getValue()
            com.dalretia.user.account.model.BindUserReq viewModelThirdAccountGetValue = null;
            // viewModel.thirdAccount != null
            boolean viewModelThirdAccountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelThirdAccount = viewModel.getThirdAccount();

                viewModelThirdAccountJavaLangObjectNull = (viewModelThirdAccount) != (null);
                if (viewModelThirdAccountJavaLangObjectNull) {




                    viewModelThirdAccountGetValue = viewModelThirdAccount.getValue();

                    if ((viewModelThirdAccountGetValue) != (null)) {


                        // write viewModel.thirdAccount.code
                        viewModelThirdAccountGetValue.setCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked chain again, reading mSetRecomCode and writing recom_code.
     */
    private InverseBindingListener mSetRecomCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.thirdAccount.recom_code
            //         is viewModel.thirdAccount.setRecom_code((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mSetRecomCode);
            // localize variables for thread safety
            // viewModel.thirdAccount
            androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.BindUserReq> viewModelThirdAccount = null;
            // viewModel
            com.dalretia.user.account.viewmodel.ThirdAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.thirdAccount.getValue()
            com.dalretia.user.account.model.BindUserReq viewModelThirdAccountGetValue = null;
            // viewModel.thirdAccount != null
            boolean viewModelThirdAccountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelThirdAccount = viewModel.getThirdAccount();

                viewModelThirdAccountJavaLangObjectNull = (viewModelThirdAccount) != (null);
                if (viewModelThirdAccountJavaLangObjectNull) {




                    viewModelThirdAccountGetValue = viewModelThirdAccount.getValue();

                    if ((viewModelThirdAccountGetValue) != (null)) {


                        // write viewModel.thirdAccount.recom_code
                        viewModelThirdAccountGetValue.setRecom_code(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Multi-variate executor.
    private long mDirtyFlags = -1L;


    /**
     * Maps the root's view tree into an 8-slot array. Slot 0 is the root, slots 1 to 5 come from
     * the layout's binding tags, and slots 6 and 7 come from sViewsWithIds.
     */
    public ActivityThirdAccountBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityThirdAccountBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields and matches local ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. Slot 5 is the bind button, 1 and 2 are the
        // account and code fields, 4 is recom code and 3 is the get-code text.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (com.dalretia.base.widget.HeadBarView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags used while mapping, so these views carry no leftover tag.
        this.mBtnBind.setTag(null);
        this.mSetAccount.setTag(null);
        this.mSetCode.setTag(null);
        this.mSetRecomCode.setTag(null);
        this.mTvGetCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding so a lookup on the root can find it.
        setRootTag(root);
        // listeners
        mCallback68 = new com.dalretia.user.generated.callback.OnClickListener(this, 1);
        mCallback69 = new com.dalretia.user.generated.callback.OnClickListener(this, 2);
        // Runs last, after every field is assigned, so the first binding pass sees complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout of mDirtyFlags: 0x1 means buttonEnable changed, 0x2 countDownTime
                // changed, 0x4 thirdAccount changed, 0x8 the view model was replaced and 0x10 a
                // full refresh. Assigning 0x10 alone is enough, because every update mask in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings has not yet consumed
            // the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not used. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.user.account.viewmodel.ThirdAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalretia.user.account.viewmodel.ThirdAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three update masks, so a new view model rereads every LiveData
            // and re-registers the observers against it. It is not part of 0x10 alone, so the
            // click and text listeners are not reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument passed to updateLiveDataRegistration in
        // executeBindings: 0 is buttonEnable, 1 is countDownTime and 2 is thirdAccount. An unknown
        // id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCountDownTime((androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.CountDownTime>) object, fieldId);
            case 2 :
                return onChangeViewModelThirdAccount((androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.BindUserReq>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnable, int fieldId) {
        // Only BR._all, the id a LiveData value change arrives with, marks the bit. Returning true
        // asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDownTime(androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.CountDownTime> ViewModelCountDownTime, int fieldId) {
        // Same rule as for buttonEnable, but it marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdAccount(androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.BindUserReq> ViewModelThirdAccount, int fieldId) {
        // Same rule again, marking bit 0x4.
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
        // Snapshots and clears the flags under the lock. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.dalretia.user.account.viewmodel.ThirdAccountViewModel viewModel = mViewModel;
        // viewModel.buttonEnable.getValue()
        java.lang.Boolean viewModelButtonEnableGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonEnable.getValue())
        boolean viewModelButtonEnableGetValueGetValue = false;
        // viewModel.thirdAccount
        androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.BindUserReq> viewModelThirdAccount = null;
        // viewModel.thirdAccount.getValue().mobile
        java.lang.String viewModelThirdAccountGetValueMobile = null;
        // viewModel.countDownTime.getValue()
        com.dalretia.user.account.model.CountDownTime viewModelCountDownTimeGetValue = null;
        // viewModel.countDownTime.getValue().enable
        boolean viewModelCountDownTimeGetValueEnable = false;
        // viewModel.countDownTime
        androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.CountDownTime> viewModelCountDownTime = null;
        // viewModel.countDownTime.getValue().time
        java.lang.String viewModelCountDownTimeGetValueTime = null;
        // viewModel.thirdAccount.getValue().recom_code
        java.lang.String viewModelThirdAccountGetValueRecomCode = null;
        // viewModel.countDownTime.getValue().enable ? @color/colorPrimary : @color/colorEnableFalse
        int viewModelCountDownTimeGetValueEnableColorColorPrimaryColorColorEnableFalse = 0;
        // viewModel.thirdAccount.getValue().code
        java.lang.String viewModelThirdAccountGetValueCode = null;
        // viewModel.buttonEnable
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonEnable = null;
        // viewModel.thirdAccount.getValue()
        com.dalretia.user.account.model.BindUserReq viewModelThirdAccountGetValue = null;
        // viewModel.thirdAccount.getValue() != null
        boolean viewModelThirdAccountGetValueJavaLangObjectNull = false;

        // 0x19 covers a buttonEnable change (0x1), a new view model (0x8) or a full refresh
        // (0x10). Each block like this rereads its LiveData from the current view model and
        // re-registers it under its local id. Passing null when there is no view model drops the
        // old observer.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.buttonEnable
                    viewModelButtonEnable = viewModel.getButtonEnable();
                }
                updateLiveDataRegistration(0, viewModelButtonEnable);


                // Without a LiveData the value stays null, and safeUnbox below turns that into
                // false, so the bind button is disabled until the LiveData holds true.
                if (viewModelButtonEnable != null) {
                    // read viewModel.buttonEnable.getValue()
                    viewModelButtonEnableGetValue = viewModelButtonEnable.getValue();
                }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonEnable.getValue())
            viewModelButtonEnableGetValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnableGetValue);
        }
        // 0x1a covers a countDownTime change (0x2), a new view model or a full refresh. Example: a
        // countdown tick sets only 0x2, and since 0x2 & 0x19 and 0x2 & 0x1c are both 0, only the
        // get-code view is refreshed.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.countDownTime
                    viewModelCountDownTime = viewModel.getCountDownTime();
                }
                updateLiveDataRegistration(1, viewModelCountDownTime);


                if (viewModelCountDownTime != null) {
                    // read viewModel.countDownTime.getValue()
                    viewModelCountDownTimeGetValue = viewModelCountDownTime.getValue();
                }


                // With no CountDownTime value, time stays null and enable stays false. The
                // get-code view then shows no text, is disabled and takes colorEnableFalse.
                if (viewModelCountDownTimeGetValue != null) {
                    // read viewModel.countDownTime.getValue().time
                    viewModelCountDownTimeGetValueTime = viewModelCountDownTimeGetValue.getTime();
                    // read viewModel.countDownTime.getValue().enable
                    viewModelCountDownTimeGetValueEnable = viewModelCountDownTimeGetValue.getEnable();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelCountDownTimeGetValueEnable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.countDownTime.getValue().enable ? @color/colorPrimary : @color/colorEnableFalse
                viewModelCountDownTimeGetValueEnableColorColorPrimaryColorColorEnableFalse = ((viewModelCountDownTimeGetValueEnable) ? (getColorFromResource(mTvGetCode, R.color.colorPrimary)) : (getColorFromResource(mTvGetCode, R.color.colorEnableFalse)));
        }
        // 0x1c covers a thirdAccount change (0x4), a new view model or a full refresh.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.thirdAccount
                    viewModelThirdAccount = viewModel.getThirdAccount();
                }
                updateLiveDataRegistration(2, viewModelThirdAccount);


                if (viewModelThirdAccount != null) {
                    // read viewModel.thirdAccount.getValue()
                    viewModelThirdAccountGetValue = viewModelThirdAccount.getValue();
                }
            // read viewModel.thirdAccount.getValue() != null
            viewModelThirdAccountGetValueJavaLangObjectNull = (viewModelThirdAccountGetValue) != (null);
            // A null BindUserReq leaves all three strings null, which clears the three fields when
            // they are written below.
            if (viewModelThirdAccountGetValueJavaLangObjectNull) {


                // read viewModel.thirdAccount.getValue().code
                viewModelThirdAccountGetValueCode = viewModelThirdAccountGetValue.getCode();
                // read viewModel.thirdAccount.getValue().mobile
                viewModelThirdAccountGetValueMobile = viewModelThirdAccountGetValue.getMobile();
                // read viewModel.thirdAccount.getValue().recom_code
                viewModelThirdAccountGetValueRecomCode = viewModelThirdAccountGetValue.getRecom_code();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mBtnBind.setEnabled(viewModelButtonEnableGetValueGetValue);
        }
        // Only the full-refresh bit attaches listeners, so they are set once per invalidateAll
        // rather than on every data change. Each text watcher passes only the inverse listener,
        // with no before, on or after hooks.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mBtnBind.setOnClickListener(mCallback69);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSetAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSetAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSetCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSetCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSetRecomCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSetRecomCodeandroidTextAttrChanged);
            this.mTvGetCode.setOnClickListener(mCallback68);
        }
        // On a full pass this runs after the watchers from the block above are attached, so model
        // text set here goes through the same inverse listeners as typed text.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSetAccount, viewModelThirdAccountGetValueMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSetCode, viewModelThirdAccountGetValueCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSetRecomCode, viewModelThirdAccountGetValueRecomCode);
        }
        // Enable state, countdown text and color all come from the same CountDownTime snapshot
        // read above.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mTvGetCode.setEnabled(viewModelCountDownTimeGetValueEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvGetCode, viewModelCountDownTimeGetValueTime);
            this.mTvGetCode.setTextColor(viewModelCountDownTimeGetValueEnableColorColorPrimaryColorColorEnableFalse);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is mTvGetCode and source 2 is mBtnBind; both pass the clicked view to the same
        // viewModel.onClick, so only that view tells them apart. mViewModel is read at click time,
        // so a click with no view model set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalretia.user.account.viewmodel.ThirdAccountViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalretia.user.account.viewmodel.ThirdAccountViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
