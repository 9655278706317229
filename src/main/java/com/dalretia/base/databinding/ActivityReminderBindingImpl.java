/*
 * Carries out the binding of activity_reminder and keeps a bit set of dirty inputs. Each rebind
 * reads the view model's isLongTermPartTimeJob LiveData to set the calendar's visibility, and it
 * wires the dismiss and submit clicks. setViewModel and invalidateAll mark bits and request a
 * rebind. executeBindings takes and clears the bits under the lock, then updates the views those
 * bits touch. The LiveData is registered as local field 0, so its changes arrive through
 * onFieldChange. Clicks come back through _internalCallbackOnClick with source ids 1 and 2.
 */
package com.dalretia.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.base.BR;
import com.dalretia.base.R;

/**
 * Binds ReminderViewModel to the sign-up dialog: the calendar shows only for a job that is not
 * long-term (viewModel.isLongTermPartTimeJob false), and the dismiss and submit clicks go to
 * viewModel.onClick.
 */
public class ActivityReminderBindingImpl extends ActivityReminderBinding implements com.dalretia.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that take no binding expression to their slots 4–10 in the
        // bindings array; slots 0–3 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.mTvContent, 5);
        sViewsWithIds.put(R.id.mLocationDataTv, 6);
        sViewsWithIds.put(R.id.mWorkTimeTv, 7);
        sViewsWithIds.put(R.id.mWorkTimeDataTv, 8);
        sViewsWithIds.put(R.id.mTvPropose, 9);
        sViewsWithIds.put(R.id.mJobCountTv, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each view index 0–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, since only the isLongTermPartTimeJob LiveData is
        // observed. The slot order must match the superclass parameters; for example, slot 1 is
        // mIvDismiss and slot 3 is mSubmitTv.
        super(bindingComponent, root, 1
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The tags of the four bound views are cleared once mapBindings has placed them.
        this.calendarView.setTag(null);
        this.mIvDismiss.setTag(null);
        this.mSubmitTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be fetched back from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalretia.base.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dalretia.base.generated.callback.OnClickListener(this, 2);
        // Schedules the first rebind, so the views are set even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because executeBindings treats any of 0x1, 0x2 or 0x4
                // as a reason to redo the visibility, and 0x4 also re-attaches the click
                // listeners.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel (1) is accepted; BR.viewmodel (21) or BR.vm (22) returns false and
        // leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.base.ui.ReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalretia.base.ui.ReminderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed, which forces its LiveData to be read
            // and registered again on the next rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings.
                return onChangeViewModelIsLongTermPartTimeJob((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLongTermPartTimeJob(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLongTermPartTimeJob, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1; returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLongTermPartTimeJob = null;
        java.lang.Boolean viewModelIsLongTermPartTimeJobGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLongTermPartTimeJobGetValue = false;
        int viewModelIsLongTermPartTimeJobViewGONEViewVISIBLE = 0;
        com.dalretia.base.ui.ReminderViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLongTermPartTimeJob
                    viewModelIsLongTermPartTimeJob = viewModel.isLongTermPartTimeJob();
                }
                // Called even with null, so switching to a view model without this LiveData, or to
                // none, drops the old observation.
                updateLiveDataRegistration(0, viewModelIsLongTermPartTimeJob);


                // A null view model, a null LiveData or a null value all unbox to false, which
                // leaves the calendar VISIBLE; only true hides it with GONE.
                if (viewModelIsLongTermPartTimeJob != null) {
                    // read viewModel.isLongTermPartTimeJob.getValue()
                    viewModelIsLongTermPartTimeJobGetValue = viewModelIsLongTermPartTimeJob.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLongTermPartTimeJob.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLongTermPartTimeJobGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLongTermPartTimeJobGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                // Bits 0x8 and 0x10 record which branch of the visibility expression this pass
                // took.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLongTermPartTimeJobGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLongTermPartTimeJob.getValue()) ? View.GONE : View.VISIBLE
                viewModelIsLongTermPartTimeJobViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLongTermPartTimeJobGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.calendarView.setVisibility(viewModelIsLongTermPartTimeJobViewGONEViewVISIBLE);
        }
        // Listeners are set only on a full invalidation (bit 0x4), since the two callback objects
        // never change; the view model is read when a click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mIvDismiss.setOnClickListener(mCallback1);
            this.mSubmitTv.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read mViewModel at click time, so a view model set later is still reached;
        // with none set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.base.ui.ReminderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Source 2 is the submit text. Both sources call the same onClick, so the clicked view
            // passed in is how the view model can tell them apart.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.base.ui.ReminderViewModel viewModel = mViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLongTermPartTimeJob
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLongTermPartTimeJob.getValue()) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLongTermPartTimeJob.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
