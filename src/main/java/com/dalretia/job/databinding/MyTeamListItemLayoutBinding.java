/*
 * Holds the views of one row in a team list, plus the TeamListData it shows, for data binding. A
 * concrete subclass collects the row's views and hands them to the protected constructor, which
 * keeps them in public final fields. The static inflate and bind methods reach that subclass
 * through DataBindingUtil with R.layout.my_team_list_item_layout.
 */
package com.dalretia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.base.widget.flow.FlowTagLayout;
import com.dalretia.job.R;
import com.dalretia.job.team.TeamListData;

public abstract class MyTeamListItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final FlowTagLayout flowLayout;
    @NonNull
    public final ImageView hotIcon;
    @NonNull
    public final ConstraintLayout itemContent;
    @NonNull
    public final TextView mCompanyName;
    @NonNull
    public final ImageView mIvIsTeamsJob;
    @NonNull
    public final TextView mJobName;
    @NonNull
    public final TextView mJobSalary;
    @NonNull
    public final TextView mJobSalaryUnit;
    @NonNull
    public final TextView mTvCancel;
    @NonNull
    public final TextView mTvShare;
    @NonNull
    public final LinearLayout myJobOperations;
    @Bindable
    protected TeamListData mModel;

    /**
     * Views arrive in field order; mCompanyName, mJobName, mJobSalary, mJobSalaryUnit, mTvCancel
     * and mTvShare are all TextViews, so swapped arguments still compile but bind the wrong views.
     */
    protected MyTeamListItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View divider, FlowTagLayout flowLayout, ImageView hotIcon, ConstraintLayout itemContent
        , TextView mCompanyName, ImageView mIvIsTeamsJob, TextView mJobName, TextView mJobSalary
        , TextView mJobSalaryUnit, TextView mTvCancel, TextView mTvShare, LinearLayout myJobOperations) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.flowLayout = flowLayout;
        this.hotIcon = hotIcon;
        this.itemContent = itemContent;
        this.mCompanyName = mCompanyName;
        this.mIvIsTeamsJob = mIvIsTeamsJob;
        this.mJobName = mJobName;
        this.mJobSalary = mJobSalary;
        this.mJobSalaryUnit = mJobSalaryUnit;
        this.mTvCancel = mTvCancel;
        this.mTvShare = mTvShare;
        this.myJobOperations = myJobOperations;
    }

    public abstract void setModel(@Nullable TeamListData model);

    @Nullable
    public TeamListData getModel() {
        return mModel;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one was registered.
     */
    @NonNull
    public static MyTeamListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root gives the inflated row its layout params; when a RecyclerView adapter creates the row,
     * attachToRoot must be false because the RecyclerView adds item views itself.
     */
    @NonNull
    public static MyTeamListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return (MyTeamListItemLayoutBinding)DataBindingUtil.<MyTeamListItemLayoutBinding>inflate(inflater, R.layout.my_team_list_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static MyTeamListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, LayoutInflater drops the layout_ attributes on the row's root element.
     */
    @NonNull
    public static MyTeamListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return (MyTeamListItemLayoutBinding)DataBindingUtil.<MyTeamListItemLayoutBinding>inflate(inflater, R.layout.my_team_list_item_layout, null, false, component);
    }
    public static MyTeamListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing row view inflated from my_team_list_item_layout rather than inflating a
     * new one.
     */
    public static MyTeamListItemLayoutBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (MyTeamListItemLayoutBinding)bind(component, view, R.layout.my_team_list_item_layout);
    }
}
