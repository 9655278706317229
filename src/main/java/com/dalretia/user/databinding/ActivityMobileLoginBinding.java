/*
 * Declares the binding type for the mobile-login layout. It holds final references to twelve views
 * and a MobileLoginViewModel that subclasses store through setViewModel. Static inflate and bind
 * methods build an instance for R.layout.activity_mobile_login through DataBindingUtil, using
 * DataBindingUtil.getDefaultComponent() when no DataBindingComponent is given.
 */
package com.dalretia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.base.widget.SuperEditText;
import com.dalretia.user.R;
import com.dalretia.user.account.viewmodel.MobileLoginViewModel;

public abstract class ActivityMobileLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView mBtnLogin;

    @NonNull
    public final LinearLayout mLlAgreeBg;

    @NonNull
    public final LinearLayout mLlLoginByQQ;

    @NonNull
    public final LinearLayout mLlLoginByWechat;

    @NonNull
    public final SuperEditText mSetAccount;

    @NonNull
    public final SuperEditText mSetCode;

    @NonNull
    public final Space mSpace;

    @NonNull
    public final TextView mTvAgree;

    @NonNull
    public final TextView mTvGetCode;

    @NonNull
    public final TextView mTvHint;

    @NonNull
    public final TextView mTvLoginByCode;

    @NonNull
    public final TextView mTvLoginByThird;

    @Bindable
    protected MobileLoginViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
     * will register. The views come from the subclass after it maps the inflated layout.
     */
    protected ActivityMobileLoginBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, TextView mBtnLogin, LinearLayout mLlAgreeBg,
        LinearLayout mLlLoginByQQ, LinearLayout mLlLoginByWechat, SuperEditText mSetAccount,
        SuperEditText mSetCode, Space mSpace, TextView mTvAgree, TextView mTvGetCode,
        TextView mTvHint, TextView mTvLoginByCode, TextView mTvLoginByThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBtnLogin = mBtnLogin;
        this.mLlAgreeBg = mLlAgreeBg;
        this.mLlLoginByQQ = mLlLoginByQQ;
        this.mLlLoginByWechat = mLlLoginByWechat;
        this.mSetAccount = mSetAccount;
        this.mSetCode = mSetCode;
        this.mSpace = mSpace;
        this.mTvAgree = mTvAgree;
        this.mTvGetCode = mTvGetCode;
        this.mTvHint = mTvHint;
        this.mTvLoginByCode = mTvLoginByCode;
        this.mTvLoginByThird = mTvLoginByThird;
    }

    /**
     * The concrete subclass must store the ViewModel and schedule a rebind, and it decides which
     * view values refresh.
     */
    public abstract void setViewModel(@Nullable MobileLoginViewModel viewModel);

    @Nullable
    public MobileLoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout under the given parent, attaching it only when attachToRoot is true.
     */
    @NonNull
    public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMobileLoginBinding>inflate(inflater, R.layout.activity_mobile_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMobileLoginBinding>inflate(inflater, R.layout.activity_mobile_login, null, false, component);
    }

    public static ActivityMobileLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already-inflated view using the layout id, then casts the result to this type.
     */
    public static ActivityMobileLoginBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        return (ActivityMobileLoginBinding)bind(component, view, R.layout.activity_mobile_login);
    }
}
