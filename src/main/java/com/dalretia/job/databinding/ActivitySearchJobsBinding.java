/*
 * Declares the abstract binding for the job search layout. It holds five view references and a
 * bindable SearchViewModel that a concrete subclass sets. The static inflate overloads build
 * R.layout.activity_search_jobs through DataBindingUtil, either with or without a parent and with
 * either the default or a given DataBindingComponent. The bind overloads attach a binding to a
 * view that was already inflated from that layout.
 */
package com.dalretia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.base.widget.SuperEditText;
import com.dalretia.job.R;
import com.dalretia.job.search.SearchViewModel;

public abstract class ActivitySearchJobsBinding extends ViewDataBinding {

    /**
     * Only a subclass writes this, through setViewModel. getViewModel returns it, and it is null
     * until one is set.
     */
    @Bindable
    protected SearchViewModel mViewModel;

    @NonNull
    public final FrameLayout fragmentLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageView iconBack;
    @NonNull
    public final TextView mCancel;
    @NonNull
    public final SuperEditText mKeywordEt;

    /**
     * The views arrive already located by the subclass, and the constructor stores them in
     * parameter order, so the subclass's argument order must match this list.
     */
    protected ActivitySearchJobsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout fragmentLayout, ConstraintLayout headerLayout, ImageView iconBack,
                                        TextView mCancel, SuperEditText mKeywordEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentLayout = fragmentLayout;
        this.headerLayout = headerLayout;
        this.iconBack = iconBack;
        this.mCancel = mCancel;
        this.mKeywordEt = mKeywordEt;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the four-argument form, using DataBindingUtil's default component.
     */
    @NonNull
    public static ActivitySearchJobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchJobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivitySearchJobsBinding) DataBindingUtil.<ActivitySearchJobsBinding>inflate(inflater, R.layout.activity_search_jobs, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and without attaching, so the caller must attach the root view
     * itself.
     */
    @NonNull
    public static ActivitySearchJobsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchJobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivitySearchJobsBinding) DataBindingUtil.<ActivitySearchJobsBinding>inflate(inflater, R.layout.activity_search_jobs, null, false, component);
    }

    public static ActivitySearchJobsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchJobsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Calls ViewDataBinding's static bind, which takes the component first, rather than
        // calling back into this overload.
        return (ActivitySearchJobsBinding)bind(component, view, R.layout.activity_search_jobs);
    }
}
