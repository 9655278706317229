/*
 * Connects a HomeViewModel to the home_fragment views and keeps them in step with it. The
 * constructor takes the views that mapBindings found by index, clears their binding tags and
 * creates thirteen click callbacks. Each callback forwards to viewModel.onClick through
 * _internalCallbackOnClick. Changes are recorded as bits in mDirtyFlags: bit 0x1 for the loading
 * LiveData, 0x2 for the city LiveData, 0x4 for a new view model and 0x8 for a full pass. Those
 * bits arrive from onFieldChange, setViewModel or invalidateAll, and executeBindings takes and
 * clears them under a lock, then updates only the views whose inputs changed. Loading drives the
 * visibility of three views, city drives the text of cityTv, and the click listeners are attached
 * only on a full pass.
 */
package com.dalretia.job.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.job.BR;
import com.dalretia.job.R;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor can call
 * back into _internalCallbackOnClick with its own numeric id.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding implements com.dalretia.job.generated.callback.OnClickListener.Listener {

    /**
     * Null means home_fragment pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have no binding expressions to slots 18 through 37 of
     * the bindings array. Slots 0 through 17 belong to the views that carry expressions or
     * listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 18);
        sViewsWithIds.put(R.id.classics, 19);
        sViewsWithIds.put(R.id.mSmartContent, 20);
        sViewsWithIds.put(R.id.appBarLayout, 21);
        sViewsWithIds.put(R.id.toolbarLayout, 22);
        sViewsWithIds.put(R.id.xbanner, 23);
        sViewsWithIds.put(R.id.mIvSignGif, 24);
        sViewsWithIds.put(R.id.tabsLayout, 25);
        sViewsWithIds.put(R.id.recommendIcon, 26);
        sViewsWithIds.put(R.id.putNewIcon, 27);
        sViewsWithIds.put(R.id.adLayout, 28);
        sViewsWithIds.put(R.id.recommendText, 29);
        sViewsWithIds.put(R.id.recommendRecyclerView, 30);
        sViewsWithIds.put(R.id.tipIcon, 31);
        sViewsWithIds.put(R.id.viewOp, 32);
        sViewsWithIds.put(R.id.tipView, 33);
        sViewsWithIds.put(R.id.tabs, 34);
        sViewsWithIds.put(R.id.choseJobTypeRecyclerView, 35);
        sViewsWithIds.put(R.id.tabViewPager, 36);
        sViewsWithIds.put(R.id.homeShimmer, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This view and the three TextViews below it have no public field but get click listeners, so
     * the class keeps them privately: slots 10, 4, 6 and 8.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * 38 is the size of the bindings array, one more than the highest slot used (37, homeShimmer).
     */
    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super must match the LiveData slots 0 and 1 used in onFieldChange and
     * updateLiveDataRegistration.
     */
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (com.dalretia.base.widget.TextClassicsHeader) bindings[19]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[37]
            , (android.widget.ImageView) bindings[24]
            , (com.kennyc.view.MultiStateView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[36]
            , (com.google.android.material.tabs.TabLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.dalretia.job.TipView) bindings[33]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[22]
            , (com.scwang.smartrefresh.layout.header.TwoLevelHeader) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[32]
            , (com.stx.xhb.androidx.XBanner) bindings[23]
            );
        // mapBindings finds the bound views through tags in the layout; setting those tags to null
        // afterwards leaves each view's tag empty for other code.
        this.cityTv.setTag(null);
        this.mMultiStateView.setTag(null);
        this.mTvQuick.setTag(null);
        this.mTvShowCompany.setTag(null);
        this.mainSearchLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.practice.setTag(null);
        this.quality.setTag(null);
        this.recommend.setTag(null);
        this.searchTv.setTag(null);
        this.skeletonLayout.setTag(null);
        this.tipLayout.setTag(null);
        this.twoLevelHeader.setTag(null);
        this.urgent.setTag(null);
        // Stores this binding on the root view so that later bind or DataBindingUtil lookups on
        // the same tree find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dalretia.job.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.dalretia.job.generated.callback.OnClickListener(this, 9);
        mCallback1 = new com.dalretia.job.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.dalretia.job.generated.callback.OnClickListener(this, 13);
        mCallback8 = new com.dalretia.job.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.dalretia.job.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.dalretia.job.generated.callback.OnClickListener(this, 11);
        mCallback6 = new com.dalretia.job.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.dalretia.job.generated.callback.OnClickListener(this, 12);
        mCallback5 = new com.dalretia.job.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.dalretia.job.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.dalretia.job.generated.callback.OnClickListener(this, 10);
        mCallback3 = new com.dalretia.job.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass, which attaches the listeners and reads loading and city.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, yet every branch of executeBindings still runs, because 0x8 & 0xd and 0x8
     * & 0xe are both 0x8, which is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: any pending bits are replaced by the full-pass
                // bit, which already covers them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any change is recorded but not yet applied by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so the caller can tell an unknown variable
     * was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // An object that is not a HomeViewModel makes this cast throw ClassCastException.
            setViewModel((com.dalretia.job.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both masks 0xd and 0xe, so the next pass reads loading and city again from
     * the new model and moves both LiveData observations to it. A null model turns into not
     * loading and a null city.
     */
    @Override
    public void setViewModel(@Nullable com.dalretia.job.home.HomeViewModel ViewModel) {
        // Assigned before the flag is set, so a pass triggered by the flag sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets anything observing this binding's viewModel property learn that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for loading and 1 for city.
     * Returning true marks the binding for a rebind, and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData change is reported with BR._all, so only that id marks loading dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        // Same rule as for loading, but it sets the city bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and zeroes them inside the lock. A change that arrives during this pass
     * sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.dalretia.job.home.HomeViewModel viewModel = mViewModel;
        int viewModelMultiStateViewV = 0;
        int viewModelSkeletonLayoutVViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;

        // 0xf covers bits 0 through 3, which are all the inputs that need the view model read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is loading, view model and full pass, that is 0x1 | 0x4 | 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Observes this LiveData in slot 0 and drops whatever slot 0 observed before;
                    // a null value only removes the old observer.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? android.view.View.GONE : android.view.View.VISIBLE
                viewModelMultiStateViewV = viewModelLoadingGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                viewModelSkeletonLayoutVViewVISIBLEViewGONE = viewModelLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xe is city, view model and full pass, that is 0x2 | 0x4 | 0x8, so a loading change
            // alone (0x1) skips this read.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    // Slot 1 follows the same rule as slot 0, so city changes arrive in
                    // onFieldChange as case 1.
                    updateLiveDataRegistration(1, viewModelCity);


                    // A null LiveData leaves the text null, and that null is passed to cityTv
                    // below.
                    if (viewModelCity != null) {
                        // read viewModel.city.getValue()
                        viewModelCityGetValue = viewModelCity.getValue();
                    }
            }
        }
        // Listeners go on only in a full pass. A later setViewModel does not need to reattach
        // them, because each callback reads mViewModel when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cityTv.setOnClickListener(mCallback10);
            this.mTvQuick.setOnClickListener(mCallback13);
            this.mTvShowCompany.setOnClickListener(mCallback12);
            this.mboundView10.setOnClickListener(mCallback8);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback6);
            this.practice.setOnClickListener(mCallback7);
            this.quality.setOnClickListener(mCallback3);
            this.recommend.setOnClickListener(mCallback1);
            this.searchTv.setOnClickListener(mCallback11);
            this.tipLayout.setOnClickListener(mCallback9);
            this.urgent.setOnClickListener(mCallback5);
        }
        // The same 0xe test as the read above, so cityTv gets a value that was read in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityTv, viewModelCityGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mMultiStateView and mainSearchLayout share one value and skeletonLayout takes the
            // opposite. With loading true, the first two are GONE and the skeleton is VISIBLE;
            // with false or null it is the reverse.
            this.mMultiStateView.setVisibility(viewModelMultiStateViewV);
            this.mainSearchLayout.setVisibility(viewModelMultiStateViewV);
            this.skeletonLayout.setVisibility(viewModelSkeletonLayoutVViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Reached from recommend, via mCallback1.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.job.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from the TextView in slot 4, via mCallback2.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.job.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from quality, via mCallback3.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.job.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from the TextView in slot 6, via mCallback4.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.job.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from urgent, via mCallback5.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.job.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from the TextView in slot 8, via mCallback6.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.job.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from practice, via mCallback7.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.job.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from the TextView in slot 10, via mCallback8.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.job.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from tipLayout, via mCallback9.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.job.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from cityTv, via mCallback10.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.job.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from searchTv, via mCallback11.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.job.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from mTvShowCompany, via mCallback12.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.job.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from mTvQuick, via mCallback13.
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.dalretia.job.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The clicked view is passed on as it is, which is the only thing telling this
                    // call apart from the other twelve.
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.city
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branch taken on viewModel.loading.getValue()
      flag mapping end*/
}
