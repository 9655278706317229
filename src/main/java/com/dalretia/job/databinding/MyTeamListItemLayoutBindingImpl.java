/*
 * Binds a TeamListData model onto one team list row. setModel and invalidateAll set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads the
 * model once and pushes text, text colours and visibilities onto the row's views. The constructor
 * collects the row's views into a 15-slot array, passes most of them to the superclass and keeps
 * three of them privately: the root and two TextViews. mDirtyFlags is shared between the setters
 * and the binding pass and is only read or changed inside synchronized(this).
 */
package com.dalretia.job.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.job.BR;
import com.dalretia.job.R;

/**
 * The row has no observable fields, so only setModel and invalidateAll trigger a rebind.
 */
public class MyTeamListItemLayoutBindingImpl extends MyTeamListItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 9 to 14 of the bindings array to views that have ids but no binding
        // expression; slots 0 to 8 are filled by mapBindings from the views the layout marks for
        // binding.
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
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public MyTeamListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and fills an array of 15 slots, numbered 0 to 14. The count must exceed
        // the largest slot index used, 14, or the casts below would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MyTeamListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, which is why onFieldChange never has anything to handle,
        // followed by the views in the slot order the superclass constructor takes them.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (com.dalretia.base.widget.flow.FlowTagLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Clears the marker tags that mapBindings used to find these views. setRootTag then links
        // this binding to root, so looking up the binding from that view later returns this
        // instance.
        this.hotIcon.setTag(null);
        this.mCompanyName.setTag(null);
        this.mIvIsTeamsJob.setTag(null);
        this.mJobName.setTag(null);
        this.mTvCancel.setTag(null);
        this.mTvShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Runs the first full bind even before setModel, so with a null model the rows show null
        // text, black colours and every flag view GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. executeBindings handles 0x1
                // and 0x2 identically through its 0x3 mask, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value mDirtyFlags starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false so the caller learns the variable
        // doesn't belong to this layout. A non-TeamListData value for BR.model throws
        // ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.dalretia.job.team.TeamListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dalretia.job.team.TeamListData Model) {
        // The model is stored before bit 0x1 is set, so the scheduled pass reads the new value.
        // requestRebind defers executeBindings instead of running it here.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change ever reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the bits under the lock, so a setModel arriving mid-pass sets a fresh
        // bit and causes another rebind rather than being swallowed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaLangStringColorColorTextClickColorColorTextBlackColorColorTextClick = 0;
        java.lang.String modelCName = null;
        boolean modelStatus20Int0x0x1 = false;
        boolean modelStatusInt20x0x0 = false;
        java.lang.String modelJobName = null;
        int modelIsHotInt1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelIsTeamModelIsTeamInt1 = 0;
        int modelStatus = 0;
        int modelIsCanCancelInt1 = 0;
        int modelIsCanInviteInt1 = 0;
        boolean modelIsHotInt1MODELISHOTVISIBLEVISIBLEGONE = false;
        boolean modelIsCanInviteInt1MODELISSHAREVISIBLEVISIBLEGONE = false;
        boolean modelIsCanCancelInt1MODELISCANCELVISIBLEGONEVISIBLE = false;
        boolean modelIsTeamJobMODELISTEAMSJOBGONEVISIBLE = false;
        // Reads mModel into a local once, so the whole pass works from one reference even if
        // setModel replaces it meanwhile.
        com.dalretia.job.team.TeamListData model = mModel;
        boolean modelIsClick = false;
        int javaLangStringColorColorTextClickColorColorTextBlack = 0;
        boolean modelIsCanInviteInt1_0 = false;

        // Everything is recomputed when either bit 0x1 (setModel) or 0x2 (invalidateAll) is set.
        // With a null model every int stays 0, every string stays null and isClick stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.C_name
                    modelCName = model.getC_name();
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.job_name
                    modelJobName = model.getJob_name();
                    // read model.is_hot
                    modelIsHotInt1 = model.is_hot();
                    // read model.is_team
                    androidxDatabindingViewDataBindingSafeUnboxModelIsTeamModelIsTeamInt1 = model.is_team();
                    // read model.is_can_invite
                    modelIsCanInviteInt1 = model.is_can_invite();
                    // read model.is_can_cancel
                    modelIsCanCancelInt1 = model.is_can_cancel();
                    // read model.isClick
                    modelIsClick = model.isClick();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelIsClick) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read (model.is_hot) == (1)
                modelIsHotInt1MODELISHOTVISIBLEVISIBLEGONE = (modelIsHotInt1) == (1);
                // read (model.status) == (20)
                modelStatus20Int0x0x1 = (modelStatus) == (20);
                // read (model.status) == (10)
                modelStatusInt20x0x0 = (modelStatus) == (10);
                // read (model.is_can_cancel) == (1)
                modelIsCanCancelInt1MODELISCANCELVISIBLEGONEVISIBLE = (modelIsCanCancelInt1) == (1);
                // read (model.is_can_invite) == (1)
                modelIsCanInviteInt1MODELISSHAREVISIBLEVISIBLEGONE = (modelIsCanInviteInt1) == (1);
                // isClick chooses the colour for the job name and the company name together; each
                // colour is resolved through its own view's context.
                if (modelIsClick) {
                    // read @color/colorTextClick
                    javaLangStringColorColorTextClickColorColorTextBlack = getColorFromResource(mJobName, R.color.colorTextClick);
                    // read @color/colorTextClick
                    javaLangStringColorColorTextClickColorColorTextBlackColorColorTextClick = getColorFromResource(mCompanyName, R.color.colorTextClick);
                }
                else {
                    // read @color/colorTextBlack
                    javaLangStringColorColorTextClickColorColorTextBlack = getColorFromResource(mJobName, R.color.colorTextBlack);
                    // read @color/colorTextBlack
                    javaLangStringColorColorTextClickColorColorTextBlackColorColorTextClick = getColorFromResource(mCompanyName, R.color.colorTextBlack);
                }
            // read (model.is_team) == (1)
            modelIsTeamJobMODELISTEAMSJOBGONEVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxModelIsTeamModelIsTeamInt1) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                    if(modelIsTeamJobMODELISTEAMSJOBGONEVISIBLE) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(modelIsHotInt1MODELISHOTVISIBLEVISIBLEGONE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(modelStatus20Int0x0x1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(modelStatusInt20x0x0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(modelIsCanCancelInt1MODELISCANCELVISIBLEGONEVISIBLE) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(modelIsCanInviteInt1MODELISSHAREVISIBLEVISIBLEGONE) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }
            // share is shown only when inviting is allowed and the status is 0
            modelIsCanInviteInt1_0 = modelIsCanInviteInt1MODELISSHAREVISIBLEVISIBLEGONE && (modelStatus) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                    if(modelIsCanInviteInt1_0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
            }
        }
        // Views are written only under the same 0x3 check, so a pass with neither bit set leaves
        // them untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each flag compares its int to exactly 1, so values such as 2 or -1 hide the view
            // just as 0 does.
            this.hotIcon.setVisibility(modelIsHotInt1MODELISHOTVISIBLEVISIBLEGONE ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCompanyName, modelCName);
            this.mCompanyName.setTextColor(javaLangStringColorColorTextClickColorColorTextBlackColorColorTextClick);
            this.mIvIsTeamsJob.setVisibility(modelIsTeamJobMODELISTEAMSJOBGONEVISIBLE ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mJobName, modelJobName);
            this.mJobName.setTextColor(javaLangStringColorColorTextClickColorColorTextBlack);
            this.mTvCancel.setVisibility(modelIsCanCancelInt1MODELISCANCELVISIBLEGONEVISIBLE ? android.view.View.VISIBLE : android.view.View.GONE);
            // Example: with is_can_invite 1 and status 0, share is shown. With status 10, share
            // hides and mboundView5 appears. With status 20, mboundView6 appears. Any other status
            // shows neither of those two TextViews.
            this.mTvShare.setVisibility(modelIsCanInviteInt1_0 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView5.setVisibility(modelStatusInt20x0x0 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView6.setVisibility(modelStatus20Int0x0x1 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
