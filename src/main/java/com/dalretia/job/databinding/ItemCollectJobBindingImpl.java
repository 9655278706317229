/*
 * Shows one CollectInfo in the job item: job name, company name and a distance line from
 * JobUtils.setJobDistance, all three coloured by the click flag. A deadline line built from the
 * campus_end_time resource and the end time is shown only when the position type is 2, and the hot
 * and team icons are shown only when those values equal 1. setCollect and invalidateAll set bits
 * in mDirtyFlags under this object's lock and request a rebind. executeBindings later takes and
 * clears the bits and writes every bound view in one pass.
 */
package com.dalretia.job.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalretia.base.widget.flow.FlowTagLayout;
import com.dalretia.job.BR;
import com.dalretia.job.JobUtils;
import com.dalretia.job.R;
import com.dalretia.job.api.CollectInfo;

public class ItemCollectJobBindingImpl extends ItemCollectJobBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 11 are located by view id; slots 0 to 6 hold the root and the six views this
        // class writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemContent, 7);
        sViewsWithIds.put(R.id.mJobSalaryUnit, 8);
        sViewsWithIds.put(R.id.mJobSalary, 9);
        sViewsWithIds.put(R.id.flowLayout, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCollectJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the size of the bindings array, slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCollectJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indexes must match the slots: 11 divider, 10 flowLayout, 3 hot icon, 7 itemContent,
        // 5 company name, 1 team icon, 4 distance, 2 job name, 9 salary, 8 salary unit, 6
        // deadline; salary and salary unit get no data from this class.
        super(bindingComponent, root, 0, (View) bindings[11], (FlowTagLayout) bindings[10]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        // Only the six views written in executeBindings and the root have their tags cleared.
        this.hotIcon.setTag(null);
        this.mCompanyName.setTag(null);
        this.mIvIsTeamsJob.setTag(null);
        this.mJobDistance.setTag(null);
        this.mJobName.setTag(null);
        this.mTvDeadline.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes every bound view, even if setCollect is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing any pending bits with 0x2 loses nothing, as 0x2 by itself passes the
                // 0x3 test that gates all reads and writes.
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
        // Any other variable id returns false, telling the caller the variable is not part of this
        // layout.
        if (BR.collect == variableId) {
            setCollect((CollectInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollect(@Nullable CollectInfo Collect) {
        // Stored first so the rebind triggered by the dirty bit reads the new value;
        // notifyPropertyChanged informs listeners on BR.collect.
        this.mCollect = Collect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collect);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a setCollect call during this pass
        // queue a fresh pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectInfo collect = mCollect;
        String collectDistance = null;
        String collectJobName = null;
        String collectPcaFormat = null;
        String collectCName = null;
        String collectEndTimeFormat = null;
        Integer collectIs_team = null;
        int collectJobPositionType = 0;
        Boolean collectIsClick = null;
        Integer collectIsHot = null;
        String jobDistance = null;
        String mTvDeadlineResourcesGetStringRStringCampus_end_timeCollectEndTimeFormat = null;
        boolean collectJobPositionTypePositionTwo = false;
        boolean isClickJavaLangObjectNullBoolean = false;
        boolean isTeamJavaLangObjectNullInt = false;
        boolean isHotJavaLangObjectNullInt = false;
        int collectJobPositionTypePositionTwoViewVISIBLEViewGONE = 0;
        int isTeamViewVISIBLEViewGONE = 0;
        int isHotViewVISIBLEViewGONE = 0;
        int isClickViewColorTextClickViewColorTextBlack = 0;
        int isClickViewColorTextClickViewColorTextBlack1 = 0;
        int isClickViewColorTextClickViewColorTextBlack2 = 0;

        // Runs on a new collect value or invalidate-all; with neither bit set the pass writes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null collect every field keeps its default: strings null, position type
                // 0, boxed flags null. safeUnbox then gives false for isClick and 0 for is_team
                // and is_hot, so both icons and the deadline are GONE and the texts use
                // colorTextBlack, while string concatenation makes the deadline text end in the
                // word null.
                if (collect != null) {
                    // read collect.distance
                    collectDistance = collect.getDistance();
                    // read collect.jobName
                    collectJobName = collect.getJob_name();
                    // read collect.pcaFormat
                    collectPcaFormat = collect.getPca_format();
                    // read collect.CName
                    collectCName = collect.getC_name();
                    // read collect.endTimeFormat
                    collectEndTimeFormat = collect.getEnd_time_format();
                    // read collect.is_team
                    collectIs_team = collect.is_team();
                    // read collect.jobPositionType
                    collectJobPositionType = collect.getJob_position_type();
                    // read collect.isClick
                    collectIsClick = collect.isClick();
                    // read collect.is_hot
                    collectIsHot = collect.is_hot();
                }


                // read JobUtils.setJobDistance(collect.pcaFormat,collect.distance)
                jobDistance = JobUtils.setJobDistance(collectPcaFormat, collectDistance);
                // read @string/campus_end_time + collect.endTimeFormat
                mTvDeadlineResourcesGetStringRStringCampus_end_timeCollectEndTimeFormat = mTvDeadline.getResources().getString(R.string.campus_end_time) + collectEndTimeFormat;


                // read collect.jobPositionType == 2
                collectJobPositionTypePositionTwo = (collectJobPositionType) == (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(collect.isClick)
                isClickJavaLangObjectNullBoolean = ViewDataBinding.safeUnbox(collectIsClick);
            // Example: position type 2 makes the deadline VISIBLE, and any other value, 0
            // included, makes it GONE; the branch also adds the bit from the flag map to the local
            // copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(collectJobPositionTypePositionTwo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The click flag colours job name, distance and company name alike: true gives
            // colorTextClick, false or null gives colorTextBlack.
            if((dirtyFlags & 0x3L) != 0) {
                if(isClickJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(collect.is_team) == 1
                isTeamJavaLangObjectNullInt = (ViewDataBinding.safeUnbox(collectIs_team)) == (1);
                // read collect.jobPositionType == 2 ? View.VISIBLE : View.GONE
                collectJobPositionTypePositionTwoViewVISIBLEViewGONE = ((collectJobPositionTypePositionTwo) ? (View.VISIBLE) : (View.GONE));
            // read isClick ? @color/colorTextClick : @color/colorTextBlack
            isClickViewColorTextClickViewColorTextBlack = ((isClickJavaLangObjectNullBoolean) ? (getColorFromResource(mJobName, R.color.colorTextClick)) : (getColorFromResource(mJobName, R.color.colorTextBlack)));
            // read isClick ? @color/colorTextClick : @color/colorTextBlack
            isClickViewColorTextClickViewColorTextBlack1 = ((isClickJavaLangObjectNullBoolean) ? (getColorFromResource(mJobDistance, R.color.colorTextClick)) : (getColorFromResource(mJobDistance, R.color.colorTextBlack)));
            // read isClick ? @color/colorTextClick : @color/colorTextBlack
            isClickViewColorTextClickViewColorTextBlack2 = ((isClickJavaLangObjectNullBoolean) ? (getColorFromResource(mCompanyName, R.color.colorTextClick)) : (getColorFromResource(mCompanyName, R.color.colorTextBlack)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(collect.is_hot) == 1
                isHotJavaLangObjectNullInt = (ViewDataBinding.safeUnbox(collectIsHot)) == (1);
            // Example: is_team 1 shows the team icon, while 0, 2 or null hide it with GONE, so it
            // takes no space in the layout.
            if((dirtyFlags & 0x3L) != 0) {
                if(isTeamJavaLangObjectNullInt) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // is_hot follows the same rule for the hot icon: only the value 1 gives VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(isHotJavaLangObjectNullInt) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read isTeam == 1 ? View.VISIBLE : View.GONE
                isTeamViewVISIBLEViewGONE = ((isTeamJavaLangObjectNullInt) ? (View.VISIBLE) : (View.GONE));
                // read isHot == 1 ? View.VISIBLE : View.GONE
                isHotViewVISIBLEViewGONE = ((isHotJavaLangObjectNullInt) ? (View.VISIBLE) : (View.GONE));
        }
        // Writes happen only here, after every value is computed; flowLayout, divider, itemContent
        // and the salary views are never touched by this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.hotIcon.setVisibility(isHotViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mCompanyName, collectCName);
            this.mCompanyName.setTextColor(isClickViewColorTextClickViewColorTextBlack2);
            this.mIvIsTeamsJob.setVisibility(isTeamViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mJobDistance, jobDistance);
            this.mJobDistance.setTextColor(isClickViewColorTextClickViewColorTextBlack1);
            TextViewBindingAdapter.setText(this.mJobName, collectJobName);
            this.mJobName.setTextColor(isClickViewColorTextClickViewColorTextBlack);
            // The deadline text is still written when the view is GONE, so it is current if the
            // position type later becomes 2.
            this.mTvDeadline.setVisibility(collectJobPositionTypePositionTwoViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mTvDeadline, mTvDeadlineResourcesGetStringRStringCampus_end_timeCollectEndTimeFormat);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: collect
        0x2L: invalidate all
        0x8L / 0x4L: collect.is_team == 1 true / false
        0x20L / 0x10L: collect.is_hot == 1 true / false
        0x80L, 0x200L, 0x2000L / 0x40L, 0x100L, 0x1000L: collect.isClick true / false
        0x800L / 0x400L: collect.jobPositionType == 2 true / false
    flag mapping end*/
}
