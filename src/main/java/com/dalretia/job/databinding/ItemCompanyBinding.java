/*
 * Gives typed access to the views of the item_company layout, three text views among them, and
 * keeps three bound variables: a CompanyInfo and two strings, mMNumbersText and mMIndustryText.
 * Each variable has an abstract setter for the concrete subtype and a getter returning the stored
 * field. The inflate and bind overloads without a DataBindingComponent forward DataBindingUtil's
 * default component to counterparts that pass the layout id to the data binding library.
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
import com.dalretia.job.api.CompanyInfo;

public abstract class ItemCompanyBinding extends ViewDataBinding {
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

    @NonNull
    public final TextView mNumbers;

    /**
     * Last CompanyInfo passed to setCompanyDetail, possibly null.
     */
    @Bindable
    protected CompanyInfo mCompanyDetail;

    /**
     * The two String variables are stored apart from companyDetail, so each can be set on its own.
     */
    @Bindable
    protected String mMNumbersText;

    @Bindable
    protected String mMIndustryText;

    /**
     * Views arrive already resolved and are assigned once to final fields; the first three
     * arguments go unchanged to ViewDataBinding.
     */
    protected ItemCompanyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        View divider, FlowTagLayout flowLayout, ConstraintLayout itemContent,
        TextView mCompanyName, TextView mIndustry, TextView mNumbers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.flowLayout = flowLayout;
        this.itemContent = itemContent;
        this.mCompanyName = mCompanyName;
        this.mIndustry = mIndustry;
        this.mNumbers = mNumbers;
    }

    /**
     * Abstract, so the concrete subtype decides how a new value reaches the views.
     */
    public abstract void setCompanyDetail(@Nullable CompanyInfo companyDetail);

    @Nullable
    public CompanyInfo getCompanyDetail() {
        return mCompanyDetail;
    }

    public abstract void setMNumbersText(@Nullable String mNumbersText);

    @Nullable
    public String getMNumbersText() {
        return mMNumbersText;
    }

    public abstract void setMIndustryText(@Nullable String mIndustryText);

    @Nullable
    public String getMIndustryText() {
        return mMIndustryText;
    }

    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the inflated layout to root; false uses root only for layout
        // parameters.
        return DataBindingUtil.<ItemCompanyBinding>inflate(inflater, R.layout.item_company, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // No parent is passed, so the caller attaches the returned root view.
        return DataBindingUtil.<ItemCompanyBinding>inflate(inflater, R.layout.item_company, null, false, component);
    }

    public static ItemCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCompanyBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Binds a view already inflated from item_company; the cast relies on the library
        // returning the binding for that layout id.
        return (ItemCompanyBinding)bind(component, view, R.layout.item_company);
    }
}
