/*
 * Connects the notice layout to its view model. The constructor maps views into four slots, keeps
 * them, and creates one click callback with source id 1. invalidateAll then schedules a rebind, in
 * which executeBindings attaches that callback to mClOpen. A click comes back through
 * _internalCallbackOnClick, which forwards it to whatever view model is set at that moment.
 * mDirtyFlags is always read and written under synchronized(this), and it records which rebind
 * work is pending between a request and executeBindings.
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
 * Binds activity_open_wechat_notice: a click on mClOpen goes to viewModel.onClick. The screen sets
 * mTvGoOpenText itself.
 */
public class ActivityOpenWechatNoticeBindingImpl extends ActivityOpenWechatNoticeBinding implements com.dalretia.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 and 3 are found by view id; slots 0 (root) and 1 (mClOpen) are found through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mHeadBar, 2);
        sViewsWithIds.put(R.id.mTvGoOpenText, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    private final android.view.View.OnClickListener mCallback104;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityOpenWechatNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 is the slot count, one more than the highest index, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ActivityOpenWechatNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observed fields, because the layout reads no LiveData or observable; for the same
        // reason onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.dalretia.base.widget.HeadBarView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // The tags that were used to find views are cleared once the views are held in fields.
        this.mClOpen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The source id 1 is handed back as sourceId when the listener fires.
        mCallback104 = new com.dalretia.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so only the full-pass bit 0x2 remains set afterwards.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the time any bit is set until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other variable id, so a caller can tell that the variable was not
        // taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.user.notice.viewmodel.OpenWechatNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalretia.user.notice.viewmodel.OpenWechatNoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x1, but executeBindings acts only on 0x2, so this rebind changes no
            // views; clicks still reach the new view model because the callback reads mViewModel
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set during binding starts a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners do not depend on data, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mClOpen.setOnClickListener(mCallback104);
        }
    }
    // callback impls
    // Every source makes the same call; the view model tells them apart by the clicked view. A click
    // while no view model is set is ignored.
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so the null check and the call use the same reference even if
        // setViewModel runs in between.
        com.dalretia.user.notice.viewmodel.OpenWechatNoticeViewModel viewModel = mViewModel;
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
