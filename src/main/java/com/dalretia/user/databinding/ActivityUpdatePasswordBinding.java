/*
 * Gives typed access to the update-password screen layout: eleven views are exposed as public
 * final fields, and the static inflate and bind methods create or attach an instance for that
 * layout through DataBindingUtil. The view model lives in a protected bindable field that
 * getViewModel reads. Writing it is left to the abstract setViewModel, so the concrete subclass
 * decides how a new model marks the views for refresh. Callers inflate or bind first, then set the
 * view model.
 */
package com.dalretia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalretia.user.account.viewmodel.UpdatePasswordViewModel;

/**
 * Instances come from the static factories below, which delegate to DataBindingUtil and cast the
 * result to this type.
 */
public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView mBtnCommit;
    @NonNull
    public final HeadBarView mHeadBar;
    @NonNull
    public final EditText mSetOldPass;
    @NonNull
    public final EditText mSetPass;
    @NonNull
    public final EditText mSetPassConfirmation;
    @NonNull
    public final TextView mTvHint1;
    @NonNull
    public final TextView mTvOldPassHint;
    @NonNull
    public final TextView mTvOldPhone;
    @NonNull
    public final TextView mTvOldPhoneHint;
    @NonNull
    public final TextView mTvPassConfirmationHint;
    @NonNull
    public final TextView mTvPassHint;
    @Bindable
    protected UpdatePasswordViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will track.
     * Each view argument is stored unchanged in its field.
     */
    protected ActivityUpdatePasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                            TextView mBtnCommit, HeadBarView mHeadBar, EditText mSetOldPass, EditText mSetPass,
                                            EditText mSetPassConfirmation, TextView mTvHint1, TextView mTvOldPassHint, TextView mTvOldPhone,
                                            TextView mTvOldPhoneHint, TextView mTvPassConfirmationHint, TextView mTvPassHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBtnCommit = mBtnCommit;
        this.mHeadBar = mHeadBar;
        this.mSetOldPass = mSetOldPass;
        this.mSetPass = mSetPass;
        this.mSetPassConfirmation = mSetPassConfirmation;
        this.mTvHint1 = mTvHint1;
        this.mTvOldPassHint = mTvOldPassHint;
        this.mTvOldPhone = mTvOldPhone;
        this.mTvOldPhoneHint = mTvOldPhoneHint;
        this.mTvPassConfirmationHint = mTvPassConfirmationHint;
        this.mTvPassHint = mTvPassHint;
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default DataBindingComponent, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated layout is added to root. With a null root the layout
        // gets no parent layout params.
        return ((ActivityUpdatePasswordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_update_password, root, attachToRoot, component));
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the result is never attached and its root gets no parent layout
        // params.
        return ((ActivityUpdatePasswordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_update_password, null, false, component));
    }

    /**
     * Returns the binding for a view already inflated from this layout instead of inflating a new
     * one.
     */
    public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The base-class bind helper finds or creates the binding for this layout id on the given
        // view.
        return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
    }

    @Nullable
    public UpdatePasswordViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The implementation must store the model and flag the views for a rebind, since getViewModel
     * only reads the field.
     */
    public abstract void setViewModel(@Nullable UpdatePasswordViewModel viewModel);
}
