/*
 * Declares the binding for the activity_my_job layout. It holds four public view fields that are
 * set once in the constructor, plus a bindable MyJobsViewModel whose setter a subclass supplies.
 * Static inflate and bind factories create instances. The overloads without a DataBindingComponent
 * pass DataBindingUtil's default component, and those without a parent inflate with a null root
 * and attachToRoot false.
 */
package com.dalretia.job.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalretia.base.widget.HeadBarView;

public abstract class ActivityMyJobBinding extends ViewDataBinding {


    /**
     * Returned by getViewModel; the subclass's setViewModel is what assigns it.
     */
    @Bindable
    protected com.dalretia.job.myjobs.MyJobsViewModel mViewModel;

    @NonNull
    public final HeadBarView headerBar;
    @NonNull
    public final com.kennyc.view.MultiStateView mMultiStateView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * _localFieldCount is passed to ViewDataBinding, where it sizes how many observable fields the
     * subclass can register. The four views are stored as given.
     */
    protected ActivityMyJobBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.dalretia.base.widget.HeadBarView headerBar
        , com.kennyc.view.MultiStateView mMultiStateView
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.mMultiStateView = mMultiStateView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable com.dalretia.job.myjobs.MyJobsViewModel ViewModel);


    @Nullable
    public com.dalretia.job.myjobs.MyJobsViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default component; the cast works because activity_my_job's binding class extends
     * this one.
     */
    @NonNull
    public static ActivityMyJobBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyJobBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMyJobBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dalretia.job.R.layout.activity_my_job, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates activity_my_job without a parent, so the returned root is not attached anywhere.
     */
    @NonNull
    public static ActivityMyJobBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyJobBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMyJobBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dalretia.job.R.layout.activity_my_job, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_my_job, looking up its binding by that layout id
     * with the default component.
     */
    public static ActivityMyJobBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyJobBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMyJobBinding)bind(bindingComponent, view, com.dalretia.job.R.layout.activity_my_job);
    }
}
