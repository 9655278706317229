/*
 * Binds a form of name, sex, birth and degree to an ImproveInfoViewModel. The model's basicEdit
 * LiveData holds one BasicEditReq whose fields fill four views, with a sex number of 1 or 2 turned
 * into a string resource. Edits to the name field are written back into that same object through
 * an inverse listener. Five click targets all forward to the model's onClick. Dirty bits: 0x1
 * means basicEdit changed, 0x2 means the model was replaced and 0x4 means a full refresh; bits 0x8
 * to 0x40 are scratch bits set only inside executeBindings to choose the sex text.
 */
package com.dalretia.job.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalretia.job.BR;
import com.dalretia.job.R;
import com.dalretia.job.improve.BasicEditReq;
import com.dalretia.job.improve.ImproveInfoViewModel;

public class ActivityImproveInfoBindingImpl extends ActivityImproveInfoBinding implements com.dalretia.job.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions get slots 7 to 16. Slots 0 to 6 hold the root and the
        // six views that carry expressions.
        sViewsWithIds.put(R.id.headerBar, 7);
        sViewsWithIds.put(R.id.headerBg, 8);
        sViewsWithIds.put(R.id.tips, 9);
        sViewsWithIds.put(R.id.mScrollView, 10);
        sViewsWithIds.put(R.id.mTvNameHint, 11);
        sViewsWithIds.put(R.id.mTvSexHint, 12);
        sViewsWithIds.put(R.id.mTvBirthHint, 13);
        sViewsWithIds.put(R.id.mTvDegreeHint, 14);
        sViewsWithIds.put(R.id.protocolTitle, 15);
        sViewsWithIds.put(R.id.mFrameLayout, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback22;
    // Writes the edited name back into viewModel.basicEdit.getValue().name
    private InverseBindingListener mEtNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change in mEtName. It changes the current BasicEditReq in place
            // without calling setValue, so observers of basicEdit are not notified and this change
            // marks nothing dirty.
            String name = TextViewBindingAdapter.getTextString(mEtName);
            ImproveInfoViewModel viewModel = mViewModel;
            // A null model, LiveData or value drops the edit without any error.
            if (viewModel != null) {
                MutableLiveData<BasicEditReq> viewModelBasicEdit = viewModel.getBasicEdit();
                if (viewModelBasicEdit != null) {
                    BasicEditReq viewModelBasicEditValue = viewModelBasicEdit.getValue();
                    if (viewModelBasicEditValue != null) {
                        viewModelBasicEditValue.setName(name);
                    }
                }
            }
        }
    };
    // Dirty flag values to watch which data bind values have changed.
    private long mDirtyFlags = -1L;

    public ActivityImproveInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indexes 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityImproveInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // A single observed local field: basicEdit at id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.dalretia.base.widget.HeadBarView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        // The tags were needed only to locate the bound views in mapBindings.
        this.ensure.setTag(null);
        this.mEtName.setTag(null);
        this.mTvBirth.setTag(null);
        this.mTvDegree.setTag(null);
        this.mTvSex.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.protocol.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.dalretia.job.generated.callback.OnClickListener(this, 5);
        mCallback23 = new com.dalretia.job.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.dalretia.job.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.dalretia.job.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.dalretia.job.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass sets the texts, the listeners and the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both masks checked before the scratch bits are added, 0x7
                // and 0x4.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.job.improve.ImproveInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalretia.job.improve.ImproveInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside 0x7, so the texts are re-read from the new model. The listeners,
            // which need 0x4, are left in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is basicEdit, registered in executeBindings; returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBasicEdit((MutableLiveData<BasicEditReq>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBasicEdit(MutableLiveData<BasicEditReq> ViewModelBasicEdit, int fieldId) {
        // Only a whole-value change marks basicEdit dirty.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when the model, LiveData or value is null: sex 0 and all texts
        // null.
        int viewModelBasicEditSex = 0;
        com.dalretia.job.improve.ImproveInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelBasicEditBirth = null;
        com.dalretia.job.improve.BasicEditReq viewModelBasicEditValue = null;
        java.lang.String viewModelBasicEditName = null;
        androidx.lifecycle.MutableLiveData<com.dalretia.job.improve.BasicEditReq> viewModelBasicEdit = null;
        boolean viewModelBasicEditSexInt1 = false;
        boolean viewModelBasicEditSexInt2 = false;
        java.lang.String womanOrEmptyText = null;
        java.lang.String sexText = null;
        java.lang.String viewModelBasicEditDegree = null;

        // 0x7 covers basicEdit, model and full refresh. All four texts come from one value, so
        // they are read together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.basicEdit
                    viewModelBasicEdit = viewModel.getBasicEdit();
                }
                // Registering even a null LiveData replaces what a previous model had at slot 0.
                updateLiveDataRegistration(0, viewModelBasicEdit);


                if (viewModelBasicEdit != null) {
                    // read viewModel.basicEdit.getValue()
                    viewModelBasicEditValue = viewModelBasicEdit.getValue();
                }


                if (viewModelBasicEditValue != null) {
                    // read viewModel.basicEdit.getValue().name
                    viewModelBasicEditName = viewModelBasicEditValue.getName();
                    // read viewModel.basicEdit.getValue().sex
                    viewModelBasicEditSex = viewModelBasicEditValue.getSex();
                    // read viewModel.basicEdit.getValue().birth
                    viewModelBasicEditBirth = viewModelBasicEditValue.getBirth();
                    // read viewModel.basicEdit.getValue().degree
                    viewModelBasicEditDegree = viewModelBasicEditValue.getDegree();
                }


                // read viewModel.basicEdit.getValue().sex == 1
                viewModelBasicEditSexInt1 = viewModelBasicEditSex == 1;
            // Scratch bits: 0x40 means sex is 1 and 0x20 means it is not. The sex == 2 test below
            // runs only under 0x20.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBasicEditSexInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: sex 2 gives 0x20 and then 0x10, so the woman string is chosen. Sex 0 or 3 gives
        // 0x20 and then 0x8, so the empty string is chosen.
        if ((dirtyFlags & 0x20L) != 0) {

                // read viewModel.basicEdit.getValue().sex == 2
                viewModelBasicEditSexInt2 = viewModelBasicEditSex == 2;
            if((dirtyFlags & 0x20L) != 0) {
                if(viewModelBasicEditSexInt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (sex == 2) ? (@string/woman) : (@string/empty)
                womanOrEmptyText = ((viewModelBasicEditSexInt2) ? (mTvSex.getResources().getString(R.string.woman)) : (mTvSex.getResources().getString(R.string.empty)));
        }
        // For sex 1 the man string is chosen, and womanOrEmptyText, never computed, stays null and
        // unused.
        if ((dirtyFlags & 0x7L) != 0) {

                // read (sex == 1) ? (@string/man) : ((sex == 2) ? (@string/woman) : (@string/empty))
                sexText = ((viewModelBasicEditSexInt1) ? (mTvSex.getResources().getString(R.string.man)) : (womanOrEmptyText));
        }
        // Listeners and the text watcher are attached only on a full refresh. They read mViewModel
        // when they fire, so swapping the model needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ensure.setOnClickListener(mCallback25);
            // Only the inverse listener is installed; the three other text hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEtNameandroidTextAttrChanged);
            this.mTvBirth.setOnClickListener(mCallback22);
            this.mTvDegree.setOnClickListener(mCallback23);
            this.mTvSex.setOnClickListener(mCallback21);
            this.protocol.setOnClickListener(mCallback24);
        }
        // If this changes mEtName's text, its watcher fires and writes the name back into the same
        // BasicEditReq.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtName, viewModelBasicEditName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvBirth, viewModelBasicEditBirth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvDegree, viewModelBasicEditDegree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvSex, sexText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalretia.job.improve.ImproveInfoViewModel viewModel = mViewModel;



        // The five cases are identical except for the tapped view they pass on. With no model set,
        // the tap is dropped.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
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
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from the ensure view.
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
}
