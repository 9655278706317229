/*
 * Declares the typed view fields and the bindable view-model slot for the
 * activity_bind_third_account layout, plus static inflate and bind entry points that return an
 * instance through DataBindingUtil. A subclass supplies setViewModel and all update logic; this
 * type only stores the views and the view model it is given.
 */
package com.dalretia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalretia.user.R;

public abstract class ActivityBindThirdAccountBinding extends ViewDataBinding {

    /**
     * Holds the view model last assigned by the subclass's setViewModel; getViewModel returns it
     * as is, null until one is set.
     */
    @Bindable
    protected com.dalretia.user.account.viewmodel.BindThirdAccountViewModel mViewModel;
    @NonNull
    public final com.dalretia.base.widget.HeadBarView mHeadBar;
    @NonNull
    public final android.widget.ImageView mIvWechatNext;
    @NonNull
    public final android.widget.ImageView mQQNext;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mTvBindQQ;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mTvBindWechat;

    /**
     * Each view arrives already located and cast by the subclass. _localFieldCount is passed on to
     * ViewDataBinding as the number of observable slots to reserve.
     */
    protected ActivityBindThirdAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.dalretia.base.widget.HeadBarView mHeadBar
        , android.widget.ImageView mIvWechatNext
        , android.widget.ImageView mQQNext
        , androidx.constraintlayout.widget.ConstraintLayout mTvBindQQ
        , androidx.constraintlayout.widget.ConstraintLayout mTvBindWechat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mHeadBar = mHeadBar;
        this.mIvWechatNext = mIvWechatNext;
        this.mQQNext = mQQNext;
        this.mTvBindQQ = mTvBindQQ;
        this.mTvBindWechat = mTvBindWechat;
    }
    public abstract void setViewModel(@Nullable com.dalretia.user.account.viewmodel.BindThirdAccountViewModel viewModel);
    @Nullable
    public com.dalretia.user.account.viewmodel.BindThirdAccountViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * All four inflate overloads load R.layout.activity_bind_third_account. Those without a
     * component use the default component, and the two without a parent inflate with a null parent
     * and attachToRoot false.
     */
    @NonNull
    public static ActivityBindThirdAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindThirdAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<ActivityBindThirdAccountBinding>inflate(inflater, R.layout.activity_bind_third_account, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBindThirdAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindThirdAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<ActivityBindThirdAccountBinding>inflate(inflater, R.layout.activity_bind_third_account, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component when
     * none is given.
     */
    public static ActivityBindThirdAccountBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindThirdAccountBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (ActivityBindThirdAccountBinding)bind(component, view, R.layout.activity_bind_third_account);
    }
}
