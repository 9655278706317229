/*
 * Keeps the resume screen's views in step with the view model's resumeInfo LiveData and routes
 * five click targets to the view model. Three bits of mDirtyFlags record why a rebind is due: 0x1
 * when the observed LiveData reports a change, 0x2 when setViewModel swaps the model, and 0x4
 * after invalidateAll. requestRebind schedules executeBindings, which takes and clears the flags,
 * re-reads the model chain null-safely and registers the LiveData as local field 0 so later
 * updates reach onFieldChange. It then writes texts, visibilities and the face image; click
 * listeners are attached only on a 0x4 pass. Clicks return through _internalCallbackOnClick with
 * ids 1 to 5.
 */
package com.dalretia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalretia.user.BR;
import com.dalretia.user.R;

/**
 * Implements the callback listener interface, so each OnClickListener created with this object and
 * a number calls back into _internalCallbackOnClick with that number.
 */
public class ActivityResumeInfoBindingImpl extends ActivityResumeInfoBinding implements com.dalretia.user.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts views that only need an id into fixed slots 19 to 34 of the array that mapBindings
        // fills. Slots 0 to 18 hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTvBasicInfoHint, 19);
        sViewsWithIds.put(R.id.mTvMobileHint, 20);
        sViewsWithIds.put(R.id.mTvBirthHint, 21);
        sViewsWithIds.put(R.id.mTvDegreeHint, 22);
        sViewsWithIds.put(R.id.mTvEducationInfoHint, 23);
        sViewsWithIds.put(R.id.mTvSchoolHint, 24);
        sViewsWithIds.put(R.id.mTvInTimeHint, 25);
        sViewsWithIds.put(R.id.mTvOutTimeHint, 26);
        sViewsWithIds.put(R.id.mTvProfessionHint, 27);
        sViewsWithIds.put(R.id.mTvEducationInfoHint1, 28);
        sViewsWithIds.put(R.id.mIvAddEducation, 29);
        sViewsWithIds.put(R.id.mTvAddEducation, 30);
        sViewsWithIds.put(R.id.mSlRefresh, 31);
        sViewsWithIds.put(R.id.mIvRefreshIcon, 32);
        sViewsWithIds.put(R.id.mSlPercent, 33);
        sViewsWithIds.put(R.id.mLlPercent, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    /**
     * These views are reached only by this class and are driven by bindings: mboundView18 shows
     * the completion text, while mboundView8 and mboundView14 swap visibility depending on whether
     * the education has a school.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * There is one listener per click target; the number given to each in the constructor is the
     * sourceId that _internalCallbackOnClick later switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityResumeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the view array at 35, one slot for each index 0 to 34 used by the private
        // constructor, and fills it from the layout's tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityResumeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one field is observed: the resumeInfo LiveData at local
        // field id 0. Each cast takes a view from its fixed slot; for example, slot 0 is the
        // MultiStateView root and slot 15 is mClAddEducation.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find these views, so the views no longer
        // carry those markers.
        this.mClAddEducation.setTag(null);
        this.mIvBack.setTag(null);
        this.mIvEditBasic.setTag(null);
        this.mIvEditEducation.setTag(null);
        this.mIvFace.setTag(null);
        this.mLlRefresh.setTag(null);
        this.mStateView.setTag(null);
        this.mTvBirth.setTag(null);
        this.mTvDegree.setTag(null);
        this.mTvInTime.setTag(null);
        this.mTvMobile.setTag(null);
        this.mTvName.setTag(null);
        this.mTvOutTime.setTag(null);
        this.mTvProfession.setTag(null);
        this.mTvSchool.setTag(null);
        this.mTvSex.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view's tag, so the binding can be looked up from the
        // root.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dalretia.user.generated.callback.OnClickListener(this, 2);
        // Source ids match their targets in executeBindings: 1 mIvEditBasic, 2 mIvEditEducation, 3
        // mClAddEducation, 4 mIvBack, 5 mLlRefresh.
        mCallback1 = new com.dalretia.user.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.dalretia.user.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.dalretia.user.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.dalretia.user.generated.callback.OnClickListener(this, 3);
        // Must run after the listeners are created, because the 0x4 branch of executeBindings
        // attaches them and would otherwise attach nulls.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of OR-ing, which discards any earlier bits. 0x4 still
     * lies inside the 0x7 mask, so the next pass re-reads every value and also re-attaches the
     * click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; bits are cleared only at the start of
     * executeBindings.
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
     * Generic setter for callers that know the variable id only at run time. Only BR.viewModel is
     * accepted, and a non-null object of another type makes the cast throw ClassCastException. Any
     * other id returns false, so callers can tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalretia.user.personal.viewmodel.ResumeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 0x2 so the scheduled pass reads the new model. With a
     * null model, executeBindings drops the LiveData registration, writes null texts and applies
     * the visibilities used when no data is present.
     */
    @Override
    public void setViewModel(@Nullable com.dalretia.user.personal.viewmodel.ResumeInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's own bindable property see the swap before the rebind
        // runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a field registered through updateLiveDataRegistration changes. Local field 0 is
     * the resumeInfo LiveData; any other id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResumeInfo((androidx.lifecycle.LiveData<com.dalretia.user.personal.model.ResumeInfoResp>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResumeInfo(androidx.lifecycle.LiveData<com.dalretia.user.personal.model.ResumeInfoResp> ViewModelResumeInfo, int fieldId) {
        // Only a whole-value change (BR._all), which is what a LiveData update reports, sets bit
        // 0x1. Returning true tells the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes every bound value from the current model and writes it to the views. Any of bits
     * 0x1, 0x2 or 0x4 triggers the full read, because all values hang off the same resumeInfo
     * value; only 0x4 attaches listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelResumeInfoGetValueEducationSchoolJavaLangObjectNull = false;
        java.lang.String viewModelResumeInfoGetValuePercent = null;
        int viewModelResumeInfoGetValueEducationSchoolJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String stringResourceGetValueDalretiaUserRStringDoneViewModelResumeInfoGetValuePercent = null;
        com.dalretia.user.personal.model.ResumeInfoResp viewModelResumeInfoGetValue = null;
        java.lang.String viewModelResumeInfoGetValueEducationBegin = null;
        com.dalretia.user.personal.viewmodel.ResumeInfoViewModel viewModel = mViewModel;
        java.lang.Integer viewModelResumeInfoGetValueInfoSex = null;
        java.lang.String viewModelResumeInfoGetValueEducationMajor = null;
        java.lang.String viewModelResumeInfoGetValueEducationEnd = null;
        java.lang.String viewModelResumeInfoGetValueEducationRegionName = null;
        com.dalretia.user.personal.model.Info viewModelResumeInfoGetValueInfo = null;
        androidx.lifecycle.LiveData<com.dalretia.user.personal.model.ResumeInfoResp> viewModelResumeInfo = null;
        int viewModelResumeInfoGetValueEducationSchoolJavaLangObjectNullViewVISIBLEViewGONE = 0;
        com.dalretia.user.personal.model.Education viewModelResumeInfoGetValueEducation = null;
        boolean viewModelResumeInfoGetValueInfoSexIntegerOne = false;
        boolean viewModelResumeInfoGetValueInfoSexIntegerZero = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelResumeInfoGetValueInfoSex = 0;
        java.lang.String viewModelResumeInfoGetValueInfoBirthString = null;
        java.lang.String viewModelResumeInfoGetValueInfoMobile = null;
        java.lang.String viewModelResumeInfoGetValueInfoName = null;
        java.lang.Integer viewModelResumeInfoGetValueEducationSchool = null;
        java.lang.String viewModelResumeInfoGetValueInfoDegreeString = null;
        java.lang.String viewModelResumeInfoGetValueInfoFace = null;
        int viewModelResumeInfoGetValueInfoSexIntegerZeroViewGONEViewVISIBLE = 0;
        java.lang.String viewModelResumeInfoGetValueInfoSexIntegerOneMTvSexAndroidStringResumeManMTvSexAndroidStringResumeWoman = null;


        // Each step of viewModel.resumeInfo.getValue() and its info and education parts is read
        // only when the object before it is non-null. A missing part therefore leaves its results
        // at the null, false or 0 defaults declared above.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resumeInfo
                    viewModelResumeInfo = viewModel.getResumeInfo();
                }
                // Registers before the value is read so that later updates to this LiveData call
                // onFieldChange. Passing null when the model is absent drops any earlier
                // registration, and a different LiveData moves the observer to it.
                updateLiveDataRegistration(0, viewModelResumeInfo);


                if (viewModelResumeInfo != null) {
                    // read viewModel.resumeInfo.getValue()
                    viewModelResumeInfoGetValue = viewModelResumeInfo.getValue();
                }


                if (viewModelResumeInfoGetValue != null) {
                    // read viewModel.resumeInfo.getValue().getPercent()
                    viewModelResumeInfoGetValuePercent = viewModelResumeInfoGetValue.getPercent();
                    // read viewModel.resumeInfo.getValue().getInfo()
                    viewModelResumeInfoGetValueInfo = viewModelResumeInfoGetValue.getInfo();
                    // read viewModel.resumeInfo.getValue().getEducation()
                    viewModelResumeInfoGetValueEducation = viewModelResumeInfoGetValue.getEducation();
                }


                // read (@string/done) + (viewModel.resumeInfo.getValue().getPercent())
                stringResourceGetValueDalretiaUserRStringDoneViewModelResumeInfoGetValuePercent = mboundView18.getResources().getString(R.string.done)+viewModelResumeInfoGetValuePercent;
                // Info supplies the basic-section fields; if info is null, sex stays null and
                // safeUnbox below turns it into 0.
                if (viewModelResumeInfoGetValueInfo != null) {
                    // read viewModel.resumeInfo.getValue().getInfo().getDegreeString()
                    viewModelResumeInfoGetValueInfoDegreeString = viewModelResumeInfoGetValueInfo.getDegreeString();
                    // read viewModel.resumeInfo.getValue().getInfo().getFace()
                    viewModelResumeInfoGetValueInfoFace = viewModelResumeInfoGetValueInfo.getFace();
                    // read viewModel.resumeInfo.getValue().getInfo().getName()
                    viewModelResumeInfoGetValueInfoName = viewModelResumeInfoGetValueInfo.getName();
                    // read viewModel.resumeInfo.getValue().getInfo().getBirthString()
                    viewModelResumeInfoGetValueInfoBirthString = viewModelResumeInfoGetValueInfo.getBirthString();
                    // read viewModel.resumeInfo.getValue().getInfo().getMobile()
                    viewModelResumeInfoGetValueInfoMobile = viewModelResumeInfoGetValueInfo.getMobile();
                    // read viewModel.resumeInfo.getValue().getInfo().getSex()
                    viewModelResumeInfoGetValueInfoSex = viewModelResumeInfoGetValueInfo.getSex();
                }
                // Education supplies the timeline fields. School is read only to decide whether
                // mboundView8 or mboundView14 is shown; mTvSchool is filled from region_name.
                if (viewModelResumeInfoGetValueEducation != null) {
                    // read viewModel.resumeInfo.getValue().getEducation().getBegin()
                    viewModelResumeInfoGetValueEducationBegin = viewModelResumeInfoGetValueEducation.getBegin();
                    // read viewModel.resumeInfo.getValue().getEducation().getMajor()
                    viewModelResumeInfoGetValueEducationMajor = viewModelResumeInfoGetValueEducation.getMajor();
                    // read viewModel.resumeInfo.getValue().getEducation().getRegion_name()
                    viewModelResumeInfoGetValueEducationRegionName = viewModelResumeInfoGetValueEducation.getRegion_name();
                    // read viewModel.resumeInfo.getValue().getEducation().getSchool()
                    viewModelResumeInfoGetValueEducationSchool = viewModelResumeInfoGetValueEducation.getSchool();
                    // read viewModel.resumeInfo.getValue().getEducation().getEnd()
                    viewModelResumeInfoGetValueEducationEnd = viewModelResumeInfoGetValueEducation.getEnd();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resumeInfo.getValue().getInfo().getSex())
                androidxDatabindingViewDataBindingSafeUnboxViewModelResumeInfoGetValueInfoSex = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResumeInfoGetValueInfoSex);
                // read viewModel.resumeInfo.getValue().getEducation().getSchool() == null
                viewModelResumeInfoGetValueEducationSchoolJavaLangObjectNull = (viewModelResumeInfoGetValueEducationSchool) == (null);
            // These bits are set on the local copy only, to mark which branch the school test
            // took. The later checks still test 0x7 and 0x4, and mDirtyFlags is not touched.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelResumeInfoGetValueEducationSchoolJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read sex == 1
                viewModelResumeInfoGetValueInfoSexIntegerOne = (androidxDatabindingViewDataBindingSafeUnboxViewModelResumeInfoGetValueInfoSex) == (1);
                // read sex == 0
                viewModelResumeInfoGetValueInfoSexIntegerZero = (androidxDatabindingViewDataBindingSafeUnboxViewModelResumeInfoGetValueInfoSex) == (0);
                // read school == null ? View.GONE : View.VISIBLE
                viewModelResumeInfoGetValueEducationSchoolJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelResumeInfoGetValueEducationSchoolJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read school == null ? View.VISIBLE : View.GONE
                viewModelResumeInfoGetValueEducationSchoolJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelResumeInfoGetValueEducationSchoolJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Uses the same pattern for sex == 1 (0x100 or 0x80) and, in the next block, for sex
            // == 0 (0x10 or 0x8).
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelResumeInfoGetValueInfoSexIntegerOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Worked example: sex 1 shows mTvSex with resume_man, and sex 2 shows it with
            // resume_woman. Sex 0 or null hides mTvSex, while its text is still set to
            // resume_woman.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelResumeInfoGetValueInfoSexIntegerZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read sex == 1 ? @string/resume_man : @string/resume_woman
                viewModelResumeInfoGetValueInfoSexIntegerOneMTvSexAndroidStringResumeManMTvSexAndroidStringResumeWoman = ((viewModelResumeInfoGetValueInfoSexIntegerOne) ? (mTvSex.getResources().getString(R.string.resume_man)) : (mTvSex.getResources().getString(R.string.resume_woman)));
                // read sex == 0 ? View.GONE : View.VISIBLE
                viewModelResumeInfoGetValueInfoSexIntegerZeroViewGONEViewVISIBLE = ((viewModelResumeInfoGetValueInfoSexIntegerZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Listeners depend on no data, so they are attached only on an invalidateAll pass rather
        // than on every model or LiveData change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mClAddEducation.setOnClickListener(mCallback3);
            this.mIvBack.setOnClickListener(mCallback4);
            this.mIvEditBasic.setOnClickListener(mCallback1);
            this.mIvEditEducation.setOnClickListener(mCallback2);
            this.mLlRefresh.setOnClickListener(mCallback5);
        }
        // Writes every computed value on each pass, so a missing model or value sets null text
        // instead of leaving the previous text in place.
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the face string to AppBinding.loadNoDefaultRectIcon, which loads the image
            // into mIvFace.
            com.dalretia.base.AppBinding.loadNoDefaultRectIcon(this.mIvFace, viewModelResumeInfoGetValueInfoFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvBirth, viewModelResumeInfoGetValueInfoBirthString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvDegree, viewModelResumeInfoGetValueInfoDegreeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvInTime, viewModelResumeInfoGetValueEducationBegin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvMobile, viewModelResumeInfoGetValueInfoMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvName, viewModelResumeInfoGetValueInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvOutTime, viewModelResumeInfoGetValueEducationEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvProfession, viewModelResumeInfoGetValueEducationMajor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvSchool, viewModelResumeInfoGetValueEducationRegionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvSex, viewModelResumeInfoGetValueInfoSexIntegerOneMTvSexAndroidStringResumeManMTvSexAndroidStringResumeWoman);
            this.mTvSex.setVisibility(viewModelResumeInfoGetValueInfoSexIntegerZeroViewGONEViewVISIBLE);
            // Worked example: a null school shows mboundView14 and hides mboundView8. Any non-null
            // school Integer, even 0, shows mboundView8 and hides mboundView14.
            this.mboundView14.setVisibility(viewModelResumeInfoGetValueEducationSchoolJavaLangObjectNullViewVISIBLEViewGONE);
            // The text is the done string resource with the percent string appended directly, with
            // no separator in between.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, stringResourceGetValueDalretiaUserRStringDoneViewModelResumeInfoGetValuePercent);
            this.mboundView8.setVisibility(viewModelResumeInfoGetValueEducationSchoolJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dalretia.user.personal.viewmodel.ResumeInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Every id runs the same null check and the same viewModel.onClick with the clicked view,
        // so the view model receives the view and not the id. A null model makes the click do
        // nothing, and an id outside 1 to 5 has no effect.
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
