/*
 * Fills one job row from a JobDesc. setJobDesc stores the object, sets bit 0x1 in mDirtyFlags and
 * schedules a rebind. executeBindings then reads every field it needs in one pass, derives texts,
 * colors and visibilities, and writes them to the views. Bits 0x1 (new JobDesc) and 0x2 (full
 * invalidate) are the only ones ever stored in mDirtyFlags. The higher bits are set only on the
 * local copy inside executeBindings, where they record which branch each condition took. Dirty
 * bits are read and cleared under the instance lock, so a value set during a pass waits for the
 * next one.
 */
package com.dalretia.job.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalretia.job.BR;
import com.dalretia.job.R;

public class ItemJobBindingImpl extends ItemJobBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no expressions and get fixed slots 9 to 14. Slot 0 is the root and
     * slots 1 to 8 are the views with expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemContent, 9);
        sViewsWithIds.put(R.id.mJobSalaryUnit, 10);
        sViewsWithIds.put(R.id.mJobSalary, 11);
        sViewsWithIds.put(R.id.flowLayout, 12);
        sViewsWithIds.put(R.id.myJobOperations, 13);
        sViewsWithIds.put(R.id.divider, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots make up the root, the eight views with expressions and the six id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the super constructor's parameter order, not the slot order; for
        // example, bt0 comes from slot 7 and mIvIsTeamsJob from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            , (com.dalretia.base.widget.flow.FlowTagLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Only the root and the eight views with expressions have their tags cleared; the id-only
        // views in slots 9 to 14 were found by id.
        this.bt0.setTag(null);
        this.bt1.setTag(null);
        this.hotIcon.setTag(null);
        this.mCompanyName.setTag(null);
        this.mIvIsTeamsJob.setTag(null);
        this.mJobDistance.setTag(null);
        this.mJobName.setTag(null);
        this.mTvDeadline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row is filled even before any JobDesc is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; any branch bits from the old value are discarded, and
                // executeBindings treats 0x2 like a new JobDesc.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true for the initial all-ones value, before the constructor's invalidateAll
        // replaces it.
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
        // Only jobDesc is accepted and any other id returns false. A value of another type throws
        // ClassCastException, while null clears the row on the next pass.
        if (BR.jobDesc == variableId) {
            setJobDesc((com.dalretia.job.api.JobDesc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJobDesc(@Nullable com.dalretia.job.api.JobDesc jobDesc) {
        // The field is written before the flag, so a pass that sees bit 0x1 also reads the new
        // object.
        this.mJobDesc = jobDesc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.jobDesc);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock; setters running after this point leave their bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // jobDesc
        com.dalretia.job.api.JobDesc jobDesc = mJobDesc;
        // jobDesc.mobile
        java.lang.String jobDescMobile = null;
        // jobDesc.mobile != null
        boolean jobDescMobileJavaLangObjectNull = false;
        // jobDesc.isClick()
        boolean jobDescIsClick = false;
        // jobDesc.c_name
        java.lang.String jobDescCName = null;
        // jobDesc.is_team
        int jobDescIsTeam = 0;
        // jobDesc.is_team == 1
        boolean jobDescIsTeamInt1 = false;
        // jobDesc.pca_format
        java.lang.String jobDescPcaFormat = null;
        // jobDesc.distance
        java.lang.String jobDescDistance = null;
        // JobUtils.setJobDistance(jobDesc.pca_format, jobDesc.distance)
        java.lang.String jobUtilsSetJobDistance = null;
        // jobDesc.is_hot()
        java.lang.Integer jobDescIsHot = null;
        // jobDesc.getJob_position_type()
        java.lang.Integer jobDescJobPositionType = null;
        // jobDesc.is_can_cancel()
        java.lang.Integer jobDescIsCanCancel = null;
        // jobDesc.appraise_status
        java.lang.Integer jobDescAppraiseStatus = null;
        // safe unbox jobDesc.is_hot()
        int jobDescIsHotInt = 0;
        // safe unbox jobDesc.getJob_position_type()
        int jobDescJobPositionTypeInt = 0;
        // safe unbox jobDesc.is_can_cancel()
        int jobDescIsCanCancelInt = 0;
        // safe unbox jobDesc.appraise_status
        int jobDescAppraiseStatusInt = 0;
        // jobDesc.is_hot() == 1
        boolean jobDescIsHotInt1 = false;
        // jobDesc.getJob_position_type() == 2
        boolean jobDescJobPositionTypeInt2 = false;
        // jobDesc.is_can_cancel() == 1
        boolean jobDescIsCanCancelInt1 = false;
        // jobDesc.appraise_status == 2
        boolean jobDescAppraiseStatusInt2 = false;
        // jobDesc.job_name
        java.lang.String jobDescJobName = null;
        // jobDesc.end_time_format
        java.lang.String jobDescEndTimeFormat = null;
        // @string/campus_end_time + jobDesc.end_time_format
        java.lang.String mTvDeadlineAndroidStringCampusEndTimeJobDescEndTimeFormat = null;
        // jobDesc.isClick() ? @color/colorTextClick : @color/colorTextBlack (company name)
        int jobDescIsClickMCompanyNameColorInt = 0;
        // jobDesc.isClick() ? @color/colorTextClick : @color/colorTextBlack (job name)
        int jobDescIsClickMJobNameColorInt = 0;
        // jobDesc.isClick() ? @color/colorTextClick : @color/colorTextBlack (distance)
        int jobDescIsClickMJobDistanceColorInt = 0;
        // jobDesc.is_team == 1 ? View.VISIBLE : View.GONE
        int jobDescIsTeamInt1ViewVISIBLEViewGONE = 0;
        // jobDesc.is_hot() == 1 ? View.VISIBLE : View.GONE
        int jobDescIsHotInt1ViewVISIBLEViewGONE = 0;
        // jobDesc.getJob_position_type() == 2 ? View.VISIBLE : View.GONE
        int jobDescJobPositionTypeInt2ViewVISIBLEViewGONE = 0;
        // jobDesc.is_can_cancel() == 1 ? View.VISIBLE : View.GONE
        int jobDescIsCanCancelInt1ViewVISIBLEViewGONE = 0;
        // jobDesc.mobile != null ? true : jobDesc.appraise_status == 2
        boolean jobDescMobileJavaLangObjectNullBooleanTrueJobDescAppraiseStatusInt2 = false;
        // jobDesc.mobile != null || jobDesc.appraise_status == 2 ? View.VISIBLE : View.GONE
        int jobDescMobileOrAppraisedViewVISIBLEViewGONE = 0;
        // jobDesc.mobile != null ? @string/contact : @string/contact
        java.lang.String jobDescMobileJavaLangObjectNullAndroidStringContactAndroidStringContact = null;
        // jobDesc.appraise_status == 2 ? @string/appraise : (jobDesc.mobile != null ? @string/contact : @string/contact)
        java.lang.String jobDescAppraiseStatusInt2AndroidStringAppraise = null;

        // Everything derived below runs only when bit 0x1 or 0x2 is set. With a null jobDesc every
        // read is skipped, leaving null strings, zero ints and false flags. Each conditional view
        // then ends GONE, including bt1, and the three texts use colorTextBlack.
        if ((dirtyFlags & 0x3L) != 0) {

                if (jobDesc != null) {
                    // read jobDesc.mobile
                    jobDescMobile = jobDesc.getMobile();
                    // read jobDesc.isClick()
                    jobDescIsClick = jobDesc.isClick();
                    // read jobDesc.c_name
                    jobDescCName = jobDesc.getC_name();
                    // read jobDesc.is_team
                    jobDescIsTeam = jobDesc.is_team();
                    // read jobDesc.pca_format
                    jobDescPcaFormat = jobDesc.getPca_format();
                    // read jobDesc.distance
                    jobDescDistance = jobDesc.getDistance();
                    // read jobDesc.is_hot()
                    jobDescIsHot = jobDesc.is_hot();
                    // read jobDesc.getJob_position_type()
                    jobDescJobPositionType = jobDesc.getJob_position_type();
                    // read jobDesc.is_can_cancel()
                    jobDescIsCanCancel = jobDesc.is_can_cancel();
                    // read jobDesc.job_name
                    jobDescJobName = jobDesc.getJob_name();
                    // read jobDesc.appraise_status
                    jobDescAppraiseStatus = jobDesc.getAppraise_status();
                    // read jobDesc.end_time_format
                    jobDescEndTimeFormat = jobDesc.getEnd_time_format();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These bits go only into the local dirtyFlags and are never written back. For
                // example, isClick true sets 0x20000, 0x80000 and 0x800000, and false sets the
                // three lower partners.
                if(jobDescIsClick) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
            }

                // read jobDesc.mobile != null
                jobDescMobileJavaLangObjectNull = (jobDescMobile) != (null);
                // getColorFromResource resolves the color through each view's own context. All
                // three views follow the same isClick choice, so a clicked job turns company name,
                // job name and distance colorTextClick together.
                jobDescIsClickMCompanyNameColorInt = ((jobDescIsClick) ? (getColorFromResource(mCompanyName, R.color.colorTextClick)) : (getColorFromResource(mCompanyName, R.color.colorTextBlack)));
                jobDescIsClickMJobNameColorInt = ((jobDescIsClick) ? (getColorFromResource(mJobName, R.color.colorTextClick)) : (getColorFromResource(mJobName, R.color.colorTextBlack)));
                jobDescIsClickMJobDistanceColorInt = ((jobDescIsClick) ? (getColorFromResource(mJobDistance, R.color.colorTextClick)) : (getColorFromResource(mJobDistance, R.color.colorTextBlack)));
                // read jobDesc.is_team == 1
                jobDescIsTeamInt1 = (jobDescIsTeam) == (1);
                // Called even when jobDesc is null, in which case both arguments are null.
                jobUtilsSetJobDistance = com.dalretia.job.JobUtils.setJobDistance(jobDescPcaFormat, jobDescDistance);
                // safeUnbox turns a null Integer into 0 instead of throwing. A missing is_hot,
                // position type, cancel flag or appraise status therefore fails the ==1 and ==2
                // tests below and hides its view.
                jobDescIsHotInt = androidx.databinding.ViewDataBinding.safeUnbox(jobDescIsHot);
                jobDescJobPositionTypeInt = androidx.databinding.ViewDataBinding.safeUnbox(jobDescJobPositionType);
                jobDescIsCanCancelInt = androidx.databinding.ViewDataBinding.safeUnbox(jobDescIsCanCancel);
                jobDescAppraiseStatusInt = androidx.databinding.ViewDataBinding.safeUnbox(jobDescAppraiseStatus);
                // String concatenation with a null end_time_format appends the text "null". For
                // example, job_position_type 2 with no end time shows the campus_end_time label
                // followed by null.
                mTvDeadlineAndroidStringCampusEndTimeJobDescEndTimeFormat = mTvDeadline.getResources().getString(R.string.campus_end_time) + (jobDescEndTimeFormat);
            if((dirtyFlags & 0x3L) != 0) {
                if(jobDescMobileJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(jobDescMobileJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(jobDescIsTeamInt1) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read jobDesc.is_team == 1 ? View.VISIBLE : View.GONE
                jobDescIsTeamInt1ViewVISIBLEViewGONE = ((jobDescIsTeamInt1) ? (View.VISIBLE) : (View.GONE));
                // is_team was read as a plain int and is compared directly above; these four use
                // the unboxed copies.
                jobDescIsHotInt1 = (jobDescIsHotInt) == (1);
                jobDescJobPositionTypeInt2 = (jobDescJobPositionTypeInt) == (2);
                jobDescIsCanCancelInt1 = (jobDescIsCanCancelInt) == (1);
                jobDescAppraiseStatusInt2 = (jobDescAppraiseStatusInt) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(jobDescIsHotInt1) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(jobDescJobPositionTypeInt2) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(jobDescIsCanCancelInt1) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            // 0x80 marks appraise_status 2 and 0x40 marks anything else; 0x40 is the bit that
            // gates the contact label further down.
            if((dirtyFlags & 0x3L) != 0) {
                if(jobDescAppraiseStatusInt2) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Each of these maps a single condition to VISIBLE or GONE: bt0 for is_can_cancel
                // 1, hotIcon for is_hot 1, and the deadline for position type 2.
                jobDescIsCanCancelInt1ViewVISIBLEViewGONE = ((jobDescIsCanCancelInt1) ? (View.VISIBLE) : (View.GONE));
                jobDescIsHotInt1ViewVISIBLEViewGONE = ((jobDescIsHotInt1) ? (View.VISIBLE) : (View.GONE));
                jobDescJobPositionTypeInt2ViewVISIBLEViewGONE = ((jobDescJobPositionTypeInt2) ? (View.VISIBLE) : (View.GONE));
        }
        // bt1 is shown when either a mobile is present or appraise_status is 2. For example,
        // mobile present with status 0 shows it, mobile null with status 2 shows it, and neither
        // hides it.
        if ((dirtyFlags & 0x3L) != 0) {

                // read jobDesc.mobile != null ? true : jobDesc.appraise_status == 2
                jobDescMobileJavaLangObjectNullBooleanTrueJobDescAppraiseStatusInt2 = ((jobDescMobileJavaLangObjectNull) ? (true) : (jobDescAppraiseStatusInt2));
            if((dirtyFlags & 0x3L) != 0) {
                if(jobDescMobileJavaLangObjectNullBooleanTrueJobDescAppraiseStatusInt2) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }

                jobDescMobileOrAppraisedViewVISIBLEViewGONE = ((jobDescMobileJavaLangObjectNullBooleanTrueJobDescAppraiseStatusInt2) ? (View.VISIBLE) : (View.GONE));
        }
        // The contact label is fetched only when appraise_status is not 2. Both branches load
        // R.string.contact, so the mobile value does not change this text.
        if ((dirtyFlags & 0x40L) != 0) {

                // read jobDesc.mobile != null ? @string/contact : @string/contact
                jobDescMobileJavaLangObjectNullAndroidStringContactAndroidStringContact = ((jobDescMobileJavaLangObjectNull) ? (bt1.getResources().getString(R.string.contact)) : (bt1.getResources().getString(R.string.contact)));
        }
        // Status 2 gives the appraise label whatever the mobile value; any other status takes the
        // contact label from the step above.
        if ((dirtyFlags & 0x3L) != 0) {

                // read jobDesc.appraise_status == 2 ? @string/appraise : (jobDesc.mobile != null ? @string/contact : @string/contact)
                jobDescAppraiseStatusInt2AndroidStringAppraise = ((jobDescAppraiseStatusInt2) ? (bt1.getResources().getString(R.string.appraise)) : (jobDescMobileJavaLangObjectNullAndroidStringContactAndroidStringContact));
        }

        // Every bound view is rewritten in one block under the same mask, so a pass refreshes the
        // whole row even if one field changed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.bt0.setVisibility(jobDescIsCanCancelInt1ViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the write when the new text equals what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bt1, jobDescAppraiseStatusInt2AndroidStringAppraise);
            this.bt1.setVisibility(jobDescMobileOrAppraisedViewVISIBLEViewGONE);
            this.hotIcon.setVisibility(jobDescIsHotInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCompanyName, jobDescCName);
            this.mCompanyName.setTextColor(jobDescIsClickMCompanyNameColorInt);
            this.mIvIsTeamsJob.setVisibility(jobDescIsTeamInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mJobDistance, jobUtilsSetJobDistance);
            this.mJobDistance.setTextColor(jobDescIsClickMJobDistanceColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mJobName, jobDescJobName);
            this.mJobName.setTextColor(jobDescIsClickMJobNameColorInt);
            // The deadline is shown only for job_position_type 2, although its text is built for
            // every job.
            this.mTvDeadline.setVisibility(jobDescJobPositionTypeInt2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvDeadline, mTvDeadlineAndroidStringCampusEndTimeJobDescEndTimeFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
