/*
 * Implements the create-team screen binding, copying the current job from the view model's jobDesc
 * LiveData into the job views and routing two clicks to the view model. The constructor maps the
 * inflated tree into 21 slots, hands them to the base class, creates the click callbacks and calls
 * invalidateAll. Changes arrive through setViewModel, which sets bit 0x2, or through
 * onFieldChange, which sets 0x1 when the observed LiveData changes. Either path ends in
 * executeBindings, which snapshots and clears mDirtyFlags under the lock, re-reads the job and
 * writes texts and visibilities. Only the first pass after invalidateAll attaches the click
 * listeners.
 */
package com.dalretia.job.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.job.BR;
import com.dalretia.job.R;

/**
 * Implementing Listener lets each callback object call _internalCallbackOnClick with the source id
 * it was created with.
 */
public class ActivityCreateTeamBindingImpl extends ActivityCreateTeamBinding implements com.dalretia.job.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout contributes no included layouts to the slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices 10 to 20. Slots 0 to 9 are not listed; they are the views
     * whose tags the constructor resets after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mStateView, 10);
        sViewsWithIds.put(R.id.flowLayout, 11);
        sViewsWithIds.put(R.id.teamDetailParent, 12);
        sViewsWithIds.put(R.id.mRvTeams, 13);
        sViewsWithIds.put(R.id.mTvWelfare, 14);
        sViewsWithIds.put(R.id.createTeamMessage, 15);
        sViewsWithIds.put(R.id.countDownTimeParent, 16);
        sViewsWithIds.put(R.id.mTvHour, 17);
        sViewsWithIds.put(R.id.mTvMinute, 18);
        sViewsWithIds.put(R.id.mTvSecond, 19);
        sViewsWithIds.put(R.id.mIvShowState, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * mCallback20 is source id 2 and goes on teamStateBtn; mCallback19 is source id 1 and goes on
     * jobDetailParent.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ActivityCreateTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 21 slots; every index the private
        // constructor reads, up to 20, lies in it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCreateTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, for example slot 16 becomes
        // countDownTimeParent and slot 9 becomes teamStateBtn. The 1 is the single observed field,
        // the jobDesc LiveData registered as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.dalretia.base.widget.flow.FlowTagLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.kennyc.view.MultiStateView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Resets the tags on the views in slots 0 to 9, the ones with bound values or listeners,
        // once they have been mapped.
        this.hotIcon.setTag(null);
        this.jobDetailParent.setTag(null);
        this.mCompanyName.setTag(null);
        this.mIvIsTeamsJob.setTag(null);
        this.mJobDistance.setTag(null);
        this.mJobName.setTag(null);
        this.mJobSalary.setTag(null);
        this.mJobSalaryUnit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.teamStateBtn.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.dalretia.job.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values that the switch in _internalCallbackOnClick
        // distinguishes.
        mCallback20 = new com.dalretia.job.generated.callback.OnClickListener(this, 2);
        // Runs only after both callbacks exist, because the resulting pass attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with 0x4. Since
                // 0x4 falls inside mask 7, the next pass both refills the job views and attaches
                // the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x1, 0x2 and 0x4 ever reach this field; the branch bits 0x8 to 0x40 are
            // set only on the local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.job.team.CreateTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalretia.job.team.CreateTeamViewModel ViewModel) {
        // The field is written before the flag, so the rebind that follows reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in mask 7, so a new view model, or null, makes the next pass re-read
            // jobDesc and rewrite every job view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the jobDesc LiveData registered in executeBindings; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJobDesc((androidx.lifecycle.MutableLiveData<com.dalretia.job.team.JobInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelJobDesc(androidx.lifecycle.MutableLiveData<com.dalretia.job.team.JobInfo> ViewModelJobDesc, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and asks for a rebind. Any other fieldId
        // returns false and leaves the flags untouched.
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
        // Copying and clearing the flags under the lock means a change made during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mViewModelJobDescSalaryUnitStr = null;
        java.lang.String mViewModelJobDescCName = null;
        java.lang.Integer viewModelJobDescIsHot = null;
        com.dalretia.job.team.CreateTeamViewModel viewModel = mViewModel;
        java.lang.String viewModelJobDescJobName = null;
        int viewModelJobDescIsTeam = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelJobDescIsHot = 0;
        androidx.lifecycle.MutableLiveData<com.dalretia.job.team.JobInfo> viewModelJobDesc = null;
        int teamVisible = 0;
        java.lang.String stringValueOfViewModelJobDescDistance = null;
        java.lang.String mViewModelJobDescSalary = null;
        com.dalretia.job.team.JobInfo viewModelJobDescValue = null;
        java.lang.String viewModelJobDescPca_format = null;
        boolean viewModelJobDescIsTeamIsZero = false;
        boolean viewModelJobDescIsHotIsOne = false;
        int hotVisible = 0;

        // 7 is 0x1 | 0x2 | 0x4, so a jobDesc change, a new view model or invalidateAll each
        // re-read the whole job.
        if ((dirtyFlags & 7) != 0) {



                if (viewModel != null) {
                    // read viewModel.jobDesc
                    viewModelJobDesc = viewModel.getJobDesc();
                }
                // Registering slot 0 on each pass keeps the observer on whichever LiveData the
                // current view model holds, so later changes to it reach onFieldChange.
                updateLiveDataRegistration(0, viewModelJobDesc);


                if (viewModelJobDesc != null) {
                    // read viewModel.jobDesc.getValue()
                    viewModelJobDescValue = viewModelJobDesc.getValue();
                }


                // When there is no view model, no LiveData or no value, the strings stay null and
                // is_team stays 0. The texts are then cleared, and both icons end up GONE because
                // is_hot unboxes to 0.
                if (viewModelJobDescValue != null) {
                    // read viewModel.jobDesc.getValue().c_name
                    mViewModelJobDescCName = viewModelJobDescValue.getC_name();
                    // read viewModel.jobDesc.getValue().salary
                    mViewModelJobDescSalary = viewModelJobDescValue.getSalary();
                    // read viewModel.jobDesc.getValue().is_hot
                    viewModelJobDescIsHot = viewModelJobDescValue.is_hot();
                    // read viewModel.jobDesc.getValue().salary_unit_str
                    mViewModelJobDescSalaryUnitStr = viewModelJobDescValue.getSalary_unit_str();
                    // read viewModel.jobDesc.getValue().pca_format
                    viewModelJobDescPca_format = viewModelJobDescValue.getPca_format();
                    // read viewModel.jobDesc.getValue().is_team
                    viewModelJobDescIsTeam = viewModelJobDescValue.is_team();
                    // read viewModel.jobDesc.getValue().job_name
                    viewModelJobDescJobName = viewModelJobDescValue.getJob_name();
                    // read viewModel.jobDesc.getValue().getDistance()
                    stringValueOfViewModelJobDescDistance = viewModelJobDescValue.getDistance();
                }

                // read ViewDataBinding.safeUnbox(viewModel.jobDesc.getValue().is_hot)
                androidxDatabindingViewDataBindingSafeUnboxViewModelJobDescIsHot = androidx.databinding.ViewDataBinding.safeUnbox(viewModelJobDescIsHot);
            // read viewModelJobDescIsTeam == 0
            viewModelJobDescIsTeamIsZero = (viewModelJobDescIsTeam) == (0);
            // read JobUtils.setJobDistance(viewModelJobDescPca_format, stringValueOfViewModelJobDescDistance)
            stringValueOfViewModelJobDescDistance = com.dalretia.job.JobUtils.setJobDistance(viewModelJobDescPca_format, stringValueOfViewModelJobDescDistance);

            // Records which branch of the is_team test was taken, in the local flags only; bit
            // 0x40 is for zero and 0x20 for nonzero.
            if((dirtyFlags & 7) != 0) {
                if(viewModelJobDescIsTeamIsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewModelJobDescIsHot) == 1
                viewModelJobDescIsHotIsOne = (androidxDatabindingViewDataBindingSafeUnboxViewModelJobDescIsHot) == (1);
                // read viewModelJobDescIsTeam == 0 ? View.GONE : View.VISIBLE
                teamVisible = ((viewModelJobDescIsTeamIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // Same for is_hot: bit 0x10 when it unboxes to 1, otherwise 0x8.
            if((dirtyFlags & 7) != 0) {
                if(viewModelJobDescIsHotIsOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewModelJobDescIsHot) == 1 ? View.VISIBLE : View.GONE
                hotVisible = ((viewModelJobDescIsHotIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 7) != 0) {

            // Only an is_hot of exactly 1 shows the icon; for example 2, 0 or null all give GONE.
            this.hotIcon.setVisibility(hotVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCompanyName, mViewModelJobDescCName);
            // An is_team of 0 hides the icon; any other value, such as 1, shows it.
            this.mIvIsTeamsJob.setVisibility(teamVisible);
            // Shows the result of JobUtils.setJobDistance, which replaced the raw distance string
            // in the same variable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mJobDistance, stringValueOfViewModelJobDescDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mJobName, viewModelJobDescJobName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mJobSalary, mViewModelJobDescSalary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mJobSalaryUnit, mViewModelJobDescSalaryUnitStr);
        }
        // Listeners are attached only on a pass that carries 0x4. A new view model needs no
        // reattachment, because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.jobDetailParent.setOnClickListener(mCallback19);
            this.teamStateBtn.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalretia.job.team.CreateTeamViewModel viewModel = mViewModel;



        // Both ids pass the clicked view to the same viewModel.onClick, so any distinction between
        // jobDetailParent and teamStateBtn must be made from that View.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model bound, the click is ignored.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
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
        flag 0 (0x1L): viewModel.jobDesc
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewDataBinding.safeUnbox(viewModelJobDescIsHot) == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): ViewDataBinding.safeUnbox(viewModelJobDescIsHot) == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModelJobDescIsTeam == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModelJobDescIsTeam == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
