/*
 * Concrete binding for a team rule row: it shows the model's step in the first text view and its
 * content in the second. setModel stores the model, marks bit 0x1 and requests a rebind.
 * executeBindings takes and clears the mask under lock. If the model bit or the full-refresh bit
 * 0x2 is set, it rewrites both texts from a local copy of the model.
 */
package com.dalretia.job.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalretia.job.BR;
import com.dalretia.job.detail.TeamRuleModel;

public class TeamRuleItemBindingImpl extends TeamRuleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public TeamRuleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots found by tag: the LinearLayout root, then the step and content text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TeamRuleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields, so edits inside an existing model show only after setModel is called
    // again.
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 lies inside the 0x3 mask, so this forces both texts to refresh.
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
    // Any other id returns false; a value that is not a TeamRuleModel throws ClassCastException.
    if (BR.model == variableId) {
      setModel((TeamRuleModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable TeamRuleModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 is also inside 0x3, so both texts are rewritten together on every model change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since this binding observes no fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock keep bits set during the bind for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.String modelStep = null;
    com.dalretia.job.detail.TeamRuleModel model = mModel;
    java.lang.String modelContent = null;

    if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves step and content null, so both text views get null text.
                if (model != null) {
                    // read model.step
                    modelStep = model.getStep();
                    // read model.content
                    modelContent = model.getContent();
                }
    }
    // Example: after setModel(m) the mask is 0x1, and 0x1 & 0x3 = 0x1, so both setText calls run
    // with m's step and content.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelStep);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelContent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
