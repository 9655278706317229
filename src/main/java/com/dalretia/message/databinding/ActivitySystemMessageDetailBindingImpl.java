/*
 * Keeps the system-message detail screen in step with the data LiveData of its view model. The
 * icon, time, category-name and content views show the fields of its current value. Three dirty
 * bits feed one rebind path: 0x1 when the LiveData reports a change, 0x2 when setViewModel swaps
 * the model, and 0x4 from invalidateAll. Each path sets its bit under the instance lock and
 * schedules a rebind. executeBindings then takes the bits, re-registers local field 0 on the
 * current LiveData, reads its value and pushes four strings into the views, passing null for each
 * when the model, LiveData or value is absent.
 */
package com.dalretia.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.message.BR;
import com.dalretia.message.R;

public class ActivitySystemMessageDetailBindingImpl extends ActivitySystemMessageDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views without expressions take slots 5 to 7. mapBindings finds the expression
        // views in slots 1 to 4 through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mHeadBar, 5);
        sViewsWithIds.put(R.id.mStateView, 6);
        sViewsWithIds.put(R.id.mVLine, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivitySystemMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, four bound views and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySystemMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the data LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (com.dalretia.base.widget.HeadBarView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.kennyc.view.MultiStateView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings matched, now that these views are held directly.
        this.mIvIcon.setTag(null);
        this.mTvTime.setTag(null);
        this.mTvTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass runs every binding, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits rather than adding to them. 0x4 alone still passes the 0x7
                // mask in executeBindings, so everything is recomputed.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.message.message.viewmodel.SystemMessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dalretia.message.message.viewmodel.SystemMessageDetailViewModel ViewModel) {
        // Bit 0x2 makes the next pass call getData on the new model and move the LiveData
        // registration to it. Passing null leaves every view bound to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is always the data LiveData, matching
                // updateLiveDataRegistration(0, ...) in executeBindings.
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<com.dalretia.message.message.model.SystemMsgDetailResp>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<com.dalretia.message.message.model.SystemMsgDetailResp> ViewModelData, int fieldId) {
        // A LiveData change arrives as BR._all. Any other field id returns false, so no rebind is
        // requested for it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataIcon = null;
        java.lang.String viewModelDataContent = null;
        com.dalretia.message.message.viewmodel.SystemMessageDetailViewModel viewModel = mViewModel;
        com.dalretia.message.message.model.SystemMsgDetailResp viewModelDataValue = null;
        java.lang.String viewModelDataAdd_time = null;
        java.lang.String viewModelDataCategory_name = null;
        androidx.lifecycle.MutableLiveData<com.dalretia.message.message.model.SystemMsgDetailResp> viewModelData = null;

        // Any of the three bits runs the whole read chain. For example, dirtyFlags 0x1 from a
        // LiveData change still calls getData again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // Runs even when viewModelData is null so an earlier registration is dropped.
                // After setViewModel(null), for example, the old LiveData no longer triggers
                // rebinds.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataValue = viewModelData.getValue();
                }


                // A LiveData with no value yet leaves all four strings null.
                if (viewModelDataValue != null) {
                    // read viewModel.data.getValue().icon
                    viewModelDataIcon = viewModelDataValue.getIcon();
                    // read viewModel.data.getValue().content
                    viewModelDataContent = viewModelDataValue.getContent();
                    // read viewModel.data.getValue().add_time
                    viewModelDataAdd_time = viewModelDataValue.getAdd_time();
                    // read viewModel.data.getValue().category_name
                    viewModelDataCategory_name = viewModelDataValue.getCategory_name();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Same mask as above, so views are rewritten whenever the values were re-read.
            // loadRoundIcon is called with null too whenever no value is present.
            com.dalretia.base.AppBinding.loadRoundIcon(this.mIvIcon, viewModelDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTime, viewModelDataAdd_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTitle, viewModelDataCategory_name);
            // Content goes to mboundView4, a view with no public handle on the binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDataContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
