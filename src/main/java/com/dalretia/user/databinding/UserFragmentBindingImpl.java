/*
 * Binds the user profile screen's views to a UserViewModel. The constructor unpacks every view
 * found in the inflated layout, hands most of them to the UserFragmentBinding superclass, keeps
 * five in its own fields and creates 22 click listeners. Setting the view model, or a change in
 * either observed LiveData (infoResp or userInfoShow), sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits and updates only the views that
 * depend on them. Every click goes back through _internalCallbackOnClick to the view model's
 * onClick with the clicked view, and is dropped while no view model is set.
 */
package com.dalretia.user.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalretia.base.AppBinding;
import com.dalretia.user.BR;
import com.dalretia.user.R;
import com.dalretia.user.generated.callback.OnClickListener;
import com.dalretia.user.personal.model.Apply;
import com.dalretia.user.personal.model.PersonalInfoResp;
import com.dalretia.user.user.UserViewModel;

/**
 * Implements OnClickListener.Listener because each listener created in the constructor calls back
 * into this object's _internalCallbackOnClick with its own source id.
 */
public class UserFragmentBindingImpl extends UserFragmentBinding implements OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the 48-slot bindings array for views that get neither data nor
     * a listener; every slot listed here must stay below the 48 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 32 to 47 are filled through this table; slots 0 to 31 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mIvHeadBg, 32);
        sViewsWithIds.put(R.id.mHeadBar, 33);
        sViewsWithIds.put(R.id.mRefreshLayout, 34);
        sViewsWithIds.put(R.id.mScrollView, 35);
        sViewsWithIds.put(R.id.mSlWallet, 36);
        sViewsWithIds.put(R.id.mTvMoneyHint1, 37);
        sViewsWithIds.put(R.id.mTvWalletNext, 38);
        sViewsWithIds.put(R.id.mIvInfoIcon, 39);
        sViewsWithIds.put(R.id.mTvPeaHelp, 40);
        sViewsWithIds.put(R.id.mTvSetting, 41);
        sViewsWithIds.put(R.id.mIvWechat, 42);
        sViewsWithIds.put(R.id.mVWechatDot, 43);
        sViewsWithIds.put(R.id.mTvWechat, 44);
        sViewsWithIds.put(R.id.mIvSchoolGirl, 45);
        sViewsWithIds.put(R.id.mVSchoolGrilDot, 46);
        sViewsWithIds.put(R.id.mTvSchoolGirl, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These four text views, slots 10, 12, 14 and 16, show in that order the apply, hire, affirm
     * and app values of infoResp.value.apply.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each callback is built once in the constructor with a fixed source id, and each field name
     * exceeds its id by 27: mCallback28 has id 1, up to mCallback49 with id 22. executeBindings
     * attaches each callback to exactly one view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and returns an array with one slot per known view, 48 in
     * all; the private constructor then unpacks that array by index.
     */
    public UserFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The array index, not the argument position, ties each view to its place in the layout, so a
     * cast must match the view type stored at that slot.
     */
    private UserFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData fields this binding observes, local ids 0 (infoResp) and
        // 1 (userInfoShow), matching the two cases in onFieldChange and the two
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.dalretia.base.widget.HeadBarView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[35]
            , (com.dalretia.base.widget.ShadowLayout) bindings[20]
            , (com.dalretia.base.widget.ShadowLayout) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            );
        // mapBindings located these views by their tags; clearing each tag leaves the view's tag
        // slot free for other code.
        this.mClWallet.setTag(null);
        this.mIvIcon.setTag(null);
        this.mIvInfoClose.setTag(null);
        this.mIvPea.setTag(null);
        this.mIvSex.setTag(null);
        this.mIvSignGif.setTag(null);
        this.mLlAffirm.setTag(null);
        this.mLlApp.setTag(null);
        this.mLlApply.setTag(null);
        this.mLlCollection.setTag(null);
        this.mLlConfigure.setTag(null);
        this.mLlHelp.setTag(null);
        this.mLlHire.setTag(null);
        this.mLlOpenSchoolGirl.setTag(null);
        this.mLlOpenWx.setTag(null);
        this.mLlResume.setTag(null);
        this.mLlSchool.setTag(null);
        this.mLlSet.setTag(null);
        this.mLlSign.setTag(null);
        this.mLlTeam.setTag(null);
        this.mSlInfo.setTag(null);
        this.mTvInfoGo.setTag(null);
        this.mTvInfoHint.setTag(null);
        this.mTvMoney.setTag(null);
        this.mTvName.setTag(null);
        this.mTvPea.setTag(null);
        this.mTvSign.setTag(null);
        // The root layout and the four apply text views are held in this class's own fields, slots
        // 0, 10, 12, 14 and 16.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 12);
        // Source ids run from 1 to 22 with no gaps or repeats; each id must match a case in
        // _internalCallbackOnClick, or clicks on that view do nothing.
        mCallback28 = new OnClickListener(this, 1);
        mCallback49 = new OnClickListener(this, 22);
        mCallback37 = new OnClickListener(this, 10);
        mCallback38 = new OnClickListener(this, 11);
        mCallback47 = new OnClickListener(this, 20);
        mCallback35 = new OnClickListener(this, 8);
        mCallback36 = new OnClickListener(this, 9);
        mCallback48 = new OnClickListener(this, 21);
        mCallback45 = new OnClickListener(this, 18);
        mCallback33 = new OnClickListener(this, 6);
        mCallback34 = new OnClickListener(this, 7);
        mCallback46 = new OnClickListener(this, 19);
        mCallback43 = new OnClickListener(this, 16);
        mCallback30 = new OnClickListener(this, 3);
        mCallback42 = new OnClickListener(this, 15);
        mCallback32 = new OnClickListener(this, 5);
        mCallback44 = new OnClickListener(this, 17);
        mCallback31 = new OnClickListener(this, 4);
        mCallback40 = new OnClickListener(this, 13);
        mCallback41 = new OnClickListener(this, 14);
        mCallback29 = new OnClickListener(this, 2);
        // Runs after the listeners exist: it sets flag 0x8, and executeBindings attaches the
        // listeners only when that bit is set, so the first bind wires every click.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags are 0x1 for an infoResp change, 0x2 for a userInfoShow change, 0x4 for a
     * new view model and 0x8 for a full invalidation. This replaces all pending bits with 0x8
     * instead of adding to them, which is enough for a full rebind: every section mask in
     * executeBindings contains that bit. For example, 0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8, both
     * non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set. The field starts at all ones, the constructor leaves it
     * at 0x8, and only executeBindings clears it to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false and changes nothing. A value of the
     * wrong type for that id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.user.user.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both the 0xd and 0xe masks, so the next bind re-reads both LiveData fields
     * from the new model and moves both observers to them. Only the flag update runs under the
     * lock; the field itself is written before it.
     */
    @Override
    public void setViewModel(@Nullable com.dalretia.user.user.UserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, 0 for infoResp and 1 for userInfoShow; any other slot returns
     * false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfoResp((androidx.lifecycle.MutableLiveData<com.dalretia.user.personal.model.PersonalInfoResp>) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfoShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for BR._all, the id a LiveData change arrives with. Returning true tells
     * the base class that a rebind is needed.
     */
    private boolean onChangeViewModelInfoResp(androidx.lifecycle.MutableLiveData<com.dalretia.user.personal.model.PersonalInfoResp> ViewModelInfoResp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works the same way with bit 0x2. Since 0x2 & 0xd is zero, a userInfoShow change reaches only
     * the 0xe section and leaves the infoResp views untouched.
     */
    private boolean onChangeViewModelUserInfoShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUserInfoShow, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being set puts its bit back and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setViewModel call during this pass cannot switch models
        // between two reads.
        UserViewModel viewModel = mViewModel;
        // Every derived value starts at null, false or 0. These defaults are what the views
        // receive when the model, its LiveData or the LiveData's value is null.
        MutableLiveData<PersonalInfoResp> viewModelInfoResp = null;
        PersonalInfoResp viewModelInfoResp1 = null;
        String viewModelInfoRespScore = null;
        Integer viewModelInfoRespSex = null;
        Apply viewModelInfoRespApply = null;
        String viewModelInfoRespPercent = null;
        boolean viewModelInfoRespIsPersonLogin = false;
        String viewModelInfoRespName = null;
        String viewModelInfoRespCash = null;
        String viewModelInfoRespFace = null;
        boolean viewModelInfoRespIsShowSignGif = false;
        Integer viewModelInfoRespIs_sign = null;
        String viewModelInfoRespApplyApply = null;
        String viewModelInfoRespApplyApp = null;
        String viewModelInfoRespApplyHire = null;
        String viewModelInfoRespApplyAffirm = null;
        int safeUnboxViewModelInfoRespSex = 0;
        int safeUnboxViewModelInfoRespIs_sign = 0;
        boolean viewModelInfoRespCashIsNull = false;
        boolean viewModelInfoRespSexIsOne = false;
        boolean viewModelInfoRespSexIsZero = false;
        boolean viewModelInfoRespIs_signIsZero = false;
        String viewModelInfoRespPeaText = null;
        String mTvInfoHintText = null;
        String mTvSignAndroidResourcesGetStringSignInMTvSignAndroidResourcesGetStringSignDown = null;
        float mTvMoneyAndroidResourcesGetDimensionBigTextMTvMoneyAndroidResourcesGetDimensionNormalText = 0f;
        Drawable mIvSexDrawable = null;
        int mIvSexVisibility = 0;
        int viewModelInfoRespIsShowSignGifViewVISIBLEViewGONE = 0;
        int viewModelInfoRespIsPersonLoginViewVISIBLEViewGONE = 0;
        String viewModelInfoRespCash1 = null;
        MutableLiveData<Boolean> viewModelUserInfoShow = null;
        Boolean viewModelUserInfoShowGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoShowGetValue = false;
        int viewModelUserInfoShowAndroidDatabindingViewDataBindingSafeUnboxViewModelUserInfoShowGetValueViewVISIBLEViewGONE = 0;

        // Mask 0xf covers all four input bits; when none is set, nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {

            // This is the infoResp section. Mask 0xd is bits 0x1, 0x4 and 0x8, so it runs on an
            // infoResp change, a new model or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoResp
                        viewModelInfoResp = viewModel.getInfoResp();
                    }
                    // Moves observer slot 0 to the current infoResp LiveData, so that later
                    // changes reach onChangeViewModelInfoResp; with a null model the slot is given
                    // null.
                    updateLiveDataRegistration(0, viewModelInfoResp);

                    // With no LiveData or no value, every field read below keeps its default. Sex
                    // and is_sign then unbox to 0, and cash stays null.
                    if (viewModelInfoResp != null) {
                        // read viewModel.infoResp.value
                        viewModelInfoResp1 = viewModelInfoResp.getValue();
                    }

                    if (viewModelInfoResp1 != null) {
                        viewModelInfoRespScore = viewModelInfoResp1.getScore();
                        viewModelInfoRespSex = viewModelInfoResp1.getSex();
                        viewModelInfoRespApply = viewModelInfoResp1.getApply();
                        viewModelInfoRespPercent = viewModelInfoResp1.getPercent();
                        viewModelInfoRespIsPersonLogin = viewModelInfoResp1.isPersonLogin();
                        viewModelInfoRespName = viewModelInfoResp1.getName();
                        viewModelInfoRespCash = viewModelInfoResp1.getCash();
                        viewModelInfoRespFace = viewModelInfoResp1.getFace();
                        viewModelInfoRespIsShowSignGif = viewModelInfoResp1.isShowSignGif();
                        viewModelInfoRespIs_sign = viewModelInfoResp1.is_sign();
                    }

                    // The higher bits set in this method record only which branch was chosen, and
                    // only in the local copy; mDirtyFlags itself is not changed.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelInfoRespIsPersonLogin) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelInfoRespIsShowSignGif) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read (tv_pea.getResources().getString(R.string.pea)) + (viewModel.infoResp.value.score)
                    viewModelInfoRespPeaText = mTvPea.getResources().getString(R.string.pea) + viewModelInfoRespScore;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.infoResp.value.sex)
                    safeUnboxViewModelInfoRespSex = ViewDataBinding.safeUnbox(viewModelInfoRespSex);
                    // read (tv_info_hint.getResources().getString(R.string.person_info_head)) + (viewModel.infoResp.value.percent)
                    mTvInfoHintText = mTvInfoHint.getResources().getString(R.string.person_info_head) + viewModelInfoRespPercent;
                    // read viewModel.infoResp.value.isPersonLogin ? View.VISIBLE : View.GONE
                    viewModelInfoRespIsPersonLoginViewVISIBLEViewGONE = viewModelInfoRespIsPersonLogin ? View.VISIBLE : View.GONE;
                    // read viewModel.infoResp.value.cash == null
                    viewModelInfoRespCashIsNull = viewModelInfoRespCash == null;
                    // read viewModel.infoResp.value.isShowSignGif ? View.VISIBLE : View.GONE
                    viewModelInfoRespIsShowSignGifViewVISIBLEViewGONE = viewModelInfoRespIsShowSignGif ? View.VISIBLE : View.GONE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.infoResp.value.is_sign)
                    safeUnboxViewModelInfoRespIs_sign = ViewDataBinding.safeUnbox(viewModelInfoRespIs_sign);

                    // A null cash marks bits 0x80 and 0x80000, a present cash marks 0x40 and
                    // 0x40000, again only in the local copy.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelInfoRespCashIsNull) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x40000L;
                        }
                    }

                    // When apply is null, the four apply texts stay null for slots 10, 12, 14 and
                    // 16.
                    if(viewModelInfoRespApply != null) {
                        // read viewModel.infoResp.value.apply.apply
                        viewModelInfoRespApplyApply = viewModelInfoRespApply.getApply();
                        // read viewModel.infoResp.value.apply.app
                        viewModelInfoRespApplyApp = viewModelInfoRespApply.getApp();
                        // read viewModel.infoResp.value.apply.hire
                        viewModelInfoRespApplyHire = viewModelInfoRespApply.getHire();
                        // read viewModel.infoResp.value.apply.affirm
                        viewModelInfoRespApplyAffirm = viewModelInfoRespApply.getAffirm();
                    }
                    // read (tv_pea.getResources().getString(R.string.pea)) + (viewModel.infoResp.value.score) + (tv_pea.getResources().getString(R.string.a))
                    viewModelInfoRespPeaText = viewModelInfoRespPeaText + mTvPea.getResources().getString(R.string.a);
                    // read sex == 1
                    viewModelInfoRespSexIsOne = safeUnboxViewModelInfoRespSex == 1;
                    // read sex == 0
                    viewModelInfoRespSexIsZero = safeUnboxViewModelInfoRespSex == 0;
                    // read (tv_info_hint.getResources().getString(R.string.person_info_head)) + (viewModel.infoResp.value.percent) + (tv_info_hint.getResources().getString(R.string.person_info_foot))
                    mTvInfoHintText = mTvInfoHintText + mTvInfoHint.getResources().getString(R.string.person_info_foot);
                    // getDimension returns pixels. A missing cash uses normal_text and a present
                    // one uses big_text, so a value gets the larger size and the no_data
                    // placeholder gets the smaller one.
                    if(viewModelInfoRespCashIsNull) {
                            // read tv_money.getResources().getDimension(R.dimen.normal_text)
                            mTvMoneyAndroidResourcesGetDimensionBigTextMTvMoneyAndroidResourcesGetDimensionNormalText = mTvMoney.getResources().getDimension(R.dimen.normal_text);
                    }
                    else {
                            // read tv_money.getResources().getDimension(R.dimen.big_text)
                            mTvMoneyAndroidResourcesGetDimensionBigTextMTvMoneyAndroidResourcesGetDimensionNormalText = mTvMoney.getResources().getDimension(R.dimen.big_text);
                    }
                    // read is_sign == 0
                    viewModelInfoRespIs_signIsZero = safeUnboxViewModelInfoRespIs_sign == 0;

                    // Branch bits for sex 1 (0x8000) versus any other sex (0x4000).
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelInfoRespSexIsOne) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // Branch bits for sex 0 (0x2000) versus any other sex (0x1000).
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelInfoRespSexIsZero) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // Branch bits for is_sign 0 (0x20) versus any other is_sign (0x10).
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelInfoRespIs_signIsZero) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // sex 1 shows the man icon, anything else the woman icon
                    if(viewModelInfoRespSexIsOne) {
                            // Worked cases. Sex 1 gives personal_man and a visible icon. Sex 2
                            // gives personal_woman and a visible icon. Sex 0, which is also what a
                            // null sex unboxes to, still loads personal_woman, but the visibility
                            // below hides it.
                            mIvSexDrawable = getDrawableFromResource(mIvSex, R.drawable.personal_man);
                    }
                    else {
                            mIvSexDrawable = getDrawableFromResource(mIvSex, R.drawable.personal_woman);
                    }
                    // sex 0 hides the icon
                    mIvSexVisibility = viewModelInfoRespSexIsZero ? View.GONE : View.VISIBLE;
                    // An is_sign of 0, including a null is_sign unboxed to 0, shows sign_in; any
                    // other value, for example 1, shows sign_down.
                    if(viewModelInfoRespIs_signIsZero) {
                            // read tv_sign.getResources().getString(R.string.sign_in)
                            mTvSignAndroidResourcesGetStringSignInMTvSignAndroidResourcesGetStringSignDown = mTvSign.getResources().getString(R.string.sign_in);
                    }
                    else {
                            // read tv_sign.getResources().getString(R.string.sign_down)
                            mTvSignAndroidResourcesGetStringSignInMTvSignAndroidResourcesGetStringSignDown = mTvSign.getResources().getString(R.string.sign_down);
                    }
            }
            // This is the userInfoShow section. Mask 0xe is bits 0x2, 0x4 and 0x8, so an infoResp
            // change alone (0x1) skips it.
            if ((dirtyFlags & 0xeL) != 0) {

                    // Reading from the same local viewModel as the infoResp section keeps both
                    // sections on one model within this pass.
                    if (viewModel != null) {
                        // read viewModel.userInfoShow
                        viewModelUserInfoShow = viewModel.getUserInfoShow();
                    }
                    // Moves observer slot 1 to the current userInfoShow LiveData, so that its
                    // changes reach onChangeViewModelUserInfoShow.
                    updateLiveDataRegistration(1, viewModelUserInfoShow);

                    // A null LiveData or a null value unboxes to false, which hides mSlInfo.
                    if (viewModelUserInfoShow != null) {
                        // read viewModel.userInfoShow.value
                        viewModelUserInfoShowGetValue = viewModelUserInfoShow.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userInfoShow.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoShowGetValue = ViewDataBinding.safeUnbox(viewModelUserInfoShowGetValue);

                    // Branch bits for a shown (0x800) or hidden (0x400) info panel, kept in the
                    // local copy only.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoShowGetValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userInfoShow.value)?(View.VISIBLE):(View.GONE)
                    viewModelUserInfoShowAndroidDatabindingViewDataBindingSafeUnboxViewModelUserInfoShowGetValueViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoShowGetValue) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // batch finished

        if ((dirtyFlags & 0xdL) != 0) {

                // Decided after the batch from the cashIsNull flag computed above. A null cash
                // shows the no_data string; otherwise the cash text is shown exactly as the model
                // returns it.
                if(viewModelInfoRespCashIsNull) {
                        // read tv_money.getResources().getString(R.string.no_data)
                        viewModelInfoRespCash1 = mTvMoney.getResources().getString(R.string.no_data);
                }
                else {
                        viewModelInfoRespCash1 = viewModelInfoRespCash;
                }
        }
        // Listeners are attached only on a full invalidation (bit 0x8). A new view model does not
        // reattach them, because each click reads mViewModel at the moment it happens.
        if ((dirtyFlags & 0x8L) != 0) {
            // Each view below gets the callback whose id is its field number minus 27; for
            // example, mCallback39 carries id 12.
            this.mClWallet.setOnClickListener(mCallback39);
            this.mIvIcon.setOnClickListener(mCallback28);
            this.mIvInfoClose.setOnClickListener(mCallback41);
            this.mIvPea.setOnClickListener(mCallback31);
            this.mIvSex.setOnClickListener(mCallback30);
            this.mLlAffirm.setOnClickListener(mCallback36);
            this.mLlApp.setOnClickListener(mCallback37);
            this.mLlApply.setOnClickListener(mCallback34);
            this.mLlCollection.setOnClickListener(mCallback44);
            this.mLlConfigure.setOnClickListener(mCallback43);
            this.mLlHelp.setOnClickListener(mCallback47);
            this.mLlHire.setOnClickListener(mCallback35);
            this.mLlOpenSchoolGirl.setOnClickListener(mCallback49);
            this.mLlOpenWx.setOnClickListener(mCallback48);
            this.mLlResume.setOnClickListener(mCallback42);
            this.mLlSchool.setOnClickListener(mCallback45);
            this.mLlSet.setOnClickListener(mCallback46);
            this.mLlSign.setOnClickListener(mCallback33);
            this.mLlTeam.setOnClickListener(mCallback38);
            this.mTvInfoGo.setOnClickListener(mCallback40);
            this.mTvName.setOnClickListener(mCallback29);
            this.mTvPea.setOnClickListener(mCallback32);
        }
        // All infoResp-driven views are written together under mask 0xd, so they always reflect
        // the same infoResp value.
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives the face value, which is null when infoResp has no value.
            AppBinding.loadRoundIcon(this.mIvIcon, viewModelInfoRespFace);
            // Drawable and visibility are set together, so a sex of 0 loads an icon and hides it
            // in the same pass.
            ImageViewBindingAdapter.setImageDrawable(this.mIvSex, mIvSexDrawable);
            this.mIvSex.setVisibility(mIvSexVisibility);
            // The sign gif shows only when isShowSignGif is true and is GONE otherwise, so it
            // takes no space.
            this.mIvSignGif.setVisibility(viewModelInfoRespIsShowSignGifViewVISIBLEViewGONE);
            // The sign row shows only when isPersonLogin is true, which is false whenever infoResp
            // has no value.
            this.mLlSign.setVisibility(viewModelInfoRespIsPersonLoginViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mTvInfoHint, mTvInfoHintText);
            // Receives either the no_data string or the raw cash text, as decided after the batch.
            TextViewBindingAdapter.setText(this.mTvMoney, viewModelInfoRespCash1);
            // Applies the pixel size chosen from cashIsNull in the same pass as the text, so the
            // size and the placeholder never disagree.
            TextViewBindingAdapter.setTextSize(this.mTvMoney, mTvMoneyAndroidResourcesGetDimensionBigTextMTvMoneyAndroidResourcesGetDimensionNormalText);
            TextViewBindingAdapter.setText(this.mTvName, viewModelInfoRespName);
            // The pea text is the pea string, then score, then the a string, joined in that order.
            TextViewBindingAdapter.setText(this.mTvPea, viewModelInfoRespPeaText);
            TextViewBindingAdapter.setText(this.mTvSign, mTvSignAndroidResourcesGetStringSignInMTvSignAndroidResourcesGetStringSignDown);
            // Each apply text view gets its own field of the apply object; all four are null when
            // apply is null.
            TextViewBindingAdapter.setText(this.mboundView10, viewModelInfoRespApplyApply);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelInfoRespApplyHire);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelInfoRespApplyAffirm);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelInfoRespApplyApp);
        }
        // Only a userInfoShow change, a new model or a full invalidation reaches this block.
        if ((dirtyFlags & 0xeL) != 0) {
            // mSlInfo is VISIBLE only for a true userInfoShow value and GONE for false or null.
            this.mSlInfo.setVisibility(viewModelUserInfoShowAndroidDatabindingViewDataBindingSafeUnboxViewModelUserInfoShowGetValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dalretia.user.user.UserViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // Every source id from 1 to 22 takes the same path: the clicked view goes to
        // viewModel.onClick, and that view is the only thing that tells one click from another
        // here. With no view model the click is ignored. A new listener id needs its own case
        // here.
        switch(sourceId) {
            // Clicks on mClWallet (mCallback39).
            case 12: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on mIvIcon (mCallback28).
            case 1: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on mLlOpenSchoolGirl (mCallback49).
            case 22: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on mLlApp (mCallback37).
            case 10: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on mLlTeam (mCallback38).
            case 11: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on mLlHelp (mCallback47).
            case 20: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on mLlHire (mCallback35).
            case 8: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on mLlAffirm (mCallback36).
            case 9: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on mLlOpenWx (mCallback48).
            case 21: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on mLlSchool (mCallback45).
            case 18: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on mLlSign (mCallback33); the sign row is shown only for a logged-in person,
            // so this arrives only then.
            case 6: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on mLlApply (mCallback34).
            case 7: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on mLlSet (mCallback46).
            case 19: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on mLlConfigure (mCallback43).
            case 16: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on mIvSex (mCallback30); while sex is 0 the icon is GONE, so no click
            // arrives.
            case 3: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on mLlResume (mCallback42).
            case 15: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on mTvPea (mCallback32).
            case 5: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on mLlCollection (mCallback44).
            case 17: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on mIvPea (mCallback31).
            case 4: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on mTvInfoGo (mCallback40), which sits inside the info panel that
            // userInfoShow shows or hides.
            case 13: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on mIvInfoClose (mCallback41).
            case 14: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on mTvName (mCallback29).
            case 2: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
