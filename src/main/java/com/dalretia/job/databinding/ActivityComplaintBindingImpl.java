/*
 * Binds the complaint screen to a ComplaintViewModel. Its only observed value is the view model's
 * buttonEnable LiveData, which enables or disables ensureOp. Two click listeners, on ensureOp and
 * mLinear, forward to the view model's onClick. Calls to setViewModel and changes to buttonEnable
 * set bits in mDirtyFlags and request a rebind. executeBindings copies and clears those bits under
 * the lock, recomputes the enabled state, and attaches the listeners only after a full
 * invalidation. The layout's other views are only looked up and passed to
 * ActivityComplaintBinding.
 */
package com.dalretia.job.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.job.BR;
import com.dalretia.job.R;

public class ActivityComplaintBindingImpl extends ActivityComplaintBinding implements com.dalretia.job.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives each view with an id but no binding a fixed slot from 3 to 23. Slot 0 is the root
        // LinearLayout, slot 1 is mLinear and slot 2 is ensureOp.
        sViewsWithIds.put(R.id.headerBar, 3);
        sViewsWithIds.put(R.id.mComplaintScroll, 4);
        sViewsWithIds.put(R.id.mConstraint, 5);
        sViewsWithIds.put(R.id.topLayout, 6);
        sViewsWithIds.put(R.id.jobNameLabel, 7);
        sViewsWithIds.put(R.id.jobNameTv, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.companyNameLabel, 10);
        sViewsWithIds.put(R.id.companyNameTv, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.complaintLabel, 13);
        sViewsWithIds.put(R.id.complaintTv, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(R.id.complaintContentLabel, 16);
        sViewsWithIds.put(R.id.complaintContent, 17);
        sViewsWithIds.put(R.id.content, 18);
        sViewsWithIds.put(R.id.contentSize, 19);
        sViewsWithIds.put(R.id.uploadImgLayout, 20);
        sViewsWithIds.put(R.id.upLoadImgLabel, 21);
        sViewsWithIds.put(R.id.line4, 22);
        sViewsWithIds.put(R.id.photoView, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener ensureClickListener;
    @Nullable
    private final android.view.View.OnClickListener linearClickListener;

    public ActivityComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest slot used (23).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, buttonEnable in slot 0. The arguments follow
        // the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (com.dalretia.base.widget.HeadBarView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            );
        // Clears the tags the bound views carried while being mapped.
        this.ensureOp.setTag(null);
        this.mLinear.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.ensureClickListener = new com.dalretia.job.generated.callback.OnClickListener(this, 2);
        this.linearClickListener = new com.dalretia.job.generated.callback.OnClickListener(this, 1);
        // Bit 0x4 makes the first executeBindings set the enabled state and attach both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies inside the 0x7 mask, so it also recomputes the
                // enabled state.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any id other than viewModel. A value of the wrong type makes the
            // cast throw ClassCastException.
            if (BR.viewModel == variableId) {
                setViewModel((com.dalretia.job.complaint.ComplaintViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalretia.job.complaint.ComplaintViewModel ViewModel) {
        // Bit 0x2 makes the next executeBindings reread buttonEnable from the new view model;
        // requestRebind only schedules that pass.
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
                // Slot 0 is always the buttonEnable LiveData registered in executeBindings.
                return onChangeViewModelButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnable, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true makes the base class request a
        // rebind, and 0x1 makes that rebind recompute the value.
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
        // Copying and clearing under the lock keeps a change made during binding for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelButtonEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonEnable = null;
        com.dalretia.job.complaint.ComplaintViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelButtonEnableGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.buttonEnable
                    viewModelButtonEnable = viewModel.getButtonEnable();
                }
                // Replaces the observer in slot 0 with one on the current LiveData, or removes it
                // when the view model or the LiveData is null.
                updateLiveDataRegistration(0, viewModelButtonEnable);


                if (viewModelButtonEnable != null) {
                    // read viewModel.buttonEnable.getValue()
                    viewModelButtonEnableGetValue = viewModelButtonEnable.getValue();
                }


                // read viewModel.buttonEnable.getValue().booleanValue()
                viewModelButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnableGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

                // safeUnbox turns a null Boolean into false. So a null view model, a null LiveData
                // or a null value disables ensureOp, and only Boolean.TRUE enables it.
                this.ensureOp.setEnabled(viewModelButtonEnabledGetValue);
        }
        // Runs only after a full invalidation. The listeners read mViewModel when clicked, so a
        // new view model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ensureOp.setOnClickListener(ensureClickListener);
            this.mLinear.setOnClickListener(linearClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalretia.job.complaint.ComplaintViewModel viewModel = mViewModel;


        // Both ids call the same onClick, so the view model tells ensureOp and mLinear apart by
        // the view passed in. A click while the view model is null is ignored, and the local copy
        // keeps the null check and the call on the same reference.
        switch(sourceId) {
            case 1: {
                // viewModel.onClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel.onClick(callbackArg_0)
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
        flag 0 (0x1L): viewModel.buttonEnable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
