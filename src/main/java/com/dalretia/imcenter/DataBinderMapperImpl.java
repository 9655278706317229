/*
 * Maps layout resource ids and root view tags to generated binding classes for four layouts, and
 * maps binding variable ids and layout tags back to names and ids. getDataBinder first turns the
 * resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's
 * tag against the expected tag string before it builds the binding. The two nested lookup classes
 * are static holders, so their tables are filled when convertBrIdToString or getLayoutId first
 * touches them.
 */
package com.dalretia.imcenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalretia.imcenter.databinding.EmActivityChatBindingImpl;
import com.dalretia.imcenter.databinding.FragmentMessageListBindingImpl;
import com.dalretia.imcenter.databinding.ItemMessageBindingImpl;
import com.dalretia.imcenter.databinding.QuickTextItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_EMACTIVITYCHAT = 1;

  private static final int LAYOUT_FRAGMENTMESSAGELIST = 2;

  private static final int LAYOUT_ITEMMESSAGE = 3;

  private static final int LAYOUT_QUICKTEXTITEM = 4;

  /**
   * Capacity 4 matches the four layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_activity_chat, LAYOUT_EMACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_list, LAYOUT_FRAGMENTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_text_item, LAYOUT_QUICKTEXTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.item_message maps to 3, while an unregistered resource id maps to 0,
    // skips this block and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EMACTIVITYCHAT: {
          // The tag must match exactly, including the _0 suffix; any other tag for this layout
          // throws IllegalArgumentException naming the tag it received.
          if ("layout/em_activity_chat_0".equals(tag)) {
            return new EmActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGELIST: {
          if ("layout/fragment_message_list_0".equals(tag)) {
            return new FragmentMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKTEXTITEM: {
          if ("layout/quick_text_item_0".equals(tag)) {
            return new QuickTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_text_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverses the tags checked in getDataBinder: "layout/quick_text_item_0" yields
    // R.layout.quick_text_item, and an unknown tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry, so any id above 3 gives null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds the androidx base adapters mapper first, then the `com.dalretia.base` mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalretia.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Entries mirror BR ids 0 to 3.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "item");
      sKeys.put(3, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/em_activity_chat_0", R.layout.em_activity_chat);
      sKeys.put("layout/fragment_message_list_0", R.layout.fragment_message_list);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/quick_text_item_0", R.layout.quick_text_item);
    }
  }
}
