/*
 * Binds the job-process screen's views to a JobProcessViewModel. The constructor maps the layout's
 * views into a 40-slot array and hands them to the parent binding. It then creates seven click
 * relays and calls invalidateAll to schedule the first full bind. All change state lives in the
 * mDirtyFlags bitmask, guarded by synchronized(this): setViewModel and the five onChange handlers
 * set bits, and executeBindings takes and clears them before refreshing only the views whose
 * source bits are set. Every click relay calls back into _internalCallbackOnClick, which forwards
 * the tapped view to viewModel.onClick.
 */
package com.dalretia.job.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.job.BR;
import com.dalretia.job.R;

/**
 * Implementing the relay Listener lets each OnClickListener made in the constructor, tagged with a
 * source id from 1 to 7, call back into _internalCallbackOnClick on this object.
 */
public class ActivityJobProcessBindingImpl extends ActivityJobProcessBinding implements com.dalretia.job.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to a fixed slot in the bindings array, from 18 to 39. The private
     * constructor casts these same slots into the parent's view fields, so a slot changed here
     * must change there too. Slots 0 to 17 are filled without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mMultiStateView, 18);
        sViewsWithIds.put(R.id.jobTags, 19);
        sViewsWithIds.put(R.id.applyStateLabel, 20);
        sViewsWithIds.put(R.id.stateCheckedGroup, 21);
        sViewsWithIds.put(R.id.one_cv, 22);
        sViewsWithIds.put(R.id.two_cv, 23);
        sViewsWithIds.put(R.id.three_cv, 24);
        sViewsWithIds.put(R.id.four_cv, 25);
        sViewsWithIds.put(R.id.progress, 26);
        sViewsWithIds.put(R.id.stateInfoLayout, 27);
        sViewsWithIds.put(R.id.oneTextLayout, 28);
        sViewsWithIds.put(R.id.twoTextLayout, 29);
        sViewsWithIds.put(R.id.threeTextLayout, 30);
        sViewsWithIds.put(R.id.fourTextLayout, 31);
        sViewsWithIds.put(R.id.line1, 32);
        sViewsWithIds.put(R.id.tipLabel, 33);
        sViewsWithIds.put(R.id.tipIcon, 34);
        sViewsWithIds.put(R.id.markLabel, 35);
        sViewsWithIds.put(R.id.similarLabel, 36);
        sViewsWithIds.put(R.id.similarRecyclerView, 37);
        sViewsWithIds.put(R.id.opLayout, 38);
        sViewsWithIds.put(R.id.shimmerRecyclerView, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Field suffixes and source ids differ: mCallback27 through mCallback33 carry ids 1 through 7
     * in that order, as set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * mapBindings walks root and fills an array of 40 slots, indices 0 to 39, using sViewsWithIds
     * for slots 18 to 39; the private constructor then unpacks that array.
     */
    public ActivityJobProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityJobProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields, one per LiveData registered in executeBindings
        // with ids 0 to 4. The views follow in the order of the parent constructor's parameters,
        // and each bracketed slot must match the layout and sViewsWithIds.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (com.dalretia.base.widget.HeadBarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dalretia.base.widget.flow.FlowTagLayout) bindings[19]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[39]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            );
        // Clears the tag on each view taken from slots 0 to 17; setRootTag then tags root with
        // this binding.
        this.applyStateLayout.setTag(null);
        this.cancelOp.setTag(null);
        this.contactCompany.setTag(null);
        this.enSureOp.setTag(null);
        this.evaluationOp.setTag(null);
        this.headerBar.setTag(null);
        this.infoLayout.setTag(null);
        this.mCompanyNameTv.setTag(null);
        this.mJobDistanceTv.setTag(null);
        this.mJobNameTv.setTag(null);
        this.mJobSalaryTv.setTag(null);
        this.mJobSalaryTvUnitTv.setTag(null);
        this.markLayout.setTag(null);
        // Slot 0 is the layout's top ConstraintLayout, the one view this class keeps for itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noEnrollTipsLayout.setTag(null);
        this.reMarkTv.setTag(null);
        this.reportingTimeTv.setTag(null);
        this.similarJobsLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.dalretia.job.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.dalretia.job.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.dalretia.job.generated.callback.OnClickListener(this, 7);
        mCallback30 = new com.dalretia.job.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.dalretia.job.generated.callback.OnClickListener(this, 6);
        mCallback31 = new com.dalretia.job.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.dalretia.job.generated.callback.OnClickListener(this, 3);
        // This must run after the relays are created, because the first executeBindings sees bit
        // 0x40 and attaches mCallback27 to mCallback33 to their views.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, yet a full refresh still follows: each group mask in executeBindings
     * (0x61, 0x62, 0x64, 0x68, 0x70) includes 0x40, and the 0x40 branch also attaches the click
     * listeners. requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, that is, from a change until the next executeBindings
     * clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.job.process.JobProcessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting 0x20 under the lock, so the next pass reads it. Every group
     * mask includes 0x20, so replacing the model re-reads all five LiveData fields and moves the
     * observers onto the new ones. Bit 0x40 is not set, so click listeners are not re-attached;
     * they need not be, since each relay reads mViewModel at click time.
     */
    public void setViewModel(@Nullable com.dalretia.job.process.JobProcessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0
     * isCanCancel, 1 jobDesc, 2 isCanEvaluation, 3 mobile, 4 jobList. Returning true asks for a
     * rebind; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCanCancel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelJobDesc((androidx.lifecycle.LiveData<com.dalretia.job.api.JobDesc>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCanEvaluation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelJobList((androidx.lifecycle.MutableLiveData<java.util.List<com.dalretia.job.api.JobDesc>>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is BR._all, the id reported for a whole LiveData change. Any
     * other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelIsCanCancel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanCancel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x2 drives the 0x62 group, which covers every jobDesc-derived text and
     * visibility.
     */
    private boolean onChangeViewModelJobDesc(androidx.lifecycle.LiveData<com.dalretia.job.api.JobDesc> ViewModelJobDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x4 drives the 0x64 group, which covers evaluationOp's visibility and
     * contactCompany's colors.
     */
    private boolean onChangeViewModelIsCanEvaluation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanEvaluation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x8 drives the 0x68 group, which covers contactCompany's visibility.
     */
    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x10 drives the 0x70 group, which covers similarJobsLayout's visibility.
     */
    private boolean onChangeViewModelJobList(androidx.lifecycle.MutableLiveData<java.util.List<com.dalretia.job.api.JobDesc>> ViewModelJobList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so changes that arrive during the pass set
     * fresh bits for the next one. It first recomputes each value group whose mask bits are set,
     * reading each LiveData once, and then writes to the views. Bits 0x80 and above are set only
     * on the local dirtyFlags to record which branch a condition took. They are never stored back
     * into mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once into a local keeps the whole pass on the same model even if
        // setViewModel runs meanwhile.
        com.dalretia.job.process.JobProcessViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanCancel = null;
        int viewModelIsCanCancelViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.dalretia.job.api.JobDesc> viewModelJobDesc = null;
        com.dalretia.job.api.JobDesc jobDesc = null;
        java.lang.String codeCname = null;
        java.lang.String salary = null;
        java.util.List<com.dalretia.job.api.Node> jobDescGetNodes = null;
        java.lang.Integer jobDescGetApplyStatus = null;
        java.lang.String salaryUnitStr = null;
        java.lang.String jobName = null;
        java.lang.String distanceValue = null;
        java.lang.String mark = null;
        java.lang.String districtValue = null;
        java.lang.String jobDescGetStartTime = null;
        boolean tipsIsEmpty = false;
        boolean startTimeEqualsZero = false;
        boolean applyStatusInt40 = false;
        java.lang.String jobDistanceText = null;
        java.lang.String reportingTimeText = null;
        java.lang.String markString = null;
        int markLayoutVisibility = 0;
        int noEnrollTipsLayoutVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanEvaluation = null;
        boolean viewModelIsCanEvaluationGet = false;
        int viewModelIsCanEvaluationViewVISIBLEViewGONE = 0;
        int viewModelIsCanEvaluationViewGrayBtnBgViewLightBtnBg = 0;
        int colorBasicWhiteViewColorTextDisabeViewColorBasicWhite = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelMobileGet = null;
        boolean viewModelMobileNotEmpty = false;
        int contactCompanyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.dalretia.job.api.JobDesc>> viewModelJobList = null;
        java.util.List<com.dalretia.job.api.JobDesc> jobListGet = null;
        boolean viewModelJobListGetNotNull = false;
        int jobListGetSizeGreaterThan0ViewVISIBLEViewGONE = 0;
        int viewModelJobListGetJobListGetNotNullJobListGetSize1 = 0;

        // 0x7f covers every source bit, 0x1 to 0x40. With none set, no value is recomputed, and
        // every later check depends on those bits or on bits set inside this block, so no view is
        // touched.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Mask 0x61: isCanCancel changed (0x1), the model was replaced (0x20), or a full
                // refresh was requested (0x40).
                if ((dirtyFlags & 0x61L) != 0) {
                        // A null model leaves the LiveData null. safeUnbox then yields false, so
                        // cancelOp becomes GONE.
                        if (viewModel != null) {
                            // read viewModel.isCanCancel
                            viewModelIsCanCancel = viewModel.isCanCancel();
                        }
                        // Points observer id 0 at this LiveData, so a later change reaches
                        // onFieldChange case 0. This runs even when the model is null, so the
                        // previously watched LiveData is released.
                        updateLiveDataRegistration(0, viewModelIsCanCancel);

                        // read viewModel.isCanCancel.getValue()
                        boolean viewModelIsCanCancelGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanCancel != null ? viewModelIsCanCancel.getValue() : null);

                    // true records 0x1000 and false records 0x800; true gives cancelOp VISIBLE,
                    // while false, null or a missing model give GONE.
                    if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModelIsCanCancelGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read viewModel.isCanCancel.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsCanCancelViewVISIBLEViewGONE = viewModelIsCanCancelGet
                            ? android.view.View.VISIBLE
                            : android.view.View.GONE;
                }


                // Mask 0x62: jobDesc changed, the model was replaced, or a full refresh was
                // requested.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.jobDesc
                            viewModelJobDesc = viewModel.getJobDesc();
                        }
                        // Points observer id 1 at the jobDesc LiveData.
                        updateLiveDataRegistration(1, viewModelJobDesc);


                        // A null LiveData or null value leaves jobDesc and every field read from
                        // it null, so the text views below receive null text.
                        if (viewModelJobDesc != null) {
                            // read viewModel.jobDesc.getValue()
                            jobDesc = viewModelJobDesc.getValue();
                        }

                        if (jobDesc != null) {
                            // read viewModel.jobDesc.getValue().c_name
                            codeCname = jobDesc.getC_name();
                            // read viewModel.jobDesc.getValue().salary
                            salary = jobDesc.getSalary();
                            // read viewModel.jobDesc.getValue().nodes
                            jobDescGetNodes = jobDesc.getNodes();
                            // read viewModel.jobDesc.getValue().apply_status
                            jobDescGetApplyStatus = jobDesc.getApply_status();
                            // read viewModel.jobDesc.getValue().salary_unit_str
                            salaryUnitStr = jobDesc.getSalary_unit_str();
                            // read viewModel.jobDesc.getValue().job_name
                            jobName = jobDesc.getJob_name();
                            // read viewModel.jobDesc.getValue().distance
                            distanceValue = jobDesc.getDistance();
                            // read viewModel.jobDesc.getValue().msg
                            mark = jobDesc.getMsg();
                            // read viewModel.jobDesc.getValue().pca_format
                            districtValue = jobDesc.getPca_format();
                            // read viewModel.jobDesc.getValue().start_time
                            jobDescGetStartTime = jobDesc.getStart_time();
                        }

                        // read TextUtils.isEmpty(jobDesc.getMsg())
                        tipsIsEmpty = android.text.TextUtils.isEmpty(mark);
                        // read JobUtils.setJobDistance(jobDesc.getPca_format(), jobDesc.getDistance())
                        jobDistanceText = com.dalretia.job.JobUtils.setJobDistance(districtValue, distanceValue);
                        // read reportingTimeTv.getResources().getString(R.string.reporting_time) + jobDesc.getStart_time()
                        reportingTimeText = reportingTimeTv.getResources().getString(R.string.reporting_time) + (jobDescGetStartTime != null ? jobDescGetStartTime : "");

                    // tipsIsEmpty is true for a null or empty msg, and the later 0x62 block swaps
                    // in no_msg in that case. The distance text comes from JobUtils.setJobDistance
                    // with pca_format and distance. A null start_time appends an empty string, so
                    // the reporting text is the reporting_time label alone.
                    if ((dirtyFlags & 0x62L) != 0) {
                        if (tipsIsEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // startTimeEqualsZero stays false when start_time is null. markLayout is
                        // therefore VISIBLE unless start_time exactly equals the R.string.zero
                        // resource text.
                        if (jobDescGetStartTime != null) {
                            // read jobDesc.getStart_time().equals(markLayout.getResources().getString(R.string.zero))
                            startTimeEqualsZero = jobDescGetStartTime.equals(markLayout.getResources().getString(R.string.zero));
                        }
                    if ((dirtyFlags & 0x62L) != 0) {
                        if (startTimeEqualsZero) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(jobDesc.getApply_status()) == 40
                        applyStatusInt40 = androidx.databinding.ViewDataBinding.safeUnbox(jobDescGetApplyStatus) == 40;
                        // read jobDesc.getStart_time().equals(markLayout.getResources().getString(R.string.zero)) ? View.GONE : View.VISIBLE
                        markLayoutVisibility = startTimeEqualsZero
                            ? android.view.View.GONE
                            : android.view.View.VISIBLE;
                    // safeUnbox maps a null apply_status to 0, so noEnrollTipsLayout is VISIBLE
                    // only when apply_status is exactly 40. It is GONE otherwise, including when
                    // jobDesc is null.
                    if ((dirtyFlags & 0x62L) != 0) {
                        if (applyStatusInt40) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(jobDesc.getApply_status()) == 40 ? View.VISIBLE : View.GONE
                        noEnrollTipsLayoutVisibility = applyStatusInt40
                            ? android.view.View.VISIBLE
                            : android.view.View.GONE;
                }


                // Mask 0x64: isCanEvaluation changed, the model was replaced, or a full refresh
                // was requested. One boolean drives three values: evaluationOp's visibility and
                // contactCompany's background and text colors.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isCanEvaluation
                            viewModelIsCanEvaluation = viewModel.isCanEvaluation();
                        }
                        // Points observer id 2 at the isCanEvaluation LiveData.
                        updateLiveDataRegistration(2, viewModelIsCanEvaluation);

                        // read viewModel.isCanEvaluation.getValue()
                        viewModelIsCanEvaluationGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanEvaluation != null ? viewModelIsCanEvaluation.getValue() : null);

                    // true gives VISIBLE, gray_btn_bg and colorTextDisable; false, a null value or
                    // a null model give GONE, light_btn_bg and colorBasicWhite. The colors are
                    // resolved through contactCompany's resources.
                    if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModelIsCanEvaluationGet) {
                                dirtyFlags = (((dirtyFlags | 0x10000L) | 0x100000L) | 0x4000000L);
                        }
                        else {
                                dirtyFlags = (((dirtyFlags | 0x8000L) | 0x80000L) | 0x2000000L);
                        }
                    }


                        // read viewModel.isCanEvaluation.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsCanEvaluationViewVISIBLEViewGONE = viewModelIsCanEvaluationGet
                            ? android.view.View.VISIBLE
                            : android.view.View.GONE;


                        // read viewModel.isCanEvaluation.getValue() ? R.color.gray_btn_bg : R.color.light_btn_bg
                        viewModelIsCanEvaluationViewGrayBtnBgViewLightBtnBg = viewModelIsCanEvaluationGet
                            ? getColorFromResource(contactCompany, R.color.gray_btn_bg)
                            : getColorFromResource(contactCompany, R.color.light_btn_bg);


                        // read viewModel.isCanEvaluation.getValue() ? R.color.colorTextDisable : R.color.colorBasicWhite
                        colorBasicWhiteViewColorTextDisabeViewColorBasicWhite = viewModelIsCanEvaluationGet
                            ? getColorFromResource(contactCompany, R.color.colorTextDisable)
                            : getColorFromResource(contactCompany, R.color.colorBasicWhite);
                }


                // Mask 0x68: mobile changed, the model was replaced, or a full refresh was
                // requested.
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mobile
                            viewModelMobile = viewModel.getMobile();
                        }
                        // Points observer id 3 at the mobile LiveData.
                        updateLiveDataRegistration(3, viewModelMobile);


                        // contactCompany is VISIBLE only for a mobile that is neither null nor
                        // empty; a null LiveData or null value also gives GONE.
                        if (viewModelMobile != null) {
                            // read viewModel.mobile.getValue()
                            viewModelMobileGet = viewModelMobile.getValue();
                        }
                        // read !TextUtils.isEmpty(viewModel.mobile.getValue())
                        viewModelMobileNotEmpty = !android.text.TextUtils.isEmpty(viewModelMobileGet);

                    if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModelMobileNotEmpty) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read !TextUtils.isEmpty(viewModel.mobile.getValue()) ? View.VISIBLE : View.GONE
                        contactCompanyViewVISIBLEViewGONE = viewModelMobileNotEmpty
                            ? android.view.View.VISIBLE
                            : android.view.View.GONE;
                }


                // Mask 0x70: jobList changed, the model was replaced, or a full refresh was
                // requested.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.jobList
                            viewModelJobList = viewModel.getJobList();
                        }
                        // Points observer id 4 at the jobList LiveData.
                        updateLiveDataRegistration(4, viewModelJobList);


                        if (viewModelJobList != null) {
                            // read viewModel.jobList.getValue()
                            jobListGet = viewModelJobList.getValue();
                        }

                        // read viewModel.jobList.getValue() != null
                        viewModelJobListGetNotNull = jobListGet != null;
                    // 0x4000 marks a non-null list and 0x2000 a null one. The size check after
                    // this block runs only under 0x4000, so a null list is never sized.
                    if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModelJobListGetNotNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
        }


        // This runs after the value groups because it needs tipsIsEmpty. A null or empty msg is
        // replaced by the no_msg string, then the mark_desc string is prefixed. Example: msg
        // "Bring ID" gives mark_desc followed by "Bring ID", and msg null gives mark_desc followed
        // by no_msg.
        if ((dirtyFlags & 0x62L) != 0) {
            if (tipsIsEmpty) {
                // read reMarkTv.getResources().getString(R.string.no_msg)
                mark = reMarkTv.getResources().getString(R.string.no_msg);
            }
                // read reMarkTv.getResources().getString(R.string.mark_desc) + jobDesc.getMsg()
                markString = reMarkTv.getResources().getString(R.string.mark_desc) + mark;
        }
        // Reached only when the 0x70 group found a non-null list; a list of 3 items gives VISIBLE
        // and an empty list gives GONE.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read viewModel.jobList.getValue().size() > 0
                boolean jobListGetSizeGreaterThan0 = (jobListGet != null ? jobListGet.size() : 0) > 0;

                if ((dirtyFlags & 0x4000L) != 0) {
                    if (jobListGetSizeGreaterThan0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.jobList.getValue().size() > 0 ? View.VISIBLE : View.GONE
                jobListGetSizeGreaterThan0ViewVISIBLEViewGONE = jobListGetSizeGreaterThan0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // A null list must be forced to GONE here. Without 0x4000 the size result keeps its
        // default 0, and 0 equals View.VISIBLE. Traced: null list gives GONE, empty list gives
        // GONE, and a list of 3 items gives VISIBLE.
        if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.jobList.getValue() != null ? viewModel.jobList.getValue().size() > 0 ? View.VISIBLE : View.GONE : View.GONE
                    viewModelJobListGetJobListGetNotNullJobListGetSize1 = viewModelJobListGetNotNull
                        ? jobListGetSizeGreaterThan0ViewVISIBLEViewGONE
                        : android.view.View.GONE;
        }
        // Writes every jobDesc-derived value in one pass. JobBinding.loadState receives the nodes
        // list, which is null when jobDesc is null.
        if ((dirtyFlags & 0x62L) != 0) {
            com.dalretia.job.JobBinding.loadState(this.applyStateLayout, jobDescGetNodes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCompanyNameTv, codeCname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mJobDistanceTv, jobDistanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mJobNameTv, jobName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mJobSalaryTv, salary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mJobSalaryTvUnitTv, salaryUnitStr);
            this.markLayout.setVisibility(markLayoutVisibility);
            this.noEnrollTipsLayout.setVisibility(noEnrollTipsLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reMarkTv, markString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingTimeTv, reportingTimeText);
        }
        // Listeners are attached only on a full refresh (0x40). Source ids map as follows:
        // cancelOp 4, contactCompany 6, enSureOp 5, evaluationOp 7, header left 1, header right 2,
        // infoLayout 3.
        if ((dirtyFlags & 0x40L) != 0) {
            this.cancelOp.setOnClickListener(mCallback30);
            this.contactCompany.setOnClickListener(mCallback32);
            this.enSureOp.setOnClickListener(mCallback31);
            this.evaluationOp.setOnClickListener(mCallback33);
            this.headerBar.setOnLeftClick(mCallback27);
            this.headerBar.setOnRightClick(mCallback28);
            this.infoLayout.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.cancelOp.setVisibility(viewModelIsCanCancelViewVISIBLEViewGONE);
        }
        // Converters.convertColorToDrawable wraps the resolved color as the background drawable;
        // the text color comes from the same boolean.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contactCompany, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsCanEvaluationViewGrayBtnBgViewLightBtnBg));
            this.contactCompany.setTextColor(colorBasicWhiteViewColorTextDisabeViewColorBasicWhite);
            this.evaluationOp.setVisibility(viewModelIsCanEvaluationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.contactCompany.setVisibility(contactCompanyViewVISIBLEViewGONE);
        }
        // Uses the combined value from the 0x70 block, so both a null list and an empty list hide
        // similarJobsLayout.
        if ((dirtyFlags & 0x70L) != 0) {
            this.similarJobsLayout.setVisibility(viewModelJobListGetJobListGetNotNullJobListGetSize1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each relay was created with. Every case does the same thing: it reads
        // mViewModel once and, if it is not null, passes the tapped view to viewModel.onClick. A
        // tap before setViewModel, or with an unknown id, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.job.process.JobProcessViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.job.process.JobProcessViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalretia.job.process.JobProcessViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalretia.job.process.JobProcessViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.job.process.JobProcessViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalretia.job.process.JobProcessViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.job.process.JobProcessViewModel viewModel = mViewModel;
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
        flag 0 (0x1L): viewModel.isCanCancel
        flag 1 (0x2L): viewModel.jobDesc
        flag 2 (0x4L): viewModel.isCanEvaluation
        flag 3 (0x8L): viewModel.mobile
        flag 4 (0x10L): viewModel.jobList
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
