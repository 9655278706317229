/*
 * Ties three LiveData values of ForgotPasswordViewModel to the screen: buttonEnable drives
 * mBtnLogin, checkMsg fills the account and code fields, and countDownTime sets mTvGetCode's text,
 * enabled state and color. Any change sets bits in mDirtyFlags, and requestRebind schedules
 * executeBindings. That pass takes and clears the bits, then refreshes only the view groups whose
 * bits are set. Typed text flows back through two InverseBindingListeners into the current
 * CheckMsgCodeReq, and both clickable views forward taps to viewModel.onClick through
 * _internalCallbackOnClick.
 */
package com.dalretia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalretia.user.BR;
import com.dalretia.user.R;
import com.dalretia.user.account.model.CheckMsgCodeReq;
import com.dalretia.user.account.viewmodel.ForgotPasswordViewModel;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements com.dalretia.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 5 and 6 in the seven-entry
        // bindings array; slots 0 to 4 are found through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mHeadBar, 5);
        sViewsWithIds.put(R.id.mTvHint, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Click listener for mBtnLogin, built with source id 2 so that _internalCallbackOnClick can
     * tell it from mCallback51, which has id 1 and belongs to mTvGetCode.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * Runs when mSetAccount's text changes and copies the text into the mobile field of the
     * current CheckMsgCodeReq. If the view model, its checkMsg LiveData or that LiveData's value
     * is null, the typed text is stored nowhere. Only the held object is changed; checkMsg is not
     * given a new value.
     */
    private InverseBindingListener mSetAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(mSetAccount);

            ForgotPasswordViewModel viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {


                MutableLiveData<CheckMsgCodeReq> checkMsg = viewModel.getCheckMsg();

                boolean checkMsgJavaLangObjectNull = (checkMsg) != (null);

                if (checkMsgJavaLangObjectNull) {


                    CheckMsgCodeReq checkMsgValue = checkMsg.getValue();

                    boolean checkMsgValueJavaLangObjectNull = (checkMsgValue) != (null);

                    if (checkMsgValueJavaLangObjectNull) {

                        checkMsgValue.setMobile(textString);
                    }
                }
            }
        }
    };
    /**
     * Same path as the account listener, but it stores mSetCode's text as the request's code.
     */
    private InverseBindingListener mSetCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(mSetCode);

            ForgotPasswordViewModel viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {


                MutableLiveData<CheckMsgCodeReq> checkMsg = viewModel.getCheckMsg();

                boolean checkMsgJavaLangObjectNull = (checkMsg) != (null);

                if (checkMsgJavaLangObjectNull) {


                    CheckMsgCodeReq checkMsgValue = checkMsg.getValue();

                    boolean checkMsgValueJavaLangObjectNull = (checkMsgValue) != (null);

                    if (checkMsgValueJavaLangObjectNull) {

                        checkMsgValue.setCode(textString);
                    }
                }
            }
        }
    };
    /**
     * Guarded by synchronized(this); the constructor's invalidateAll replaces this -1 start value
     * with 0x10 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots: index 0 is the root layout, 1 to 4 are the tagged views, and 5 and 6 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Three local fields, one for each observed LiveData, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[4]
                , (com.dalretia.base.widget.HeadBarView) bindings[5]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the lookup tags that mapBindings relied on, now that each view is held in a
        // field.
        this.mBtnLogin.setTag(null);
        this.mSetAccount.setTag(null);
        this.mSetCode.setTag(null);
        this.mTvGetCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that ViewDataBinding can find it from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback52 = new com.dalretia.user.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.dalretia.user.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, so that listeners and text watchers are installed even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any pending bits are dropped; but 0x10 is inside every
            // mask that executeBindings tests, so everything is refreshed anyway. For example,
            // pending 0x2 becomes 0x10, and 0x10 & 0x1a is non-zero, so the text fields still
            // update.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 0x10 that invalidateAll leaves before the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.user.account.viewmodel.ForgotPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dalretia.user.account.viewmodel.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 lies in all three masks 0x19, 0x1a and 0x1c. A new model therefore re-reads
            // every LiveData and moves each observer to the new model's instances. The listener
            // wiring, guarded by 0x10 alone, is not repeated; those listeners read mViewModel each
            // time they fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true makes the
        // base class request a rebind; unknown slots return false and change nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelCheckMsg((androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.CheckMsgCodeReq>) object, fieldId);
            case 2:
                return onChangeViewModelCountDownTime((androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.CountDownTime>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnable, int fieldId) {
        // Only a whole-value notification, BR._all, is acted on; it sets bit 0x1, which the 0x19
        // mask picks up in the next pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckMsg(androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.CheckMsgCodeReq> ViewModelCheckMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountDownTime(androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.CountDownTime> ViewModelCountDownTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCheckMsgMobile = null;
        com.dalretia.user.account.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnableGe = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonEnable = null;
        androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.CountDownTime> viewModelCountDownTime = null;
        com.dalretia.user.account.model.CountDownTime viewModelCountDownTimeValue = null;
        boolean viewModelCountDownTimeEnable3 = false;
        java.lang.String viewModelCheckMsgCode = null;
        androidx.lifecycle.MutableLiveData<com.dalretia.user.account.model.CheckMsgCodeReq> viewModelCheckMsg = null;
        com.dalretia.user.account.model.CheckMsgCodeReq viewModelCheckMsgValue = null;
        java.lang.String viewModelCountDownTimeTime = null;
        int viewModelCountDownTimeEnable1ViewMTvGetCodeAndroidColorColorEnableFalseViewMTvGetCodeAndroidColorColorPrimary = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers a buttonEnable change, a new view model or full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.buttonEnable
                        viewModelButtonEnable = viewModel.getButtonEnable();
                    }
                    // Observes the current buttonEnable LiveData in slot 0 and replaces any
                    // earlier registration; with no view model, null is passed and the old
                    // observer is dropped.
                    updateLiveDataRegistration(0, viewModelButtonEnable);


                    // safeUnbox turns a null Boolean into false, so the login button stays
                    // disabled until buttonEnable holds true.
                    if (viewModelButtonEnable != null) {
                        // read ViewModel.buttonEnable.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnableGe = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnable.getValue());
                    }
            }
            // 0x1a covers a checkMsg change, a new view model or full invalidation; with no
            // request value, both text fields are given null text.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.checkMsg
                        viewModelCheckMsg = viewModel.getCheckMsg();
                    }
                    updateLiveDataRegistration(1, viewModelCheckMsg);


                    if (viewModelCheckMsg != null) {
                        // read ViewModel.checkMsg.getValue()
                        viewModelCheckMsgValue = viewModelCheckMsg.getValue();
                    }

                    boolean viewModelCheckMsgValueJavaLangObjectNull = (viewModelCheckMsgValue) != (null);
                    if (viewModelCheckMsgValueJavaLangObjectNull) {
                        // read ViewModel.checkMsg.getValue().getMobile()
                        viewModelCheckMsgMobile = viewModelCheckMsgValue.getMobile();
                        // read ViewModel.checkMsg.getValue().getCode()
                        viewModelCheckMsgCode = viewModelCheckMsgValue.getCode();
                    }
            }
            // 0x1c covers a countDownTime change, a new view model or full invalidation. A null
            // countDownTime value leaves enable false and time null, so mTvGetCode shows no text,
            // is disabled and uses colorEnableFalse.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.countDownTime
                        viewModelCountDownTime = viewModel.getCountDownTime();
                    }
                    updateLiveDataRegistration(2, viewModelCountDownTime);


                    if (viewModelCountDownTime != null) {
                        // read ViewModel.countDownTime.getValue()
                        viewModelCountDownTimeValue = viewModelCountDownTime.getValue();
                    }

                    boolean viewModelCountDownTimeValueJavaLangObjectNull = (viewModelCountDownTimeValue) != (null);
                    if (viewModelCountDownTimeValueJavaLangObjectNull) {
                        // read ViewModel.countDownTime.getValue().getTime()
                        viewModelCountDownTimeTime = viewModelCountDownTimeValue.getTime();
                        // read ViewModel.countDownTime.getValue().getEnable()
                        viewModelCountDownTimeEnable3 = viewModelCountDownTimeValue.getEnable();
                    }

                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelCountDownTimeEnable3) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Enable true picks colorPrimary and false picks colorEnableFalse. For example, a
                // countdown value with enable false yields a disabled mTvGetCode drawn in
                // colorEnableFalse.
                if(viewModelCountDownTimeEnable3) {
                    viewModelCountDownTimeEnable1ViewMTvGetCodeAndroidColorColorEnableFalseViewMTvGetCodeAndroidColorColorPrimary = getColorFromResource(mTvGetCode, R.color.colorPrimary);
                } else {
                    viewModelCountDownTimeEnable1ViewMTvGetCodeAndroidColorColorEnableFalseViewMTvGetCodeAndroidColorColorPrimary = getColorFromResource(mTvGetCode, R.color.colorEnableFalse);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            this.mBtnLogin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnableGe);
        }
        // Click listeners and text watchers are installed only on full invalidation, so they are
        // set once per invalidateAll and not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mBtnLogin.setOnClickListener(mCallback52);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSetAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSetAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSetCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSetCodeandroidTextAttrChanged);
            this.mTvGetCode.setOnClickListener(mCallback51);
        }
        // Writing into the EditTexts can fire the inverse listeners;
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, which keeps
        // the two directions from looping.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSetAccount, viewModelCheckMsgMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSetCode, viewModelCheckMsgCode);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mTvGetCode.setEnabled(viewModelCountDownTimeEnable3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvGetCode, viewModelCountDownTimeTime);
            this.mTvGetCode.setTextColor(viewModelCountDownTimeEnable1ViewMTvGetCodeAndroidColorColorEnableFalseViewMTvGetCodeAndroidColorColorPrimary);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Both cases call the
        // same onClick, so only the View passed on tells the two views apart.
        switch (sourceId) {
            // mTvGetCode
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.user.account.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap that arrives before a view model is set is ignored.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // mBtnLogin
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.user.account.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.buttonEnable
        flag 1 (0x2L): ViewModel.checkMsg
        flag 2 (0x4L): ViewModel.countDownTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): ViewModel.countDownTime.enable ? @color/colorPrimary : @color/colorEnableFalse
        flag 6 (0x40L): ViewModel.countDownTime.enable ? @color/colorPrimary : @color/colorEnableFalse
    flag mapping end*/
}
