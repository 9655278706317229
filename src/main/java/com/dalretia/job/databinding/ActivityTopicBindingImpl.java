/*
 * Connects the topic layout to a TopicViewModel. The title LiveData sets the header bar's title,
 * and the iconResId LiveData is resolved to a drawable shown in the topic image. Setting the view
 * model, or a change in either LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads and re-observes only the
 * affected LiveData, and updates only the matching view. The constructor ends with invalidateAll,
 * so the first pass fills both views.
 */
package com.dalretia.job.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalretia.job.BR;
import com.dalretia.job.R;

public class ActivityTopicBindingImpl extends ActivityTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expressions take slots 3 to 7. Slots 0 to 2 hold the root,
        // the header bar and the topic image, as the constructor casts show.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.tabsLayout, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, indices 0 to 7, from the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots are used: slot 0 for title and slot 1 for iconResId, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dalretia.base.widget.HeadBarView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Clears the binding marker tags on the views that carry expressions.
        this.headerBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topicPic.setTag(null);
        setRootTag(root);
        // The all-ones initial flags are replaced by bit 3 here, and bit 3 lies in both masks 0xd
        // and 0xe, so the first pass sets the title and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is needed, because every mask tested in executeBindings contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only the viewModel id is handled; any other id returns false and leaves the flags alone.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.job.topic.TopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalretia.job.topic.TopicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 lies in both masks, so swapping the view model re-reads and re-observes both
            // the title and the icon LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is title and 1 is iconResId;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIconResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Bit 0 is only in mask 0xd, so a title change refreshes the header title and leaves the
        // image alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIconResId, int fieldId) {
        // Bit 1 is only in mask 0xe, so an icon change reloads just the drawable.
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
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so changes that arrive mid-pass are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        com.dalretia.job.topic.TopicViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.Integer viewModelIconResIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIconResId = null;
        int viewModelIconResIdGetValueInt1 = 0;
        android.graphics.drawable.Drawable viewModelIconResIdGetContextGetDrawableViewModelIconResIdGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {



                    // read viewModel.title
                    viewModelTitle = null;
                    if ((dirtyFlags & 0xdL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.title
                                viewModelTitle = viewModel.getTitle();
                            }
                        // Moves observation slot 0 to the current title LiveData, which is null
                        // when there is no view model.
                        updateLiveDataRegistration(0, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }
                    }
                    // read viewModel.iconResId
                    viewModelIconResId = null;
                    if ((dirtyFlags & 0xeL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.iconResId
                                viewModelIconResId = viewModel.getIconResId();
                            }
                        // Moves observation slot 1 to the current iconResId LiveData.
                        updateLiveDataRegistration(1, viewModelIconResId);


                        if (viewModelIconResId != null) {
                            // read viewModel.iconResId.getValue()
                            viewModelIconResIdGetValue = viewModelIconResId.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.iconResId.getValue())
                        viewModelIconResIdGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconResIdGetValue);
                        // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewModel.iconResId.getValue()))
                        viewModelIconResIdGetContextGetDrawableViewModelIconResIdGetValue = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelIconResIdGetValueInt1);
                    }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A null title value, or a missing view model, passes null to setTitle.
            this.headerBar.setTitle(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The drawable is set only when bit 1, 2 or 3 was present, so a title-only change
            // never reloads the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.topicPic, viewModelIconResIdGetContextGetDrawableViewModelIconResIdGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.iconResId
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
