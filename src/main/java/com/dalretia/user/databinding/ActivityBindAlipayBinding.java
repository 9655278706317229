/*
 * Declares the view references and the BindCardViewModel variable for the activity_bind_alipay
 * layout, plus static factories that inflate or bind that layout through DataBindingUtil and cast
 * the result to this type. A concrete subclass supplies setViewModel.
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
import com.dalretia.user.wallet.viewmodel.BindCardViewModel;

public abstract class ActivityBindAlipayBinding extends ViewDataBinding {
    @NonNull
    public final Button mBtnCommit;
    @NonNull
    public final EditText mEtName;
    @NonNull
    public final HeadBarView mHeadBar;
    @NonNull
    public final EditText mSetAccount;
    @NonNull
    public final EditText mSetCode;
    @NonNull
    public final TextView mTvCodeHint;
    @NonNull
    public final TextView mTvGetCode;
    @NonNull
    public final TextView mTvNameHint;
    @NonNull
    public final TextView mTvNewPhoneHint;
    @NonNull
    public final TextView mTvOldPhone;
    @NonNull
    public final TextView mTvOldPhoneHint;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
     * model is set.
     */
    @Bindable
    protected BindCardViewModel mViewModel;

    /**
     * Passes the count of observed fields to ViewDataBinding and stores each view reference; the
     * arguments are positional and are assigned one to one to the matching fields.
     */
    protected ActivityBindAlipayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button mBtnCommit, EditText mEtName, HeadBarView mHeadBar, EditText mSetAccount,
        EditText mSetCode, TextView mTvCodeHint, TextView mTvGetCode, TextView mTvNameHint,
        TextView mTvNewPhoneHint, TextView mTvOldPhone, TextView mTvOldPhoneHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBtnCommit = mBtnCommit;
        this.mEtName = mEtName;
        this.mHeadBar = mHeadBar;
        this.mSetAccount = mSetAccount;
        this.mSetCode = mSetCode;
        this.mTvCodeHint = mTvCodeHint;
        this.mTvGetCode = mTvGetCode;
        this.mTvNameHint = mTvNameHint;
        this.mTvNewPhoneHint = mTvNewPhoneHint;
        this.mTvOldPhone = mTvOldPhone;
        this.mTvOldPhoneHint = mTvOldPhoneHint;
    }

    public abstract void setViewModel(@Nullable BindCardViewModel viewModel);

    @Nullable
    public BindCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated layout is
     * added to root.
     */
    @NonNull
    public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityBindAlipayBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bind_alipay, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivityBindAlipayBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bind_alipay, null, false, component);
    }
    /**
     * Binds an already inflated activity_bind_alipay view using the default component instead of
     * inflating a new one.
     */
    public static ActivityBindAlipayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindAlipayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityBindAlipayBinding)bind(component, view, R.layout.activity_bind_alipay);
    }
}
