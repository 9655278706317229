/*
 * Binds a JobDetailViewModel's LiveData values into the views of a job detail screen and sends
 * clicks from eleven views to the view model's onClick. Data flows one way. setViewModel, or a
 * LiveData change reported through onFieldChange, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then snapshots those bits, reads the current LiveData values, derives texts,
 * drawables and visibilities, and writes only the views whose inputs changed. mDirtyFlags is the
 * state shared by these paths and is only read or written inside synchronized(this). With no view
 * model, every LiveData is treated as null, so derived values fall back to null, 0 or false and
 * clicks do nothing.
 */
package com.dalretia.job.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalretia.base.AppBinding;
import com.dalretia.base.job.TagInfo;
import com.dalretia.job.BR;
import com.dalretia.job.JobBinding;
import com.dalretia.job.JobUtils;
import com.dalretia.job.R;
import com.dalretia.job.api.ButtonDetails;
import com.dalretia.job.api.CompanyInfo;
import com.dalretia.job.api.JobButton;
import com.dalretia.job.api.JobDesc;
import com.dalretia.job.api.TeamInfo;
import com.dalretia.job.api.TeamRuleInfo;
import com.dalretia.job.detail.JobDetailViewModel;

import java.util.List;

/**
 * Implementing Listener lets each click listener built in the constructor call back into
 * _internalCallbackOnClick, passing its own source id from 1 to 11.
 */
public class JobDetailActivityBindingImpl extends JobDetailActivityBinding implements com.dalretia.job.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout pulls in no included layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value; each id is put at its slot, 44 to 100, of the
        // 101-slot array that mapBindings fills. Slots 0 to 43 are found by mapBindings from the
        // views' layout tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clView1, 44);
        sViewsWithIds.put(R.id.appBar, 45);
        sViewsWithIds.put(R.id.toolbarLayout, 46);
        sViewsWithIds.put(R.id.bgLayout, 47);
        sViewsWithIds.put(R.id.bgImg, 48);
        sViewsWithIds.put(R.id.shadow, 49);
        sViewsWithIds.put(R.id.toolbar, 50);
        sViewsWithIds.put(R.id.bar, 51);
        sViewsWithIds.put(R.id.titleTv, 52);
        sViewsWithIds.put(R.id.shareIcon, 53);
        sViewsWithIds.put(R.id.anchorTabLayout, 54);
        sViewsWithIds.put(R.id.scrollView, 55);
        sViewsWithIds.put(R.id.mMultiStateView, 56);
        sViewsWithIds.put(R.id.container, 57);
        sViewsWithIds.put(R.id.simpleInfoLayout, 58);
        sViewsWithIds.put(R.id.mBlTeamRuleView, 59);
        sViewsWithIds.put(R.id.lineTeam, 60);
        sViewsWithIds.put(R.id.mTeamRecyclerView, 61);
        sViewsWithIds.put(R.id.mClWorkTimeAndAddress, 62);
        sViewsWithIds.put(R.id.locationLinkIcon, 63);
        sViewsWithIds.put(R.id.line2, 64);
        sViewsWithIds.put(R.id.workTimeTitle, 65);
        sViewsWithIds.put(R.id.line4, 66);
        sViewsWithIds.put(R.id.workDateTitle, 67);
        sViewsWithIds.put(R.id.detailLabel, 68);
        sViewsWithIds.put(R.id.desc, 69);
        sViewsWithIds.put(R.id.telescopic, 70);
        sViewsWithIds.put(R.id.line3, 71);
        sViewsWithIds.put(R.id.telescopicIcon, 72);
        sViewsWithIds.put(R.id.welfareLabel, 73);
        sViewsWithIds.put(R.id.welfareBg, 74);
        sViewsWithIds.put(R.id.welfareTitle, 75);
        sViewsWithIds.put(R.id.welfareRecyclerView, 76);
        sViewsWithIds.put(R.id.companyLabel, 77);
        sViewsWithIds.put(R.id.mLlCompanyBaseInfo, 78);
        sViewsWithIds.put(R.id.companyLinkIcon, 79);
        sViewsWithIds.put(R.id.companyTags, 80);
        sViewsWithIds.put(R.id.mCompanyApplyNumLine, 81);
        sViewsWithIds.put(R.id.tipsLayout, 82);
        sViewsWithIds.put(R.id.tipIcon, 83);
        sViewsWithIds.put(R.id.tipLabel, 84);
        sViewsWithIds.put(R.id.similarJobsLayout, 85);
        sViewsWithIds.put(R.id.similarLabel, 86);
        sViewsWithIds.put(R.id.similarRecyclerView, 87);
        sViewsWithIds.put(R.id.mIvSignGif, 88);
        sViewsWithIds.put(R.id.mSlCreateTeam, 89);
        sViewsWithIds.put(R.id.mLlTeamCreate, 90);
        sViewsWithIds.put(R.id.mTvTeamCreateText, 91);
        sViewsWithIds.put(R.id.mLlTeamSuccess, 92);
        sViewsWithIds.put(R.id.mTvTeamSuccessText, 93);
        sViewsWithIds.put(R.id.mLlTeamWait, 94);
        sViewsWithIds.put(R.id.mTvMissPerson, 95);
        sViewsWithIds.put(R.id.mTvCountDownTime, 96);
        sViewsWithIds.put(R.id.mTvCommunicationOp, 97);
        sViewsWithIds.put(R.id.mGuideToIm, 98);
        sViewsWithIds.put(R.id.mSpace1, 99);
        sViewsWithIds.put(R.id.mSpace2, 100);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.TextView mboundView32;
    /**
     * This view and mboundView32 just above are taken from slots 37 and 32 of the bindings array
     * and are not passed to the superclass, so they live only here. mboundView32 shows the
     * company's active text and this one shows the company apply count text.
     */
    @NonNull
    private final android.widget.TextView mboundView37;
    /**
     * Each callback field wraps a source id from 1 to 11, and the numeric suffix of the field name
     * does not equal that id (mCallback39 carries 4, mCallback36 carries 1). Only the id reaches
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the view tree under root and fills a 101-element array with one slot per
     * view, using sIncludes and sViewsWithIds. The private constructor then casts each slot to its
     * view type.
     */
    public JobDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 101, sIncludes, sViewsWithIds));
    }
    private JobDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of locally observed LiveData fields, matching localFieldId 0 to 6 in
        // onFieldChange and the ids passed to updateLiveDataRegistration. The slot order must
        // follow the superclass constructor's parameter order exactly, or a cast fails with
        // ClassCastException or a field is handed the wrong view.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[54]
            , (com.google.android.material.appbar.AppBarLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.ImageView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[77]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.TextView) bindings[34]
            , (com.dalretia.base.widget.flow.FlowTagLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[43]
            , (com.dalretia.base.widget.flow.FlowTagLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[60]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.TextView) bindings[21]
            , (com.dalretia.base.widget.BubbleLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.view.View) bindings[81]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[94]
            , (com.kennyc.view.MultiStateView) bindings[56]
            , (android.widget.TextView) bindings[36]
            , (com.dalretia.base.widget.ShadowLayout) bindings[89]
            , (android.widget.Space) bindings[99]
            , (android.widget.Space) bindings[100]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.TextView) bindings[97]
            , (com.dalretia.base.widget.countdown.CountDownTimeTextView) bindings[96]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[93]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[31]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.dalretia.job.detail.ScrollChangedScrollView) bindings[55]
            , (android.view.View) bindings[49]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.TextView) bindings[72]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (android.widget.TextView) bindings[52]
            , (androidx.appcompat.widget.Toolbar) bindings[50]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[46]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            );
        // The tags on these views were only needed by mapBindings to locate them. Setting them to
        // null leaves each view's tag free once the binding has its references.
        this.address.setTag(null);
        this.clockLayout.setTag(null);
        this.collectionIcon.setTag(null);
        this.communicationOp.setTag(null);
        this.companyIcon.setTag(null);
        this.companyInfoLayout.setTag(null);
        this.companyName.setTag(null);
        this.dateLayout.setTag(null);
        this.deliveryOp.setTag(null);
        this.deliveryTv.setTag(null);
        this.jobApplyNum.setTag(null);
        this.jobDetailLayout.setTag(null);
        this.jobEndTime.setTag(null);
        this.jobName.setTag(null);
        this.jobShimmer.setTag(null);
        this.jobTags.setTag(null);
        this.leftIcon.setTag(null);
        this.llView2.setTag(null);
        this.locationLayout.setTag(null);
        this.locationPca.setTag(null);
        this.mClTeams.setTag(null);
        this.mFlCollectionIcon.setTag(null);
        this.mFlShareIcon.setTag(null);
        this.mIndustry.setTag(null);
        this.mIvTeamRuleIcon.setTag(null);
        this.mLlCreateTeam.setTag(null);
        this.mScale.setTag(null);
        this.mTvShowMoreTeams.setTag(null);
        this.mTvTeamRuleText.setTag(null);
        this.mTvTeamWhy.setTag(null);
        this.mViewActionDot.setTag(null);
        // These two views are read straight from the array because the superclass has no fields
        // for them.
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.multiStateView.setTag(null);
        this.needInfo.setTag(null);
        this.salary.setTag(null);
        this.salaryUnit.setTag(null);
        this.topIcon.setTag(null);
        this.views.setTag(null);
        this.welfareLayout.setTag(null);
        this.workDates.setTag(null);
        this.workTimes.setTag(null);
        this.workTimesAndLocationTitle.setTag(null);
        this.workTimesLinkIcon.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.dalretia.job.generated.callback.OnClickListener(this, 4);
        mCallback37 = new com.dalretia.job.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.dalretia.job.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.dalretia.job.generated.callback.OnClickListener(this, 1);
        mCallback45 = new com.dalretia.job.generated.callback.OnClickListener(this, 10);
        mCallback46 = new com.dalretia.job.generated.callback.OnClickListener(this, 11);
        mCallback43 = new com.dalretia.job.generated.callback.OnClickListener(this, 8);
        mCallback42 = new com.dalretia.job.generated.callback.OnClickListener(this, 7);
        mCallback44 = new com.dalretia.job.generated.callback.OnClickListener(this, 9);
        mCallback40 = new com.dalretia.job.generated.callback.OnClickListener(this, 5);
        mCallback41 = new com.dalretia.job.generated.callback.OnClickListener(this, 6);
        // Schedules the first executeBindings, which fills every bound view and attaches all
        // eleven listeners.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 collectId, 0x2 collectState, 0x4 buttonsLinearlayout, 0x8 jobDesc,
     * 0x10 baseCompany, 0x20 isCampus, 0x40 info, 0x80 the view model itself, 0x100 everything.
     * Every mask tested in executeBindings contains 0x180, so either a full invalidate or a new
     * view model refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x100 is inside every mask, any lower bit still
                // pending is already covered. Called from the constructor, this also replaces the
                // all-ones starting value of the field.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings; it does not run it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only bits 0x1 to 0x100 are ever stored in mDirtyFlags; the higher branch bits live in
        // executeBindings' local copy. A nonzero value therefore means some input changed or a
        // full refresh was requested since the last pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is recognised. For any other id the method returns false and
        // changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.job.detail.JobDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalretia.job.detail.JobDetailViewModel ViewModel) {
        // The field is written outside the lock. executeBindings copies it into a local once, so a
        // single pass works against one view model even if this is called during the pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x80 is in every mask, a new view model makes the next pass re-read all
            // seven LiveData values and move each observer registration onto the new instances.
            mDirtyFlags |= 0x80L;
        }
        // Lets anything observing this binding's properties learn that viewModel changed;
        // requestRebind then schedules the refresh.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used in updateLiveDataRegistration: 0 collectId, 1 collectState,
        // 2 buttonsLinearlayout, 3 jobDesc, 4 baseCompany, 5 isCampus, 6 info. Each handler sets
        // the matching bit from 0x1 to 0x40, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCollectId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCollectState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonsLinearlayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelJobDesc((androidx.lifecycle.MutableLiveData<com.dalretia.job.api.JobDesc>) object, fieldId);
            case 4 :
                return onChangeViewModelBaseCompany((androidx.lifecycle.MutableLiveData<com.dalretia.job.api.CompanyInfo>) object, fieldId);
            case 5 :
                return onChangeViewModelIsCampus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCollectId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCollectId, int fieldId) {
        // LiveData changes arrive with BR._all, so only that field id marks the binding dirty.
        // Returning true tells the base class there is pending work for this field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which sits in mask 0x183 together with collectId. The collectId block therefore
     * re-runs, and when collectId holds no value the collection icon is redrawn from this state.
     */
    private boolean onChangeViewModelCollectState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCollectState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which only mask 0x184 reads, so the next pass rewrites nothing but llView2's
     * visibility.
     */
    private boolean onChangeViewModelButtonsLinearlayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonsLinearlayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which masks 0x188 and 0x1a8 contain. Every JobDesc-derived text and visibility is
     * rebuilt, along with the need-info text and the date row.
     */
    private boolean onChangeViewModelJobDesc(androidx.lifecycle.MutableLiveData<com.dalretia.job.api.JobDesc> ViewModelJobDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which only mask 0x190 reads: the company name, industry, scale, active dot, apply
     * count and both logo images.
     */
    private boolean onChangeViewModelBaseCompany(androidx.lifecycle.MutableLiveData<com.dalretia.job.api.CompanyInfo> ViewModelBaseCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, read by masks 0x1a0 and 0x1a8. These switch between the campus and non-campus
     * layouts and pick which need-info text is shown.
     */
    private boolean onChangeViewModelIsCampus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCampus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, read only by mask 0x1c0, which reloads jobDetailLayout from the info string.
     */
    private boolean onChangeViewModelInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it computes a value for every section whose mask overlaps the
     * snapshot, then it writes to views under the same masks, so a view is touched only when one
     * of its inputs changed. Bits above 0x100 are added only to the local dirtyFlags. They record
     * which way a computed condition went, so a later step can build only the text or drawable
     * that branch needs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JobDetailViewModel viewModel = mViewModel;
        // This method never assigns emptyWorkDates again, so it stays null. It is what workDates
        // receives when workTime is empty.
        String emptyWorkDates = null;
        JobDesc jobDescValue;
        List<TagInfo> welfareTag;
        String workTime;
        String buttonText;
        int jobShimmerVisibility;
        String infoValue;
        int jobEndTimeVisibility;
        boolean workTimeEmpty;
        String endTimeText;
        int buttonsVisibility;
        int scaleVisibility;
        String workTitleText;
        int applyNumVisibility;
        int deliveryTextColor;
        String activeFormat;
        String companyApplyNumStr;
        String scaleText;
        boolean isCampus;
        int welfareTagNull;
        String workDurationText;
        String pcaText;
        int hasCollectId;
        String jobName;
        String applyNumText;
        Drawable actionDotDrawable;
        int workTimesLinkVisibility;
        Drawable deliveryBackground;
        String cName;
        String addressText;
        String viewsText;
        String industryText;
        String salaryText;
        String salaryUnitStr;
        MutableLiveData<JobDesc> jobDesc;
        String rewardDesc;
        int teamsVisibility;
        int teamRuleVisibility;
        int notCampusVisibility;
        String logo;
        // 0x1ff covers every input bit. When none is set, the else branch gives all locals their
        // defaults and every write block below is skipped.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Mask 0x183 joins collectId with collectState, because the final collection icon
            // depends on both of them.
            long collectIdDirty = dirtyFlags & 0x183L;
            if (collectIdDirty != 0L) {
                MutableLiveData<Integer> collectId;
                if (viewModel != null) {
                    collectId = viewModel.getCollectId();
                } else {
                    collectId = null;
                }
                // Observes collectId as field 0; passing null, as happens with no view model,
                // removes any earlier registration for that id.
                updateLiveDataRegistration(0, collectId);
                // Any non-null Integer, 0 included, counts as an existing collect id.
                if ((collectId != null ? collectId.getValue() : null) != null) {
                    hasCollectId = 1;
                } else {
                    hasCollectId = 0;
                }
                if (collectIdDirty != 0L) {
                    if (hasCollectId != 0) {
                        // 0x10000000000L marks that an id exists and 0x8000000000L that none does.
                        // Only the second bit opens the collectState branch, so collectState is
                        // read and observed in a pass only while collectId has no value.
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            } else {
                hasCollectId = 0;
            }
            long buttonsDirty = dirtyFlags & 0x184L;
            if (buttonsDirty != 0L) {
                MutableLiveData<Boolean> buttonsLinearlayout;
                if (viewModel != null) {
                    buttonsLinearlayout = viewModel.getButtonsLinearlayout();
                } else {
                    buttonsLinearlayout = null;
                }
                updateLiveDataRegistration(2, buttonsLinearlayout);
                // safeUnbox turns a missing LiveData or a null value into false. llView2 is
                // therefore GONE (8) until the flag becomes true.
                boolean showButtons = ViewDataBinding.safeUnbox(buttonsLinearlayout != null
                        ? buttonsLinearlayout.getValue() : null);
                if (buttonsDirty != 0L) {
                    if (showButtons) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                buttonsVisibility = showButtons ? 0 : 8;
            } else {
                buttonsVisibility = 0;
            }
            // Mask 0x188 means the JobDesc LiveData, the view model or a full refresh changed;
            // every value derived from the JobDesc is rebuilt in this block.
            long jobDescDirtyFlags = dirtyFlags & 0x188L;
            if (jobDescDirtyFlags != 0L) {
                if (viewModel != null) {
                    jobDesc = viewModel.getJobDesc();
                } else {
                    jobDesc = null;
                }
                // Observes jobDesc as field 3. The later need-info block registers the same
                // LiveData again under the same id.
                updateLiveDataRegistration(3, jobDesc);
                if (jobDesc != null) {
                    jobDescValue = jobDesc.getValue();
                } else {
                    jobDescValue = null;
                }
                TeamInfo teamInfo;
                boolean showTeam;
                Integer workDurationType;
                int applyNum;
                String endTimeFormat;
                String addressValue;
                int viewNum;
                String pcaFormat;
                JobButton button;
                String distance;
                int isTeam;
                String workDuration;
                // Reads each JobDesc field once into a local. With no JobDesc, references become
                // null and the counts 0, so the derived values below can still be computed.
                if (jobDescValue != null) {
                    teamInfo = jobDescValue.getTeam_info();
                    showTeam = jobDescValue.isShowTeam();
                    salaryText = jobDescValue.getSalary();
                    button = jobDescValue.getButton();
                    applyNum = jobDescValue.getApply_num();
                    salaryUnitStr = jobDescValue.getSalary_unit_str();
                    endTimeFormat = jobDescValue.getEnd_time_format();
                    jobName = jobDescValue.getJob_name();
                    distance = jobDescValue.getDistance();
                    addressValue = jobDescValue.getAddress();
                    workDuration = jobDescValue.getWork_duration();
                    viewNum = jobDescValue.getView_num();
                    welfareTag = jobDescValue.getWelfare_tag();
                    workDurationType = jobDescValue.getWork_duration_type();
                    pcaFormat = jobDescValue.getPca_format();
                    workTime = jobDescValue.getWork_time();
                    isTeam = jobDescValue.is_team();
                } else {
                    addressValue = null;
                    endTimeFormat = null;
                    pcaFormat = null;
                    distance = null;
                    workDuration = null;
                    teamInfo = null;
                    button = null;
                    salaryText = null;
                    welfareTag = null;
                    workDurationType = null;
                    salaryUnitStr = null;
                    workTime = null;
                    jobName = null;
                    applyNum = 0;
                    viewNum = 0;
                    isTeam = 0;
                    showTeam = false;
                }
                if (jobDescDirtyFlags != 0L) {
                    if (showTeam) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                int jobDescNull;
                if (jobDescValue == null) {
                    jobDescNull = 1;
                } else {
                    jobDescNull = 0;
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                    // 0x100000L marks a missing JobDesc and 0x80000L a present one.
                    if (jobDescNull != 0) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                TeamRuleInfo teamRuleInfo;
                if (teamInfo != null) {
                    teamRuleInfo = teamInfo.getTeam_rule_info();
                } else {
                    teamRuleInfo = null;
                }
                // mClTeams is VISIBLE (0) only when the JobDesc says to show teams, and GONE (8)
                // otherwise or when there is no JobDesc.
                if (showTeam) {
                    teamsVisibility = 0;
                } else {
                    teamsVisibility = 8;
                }
                // The count comes first and the job_apply_nums string follows it; for example, 12
                // gives "12" followed by that string. With a count of 0 the text is still built,
                // but applyNumVisibility below hides jobApplyNum.
                applyNumText = applyNum + jobApplyNum.getResources().getString(R.string.job_apply_nums);
                int applyNumZero;
                if (applyNum == 0) {
                    applyNumZero = 1;
                } else {
                    applyNumZero = 0;
                }
                // Puts the campus_end_time string in front of the formatted end time from the
                // JobDesc.
                endTimeText = jobEndTime.getResources().getString(R.string.campus_end_time) + endTimeFormat;
                addressText = this.address.getResources().getString(R.string.address_title) + addressValue;
                // Puts the view count first and then the views_unit string.
                viewsText = viewNum + views.getResources().getString(R.string.views_unit);
                if (welfareTag == null) {
                    welfareTagNull = 1;
                } else {
                    welfareTagNull = 0;
                }
                // safeUnbox maps a null work duration type to 0. Since only 1 shows the link icon,
                // a missing type hides it.
                int workDurationTypeValue = ViewDataBinding.safeUnbox(workDurationType);
                // pcaText and workDurationText come from JobUtils, which receives the raw JobDesc
                // values here, nulls included.
                pcaText = JobUtils.setJobDetailPca(pcaFormat, distance);
                workTimeEmpty = TextUtils.isEmpty(workTime);
                int isTeamJob;
                // Only is_team equal to 1 shows the team rule icon, text and explanation view; 0
                // or any other value hides all three.
                if (isTeam == 1) {
                    isTeamJob = 1;
                } else {
                    isTeamJob = 0;
                }
                // jobShimmer is VISIBLE while there is no JobDesc value and GONE once one has
                // arrived.
                jobShimmerVisibility = jobDescNull != 0 ? 0 : 8;
                if ((dirtyFlags & 0x188L) != 0L) {
                    if (applyNumZero != 0) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                    // 0x1000000L marks a null welfare list and 0x800000L a non-null one. The
                    // second bit later gates the list size check, and welfareLayout uses the first
                    // to hide itself.
                    if (welfareTagNull != 0) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x80000000000L) != 0L) {
                    if (workTimeEmpty) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                    if (workTimeEmpty) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                    if (isTeamJob != 0) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                ButtonDetails personalApplyButton;
                if (button != null) {
                    // A missing button or personal apply button leaves status at 0 and buttonText
                    // null, so the disabled style below is chosen.
                    personalApplyButton = button.getPersonal_apply_button();
                } else {
                    personalApplyButton = null;
                }
                if (teamRuleInfo != null) {
                    rewardDesc = teamRuleInfo.getReward_desc();
                } else {
                    rewardDesc = null;
                }
                if (applyNumZero != 0) {
                    applyNumVisibility = 8;
                } else {
                    applyNumVisibility = 0;
                }
                int singleDuration;
                // A work duration type of exactly 1 makes workTimesLinkIcon VISIBLE; every other
                // value, including the 0 from a null type, hides it.
                if (workDurationTypeValue == 1) {
                    singleDuration = 1;
                } else {
                    singleDuration = 0;
                }
                workDurationText = JobUtils.setWorkDuration(workDurationTypeValue, workDuration);
                if (isTeamJob != 0) {
                    teamRuleVisibility = 0;
                } else {
                    teamRuleVisibility = 8;
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                    if (singleDuration != 0) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                int status;
                if (personalApplyButton != null) {
                    status = personalApplyButton.getStatus();
                    buttonText = personalApplyButton.getButton_text();
                } else {
                    buttonText = null;
                    status = 0;
                }
                if (singleDuration != 0) {
                    workTimesLinkVisibility = 0;
                } else {
                    workTimesLinkVisibility = 8;
                }
                // status 1 means the personal apply button is enabled
                int applyEnabled;
                if (status == 1) {
                    applyEnabled = 1;
                } else {
                    applyEnabled = 0;
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                    if (applyEnabled != 0) {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x40000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x20000000000L;
                    }
                }
                if (applyEnabled != 0) {
                    // The background and text colour follow the same status test. For example,
                    // status 1 gives btn_main_fram_s_corners with colorPrimary text, while status
                    // 0 or 2 gives disable_fram_s_corners with colorTextDisable.
                    deliveryBackground = getDrawableFromResource(this.deliveryTv, R.drawable.btn_main_fram_s_corners);
                } else {
                    deliveryBackground = getDrawableFromResource(this.deliveryTv, R.drawable.disable_fram_s_corners);
                }
                TextView deliveryTextView;
                int deliveryColorRes;
                if (applyEnabled != 0) {
                    deliveryTextView = this.deliveryTv;
                    deliveryColorRes = R.color.colorPrimary;
                } else {
                    deliveryTextView = this.deliveryTv;
                    deliveryColorRes = R.color.colorTextDisable;
                }
                // Resolves the chosen colour resource to a colour int through deliveryTv, ready
                // for setTextColor.
                deliveryTextColor = getColorFromResource(deliveryTextView, deliveryColorRes);
            } else {
                // When the JobDesc inputs are unchanged these locals are left empty. The views
                // they feed are written only under the same 0x188 mask, so these defaults never
                // reach the screen.
                deliveryBackground = null;
                addressText = null;
                rewardDesc = null;
                viewsText = null;
                workDurationText = null;
                pcaText = null;
                buttonText = null;
                jobDescValue = null;
                jobDesc = null;
                endTimeText = null;
                salaryText = null;
                welfareTag = null;
                salaryUnitStr = null;
                workTime = null;
                jobName = null;
                applyNumText = null;
                applyNumVisibility = 0;
                deliveryTextColor = 0;
                welfareTagNull = 0;
                workTimeEmpty = false;
                teamRuleVisibility = 0;
                jobShimmerVisibility = 0;
                teamsVisibility = 0;
                workTimesLinkVisibility = 0;
            }
            // Mask 0x190 covers the company LiveData, the view model and a full refresh.
            long companyDirty = dirtyFlags & 0x190L;
            if (companyDirty != 0L) {
                MutableLiveData<CompanyInfo> baseCompany;
                if (viewModel != null) {
                    baseCompany = viewModel.getBaseCompany();
                } else {
                    baseCompany = null;
                }
                // Observes baseCompany as field 4, or removes that registration when there is no
                // view model.
                updateLiveDataRegistration(4, baseCompany);
                CompanyInfo company;
                if (baseCompany != null) {
                    company = baseCompany.getValue();
                } else {
                    company = null;
                }
                int isActive;
                String companyScale;
                String industryName;
                if (company != null) {
                    activeFormat = company.getActive_format();
                    companyApplyNumStr = company.getCompany_apply_num_Str();
                    cName = company.getC_name();
                    companyScale = company.getCompany_scale();
                    industryName = company.getI_name();
                    logo = company.getLogo();
                    isActive = company.is_active();
                } else {
                    companyScale = null;
                    industryName = null;
                    activeFormat = null;
                    companyApplyNumStr = null;
                    cName = null;
                    logo = null;
                    isActive = 0;
                }
                // Puts the scale_title string before the scale. The industry text follows the same
                // prefix pattern.
                scaleText = mScale.getResources().getString(R.string.scale_title) + companyScale;
                // A null or empty scale makes scaleVisibility 8, hiding mScale.
                boolean scaleEmpty = TextUtils.isEmpty(companyScale);
                industryText = mIndustry.getResources().getString(R.string.industry_title) + industryName;
                int companyActive;
                // is_active equal to 1 selects the a_green_dot background for mViewActionDot; any
                // other value, including 0 for a missing company, selects a_gray_dot.
                if (isActive == 1) {
                    companyActive = 1;
                } else {
                    companyActive = 0;
                }
                if (companyDirty != 0L) {
                    if (scaleEmpty) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x190L) != 0L) {
                    if (companyActive != 0) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                if (scaleEmpty) {
                    scaleVisibility = 8;
                } else {
                    scaleVisibility = 0;
                }
                View dotView;
                int dotRes;
                if (companyActive != 0) {
                    dotView = this.mViewActionDot;
                    dotRes = R.drawable.a_green_dot;
                } else {
                    dotView = this.mViewActionDot;
                    dotRes = R.drawable.a_gray_dot;
                }
                actionDotDrawable = getDrawableFromResource(dotView, dotRes);
            } else {
                industryText = null;
                actionDotDrawable = null;
                activeFormat = null;
                companyApplyNumStr = null;
                cName = null;
                logo = null;
                scaleText = null;
                scaleVisibility = 0;
            }
            // isCampus is read when JobDesc changes too, not only when isCampus itself changes.
            // The need-info text and date row built later combine both values.
            if ((dirtyFlags & 0x1a8L) != 0L) {
                MutableLiveData<Boolean> campus;
                if (viewModel != null) {
                    campus = viewModel.isCampus();
                } else {
                    campus = null;
                }
                updateLiveDataRegistration(5, campus);
                // A missing LiveData or null value is treated as not campus.
                isCampus = ViewDataBinding.safeUnbox(campus != null ? campus.getValue() : null);
                // The visibilities and title set under 0x1a0 depend on isCampus alone. The bits
                // set under 0x1a8 pick which JobDesc-based texts get built: 0x4000000L campus
                // need-info, 0x2000000L the other need-info, and 0x80000000000L the non-campus
                // date row.
                if ((dirtyFlags & 0x1a0L) != 0L) {
                    if (isCampus) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x100000000L | 0x4000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x80000000L | 0x2000000000000L;
                    }
                }
                if ((dirtyFlags & 0x1a8L) != 0L) {
                    if (isCampus) {
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x100000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x80000000000L;
                    }
                }
                // For a campus job, jobEndTime is VISIBLE, clockLayout and jobTags are GONE, and
                // the title is work_address. Otherwise the visibilities are reversed and the title
                // is work_address_and_time.
                if ((dirtyFlags & 0x1a0L) != 0L) {
                    if (isCampus) {
                        jobEndTimeVisibility = 0;
                    } else {
                        jobEndTimeVisibility = 8;
                    }
                    if (isCampus) {
                        workTitleText = workTimesAndLocationTitle.getResources().getString(R.string.work_address);
                    } else {
                        workTitleText = workTimesAndLocationTitle.getResources().getString(R.string.work_address_and_time);
                    }
                    if (isCampus) {
                        notCampusVisibility = 8;
                    } else {
                        notCampusVisibility = 0;
                    }
                } else {
                    workTitleText = null;
                    jobEndTimeVisibility = 0;
                    notCampusVisibility = 0;
                }
            } else {
                workTitleText = null;
                isCampus = false;
                jobEndTimeVisibility = 0;
                notCampusVisibility = 0;
            }
            // Observes info as field 6. Its string is later passed unchanged to
            // JobBinding.loadDetail.
            if ((dirtyFlags & 0x1c0L) != 0L) {
                MutableLiveData<String> info;
                if (viewModel != null) {
                    info = viewModel.getInfo();
                } else {
                    info = null;
                }
                updateLiveDataRegistration(6, info);
                if (info != null) {
                    infoValue = info.getValue();
                } else {
                    infoValue = null;
                }
            } else {
                infoValue = null;
            }
        } else {
            // No input bit set: every local gets its default and no write block below runs.
            salaryUnitStr = null;
            salaryText = null;
            deliveryBackground = null;
            applyNumText = null;
            addressText = null;
            pcaText = null;
            jobName = null;
            rewardDesc = null;
            endTimeText = null;
            buttonText = null;
            companyApplyNumStr = null;
            jobDescValue = null;
            activeFormat = null;
            actionDotDrawable = null;
            jobDesc = null;
            industryText = null;
            welfareTag = null;
            cName = null;
            logo = null;
            workTime = null;
            workDurationText = null;
            viewsText = null;
            scaleText = null;
            workTitleText = null;
            infoValue = null;
            teamsVisibility = 0;
            applyNumVisibility = 0;
            deliveryTextColor = 0;
            teamRuleVisibility = 0;
            jobShimmerVisibility = 0;
            workTimeEmpty = false;
            hasCollectId = 0;
            scaleVisibility = 0;
            notCampusVisibility = 0;
            workTimesLinkVisibility = 0;
            isCampus = false;
            welfareTagNull = 0;
            jobEndTimeVisibility = 0;
            buttonsVisibility = 0;
        }
        // 0x800000L is set only when the welfare list is non-null, so this size check runs only
        // for a real list.
        long welfareDirty = dirtyFlags & 0x800000L;
        int welfareVisibility;
        if (welfareDirty != 0L) {
            int welfareEmpty;
            if ((welfareTag != null ? welfareTag.size() : 0) == 0) {
                welfareEmpty = 1;
            } else {
                welfareEmpty = 0;
            }
            if (welfareDirty != 0L) {
                if (welfareEmpty != 0) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            // An empty list gives 8 (GONE) and a list with, say, 3 tags gives 0 (VISIBLE).
            welfareVisibility = welfareEmpty != 0 ? 8 : 0;
        } else {
            welfareVisibility = 0;
        }
        // This runs only when collectId held no value in this pass.
        long collectStateDirty = dirtyFlags & 0x8000000000L;
        Drawable collectionDrawable;
        if (collectStateDirty != 0L) {
            MutableLiveData<Boolean> collectState;
            if (viewModel != null) {
                collectState = viewModel.getCollectState();
            } else {
                collectState = null;
            }
            // Observes collectState as field 1; this is the only place that registration is made.
            updateLiveDataRegistration(1, collectState);
            boolean collected = ViewDataBinding.safeUnbox(collectState != null ? collectState.getValue() : null);
            if (collectStateDirty != 0L) {
                if (collected) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            ImageView iconView;
            int iconRes;
            // A true collect state picks collect_icon_white and false or null picks
            // collect_icon_black. The icon may still be replaced by collect_icon_origin further
            // down.
            if (collected) {
                iconView = this.collectionIcon;
                iconRes = R.drawable.collect_icon_white;
            } else {
                iconView = this.collectionIcon;
                iconRes = R.drawable.collect_icon_black;
            }
            collectionDrawable = getDrawableFromResource(iconView, iconRes);
        } else {
            collectionDrawable = null;
        }
        String campusNeedInfoText;
        String needInfoText;
        int dateVisibility;
        // The three bits here are set by the campus section: 0x4000000L, 0x2000000L and
        // 0x80000000000L. That section can run when only isCampus changed, and then the JobDesc
        // block above did not run and jobDesc is still null, so the LiveData and its value are
        // fetched again here.
        if ((dirtyFlags & 0x80006000000L) != 0L) {
            if (viewModel != null) {
                jobDesc = viewModel.getJobDesc();
            }
            updateLiveDataRegistration(3, jobDesc);
            if (jobDesc != null) {
                jobDescValue = jobDesc.getValue();
            }
            Integer needNum;
            if ((dirtyFlags & 0x6000000L) != 0L) {
                if (jobDescValue != null) {
                    needNum = jobDescValue.getNeed_num();
                } else {
                    needNum = null;
                }
                // Campus text joins campus_recruitment, split_dot, the need count and person in
                // that order. For example, a need count of 5 places "5" between the split_dot and
                // person strings.
                if ((dirtyFlags & 0x4000000L) != 0L) {
                    String campusPrefix = needInfo.getResources().getString(R.string.campus_recruitment)
                            + needInfo.getResources().getString(R.string.split_dot) + needNum;
                    campusNeedInfoText = campusPrefix + needInfo.getResources().getString(R.string.person);
                } else {
                    campusNeedInfoText = null;
                }
            } else {
                needNum = null;
                campusNeedInfoText = null;
            }
            // Non-campus text joins the end type, split_dot, the category name, split_dot, the
            // need count and person, in that order.
            if ((dirtyFlags & 0x2000000L) != 0L) {
                String categoryName;
                String endTypeStr;
                if (jobDescValue != null) {
                    categoryName = jobDescValue.getCategory_name();
                    endTypeStr = jobDescValue.getEnd_type_str();
                } else {
                    categoryName = null;
                    endTypeStr = null;
                }
                String endTypePart = endTypeStr + needInfo.getResources().getString(R.string.split_dot);
                String categoryPart = endTypePart + categoryName;
                String categorySeparated = categoryPart + needInfo.getResources().getString(R.string.split_dot);
                String needNumPart = categorySeparated + needNum;
                needInfoText = needNumPart + needInfo.getResources().getString(R.string.person);
            } else {
                needInfoText = null;
            }
            // This runs only for non-campus jobs. workTime is read again because the JobDesc block
            // may not have run in this pass, and an empty or null work time hides dateLayout.
            long workTimeDirty = dirtyFlags & 0x80000000000L;
            if (workTimeDirty != 0L) {
                if (jobDescValue != null) {
                    workTime = jobDescValue.getWork_time();
                }
                workTimeEmpty = TextUtils.isEmpty(workTime);
                if (workTimeDirty != 0L) {
                    if (workTimeEmpty) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                    if (workTimeEmpty) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if (workTimeEmpty) {
                    dateVisibility = 8;
                } else {
                    dateVisibility = 0;
                }
            } else {
                dateVisibility = 0;
            }
        } else {
            needInfoText = null;
            campusNeedInfoText = null;
            dateVisibility = 0;
        }
        long jobDescDirty = dirtyFlags & 0x188L;
        // A null welfare list gives 8. Otherwise the list's own result applies, 8 when empty and 0
        // when not. The 0 used when JobDesc is not dirty is never written, because welfareLayout
        // is only set under the same mask.
        int welfareLayoutVisibility = jobDescDirty != 0L ? welfareTagNull != 0 ? 8 : welfareVisibility : 0;
        long campusDirty = dirtyFlags & 0x1a8L;
        if (campusDirty != 0L) {
            // campus jobs show the recruitment count and hide the date row
            if (isCampus) {
                needInfoText = campusNeedInfoText;
            }
            if (isCampus) {
                dateVisibility = 8;
            }
        } else {
            // With neither JobDesc nor isCampus changed, these values are not written, because the
            // dateLayout and needInfo block below uses the same mask.
            needInfoText = null;
            dateVisibility = 0;
        }
        // The final collection icon: any collect id value selects collect_icon_origin. Otherwise
        // the white or black icon from collectState stays. For example, collectId 7 shows
        // collect_icon_origin whatever collectState holds.
        long collectDirty = dirtyFlags & 0x183L;
        if (collectDirty != 0L) {
            if (hasCollectId != 0) {
                collectionDrawable = getDrawableFromResource(this.collectionIcon, R.drawable.collect_icon_origin);
            }
        } else {
            collectionDrawable = null;
        }
        // A non-empty workTime goes to workDates; an empty or null one gives emptyWorkDates, which
        // is null.
        String workDatesText = jobDescDirty != 0L ? !workTimeEmpty ? workTime : emptyWorkDates : null;
        // All views fed by the JobDesc are written together, so a JobDesc change refreshes them
        // all at once, including the delivery button's background, text and colour.
        if (jobDescDirty != 0L) {
            TextViewBindingAdapter.setText(this.address, addressText);
            ViewBindingAdapter.setBackground(this.deliveryTv, deliveryBackground);
            TextViewBindingAdapter.setText(this.deliveryTv, buttonText);
            this.deliveryTv.setTextColor(deliveryTextColor);
            TextViewBindingAdapter.setText(this.jobApplyNum, applyNumText);
            this.jobApplyNum.setVisibility(applyNumVisibility);
            TextViewBindingAdapter.setText(this.jobEndTime, endTimeText);
            TextViewBindingAdapter.setText(this.jobName, jobName);
            this.jobShimmer.setVisibility(jobShimmerVisibility);
            TextViewBindingAdapter.setText(this.locationPca, pcaText);
            this.mClTeams.setVisibility(teamsVisibility);
            this.mIvTeamRuleIcon.setVisibility(teamRuleVisibility);
            TextViewBindingAdapter.setText(this.mTvTeamRuleText, rewardDesc);
            this.mTvTeamRuleText.setVisibility(teamRuleVisibility);
            this.mTvTeamWhy.setVisibility(teamRuleVisibility);
            TextViewBindingAdapter.setText(this.salary, salaryText);
            TextViewBindingAdapter.setText(this.salaryUnit, salaryUnitStr);
            TextViewBindingAdapter.setText(this.views, viewsText);
            this.welfareLayout.setVisibility(welfareLayoutVisibility);
            TextViewBindingAdapter.setText(this.workDates, workDatesText);
            TextViewBindingAdapter.setText(this.workTimes, workDurationText);
            this.workTimesLinkIcon.setVisibility(workTimesLinkVisibility);
        }
        // The listeners never change, so they are attached only on a full refresh and not on every
        // data change.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.clockLayout.setOnClickListener(mCallback42);
            this.communicationOp.setOnClickListener(mCallback46);
            this.companyInfoLayout.setOnClickListener(mCallback43);
            this.deliveryOp.setOnClickListener(mCallback45);
            this.leftIcon.setOnClickListener(mCallback36);
            this.locationLayout.setOnClickListener(mCallback41);
            this.mFlCollectionIcon.setOnClickListener(mCallback37);
            this.mFlShareIcon.setOnClickListener(mCallback38);
            this.mLlCreateTeam.setOnClickListener(mCallback44);
            this.mTvShowMoreTeams.setOnClickListener(mCallback40);
            this.mTvTeamWhy.setOnClickListener(mCallback39);
        }
        // Applies the campus switch. clockLayout and jobTags share notCampusVisibility, so they
        // always show or hide together.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            this.clockLayout.setVisibility(notCampusVisibility);
            this.jobEndTime.setVisibility(jobEndTimeVisibility);
            this.jobTags.setVisibility(notCampusVisibility);
            TextViewBindingAdapter.setText(this.workTimesAndLocationTitle, workTitleText);
        }
        // The icon is written whenever the collect inputs change, whichever of the three drawables
        // was chosen.
        if (collectDirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.collectionIcon, collectionDrawable);
        }
        // The same logo is loaded into both companyIcon and topIcon through
        // AppBinding.loadCompanyIcon, so the two images always show the same company logo.
        if ((dirtyFlags & 0x190L) != 0L) {
            AppBinding.loadCompanyIcon(this.companyIcon, logo);
            TextViewBindingAdapter.setText(this.companyName, cName);
            TextViewBindingAdapter.setText(this.mIndustry, industryText);
            TextViewBindingAdapter.setText(this.mScale, scaleText);
            this.mScale.setVisibility(scaleVisibility);
            ViewBindingAdapter.setBackground(this.mViewActionDot, actionDotDrawable);
            TextViewBindingAdapter.setText(this.mboundView32, activeFormat);
            TextViewBindingAdapter.setText(this.mboundView37, companyApplyNumStr);
            AppBinding.loadCompanyIcon(this.topIcon, logo);
        }
        // Written under 0x1a8 because both values depend on the JobDesc and on isCampus.
        if (campusDirty != 0L) {
            this.dateLayout.setVisibility(dateVisibility);
            TextViewBindingAdapter.setText(this.needInfo, needInfoText);
        }
        // Runs when the info string, the view model or everything changed, and passes a null info
        // string through unchanged.
        if ((dirtyFlags & 0x1c0L) != 0L) {
            JobBinding.loadDetail(this.jobDetailLayout, infoValue);
        }
        // buttonsVisibility is 0 or 8 from the buttonsLinearlayout flag computed in the first
        // phase.
        if ((dirtyFlags & 0x184L) != 0L) {
            this.llView2.setVisibility(buttonsVisibility);
        }
    }

    /**
     * Every source id from 1 to 11 forwards the clicked view to the view model's onClick, so the
     * view model must tell the views apart by the View it receives. Each case copies mViewModel
     * into a local before the null check, so a concurrent setViewModel(null) cannot clear it
     * between the check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Source ids map to views as: 1 leftIcon, 2 mFlCollectionIcon, 3 mFlShareIcon, 4
            // mTvTeamWhy, 5 mTvShowMoreTeams, 6 locationLayout, 7 clockLayout, 8
            // companyInfoLayout, 9 mLlCreateTeam, 10 deliveryOp, 11 communicationOp.
            case 1: {
                JobDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mFlCollectionIcon; this click reaches the view model even though the
            // icon it surrounds is drawn from collectId and collectState.
            case 2: {
                JobDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                JobDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from mTvTeamWhy, which is visible only when is_team equals 1, though its
            // listener is attached in every case.
            case 4: {
                JobDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                JobDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                JobDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from clockLayout, which is GONE for campus jobs and so cannot be tapped
            // there.
            case 7: {
                JobDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                JobDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                JobDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 10 comes from deliveryOp; whether the apply button looks enabled does not affect
            // this forwarding, and the click is passed on even when status is not 1.
            case 10: {
                JobDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                JobDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Any other source id is ignored; only ids 1 to 11 are ever created in the
            // constructor.
            default:
                break;
        }
    }
}
