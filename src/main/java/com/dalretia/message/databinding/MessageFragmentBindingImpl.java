/*
 * Wires the three category rows of the message fragment to the view model's onClick. The
 * constructor creates one click listener per row, tagged with source ids 1 to 3. invalidateAll
 * sets bit 0x2 so the next executeBindings pass attaches them to the system, action and guide
 * rows. A click arrives in _internalCallbackOnClick, which reads mViewModel at that moment and
 * forwards the clicked view when the model is non-null. setViewModel records only bit 0x1, which
 * executeBindings does not test, so listeners are attached on invalidation and look up the model
 * on each click.
 */
package com.dalretia.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.message.BR;
import com.dalretia.message.R;

public class MessageFragmentBindingImpl extends MessageFragmentBinding implements com.dalretia.message.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without expressions take slots 4 to 12. The three rows in slots 1 to 3 are found
        // through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mHeadBarViewTitle, 4);
        sViewsWithIds.put(R.id.mCvMsgButtonBg, 5);
        sViewsWithIds.put(R.id.mIvSystemMsgIcon, 6);
        sViewsWithIds.put(R.id.mVSystemMsgDot, 7);
        sViewsWithIds.put(R.id.mIvActionMsgIcon, 8);
        sViewsWithIds.put(R.id.mVActionMsgDot, 9);
        sViewsWithIds.put(R.id.mIvGuideMsgIcon, 10);
        sViewsWithIds.put(R.id.mVGuideMsgDot, 11);
        sViewsWithIds.put(R.id.mAddFragmentFrameLayout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public MessageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, the three rows and the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (com.dalretia.base.widget.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            );
        this.mLlActionMsg.setTag(null);
        this.mLlGuideMsg.setTag(null);
        this.mLlSystemMsg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dalretia.message.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dalretia.message.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dalretia.message.generated.callback.OnClickListener(this, 3);
        // Called after the listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the bit that executeBindings tests to attach the listeners.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.message.message.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dalretia.message.message.viewmodel.MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings true, but executeBindings tests only 0x2, so
            // listeners are not reattached. Clicks pick up the new model by reading mViewModel
            // directly.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalretia.message.message.viewmodel.MessageViewModel viewModel = mViewModel;
        // Listeners are set only on a pass that carries 0x2 from invalidateAll. For example,
        // dirtyFlags 0x1 from setViewModel skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mLlActionMsg.setOnClickListener(mCallback2);
            this.mLlGuideMsg.setOnClickListener(mCallback3);
            this.mLlSystemMsg.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three ids take the same branch; the view model tells the rows apart by the view it
        // receives.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.message.message.viewmodel.MessageViewModel viewModel = mViewModel;
                // viewModel.onClick(view)
                boolean viewModelJavaLangObjectNull = false;



                // A click before setViewModel, or after it was given null, is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            default:
                // Any other id is ignored.
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
