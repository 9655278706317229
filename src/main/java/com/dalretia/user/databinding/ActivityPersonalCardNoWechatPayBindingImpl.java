/*
 * Binds a card screen to a CardViewModel. It shows the WeChat nickname from the wxCard LiveData,
 * and it shows or hides the Alipay views depending on whether the aliCard value has a card id. It
 * also routes six click listeners to the view model's onClick. Setting the view model, or a
 * whole-value change in either LiveData, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object's lock and updates only the
 * views whose bits are set. The two LiveData objects are re-registered on each pass under local
 * ids 0 (wxCard) and 1 (aliCard), which onFieldChange maps back to dirty bits.
 */
package com.dalretia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.user.BR;
import com.dalretia.user.R;

/**
 * Implementing the callback Listener lets all six click listeners funnel into
 * _internalCallbackOnClick, each carrying its own source id.
 */
public class ActivityPersonalCardNoWechatPayBindingImpl extends ActivityPersonalCardNoWechatPayBinding implements com.dalretia.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of mHeadBar, mStateView and mTvWxName to slots 10, 11 and 12 of the
        // bindings array, where the private constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mHeadBar, 10);
        sViewsWithIds.put(R.id.mStateView, 11);
        sViewsWithIds.put(R.id.mTvWxName, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener gets a distinct source id from 1 to 6 in the constructor, and
     * _internalCallbackOnClick switches on that id; every id ends in the same viewModel.onClick
     * call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ActivityPersonalCardNoWechatPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array: slot 0 is the root layout, slots 1 to 9 are the views
        // whose tags are cleared below, and slots 10 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalCardNoWechatPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: wxCard at id 0 and aliCard at id 1,
        // matching the ids used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.dalretia.base.widget.HeadBarView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Tags that mapBindings used to locate these views are cleared once they are mapped;
        // setRootTag then marks the root so a later bind on it can find this binding.
        this.mIvAddAlipay.setTag(null);
        this.mIvAddWx.setTag(null);
        this.mIvAlipayBg.setTag(null);
        this.mIvWxBg.setTag(null);
        this.mTvAlipyAccount.setTag(null);
        this.mTvAlipyName.setTag(null);
        this.mTvUnbindAlipay.setTag(null);
        this.mTvUnbindWxpay.setTag(null);
        this.mTvWxAccount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.dalretia.user.generated.callback.OnClickListener(this, 6);
        mCallback13 = new com.dalretia.user.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.dalretia.user.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.dalretia.user.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.dalretia.user.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.dalretia.user.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8, so the first executeBindings attaches the listeners and, because masks 0xd
        // and 0xe both include 0x8, also reads both cards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings (0xd,
                // 0xe, 0x8) contains 0x8, so every branch runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits stay set until executeBindings copies and zeroes them, so this reports true
            // from any change until that pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false. A non-null object of the
        // wrong type fails the cast with ClassCastException, while null is accepted and clears the
        // view model.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.user.wallet.viewmodel.CardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalretia.user.wallet.viewmodel.CardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads both cards and
            // re-registers both LiveData. It is not in 0x8, so listeners are not reattached; they
            // read mViewModel at click time anyway.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the bindable viewModel property before scheduling the rebind that
        // applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class that the change affects this binding. Ids other than
        // 0 and 1 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWxCard((androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.CardData>) object, fieldId);
            case 1 :
                return onChangeViewModelAliCard((androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.CardData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWxCard(androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.CardData> ViewModelWxCard, int fieldId) {
        // Only whole-value notifications count. Bit 0x1 falls in mask 0xd but not 0xe, so only the
        // WeChat nickname is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAliCard(androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.CardData> ViewModelAliCard, int fieldId) {
        // Bit 0x2 falls in 0xe but not 0xd, so only the Alipay views are recomputed.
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
        // Snapshot and reset happen under the same lock that writers use, so a change that arrives
        // during binding sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWxCardNick_name = null;
        java.lang.Integer viewModelAliCardCard_id = null;
        boolean viewModelAliCardCard_idIsNull = false;
        int viewModelAliCardCard_idIsNullViewGONEViewVISIBLE = 0;
        int viewModelAliCardCard_idIsNullViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelAliCardCardName = null;
        com.dalretia.user.wallet.viewmodel.CardViewModel viewModel = mViewModel;
        com.dalretia.user.wallet.model.CardData viewModelAliCardValue = null;
        com.dalretia.user.wallet.model.CardData viewModelWxCardValue = null;
        androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.CardData> viewModelWxCard = null;
        androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.CardData> viewModelAliCard = null;

        // 0xf covers all four mapped bits. Any set bit means at least one card value may need
        // reading.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a wxCard update sets 0x1. Since 0x1 & 0xd is nonzero and 0x1 & 0xe is zero,
            // only this block and the mTvWxAccount update further down run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wxCard
                        viewModelWxCard = viewModel.getWxCard();
                    }
                    // Registration runs even when viewModelWxCard is null, so under id 0 the
                    // binding observes whatever the current view model supplies, including
                    // nothing.
                    updateLiveDataRegistration(0, viewModelWxCard);


                    if (viewModelWxCard != null) {
                        // read viewModel.wxCard.getValue()
                        viewModelWxCardValue = viewModelWxCard.getValue();
                    }


                    // A null view model, LiveData or value leaves the nickname null, and that null
                    // is what reaches setText.
                    if (viewModelWxCardValue != null) {
                        // read viewModel.wxCard.getValue().getNick_name()
                        viewModelWxCardNick_name = viewModelWxCardValue.getNick_name();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aliCard
                        viewModelAliCard = viewModel.getAliCard();
                    }
                    updateLiveDataRegistration(1, viewModelAliCard);


                    if (viewModelAliCard != null) {
                        // read viewModel.aliCard.getValue()
                        viewModelAliCardValue = viewModelAliCard.getValue();
                    }


                    // Card name and card id come from the same value object. If it is null, both
                    // stay null and the card is treated as absent below.
                    if (viewModelAliCardValue != null) {
                        // read viewModel.aliCard.getValue().cardName()
                        viewModelAliCardCardName = viewModelAliCardValue.cardName();
                        // read viewModel.aliCard.getValue().getCard_id()
                        viewModelAliCardCard_id = viewModelAliCardValue.getCard_id();
                    }


                // read viewModel.aliCard.getValue().getCard_id() == null
                viewModelAliCardCard_idIsNull = (viewModelAliCardCard_id) == (null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelAliCardCard_idIsNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }



                    // read viewModel.aliCard.getValue().getCard_id() == null ? View.GONE : View.VISIBLE
                    viewModelAliCardCard_idIsNullViewGONEViewVISIBLE = ((viewModelAliCardCard_idIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.aliCard.getValue().getCard_id() == null ? View.VISIBLE : View.INVISIBLE
                    viewModelAliCardCard_idIsNullViewVISIBLEViewINVISIBLE = ((viewModelAliCardCard_idIsNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only when 0x8 is set, which happens after construction or
            // invalidateAll. setViewModel alone does not reattach them.
            this.mIvAddAlipay.setOnClickListener(mCallback11);
            this.mIvAddWx.setOnClickListener(mCallback10);
            this.mIvAlipayBg.setOnClickListener(mCallback14);
            this.mIvWxBg.setOnClickListener(mCallback12);
            this.mTvUnbindAlipay.setOnClickListener(mCallback15);
            this.mTvUnbindWxpay.setOnClickListener(mCallback13);
        }
        // This tests the same 0xe mask as the computation above, so the locals used here were
        // filled in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: with no Alipay card id, mIvAddAlipay is VISIBLE and the four detail views
            // are GONE. With any non-null id, such as 7, the add icon becomes INVISIBLE (keeping
            // its layout space) and the details become VISIBLE.
            this.mIvAddAlipay.setVisibility(viewModelAliCardCard_idIsNullViewVISIBLEViewINVISIBLE);
            this.mIvAlipayBg.setVisibility(viewModelAliCardCard_idIsNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvAlipyAccount, viewModelAliCardCardName);
            this.mTvAlipyAccount.setVisibility(viewModelAliCardCard_idIsNullViewGONEViewVISIBLE);
            this.mTvAlipyName.setVisibility(viewModelAliCardCard_idIsNullViewGONEViewVISIBLE);
            this.mTvUnbindAlipay.setVisibility(viewModelAliCardCard_idIsNullViewGONEViewVISIBLE);
        }
        // mTvWxAccount's text is the only WeChat view property updated from data; the other WeChat
        // views receive only click listeners.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvWxAccount, viewModelWxCardNick_name);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local once, so the null check and the call see the
        // same object. With no view model the click is dropped, and an unknown id does nothing.
        // Every case passes the clicked view, so onClick must tell the six views apart by the view
        // itself.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.user.wallet.viewmodel.CardViewModel viewModel = mViewModel;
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
                com.dalretia.user.wallet.viewmodel.CardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.user.wallet.viewmodel.CardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.user.wallet.viewmodel.CardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.user.wallet.viewmodel.CardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.user.wallet.viewmodel.CardViewModel viewModel = mViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wxCard
        flag 1 (0x2L): viewModel.aliCard
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
