/*
 * Gives typed access to the withdraw screen layout: eleven views are exposed as public final
 * fields, and the static inflate and bind methods create or attach an instance for that layout
 * through DataBindingUtil. A protected bindable field holds the WithdrawViewModel that
 * getViewModel returns. Storing a model is left to the abstract setViewModel, which a concrete
 * subclass implements. Callers obtain the binding from a factory first, then set the model.
 */
package com.dalretia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.base.widget.HeadBarView;
import com.dalretia.user.R;
import com.dalretia.user.wallet.viewmodel.WithdrawViewModel;

/**
 * Every factory below delegates to DataBindingUtil or the base-class bind helper and casts the
 * result to this type.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final View mCashLine;
    @NonNull
    public final EditText mEtCash;
    @NonNull
    public final HeadBarView mHeadBar;
    @NonNull
    public final ImageView mIvErrorIcon;
    @NonNull
    public final LinearLayout mLlSelectPayMethod;
    @NonNull
    public final TextView mTvAllCash;
    @NonNull
    public final TextView mTvCashHint;
    @NonNull
    public final TextView mTvCashIconHint;
    @NonNull
    public final TextView mTvCommit;
    @NonNull
    public final TextView mTvErrorHint;
    @NonNull
    public final TextView mTvPayName;
    @Bindable
    protected WithdrawViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks. Each
     * view argument is stored unchanged in its final field.
     */
    protected ActivityWithdrawBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      View mCashLine, EditText mEtCash, HeadBarView mHeadBar, ImageView mIvErrorIcon,
                                      LinearLayout mLlSelectPayMethod, TextView mTvAllCash, TextView mTvCashHint, TextView mTvCashIconHint,
                                      TextView mTvCommit, TextView mTvErrorHint, TextView mTvPayName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCashLine = mCashLine;
        this.mEtCash = mEtCash;
        this.mHeadBar = mHeadBar;
        this.mIvErrorIcon = mIvErrorIcon;
        this.mLlSelectPayMethod = mLlSelectPayMethod;
        this.mTvAllCash = mTvAllCash;
        this.mTvCashHint = mTvCashHint;
        this.mTvCashIconHint = mTvCashIconHint;
        this.mTvCommit = mTvCommit;
        this.mTvErrorHint = mTvErrorHint;
        this.mTvPayName = mTvPayName;
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent, which stays null unless the app installed
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the layout is added to root. A null root means no parent layout
        // params are applied.
        return ((ActivityWithdrawBinding)DataBindingUtil.inflate(inflater, R.layout.activity_withdraw, root, attachToRoot, component));
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the root view is left detached.
        return ((ActivityWithdrawBinding)DataBindingUtil.inflate(inflater, R.layout.activity_withdraw, null, false, component));
    }

    public static ActivityWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Finds or creates the binding for a view already inflated from this layout.
        return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
    }

    @Nullable
    public WithdrawViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implementations must store the model and flag the views for rebinding, since getViewModel
     * only reads the field.
     */
    public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);
}
