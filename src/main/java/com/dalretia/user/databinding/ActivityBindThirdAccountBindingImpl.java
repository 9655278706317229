/*
 * Reflects two Boolean LiveData fields of a BindThirdAccountViewModel, wechatOpenid and qqOpenid,
 * as text on two labels and forwards clicks on two rows to the view model. Each LiveData change
 * sets its bit in mDirtyFlags (0x1 for QQ, 0x2 for WeChat), setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings copies and clears the flags, re-reads only the dirty
 * groups and picks R.string.bind or R.string.un_bind for each value. Click listeners are attached
 * only in the 0x8 pass and read mViewModel when they fire.
 */
package com.dalretia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.user.BR;
import com.dalretia.user.R;

public class ActivityBindThirdAccountBindingImpl extends ActivityBindThirdAccountBinding implements com.dalretia.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the three id-only views in slots 5–7 of the 8-slot bindings array; slot 0 is the root,
     * slots 1 and 3 are the clickable rows, and slots 2 and 4 are the labels.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mHeadBar, 5);
        sViewsWithIds.put(R.id.mIvWechatNext, 6);
        sViewsWithIds.put(R.id.mQQNext, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 receives the WeChat state text and mboundView4 the QQ state text; neither is
     * exposed on the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mCallback55 (source id 2) goes on mTvBindQQ and mCallback54 (source id 1) on mTvBindWechat.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public ActivityBindThirdAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBindThirdAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData slots, matching local field ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.dalretia.base.widget.HeadBarView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mTvBindQQ.setTag(null);
        this.mTvBindWechat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.dalretia.user.generated.callback.OnClickListener(this, 2);
        mCallback54 = new com.dalretia.user.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass instead of binding inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both group masks, 0xd and 0xe, so the first pass fills both
                // labels and is the only one that attaches the click listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.user.account.viewmodel.BindThirdAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalretia.user.account.viewmodel.BindThirdAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also belongs to both masks, so a new view model re-reads both LiveData and moves
            // both observer registrations to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is qqOpenid (bit 0x1) and id 1 is wechatOpenid (bit 0x2). Each handler
        // returns true only for BR._all, which makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQqOpenid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWechatOpenid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQqOpenid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelQqOpenid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechatOpenid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWechatOpenid, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWechatOpenidBooleanViewBindQQAndroidStringUnBindViewModelWechatOpenidBooleanViewBindQQAndroidStringBindViewModelWechatOpenidBooleanViewBindWechatAndroidStringUnBindViewModelWechatOpenidBooleanViewBindWechatAndroidStringBind = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWechatOpenid = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelQqOpenid = null;
        boolean viewModelWechatOpenidGetValue = false;
        com.dalretia.user.account.viewmodel.BindThirdAccountViewModel viewModel = mViewModel;
        boolean viewModelQqOpenidGetValue = false;
        java.lang.String viewModelQqOpenidBooleanViewBindAndroidStringUnBindViewModelQqOpenidBooleanViewBindAndroidStringBind = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qqOpenid
                        viewModelQqOpenid = viewModel.getQqOpenid();
                    }
                    // A null LiveData here removes the observer from the previous view model's
                    // field.
                    updateLiveDataRegistration(0, viewModelQqOpenid);


                    if (viewModelQqOpenid != null) {
                        // read viewModel.qqOpenid.getValue()
                        viewModelQqOpenidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQqOpenid.getValue());
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelQqOpenidGetValue) {
                            // Records the chosen branch only in the local copy (0x80 for true,
                            // 0x40 for false); mDirtyFlags is not touched.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // Example: qqOpenid posts true, so bit 0x1 is set and this group reads true
                    // and picks R.string.bind for mboundView4; false or null picks
                    // R.string.un_bind. The string comes from the label's own resources.
                    viewModelQqOpenidBooleanViewBindAndroidStringUnBindViewModelQqOpenidBooleanViewBindAndroidStringBind = ((viewModelQqOpenidGetValue) ? (mboundView4.getResources().getString(R.string.bind)) : (mboundView4.getResources().getString(R.string.un_bind)));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wechatOpenid
                        viewModelWechatOpenid = viewModel.getWechatOpenid();
                    }
                    updateLiveDataRegistration(1, viewModelWechatOpenid);


                    if (viewModelWechatOpenid != null) {
                        // read viewModel.wechatOpenid.getValue()
                        viewModelWechatOpenidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWechatOpenid.getValue());
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelWechatOpenidGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // Makes the same choice for wechatOpenid, and the result is written to
                    // mboundView2 below.
                    viewModelWechatOpenidBooleanViewBindQQAndroidStringUnBindViewModelWechatOpenidBooleanViewBindQQAndroidStringBindViewModelWechatOpenidBooleanViewBindWechatAndroidStringUnBindViewModelWechatOpenidBooleanViewBindWechatAndroidStringBind = ((viewModelWechatOpenidGetValue) ? (mboundView2.getResources().getString(R.string.bind)) : (mboundView2.getResources().getString(R.string.un_bind)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners read mViewModel only when clicked, so they stay valid across later
            // setViewModel calls.
            this.mTvBindQQ.setOnClickListener(mCallback55);
            this.mTvBindWechat.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelWechatOpenidBooleanViewBindQQAndroidStringUnBindViewModelWechatOpenidBooleanViewBindQQAndroidStringBindViewModelWechatOpenidBooleanViewBindWechatAndroidStringUnBindViewModelWechatOpenidBooleanViewBindWechatAndroidStringBind);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelQqOpenidBooleanViewBindAndroidStringUnBindViewModelQqOpenidBooleanViewBindAndroidStringBind);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the WeChat row and id 2 the QQ row. Both call the same onClick with the
        // clicked view, so the view model tells them apart by that view. mViewModel is copied into
        // a local first, and a click with no view model is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.user.account.viewmodel.BindThirdAccountViewModel viewModel = mViewModel;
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
                com.dalretia.user.account.viewmodel.BindThirdAccountViewModel viewModel = mViewModel;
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
}
