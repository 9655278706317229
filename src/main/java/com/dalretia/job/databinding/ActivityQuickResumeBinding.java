/*
 * Declares the abstract binding for the quick-resume layout. It holds final references to
 * thirty-one views, handed in by a concrete subclass, and a bindable QuickResumeViewModel that the
 * subclass sets. The static inflate overloads create R.layout.activity_quick_resume through
 * DataBindingUtil, either with or without a parent and with either the default or a given
 * DataBindingComponent. The bind overloads attach a binding to a view that was already inflated
 * from that layout.
 */
package com.dalretia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.dalretia.base.widget.HeadBarView;
import com.dalretia.base.widget.ShadowLayout;
import com.dalretia.job.R;
import com.dalretia.job.home.view.QuickResumeViewModel;

public abstract class ActivityQuickResumeBinding extends ViewDataBinding {

    @Bindable
    protected QuickResumeViewModel mViewModel;

    /**
     * Each view field is final and set exactly once by the constructor, from the slot array the
     * subclass builds. Callers reach the views through these fields instead of looking them up.
     */
    @NonNull
    public final ConstraintLayout mClBottomBg;
    @NonNull
    public final LinearLayout mClShowQuickInfo;
    @NonNull
    public final LinearLayout mContentParent;
    @NonNull
    public final ConstraintLayout mContentView;
    @NonNull
    public final LinearLayout mEditQuickInfoParent;
    @NonNull
    public final HeadBarView mHeadBarView;
    @NonNull
    public final ImageView mIvBottomBg;
    @NonNull
    public final RecyclerView mRvDays;
    @NonNull
    public final RecyclerView mRvDistance;
    @NonNull
    public final RecyclerView mRvSettlement;
    @NonNull
    public final RecyclerView mRvTime;
    @NonNull
    public final RecyclerView mRvWorkTime;
    @NonNull
    public final ShadowLayout mSlShowPhone;
    /**
     * In ActivityQuickResumeBindingImpl this is the layout's root view, taken from array slot 0.
     */
    @NonNull
    public final MultiStateView mStateView;
    @NonNull
    public final TextView mTvBigTitle;
    /**
     * mTvCancel, mTvCommit and mTvResumeInfoNotEnough are the three views to which
     * ActivityQuickResumeBindingImpl attaches click listeners.
     */
    @NonNull
    public final TextView mTvCancel;
    @NonNull
    public final TextView mTvCommit;
    @NonNull
    public final TextView mTvCompanySee;
    @NonNull
    public final TextView mTvCompanyShow;
    @NonNull
    public final TextView mTvDistance;
    @NonNull
    public final TextView mTvDonePay;
    @NonNull
    public final TextView mTvHint;
    @NonNull
    public final TextView mTvInfoShowPhone;
    @NonNull
    public final TextView mTvQuickPersent;
    @NonNull
    public final TextView mTvRecommendDays;
    @NonNull
    public final TextView mTvResumeInfoNotEnough;
    @NonNull
    public final TextView mTvShowPhone;
    @NonNull
    public final TextView mTvSubtitle;
    @NonNull
    public final TextView mTvWorkTime;
    @NonNull
    public final Switch showPhone;
    @NonNull
    public final View timeDivision;

    /**
     * The parameters follow field order, not layout order. The subclass picks each argument out of
     * its bindings array by slot, so any change to this list must be matched by its cast list.
     * _localFieldCount is the number of observable fields the base tracks;
     * ActivityQuickResumeBindingImpl passes 0.
     */
    protected ActivityQuickResumeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout mClBottomBg, LinearLayout mClShowQuickInfo, LinearLayout mContentParent,
                                         ConstraintLayout mContentView, LinearLayout mEditQuickInfoParent, HeadBarView mHeadBarView,
                                         ImageView mIvBottomBg, RecyclerView mRvDays, RecyclerView mRvDistance,
                                         RecyclerView mRvSettlement, RecyclerView mRvTime, RecyclerView mRvWorkTime,
                                         ShadowLayout mSlShowPhone, MultiStateView mStateView, TextView mTvBigTitle, TextView mTvCancel,
                                         TextView mTvCommit, TextView mTvCompanySee, TextView mTvCompanyShow,
                                         TextView mTvDistance, TextView mTvDonePay, TextView mTvHint, TextView mTvInfoShowPhone,
                                         TextView mTvQuickPersent, TextView mTvRecommendDays,
                                         TextView mTvResumeInfoNotEnough, TextView mTvShowPhone, TextView mTvSubtitle, TextView mTvWorkTime,
                                         Switch showPhone, View timeDivision) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mClBottomBg = mClBottomBg;
        this.mClShowQuickInfo = mClShowQuickInfo;
        this.mContentParent = mContentParent;
        this.mContentView = mContentView;
        this.mEditQuickInfoParent = mEditQuickInfoParent;
        this.mHeadBarView = mHeadBarView;
        this.mIvBottomBg = mIvBottomBg;
        this.mRvDays = mRvDays;
        this.mRvDistance = mRvDistance;
        this.mRvSettlement = mRvSettlement;
        this.mRvTime = mRvTime;
        this.mRvWorkTime = mRvWorkTime;
        this.mSlShowPhone = mSlShowPhone;
        this.mStateView = mStateView;
        this.mTvBigTitle = mTvBigTitle;
        this.mTvCancel = mTvCancel;
        this.mTvCommit = mTvCommit;
        this.mTvCompanySee = mTvCompanySee;
        this.mTvCompanyShow = mTvCompanyShow;
        this.mTvDistance = mTvDistance;
        this.mTvDonePay = mTvDonePay;
        this.mTvHint = mTvHint;
        this.mTvInfoShowPhone = mTvInfoShowPhone;
        this.mTvQuickPersent = mTvQuickPersent;
        this.mTvRecommendDays = mTvRecommendDays;
        this.mTvResumeInfoNotEnough = mTvResumeInfoNotEnough;
        this.mTvShowPhone = mTvShowPhone;
        this.mTvSubtitle = mTvSubtitle;
        this.mTvWorkTime = mTvWorkTime;
        this.showPhone = showPhone;
        this.timeDivision = timeDivision;
    }

    /**
     * Abstract so that the subclass can also set its dirty flag and request a rebind whenever the
     * view model changes.
     */
    public abstract void setViewModel(@Nullable QuickResumeViewModel viewModel);

    @Nullable
    public QuickResumeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated view is
     * added to root; when it is false, root only supplies layout params, as with LayoutInflater.
     */
    @NonNull
    public static ActivityQuickResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuickResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityQuickResumeBinding) DataBindingUtil.<ActivityQuickResumeBinding>inflate(inflater, R.layout.activity_quick_resume, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and without attaching, so the caller must add the root view
     * itself, for example through setContentView.
     */
    @NonNull
    public static ActivityQuickResumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuickResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivityQuickResumeBinding) DataBindingUtil.<ActivityQuickResumeBinding>inflate(inflater, R.layout.activity_quick_resume, null, false, component);
    }

    /**
     * For a view already inflated from R.layout.activity_quick_resume. The layout id is passed on
     * so that the binding for that layout is created.
     */
    public static ActivityQuickResumeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQuickResumeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // This bind is ViewDataBinding's static helper, which takes the component first, not the
        // overload above, so the call does not recurse.
        return (ActivityQuickResumeBinding)bind(component, view, R.layout.activity_quick_resume);
    }
}
