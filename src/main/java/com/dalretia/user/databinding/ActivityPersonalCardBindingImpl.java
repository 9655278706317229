/*
 * Binds a CardViewModel to the personal card layout: it watches the view model's wxCard and
 * aliCard LiveData, shows either an add button or the card details for each, and passes six view
 * clicks to viewModel.onClick. Each change sets a bit in mDirtyFlags (0x1 wx LiveData, 0x2 ali
 * LiveData, 0x4 new view model, 0x8 full refresh) and requests a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose masks they hit. Each LiveData is
 * registered again on every pass through its branch, so replacing the view model or its LiveData
 * keeps onFieldChange attached to the current instance.
 */
package com.dalretia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.user.BR;
import com.dalretia.user.R;

/**
 * Implements Listener so that each of the six OnClickListener objects built in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class ActivityPersonalCardBindingImpl extends ActivityPersonalCardBinding implements com.dalretia.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id listed here go to the given index of the bindings array, mHeadBar to 11
        // and mStateView to 12; the other views are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mHeadBar, 11);
        sViewsWithIds.put(R.id.mStateView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ActivityPersonalCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 13-slot array, indices 0 to 12, which
        // the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for viewModel.wxCard and slot 1 for
        // viewModel.aliCard, matching the ids used in updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.dalretia.base.widget.HeadBarView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags only served the lookup in mapBindings; clearing them leaves each bound view's
        // tag null once the lookup is done.
        this.mIvAddAlipay.setTag(null);
        this.mIvAddWx.setTag(null);
        this.mIvAlipayBg.setTag(null);
        this.mIvWxBg.setTag(null);
        this.mTvAlipyAccount.setTag(null);
        this.mTvAlipyName.setTag(null);
        this.mTvUnbindAlipay.setTag(null);
        this.mTvUnbindWxpay.setTag(null);
        this.mTvWxAccount.setTag(null);
        this.mTvWxName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // listeners
        mCallback16 = new com.dalretia.user.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.dalretia.user.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.dalretia.user.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.dalretia.user.generated.callback.OnClickListener(this, 6);
        mCallback20 = new com.dalretia.user.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.dalretia.user.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass; listeners, texts and visibilities stay unset until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 alone instead of adding to them, which also
                // overwrites the all-ones starting value; 0x8 lies inside the 0xd, 0xe and 0xf
                // masks, so this one bit refreshes both cards and attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state untouched and returns false,
        // and a value that is not a CardViewModel fails the cast with ClassCastException.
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
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model rereads both cards;
            // notifyPropertyChanged then tells observers of this binding that BR.viewModel
            // changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for wxCard, 1 for
        // aliCard; any other id returns false and causes no rebind, while true tells the base
        // class to schedule one.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWxCard((androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.CardData>) object, fieldId);
            case 1 :
                return onChangeViewModelAliCard((androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.CardData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWxCard(androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.CardData> ViewModelWxCard, int fieldId) {
        // Only fieldId BR._all marks the wx bit 0x1; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAliCard(androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.CardData> ViewModelAliCard, int fieldId) {
        // Same rule as for the wx card, but it sets bit 0x2, which only the 0xe mask tests, so
        // only the ali views react.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelWxCardGetValueGetCardId = null;
        java.lang.String viewModelAliCardGetValueCardName = null;
        boolean viewModelWxCardMissing = false;
        androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.CardData> viewModelWxCard = null;
        int viewModelWxCardVisibility = 0;
        int viewModelWxAddVisibility = 0;
        int viewModelAliAddVisibility = 0;
        java.lang.Integer viewModelAliCardGetValueGetCardId = null;
        int viewModelAliCardVisibility = 0;
        androidx.lifecycle.MutableLiveData<com.dalretia.user.wallet.model.CardData> viewModelAliCard = null;
        java.lang.String viewModelWxCardGetValueNickName = null;
        com.dalretia.user.wallet.model.CardData viewModelWxCardGetValue = null;
        boolean viewModelAliCardMissing = false;
        com.dalretia.user.wallet.model.CardData viewModelAliCardGetValue = null;
        // Read once, so a setViewModel call during this pass cannot switch view models halfway
        // through it.
        com.dalretia.user.wallet.viewmodel.CardViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xf) != 0) {


                // 0xd = 0x1 | 0x4 | 0x8: the wx views need updating when their LiveData fired, the
                // view model changed, or everything was invalidated.
                if ((dirtyFlags & 0xd) != 0) {

                        // read viewModel.wxCard
                        viewModelWxCard = null;
                        if (viewModel != null) {
                            viewModelWxCard = viewModel.getWxCard();
                        }
                        // Registers slot 0 on the current LiveData, or drops the observer when it
                        // is null, so later value changes reach onFieldChange with localFieldId 0.
                        updateLiveDataRegistration(0, viewModelWxCard);


                        if (viewModelWxCard != null) {
                            // read viewModel.wxCard.getValue()
                            viewModelWxCardGetValue = viewModelWxCard.getValue();
                        }


                        if (viewModelWxCardGetValue != null) {
                            // read viewModel.wxCard.getValue().getCard_id()
                            viewModelWxCardGetValueGetCardId = viewModelWxCardGetValue.getCard_id();
                            // read viewModel.wxCard.getValue().getNick_name()
                            viewModelWxCardGetValueNickName = viewModelWxCardGetValue.getNick_name();
                        }


                        // read (viewModel.wxCard.getValue().getCard_id()) == (null)
                        viewModelWxCardMissing = (viewModelWxCardGetValueGetCardId) == (null);
                        if((dirtyFlags & 0xd) != 0) {
                            if(viewModelWxCardMissing) {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x400L;
                            }
                        }
                    // A null card id counts as no card, and a null viewModel, wxCard or value
                    // leaves the id null as well; then the details get 8 (View.GONE) and the add
                    // button 0 (View.VISIBLE), while a card with id 5 gives the details 0 and the
                    // button 4 (View.INVISIBLE).
                    if(viewModelWxCardMissing) {
                        // read (viewModel.wxCard.getValue().getCard_id()) == (null) ? View.GONE : View.VISIBLE
                        viewModelWxCardVisibility = 8;
                    }
                    else {
                        // read (viewModel.wxCard.getValue().getCard_id()) == (null) ? View.GONE : View.VISIBLE
                        viewModelWxCardVisibility = 0;
                    }
                if(viewModelWxCardMissing) {
                        // read (viewModel.wxCard.getValue().getCard_id()) == (null) ? View.VISIBLE : View.INVISIBLE
                        viewModelWxAddVisibility = 0;
                }
                else {
                        // read (viewModel.wxCard.getValue().getCard_id()) == (null) ? View.VISIBLE : View.INVISIBLE
                        viewModelWxAddVisibility = 4;
                }
        }

                // 0xe = 0x2 | 0x4 | 0x8, the ali counterpart of the wx mask; the ali account text
                // comes from cardName() rather than from a nick name.
                if ((dirtyFlags & 0xe) != 0) {

                        // read viewModel.aliCard
                        viewModelAliCard = null;
                        if (viewModel != null) {
                            viewModelAliCard = viewModel.getAliCard();
                        }
                        // Slot 1, so value changes of aliCard reach onFieldChange with
                        // localFieldId 1.
                        updateLiveDataRegistration(1, viewModelAliCard);


                        if (viewModelAliCard != null) {
                            // read viewModel.aliCard.getValue()
                            viewModelAliCardGetValue = viewModelAliCard.getValue();
                        }


                        if (viewModelAliCardGetValue != null) {
                            // read viewModel.aliCard.getValue().cardName()
                            viewModelAliCardGetValueCardName = viewModelAliCardGetValue.cardName();
                            // read viewModel.aliCard.getValue().getCard_id()
                            viewModelAliCardGetValueGetCardId = viewModelAliCardGetValue.getCard_id();
                        }


                        // read (viewModel.aliCard.getValue().getCard_id()) == (null)
                        viewModelAliCardMissing = (viewModelAliCardGetValueGetCardId) == (null);
                        if((dirtyFlags & 0xe) != 0) {
                            if(viewModelAliCardMissing) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                        }
                    // Same mapping as for the wx card: a null ali card id makes the add button
                    // visible and hides the detail views with GONE.
                    if(viewModelAliCardMissing) {
                        // read (viewModel.aliCard.getValue().getCard_id()) == (null) ? View.VISIBLE : View.INVISIBLE
                        viewModelAliAddVisibility = 0;
                    }
                    else {
                        // read (viewModel.aliCard.getValue().getCard_id()) == (null) ? View.VISIBLE : View.INVISIBLE
                        viewModelAliAddVisibility = 4;
                    }
                if(viewModelAliCardMissing) {
                        // read (viewModel.aliCard.getValue().getCard_id()) == (null) ? View.GONE : View.VISIBLE
                        viewModelAliCardVisibility = 8;
                }
                else {
                        // read (viewModel.aliCard.getValue().getCard_id()) == (null) ? View.GONE : View.VISIBLE
                        viewModelAliCardVisibility = 0;
                }
        }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh (0x8); the listener objects are final and never change,
            // so a new view model or card value does not need them attached again.
            this.mIvAddAlipay.setOnClickListener(mCallback17);
            this.mIvAddWx.setOnClickListener(mCallback16);
            this.mIvAlipayBg.setOnClickListener(mCallback20);
            this.mIvWxBg.setOnClickListener(mCallback18);
            this.mTvUnbindAlipay.setOnClickListener(mCallback21);
            this.mTvUnbindWxpay.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no ali card the account text is set to null, and the image, account, name and
            // unbind views all share the GONE visibility.
            this.mIvAddAlipay.setVisibility(viewModelAliAddVisibility);
            this.mIvAlipayBg.setVisibility(viewModelAliCardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvAlipyAccount, viewModelAliCardGetValueCardName);
            this.mTvAlipyAccount.setVisibility(viewModelAliCardVisibility);
            this.mTvAlipyName.setVisibility(viewModelAliCardVisibility);
            this.mTvUnbindAlipay.setVisibility(viewModelAliCardVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mIvAddWx.setVisibility(viewModelWxAddVisibility);
            this.mIvWxBg.setVisibility(viewModelWxCardVisibility);
            this.mTvUnbindWxpay.setVisibility(viewModelWxCardVisibility);
            // The wx account text comes from getNick_name(), while mTvWxName only has its
            // visibility set here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvWxAccount, viewModelWxCardGetValueNickName);
            this.mTvWxAccount.setVisibility(viewModelWxCardVisibility);
            this.mTvWxName.setVisibility(viewModelWxCardVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalretia.user.wallet.viewmodel.CardViewModel viewModel = mViewModel;



        // Every source id does the same thing: if a view model is set, the clicked view is passed
        // to its onClick, which must tell the six views apart itself; with no view model the click
        // is dropped.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel != null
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
