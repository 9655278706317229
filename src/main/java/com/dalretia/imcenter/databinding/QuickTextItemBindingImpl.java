/*
 * Binds a QuickText model onto one swipeable list row: its text goes into a TextView, and its edit
 * mode shows or hides two icons and disables the text. Setting the model or calling invalidateAll
 * only raises bits in mDirtyFlags and asks for a rebind. Later, executeBindings takes and clears
 * those bits under the object lock and pushes the values into the views. Views are found once at
 * construction through mapBindings, with the root SwipeItemLayout in slot 0.
 */
package com.dalretia.imcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalretia.imcenter.BR;
import com.dalretia.imcenter.R;

public class QuickTextItemBindingImpl extends QuickTextItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id land in slots 4 and 5 of the array that mapBindings builds, which is
        // why it is asked for 6 slots. Slots 0 to 3 are the views this binding writes to, cast in
        // order in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main, 4);
        sViewsWithIds.put(R.id.mTvDelete, 5);
    }

    public QuickTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QuickTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.dalretia.base.widget.SwipeItemLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.mIvDelete.setTag(null);
        this.mIvEdit.setTag(null);
        this.mSiLayout.setTag(null);
        this.mTvContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind fills the views even before a model is set:
        // null text and both icons hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because executeBindings treats 0x1 and 0x2 alike
                // through its 0x3 mask.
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
        // Returns true only for BR.model; any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.model == variableId) {
            setModel((com.dalretia.imcenter.widget.quicktext.QuickText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dalretia.imcenter.widget.quicktext.QuickText Model) {
        // The reference is stored before the flag is raised, so the rebind that follows reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Taking and zeroing the flags in one locked step means a setter called during binding
            // raises fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String mModelContent = null;
        boolean mModelIsEditMode = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMModelIsEditMode = false;
        com.dalretia.imcenter.widget.quicktext.QuickText Model = mModel;
        int mModelIsEditModeVisibility = 0;
        int mModelIsEditModeVisibility1 = 0;
        boolean mModelIsNotEditMode = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves content null and edit mode false, so both icons get 8
                // (View.GONE) and the text stays enabled.
                if (Model != null) {
                    // read model.content
                    mModelContent = Model.getContent();
                    // read model.isEditMode()
                    mModelIsEditMode = Model.isEditMode();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(mModelIsEditMode) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(model.isEditMode())
            androidxDatabindingViewDataBindingSafeUnboxMModelIsEditMode = androidx.databinding.ViewDataBinding.safeUnbox(mModelIsEditMode);
            // read androidx.databinding.ViewDataBinding.safeUnbox(model.isEditMode()) ? 0 : 8
            mModelIsEditModeVisibility = ((androidxDatabindingViewDataBindingSafeUnboxMModelIsEditMode) ? (0) : (8));
            // read androidx.databinding.ViewDataBinding.safeUnbox(model.isEditMode()) ? 0 : 8
            mModelIsEditModeVisibility1 = ((androidxDatabindingViewDataBindingSafeUnboxMModelIsEditMode) ? (0) : (8));
            // read !androidx.databinding.ViewDataBinding.safeUnbox(model.isEditMode())
            mModelIsNotEditMode = !androidxDatabindingViewDataBindingSafeUnboxMModelIsEditMode;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are touched only when bit 0x1 or 0x2 was set; a pass with neither leaves them
            // as they are.
            this.mIvDelete.setVisibility(mModelIsEditModeVisibility);
            this.mIvEdit.setVisibility(mModelIsEditModeVisibility1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvContent, mModelContent);
            this.mTvContent.setEnabled(mModelIsNotEditMode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isEditMode() ? 0 : 8, false branch
        flag 3 (0x8L): model.isEditMode() ? 0 : 8, true branch
    flag mapping end*/
}
