/*
 * Binds a search screen's layout to a SearchViewModel. The keyWords LiveData fills the keyword
 * field, and the page LiveData shows the back icon only when its value is 1. Both the back icon
 * and the cancel view forward clicks to the view model's onClick. Setting the view model, or a
 * change in either LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose masks match. The
 * constructor ends with invalidateAll, so the first pass applies every binding.
 */
package com.dalretia.job.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalretia.job.BR;
import com.dalretia.job.R;

/**
 * Implements the callback listener so the two click objects, built with source ids 1 and 2, can
 * call back into _internalCallbackOnClick.
 */
public class ActivitySearchJobsBindingImpl extends ActivitySearchJobsBinding implements com.dalretia.job.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to their slots in the bindings
        // array. Slots 0 to 3 hold the root, the cancel text, the back icon and the keyword field,
        // as the constructor casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 4);
        sViewsWithIds.put(R.id.fragmentLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener with source id 2; it is installed on iconBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Click listener with source id 1; it is installed on mCancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ActivitySearchJobsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills 6 slots, indices 0 to 5, which the
        // private constructor then casts to the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchJobsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for keyWords and slot 1 for page,
        // the same numbers onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.dalretia.base.widget.SuperEditText) bindings[3]
            );
        // Clears the layout's binding marker tags once the views have been mapped.
        this.iconBack.setTag(null);
        this.mCancel.setTag(null);
        this.mKeywordEt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later bind on that view can find it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.dalretia.job.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.dalretia.job.generated.callback.OnClickListener(this, 1);
        // When this runs, mDirtyFlags still holds its all-ones initial value; invalidateAll
        // replaces it with bit 3 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 3 is enough, because bit 3 lies in every mask executeBindings
                // tests (0xd, 0xe and 0x8). A full invalidation therefore rebinds the text, the
                // visibility and the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including one set by a change that has not yet been processed, counts
        // as a pending binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id changes nothing and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.job.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalretia.job.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 lies in both masks 0xd and 0xe, so a new view model re-reads keyWords and
            // page. It does not reinstall the click listeners, which need bit 3.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slot 0 is keyWords and
        // slot 1 is page; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyWords((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyWords(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyWords, int fieldId) {
        // Bit 0 lies only in mask 0xd, so a keyword change recomputes just the keyword field text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPage, int fieldId) {
        // Bit 1 lies only in mask 0xe, so a page change recomputes just the back icon's
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeyWordsGetValue = null;
        com.dalretia.job.search.SearchViewModel viewModel = mViewModel;
        java.lang.Integer viewModelPageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPage = null;
        int viewModelPageGetValueInt1 = 0;
        boolean viewModelPageGetValueInt1Boolean = false;
        int viewModelPageGetValueInt1VISIBLE8 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyWords = null;

        // Bits 4 and 5 are set only on the local copy further down, so this 0xf test covers every
        // bit stored in mDirtyFlags.
        if ((dirtyFlags & 0xfL) != 0) {



                    // read viewModel.keyWords
                    viewModelKeyWords = null;
                    // Mask 0xd covers bits 0, 2 and 3: a keyword change, a new view model, or a
                    // full invalidation.
                    if ((dirtyFlags & 0xdL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.keyWords
                                viewModelKeyWords = viewModel.getKeyWords();
                            }
                        // Points observation slot 0 at the LiveData just read, which is null when
                        // there is no view model, so later keyword changes reach onFieldChange
                        // case 0.
                        updateLiveDataRegistration(0, viewModelKeyWords);


                        if (viewModelKeyWords != null) {
                            // read viewModel.keyWords.getValue()
                            viewModelKeyWordsGetValue = viewModelKeyWords.getValue();
                        }
                    }
                    // read viewModel.page
                    viewModelPage = null;
                    // Mask 0xe covers bits 1, 2 and 3: a page change, a new view model, or a full
                    // invalidation.
                    if ((dirtyFlags & 0xeL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.page
                                viewModelPage = viewModel.getPage();
                            }
                        // Points observation slot 1 at the current page LiveData, so page changes
                        // reach onFieldChange case 1.
                        updateLiveDataRegistration(1, viewModelPage);


                        if (viewModelPage != null) {
                            // read viewModel.page.getValue()
                            viewModelPageGetValue = viewModelPage.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.page.getValue())
                        viewModelPageGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageGetValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.page.getValue()) == 1
                        viewModelPageGetValueInt1Boolean = (viewModelPageGetValueInt1 == 1) ? true : false;
                        if((dirtyFlags & 0xeL) != 0) {
                            if(viewModelPageGetValueInt1Boolean) {
                                    // Bits 5 and 4 record which branch of the visibility choice
                                    // was taken; they are set on the local copy only.
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.page.getValue()) == 1 ? View.VISIBLE : View.GONE
                        viewModelPageGetValueInt1VISIBLE8 = ((viewModelPageGetValueInt1Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners are set only on passes that carry bit 3, because the two callback
            // objects are final and never change.
            this.iconBack.setOnClickListener(mCallback15);
            this.mCancel.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.iconBack.setVisibility(viewModelPageGetValueInt1VISIBLE8);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When there is no view model, or the LiveData holds no value, null is passed as the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mKeywordEt, viewModelKeyWordsGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dalretia.job.search.SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 2 is the back icon and 1 is the cancel view. Both cases call the same onClick
        // with the clicked view, so the view model has to tell the two apart by that view. A click
        // is dropped while the view model is null.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                            viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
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
        flag 0 (0x1L): viewModel.keyWords
        flag 1 (0x2L): viewModel.page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.page.getValue() == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.page.getValue() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
