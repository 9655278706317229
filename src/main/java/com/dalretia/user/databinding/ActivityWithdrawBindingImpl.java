/*
 * Connects the withdraw layout to a view model that exposes three LiveData values. Setting the
 * view model, or a change in any observed LiveData, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then reads only the values whose bits are set, re-registers an observer
 * for each LiveData in its slot, and writes the results to the views. onFieldChange maps an
 * observed slot back to its bit. Clicks on three views return through _internalCallbackOnClick,
 * which forwards them to the view model current at click time.
 */
package com.dalretia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.user.BR;
import com.dalretia.user.R;

/**
 * Binds the withdraw layout to a WithdrawViewModel: the chosen account (cashAccount), the hint line
 * (warn: its text, and the warning colour and icon when warnColor is set), the commit button enabled
 * by buttonEnable, and three clicks routed to onClick.
 */
public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding implements com.dalretia.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 11 hold views found by id. Slots 0 to 6 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mHeadBar, 7);
        sViewsWithIds.put(R.id.mTvCashIconHint, 8);
        sViewsWithIds.put(R.id.mEtCash, 9);
        sViewsWithIds.put(R.id.mCashLine, 10);
        sViewsWithIds.put(R.id.mTvErrorHint, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indices 0 to 11, which the private constructor casts to the view types its
        // superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed fields: 0 is buttonEnable, 1 cashAccount, 2 warn.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (com.dalretia.base.widget.HeadBarView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags used to find these views are cleared once each view is held in a field.
        this.mIvErrorIcon.setTag(null);
        this.mLlSelectPayMethod.setTag(null);
        this.mTvAllCash.setTag(null);
        this.mTvCashHint.setTag(null);
        this.mTvCommit.setTag(null);
        this.mTvPayName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback121 = new com.dalretia.user.generated.callback.OnClickListener(this, 1);
        mCallback122 = new com.dalretia.user.generated.callback.OnClickListener(this, 2);
        mCallback123 = new com.dalretia.user.generated.callback.OnClickListener(this, 3);
        // invalidateAll sets 0x10, and every read mask (0x19, 0x1a, 0x1c) includes that bit, so
        // the first pass computes all values and also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits with the full-pass bit
                // alone.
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
        // Any other variable id returns false, so a caller can tell that the variable was not
        // taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.user.wallet.viewmodel.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalretia.user.wallet.viewmodel.WithdrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bits: 0x1 buttonEnable, 0x2 cashAccount, 0x4 warn, 0x8 view model, 0x10 full pass.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's viewModel property; the bit set above makes the
        // next pass re-read all three LiveData from the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is buttonEnable, 1
        // cashAccount, 2 warn. Any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCashAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWarn((androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.WithdrawHint>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnable, int fieldId) {
        // Sets the bit only for a whole-value change (BR._all), which is how LiveData changes
        // arrive; returning true tells the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCashAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCashAccount, int fieldId) {
        // Same rule as buttonEnable, but sets bit 0x2, which drives mTvPayName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarn(androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.WithdrawHint> ViewModelWarn, int fieldId) {
        // Same rule again, setting bit 0x4, which drives the hint text, its colour and the error
        // icon.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // schedules another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model, a LiveData or its value is null: the button
        // is disabled, the texts are null, the hint is black and the icon is gone.
        boolean viewModelButtonEnableGetValue = false;
        com.dalretia.user.wallet.viewmodel.WithdrawViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCashAccount = null;
        java.lang.String viewModelCashAccountGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.WithdrawHint> viewModelWarn = null;
        com.dalretia.user.wallet.model.WithdrawHint viewModelWarnGetValue = null;
        java.lang.String viewModelWarnText = null;
        // viewModel.warn.value.warnColor
        boolean viewModelWarnWarnColor = false;
        int viewModelWarnWarnColorColor = 0;
        int viewModelWarnWarnColorViewVISIBLEViewGONE = 0;

        // 0x1f covers bits 0 to 4; when none of them is set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x1 | 0x8 | 0x10, so buttonEnable is re-read when it changes, when the view
            // model is replaced, or on a full pass.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnable
                        viewModelButtonEnable = viewModel.getButtonEnable();
                    }
                    // Moves the slot 0 observer to the current LiveData, or drops it when that is
                    // null, so that later changes call onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelButtonEnable);


                    // safeUnbox turns a null Boolean into false; a buttonEnable with no value
                    // therefore leaves mTvCommit disabled.
                    if (viewModelButtonEnable != null) {
                        // read viewModel.buttonEnable.getValue()
                        viewModelButtonEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnable.getValue());
                    }
            }
            // 0x1a is 0x2 | 0x8 | 0x10, the same rule as above applied to cashAccount in slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cashAccount
                        viewModelCashAccount = viewModel.getCashAccount();
                    }
                    updateLiveDataRegistration(1, viewModelCashAccount);


                    if (viewModelCashAccount != null) {
                        // read viewModel.cashAccount.getValue()
                        viewModelCashAccountGetValue = viewModelCashAccount.getValue();
                    }
            }
            // 0x1c is 0x4 | 0x8 | 0x10, the same rule applied to warn in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.warn
                        viewModelWarn = viewModel.getWarn();
                    }
                    updateLiveDataRegistration(2, viewModelWarn);


                    if (viewModelWarn != null) {
                        // read viewModel.warn.getValue()
                        viewModelWarnGetValue = viewModelWarn.getValue();
                    }


                    // With no WithdrawHint value, the text stays null and warnColor stays false.
                    if (viewModelWarnGetValue != null) {
                        // read viewModel.warn.getValue().text
                        viewModelWarnText = viewModelWarnGetValue.getText();
                        // read viewModel.warn.getValue().warnColor
                        viewModelWarnWarnColor = viewModelWarnGetValue.getWarnColor();
                    }
                // Records the chosen colour branch on the local copy only: 0x40 when warnColor is
                // true, 0x20 when it is false. mDirtyFlags is unchanged.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelWarnWarnColor) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.warn.value.warnColor ? @color/warnColor : @color/colorTextBlack
                    viewModelWarnWarnColorColor = ((viewModelWarnWarnColor) ? (getColorFromResource(mTvCashHint, R.color.warnColor)) : (getColorFromResource(mTvCashHint, R.color.colorTextBlack)));
                    // read viewModel.warn.value.warnColor ? View.VISIBLE : View.GONE
                    viewModelWarnWarnColorViewVISIBLEViewGONE = ((viewModelWarnWarnColor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // For example, a hint whose warnColor is true shows mIvErrorIcon and paints mTvCashHint in
        // R.color.warnColor; with warnColor false the icon is GONE and the text uses
        // R.color.colorTextBlack.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mIvErrorIcon.setVisibility(viewModelWarnWarnColorViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvCashHint, viewModelWarnText);
            this.mTvCashHint.setTextColor(viewModelWarnWarnColorColor);
        }
        // The click listeners are attached only on a full pass, because they do not change with
        // the data.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mLlSelectPayMethod.setOnClickListener(mCallback121);
            this.mTvAllCash.setOnClickListener(mCallback122);
            this.mTvCommit.setOnClickListener(mCallback123);
        }
        // Runs on a buttonEnable change, a new view model, or a full pass, using the value unboxed
        // above.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mTvCommit.setEnabled(viewModelButtonEnableGetValue);
        }
        // mTvPayName shows cashAccount's value, or null text when the view model, the LiveData or
        // its value is missing.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvPayName, viewModelCashAccountGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dalretia.user.wallet.viewmodel.WithdrawViewModel viewModel = mViewModel;
        // Sources 1 mLlSelectPayMethod, 2 mTvAllCash and 3 mTvCommit make the same call; the view
        // model tells them apart by the clicked view.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is set is ignored.
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonEnable
        flag 1 (0x2L): viewModel.cashAccount
        flag 2 (0x4L): viewModel.warn
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.warn.value.warnColor ? @color/warnColor : @color/colorTextBlack
        flag 6 (0x40L): viewModel.warn.value.warnColor ? @color/warnColor : @color/colorTextBlack
    flag mapping end*/
}
