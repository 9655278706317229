/*
 * Two-way binds the education edit screen to an EducationEditViewModel through a single LiveData,
 * dataReq. executeBindings reads schoolName, begin, end and major from its value into four views,
 * and an inverse listener copies edits in mTvProfession back into major. Four click wrappers, ids
 * 1 to 4, pass clicks on mTvSchool, mTvInTime, mTvOutTime and mBtnCommit to the view model's
 * onClick. All of this is coordinated by the three-bit mask mDirtyFlags, which is set under the
 * object lock and taken and cleared at the start of each bind pass.
 */
package com.dalretia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalretia.user.BR;
import com.dalretia.user.R;

/**
 * Implementing the Listener interface lets the four click wrappers call back into this binding
 * with their source ids.
 */
public class ActivityEducationEditBindingImpl extends ActivityEducationEditBinding implements com.dalretia.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The five id-only views take slots 6 to 10 after the tagged views in slots 0 to 5, which
        // is why mapBindings is asked for 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mHeadBar, 6);
        sViewsWithIds.put(R.id.mTvSchoolHint, 7);
        sViewsWithIds.put(R.id.mTvInTimeHint, 8);
        sViewsWithIds.put(R.id.mTvOutTimeHint, 9);
        sViewsWithIds.put(R.id.mTvProfessionHint, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
        private androidx.databinding.InverseBindingListener mTvProfessionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.dataReq.major
                //         is viewModel.dataReq.setMajor((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mTvProfession);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.dataReq
                androidx.lifecycle.MutableLiveData<com.dalretia.user.personal.model.EducationEditReq> viewModelDataReq = null;
                // viewModel
                com.dalretia.user.personal.viewmodel.EducationEditViewModel viewModel = mViewModel;
                // viewModel.dataReq != null
                boolean viewModelDataReqJavaLangObjectNull = false;
                // viewModel.dataReq.getValue()
                com.dalretia.user.personal.model.EducationEditReq viewModelDataReqGetValue = null;
                // viewModel.dataReq.getValue() != null
                boolean viewModelDataReqGetValueJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelDataReq = viewModel.getDataReq();

                    viewModelDataReqJavaLangObjectNull = (viewModelDataReq) != (null);
                    if (viewModelDataReqJavaLangObjectNull) {


                        viewModelDataReqGetValue = viewModelDataReq.getValue();

                        viewModelDataReqGetValueJavaLangObjectNull = (viewModelDataReqGetValue) != (null);
                        if (viewModelDataReqGetValueJavaLangObjectNull) {


                            // The request is changed in place without setValue, so this does not
                            // mark flag 0x1 and does not push the text back into the field.
                            viewModelDataReqGetValue.setMajor(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        };
    // OnClick Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    /**
     * The ids are 1 for mCallback88 (mTvSchool), 2 for mCallback89 (mTvInTime), 3 for mCallback90
     * (mTvOutTime) and 4 for mCallback91 (mBtnCommit); they must match the cases in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public ActivityEducationEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEducationEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observed slot is needed, slot 0 for dataReq.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.dalretia.base.widget.HeadBarView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mBtnCommit.setTag(null);
        this.mTvInTime.setTag(null);
        this.mTvOutTime.setTag(null);
        this.mTvProfession.setTag(null);
        this.mTvSchool.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.dalretia.user.generated.callback.OnClickListener(this, 2);
        mCallback90 = new com.dalretia.user.generated.callback.OnClickListener(this, 3);
        mCallback88 = new com.dalretia.user.generated.callback.OnClickListener(this, 1);
        mCallback91 = new com.dalretia.user.generated.callback.OnClickListener(this, 4);
        // Schedules the first full pass, which attaches the listeners and fills the four text
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the setup flag. Since 0x4 & 0x7 is non-zero, it also causes dataReq to be
                // re-read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A non-zero mask means executeBindings still has work to do.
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
        // Any variable id other than BR.viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.user.personal.viewmodel.EducationEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalretia.user.personal.viewmodel.EducationEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) re-reads dataReq from the new view model but leaves the listeners as
            // they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, dataReq, is the only observed slot; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataReq((androidx.lifecycle.MutableLiveData<com.dalretia.user.personal.model.EducationEditReq>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataReq(androidx.lifecycle.MutableLiveData<com.dalretia.user.personal.model.EducationEditReq> ViewModelDataReq, int fieldId) {
        // Only BR._all marks flag 0x1 and asks for a rebind.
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
            // Taking the mask and zeroing it under the lock means changes that arrive during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.dataReq.end
        java.lang.String viewModelDataReqEnd = null;
        // viewModel.dataReq.major
        java.lang.String viewModelDataReqMajor = null;
        // viewModel.dataReq
        androidx.lifecycle.MutableLiveData<com.dalretia.user.personal.model.EducationEditReq> viewModelDataReq = null;
        // viewModel
        com.dalretia.user.personal.viewmodel.EducationEditViewModel viewModel = mViewModel;
        // viewModel.dataReq.begin
        java.lang.String viewModelDataReqBegin = null;
        // viewModel.dataReq.schoolName
        java.lang.String viewModelDataReqSchoolName = null;
        // viewModel.dataReq.getValue()
        com.dalretia.user.personal.model.EducationEditReq viewModelDataReqGetValue = null;

        // 0x7 covers all three flags. Because the four strings share one LiveData, any change
        // re-reads them all. For example, a dataReq change gives dirtyFlags 0x1, which passes this
        // test, while 0x1 & 0x4 = 0 skips reattaching the listeners.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dataReq
                    viewModelDataReq = viewModel.getDataReq();
                }
                // Runs even with a null holder so that slot 0 stops observing the previous view
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelDataReq);


                if (viewModelDataReq != null) {
                    // read viewModel.dataReq.getValue()
                    viewModelDataReqGetValue = viewModelDataReq.getValue();
                }


                // A null request leaves all four strings null, so all four views are given null
                // text.
                if (viewModelDataReqGetValue != null) {
                    // read viewModel.dataReq.end
                    viewModelDataReqEnd = viewModelDataReqGetValue.getEnd();
                    // read viewModel.dataReq.major
                    viewModelDataReqMajor = viewModelDataReqGetValue.getMajor();
                    // read viewModel.dataReq.schoolName
                    viewModelDataReqSchoolName = viewModelDataReqGetValue.getSchoolName();
                    // read viewModel.dataReq.begin
                    viewModelDataReqBegin = viewModelDataReqGetValue.getBegin();
                }
        }
        // The listeners and the text watcher are attached only on the setup pass; they read
        // mViewModel each time they fire.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mBtnCommit.setOnClickListener(mCallback91);
            this.mTvInTime.setOnClickListener(mCallback89);
            this.mTvOutTime.setOnClickListener(mCallback90);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mTvProfession, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mTvProfessionandroidTextAttrChanged);
            this.mTvSchool.setOnClickListener(mCallback88);
        }
        // Uses the same 0x7 test as the read phase, so the views receive exactly the strings read
        // in this pass.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvInTime, viewModelDataReqBegin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvOutTime, viewModelDataReqEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvProfession, viewModelDataReqMajor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvSchool, viewModelDataReqSchoolName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case passes the clicked View to the same onClick, so the view model has to tell
        // the source views apart. When no view model is set, each click is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalretia.user.personal.viewmodel.EducationEditViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalretia.user.personal.viewmodel.EducationEditViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalretia.user.personal.viewmodel.EducationEditViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalretia.user.personal.viewmodel.EducationEditViewModel viewModel = mViewModel;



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
        flag 0 (0x1L): viewModel.dataReq
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
