/*
 * Chooses which binding class wraps an inflated view for a given layout resource id. The layout id
 * is first turned into a small local number, and the root view's tag must then equal that layout's
 * expected tag string before the matching binding is built. An unknown layout gives null, while a
 * missing or wrong tag throws. The reverse lookups turn a tag back into a layout id and a variable
 * id into its name. collectDependencies lists the mappers of other modules.
 */
package com.dalretia.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalretia.message.databinding.ActionMessageItemBindingImpl;
import com.dalretia.message.databinding.ActivityActionMessageBindingImpl;
import com.dalretia.message.databinding.ActivitySystemMessageBindingImpl;
import com.dalretia.message.databinding.ActivitySystemMessageDetailBindingImpl;
import com.dalretia.message.databinding.MessageFragmentBindingImpl;
import com.dalretia.message.databinding.SystemMessageItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIONMESSAGEITEM = 1;

  private static final int LAYOUT_ACTIVITYACTIONMESSAGE = 2;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 3;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGEDETAIL = 4;

  private static final int LAYOUT_MESSAGEFRAGMENT = 5;

  private static final int LAYOUT_SYSTEMMESSAGEITEM = 6;

  /**
   * Maps each layout resource id to a local number from 1 to 6, and the case labels in
   * getDataBinder switch on these numbers. Adding a layout therefore needs an entry here, a
   * constant and a case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalretia.message.R.layout.action_message_item, LAYOUT_ACTIONMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalretia.message.R.layout.activity_action_message, LAYOUT_ACTIVITYACTIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalretia.message.R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalretia.message.R.layout.activity_system_message_detail, LAYOUT_ACTIVITYSYSTEMMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalretia.message.R.layout.message_fragment, LAYOUT_MESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalretia.message.R.layout.system_message_item, LAYOUT_SYSTEMMESSAGEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for a key it lacks, and 0 is no local number. A layout this module
    // does not know therefore skips straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Both a null tag and a mismatched tag are refused. The first throws a plain
      // RuntimeException, the second an IllegalArgumentException that names the received tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONMESSAGEITEM: {
          // For example, a root inflated from action_message_item carries the tag
          // "layout/action_message_item_0", matches here and gets an ActionMessageItemBindingImpl;
          // any other tag throws.
          if ("layout/action_message_item_0".equals(tag)) {
            return new ActionMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIONMESSAGE: {
          if ("layout/activity_action_message_0".equals(tag)) {
            return new ActivityActionMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_action_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
          if ("layout/activity_system_message_0".equals(tag)) {
            return new ActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGEDETAIL: {
          if ("layout/activity_system_message_detail_0".equals(tag)) {
            return new ActivitySystemMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFRAGMENT: {
          if ("layout/message_fragment_0".equals(tag)) {
            return new MessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SYSTEMMESSAGEITEM: {
          if ("layout/system_message_item_0".equals(tag)) {
            return new SystemMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for system_message_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. This method returns null whether or not the layout
      // is known, and throws only when a known layout's first view has no tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one missing from InnerLayoutIdLookup, yields 0. Unboxing happens only after
    // the null check, so it cannot throw.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not put into InnerBrLookup, such as BR.adType (13).
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of three mappers from other modules on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalretia.base.DataBinderMapperImpl());
    result.add(new com.dalretia.imcenter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds names for variable ids 0 to 3 only, matching the BR values for _all, viewModel, item and
   * model.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "item");
      sKeys.put(3, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of the tags compared in getDataBinder: each tag string maps to its layout
     * resource id. The strings here and in those comparisons stay alike.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/action_message_item_0", com.dalretia.message.R.layout.action_message_item);
      sKeys.put("layout/activity_action_message_0", com.dalretia.message.R.layout.activity_action_message);
      sKeys.put("layout/activity_system_message_0", com.dalretia.message.R.layout.activity_system_message);
      sKeys.put("layout/activity_system_message_detail_0", com.dalretia.message.R.layout.activity_system_message_detail);
      sKeys.put("layout/message_fragment_0", com.dalretia.message.R.layout.message_fragment);
      sKeys.put("layout/system_message_item_0", com.dalretia.message.R.layout.system_message_item);
    }
  }
}
