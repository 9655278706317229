/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes of this module's
 * layouts, so the data-binding library can build a binding for an inflated view. A static table
 * first turns a resource id into a private index from 1 to 38. getDataBinder switches on that
 * index, checks the root view's tag against the expected "layout/<name>_0" string, and constructs
 * the matching binding class. getLayoutId runs the reverse path, from tag string back to resource
 * id, and convertBrIdToString turns a numeric binding-variable id into its name.
 * collectDependencies hands out further mappers from the library and other modules, and every
 * table is filled once in a static initializer and only read afterwards.
 */
package com.dalretia.job;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalretia.job.R;
import com.dalretia.job.databinding.ActivityCollectionListBindingImpl;
import com.dalretia.job.databinding.ActivityCompanyDetailBindingImpl;
import com.dalretia.job.databinding.ActivityComplaintBindingImpl;
import com.dalretia.job.databinding.ActivityCreateTeamBindingImpl;
import com.dalretia.job.databinding.ActivityEvaluationBindingImpl;
import com.dalretia.job.databinding.ActivityImproveInfoBindingImpl;
import com.dalretia.job.databinding.ActivityJobProcessBindingImpl;
import com.dalretia.job.databinding.ActivityMyJobBindingImpl;
import com.dalretia.job.databinding.ActivityQuickResumeBindingImpl;
import com.dalretia.job.databinding.ActivitySearchJobsBindingImpl;
import com.dalretia.job.databinding.ActivityTopicBindingImpl;
import com.dalretia.job.databinding.ActivityWorkTimesBindingImpl;
import com.dalretia.job.databinding.CancelJobReasonItemBindingImpl;
import com.dalretia.job.databinding.ChoseJobItemBindingImpl;
import com.dalretia.job.databinding.CreateTeamItemLayoutBindingImpl;
import com.dalretia.job.databinding.FragmentResultBindingImpl;
import com.dalretia.job.databinding.FragmentSearchRecordBindingImpl;
import com.dalretia.job.databinding.FragmentTeamListBindingImpl;
import com.dalretia.job.databinding.HomeFragmentBindingImpl;
import com.dalretia.job.databinding.ItemCollectCompanyBindingImpl;
import com.dalretia.job.databinding.ItemCollectJobBindingImpl;
import com.dalretia.job.databinding.ItemCompanyBindingImpl;
import com.dalretia.job.databinding.ItemComplaintImageBindingImpl;
import com.dalretia.job.databinding.ItemFilterTextBindingImpl;
import com.dalretia.job.databinding.ItemHotTagBindingImpl;
import com.dalretia.job.databinding.ItemJobBindingImpl;
import com.dalretia.job.databinding.ItemPartTimeBindingImpl;
import com.dalretia.job.databinding.ItemRecommendBindingImpl;
import com.dalretia.job.databinding.ItemTeamsLayoutBindingImpl;
import com.dalretia.job.databinding.ItemWelfareTagBindingImpl;
import com.dalretia.job.databinding.JobDetailActivityBindingImpl;
import com.dalretia.job.databinding.MyTeamListItemLayoutBindingImpl;
import com.dalretia.job.databinding.PartTimeFragmentBindingImpl;
import com.dalretia.job.databinding.QucickResumeDaysItemBindingImpl;
import com.dalretia.job.databinding.QucickResumeItemBindingImpl;
import com.dalretia.job.databinding.RecommendListFragmentBindingImpl;
import com.dalretia.job.databinding.SortItemBindingImpl;
import com.dalretia.job.databinding.TeamRuleItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method answers only for the 38 layouts registered below. Any other resource id or tag
 * yields null or 0, which the data-binding library reads as "not handled by this mapper".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indexes start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts". A new layout needs the next unused
   * number, a lookup entry, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCOLLECTIONLIST = 1;

  private static final int LAYOUT_ACTIVITYCOMPANYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 3;

  private static final int LAYOUT_ACTIVITYCREATETEAM = 4;

  private static final int LAYOUT_ACTIVITYEVALUATION = 5;

  private static final int LAYOUT_ACTIVITYIMPROVEINFO = 6;

  private static final int LAYOUT_ACTIVITYJOBPROCESS = 7;

  private static final int LAYOUT_ACTIVITYMYJOB = 8;

  private static final int LAYOUT_ACTIVITYQUICKRESUME = 9;

  private static final int LAYOUT_ACTIVITYSEARCHJOBS = 10;

  private static final int LAYOUT_ACTIVITYTOPIC = 11;

  private static final int LAYOUT_ACTIVITYWORKTIMES = 12;

  private static final int LAYOUT_CANCELJOBREASONITEM = 13;

  private static final int LAYOUT_CHOSEJOBITEM = 14;

  private static final int LAYOUT_CREATETEAMITEMLAYOUT = 15;

  private static final int LAYOUT_FRAGMENTRESULT = 16;

  private static final int LAYOUT_FRAGMENTSEARCHRECORD = 17;

  private static final int LAYOUT_FRAGMENTTEAMLIST = 18;

  private static final int LAYOUT_HOMEFRAGMENT = 19;

  private static final int LAYOUT_ITEMCOLLECTCOMPANY = 20;

  private static final int LAYOUT_ITEMCOLLECTJOB = 21;

  private static final int LAYOUT_ITEMCOMPANY = 22;

  private static final int LAYOUT_ITEMCOMPLAINTIMAGE = 23;

  private static final int LAYOUT_ITEMFILTERTEXT = 24;

  private static final int LAYOUT_ITEMHOTTAG = 25;

  private static final int LAYOUT_ITEMJOB = 26;

  private static final int LAYOUT_ITEMPARTTIME = 27;

  private static final int LAYOUT_ITEMRECOMMEND = 28;

  private static final int LAYOUT_ITEMTEAMSLAYOUT = 29;

  private static final int LAYOUT_ITEMWELFARETAG = 30;

  private static final int LAYOUT_JOBDETAILACTIVITY = 31;

  private static final int LAYOUT_MYTEAMLISTITEMLAYOUT = 32;

  private static final int LAYOUT_PARTTIMEFRAGMENT = 33;

  private static final int LAYOUT_QUCICKRESUMEDAYSITEM = 34;

  private static final int LAYOUT_QUCICKRESUMEITEM = 35;

  private static final int LAYOUT_RECOMMENDLISTFRAGMENT = 36;

  private static final int LAYOUT_SORTITEM = 37;

  private static final int LAYOUT_TEAMRULEITEM = 38;

  /**
   * Keyed by R.layout resource id and valued by the index constants above. The initial capacity of
   * 38 equals the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each R.layout id may appear only once, because a second put with the same key would
    // overwrite the first and leave one index constant unreachable from any lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_list, LAYOUT_ACTIVITYCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_detail, LAYOUT_ACTIVITYCOMPANYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_team, LAYOUT_ACTIVITYCREATETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluation, LAYOUT_ACTIVITYEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_improve_info, LAYOUT_ACTIVITYIMPROVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_process, LAYOUT_ACTIVITYJOBPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_job, LAYOUT_ACTIVITYMYJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_resume, LAYOUT_ACTIVITYQUICKRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_jobs, LAYOUT_ACTIVITYSEARCHJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic, LAYOUT_ACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_times, LAYOUT_ACTIVITYWORKTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancel_job_reason_item, LAYOUT_CANCELJOBREASONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chose_job_item, LAYOUT_CHOSEJOBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_team_item_layout, LAYOUT_CREATETEAMITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_record, LAYOUT_FRAGMENTSEARCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_list, LAYOUT_FRAGMENTTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_company, LAYOUT_ITEMCOLLECTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_job, LAYOUT_ITEMCOLLECTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company, LAYOUT_ITEMCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_image, LAYOUT_ITEMCOMPLAINTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_text, LAYOUT_ITEMFILTERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_tag, LAYOUT_ITEMHOTTAG);
    // Worked example: R.layout.item_job is stored with index 26, so a lookup of that resource id
    // later selects the LAYOUT_ITEMJOB case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job, LAYOUT_ITEMJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_part_time, LAYOUT_ITEMPARTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend, LAYOUT_ITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teams_layout, LAYOUT_ITEMTEAMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_tag, LAYOUT_ITEMWELFARETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_detail_activity, LAYOUT_JOBDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_team_list_item_layout, LAYOUT_MYTEAMLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_time_fragment, LAYOUT_PARTTIMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qucick_resume_days_item, LAYOUT_QUCICKRESUMEDAYSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qucick_resume_item, LAYOUT_QUCICKRESUMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_list_fragment, LAYOUT_RECOMMENDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_item, LAYOUT_SORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_rule_item, LAYOUT_TEAMRULEITEM);
  }

  /**
   * Builds the binding for a layout with a single root view. The view must be the inflated root
   * carrying the layout's marker tag, and each successful call constructs a new binding object
   * tied to the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id registered here gives its index, e.g. R.layout.item_job gives 26. An id absent from
    // the table, such as a layout of another module, gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unregistered layouts skip the tag check entirely and fall through to return null, so an
    // untagged view is only an error for layouts this mapper owns.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch because every case compares against it.
      final Object tag = view.getTag();
      // A null tag throws an unchecked exception rather than returning null, so the caller cannot
      // mistake it for an unhandled layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns a binding or throws. Since the lookup only stores the
      // values 1 to 38 and each has a case, control never leaves this switch normally for a
      // registered layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOLLECTIONLIST: {
          // Calling equals on the literal keeps this safe for tags of any type: a non-String tag
          // simply compares false and ends in the exception below.
          if ("layout/activity_collection_list_0".equals(tag)) {
            return new ActivityCollectionListBindingImpl(component, view);
          }
          // Reached when the tag belongs to a different layout, e.g. "layout/item_job_0" on a view
          // looked up as activity_collection_list. The message includes the received tag so the
          // real source layout can be seen.
          throw new IllegalArgumentException("The tag for activity_collection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYDETAIL: {
          if ("layout/activity_company_detail_0".equals(tag)) {
            return new ActivityCompanyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINT: {
          if ("layout/activity_complaint_0".equals(tag)) {
            return new ActivityComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATETEAM: {
          if ("layout/activity_create_team_0".equals(tag)) {
            return new ActivityCreateTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATION: {
          if ("layout/activity_evaluation_0".equals(tag)) {
            return new ActivityEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPROVEINFO: {
          if ("layout/activity_improve_info_0".equals(tag)) {
            return new ActivityImproveInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_improve_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBPROCESS: {
          if ("layout/activity_job_process_0".equals(tag)) {
            return new ActivityJobProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYJOB: {
          if ("layout/activity_my_job_0".equals(tag)) {
            return new ActivityMyJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKRESUME: {
          if ("layout/activity_quick_resume_0".equals(tag)) {
            return new ActivityQuickResumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_resume is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHJOBS: {
          if ("layout/activity_search_jobs_0".equals(tag)) {
            return new ActivitySearchJobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_jobs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPIC: {
          if ("layout/activity_topic_0".equals(tag)) {
            return new ActivityTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKTIMES: {
          if ("layout/activity_work_times_0".equals(tag)) {
            return new ActivityWorkTimesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_times is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELJOBREASONITEM: {
          if ("layout/cancel_job_reason_item_0".equals(tag)) {
            return new CancelJobReasonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancel_job_reason_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOSEJOBITEM: {
          if ("layout/chose_job_item_0".equals(tag)) {
            return new ChoseJobItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chose_job_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATETEAMITEMLAYOUT: {
          if ("layout/create_team_item_layout_0".equals(tag)) {
            return new CreateTeamItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_team_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRECORD: {
          if ("layout/fragment_search_record_0".equals(tag)) {
            return new FragmentSearchRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMLIST: {
          if ("layout/fragment_team_list_0".equals(tag)) {
            return new FragmentTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTCOMPANY: {
          if ("layout/item_collect_company_0".equals(tag)) {
            return new ItemCollectCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTJOB: {
          if ("layout/item_collect_job_0".equals(tag)) {
            return new ItemCollectJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANY: {
          if ("layout/item_company_0".equals(tag)) {
            return new ItemCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINTIMAGE: {
          if ("layout/item_complaint_image_0".equals(tag)) {
            return new ItemComplaintImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complaint_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERTEXT: {
          if ("layout/item_filter_text_0".equals(tag)) {
            return new ItemFilterTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTTAG: {
          if ("layout/item_hot_tag_0".equals(tag)) {
            return new ItemHotTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_tag is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.item_job gives index 26, the view's tag "layout/item_job_0"
        // matches, and a new ItemJobBindingImpl wrapping that view is returned.
        case  LAYOUT_ITEMJOB: {
          if ("layout/item_job_0".equals(tag)) {
            return new ItemJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTTIME: {
          if ("layout/item_part_time_0".equals(tag)) {
            return new ItemPartTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_part_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMEND: {
          if ("layout/item_recommend_0".equals(tag)) {
            return new ItemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMSLAYOUT: {
          if ("layout/item_teams_layout_0".equals(tag)) {
            return new ItemTeamsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teams_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFARETAG: {
          if ("layout/item_welfare_tag_0".equals(tag)) {
            return new ItemWelfareTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBDETAILACTIVITY: {
          if ("layout/job_detail_activity_0".equals(tag)) {
            return new JobDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYTEAMLISTITEMLAYOUT: {
          if ("layout/my_team_list_item_layout_0".equals(tag)) {
            return new MyTeamListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_team_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTTIMEFRAGMENT: {
          if ("layout/part_time_fragment_0".equals(tag)) {
            return new PartTimeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_time_fragment is invalid. Received: " + tag);
        }
        // The layout name is spelled qucick here, in the tag literal and in both lookup tables.
        // All four spellings must stay identical, or the tag comparison and reverse lookup stop
        // matching.
        case  LAYOUT_QUCICKRESUMEDAYSITEM: {
          if ("layout/qucick_resume_days_item_0".equals(tag)) {
            return new QucickResumeDaysItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qucick_resume_days_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUCICKRESUMEITEM: {
          if ("layout/qucick_resume_item_0".equals(tag)) {
            return new QucickResumeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qucick_resume_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDLISTFRAGMENT: {
          if ("layout/recommend_list_fragment_0".equals(tag)) {
            return new RecommendListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SORTITEM: {
          if ("layout/sort_item_0".equals(tag)) {
            return new SortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sort_item is invalid. Received: " + tag);
        }
        // Index 38 is the highest in use, so the next added layout would take 39 and need its own
        // case after this one.
        case  LAYOUT_TEAMRULEITEM: {
          if ("layout/team_rule_item_0".equals(tag)) {
            return new TeamRuleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_rule_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. The null result tells
    // the caller this mapper has no binding for that id.
    return null;
  }

  /**
   * Variant taking several root views for one layout. Only the first view's tag is consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-index translation as the single-view method, with 0 again
    // meaning an unregistered layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout, the first root must still carry a tag, or a RuntimeException is
      // thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a registered layout with a tagged first view, control
      // continues straight to the return below.
      switch(localizedLayoutId) {
      }
    }
    // Every path through this method that does not throw ends here, so it returns null for every
    // input that passes the tag check.
    return null;
  }

  /**
   * Reverses the tag scheme, turning a tag such as "layout/sort_item_0" into R.layout.sort_item.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched. 0 is also the result for any tag
    // this mapper does not know.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null Integer, which is mapped to 0 below instead of being
    // auto-unboxed, since unboxing null would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id in InnerBrLookup, e.g. 1 gives "viewModel" and 2
   * gives "item".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 20 or a negative id, and that
    // null goes straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers whose layouts this one does not cover: the library's base adapters
   * and three sibling modules. Each call creates new mapper instances and a new list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 matches the four mappers added below, so the list never grows while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The list order is the order of these add calls, with the library's base-adapter mapper
    // first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalretia.base.DataBinderMapperImpl());
    result.add(new com.dalretia.imcenter.DataBinderMapperImpl());
    result.add(new com.dalretia.message.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table used only by convertBrIdToString. As a nested holder class, its
   * static block runs the first time sKeys is accessed, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 names "_all" and ids 1 to 19 each name one binding variable. The ids are dense, so
      // every value from 0 to 19 has a name and anything outside that range has none.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "item");
      sKeys.put(3, "model");
      sKeys.put(4, "jobCategory");
      sKeys.put(5, "sortInfo");
      sKeys.put(6, "checkedValue");
      sKeys.put(7, "collectInfo");
      sKeys.put(8, "companyDetail");
      sKeys.put(9, "checkedValues");
      sKeys.put(10, "itemInfo");
      sKeys.put(11, "jobDesc");
      sKeys.put(12, "tagInfo");
      sKeys.put(13, "adType");
      sKeys.put(14, "placeDrawableId");
      sKeys.put(15, "mIndustryText");
      sKeys.put(16, "mNumbersText");
      sKeys.put(17, "checkValue");
      sKeys.put(18, "collect");
      sKeys.put(19, "errorDrawableId");
    }
  }

  /**
   * Holds the tag-to-resource-id table used only by getLayoutId. Like InnerBrLookup, it is filled
   * the first time sKeys is accessed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout in INTERNAL_LAYOUT_ID_LOOKUP, 38 in all, keyed by the same tag
     * strings that getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key must equal, character for character, the literal that getDataBinder checks for
      // the same layout. If the two strings differ, getLayoutId and getDataBinder disagree about
      // that layout.
      sKeys.put("layout/activity_collection_list_0", com.dalretia.job.R.layout.activity_collection_list);
      sKeys.put("layout/activity_company_detail_0", com.dalretia.job.R.layout.activity_company_detail);
      sKeys.put("layout/activity_complaint_0", com.dalretia.job.R.layout.activity_complaint);
      sKeys.put("layout/activity_create_team_0", com.dalretia.job.R.layout.activity_create_team);
      sKeys.put("layout/activity_evaluation_0", com.dalretia.job.R.layout.activity_evaluation);
      sKeys.put("layout/activity_improve_info_0", com.dalretia.job.R.layout.activity_improve_info);
      sKeys.put("layout/activity_job_process_0", com.dalretia.job.R.layout.activity_job_process);
      sKeys.put("layout/activity_my_job_0", com.dalretia.job.R.layout.activity_my_job);
      sKeys.put("layout/activity_quick_resume_0", com.dalretia.job.R.layout.activity_quick_resume);
      sKeys.put("layout/activity_search_jobs_0", com.dalretia.job.R.layout.activity_search_jobs);
      sKeys.put("layout/activity_topic_0", com.dalretia.job.R.layout.activity_topic);
      sKeys.put("layout/activity_work_times_0", com.dalretia.job.R.layout.activity_work_times);
      sKeys.put("layout/cancel_job_reason_item_0", com.dalretia.job.R.layout.cancel_job_reason_item);
      sKeys.put("layout/chose_job_item_0", com.dalretia.job.R.layout.chose_job_item);
      sKeys.put("layout/create_team_item_layout_0", com.dalretia.job.R.layout.create_team_item_layout);
      sKeys.put("layout/fragment_result_0", com.dalretia.job.R.layout.fragment_result);
      sKeys.put("layout/fragment_search_record_0", com.dalretia.job.R.layout.fragment_search_record);
      sKeys.put("layout/fragment_team_list_0", com.dalretia.job.R.layout.fragment_team_list);
      sKeys.put("layout/home_fragment_0", com.dalretia.job.R.layout.home_fragment);
      sKeys.put("layout/item_collect_company_0", com.dalretia.job.R.layout.item_collect_company);
      sKeys.put("layout/item_collect_job_0", com.dalretia.job.R.layout.item_collect_job);
      sKeys.put("layout/item_company_0", com.dalretia.job.R.layout.item_company);
      sKeys.put("layout/item_complaint_image_0", com.dalretia.job.R.layout.item_complaint_image);
      sKeys.put("layout/item_filter_text_0", com.dalretia.job.R.layout.item_filter_text);
      sKeys.put("layout/item_hot_tag_0", com.dalretia.job.R.layout.item_hot_tag);
      sKeys.put("layout/item_job_0", com.dalretia.job.R.layout.item_job);
      sKeys.put("layout/item_part_time_0", com.dalretia.job.R.layout.item_part_time);
      sKeys.put("layout/item_recommend_0", com.dalretia.job.R.layout.item_recommend);
      sKeys.put("layout/item_teams_layout_0", com.dalretia.job.R.layout.item_teams_layout);
      sKeys.put("layout/item_welfare_tag_0", com.dalretia.job.R.layout.item_welfare_tag);
      sKeys.put("layout/job_detail_activity_0", com.dalretia.job.R.layout.job_detail_activity);
      sKeys.put("layout/my_team_list_item_layout_0", com.dalretia.job.R.layout.my_team_list_item_layout);
      sKeys.put("layout/part_time_fragment_0", com.dalretia.job.R.layout.part_time_fragment);
      sKeys.put("layout/qucick_resume_days_item_0", com.dalretia.job.R.layout.qucick_resume_days_item);
      sKeys.put("layout/qucick_resume_item_0", com.dalretia.job.R.layout.qucick_resume_item);
      sKeys.put("layout/recommend_list_fragment_0", com.dalretia.job.R.layout.recommend_list_fragment);
      sKeys.put("layout/sort_item_0", com.dalretia.job.R.layout.sort_item);
      // This is the last of the 38 entries. A new layout needs its tag here as well as a constant,
      // an INTERNAL_LAYOUT_ID_LOOKUP entry and a getDataBinder case.
      sKeys.put("layout/team_rule_item_0", com.dalretia.job.R.layout.team_rule_item);
    }
  }
}
