/*
 * Binds one company's details and two caller-supplied label strings onto a list item with three
 * text views: the company name, an industry line and a job-count line. Each text view is coloured
 * by the company's isClick flag. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the lock, then
 * recomputes and pushes only the view properties whose inputs changed. The bits are 0x1 for
 * companyDetail, 0x2 for the industry text, 0x4 for the numbers text and 0x8 for a full
 * invalidation.
 */
package com.dalretia.job.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalretia.job.BR;
import com.dalretia.job.R;

public class ItemCompanyBindingImpl extends ItemCompanyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots in the bindings
        // array. Slots 0 to 3 hold the root and the three bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemContent, 4);
        sViewsWithIds.put(R.id.flowLayout, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array (indices 0 to 6), which the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, because none of this layout's variables is LiveData or an
        // Observable. Array slots are passed in the order the parent constructor declares its view
        // fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (com.dalretia.base.widget.flow.FlowTagLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the bound views and the root have their tags cleared. The id-only views in slots 4
        // to 6 are left untouched.
        this.mCompanyName.setTag(null);
        this.mIndustry.setTag(null);
        this.mNumbers.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first executeBindings fills every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside the three variable bits, and every mask in executeBindings
                // (0x9, 0xb, 0xd, 0xf) includes it, so a full invalidation re-evaluates every
                // expression.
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
        // Dispatches on the BR id and returns false for ids this layout does not declare. A value
        // of the wrong type for a known id fails the cast with ClassCastException.
        if (BR.companyDetail == variableId) {
            setCompanyDetail((com.dalretia.job.api.CompanyInfo) variable);
        }
        else if (BR.mIndustryText == variableId) {
            setMIndustryText((String) variable);
        }
        else if (BR.mNumbersText == variableId) {
            setMNumbersText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompanyDetail(@Nullable com.dalretia.job.api.CompanyInfo CompanyDetail) {
        this.mCompanyDetail = CompanyDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.companyDetail);
        super.requestRebind();
    }
    @Override
    public void setMIndustryText(@Nullable String MIndustryText) {
        this.mMIndustryText = MIndustryText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mIndustryText);
        super.requestRebind();
    }
    @Override
    public void setMNumbersText(@Nullable String MNumbersText) {
        this.mMNumbersText = MNumbersText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mNumbersText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass raises bits for the next pass instead of having them cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalretia.job.api.CompanyInfo companyDetail = mCompanyDetail;
        String mIndustryText = mMIndustryText;
        java.lang.String mNumbersText = mMNumbersText;
        java.lang.String companyDetailIName = null;
        java.lang.String companyDetailCName = null;
        java.lang.Boolean companyDetailIsClick = null;
        boolean companyDetailIsClickBoolean = false;
        int companyDetailJob_count = 0;
        int mCompanyNameTextColor = 0;
        int mIndustryTextColor = 0;
        int mNumbersTextColor = 0;
        java.lang.String mIndustryTextCompanyDetailIName = null;
        java.lang.String companyDetailJob_countMNumbersText = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xb is 0x8, 0x2 and 0x1, because the industry line depends on both
            // companyDetail and the industry label.
            if ((dirtyFlags & 0xbL) != 0) {
                if (companyDetail != null) {
                    // read companyDetail.i_name
                    companyDetailIName = companyDetail.getI_name();
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (companyDetail != null) {
                    // read companyDetail.c_name
                    companyDetailCName = companyDetail.getC_name();
                    // read companyDetail.isClick
                    companyDetailIsClick = companyDetail.isClick();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(companyDetail.isClick)
                companyDetailIsClickBoolean = androidx.databinding.ViewDataBinding.safeUnbox(companyDetailIsClick);
                // safeUnbox turns a null isClick, or a missing companyDetail, into false, so such
                // items take colorTextBlack on all three text views.
                if(companyDetailIsClickBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }

                // read companyDetail.isClick ? @color/colorTextClick : @color/colorTextBlack
                mNumbersTextColor = ((companyDetailIsClickBoolean) ? (getColorFromResource(mNumbers, R.color.colorTextClick)) : (getColorFromResource(mNumbers, R.color.colorTextBlack)));
                mIndustryTextColor = ((companyDetailIsClickBoolean) ? (getColorFromResource(mIndustry, R.color.colorTextClick)) : (getColorFromResource(mIndustry, R.color.colorTextBlack)));
                mCompanyNameTextColor = ((companyDetailIsClickBoolean) ? (getColorFromResource(mCompanyName, R.color.colorTextClick)) : (getColorFromResource(mCompanyName, R.color.colorTextBlack)));
            }
            // Mask 0xd is 0x8, 0x4 and 0x1, because the count line depends on companyDetail and
            // the numbers label. A null companyDetail leaves the count at 0.
            if ((dirtyFlags & 0xdL) != 0) {
                if (companyDetail != null) {
                    // read companyDetail.job_count
                    companyDetailJob_count = companyDetail.getJob_count();
                }
            }
        }

                // read mIndustryText + companyDetail.i_name
        if ((dirtyFlags & 0xbL) != 0) {
            // Plain string concatenation, so nulls print literally: a label of "Industry: " with
            // no companyDetail shows "Industry: null".
            mIndustryTextCompanyDetailIName = (mIndustryText) + (companyDetailIName);
        }
                // read companyDetail.job_count + mNumbersText
        if ((dirtyFlags & 0xdL) != 0) {
            // An int plus a String concatenates: job_count 12 and a label of " jobs" gives "12
            // jobs", while a null label gives "12null".
            companyDetailJob_countMNumbersText = (companyDetailJob_count) + (mNumbersText);
        }
        // The name text and all three colours depend only on companyDetail, so a change to either
        // label string alone leaves them as they are.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mCompanyName.setTextColor(mCompanyNameTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCompanyName, companyDetailCName);
            this.mIndustry.setTextColor(mIndustryTextColor);
            this.mNumbers.setTextColor(mNumbersTextColor);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mIndustry, mIndustryTextCompanyDetailIName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNumbers, companyDetailJob_countMNumbersText);
        }
    }

    /**
     * No observable fields are registered, so there is nothing to mark dirty here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
