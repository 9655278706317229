/*
 * Wires three clickable views on the result screen to the view model's click handler. The
 * constructor maps the inflated view tree into a 21-slot array, passes the views to the
 * superclass, creates three numbered click listeners and marks the binding dirty. executeBindings
 * later attaches those listeners. Each click then comes back through _internalCallbackOnClick and
 * goes on to whatever view model is current at that moment. mDirtyFlags is the state shared by the
 * setters, invalidateAll and executeBindings, and every access to it is made under the instance
 * lock.
 */
package com.dalretia.job.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.job.BR;
import com.dalretia.job.R;

/**
 * Implementing the Listener lets one method serve all three click callbacks; the int given to each
 * OnClickListener tells that method which view fired.
 */
public class FragmentResultBindingImpl extends FragmentResultBinding implements com.dalretia.job.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to fixed slots 4 through 20 in the bindings array. Slots 1 to 3 are not
        // listed because those views are found through their binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mMultiStateView, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.stateLayout, 7);
        sViewsWithIds.put(R.id.stateIcon, 8);
        sViewsWithIds.put(R.id.state_tips, 9);
        sViewsWithIds.put(R.id.stateSuccessLayout, 10);
        sViewsWithIds.put(R.id.successTips, 11);
        sViewsWithIds.put(R.id.viewTips, 12);
        sViewsWithIds.put(R.id.shadow, 13);
        sViewsWithIds.put(R.id.mLlOpenWechatNotice, 14);
        sViewsWithIds.put(R.id.mTvMessage, 15);
        sViewsWithIds.put(R.id.listLayout, 16);
        sViewsWithIds.put(R.id.underLine, 17);
        sViewsWithIds.put(R.id.resultTitle, 18);
        sViewsWithIds.put(R.id.resultDesc, 19);
        sViewsWithIds.put(R.id.resultRecyclerView, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 must cover every slot index used below, and the highest index is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.kennyc.view.MultiStateView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to locate these views, so they hold no tag
        // afterwards.
        this.gotoSee.setTag(null);
        this.mIvCloseNotice.setTag(null);
        this.mTvGoOpen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.dalretia.job.generated.callback.OnClickListener(this, 2);
        // Ids 1, 2 and 3 match the cases in _internalCallbackOnClick; executeBindings gives id 1
        // to gotoSee, 2 to mIvCloseNotice and 3 to mTvGoOpen.
        mCallback53 = new com.dalretia.job.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.dalretia.job.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2, so the first binding pass attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, which stands for bindings that depend on no variable. The
                // view-model bit 0x1 stays clear because no expression reads the model.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.viewModel returns false, so the caller learns that the variable is
        // not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.job.ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalretia.job.ResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x1 alone does not reattach the listeners in executeBindings. A new model
            // still takes effect because the click handler reads mViewModel when the click
            // happens.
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
            // Taking and zeroing the flags together under the lock means a change made while
            // bindings run sets a fresh bit and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalretia.job.ResultViewModel viewModel = mViewModel;
        // The listeners are set only when 0x2 is dirty, which happens after invalidateAll, because
        // they never change between passes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.gotoSee.setOnClickListener(mCallback51);
            this.mIvCloseNotice.setOnClickListener(mCallback52);
            this.mTvGoOpen.setOnClickListener(mCallback53);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalretia.job.ResultViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // All three ids pass the clicked view to viewModel.onClick, so the View argument is the
        // only thing that distinguishes the clicks. If no model is set the click is dropped, and
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel
//   flag 1 (0x2L): null
// end
