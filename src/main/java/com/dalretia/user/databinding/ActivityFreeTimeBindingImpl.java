/*
 * Observes the view model's myTimeResp LiveData and shows mMyTimeRecyclerView and mTvMyTime only
 * while it holds a value. Taps on the head bar's right side go to viewModel.onClick. Changes set
 * bits in mDirtyFlags, requestRebind schedules executeBindings, and that pass takes and clears the
 * bits under a lock before updating the views.
 */
package com.dalretia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalretia.user.BR;
import com.dalretia.user.R;

public class ActivityFreeTimeBindingImpl extends ActivityFreeTimeBinding implements com.dalretia.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound expressions get slots 4 to 6 in the seven-entry bindings
        // array; slots 0 to 3 are found through the layout's binding tags.
        sViewsWithIds.put(R.id.mStateView, 4);
        sViewsWithIds.put(R.id.mTvTitle, 5);
        sViewsWithIds.put(R.id.mWorkTimeRecyclerView, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Right-click listener for the head bar, built with source id 1; the callback below does not
     * look at the id, because this listener is the only one.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Guarded by synchronized(this); the constructor's invalidateAll replaces this -1 start value
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityFreeTimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private ActivityFreeTimeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field: the myTimeResp LiveData, observed in slot 0.
        super(bindingComponent, root, 1
                , (com.dalretia.base.widget.HeadBarView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.kennyc.view.MultiStateView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
            // Clears the lookup tags of the tagged views, now that each view is held in a field.
            this.mHeadBar.setTag(null);
        this.mMyTimeRecyclerView.setTag(null);
        this.mTvMyTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.dalretia.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, but 0x4 lies inside the 0x7 mask, so a full pass still
                // recomputes visibility and also installs the head bar listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable other than viewModel is reported as not applied by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.user.configure.viewmodel.FreeTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalretia.user.configure.viewmodel.FreeTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in the 0x7 mask, so a new model re-reads myTimeResp and moves the
            // observer. The head bar listener, wired only under 0x4, is left in place and reads
            // mViewModel when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyTimeResp((androidx.lifecycle.MutableLiveData<com.dalretia.user.configure.model.FreeTimeListResp>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMyTimeResp(androidx.lifecycle.MutableLiveData<com.dalretia.user.configure.model.FreeTimeListResp> ViewModelMyTimeResp, int fieldId) {
        // Only whole-value notifications count; returning true lets the base class schedule a
        // rebind.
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
        // Taking and clearing the bits together under the lock means that a change during this
        // pass sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.dalretia.user.configure.model.FreeTimeListResp> viewModelMyTimeResp = null;
        boolean viewModelMyTimeRespValueJavaLangObjectNull = false;
        com.dalretia.user.configure.viewmodel.FreeTimeViewModel viewModel = mViewModel;
        com.dalretia.user.configure.model.FreeTimeListResp viewModelMyTimeRespValue = null;
        int viewModelMyTimeRespValueJavaLangObjectNullViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.myTimeResp
                viewModelMyTimeResp = viewModel.getMyTimeResp();
            }
            // Observes the current myTimeResp in slot 0 and replaces any earlier registration;
            // with no view model, null is registered and the old observer is dropped.
            updateLiveDataRegistration(0, viewModelMyTimeResp);


            if (viewModelMyTimeResp != null) {
                // read viewModel.myTimeResp.getValue()
                viewModelMyTimeRespValue = viewModelMyTimeResp.getValue();
            }


            // A missing model, a missing LiveData or a null value all give GONE; any non-null
            // response, whatever it holds, gives VISIBLE.
            viewModelMyTimeRespValueJavaLangObjectNull = (viewModelMyTimeRespValue) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMyTimeRespValueJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read viewModelMyTimeRespValue == null ? View.GONE : View.VISIBLE
            viewModelMyTimeRespValueJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelMyTimeRespValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once for each invalidateAll, because only bit 0x4 guards it.
            this.mHeadBar.setOnRightClick(mCallback26);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views get the same visibility, so the list and its label appear and disappear
            // together.
            this.mMyTimeRecyclerView.setVisibility(viewModelMyTimeRespValueJavaLangObjectNullViewGONEViewVISIBLE);
            this.mTvMyTime.setVisibility(viewModelMyTimeRespValueJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dalretia.user.configure.viewmodel.FreeTimeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Taps that arrive before a view model is set are dropped.
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.myTimeResp
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModelMyTimeRespValue == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModelMyTimeRespValue == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
