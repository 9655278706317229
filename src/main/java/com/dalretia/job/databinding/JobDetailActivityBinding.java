/*
 * Holds the views of the job detail screen layout and its JobDetailViewModel for data binding. A
 * concrete subclass maps the inflated hierarchy into views and passes each one to the protected
 * constructor, which stores them in public final fields that screen code reads directly. The
 * static inflate and bind factories go through DataBindingUtil with R.layout.job_detail_activity,
 * which creates the concrete binding registered for that layout. setViewModel is left to the
 * subclass, and getViewModel reads the shared mViewModel field.
 */
package com.dalretia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.kennyc.view.MultiStateView;
import com.dalretia.base.widget.BubbleLayout;
import com.dalretia.base.widget.ShadowLayout;
import com.dalretia.base.widget.countdown.CountDownTimeTextView;
import com.dalretia.base.widget.flow.FlowTagLayout;
import com.dalretia.job.R;
import com.dalretia.job.detail.JobDetailViewModel;
import com.dalretia.job.detail.ScrollChangedScrollView;

/**
 * Abstract, so instances come from the inflate and bind factories below, which return the concrete
 * subclass for this layout.
 */
public abstract class JobDetailActivityBinding extends ViewDataBinding {

    /**
     * Every view field is public, final and assigned exactly once in the constructor, so callers
     * read views directly and the references stay fixed for the binding's lifetime.
     */
    @NonNull
    public final TextView address;
    @NonNull
    public final TabLayout anchorTabLayout;
    /**
     * AppBarLayout applies its scroll behaviors only as a direct child of a CoordinatorLayout;
     * clView1 is the one CoordinatorLayout field in this binding.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout bar;
    @NonNull
    public final ImageView bgImg;
    @NonNull
    public final ConstraintLayout bgLayout;
    @NonNull
    public final CoordinatorLayout clView1;
    @NonNull
    public final ConstraintLayout clockLayout;
    @NonNull
    public final ImageView collectionIcon;
    @NonNull
    public final LinearLayout communicationOp;
    @NonNull
    public final ImageView companyIcon;
    @NonNull
    public final ConstraintLayout companyInfoLayout;
    @NonNull
    public final TextView companyLabel;
    @NonNull
    public final ImageView companyLinkIcon;
    @NonNull
    public final TextView companyName;
    @NonNull
    public final FlowTagLayout companyTags;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ConstraintLayout dateLayout;
    @NonNull
    public final LinearLayout deliveryOp;
    @NonNull
    public final TextView deliveryTv;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView detailLabel;
    @NonNull
    public final TextView jobApplyNum;
    @NonNull
    public final LinearLayout jobDetailLayout;
    @NonNull
    public final TextView jobEndTime;
    @NonNull
    public final TextView jobName;
    /**
     * jobShimmer and similarRecyclerView are ShimmerRecyclerView instances, RecyclerView
     * subclasses from the shimmer library that can show placeholder rows while content loads.
     */
    @NonNull
    public final ShimmerRecyclerView jobShimmer;
    @NonNull
    public final FlowTagLayout jobTags;
    @NonNull
    public final ImageView leftIcon;
    /**
     * line2, line3, line4, lineTeam, mCompanyApplyNumLine, mViewActionDot and shadow are typed as
     * plain View, so only base View methods such as setVisibility are available on them without a
     * cast.
     */
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final View lineTeam;
    @NonNull
    public final LinearLayout llView2;
    @NonNull
    public final ConstraintLayout locationLayout;
    @NonNull
    public final ImageView locationLinkIcon;
    @NonNull
    public final TextView locationPca;
    @NonNull
    public final BubbleLayout mBlTeamRuleView;
    @NonNull
    public final ConstraintLayout mClTeams;
    @NonNull
    public final ConstraintLayout mClWorkTimeAndAddress;
    @NonNull
    public final View mCompanyApplyNumLine;
    @NonNull
    public final FrameLayout mFlCollectionIcon;
    @NonNull
    public final FrameLayout mFlShareIcon;
    @NonNull
    public final ConstraintLayout mGuideToIm;
    /**
     * mIndustry, mScale and the other m-prefixed names are public fields of this binding despite
     * the prefix, read the same way as the unprefixed ones.
     */
    @NonNull
    public final TextView mIndustry;
    @NonNull
    public final ImageView mIvSignGif;
    @NonNull
    public final ImageView mIvTeamRuleIcon;
    @NonNull
    public final LinearLayout mLlCompanyBaseInfo;
    @NonNull
    public final LinearLayout mLlCreateTeam;
    @NonNull
    public final LinearLayout mLlTeamCreate;
    @NonNull
    public final LinearLayout mLlTeamSuccess;
    @NonNull
    public final LinearLayout mLlTeamWait;
    /**
     * mMultiStateView and multiStateView are two separate MultiStateView instances with nearly the
     * same name; changing the state of one leaves the other untouched, so pick the field with
     * care.
     */
    @NonNull
    public final MultiStateView mMultiStateView;
    @NonNull
    public final TextView mScale;
    @NonNull
    public final ShadowLayout mSlCreateTeam;
    /**
     * mSpace1 and mSpace2 are android.widget.Space views, which take up layout room but draw
     * nothing.
     */
    @NonNull
    public final Space mSpace1;
    @NonNull
    public final Space mSpace2;
    /**
     * mTeamRecyclerView and welfareRecyclerView are plain RecyclerViews and show no items until an
     * adapter is assigned to them.
     */
    @NonNull
    public final RecyclerView mTeamRecyclerView;
    @NonNull
    public final TextView mTvCommunicationOp;
    @NonNull
    public final CountDownTimeTextView mTvCountDownTime;
    @NonNull
    public final TextView mTvMissPerson;
    @NonNull
    public final TextView mTvShowMoreTeams;
    @NonNull
    public final TextView mTvTeamCreateText;
    @NonNull
    public final TextView mTvTeamRuleText;
    @NonNull
    public final TextView mTvTeamSuccessText;
    @NonNull
    public final ImageView mTvTeamWhy;
    @NonNull
    public final View mViewActionDot;
    @NonNull
    public final MultiStateView multiStateView;
    @NonNull
    public final TextView needInfo;
    @NonNull
    public final TextView salary;
    @NonNull
    public final TextView salaryUnit;
    @NonNull
    public final ScrollChangedScrollView scrollView;
    @NonNull
    public final View shadow;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final LinearLayout similarJobsLayout;
    @NonNull
    public final TextView similarLabel;
    @NonNull
    public final ShimmerRecyclerView similarRecyclerView;
    @NonNull
    public final ConstraintLayout simpleInfoLayout;
    @NonNull
    public final LinearLayout telescopic;
    @NonNull
    public final TextView telescopicIcon;
    @NonNull
    public final ImageView tipIcon;
    @NonNull
    public final TextView tipLabel;
    @NonNull
    public final ConstraintLayout tipsLayout;
    @NonNull
    public final TextView titleTv;
    /**
     * toolbar is the AndroidX AppCompat Toolbar, not android.widget.Toolbar;
     * AppCompatActivity.setSupportActionBar accepts this type.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final ImageView topIcon;
    @NonNull
    public final TextView views;
    @NonNull
    public final ConstraintLayout welfareBg;
    @NonNull
    public final TextView welfareLabel;
    @NonNull
    public final LinearLayout welfareLayout;
    @NonNull
    public final RecyclerView welfareRecyclerView;
    @NonNull
    public final TextView welfareTitle;
    @NonNull
    public final TextView workDateTitle;
    @NonNull
    public final TextView workDates;
    @NonNull
    public final TextView workTimeTitle;
    @NonNull
    public final TextView workTimes;
    @NonNull
    public final TextView workTimesAndLocationTitle;
    @NonNull
    public final ImageView workTimesLinkIcon;
    @Bindable
    protected JobDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
     * ViewDataBinding. The view parameters follow the field order, and many share a type such as
     * TextView, LinearLayout or ConstraintLayout, so a call that swaps two of them still compiles
     * but wires the wrong views. Adding a view means adding a field, a parameter at the matching
     * position and the argument in the subclass call.
     */
    protected JobDetailActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView address, TabLayout anchorTabLayout, AppBarLayout appBar, LinearLayout bar
        , ImageView bgImg, ConstraintLayout bgLayout, CoordinatorLayout clView1
        , ConstraintLayout clockLayout, ImageView collectionIcon, LinearLayout communicationOp
        , ImageView companyIcon, ConstraintLayout companyInfoLayout, TextView companyLabel
        , ImageView companyLinkIcon, TextView companyName, FlowTagLayout companyTags
        , LinearLayout container, ConstraintLayout dateLayout, LinearLayout deliveryOp
        , TextView deliveryTv, TextView desc, TextView detailLabel, TextView jobApplyNum
        , LinearLayout jobDetailLayout, TextView jobEndTime, TextView jobName
        , ShimmerRecyclerView jobShimmer, FlowTagLayout jobTags, ImageView leftIcon, View line2
        , View line3, View line4, View lineTeam, LinearLayout llView2, ConstraintLayout locationLayout
        , ImageView locationLinkIcon, TextView locationPca, BubbleLayout mBlTeamRuleView
        , ConstraintLayout mClTeams, ConstraintLayout mClWorkTimeAndAddress, View mCompanyApplyNumLine
        , FrameLayout mFlCollectionIcon, FrameLayout mFlShareIcon, ConstraintLayout mGuideToIm
        , TextView mIndustry, ImageView mIvSignGif, ImageView mIvTeamRuleIcon
        , LinearLayout mLlCompanyBaseInfo, LinearLayout mLlCreateTeam, LinearLayout mLlTeamCreate
        , LinearLayout mLlTeamSuccess, LinearLayout mLlTeamWait, MultiStateView mMultiStateView
        , TextView mScale, ShadowLayout mSlCreateTeam, Space mSpace1, Space mSpace2
        , RecyclerView mTeamRecyclerView, TextView mTvCommunicationOp
        , CountDownTimeTextView mTvCountDownTime, TextView mTvMissPerson, TextView mTvShowMoreTeams
        , TextView mTvTeamCreateText, TextView mTvTeamRuleText, TextView mTvTeamSuccessText
        , ImageView mTvTeamWhy, View mViewActionDot, MultiStateView multiStateView
        , TextView needInfo, TextView salary, TextView salaryUnit, ScrollChangedScrollView scrollView
        , View shadow, ImageView shareIcon, LinearLayout similarJobsLayout, TextView similarLabel
        , ShimmerRecyclerView similarRecyclerView, ConstraintLayout simpleInfoLayout
        , LinearLayout telescopic, TextView telescopicIcon, ImageView tipIcon, TextView tipLabel
        , ConstraintLayout tipsLayout, TextView titleTv, Toolbar toolbar
        , CollapsingToolbarLayout toolbarLayout, ImageView topIcon, TextView views
        , ConstraintLayout welfareBg, TextView welfareLabel, LinearLayout welfareLayout
        , RecyclerView welfareRecyclerView, TextView welfareTitle, TextView workDateTitle
        , TextView workDates, TextView workTimeTitle, TextView workTimes
        , TextView workTimesAndLocationTitle, ImageView workTimesLinkIcon) {
        // Hands the component, root view and field count to ViewDataBinding; Java requires this
        // call before the field assignments below.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.anchorTabLayout = anchorTabLayout;
        this.appBar = appBar;
        this.bar = bar;
        this.bgImg = bgImg;
        this.bgLayout = bgLayout;
        this.clView1 = clView1;
        this.clockLayout = clockLayout;
        this.collectionIcon = collectionIcon;
        this.communicationOp = communicationOp;
        this.companyIcon = companyIcon;
        this.companyInfoLayout = companyInfoLayout;
        this.companyLabel = companyLabel;
        this.companyLinkIcon = companyLinkIcon;
        this.companyName = companyName;
        this.companyTags = companyTags;
        this.container = container;
        this.dateLayout = dateLayout;
        this.deliveryOp = deliveryOp;
        this.deliveryTv = deliveryTv;
        this.desc = desc;
        this.detailLabel = detailLabel;
        this.jobApplyNum = jobApplyNum;
        this.jobDetailLayout = jobDetailLayout;
        this.jobEndTime = jobEndTime;
        this.jobName = jobName;
        this.jobShimmer = jobShimmer;
        this.jobTags = jobTags;
        this.leftIcon = leftIcon;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.lineTeam = lineTeam;
        this.llView2 = llView2;
        this.locationLayout = locationLayout;
        this.locationLinkIcon = locationLinkIcon;
        this.locationPca = locationPca;
        this.mBlTeamRuleView = mBlTeamRuleView;
        this.mClTeams = mClTeams;
        this.mClWorkTimeAndAddress = mClWorkTimeAndAddress;
        this.mCompanyApplyNumLine = mCompanyApplyNumLine;
        this.mFlCollectionIcon = mFlCollectionIcon;
        this.mFlShareIcon = mFlShareIcon;
        this.mGuideToIm = mGuideToIm;
        this.mIndustry = mIndustry;
        this.mIvSignGif = mIvSignGif;
        this.mIvTeamRuleIcon = mIvTeamRuleIcon;
        this.mLlCompanyBaseInfo = mLlCompanyBaseInfo;
        this.mLlCreateTeam = mLlCreateTeam;
        this.mLlTeamCreate = mLlTeamCreate;
        this.mLlTeamSuccess = mLlTeamSuccess;
        this.mLlTeamWait = mLlTeamWait;
        this.mMultiStateView = mMultiStateView;
        this.mScale = mScale;
        this.mSlCreateTeam = mSlCreateTeam;
        this.mSpace1 = mSpace1;
        this.mSpace2 = mSpace2;
        this.mTeamRecyclerView = mTeamRecyclerView;
        this.mTvCommunicationOp = mTvCommunicationOp;
        this.mTvCountDownTime = mTvCountDownTime;
        this.mTvMissPerson = mTvMissPerson;
        this.mTvShowMoreTeams = mTvShowMoreTeams;
        this.mTvTeamCreateText = mTvTeamCreateText;
        this.mTvTeamRuleText = mTvTeamRuleText;
        this.mTvTeamSuccessText = mTvTeamSuccessText;
        this.mTvTeamWhy = mTvTeamWhy;
        this.mViewActionDot = mViewActionDot;
        this.multiStateView = multiStateView;
        this.needInfo = needInfo;
        this.salary = salary;
        this.salaryUnit = salaryUnit;
        this.scrollView = scrollView;
        this.shadow = shadow;
        this.shareIcon = shareIcon;
        this.similarJobsLayout = similarJobsLayout;
        this.similarLabel = similarLabel;
        this.similarRecyclerView = similarRecyclerView;
        this.simpleInfoLayout = simpleInfoLayout;
        this.telescopic = telescopic;
        this.telescopicIcon = telescopicIcon;
        this.tipIcon = tipIcon;
        this.tipLabel = tipLabel;
        this.tipsLayout = tipsLayout;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.topIcon = topIcon;
        this.views = views;
        this.welfareBg = welfareBg;
        this.welfareLabel = welfareLabel;
        this.welfareLayout = welfareLayout;
        this.welfareRecyclerView = welfareRecyclerView;
        this.welfareTitle = welfareTitle;
        this.workDateTitle = workDateTitle;
        this.workDates = workDates;
        this.workTimeTitle = workTimeTitle;
        this.workTimes = workTimes;
        this.workTimesAndLocationTitle = workTimesAndLocationTitle;
        this.workTimesLinkIcon = workTimesLinkIcon;
    }

    /**
     * getViewModel only returns mViewModel, so an implementation must assign that field for the
     * getter to see the new model; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable JobDetailViewModel viewModel);

    /**
     * Returns whatever mViewModel holds, which may be null before a model is supplied.
     */
    @Nullable
    public JobDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component, which is
     * null unless setDefaultComponent was called.
     */
    @NonNull
    public static JobDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.job_detail_activity through DataBindingUtil, which builds the binding for
     * that layout. root supplies layout params for the inflated root view, and with attachToRoot
     * true the new view is also added to root.
     */
    @NonNull
    public static JobDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return (JobDetailActivityBinding)DataBindingUtil.<JobDetailActivityBinding>inflate(inflater, R.layout.job_detail_activity, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, using DataBindingUtil's default component.
     */
    @NonNull
    public static JobDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null root and attachToRoot false the inflated root is attached nowhere, and
     * LayoutInflater ignores the layout_ attributes on the layout's root element because there is
     * no parent to build params from.
     */
    @NonNull
    public static JobDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return (JobDetailActivityBinding)DataBindingUtil.<JobDetailActivityBinding>inflate(inflater, R.layout.job_detail_activity, null, false, component);
    }
    /**
     * Binds an already inflated job_detail_activity hierarchy instead of inflating a new one,
     * using the default component.
     */
    public static JobDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of a job_detail_activity layout; the static ViewDataBinding.bind looks
     * up the binding class by that layout id.
     */
    public static JobDetailActivityBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (JobDetailActivityBinding)bind(component, view, R.layout.job_detail_activity);
    }
}
