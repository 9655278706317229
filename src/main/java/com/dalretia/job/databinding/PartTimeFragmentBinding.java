/*
 * Declares typed handles to the part_time_fragment layout's views, a PartTimeViewModel slot and
 * static factories that inflate that layout or attach to an already inflated view. Overloads
 * without a component use DataBindingUtil's default component and delegate to the overloads that
 * take one. Those overloads call DataBindingUtil.inflate or ViewDataBinding.bind and cast the
 * result to this type. A subclass supplies the views through the protected constructor and
 * implements setViewModel. getViewModel only reads back mViewModel.
 */
package com.dalretia.job.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views are public final fields assigned once in the constructor, so callers reach them directly
 * instead of searching the hierarchy.
 */
public abstract class PartTimeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton category;

    @NonNull
    public final android.widget.TextView cityTv;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView jobRecyclerView;

    @NonNull
    public final com.kennyc.view.MultiStateView listMultiStateView;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout listRefreshLayout;

    @NonNull
    public final com.kennyc.view.MultiStateView mMultiStateView;

    @NonNull
    public final androidx.core.widget.NestedScrollView partTimeScrollView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView quickRecyclerView;

    @NonNull
    public final android.widget.RadioGroup radioButton;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton region;

    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton salary;

    @NonNull
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView shimmerRecyclerView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton sortBy;

    @Bindable
    protected com.dalretia.job.parttime.PartTimeViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass tracks. Each view argument is stored as passed, with no checks.
     */
    protected PartTimeFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatRadioButton category
        , android.widget.TextView cityTv
        , android.widget.LinearLayout contentLayout
        , com.cooltechworks.views.shimmer.ShimmerRecyclerView jobRecyclerView
        , com.kennyc.view.MultiStateView listMultiStateView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout listRefreshLayout
        , com.kennyc.view.MultiStateView mMultiStateView
        , androidx.core.widget.NestedScrollView partTimeScrollView
        , androidx.recyclerview.widget.RecyclerView quickRecyclerView
        , android.widget.RadioGroup radioButton
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , androidx.appcompat.widget.AppCompatRadioButton region
        , androidx.appcompat.widget.AppCompatRadioButton salary
        , com.cooltechworks.views.shimmer.ShimmerRecyclerView shimmerRecyclerView
        , androidx.appcompat.widget.AppCompatRadioButton sortBy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.category = category;
        this.cityTv = cityTv;
        this.contentLayout = contentLayout;
        this.jobRecyclerView = jobRecyclerView;
        this.listMultiStateView = listMultiStateView;
        this.listRefreshLayout = listRefreshLayout;
        this.mMultiStateView = mMultiStateView;
        this.partTimeScrollView = partTimeScrollView;
        this.quickRecyclerView = quickRecyclerView;
        this.radioButton = radioButton;
        this.refreshLayout = refreshLayout;
        this.region = region;
        this.salary = salary;
        this.shimmerRecyclerView = shimmerRecyclerView;
        this.sortBy = sortBy;
    }

    /**
     * getViewModel returns whatever an implementation of this method puts in mViewModel.
     */
    public abstract void setViewModel(@Nullable com.dalretia.job.parttime.PartTimeViewModel ViewModel);

    @Nullable
    public com.dalretia.job.parttime.PartTimeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PartTimeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartTimeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast relies on DataBindingUtil creating the binding class tied to part_time_fragment
        // for this layout id.
        return (PartTimeFragmentBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dalretia.job.R.layout.part_time_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static PartTimeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartTimeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return (PartTimeFragmentBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dalretia.job.R.layout.part_time_fragment, null, false, component);
    }

    /**
     * Passes the fixed part_time_fragment layout id, so view must be the root of a hierarchy
     * inflated from that layout.
     */
    public static PartTimeFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PartTimeFragmentBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (PartTimeFragmentBinding)bind(component, view, com.dalretia.job.R.layout.part_time_fragment);
    }
}
