/*
 * Concrete binding that writes one MessageInfo into a message row. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings then copies
 * the date, last message and nick name into text views, loads the avatar into the icon, and
 * derives the unread badge's text and visibility. Bits 0x4 to 0x20 are set only on the local copy
 * in executeBindings, to record which side of each conditional is needed.
 */
package com.dalretia.imcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalretia.imcenter.BR;
import com.dalretia.imcenter.R;
import com.dalretia.imcenter.model.MessageInfo;

public class ItemMessageBindingImpl extends ItemMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These views have no binding expression and take slots 6 to 9; slots 0 to 5 hold the root and
    // the five bound views.
    sViewsWithIds.put(R.id.main, 6);
    sViewsWithIds.put(R.id.contentLayout, 7);
    sViewsWithIds.put(R.id.messageLine, 8);
    sViewsWithIds.put(R.id.mTvDelete, 9);
  }

  /**
   * All bits are set at first; the constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots, indexes 0 to 9, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (com.dalretia.base.widget.SwipeItemLayout) bindings[0]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.date.setTag(null);
    // The root is among the cleared views, so it no longer carries its lookup tag once mapping is
    // done.
    this.mSiLayout.setTag(null);
    this.message.setTag(null);
    this.title.setTag(null);
    this.typeIcon.setTag(null);
    this.unReadNumber.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((MessageInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable MessageInfo Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x1 marks an item change. Either 0x1 or 0x2 makes executeBindings recompute every value in
      // the row.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String itemNickName = null;
    // Read once into a local, so every value in this pass comes from the same item even if setItem
    // runs meanwhile.
    com.dalretia.imcenter.model.MessageInfo item = mItem;
    java.lang.String itemAvatar = null;
    java.lang.String itemLastMsg = null;
    boolean itemNoReaderNumber0 = false;
    int itemNoReaderNumber = 0;
    int itemNoReaderNumber0ViewGONEViewVISIBLE = 0;
    boolean itemNoReaderNumber99ItemNoReaderNumber = false;
    java.lang.String stringValueOfItemNoReaderNumber = null;
    java.lang.String itemDate = null;
    java.lang.String stringValueOfItemNoReaderNumberJavaLangObjectEmpty = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item every value keeps its default: null texts, a null avatar and a count of
        // 0, so the badge ends up hidden.
        if (item != null) {
          // read item.date
          itemDate = item.getDate();
          // read item.noReaderNumber
          itemNoReaderNumber = item.getNoReaderNumber();
          // read item.nickName
          itemNickName = item.getNickName();
          // read item.avatar
          itemAvatar = item.getAvatar();
          // read item.lastMsg
          itemLastMsg = item.getLastMsg();
        }

        // read item.noReaderNumber == 0
        itemNoReaderNumber0 = (itemNoReaderNumber) == (0);
        // read item.noReaderNumber > 99
        itemNoReaderNumber99ItemNoReaderNumber = (itemNoReaderNumber) > (99);
        // 0x8 records a count of 0 and 0x4 any other count; later steps test only 0x10 and 0x20.
        if((dirtyFlags & 0x3L) != 0) {
          if(itemNoReaderNumber0) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(itemNoReaderNumber99ItemNoReaderNumber) {
              // 0x20 means the count is over 99 and the badge shows nine_over; 0x10 means 99 or
              // less, and the numeric text is built below.
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }

        // read item.noReaderNumber == 0 ? View.GONE : View.VISIBLE
        itemNoReaderNumber0ViewGONEViewVISIBLE = ((itemNoReaderNumber0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // read item.noReaderNumber + @string/empty
        stringValueOfItemNoReaderNumberJavaLangObjectEmpty = (itemNoReaderNumber) + (unReadNumber.getResources().getString(R.string.empty));
    }

    if ((dirtyFlags & 0x3L) != 0) {

        // read item.noReaderNumber > 99 ? @string/nine_over : item.noReaderNumber + @string/empty
        stringValueOfItemNoReaderNumber = ((itemNoReaderNumber99ItemNoReaderNumber) ? (unReadNumber.getResources().getString(R.string.nine_over)) : (stringValueOfItemNoReaderNumberJavaLangObjectEmpty));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, itemLastMsg);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemNickName);
        // Avatar loading goes to AppBinding.loadImRectIcon with the avatar string, which may be
        // null.
        com.dalretia.base.AppBinding.loadImRectIcon(this.typeIcon, itemAvatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unReadNumber, stringValueOfItemNoReaderNumber);
        // GONE for a zero count removes the badge from layout; any other count, including a
        // negative one, shows it.
        this.unReadNumber.setVisibility(itemNoReaderNumber0ViewGONEViewVISIBLE);
    }
  }
}
