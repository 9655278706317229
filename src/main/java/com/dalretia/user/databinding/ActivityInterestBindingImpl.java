/*
 * Wires activity_interest to an InterestViewModel through clicks only; no view displays view model
 * data. The constructor maps six views, creates three OnClickListener wrappers that call back into
 * this object with fixed source ids, and runs invalidateAll so the first executeBindings attaches
 * them. A click lands in _internalCallbackOnClick, which reads mViewModel at that moment, so a
 * view model set or replaced later is reached without another binding pass.
 */
package com.dalretia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalretia.user.BR;
import com.dalretia.user.R;

/**
 * Binds activity_interest: the head bar's right button, mTvJump and mTvCommit go to
 * viewModel.onClick. Source ids: 1 head bar, 2 mTvJump, 3 mTvCommit.
 */
public class ActivityInterestBindingImpl extends ActivityInterestBinding implements com.dalretia.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mStateView and mRecyclerView have ids but no expressions, so they are looked up by id
        // into slots 4 and 5; slots 0 to 3 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mStateView, 4);
        sViewsWithIds.put(R.id.mRecyclerView, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    @Nullable
    private final android.view.View.OnClickListener mCallback102;

    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityInterestBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: 0 root, 1 head bar, 2 mTvJump, 3 mTvCommit, 4 mStateView, 5 mRecyclerView, as
        // the casts in the private constructor read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private ActivityInterestBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observed fields, since nothing here watches a LiveData or observable value.
        super(bindingComponent, root, 0
                , (com.dalretia.base.widget.HeadBarView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.kennyc.view.MultiStateView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Only the tagged views have their tags cleared; the two found by id are left alone.
        this.mHeadBar.setTag(null);
        this.mTvJump.setTag(null);
        this.mTvCommit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The wrappers are built before invalidateAll so they exist when executeBindings attaches
        // them.
        mCallback101 = new com.dalretia.user.generated.callback.OnClickListener(this, 1);
        mCallback102 = new com.dalretia.user.generated.callback.OnClickListener(this, 2);
        mCallback103 = new com.dalretia.user.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets exactly 0x2, the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Any id other than viewModel returns false so the caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.user.configure.viewmodel.InterestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalretia.user.configure.viewmodel.InterestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is recorded but executeBindings tests only 0x2, so a new view model changes
            // no views; clicks still reach it because the callback reads mViewModel when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to report, so no rebind is requested
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners do not depend on data, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mHeadBar.setOnRightClick(mCallback101);
            this.mTvJump.setOnClickListener(mCallback102);
            this.mTvCommit.setOnClickListener(mCallback103);
        }
    }
    // callback impls
    // Every source makes the same call; the view model tells them apart by the clicked view. A click
    // while no view model is set is ignored.
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so the null check and the call use the same reference even if
        // setViewModel runs meanwhile.
        com.dalretia.user.configure.viewmodel.InterestViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
