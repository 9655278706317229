/*
 * Binds the company-detail screen's views to a CompanyDetailViewModel. Calls to setViewModel and
 * changes to the view model's companyInfo LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears those bits under the lock, reads the current CompanyInfo,
 * and writes the name, logo, description, industry, scale, apply count, and the collect button's
 * text, colours and tag into the views. The three click listeners are attached only after a full
 * invalidation, and each one reaches the view model's onClick through _internalCallbackOnClick.
 * Views without a binding are only looked up and passed to the superclass constructor.
 */
package com.dalretia.job.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.job.BR;
import com.dalretia.job.R;

public class ActivityCompanyDetailBindingImpl extends ActivityCompanyDetailBinding implements com.dalretia.job.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no binding expression a fixed slot from 10 to 25 in
        // the bindings array. Slot 0 holds the root, and slots 1 to 9 hold the views that carry
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 10);
        sViewsWithIds.put(R.id.mMultiStateView, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.mLlCompanyBaseInfo, 13);
        sViewsWithIds.put(R.id.companyTags, 14);
        sViewsWithIds.put(R.id.companyInfo2Layout, 15);
        sViewsWithIds.put(R.id.detailLabel, 16);
        sViewsWithIds.put(R.id.desc, 17);
        sViewsWithIds.put(R.id.telescopic, 18);
        sViewsWithIds.put(R.id.line3, 19);
        sViewsWithIds.put(R.id.telescopicIcon, 20);
        sViewsWithIds.put(R.id.InMoveLayout, 21);
        sViewsWithIds.put(R.id.underLine, 22);
        sViewsWithIds.put(R.id.InMoveLabel, 23);
        sViewsWithIds.put(R.id.inMoveRecyclerView, 24);
        sViewsWithIds.put(R.id.shimmerRecyclerView, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bound to company_apply_num_Str but kept only in this class, taken from slot 7.
     */
    @NonNull
    private final android.widget.TextView companyApplyNum;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener headerBackListener;
    /**
     * Source id 2, attached to companyInfoLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener companyInfoClickListener;
    /**
     * Source id 3, attached to collectOp.
     */
    @Nullable
    private final android.view.View.OnClickListener collectClickListener;

    public ActivityCompanyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot used (25), so a new slot needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single LiveData slot 0
        // used by updateLiveDataRegistration and onFieldChange. The arguments must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.dalretia.base.widget.flow.FlowTagLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.dalretia.base.widget.HeadBarView) bindings[1]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[24]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (com.kennyc.view.MultiStateView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags the bound views carried while being mapped. collectOp's tag is later
        // reused to hold collect_id.
        this.collectOp.setTag(null);
        this.companyDescLayout.setTag(null);
        this.companyIcon.setTag(null);
        this.companyInfoLayout.setTag(null);
        this.companyName.setTag(null);
        this.headerBar.setTag(null);
        this.mIndustry.setTag(null);
        this.mScale.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.companyApplyNum = (android.widget.TextView) bindings[7];
        this.companyApplyNum.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // listeners
        this.headerBackListener = new com.dalretia.job.generated.callback.OnClickListener(this, 1);
        this.companyInfoClickListener = new com.dalretia.job.generated.callback.OnClickListener(this, 2);
        this.collectClickListener = new com.dalretia.job.generated.callback.OnClickListener(this, 3);
        // Makes the first executeBindings both fill the views and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x4 falls inside the 0x7 mask, so every value is
                // recomputed as well, and 0x4 is the only bit that attaches listeners. Before this
                // first call, mDirtyFlags holds all ones.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for ids other than viewModel, so the caller can tell this layout has
            // no such variable. A value of another type makes the cast throw ClassCastException.
            if (BR.viewModel == variableId) {
                setViewModel((com.dalretia.job.company.CompanyDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalretia.job.company.CompanyDetailViewModel ViewModel) {
        // Bit 0x2 forces the values to be recomputed. requestRebind only schedules
        // executeBindings; it does not run it immediately.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the companyInfo LiveData registered in executeBindings, so this cast
                // relies on that being the only registration.
                return onChangeViewModelCompanyInfo((androidx.lifecycle.LiveData<com.dalretia.job.api.CompanyInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCompanyInfo(androidx.lifecycle.LiveData<com.dalretia.job.api.CompanyInfo> ViewModelCompanyInfo, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true makes the base class request a
        // rebind, and the 0x1 bit makes that rebind recompute the values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCompanyInfoCompanyScale = null;
        java.lang.String viewModelCompanyInfoCompanyApplyNumStr = null;
        java.lang.String viewModelCompanyInfoCName = null;
        java.lang.String viewModelCompanyInfoIName = null;
        java.lang.String stringsOfHeaderIndustryTitle = null;
        int viewModelCollectBtnTextColor = 0;
        java.lang.String viewModelCompanyInfoInfo = null;
        java.lang.String viewModelCompanyInfoLogo = null;
        java.lang.String viewModelCollectBtnText = null;
        int companyScaleVisibility = 0;
        java.lang.String stringsOfHeaderScaleTitle = null;
        java.lang.Integer viewModelCompanyInfoCollectId = null;
        boolean viewModelCompanyInfoCollectIdIsNull = false;
        boolean viewModelCompanyInfoCompanyScaleIsEmpty = false;
        int viewModelCollectBtnBgColor = 0;
        com.dalretia.job.company.CompanyDetailViewModel viewModel = mViewModel;

        // Any of 0x1, 0x2 or 0x4 recomputes every value. With a null viewModel or a null
        // companyInfo value, all fields stay null, so the collect button gets its not-collected
        // look.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.LiveData<com.dalretia.job.api.CompanyInfo> viewModelCompanyInfo = null;
                com.dalretia.job.api.CompanyInfo viewModelCompanyInfoGetValue = null;

                if (viewModel != null) {
                    // read viewModel.companyInfo
                    viewModelCompanyInfo = viewModel.getCompanyInfo();
                }
                // Points slot 0 at the current LiveData, or drops it when null. A new view model's
                // LiveData therefore replaces the old observer. LiveData is observed only once a
                // LifecycleOwner is set on the binding.
                updateLiveDataRegistration(0, viewModelCompanyInfo);


                if (viewModelCompanyInfo != null) {
                    // read viewModel.companyInfo.getValue()
                    viewModelCompanyInfoGetValue = viewModelCompanyInfo.getValue();
                }


                // The CompanyInfo fields are read only when a value is present; otherwise they
                // stay null.
                if (viewModelCompanyInfoGetValue != null) {
                    // read viewModel.companyInfo.getValue().info
                    viewModelCompanyInfoInfo = viewModelCompanyInfoGetValue.getInfo();
                    // read viewModel.companyInfo.getValue().i_name
                    viewModelCompanyInfoIName = viewModelCompanyInfoGetValue.getI_name();
                    // read viewModel.companyInfo.getValue().c_name
                    viewModelCompanyInfoCName = viewModelCompanyInfoGetValue.getC_name();
                    // read viewModel.companyInfo.getValue().logo
                    viewModelCompanyInfoLogo = viewModelCompanyInfoGetValue.getLogo();
                    // read viewModel.companyInfo.getValue().company_scale
                    viewModelCompanyInfoCompanyScale = viewModelCompanyInfoGetValue.getCompany_scale();
                    // read viewModel.companyInfo.getValue().company_apply_num_Str
                    viewModelCompanyInfoCompanyApplyNumStr = viewModelCompanyInfoGetValue.getCompany_apply_num_Str();
                    // read viewModel.companyInfo.getValue().collect_id
                    viewModelCompanyInfoCollectId = viewModelCompanyInfoGetValue.getCollect_id();
                }

                // read @string/industry_title + viewModel.companyInfo.getValue().i_name
                stringsOfHeaderIndustryTitle = mIndustry.getResources().getString(R.string.industry_title)
                    + viewModelCompanyInfoIName;


                // read viewModel.companyInfo.getValue().company_scale.isEmpty()
                viewModelCompanyInfoCompanyScaleIsEmpty = android.text.TextUtils.isEmpty(viewModelCompanyInfoCompanyScale);
                // TextUtils.isEmpty treats null and "" alike. So a missing CompanyInfo or an empty
                // scale hides mScale with GONE, while a scale of "20-99" leaves it VISIBLE showing
                // scale_title followed by 20-99. The bits set here only record, in the local copy,
                // which branch was taken.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelCompanyInfoCompanyScaleIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read (viewModel.companyInfo.getValue().company_scale.isEmpty()) ? View.GONE : View.VISIBLE
                companyScaleVisibility = ((viewModelCompanyInfoCompanyScaleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read @string/scale_title + viewModel.companyInfo.getValue().company_scale
                stringsOfHeaderScaleTitle = mScale.getResources().getString(R.string.scale_title)
                    + viewModelCompanyInfoCompanyScale;


                // read viewModel.companyInfo.getValue().collect_id == null
                viewModelCompanyInfoCollectIdIsNull = ((viewModelCompanyInfoCollectId) == (null));
                // If collect_id is null, the button gets the collect text, colorBasicWhite text
                // and light_btn_bg background. If it is 42, for example, it gets cancel_collect
                // with gray_btn_text_color and gray_btn_bg. Colours are resolved through
                // collectOp's resources.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelCompanyInfoCollectIdIsNull) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read (collect_id == null) ? @color/colorBasicWhite : @color/gray_btn_text_color
                viewModelCollectBtnTextColor = ((viewModelCompanyInfoCollectIdIsNull) ? (getColorFromResource(collectOp, R.color.colorBasicWhite)) : (getColorFromResource(collectOp, R.color.gray_btn_text_color)));
                // read (collect_id == null) ? @string/collect : @string/cancel_collect
                viewModelCollectBtnText = ((viewModelCompanyInfoCollectIdIsNull) ? (collectOp.getResources().getString(R.string.collect)) : (collectOp.getResources().getString(R.string.cancel_collect)));
                // read (collect_id == null) ? @color/light_btn_bg : @color/gray_btn_bg
                viewModelCollectBtnBgColor = ((viewModelCompanyInfoCollectIdIsNull) ? (getColorFromResource(collectOp, R.color.light_btn_bg)) : (getColorFromResource(collectOp, R.color.gray_btn_bg)));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

                // The colour int is wrapped as a drawable so it can be set as the background.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.collectOp, androidx.databinding.adapters.Converters.convertColorToDrawable((viewModelCollectBtnBgColor)));
                // The collect button's tag holds collect_id, or null when not collected, so the
                // view passed to onClick carries the current value.
                this.collectOp.setTag(viewModelCompanyInfoCollectId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectOp, viewModelCollectBtnText);
                this.collectOp.setTextColor(viewModelCollectBtnTextColor);
                com.dalretia.job.JobBinding.loadDetail(this.companyDescLayout, viewModelCompanyInfoInfo);
                com.dalretia.base.AppBinding.loadCompanyIcon(this.companyIcon, viewModelCompanyInfoLogo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, viewModelCompanyInfoCName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mIndustry, stringsOfHeaderIndustryTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mScale, stringsOfHeaderScaleTitle);
                // scale is hidden when company_scale is empty
                this.mScale.setVisibility(companyScaleVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyApplyNum, viewModelCompanyInfoCompanyApplyNumStr);
        }
        // Runs only after a full invalidation, that is the constructor or invalidateAll.
        // setViewModel does not need it because the listeners read mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.collectOp.setOnClickListener(collectClickListener);
            this.companyInfoLayout.setOnClickListener(companyInfoClickListener);
            // HeadBarView takes its back handler through setOnLeftClick rather than
            // setOnClickListener.
            this.headerBar.setOnLeftClick(headerBackListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalretia.job.company.CompanyDetailViewModel viewModel = mViewModel;


        // All three ids call the same onClick, so the view model has to tell the sources apart by
        // the view passed in. mViewModel is read once into a local, so the null check and the call
        // use the same reference. A click while the view model is null does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel.onClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel.onClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.companyInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
