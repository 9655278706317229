package com.dalretia.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalretia.setting.databinding.ActivityAboutUsBindingImpl;
import com.dalretia.setting.databinding.ActivityAllProblemBindingImpl;
import com.dalretia.setting.databinding.ActivityFeedBackBindingImpl;
import com.dalretia.setting.databinding.ActivityHelpCenterBindingImpl;
import com.dalretia.setting.databinding.ActivityHelpSettingBindingImpl;
import com.dalretia.setting.databinding.ActivityProblemDetailBindingImpl;
import com.dalretia.setting.databinding.ActivitySettingBindingImpl;
import com.dalretia.setting.databinding.ActivityTypeProblemBindingImpl;
import com.dalretia.setting.databinding.ItemFbTypeBindingImpl;
import com.dalretia.setting.databinding.ItemGridImageBindingImpl;
import com.dalretia.setting.databinding.ItemHotProblemBindingImpl;
import com.dalretia.setting.databinding.ItemProblemTypeBindingImpl;
import com.dalretia.setting.databinding.ItemTypeProblemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Picks the binding class for this module's layouts from the layout id and the root view's tag.
 * Layouts of other modules come from the mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYALLPROBLEM = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 4;

  private static final int LAYOUT_ACTIVITYHELPSETTING = 5;

  private static final int LAYOUT_ACTIVITYPROBLEMDETAIL = 6;

  private static final int LAYOUT_ACTIVITYSETTING = 7;

  private static final int LAYOUT_ACTIVITYTYPEPROBLEM = 8;

  private static final int LAYOUT_ITEMFBTYPE = 9;

  private static final int LAYOUT_ITEMGRIDIMAGE = 10;

  private static final int LAYOUT_ITEMHOTPROBLEM = 11;

  private static final int LAYOUT_ITEMPROBLEMTYPE = 12;

  private static final int LAYOUT_ITEMTYPEPROBLEM = 13;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalretia.setting.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalretia.setting.R.layout.activity_all_problem, LAYOUT_ACTIVITYALLPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalretia.setting.R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalretia.setting.R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalretia.setting.R.layout.activity_help_setting, LAYOUT_ACTIVITYHELPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalretia.setting.R.layout.activity_problem_detail, LAYOUT_ACTIVITYPROBLEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalretia.setting.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalretia.setting.R.layout.activity_type_problem, LAYOUT_ACTIVITYTYPEPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalretia.setting.R.layout.item_fb_type, LAYOUT_ITEMFBTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalretia.setting.R.layout.item_grid_image, LAYOUT_ITEMGRIDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalretia.setting.R.layout.item_hot_problem, LAYOUT_ITEMHOTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalretia.setting.R.layout.item_problem_type, LAYOUT_ITEMPROBLEMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalretia.setting.R.layout.item_type_problem, LAYOUT_ITEMTYPEPROBLEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLPROBLEM: {
          if ("layout/activity_all_problem_0".equals(tag)) {
            return new ActivityAllProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPCENTER: {
          if ("layout/activity_help_center_0".equals(tag)) {
            return new ActivityHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPSETTING: {
          if ("layout/activity_help_setting_0".equals(tag)) {
            return new ActivityHelpSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROBLEMDETAIL: {
          if ("layout/activity_problem_detail_0".equals(tag)) {
            return new ActivityProblemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_problem_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYPEPROBLEM: {
          if ("layout/activity_type_problem_0".equals(tag)) {
            return new ActivityTypeProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_type_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFBTYPE: {
          if ("layout/item_fb_type_0".equals(tag)) {
            return new ItemFbTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fb_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDIMAGE: {
          if ("layout/item_grid_image_0".equals(tag)) {
            return new ItemGridImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTPROBLEM: {
          if ("layout/item_hot_problem_0".equals(tag)) {
            return new ItemHotProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROBLEMTYPE: {
          if ("layout/item_problem_type_0".equals(tag)) {
            return new ItemProblemTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_problem_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPEPROBLEM: {
          if ("layout/item_type_problem_0".equals(tag)) {
            return new ItemTypeProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_problem is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalretia.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(3, "model");
      sKeys.put(20, "problem");
      sKeys.put(21, "viewmodel");
      sKeys.put(22, "vm");
      sKeys.put(23, "type");
      sKeys.put(24, "problemType");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_about_us_0", com.dalretia.setting.R.layout.activity_about_us);
      sKeys.put("layout/activity_all_problem_0", com.dalretia.setting.R.layout.activity_all_problem);
      sKeys.put("layout/activity_feed_back_0", com.dalretia.setting.R.layout.activity_feed_back);
      sKeys.put("layout/activity_help_center_0", com.dalretia.setting.R.layout.activity_help_center);
      sKeys.put("layout/activity_help_setting_0", com.dalretia.setting.R.layout.activity_help_setting);
      sKeys.put("layout/activity_problem_detail_0", com.dalretia.setting.R.layout.activity_problem_detail);
      sKeys.put("layout/activity_setting_0", com.dalretia.setting.R.layout.activity_setting);
      sKeys.put("layout/activity_type_problem_0", com.dalretia.setting.R.layout.activity_type_problem);
      sKeys.put("layout/item_fb_type_0", com.dalretia.setting.R.layout.item_fb_type);
      sKeys.put("layout/item_grid_image_0", com.dalretia.setting.R.layout.item_grid_image);
      sKeys.put("layout/item_hot_problem_0", com.dalretia.setting.R.layout.item_hot_problem);
      sKeys.put("layout/item_problem_type_0", com.dalretia.setting.R.layout.item_problem_type);
      sKeys.put("layout/item_type_problem_0", com.dalretia.setting.R.layout.item_type_problem);
    }
  }
}
