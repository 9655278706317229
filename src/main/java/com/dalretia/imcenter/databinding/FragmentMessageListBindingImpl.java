/*
 * Concrete message-list binding that routes two clicks to the view model. The constructor maps
 * seven view slots, keeps the root LinearLayout privately, and builds two OnClickListener objects
 * tagged with ids 1 and 2. executeBindings attaches them only on a full invalidation. Each click
 * comes back through _internalCallbackOnClick, which reads the view model current at that moment.
 * Bit 0x1 of the dirty-flag word means the model changed and bit 0x2 means everything must be
 * rebound; the word is guarded by the binding's own monitor.
 */
package com.dalretia.imcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalretia.imcenter.BR;
import com.dalretia.imcenter.R;
import com.dalretia.imcenter.generated.callback.OnClickListener;
import com.dalretia.imcenter.ui.messagelist.MessageListViewModel;

public class FragmentMessageListBindingImpl extends FragmentMessageListBinding implements com.dalretia.imcenter.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These views have an id but no binding expression and take slots 3 to 6; slots 0 to 2 hold
    // the root, the open text and the close icon.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mLlOpenWechatNotice, 3);
    sViewsWithIds.put(R.id.multiStateView, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  private long mDirtyFlags = -1L;

  public FragmentMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, indexes 0 to 6, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentMessageListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (com.kennyc.view.MultiStateView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        );
    this.mIvNoticeClose.setTag(null);
    this.mTvGoOpen.setTag(null);
    // The root has no public field in the base class, so it is kept here.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 2);
    mCallback1 = new OnClickListener(this, 1);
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
      setViewModel((MessageListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MessageListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets only the model bit. executeBindings touches views only under 0x2, so swapping the
      // model changes no view, and the new model is used at the next click.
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
    com.dalretia.imcenter.ui.messagelist.MessageListViewModel viewModel = mViewModel;
    // The listeners do not depend on the model, so they are attached only on a full rebind, for
    // example after construction with flags 0x2, and skipped when only 0x1 is set.
    if ((dirtyFlags & 0x2L) != 0) {
        this.mIvNoticeClose.setOnClickListener(mCallback2);
        this.mTvGoOpen.setOnClickListener(mCallback1);
    }
  }

  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id given when the listener was built; any other value matches no case and
    // does nothing.
    switch(sourceId) {
      case 2: {
        com.dalretia.imcenter.ui.messagelist.MessageListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A null model drops the click instead of throwing. Both branches pass the clicked view to
        // the same onClick, so the model tells the two sources apart by that view.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onClick(callbackArg_0);
        }
        break;
      }
      case 1: {
        com.dalretia.imcenter.ui.messagelist.MessageListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
}
