/*
 * Binds the evaluation screen to an EvaluationViewModel. It copies the model's jobName and
 * companyName LiveData strings into two text views and sends taps on the submit view to the
 * model's onClick. A dirty mask tracks what changed: 0x1 is jobName, 0x2 is companyName, 0x4 is
 * the model itself and 0x8 is a full refresh. setViewModel and the LiveData change callbacks set
 * bits and ask for a rebind, and executeBindings later takes and clears the mask under the lock
 * and updates only the views whose bits are set.
 */
package com.dalretia.job.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.dalretia.job.BR;
import com.dalretia.job.R;

public class ActivityEvaluationBindingImpl extends ActivityEvaluationBinding implements com.dalretia.job.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id of a view with no binding expression to its slot in the bindings array.
        // Slots 4 to 19 are used here, because slots 0 to 3 hold the root and the three views that
        // carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerBar, 4);
        sViewsWithIds.put(R.id.topLayout, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.companyNameLabel, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.scoreLabel, 9);
        sViewsWithIds.put(R.id.evaluationRadioGroup, 10);
        sViewsWithIds.put(R.id.sad, 11);
        sViewsWithIds.put(R.id.normal, 12);
        sViewsWithIds.put(R.id.zan, 13);
        sViewsWithIds.put(R.id.evaluationContentLayout, 14);
        sViewsWithIds.put(R.id.evaluationLabel, 15);
        sViewsWithIds.put(R.id.complaintContent, 16);
        sViewsWithIds.put(R.id.content, 17);
        sViewsWithIds.put(R.id.contentSize, 18);
        sViewsWithIds.put(R.id.isAnonymous, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback47;
    // Dirty flag values to watch which data bind values have changed.
    private long mDirtyFlags = -1L;

    public ActivityEvaluationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, slots 0 through 19, matching the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 2 is the number of observed local fields: jobName at id 0 and companyName at id 1,
        // matching onFieldChange and the updateLiveDataRegistration calls. Each view is cast from
        // the slot it was mapped to.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RadioGroup) bindings[10]
            , (com.dalretia.base.widget.HeadBarView) bindings[4]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            );
        // The tags were only needed to find the bound views during mapBindings, so they are
        // cleared once the views are held.
        this.companyNameTv.setTag(null);
        this.jobNameLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.dalretia.job.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets both texts and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x8 rather than OR-ing it in. That bit alone satisfies every mask
                // tested in executeBindings, since 0xd, 0xe and 0x8 all contain 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.job.evaluation.EvaluationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalretia.job.evaluation.EvaluationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches both text masks (0xd and 0xe), so both LiveData are re-read and
            // re-registered from the new model. It does not match the click-listener mask, 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for jobName, 1 for
        // companyName. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJobName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCompanyName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelJobName(MutableLiveData<String> ViewModelJobName, int fieldId) {
        // Only a whole-value change (BR._all) marks jobName dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(MutableLiveData<String> ViewModelCompanyName, int fieldId) {
        // Same rule as for jobName, setting bit 0x2 instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock, so a change that arrives while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelJobNameGetValue = null;
        java.lang.String viewModelCompanyNameGetValue = null;
        com.dalretia.job.evaluation.EvaluationViewModel viewModel = mViewModel;
        java.lang.String viewModelCompanyNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelJobName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyName = null;
        java.lang.String viewModelJobNameValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers jobName, model and full refresh. Example: after setViewModel only 0x4 is
            // set, and both 0xd and 0xe match, so both strings are re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.jobName
                    viewModelJobName = viewModel.getJobName();
                }
                // Registration runs even when the LiveData is null, which replaces whatever was
                // observed at slot 0 for a previous model.
                updateLiveDataRegistration(0, viewModelJobName);


                if (viewModelJobName != null) {
                    // read viewModel.jobName.getValue()
                    viewModelJobNameValue = viewModelJobName.getValue();
                }


                // read viewModel.jobName.getValue()
                viewModelJobNameGetValue = viewModelJobNameValue;
            }
            // 0xe covers companyName, model and full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.companyName
                    viewModelCompanyName = viewModel.getCompanyName();
                }
                updateLiveDataRegistration(1, viewModelCompanyName);


                if (viewModelCompanyName != null) {
                    // read viewModel.companyName.getValue()
                    viewModelCompanyNameValue = viewModelCompanyName.getValue();
                }


                // read viewModel.companyName.getValue()
                viewModelCompanyNameGetValue = viewModelCompanyNameValue;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the model or its LiveData is null, the value stays null and is still passed on.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameTv, viewModelCompanyNameGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobNameLabel, viewModelJobNameGetValue);
        }
        // The listener is attached only on a full refresh. It never needs re-attaching because the
        // callback reads mViewModel at tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.submit.setOnClickListener(mCallback47);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalretia.job.evaluation.EvaluationViewModel viewModel = mViewModel;



        // The model is read when the tap happens; with no model set, the tap is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick(callbackArg_0);
        }
    }
}
