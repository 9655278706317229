/*
 * Keeps the basic-profile edit screen and a BasicEditViewmodel in step. executeBindings reads the
 * view model's BasicEditReq out of its MutableLiveData and pushes each field into the views, while
 * text watchers on the four EditTexts write typed text back into that same object. setViewModel,
 * invalidateAll and the LiveData callback record changes as bits in mDirtyFlags under the instance
 * lock, and the next executeBindings pass consumes and clears them. Six click sources share one
 * numbered callback path that hands the clicked view to the view model's onClick. The LiveData is
 * re-registered on each data pass, so a new view model or a replaced LiveData is observed without
 * extra calls.
 */
package com.dalretia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.user.BR;
import com.dalretia.user.R;

/**
 * Implements the callback listener so every click wrapper created in the constructor funnels into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityBasicEditBindingImpl extends ActivityBasicEditBinding implements com.dalretia.user.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings gets no included-layout table for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array,
     * using slots 11 to 22 after slots 0 to 10, which hold the views with expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mHeadBar, 11);
        sViewsWithIds.put(R.id.mScrollView, 12);
        sViewsWithIds.put(R.id.mVHeadLine, 13);
        sViewsWithIds.put(R.id.mTvNameHint, 14);
        sViewsWithIds.put(R.id.mTvSexHint, 15);
        sViewsWithIds.put(R.id.mTvBirthHint, 16);
        sViewsWithIds.put(R.id.mTvDegreeHint, 17);
        sViewsWithIds.put(R.id.mTvAddressHint, 18);
        sViewsWithIds.put(R.id.mTvWechatHint, 19);
        sViewsWithIds.put(R.id.mTvQQHint, 20);
        sViewsWithIds.put(R.id.mTvEmailHint, 21);
        sViewsWithIds.put(R.id.mFrameLayout, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mEtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mEtEmail's text changes. It reads the current text, then walks viewModel,
        // basicEdit and its value, and stores the text as the email only when all three are
        // non-null; otherwise the edit is dropped while the EditText keeps showing it.
        @Override
        public void onChange() {
            // Inverse of viewModel.basicEdit.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEtEmail);
            // localize variables for thread safety
            // viewModel
            com.dalretia.user.personal.viewmodel.BasicEditViewmodel viewModel = mViewModel;
            // viewModel.basicEdit
            androidx.lifecycle.MutableLiveData<com.dalretia.user.personal.model.BasicEditReq> viewModelBasicEdit = null;
            // viewModel.basicEdit != null
            boolean viewModelBasicEditJavaLangObjectNull = false;
            // viewModel.basicEdit.value
            com.dalretia.user.personal.model.BasicEditReq viewModelBasicEditValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBasicEdit = viewModel.getBasicEdit();

                viewModelBasicEditJavaLangObjectNull = (viewModelBasicEdit) != (null);
                if (viewModelBasicEditJavaLangObjectNull) {




                    viewModelBasicEditValue = viewModelBasicEdit.getValue();

                    viewModelBasicEditJavaLangObjectNull = (viewModelBasicEditValue) != (null);
                    if (viewModelBasicEditJavaLangObjectNull) {




                        // Mutates the held BasicEditReq in place rather than giving the LiveData a
                        // new value.
                        viewModelBasicEditValue.setEmail(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk as the email listener, storing mEtName's text as the name.
     */
    private androidx.databinding.InverseBindingListener mEtNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicEdit.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEtName);
            // localize variables for thread safety
            // viewModel.basicEdit
            androidx.lifecycle.MutableLiveData<com.dalretia.user.personal.model.BasicEditReq> viewModelBasicEdit = null;
            // viewModel
            com.dalretia.user.personal.viewmodel.BasicEditViewmodel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.basicEdit != null
            boolean viewModelBasicEditJavaLangObjectNull = false;
            // viewModel.basicEdit.value
            com.dalretia.user.personal.model.BasicEditReq viewModelBasicEditValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBasicEdit = viewModel.getBasicEdit();

                viewModelBasicEditJavaLangObjectNull = (viewModelBasicEdit) != (null);
                if (viewModelBasicEditJavaLangObjectNull) {




                    viewModelBasicEditValue = viewModelBasicEdit.getValue();

                    viewModelBasicEditJavaLangObjectNull = (viewModelBasicEditValue) != (null);
                    if (viewModelBasicEditJavaLangObjectNull) {




                        viewModelBasicEditValue.setName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk as the email listener, storing mEtQQ's text through setQq.
     */
    private androidx.databinding.InverseBindingListener mEtQQandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicEdit.qq
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEtQQ);
            // localize variables for thread safety
            // viewModel.basicEdit
            androidx.lifecycle.MutableLiveData<com.dalretia.user.personal.model.BasicEditReq> viewModelBasicEdit = null;
            // viewModel
            com.dalretia.user.personal.viewmodel.BasicEditViewmodel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.basicEdit != null
            boolean viewModelBasicEditJavaLangObjectNull = false;
            // viewModel.basicEdit.value
            com.dalretia.user.personal.model.BasicEditReq viewModelBasicEditValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBasicEdit = viewModel.getBasicEdit();

                viewModelBasicEditJavaLangObjectNull = (viewModelBasicEdit) != (null);
                if (viewModelBasicEditJavaLangObjectNull) {




                    viewModelBasicEditValue = viewModelBasicEdit.getValue();

                    viewModelBasicEditJavaLangObjectNull = (viewModelBasicEditValue) != (null);
                    if (viewModelBasicEditJavaLangObjectNull) {




                        viewModelBasicEditValue.setQq(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk as the email listener, storing mEtWechat's text as the wechat field.
     */
    private androidx.databinding.InverseBindingListener mEtWechatandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicEdit.wechat
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEtWechat);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.basicEdit.value
            com.dalretia.user.personal.model.BasicEditReq viewModelBasicEditValue = null;
            // viewModel
            com.dalretia.user.personal.viewmodel.BasicEditViewmodel viewModel = mViewModel;
            // viewModel.basicEdit
            androidx.lifecycle.MutableLiveData<com.dalretia.user.personal.model.BasicEditReq> viewModelBasicEdit = null;
            // viewModel.basicEdit != null
            boolean viewModelBasicEditJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBasicEdit = viewModel.getBasicEdit();

                viewModelBasicEditJavaLangObjectNull = (viewModelBasicEdit) != (null);
                if (viewModelBasicEditJavaLangObjectNull) {




                    viewModelBasicEditValue = viewModelBasicEdit.getValue();

                    viewModelBasicEditJavaLangObjectNull = (viewModelBasicEditValue) != (null);
                    if (viewModelBasicEditJavaLangObjectNull) {




                        viewModelBasicEditValue.setWechat(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // dirty flags: 0x1 basicEdit changed, 0x2 viewModel changed, 0x4 full rebind;
    // 0x8..0x40 record which sex label branch was taken
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    /**
     * Finds the layout's views into a 23-slot array through mapBindings (slots 0 to 22) and hands
     * it to the private constructor, which casts each slot to its view type.
     */
    public ActivityBasicEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBasicEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only viewModel.basicEdit, tracked as local field
        // 0 in onFieldChange and updateLiveDataRegistration. Each slot is cast to the type
        // expected at its position, so a mismatched slot fails with ClassCastException during
        // construction.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[22]
            , (com.dalretia.base.widget.HeadBarView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[13]
            );
        // Slots 0 to 10 are the views carrying binding expressions; their view tags are cleared
        // once mapBindings has located them.
        this.mBtnCommit.setTag(null);
        this.mEtEmail.setTag(null);
        this.mEtName.setTag(null);
        this.mEtQQ.setTag(null);
        this.mEtWechat.setTag(null);
        this.mIvFace.setTag(null);
        this.mTvAddress.setTag(null);
        this.mTvBirth.setTag(null);
        this.mTvDegree.setTag(null);
        this.mTvSex.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view's tag so it can be found again from the root.
        setRootTag(root);
        // listeners
        mCallback82 = new com.dalretia.user.generated.callback.OnClickListener(this, 1);
        // Source ids tie the wrappers to views in executeBindings: 1 mIvFace, 2 mTvSex, 3
        // mTvBirth, 4 mTvDegree, 5 mTvAddress, 6 mBtnCommit.
        mCallback83 = new com.dalretia.user.generated.callback.OnClickListener(this, 2);
        mCallback87 = new com.dalretia.user.generated.callback.OnClickListener(this, 6);
        mCallback86 = new com.dalretia.user.generated.callback.OnClickListener(this, 5);
        mCallback84 = new com.dalretia.user.generated.callback.OnClickListener(this, 3);
        mCallback85 = new com.dalretia.user.generated.callback.OnClickListener(this, 4);
        // Sets the full-rebind bit and requests a pass, so listeners, watchers and text are all
        // applied the first time bindings execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits are replaced by 0x4, which still triggers
                // every view update because the 0x7 masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        // The flag is set under the lock before scheduling, so the scheduled executeBindings pass
        // sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; executeBindings resets the field to 0
            // when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false to signal it is not
        // part of this layout. A value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.user.personal.viewmodel.BasicEditViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalretia.user.personal.viewmodel.BasicEditViewmodel ViewModel) {
        // The field is written before the dirty bit and the rebind request, so the pass reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's viewModel property before the data pass runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the basicEdit LiveData registered in executeBindings; any other id is
        // not observed and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBasicEdit((androidx.lifecycle.MutableLiveData<com.dalretia.user.personal.model.BasicEditReq>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBasicEdit(androidx.lifecycle.MutableLiveData<com.dalretia.user.personal.model.BasicEditReq> ViewModelBasicEdit, int fieldId) {
        // Only a BR._all notification marks basicEdit dirty (0x1) and returns true so a rebind
        // follows; any other field id is ignored and returns false.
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
        synchronized(this) {
            // Copies and clears the flags together under the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to null, false or 0. A missing view model, LiveData or value
        // therefore leaves all text null and sex at 0, which yields the empty sex label.
        java.lang.String viewModelBasicEditEmail = null;
        java.lang.String viewModelBasicEditFace = null;
        java.lang.String viewModelBasicEditQq = null;
        java.lang.String viewModelBasicEditSexJavaLangObjectNullViewModelBasicEditSexManViewModelBasicEditSexWomenEmpty = null;
        boolean viewModelBasicEditSexJavaLangObjectNullViewModelBasicEditSexMan = false;
        com.dalretia.user.personal.model.BasicEditReq viewModelBasicEditValue = null;
        java.lang.String viewModelBasicEditName = null;
        com.dalretia.user.personal.viewmodel.BasicEditViewmodel viewModel = mViewModel;
        java.lang.String viewModelBasicEditAddress = null;
        java.lang.String viewModelBasicEditSexJavaLangObjectNullViewModelBasicEditSexManViewModelBasicEditSexWomenGetRootViewResourcesGetStringRStringMail = null;
        java.lang.String viewModelBasicEditSexJavaLangObjectNullViewModelBasicEditSexManViewModelBasicEditSexWomenGetRootViewResourcesGetStringRStringWomen = null;
        int viewModelBasicEditSex = 0;
        androidx.lifecycle.MutableLiveData<com.dalretia.user.personal.model.BasicEditReq> viewModelBasicEdit = null;
        java.lang.String viewModelBasicEditWechat = null;
        java.lang.String viewModelBasicEditBirth = null;
        boolean viewModelBasicEditSexJavaLangObjectNullViewModelBasicEditSexWomen = false;
        java.lang.String viewModelBasicEditDegree = null;

        // Any of the three bits re-reads the whole chain, so a change to one field of BasicEditReq
        // refreshes every view.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.basicEdit
                        viewModelBasicEdit = viewModel.getBasicEdit();
                    }
                    // Re-registers local field 0 on the current LiveData, even when it is null, so
                    // a new view model's LiveData is observed and the previous one is dropped; its
                    // changes then arrive through onFieldChange.
                    updateLiveDataRegistration(0, viewModelBasicEdit);


                    if (viewModelBasicEdit != null) {
                        // read viewModel.basicEdit.value
                        viewModelBasicEditValue = viewModelBasicEdit.getValue();
                    }


                    if (viewModelBasicEditValue != null) {
                        // read viewModel.basicEdit.email
                        viewModelBasicEditEmail = viewModelBasicEditValue.getEmail();
                        // read viewModel.basicEdit.face
                        viewModelBasicEditFace = viewModelBasicEditValue.getFace();
                        // read viewModel.basicEdit.qq
                        viewModelBasicEditQq = viewModelBasicEditValue.getQq();
                        // read viewModel.basicEdit.name
                        viewModelBasicEditName = viewModelBasicEditValue.getName();
                        // read viewModel.basicEdit.address
                        viewModelBasicEditAddress = viewModelBasicEditValue.getAddress();
                        // read viewModel.basicEdit.sex
                        viewModelBasicEditSex = viewModelBasicEditValue.getSex();
                        // read viewModel.basicEdit.wechat
                        viewModelBasicEditWechat = viewModelBasicEditValue.getWechat();
                        // read viewModel.basicEdit.birth
                        viewModelBasicEditBirth = viewModelBasicEditValue.getBirth();
                        // read viewModel.basicEdit.degree
                        viewModelBasicEditDegree = viewModelBasicEditValue.getDegree();
                    }


                    // read viewModel.basicEdit.sex == 1
                    viewModelBasicEditSexJavaLangObjectNullViewModelBasicEditSexMan = (viewModelBasicEditSex) == (1);
            // Records the outer branch in the local copy only: 0x40 when sex is 1, 0x20 otherwise.
            // Only 0x20 leads into the inner check below.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBasicEditSexJavaLangObjectNullViewModelBasicEditSexMan) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Evaluated only when sex is not 1, so the woman or empty string is fetched from resources
        // only when it can be shown. Example: sex 2 gives true and R.string.woman; sex 0 or 3
        // gives R.string.empty.
        if ((dirtyFlags & 0x20L) != 0) {
                    // read viewModel.basicEdit.sex == 2
                    viewModelBasicEditSexJavaLangObjectNullViewModelBasicEditSexWomen = (viewModelBasicEditSex) == (2);
            if((dirtyFlags & 0x20L) != 0) {
                if(viewModelBasicEditSexJavaLangObjectNullViewModelBasicEditSexWomen) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if(viewModelBasicEditSexJavaLangObjectNullViewModelBasicEditSexWomen) {
                    // read mTvSex.getResources().getString(R.string.woman)
                    viewModelBasicEditSexJavaLangObjectNullViewModelBasicEditSexManViewModelBasicEditSexWomenGetRootViewResourcesGetStringRStringWomen = mTvSex.getResources().getString(R.string.woman);
            }
            else {
                    // read mTvSex.getResources().getString(R.string.empty)
                    viewModelBasicEditSexJavaLangObjectNullViewModelBasicEditSexManViewModelBasicEditSexWomenGetRootViewResourcesGetStringRStringMail = mTvSex.getResources().getString(R.string.empty);
            }
        }

        // Picks the sex label: sex 1 reads R.string.man directly, otherwise the string fetched
        // above. Trace for sex 2: man is false, so 0x20 is set, women is true, and the label is
        // R.string.woman. With no view model, sex stays 0 and the label is R.string.empty.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read @{(viewModel.basicEdit.sex == 1)?@string/man:((viewModel.basicEdit.sex == 2)?@string/woman:@string/empty)}
                    viewModelBasicEditSexJavaLangObjectNullViewModelBasicEditSexManViewModelBasicEditSexWomenEmpty = ((viewModelBasicEditSexJavaLangObjectNullViewModelBasicEditSexMan) ? (mTvSex.getResources().getString(R.string.man)) : (((viewModelBasicEditSexJavaLangObjectNullViewModelBasicEditSexWomen) ? (viewModelBasicEditSexJavaLangObjectNullViewModelBasicEditSexManViewModelBasicEditSexWomenGetRootViewResourcesGetStringRStringWomen) : (viewModelBasicEditSexJavaLangObjectNullViewModelBasicEditSexManViewModelBasicEditSexWomenGetRootViewResourcesGetStringRStringMail))));
        }
        // Listeners and text watchers depend on no variable, so they are attached only on a full
        // rebind (0x4), which invalidateAll sets from the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mBtnCommit.setOnClickListener(mCallback87);
            // The watcher calls mEtEmailandroidTextAttrChanged after each text change, which is
            // how typed text travels back into BasicEditReq; the three nulls add no before, during
            // or after callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEtQQ, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEtQQandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEtWechat, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEtWechatandroidTextAttrChanged);
            // The face image and the sex, birth, degree and address TextViews get click listeners
            // and no write-back watcher, so they are filled one way from BasicEditReq.
            this.mIvFace.setOnClickListener(mCallback82);
            this.mTvAddress.setOnClickListener(mCallback86);
            this.mTvBirth.setOnClickListener(mCallback84);
            this.mTvDegree.setOnClickListener(mCallback85);
            this.mTvSex.setOnClickListener(mCallback83);
        }
        // Runs on any of the three bits, so a view model swap, a LiveData change or a full rebind
        // rewrites every displayed value.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
            // text just written back by a watcher is not set again and does not re-fire that
            // watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtEmail, viewModelBasicEditEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtName, viewModelBasicEditName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtQQ, viewModelBasicEditQq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtWechat, viewModelBasicEditWechat);
            // Face is passed as it is, which is null when there is no BasicEditReq.
            com.dalretia.base.AppBinding.loadNoDefaultRoundIcon(this.mIvFace, viewModelBasicEditFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvAddress, viewModelBasicEditAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvBirth, viewModelBasicEditBirth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvDegree, viewModelBasicEditDegree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvSex, viewModelBasicEditSexJavaLangObjectNullViewModelBasicEditSexManViewModelBasicEditSexWomenEmpty);
        }
    }
    /**
     * Receives every click from the six wrappers. Each case copies mViewModel, skips the click
     * when it is null, and otherwise passes the clicked view to onClick, so the view model must
     * tell the sources apart by the view it is given.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the face image; the other cases share this same body for their own
            // views.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.user.personal.viewmodel.BasicEditViewmodel viewModel = mViewModel;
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
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalretia.user.personal.viewmodel.BasicEditViewmodel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.user.personal.viewmodel.BasicEditViewmodel viewModel = mViewModel;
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
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalretia.user.personal.viewmodel.BasicEditViewmodel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalretia.user.personal.viewmodel.BasicEditViewmodel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Source 6 is the commit button; a click before any view model is set does nothing.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalretia.user.personal.viewmodel.BasicEditViewmodel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
