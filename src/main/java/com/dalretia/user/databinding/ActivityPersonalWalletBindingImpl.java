/*
 * Binds the personal wallet screen to a WalletViewModel. It shows the wallet's cash, switches one
 * text between two strings depending on whether the wallet has any cards, and routes four clicks
 * to the view model. setViewModel, invalidateAll and LiveData changes each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later snapshots those bits and updates only
 * the views they cover. The one observed LiveData, viewModel.data, is registered under local field
 * 0, so its changes come back through onFieldChange, and all four click listeners share one
 * dispatcher keyed by a source id.
 */
package com.dalretia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.user.BR;
import com.dalretia.user.R;

/**
 * Acting as the click Listener lets the four OnClickListener objects built in the constructor call
 * back into _internalCallbackOnClick, each with its own id.
 */
public class ActivityPersonalWalletBindingImpl extends ActivityPersonalWalletBinding implements com.dalretia.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings slots 7 to 14, which are found by id; slots 0 to 6 are located
        // by mapBindings without this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mHeadBar, 7);
        sViewsWithIds.put(R.id.mWalletBg, 8);
        sViewsWithIds.put(R.id.mTvNowCash, 9);
        sViewsWithIds.put(R.id.mSlIncomeDetails, 10);
        sViewsWithIds.put(R.id.mSlWithdrawDetails, 11);
        sViewsWithIds.put(R.id.mSlAccount, 12);
        sViewsWithIds.put(R.id.mTvAccountTitle, 13);
        sViewsWithIds.put(R.id.mTvAccountHint, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public ActivityPersonalWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 15 views, one for each slot 0 to 14, which the private
        // constructor then casts and passes to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData registered
        // under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.dalretia.base.widget.HeadBarView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dalretia.base.widget.ShadowLayout) bindings[12]
            , (com.dalretia.base.widget.ShadowLayout) bindings[10]
            , (com.dalretia.base.widget.ShadowLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tags on the bound views once mapBindings has used them to find each view.
        this.mLlAccount.setTag(null);
        this.mLlIncomeDetails.setTag(null);
        this.mLlWithdrawDetails.setTag(null);
        this.mTvCash.setTag(null);
        this.mTvWithdraw.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.dalretia.user.generated.callback.OnClickListener(this, 2);
        // These listeners each carry a source id: 1 for mTvWithdraw, 2 for mLlIncomeDetails, 3 for
        // mLlWithdrawDetails and 4 for mLlAccount, matching how executeBindings attaches them.
        mCallback60 = new com.dalretia.user.generated.callback.OnClickListener(this, 3);
        mCallback58 = new com.dalretia.user.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.dalretia.user.generated.callback.OnClickListener(this, 4);
        // Runs last, so the first bind pass covers every view, including the listener setup that
        // only bit 0x4 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x4 alone suffices
                // because both masks in executeBindings (0x7 and 0x4) include it, so one pass
                // refreshes the texts and attaches the listeners.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.dalretia.user.wallet.viewmodel.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalretia.user.wallet.viewmodel.WalletViewModel ViewModel) {
        // Bit 0x2 falls in the 0x7 mask, so the next pass re-reads data from the new view model
        // and re-registers its LiveData, but skips listener setup, which needs 0x4.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the viewModel.data LiveData registered in executeBindings; no other id
        // is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.PersonalWallet>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.PersonalWallet> ViewModelData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false, so
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        int viewModelDataCardCount = 0;
        com.dalretia.user.wallet.model.PersonalWallet viewModelDataValue = null;
        java.lang.String viewModelDataCash = null;
        java.lang.String mboundView6AndroidStringStringMboundView6Mboun = null;
        com.dalretia.user.wallet.viewmodel.WalletViewModel viewModel = mViewModel;
        boolean viewModelDataValueCardCountInt0 = false;

        // Any of data 0x1, view model 0x2 or invalidate 0x4 means the wallet values must be read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.data
                androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.PersonalWallet> viewModelData = null;
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // Runs even when viewModelData is null, so the watched LiveData follows whichever
                // view model is current.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataValue = viewModelData.getValue();
                }


                // With no view model, no LiveData or a null value, card_count stays 0 and cash
                // stays null, so the label gets go_add and mTvCash is set to null text.
                if (viewModelDataValue != null) {
                    // read viewModel.data.getValue().card_count
                    viewModelDataCardCount = viewModelDataValue.getCard_count();
                    // read viewModel.data.getValue().cash
                    viewModelDataCash = viewModelDataValue.getCash();
                }


                // read viewModel.data.getValue().card_count > 0
                viewModelDataValueCardCountInt0 = (viewModelDataCardCount) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                // For example, card_count 3 gives 3 > 0 and mboundView6 shows done_add; card_count
                // 0 shows go_add.
                if(viewModelDataValueCardCountInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.data.getValue().card_count > 0 ? @string/done_add : @string/go_add
                mboundView6AndroidStringStringMboundView6Mboun = ((viewModelDataValueCardCountInt0) ? (mboundView6.getResources().getString(R.string.done_add)) : (mboundView6.getResources().getString(R.string.go_add)));
        }
        // Listeners are attached only on the invalidate bit; they are final fields and look up
        // mViewModel when clicked, so a new view model does not require reattaching them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mLlAccount.setOnClickListener(mCallback61);
            this.mLlIncomeDetails.setOnClickListener(mCallback59);
            this.mLlWithdrawDetails.setOnClickListener(mCallback60);
            this.mTvWithdraw.setOnClickListener(mCallback58);
        }
        // The cash text and the card label refresh together on any of the three bits, using the
        // values computed above.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvCash, viewModelDataCash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringStringMboundView6Mboun);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalretia.user.wallet.viewmodel.WalletViewModel viewModel = mViewModel;



        // All four sources call the same viewModel.onClick with the clicked view, which is the
        // only thing that differs between them; with no view model the click does nothing.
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
            case 4: {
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
