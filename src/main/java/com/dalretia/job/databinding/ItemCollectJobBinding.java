/*
 * Gives typed access to the views of the item_collect_job layout, including text views for job
 * name, company, distance, salary and deadline and two image views, plus the CollectInfo bound as
 * collect. The inflate and bind overloads without a DataBindingComponent forward DataBindingUtil's
 * default component to their counterparts, which pass the layout id to the data binding library.
 * That library builds the concrete subtype, which passes every view in through the constructor and
 * implements setCollect.
 */
package com.dalretia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dalretia.job.api.CollectInfo;

public abstract class ItemCollectJobBinding extends ViewDataBinding {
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
    public final TextView mJobDistance;

    @NonNull
    public final TextView mJobName;

    @NonNull
    public final TextView mJobSalary;

    @NonNull
    public final TextView mJobSalaryUnit;

    @NonNull
    public final TextView mTvDeadline;

    /**
     * Holds the last value given to setCollect, possibly null; getCollect returns the same
     * reference.
     */
    @Bindable
    protected CollectInfo mCollect;

    /**
     * Views are passed in the order the subtype casts them from its bindings array, so the
     * parameter order must stay aligned with it.
     */
    protected ItemCollectJobBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        View divider, FlowTagLayout flowLayout, ImageView hotIcon, ConstraintLayout itemContent,
        TextView mCompanyName, ImageView mIvIsTeamsJob, TextView mJobDistance, TextView mJobName,
        TextView mJobSalary, TextView mJobSalaryUnit, TextView mTvDeadline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.flowLayout = flowLayout;
        this.hotIcon = hotIcon;
        this.itemContent = itemContent;
        this.mCompanyName = mCompanyName;
        this.mIvIsTeamsJob = mIvIsTeamsJob;
        this.mJobDistance = mJobDistance;
        this.mJobName = mJobName;
        this.mJobSalary = mJobSalary;
        this.mJobSalaryUnit = mJobSalaryUnit;
        this.mTvDeadline = mTvDeadline;
    }

    /**
     * The subtype stores the value, marks it dirty and requests a rebind rather than writing views
     * at once.
     */
    public abstract void setCollect(@Nullable CollectInfo collect);

    @Nullable
    public CollectInfo getCollect() {
        return mCollect;
    }

    @NonNull
    public static ItemCollectJobBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCollectJobBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return DataBindingUtil.<ItemCollectJobBinding>inflate(inflater, R.layout.item_collect_job, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCollectJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCollectJobBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates with no parent, leaving the caller to attach the root view.
        return DataBindingUtil.<ItemCollectJobBinding>inflate(inflater, R.layout.item_collect_job, null, false, component);
    }

    public static ItemCollectJobBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCollectJobBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from item_collect_job; the cast relies on the library
        // returning the binding class for that layout id.
        return (ItemCollectJobBinding)bind(component, view, R.layout.item_collect_job);
    }
}
