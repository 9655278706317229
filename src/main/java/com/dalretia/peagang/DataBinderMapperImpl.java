/*
 * Maps this module's three layouts to their binding classes. getDataBinder turns the resource id
 * into a local number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before
 * building the binding; getLayoutId goes the other way, from tag to resource id. Layouts of other
 * modules give null or 0 here, and collectDependencies lists the mappers that cover them, for a
 * merged mapper to ask in turn.
 */
package com.dalretia.peagang;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalretia.peagang.databinding.ActivityGdBindingImpl;
import com.dalretia.peagang.databinding.ActivityMainBindingImpl;
import com.dalretia.peagang.databinding.LayoutUpdateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYGD = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_LAYOUTUPDATE = 3;

  /**
   * SparseIntArray.get returns 0 for an unknown id, which is why the local numbers start at 1 and
   * the lookups test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalretia.peagang.R.layout.activity_gd, LAYOUT_ACTIVITYGD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalretia.peagang.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalretia.peagang.R.layout.layout_update, LAYOUT_LAYOUTUPDATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout and configuration, e.g. "layout/activity_main_0"; a view
      // inflated without such a tag cannot be bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGD: {
          if ("layout/activity_gd_0".equals(tag)) {
            return new ActivityGdBindingImpl(component, view);
          }
          // A tag for another layout under this id means the view does not match the layout, so
          // the mismatch is reported instead of building the wrong binding.
          throw new IllegalArgumentException("The tag for activity_gd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPDATE: {
          if ("layout/layout_update_0".equals(tag)) {
            return new LayoutUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_update is invalid. Received: " + tag);
        }
      }
    }
    // Null lets a merged mapper move on to the next module's mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view variant only checks that the first view has a tag and never builds a binding,
    // so it returns null for every input.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the no-layout value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id missing from the table gives null, e.g. 13 (adType).
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The library's base adapters plus six feature modules, seven entries in all, which matches
    // the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalretia.base.DataBinderMapperImpl());
    result.add(new com.dalretia.imcenter.DataBinderMapperImpl());
    result.add(new com.dalretia.job.DataBinderMapperImpl());
    result.add(new com.dalretia.message.DataBinderMapperImpl());
    result.add(new com.dalretia.setting.DataBinderMapperImpl());
    result.add(new com.dalretia.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so this table is filled the first time convertBrIdToString uses it.
   */
  private static class InnerBrLookup {
    /**
     * Only five ids are listed, 0, 1, 2, 3 and 22, each matching the BR field of the same name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "item");
      sKeys.put(3, "model");
      sKeys.put(22, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of the switch in getDataBinder: the same three tags, each mapped back to its
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_gd_0", com.dalretia.peagang.R.layout.activity_gd);
      sKeys.put("layout/activity_main_0", com.dalretia.peagang.R.layout.activity_main);
      sKeys.put("layout/layout_update_0", com.dalretia.peagang.R.layout.layout_update);
    }
  }
}
