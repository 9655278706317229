/*
 * Binds one SystemMsgData to a swipeable system-message row. The icon goes through
 * AppBinding.loadRoundIcon, the title and content are set as text, and an unread dot shows only
 * while is_read is 0. setModel and invalidateAll mark dirty bits 0x1 and 0x2 and ask for a rebind.
 * executeBindings takes and clears those bits under the lock and, if either is set, rebinds all
 * four views together.
 */
package com.dalretia.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalretia.message.BR;
import com.dalretia.message.R;

public class SystemMessageItemBindingImpl extends SystemMessageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound values are found by id and stored in binding slots 5 to 7. Slots 0
        // to 4 hold the root and the four bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main, 5);
        sViewsWithIds.put(R.id.mTvDelete, 6);
        sViewsWithIds.put(R.id.mVBottomLine, 7);
    }
    // views
    @NonNull
    private final com.dalretia.base.widget.SwipeItemLayout mboundView0;

    public SystemMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in all: the root, the four bound views and the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SystemMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mIvIcon.setTag(null);
        this.mTvContent.setTag(null);
        this.mTvTitle.setTag(null);
        this.mVSystemMsgDot.setTag(null);
        this.mboundView0 = (com.dalretia.base.widget.SwipeItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it, so a pending model bit is replaced. 0x2 alone
                // still passes the 0x3 check in executeBindings.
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
        // Only BR.model is accepted, and any other id returns false. A value of another type fails
        // the cast with a ClassCastException.
        if (BR.model == variableId) {
            setModel((com.dalretia.message.message.model.SystemMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed. The row then passes null for the icon, title and content, and
     * because is_read stays 0 the dot is visible.
     */
    public void setModel(@Nullable com.dalretia.message.message.model.SystemMsgData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and reset under the lock, so a setModel that arrives during the
        // binding pass sets them again for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalretia.message.message.model.SystemMsgData model = mModel;
        java.lang.String modelIcon = null;
        java.lang.String modelTitle = null;
        java.lang.String modelContent = null;
        int modelIsReadInt0ViewVISIBLEViewGONE = 0;
        int modelIsRead = 0;
        boolean modelIsReadInt0 = false;

        // 0x3 covers both the model bit and the invalidate bit, so either one triggers a full read
        // of the model.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.content
                    modelContent = model.getContent();
                    // read model.is_read
                    modelIsRead = model.is_read();
                }


                // read model.is_read == 0
                modelIsReadInt0 = (modelIsRead) == (0);
                // read model.is_read == 0 ? View.VISIBLE : View.GONE
                modelIsReadInt0ViewVISIBLEViewGONE = ((modelIsReadInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalretia.base.AppBinding.loadRoundIcon(this.mIvIcon, modelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvContent, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTitle, modelTitle);
            // Example: is_read 0 gives VISIBLE, while 1 or any other value gives GONE.
            this.mVSystemMsgDot.setVisibility(modelIsReadInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
