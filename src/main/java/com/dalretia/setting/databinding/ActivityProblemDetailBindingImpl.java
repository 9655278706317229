/*
 * Binds the problem-detail screen: the title and content of viewmodel.detail's current BaseResp
 * are written into mDetailTitleTv and mDetailTv, and clicks on mTrueTv and mFalseTv go to
 * viewmodel.onClick. The detail LiveData is observed in local field 0. A new response sets bit
 * 0x2, a new viewmodel sets 0x1 and invalidateAll sets 0x4. executeBindings walks from viewmodel
 * to detail, its value and then data, one null check at a time, and attaches the two click
 * listeners only on the 0x4 pass. The callbacks carry ids 18 and 19 and resolve mViewmodel when
 * clicked.
 */
package com.dalretia.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalretia.setting.BR;
import com.dalretia.setting.R;

public class ActivityProblemDetailBindingImpl extends ActivityProblemDetailBinding implements com.dalretia.setting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without expressions are listed; slots 1 to 4 hold the four views
        // whose tags are cleared below, and those are found through their binding tags.
        sViewsWithIds.put(R.id.headerBar, 5);
        sViewsWithIds.put(R.id.mProblemMv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ActivityProblemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the four expression views at 1 to 4, headerBar at 5 and
        // mProblemMv at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProblemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the slot observing viewmodel.detail.
        super(bindingComponent, root, 1
            , (com.dalretia.base.widget.HeadBarView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.kennyc.view.MultiStateView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mDetailTitleTv.setTag(null);
        this.mDetailTv.setTag(null);
        this.mFalseTv.setTag(null);
        this.mTrueTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.dalretia.setting.generated.callback.OnClickListener(this, 18);
        // Both listeners end in the same viewmodel.onClick; only the source id differs.
        mCallback19 = new com.dalretia.setting.generated.callback.OnClickListener(this, 19);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full pass, which also installs the click listeners.
                mDirtyFlags = 0x4L;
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
        // The variable is named viewmodel here, not vm, so only BR.viewmodel is accepted.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dalretia.setting.viewmodel.ProblemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dalretia.setting.viewmodel.ProblemDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies anything observing BR.viewmodel on this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds viewmodel.detail, registered in executeBindings.
                return onChangeViewmodelDetail((androidx.lifecycle.MutableLiveData<com.dalretia.base.data.remote.BaseResp<com.dalretia.setting.model.GetProblemDetailResp>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDetail(androidx.lifecycle.MutableLiveData<com.dalretia.base.data.remote.BaseResp<com.dalretia.setting.model.GetProblemDetailResp>> ViewmodelDetail, int fieldId) {
        // Any change on the LiveData arrives as BR._all and marks 0x2.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalretia.setting.viewmodel.ProblemDetailViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<com.dalretia.base.data.remote.BaseResp<com.dalretia.setting.model.GetProblemDetailResp>> viewmodelDetail = null;
        com.dalretia.base.data.remote.BaseResp<com.dalretia.setting.model.GetProblemDetailResp> viewmodelDetailGetValue = null;
        com.dalretia.setting.model.GetProblemDetailResp viewmodelDetailData = null;
        java.lang.String viewmodelDetailDataTitle = null;
        java.lang.String viewmodelDetailDataContent = null;

        // 0x7 means a change to viewmodel, a new detail value or a full pass, so title and content
        // are recomputed together.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.detail
                    viewmodelDetail = viewmodel.getDetail();
                }
                // Re-points slot 0 at the current detail LiveData, or stops observing when
                // viewmodel is null.
                updateLiveDataRegistration(0, viewmodelDetail);


                if (viewmodelDetail != null) {
                    // read viewmodel.detail.getValue()
                    viewmodelDetailGetValue = viewmodelDetail.getValue();
                }


                if (viewmodelDetailGetValue != null) {
                    // read viewmodel.detail.getValue().data
                    viewmodelDetailData = viewmodelDetailGetValue.getData();
                }


                // A missing link anywhere in the chain leaves both strings null. Example: a
                // BaseResp whose data is null gives a null title and null content.
                if (viewmodelDetailData != null) {
                    // read viewmodel.detail.getValue().data.title
                    viewmodelDetailDataTitle = viewmodelDetailData.getTitle();
                    // read viewmodel.detail.getValue().data.content
                    viewmodelDetailDataContent = viewmodelDetailData.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Null text empties the TextView, so the previous detail is not left on screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDetailTitleTv, viewmodelDetailDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDetailTv, viewmodelDetailDataContent);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mFalseTv gets callback 19 and mTrueTv gets callback 18; viewmodel.onClick receives
            // the clicked view and has to tell the two apart by it.
            this.mFalseTv.setOnClickListener(mCallback19);
            this.mTrueTv.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 18: {
                // localize variables for thread safety
                // viewmodel
                com.dalretia.setting.viewmodel.ProblemDetailViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // With no viewmodel the click does nothing.
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onClick(callbackArg_0);
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // viewmodel
                com.dalretia.setting.viewmodel.ProblemDetailViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // Same handling as 18; only the view passed to onClick differs.
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.detail
        flag 2 (0x4L): null
    flag mapping end*/
}
