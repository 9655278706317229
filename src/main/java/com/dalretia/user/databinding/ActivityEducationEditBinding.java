/*
 * Declares the binding type for the activity_education_edit layout. It holds ten view references
 * and a @Bindable EducationEditViewModel, and leaves setViewModel to a subclass that also performs
 * the actual binding. Its static inflate and bind methods create or attach an instance through
 * DataBindingUtil, using the default binding component when none is passed.
 */
package com.dalretia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.base.widget.HeadBarView;
import com.dalretia.user.R;
import com.dalretia.user.personal.viewmodel.EducationEditViewModel;

/**
 * View fields are final and are assigned once, from the array the subclass builds out of the
 * inflated layout.
 */
public abstract class ActivityEducationEditBinding extends ViewDataBinding {
    @NonNull
    public final Button mBtnCommit;
    @NonNull
    public final HeadBarView mHeadBar;
    @NonNull
    public final TextView mTvInTime;
    @NonNull
    public final TextView mTvInTimeHint;
    @NonNull
    public final TextView mTvOutTime;
    @NonNull
    public final TextView mTvOutTimeHint;
    @NonNull
    public final EditText mTvProfession;
    @NonNull
    public final TextView mTvProfessionHint;
    @NonNull
    public final TextView mTvSchool;
    @NonNull
    public final TextView mTvSchoolHint;
    /**
     * Stays null until a subclass's setViewModel assigns it; getViewModel simply returns it.
     */
    @Bindable
    protected EducationEditViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observed-field
     * slots the subclass may register.
     */
    protected ActivityEducationEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button mBtnCommit
        , HeadBarView mHeadBar
        , TextView mTvInTime
        , TextView mTvInTimeHint
        , TextView mTvOutTime
        , TextView mTvOutTimeHint
        , EditText mTvProfession
        , TextView mTvProfessionHint
        , TextView mTvSchool
        , TextView mTvSchoolHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBtnCommit = mBtnCommit;
        this.mHeadBar = mHeadBar;
        this.mTvInTime = mTvInTime;
        this.mTvInTimeHint = mTvInTimeHint;
        this.mTvOutTime = mTvOutTime;
        this.mTvOutTimeHint = mTvOutTimeHint;
        this.mTvProfession = mTvProfession;
        this.mTvProfessionHint = mTvProfessionHint;
        this.mTvSchool = mTvSchool;
        this.mTvSchoolHint = mTvSchoolHint;
    }
    public abstract void setViewModel(@Nullable EducationEditViewModel viewModel);
    @Nullable
    public EducationEditViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityEducationEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEducationEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityEducationEditBinding>inflate(inflater, R.layout.activity_education_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEducationEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEducationEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passing a null parent and false inflates the layout without attaching it to any
        // container.
        return DataBindingUtil.<ActivityEducationEditBinding>inflate(inflater, R.layout.activity_education_edit, null, false, component);
    }
    public static ActivityEducationEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEducationEditBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view's layout is activity_education_edit, because that layout id is
        // what is passed to bind.
        return (ActivityEducationEditBinding)bind(component, view, R.layout.activity_education_edit);
    }
}
