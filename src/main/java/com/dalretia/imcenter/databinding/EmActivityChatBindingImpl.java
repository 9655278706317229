/*
 * Concrete chat binding that only tracks whether a rebind is pending. It maps a single view, the
 * root FrameLayout, and stores the view model without deriving any view property from it.
 * hasPendingBindings reads a dirty-flag word under the binding's own lock, and executeBindings
 * clears it.
 */
package com.dalretia.imcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalretia.imcenter.BR;
import com.dalretia.imcenter.ui.chat.ChatViewModel;

public class EmActivityChatBindingImpl extends EmActivityChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows the word to 0x2.
   */
  private long mDirtyFlags = -1L;

  public EmActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot count 1: the only mapped view is the root FrameLayout at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private EmActivityChatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        );
    // Clears the tag that the layout used to mark this view for lookup during mapBindings.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ChatViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ChatViewModel ViewModel) {
    // Only stores the reference. No dirty bit is set and no rebind is requested, since
    // executeBindings writes no view value that depends on the model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and zeroing the flags under the lock makes hasPendingBindings report false once
        // this pass has run.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
