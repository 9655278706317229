/*
 * Abstract binding for a filter option row with two CheckedTextViews and one plain TextView. Its
 * bindable state is the ItemInfo shown, a MutableLiveData holding a single selected ItemInfo, and
 * a MutableLiveData holding an ItemInfoList of selected items. The subclass decides how these map
 * to text and check states. The static inflate and bind overloads load item_filter_text through
 * DataBindingUtil, using the default component when none is given.
 */
package com.dalretia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dalretia.job.R;
import com.dalretia.job.popup.ItemInfo;
import com.dalretia.job.popup.ItemInfoList;

public abstract class ItemFilterTextBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView filterText1;

  @NonNull
  public final CheckedTextView filterText2;

  @NonNull
  public final TextView mTvWeekend;

  /**
   * The option this row displays.
   */
  @Bindable
  protected ItemInfo mItemInfo;

  /**
   * Holder for a single current selection, shared with whatever owns it. The subclass observes it,
   * so replacing its value can update this row.
   */
  @Bindable
  protected MutableLiveData<ItemInfo> mCheckedValue;

  /**
   * Holder for a list of selected options, used alongside the single-selection holder.
   */
  @Bindable
  protected MutableLiveData<ItemInfoList> mCheckedValues;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, for example one per
   * LiveData variable.
   */
  protected ItemFilterTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView filterText1, CheckedTextView filterText2, TextView mTvWeekend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterText1 = filterText1;
    this.filterText2 = filterText2;
    this.mTvWeekend = mTvWeekend;
  }

  public abstract void setItemInfo(@Nullable ItemInfo itemInfo);

  @Nullable
  public ItemInfo getItemInfo() {
    return mItemInfo;
  }

  public abstract void setCheckedValue(@Nullable MutableLiveData<ItemInfo> checkedValue);

  @Nullable
  public MutableLiveData<ItemInfo> getCheckedValue() {
    return mCheckedValue;
  }

  public abstract void setCheckedValues(@Nullable MutableLiveData<ItemInfoList> checkedValues);

  @Nullable
  public MutableLiveData<ItemInfoList> getCheckedValues() {
    return mCheckedValues;
  }

  @NonNull
  public static ItemFilterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // As with LayoutInflater, root only supplies layout parameters unless attachToRoot is true.
    return DataBindingUtil.<ItemFilterTextBinding>inflate(inflater, R.layout.item_filter_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the inflated row is not attached to any container.
    return DataBindingUtil.<ItemFilterTextBinding>inflate(inflater, R.layout.item_filter_text, null, false, component);
  }

  public static ItemFilterTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFilterTextBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated view. The cast assumes the view came from item_filter_text.
    return (ItemFilterTextBinding)bind(component, view, R.layout.item_filter_text);
  }
}
