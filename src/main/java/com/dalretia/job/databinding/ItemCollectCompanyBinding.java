/*
 * Gives typed access to the views of the item_collect_company layout and to the CollectInfo shown
 * in them, and provides static factories that build an instance from that layout. Each overload
 * without a DataBindingComponent passes DataBindingUtil's default component to its sibling that
 * takes one. Those siblings hand the layout id to DataBindingUtil or to ViewDataBinding.bind,
 * which create the concrete subtype. The subtype receives the views through the constructor and
 * implements setCollectInfo.
 */
package com.dalretia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemCollectCompanyBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final FlowTagLayout flowLayout;

    @NonNull
    public final ConstraintLayout itemContent;

    @NonNull
    public final TextView mCompanyName;

    @NonNull
    public final TextView mIndustry;

    /**
     * Holds whatever was last passed to setCollectInfo, null included; getCollectInfo returns this
     * same reference.
     */
    @Bindable
    protected CollectInfo mCollectInfo;

    /**
     * The views arrive already looked up, so the public fields are final and set once; the three
     * leading arguments go straight to ViewDataBinding.
     */
    protected ItemCollectCompanyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        View divider, FlowTagLayout flowLayout, ConstraintLayout itemContent,
        TextView mCompanyName, TextView mIndustry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.flowLayout = flowLayout;
        this.itemContent = itemContent;
        this.mCompanyName = mCompanyName;
        this.mIndustry = mIndustry;
    }

    /**
     * Implemented by the subtype, which stores the value and schedules the views to be refreshed.
     */
    public abstract void setCollectInfo(@Nullable CollectInfo collectInfo);

    @Nullable
    public CollectInfo getCollectInfo() {
        return mCollectInfo;
    }

    @NonNull
    public static ItemCollectCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCollectCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.<ItemCollectCompanyBinding>inflate(inflater, R.layout.item_collect_company, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCollectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCollectCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // No parent is given, so the caller must attach the returned root view itself.
        return DataBindingUtil.<ItemCollectCompanyBinding>inflate(inflater, R.layout.item_collect_company, null, false, component);
    }

    public static ItemCollectCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCollectCompanyBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // The cast relies on the library returning the binding class for this layout id.
        return (ItemCollectCompanyBinding)bind(component, view, R.layout.item_collect_company);
    }
}
