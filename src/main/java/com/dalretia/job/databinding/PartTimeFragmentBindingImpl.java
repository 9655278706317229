/*
 * Keeps the filter buttons of a screen in step with a PartTimeViewModel. City, sort, region,
 * category and salary each get text, text style, an arrow icon or a click handler from the view
 * model's seven LiveData fields. Setting the view model, or any change in an observed LiveData,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock, re-reads only the fields whose bits are set, re-points the LiveData observers
 * and pushes the values to the views. Clicks on the five buttons pass through numbered callback
 * listeners into _internalCallbackOnClick, which forwards them to viewModel.onClick.
 */
package com.dalretia.job.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.job.BR;
import com.dalretia.job.R;

/**
 * Unchecked warnings are suppressed because onFieldChange casts the plain Object it receives to
 * typed MutableLiveData instances.
 */
@SuppressWarnings("unchecked")
public class PartTimeFragmentBindingImpl extends PartTimeFragmentBinding implements com.dalretia.job.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings only sees this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0-5 hold the root and the views found
     * through binding tags, and slots 6-16 hold the id-only views listed below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number here must match the index cast in the private constructor, e.g.
        // contentLayout at 6 is read as bindings[6] into a LinearLayout; a mismatch would cast the
        // wrong view.
        sViewsWithIds.put(R.id.contentLayout, 6);
        sViewsWithIds.put(R.id.mMultiStateView, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.appBarLayout, 9);
        sViewsWithIds.put(R.id.quickRecyclerView, 10);
        sViewsWithIds.put(R.id.radioButton, 11);
        sViewsWithIds.put(R.id.listRefreshLayout, 12);
        sViewsWithIds.put(R.id.jobRecyclerView, 13);
        sViewsWithIds.put(R.id.partTimeScrollView, 14);
        sViewsWithIds.put(R.id.listMultiStateView, 15);
        sViewsWithIds.put(R.id.shimmerRecyclerView, 16);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Each callback field wraps one source id passed to _internalCallbackOnClick: mCallback54 is 1
     * (cityTv), 55 is 2 (sortBy), 56 is 3 (region), 57 is 4 (category) and 58 is 5 (salary).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    /**
     * mapBindings walks the inflated tree and fills an array of 17 slots (indices 0-16), which the
     * private constructor then unpacks.
     */
    public PartTimeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * The 7 passed up is the count of observable local fields, one per LiveData slot 0-6 that
     * onFieldChange handles.
     */
    private PartTimeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
                , (com.google.android.material.appbar.AppBarLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[13]
                , (com.kennyc.view.MultiStateView) bindings[15]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
                , (com.kennyc.view.MultiStateView) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.RadioGroup) bindings[11]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
                , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[16]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
        );
        // The tags on bound views are cleared once the views are located, so later lookups do not
        // mistake them for unbound views.
        this.category.setTag(null);
        this.cityTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.region.setTag(null);
        this.salary.setTag(null);
        this.sortBy.setTag(null);
        // Attaches this binding to the root view so it can later be found again from that view.
        setRootTag(root);
        // listeners
        mCallback55 = new com.dalretia.job.generated.callback.OnClickListener(this, 2);
        mCallback56 = new com.dalretia.job.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.dalretia.job.generated.callback.OnClickListener(this, 1);
        mCallback57 = new com.dalretia.job.generated.callback.OnClickListener(this, 4);
        mCallback58 = new com.dalretia.job.generated.callback.OnClickListener(this, 5);
        // Schedules the first pass; the 0x100 bit it sets is the only one that attaches the click
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x100: that bit is part of every section mask in executeBindings, so
     * it alone forces every field to be re-read, every view to be written and the listeners to be
     * attached.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.job.parttime.PartTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x80, which is in every read mask but not alone in the listener block. All seven
     * LiveData fields are re-read from the new model and their observers moved, while the
     * listeners are not re-attached, since callbacks read mViewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable com.dalretia.job.parttime.PartTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration (0 categoryState through 6
     * city), and each slot maps to dirty bit 1 << id. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryState((androidx.lifecycle.MutableLiveData<com.dalretia.job.parttime.FilterState>) object, fieldId);
            case 1 :
                return onChangeViewModelClassify((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSalaryState((androidx.lifecycle.MutableLiveData<com.dalretia.job.parttime.FilterState>) object, fieldId);
            case 3 :
                return onChangeViewModelSortBy((androidx.lifecycle.MutableLiveData<com.dalretia.job.api.SortInfo>) object, fieldId);
            case 4 :
                return onChangeViewModelRegionState((androidx.lifecycle.MutableLiveData<com.dalretia.job.parttime.FilterState>) object, fieldId);
            case 5 :
                return onChangeViewModelSortByState((androidx.lifecycle.MutableLiveData<com.dalretia.job.parttime.FilterState>) object, fieldId);
            case 6 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when the notice covers all properties (BR._all). Returning true tells the
     * caller the binding is now dirty; any other fieldId is ignored. The six handlers below follow
     * the same pattern with their own bits.
     */
    private boolean onChangeViewModelCategoryState(androidx.lifecycle.MutableLiveData<com.dalretia.job.parttime.FilterState> ViewModelCategoryState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassify(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClassify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSalaryState(androidx.lifecycle.MutableLiveData<com.dalretia.job.parttime.FilterState> ViewModelSalaryState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortBy(androidx.lifecycle.MutableLiveData<com.dalretia.job.api.SortInfo> ViewModelSortBy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegionState(androidx.lifecycle.MutableLiveData<com.dalretia.job.parttime.FilterState> ViewModelRegionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortByState(androidx.lifecycle.MutableLiveData<com.dalretia.job.parttime.FilterState> ViewModelSortByState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * City uses bit 0x40, the highest LiveData bit; 0x80 belongs to the view model itself.
     */
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every read in this pass uses the same
        // instance even if setViewModel runs meanwhile.
        com.dalretia.job.parttime.PartTimeViewModel viewModel = mViewModel;
        boolean viewModelClassifyEmptyObjectViewModelClassify = false;
        androidx.lifecycle.MutableLiveData<com.dalretia.job.parttime.FilterState> viewModelCategoryState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClassify = null;
        java.lang.String viewModelClassifyViewModelClassify = null;
        com.dalretia.job.parttime.FilterState viewModelSalaryStateGetValue = null;
        com.dalretia.job.parttime.FilterState viewModelCategoryStateGetValue = null;
        com.dalretia.job.api.SortInfo viewModelSortByGetValue = null;
        java.lang.String viewModelSortByGetValueGetName = null;
        androidx.lifecycle.MutableLiveData<com.dalretia.job.parttime.FilterState> viewModelSalaryState = null;
        androidx.lifecycle.MutableLiveData<com.dalretia.job.parttime.FilterState> viewModelRegionState = null;
        java.lang.String viewModelClassifyEmptyObjectViewModelClassifyViewModelClassify = null;
        androidx.lifecycle.MutableLiveData<com.dalretia.job.api.SortInfo> viewModelSortBy = null;
        androidx.lifecycle.MutableLiveData<com.dalretia.job.parttime.FilterState> viewModelSortByState = null;
        boolean viewModelSortByEmptyObjectViewModelSortBy = false;
        java.lang.String viewModelCityGetValue = null;
        com.dalretia.job.parttime.FilterState viewModelRegionStateGetValue = null;
        com.dalretia.job.parttime.FilterState viewModelSortByStateGetValue = null;
        java.lang.String viewModelSortByEmptyObjectViewModelSortByStringSortTitleViewModelSortByGetName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;

        // 0x1ff covers bits 0x1-0x100. The higher bits 0x200-0x1000 are only added to the local
        // copy below, to record results derived from those reads.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is categoryState (0x1), viewModel (0x80) and a full rebind (0x100). This field
            // is re-read when its LiveData fired, when the model was swapped, or when everything
            // was invalidated.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.categoryState
                viewModelCategoryState = null;
                if (viewModel != null) {
                    // read viewModel.categoryState
                    viewModelCategoryState = viewModel.getCategoryState();
                }
                // Registration runs even when the value is null, so the observer on a previous
                // model's LiveData is dropped and not left firing into this binding.
                updateLiveDataRegistration(0, viewModelCategoryState);


                if (viewModelCategoryState != null) {
                    // read viewModel.categoryState.getValue()
                    viewModelCategoryStateGetValue = viewModelCategoryState.getValue();
                }
            }
            // The classify value is read together with an emptiness test; both null and "" count
            // as empty.
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.classify
                viewModelClassify = null;
                if (viewModel != null) {
                    // read viewModel.classify
                    viewModelClassify = viewModel.getClassify();
                }
                updateLiveDataRegistration(1, viewModelClassify);


                if (viewModelClassify != null) {
                    // read viewModel.classify.getValue()
                    viewModelClassifyViewModelClassify = viewModelClassify.getValue();
                }


                    // read TextUtils.isEmpty(viewModel.classify.getValue())
                    viewModelClassifyEmptyObjectViewModelClassify = android.text.TextUtils.isEmpty(viewModelClassifyViewModelClassify);
                // The check is always true here, since it repeats the enclosing mask. An empty
                // classify records 0x400, otherwise 0x200.
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelClassifyEmptyObjectViewModelClassify) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.salaryState
                viewModelSalaryState = null;
                if (viewModel != null) {
                    // read viewModel.salaryState
                    viewModelSalaryState = viewModel.getSalaryState();
                }
                updateLiveDataRegistration(2, viewModelSalaryState);


                if (viewModelSalaryState != null) {
                    // read viewModel.salaryState.getValue()
                    viewModelSalaryStateGetValue = viewModelSalaryState.getValue();
                }
            }
            // sortBy is a LiveData of SortInfo, whose current value may itself be null.
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel.sortBy
                viewModelSortBy = null;
                if (viewModel != null) {
                    // read viewModel.sortBy
                    viewModelSortBy = viewModel.getSortBy();
                }
                updateLiveDataRegistration(3, viewModelSortBy);


                if (viewModelSortBy != null) {
                    // read viewModel.sortBy.getValue()
                    viewModelSortByGetValue = viewModelSortBy.getValue();
                }


                    // read (viewModel.sortBy.getValue()) == (null)
                    viewModelSortByEmptyObjectViewModelSortBy = (viewModelSortByGetValue) == (null);
                // A null SortInfo records 0x1000, otherwise 0x800. Only 0x800 unlocks the getName
                // read further down, so getName is never called on null.
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelSortByEmptyObjectViewModelSortBy) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Region state is tracked under slot 4 and bit 0x10.
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.regionState
                viewModelRegionState = null;
                if (viewModel != null) {
                    // read viewModel.regionState
                    viewModelRegionState = viewModel.getRegionState();
                }
                updateLiveDataRegistration(4, viewModelRegionState);


                if (viewModelRegionState != null) {
                    // read viewModel.regionState.getValue()
                    viewModelRegionStateGetValue = viewModelRegionState.getValue();
                }
            }
            // sortByState (bit 0x20) drives the sort button's style, while sortBy (0x8) drives its
            // text.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.sortByState
                viewModelSortByState = null;
                if (viewModel != null) {
                    // read viewModel.sortByState
                    viewModelSortByState = viewModel.getSortByState();
                }
                updateLiveDataRegistration(5, viewModelSortByState);


                if (viewModelSortByState != null) {
                    // read viewModel.sortByState.getValue()
                    viewModelSortByStateGetValue = viewModelSortByState.getValue();
                }
            }
            // City is tracked under slot 6 and bit 0x40 and feeds only the text of cityTv.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel.city
                viewModelCity = null;
                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                }
                updateLiveDataRegistration(6, viewModelCity);


                if (viewModelCity != null) {
                    // read viewModel.city.getValue()
                    viewModelCityGetValue = viewModelCity.getValue();
                }
            }
        }
        // Category text falls back to the R.string.classify resource when classify is empty. For
        // example, a value of "" or null shows that string, while "Design" shows "Design".
        if ((dirtyFlags & 0x182L) != 0) {

                // read TextUtils.isEmpty(viewModel.classify.getValue()) ? @string/classify : viewModel.classify.getValue()
                viewModelClassifyEmptyObjectViewModelClassifyViewModelClassify = ((viewModelClassifyEmptyObjectViewModelClassify) ? (category.getResources().getString(R.string.classify)) : (viewModelClassifyViewModelClassify));
        }
        // Runs only when 0x800 was set in this pass, i.e. the SortInfo is non-null; the inner null
        // test repeats that guard.
        if ((dirtyFlags & 0x800L) != 0) {

                // read viewModel.sortBy.getValue().getName()
                viewModelSortByGetValueGetName = (((viewModelSortByGetValue) != (null)) ? (viewModelSortByGetValue.getName()) : (null));
        }
        // The sort button shows R.string.sort_title when no SortInfo is set, otherwise its name. A
        // non-null SortInfo whose getName returns null yields null text.
        if ((dirtyFlags & 0x188L) != 0) {

                // read (viewModel.sortBy.getValue()) == (null) ? @string/sort_title : viewModel.sortBy.getValue().getName()
                viewModelSortByEmptyObjectViewModelSortByStringSortTitleViewModelSortByGetName = ((viewModelSortByEmptyObjectViewModelSortBy) ? (sortBy.getResources().getString(R.string.sort_title)) : (viewModelSortByGetValueGetName));
        }
        // Only a full invalidate sets 0x100, so the listeners are attached once at construction
        // and again after each invalidateAll, never on a bare model or LiveData change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.category.setOnClickListener(mCallback57);
            this.cityTv.setOnClickListener(mCallback54);
            this.region.setOnClickListener(mCallback56);
            this.salary.setOnClickListener(mCallback58);
            this.sortBy.setOnClickListener(mCallback55);
        }
        // The category button takes its style and arrow from categoryState, while its text comes
        // from classify in the next block, so two LiveData fields feed this one view.
        if ((dirtyFlags & 0x181L) != 0) {

            com.dalretia.job.parttime.FilterBinding.setRadioButtonTextStyle(this.category, viewModelCategoryStateGetValue);
            com.dalretia.job.parttime.FilterBinding.setRadioButtonArrowIcon(this.category, viewModelCategoryStateGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, viewModelClassifyEmptyObjectViewModelClassifyViewModelClassify);
        }
        // cityTv gets text only. No style or icon is bound to it, unlike the four other buttons.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityTv, viewModelCityGetValue);
        }
        // Region style and arrow follow regionState alone; the region text is never bound here.
        if ((dirtyFlags & 0x190L) != 0) {

            com.dalretia.job.parttime.FilterBinding.setRadioButtonTextStyle(this.region, viewModelRegionStateGetValue);
            com.dalretia.job.parttime.FilterBinding.setRadioButtonArrowIcon(this.region, viewModelRegionStateGetValue);
        }
        // Salary style and arrow follow salaryState alone.
        if ((dirtyFlags & 0x184L) != 0) {

            com.dalretia.job.parttime.FilterBinding.setRadioButtonTextStyle(this.salary, viewModelSalaryStateGetValue);
            com.dalretia.job.parttime.FilterBinding.setRadioButtonArrowIcon(this.salary, viewModelSalaryStateGetValue);
        }
        // The text computed above from sortBy is written here; it is the title string or the
        // SortInfo name.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortBy, viewModelSortByEmptyObjectViewModelSortByStringSortTitleViewModelSortByGetName);
        }
        // The sort button's style and arrow follow sortByState, independently of its text.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.dalretia.job.parttime.FilterBinding.setRadioButtonTextStyle(this.sortBy, viewModelSortByStateGetValue);
            com.dalretia.job.parttime.FilterBinding.setRadioButtonArrowIcon(this.sortBy, viewModelSortByStateGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dalretia.job.parttime.PartTimeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the number fixed in the constructor (1 city, 2 sort, 3 region, 4 category, 5
        // salary). Every case forwards the clicked view to the same viewModel.onClick and does
        // nothing when no view model is set, so that method has to tell buttons apart by the view.
        // Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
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
        0x1L: viewModel.categoryState
        0x2L: viewModel.classify
        0x4L: viewModel.salaryState
        0x8L: viewModel.sortBy
        0x10L: viewModel.regionState
        0x20L: viewModel.sortByState
        0x40L: viewModel.city
        0x80L: viewModel
        0x100L: null
        0x200L: !TextUtils.isEmpty(viewModel.classify.getValue())
        0x400L: TextUtils.isEmpty(viewModel.classify.getValue())
        0x800L: (viewModel.sortBy.getValue()) != (null)
        0x1000L: (viewModel.sortBy.getValue()) == (null)
    */
}
