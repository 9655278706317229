/*
 * Shows one CollectInfo in the company item: the company name, an industry line made of the
 * industry name, the split_str resource and the area text, and a colour for both texts chosen by
 * the click flag. setCollectInfo and invalidateAll only set bits in mDirtyFlags under this
 * object's lock and request a rebind. executeBindings later takes and clears those bits and writes
 * all views in one pass, and hasPendingBindings reports whether bits remain.
 */
package com.dalretia.job.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalretia.base.widget.flow.FlowTagLayout;
import com.dalretia.job.BR;
import com.dalretia.job.R;
import com.dalretia.job.api.CollectInfo;

public class ItemCollectCompanyBindingImpl extends ItemCollectCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 of the bindings array are found by view id; slots 0 to 2 hold the root and
        // the two text views this class writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemContent, 3);
        sViewsWithIds.put(R.id.flowLayout, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCollectCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCollectCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot for that view: 5 divider, 4 flowLayout, 3
        // itemContent, 1 company name, 2 industry.
        super(bindingComponent, root, 0, (View) bindings[5], (FlowTagLayout) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Tags on the written views and the root are cleared once the bindings array has been
        // built.
        this.mCompanyName.setTag(null);
        this.mIndustry.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with invalidate-all so the first pass writes every view even if setCollectInfo is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bit is replaced; nothing is lost because
                // 0x2 alone already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Returns false for any other id so the caller can tell the variable does not belong to
        // this layout.
        if (BR.collectInfo == variableId) {
            setCollectInfo((CollectInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollectInfo(@Nullable CollectInfo CollectInfo) {
        // The value is stored before the dirty bit is set, so a pass triggered by that bit reads
        // the new value.
        this.mCollectInfo = CollectInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collectInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the zero local field count given to the
        // superclass, so no field change ever triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isClickJavaLangObjectNullBoolean = false;
        String collectInfoPcaFormat = null;
        CollectInfo collectInfo = mCollectInfo;
        String collectInfoCName = null;
        String collectInfoIName = null;
        Boolean collectInfoIsClick = null;
        int isClickViewColorTextClickViewColorTextBlack = 0;
        String collectInfoPcaFormatCollectInfoINameResourcesGetStringRStringSplit_str = null;
        int isClickViewColorTextClickViewColorTextBlack1 = 0;

        // 0x3 covers both triggers: a new CollectInfo or invalidate-all.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null CollectInfo leaves every read at null; Java string concatenation then
                // puts the word null on either side of the split string, and safeUnbox turns the
                // null click flag into false.
                if (collectInfo != null) {
                    // read collectInfo.CName
                    collectInfoCName = collectInfo.getC_name();

                    // read collectInfo.IName
                    collectInfoIName = collectInfo.getI_name();
                    // read collectInfo.pcaFormat
                    collectInfoPcaFormat = collectInfo.getPca_format();

                    // read collectInfo.isClick
                    collectInfoIsClick = collectInfo.isClick();
                }


                // read collectInfo.IName + @string/split_str
                collectInfoPcaFormatCollectInfoINameResourcesGetStringRStringSplit_str = collectInfoIName + mIndustry.getResources().getString(R.string.split_str);
                // read collectInfo.isClick.booleanValue()
                isClickJavaLangObjectNullBoolean = ViewDataBinding.safeUnbox(collectInfoIsClick);
            // The click flag picks which bit pair is added to the local copy, following the flag
            // map at the end of the class.
            if((dirtyFlags & 0x3L) != 0) {
                if(isClickJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read collectInfo.IName + @string/split_str + collectInfo.pcaFormat
                collectInfoPcaFormatCollectInfoINameResourcesGetStringRStringSplit_str = (collectInfoPcaFormatCollectInfoINameResourcesGetStringRStringSplit_str) + (collectInfoPcaFormat);
            // read isClick ? @color/colorTextClick : @color/colorTextBlack
            isClickViewColorTextClickViewColorTextBlack = ((isClickJavaLangObjectNullBoolean) ? (getColorFromResource(mCompanyName, R.color.colorTextClick)) : (getColorFromResource(mCompanyName, R.color.colorTextBlack)));
            // read isClick ? @color/colorTextClick : @color/colorTextBlack
            isClickViewColorTextClickViewColorTextBlack1 = ((isClickJavaLangObjectNullBoolean) ? (getColorFromResource(mIndustry, R.color.colorTextClick)) : (getColorFromResource(mIndustry, R.color.colorTextBlack)));
        }
        // Example: isClick true gives colorTextClick on both texts, while false or null gives
        // colorTextBlack; TextViewBindingAdapter.setText skips the write when the text is
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mCompanyName, collectInfoCName);
            this.mCompanyName.setTextColor(isClickViewColorTextClickViewColorTextBlack);
            TextViewBindingAdapter.setText(this.mIndustry, collectInfoPcaFormatCollectInfoINameResourcesGetStringRStringSplit_str);
            this.mIndustry.setTextColor(isClickViewColorTextClickViewColorTextBlack1);
        }
    }
    /**
     * Starts with every bit set, so an instance reports pending bindings until the constructor's
     * invalidateAll narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: collectInfo
        0x2L: invalidate all
        0x8L, 0x20L: collectInfo.isClick is true
        0x4L, 0x10L: collectInfo.isClick is false
    flag mapping end*/
}
