/*
 * Wires the quick-resume layout to a QuickResumeViewModel. The constructor collects thirty-one
 * views into slots and hands them to the abstract binding. It then creates three click listeners
 * with source ids 1 to 3 and requests a full rebind. On that rebind, executeBindings attaches the
 * listeners to the commit, cancel and resume-info-not-enough text views. A later click comes back
 * through _internalCallbackOnClick, which forwards it to whatever view model is set at that
 * moment.
 */
package com.dalretia.job.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.job.BR;
import com.dalretia.job.R;
import com.dalretia.job.home.view.QuickResumeViewModel;

public class ActivityQuickResumeBindingImpl extends ActivityQuickResumeBinding implements com.dalretia.job.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 hold the root and the three clickable text views found by binding tag, so
        // the views found by ID start at slot 4.
        sViewsWithIds.put(R.id.mContentParent, 4);
        sViewsWithIds.put(R.id.mHeadBarView, 5);
        sViewsWithIds.put(R.id.mContentView, 6);
        sViewsWithIds.put(R.id.mClBottomBg, 7);
        sViewsWithIds.put(R.id.mIvBottomBg, 8);
        sViewsWithIds.put(R.id.mTvQuickPersent, 9);
        sViewsWithIds.put(R.id.mTvBigTitle, 10);
        sViewsWithIds.put(R.id.mTvRecommendDays, 11);
        sViewsWithIds.put(R.id.mTvSubtitle, 12);
        sViewsWithIds.put(R.id.mEditQuickInfoParent, 13);
        sViewsWithIds.put(R.id.mRvTime, 14);
        sViewsWithIds.put(R.id.timeDivision, 15);
        sViewsWithIds.put(R.id.mRvDays, 16);
        sViewsWithIds.put(R.id.mRvSettlement, 17);
        sViewsWithIds.put(R.id.mRvDistance, 18);
        sViewsWithIds.put(R.id.mSlShowPhone, 19);
        sViewsWithIds.put(R.id.mTvShowPhone, 20);
        sViewsWithIds.put(R.id.mTvHint, 21);
        sViewsWithIds.put(R.id.showPhone, 22);
        sViewsWithIds.put(R.id.mClShowQuickInfo, 23);
        sViewsWithIds.put(R.id.mTvWorkTime, 24);
        sViewsWithIds.put(R.id.mRvWorkTime, 25);
        sViewsWithIds.put(R.id.mTvDonePay, 26);
        sViewsWithIds.put(R.id.mTvDistance, 27);
        sViewsWithIds.put(R.id.mTvInfoShowPhone, 28);
        sViewsWithIds.put(R.id.mTvCompanyShow, 29);
        sViewsWithIds.put(R.id.mTvCompanySee, 30);
    }
    /**
     * Each callback wraps this binding with a source id: mCallback48 is 1, mCallback49 is 2 and
     * mCallback50 is 3. The id only selects a case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ActivityQuickResumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 31 slots. Slot 0 is the root MultiStateView, slots 1 to 3 are the tagged text
        // views, and slots 4 to 30 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityQuickResumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass parameter order, and the slot number decides which
        // view each one is. For example, bindings[3] is passed as mTvCancel and bindings[2] as
        // mTvCommit.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.dalretia.base.widget.HeadBarView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.dalretia.base.widget.ShadowLayout) bindings[19]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Switch) bindings[22]
            , (android.view.View) bindings[15]
            );
        // Clears the binding tags on the four views that mapBindings located by tag.
        this.mStateView.setTag(null);
        this.mTvCancel.setTag(null);
        this.mTvCommit.setTag(null);
        this.mTvResumeInfoNotEnough.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listeners exist when the pending rebind attaches
        // them.
        mCallback49 = new com.dalretia.job.generated.callback.OnClickListener(this, 2);
        mCallback50 = new com.dalretia.job.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.dalretia.job.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. 0x2 is the bit that
                // executeBindings checks before attaching the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending: 0x1 from setViewModel or 0x2 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller knows this layout does not
        // declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((QuickResumeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuickResumeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a view model change. executeBindings does not act on it, because the
            // listeners read mViewModel when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so there is no field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.dalretia.job.home.view.QuickResumeViewModel viewModel = mViewModel;
        // Only the full-rebind bit attaches listeners, and a view model change alone leaves them
        // in place. For example, calling setViewModel and then invalidateAll first ORs in 0x1 and
        // then assigns 0x2, so the flags are 0x2 and the listeners are attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mTvCancel.setOnClickListener(mCallback50);
            this.mTvCommit.setOnClickListener(mCallback49);
            this.mTvResumeInfoNotEnough.setOnClickListener(mCallback48);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Each case copies mViewModel into a local, so a concurrent setViewModel cannot null it
        // between the check and the call.
        com.dalretia.job.home.view.QuickResumeViewModel viewModel = mViewModel;

        // All three source ids behave the same way: if a view model is set, its onClick receives
        // the clicked view, which is what tells the three buttons apart. With no view model the
        // click is dropped.
        switch(sourceId) {
            case 2: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
