/*
 * Connects the apply-agent layout to ApplyAgentViewModel by watching two LiveData flags,
 * buttonEnable and buttonIsShow, and routing clicks on mTvMsg and mTvJoin to viewModel.onClick.
 * Every change, whether a new model, a LiveData update or invalidateAll, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose inputs changed. buttonIsShow switches mTvErrorMsg and
 * mTvJoin to opposite visibility, and buttonEnable sets whether mTvJoin is enabled.
 */
package com.dalretia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalretia.user.BR;
import com.dalretia.user.R;

public class ActivityApplyAgentBindingImpl extends ActivityApplyAgentBinding implements com.dalretia.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view IDs to slots 4 to 15 of the bindings array. Slot 0 is the root and slots 1
     * to 3 are mTvMsg, mTvJoin and mTvErrorMsg, which carry binding expressions, giving 16 slots
     * in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mHeadBar, 4);
        sViewsWithIds.put(R.id.mTvTitle, 5);
        sViewsWithIds.put(R.id.mTvTitleHint, 6);
        sViewsWithIds.put(R.id.mIvIcon1, 7);
        sViewsWithIds.put(R.id.mVIcon2, 8);
        sViewsWithIds.put(R.id.mSlBg, 9);
        sViewsWithIds.put(R.id.mTvMsgTitle, 10);
        sViewsWithIds.put(R.id.mVLine3, 11);
        sViewsWithIds.put(R.id.mVLine4, 12);
        sViewsWithIds.put(R.id.mLlState, 13);
        sViewsWithIds.put(R.id.mIvStateIcon, 14);
        sViewsWithIds.put(R.id.mTvStateContent, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    /**
     * mCallback56 carries source id 1 and is set on mTvMsg; mCallback57 carries id 2 and is set on
     * mTvJoin. Both lead to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public ActivityApplyAgentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityApplyAgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData sources observed, matching local field ids 0 and 1 in
        // onFieldChange. The casts decide which array slot feeds each base-class field.
        super(bindingComponent, root, 2
            , (com.dalretia.base.widget.HeadBarView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.dalretia.base.widget.ShadowLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mTvErrorMsg.setTag(null);
        this.mTvJoin.setTag(null);
        this.mTvMsg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.dalretia.user.generated.callback.OnClickListener(this, 1);
        mCallback57 = new com.dalretia.user.generated.callback.OnClickListener(this, 2);
        // Starting with only bit 0x8 still matches both the 0xd and 0xe masks, so the first
        // executeBindings reads every input and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings, so setting it alone makes
                // the next pass refresh every view.
                mDirtyFlags = 0x8L;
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
        // Returns true only for BR.viewModel; any other id is left unset and reported as not part
        // of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.user.school.viewmodel.ApplyAgentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalretia.user.school.viewmodel.ApplyAgentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both the 0xd and 0xe masks, so a new model re-reads and
            // re-registers both LiveData fields. The click listeners, gated by 0x8 alone, are not
            // reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for buttonEnable and 1
        // for buttonIsShow. Returning true tells the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonIsShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnable, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1, which lies inside 0xd and so re-runs
        // setEnabled on mTvJoin.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonIsShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonIsShow, int fieldId) {
        // Bit 0x2 lies inside 0xe, so a buttonIsShow change re-runs both visibility calls.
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
            // Taking and clearing the bits under the lock means changes that arrive during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelButtonEnableGetValue = null;
        com.dalretia.user.school.viewmodel.ApplyAgentViewModel viewModel = mViewModel;
        boolean viewModelButtonIsShowJavaLangObjectNull = false;
        int viewModelButtonIsShowViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonIsShow = null;
        boolean viewModelButtonEnableJavaLangObjectNull = false;
        int viewModelButtonIsShowViewGONEViewVISIBLE1 = 0;
        java.lang.Boolean viewModelButtonIsShowGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // With no model, buttonEnable stays null and slot 0 is registered with null,
                    // replacing the earlier registration.
                    if (viewModel != null) {
                        // read viewModel.buttonEnable
                        viewModelButtonEnable = viewModel.getButtonEnable();
                    }
                    updateLiveDataRegistration(0, viewModelButtonEnable);


                    if (viewModelButtonEnable != null) {
                        // read viewModel.buttonEnable.getValue()
                        viewModelButtonEnableGetValue = viewModelButtonEnable.getValue();
                    }

                    // read boolean ViewModel.buttonEnable.getValue(), null counts as false
                    boolean viewModelButtonEnableGetValueViewModelUnboxButtonEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnableGetValue);
                    // A null model, null LiveData or null value therefore all leave mTvJoin
                    // disabled.
                    viewModelButtonEnableJavaLangObjectNull = viewModelButtonEnableGetValueViewModelUnboxButtonEnableGet;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonIsShow
                        viewModelButtonIsShow = viewModel.getButtonIsShow();
                    }
                    updateLiveDataRegistration(1, viewModelButtonIsShow);


                    if (viewModelButtonIsShow != null) {
                        // read viewModel.buttonIsShow.getValue()
                        viewModelButtonIsShowGetValue = viewModelButtonIsShow.getValue();
                    }

                    // read boolean ViewModel.buttonIsShow.getValue(), null counts as false
                    boolean viewModelButtonIsShowGetValueViewModelUnboxButtonIsShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonIsShowGetValue);
                    viewModelButtonIsShowJavaLangObjectNull = viewModelButtonIsShowGetValueViewModelUnboxButtonIsShowGet;
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelButtonIsShowGetValueViewModelUnboxButtonIsShowGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModelButtonIsShow ? View.GONE : View.VISIBLE
                    viewModelButtonIsShowViewGONEViewVISIBLE = ((viewModelButtonIsShowJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModelButtonIsShow ? View.VISIBLE : View.GONE
                    viewModelButtonIsShowViewGONEViewVISIBLE1 = ((viewModelButtonIsShowJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: buttonIsShow true gives mTvErrorMsg GONE and mTvJoin VISIBLE, while false or
        // null gives the reverse, so exactly one of the two is shown.
        if ((0xeL & dirtyFlags) != 0) {

                this.mTvErrorMsg.setVisibility(viewModelButtonIsShowViewGONEViewVISIBLE);
                this.mTvJoin.setVisibility(viewModelButtonIsShowViewGONEViewVISIBLE1);
        }
        // The enabled state follows buttonEnable separately from visibility, so a hidden mTvJoin
        // can still be enabled.
        if ((0xdL & dirtyFlags) != 0) {

            this.mTvJoin.setEnabled(viewModelButtonEnableJavaLangObjectNull);
        }
        // The listeners read mViewModel when clicked, so they are attached only on full
        // invalidation and need no update when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mTvJoin.setOnClickListener(mCallback57);
            this.mTvMsg.setOnClickListener(mCallback56);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources pass the clicked view to the same viewModel.onClick, which must tell mTvMsg
        // and mTvJoin apart by the view. A click with no model bound does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dalretia.user.school.viewmodel.ApplyAgentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dalretia.user.school.viewmodel.ApplyAgentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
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
        flag 1 (0x2L): viewModel.buttonIsShow
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.buttonIsShow is false
        flag 5 (0x20L): viewModel.buttonIsShow is true
        flag 6 (0x40L): viewModel.buttonIsShow is false
        flag 7 (0x80L): viewModel.buttonIsShow is true
    flag mapping end*/
}
