/*
 * Exposes a list-item layout's two views, a CheckedTextView and a TextView, along with two
 * bindable values: a QuickItem model and a LiveData holding a QuickItemList. Its static methods
 * inflate or bind the qucick_resume_days_item layout through DataBindingUtil and return a concrete
 * subclass that fills the views.
 */
package com.dalretia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dalretia.job.R;
import com.dalretia.job.home.view.model.QuickItem;
import com.dalretia.job.home.view.model.QuickItemList;

public abstract class QucickResumeDaysItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckedTextView filterText2;
    @NonNull
    public final TextView mTvWeekend;

    @Bindable
    protected QuickItem mModel;
    @Bindable
    protected MutableLiveData<QuickItemList> mCheckValue;

    /**
     * _localFieldCount sizes the observer slots the subclass will use; the two views arrive
     * already located in the tree.
     */
    protected QucickResumeDaysItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CheckedTextView filterText2, TextView mTvWeekend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterText2 = filterText2;
        this.mTvWeekend = mTvWeekend;
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setModel(@Nullable com.dalretia.job.home.view.model.QuickItem model);
    @Nullable
    public com.dalretia.job.home.view.model.QuickItem getModel() {
        return mModel;
    }
    public abstract void setCheckValue(@Nullable MutableLiveData<QuickItemList> checkValue);
    @Nullable
    public MutableLiveData<QuickItemList> getCheckValue() {
        return mCheckValue;
    }
    @NonNull
    public static QucickResumeDaysItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QucickResumeDaysItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // The layout is inflated into the given parent, and attached to it only when attachToRoot
        // is true.
        return DataBindingUtil.<QucickResumeDaysItemBinding>inflate(inflater, R.layout.qucick_resume_days_item, root, attachToRoot, component);
    }
    @NonNull
    public static QucickResumeDaysItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QucickResumeDaysItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // With no parent, the layout is inflated detached and attachToRoot is forced to false.
        return DataBindingUtil.<QucickResumeDaysItemBinding>inflate(inflater, R.layout.qucick_resume_days_item, null, false, component);
    }
    public static QucickResumeDaysItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QucickResumeDaysItemBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The view must be the root of the qucick_resume_days_item layout, and the result is cast
        // to this type.
        return (QucickResumeDaysItemBinding)bind(component, view, R.layout.qucick_resume_days_item);
    }
}
