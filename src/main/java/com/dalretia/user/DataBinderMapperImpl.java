/*
 * Turns layout resource ids into binding objects for this module's layouts, and converts between
 * tag strings, layout ids and binding variable names. A caller passes a root view and an R.layout
 * id to getDataBinder. The id is turned into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, the view's tag is compared with the expected "layout/<name>_0"
 * string, and the matching BindingImpl class is constructed. getLayoutId goes the other way, from
 * such a tag string back to the R.layout id, using InnerLayoutIdLookup, while convertBrIdToString
 * names binding variable ids through InnerBrLookup. The lookup tables are filled once in static
 * initializers and are only read afterwards in this file.
 */
package com.dalretia.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalretia.user.databinding.ActivityApplyAgentBindingImpl;
import com.dalretia.user.databinding.ActivityBasicEditBindingImpl;
import com.dalretia.user.databinding.ActivityBindAlipayBindingImpl;
import com.dalretia.user.databinding.ActivityBindThirdAccountBindingImpl;
import com.dalretia.user.databinding.ActivityBindWxpayBindingImpl;
import com.dalretia.user.databinding.ActivityChangeMobileBindingImpl;
import com.dalretia.user.databinding.ActivityEducationEditBindingImpl;
import com.dalretia.user.databinding.ActivityForgotPasswordBindingImpl;
import com.dalretia.user.databinding.ActivityFreeTimeBindingImpl;
import com.dalretia.user.databinding.ActivityInterestBindingImpl;
import com.dalretia.user.databinding.ActivityLoginBindingImpl;
import com.dalretia.user.databinding.ActivityMobileLoginBindingImpl;
import com.dalretia.user.databinding.ActivityOpenWechatNoticeBindingImpl;
import com.dalretia.user.databinding.ActivityPersonalCardBindingImpl;
import com.dalretia.user.databinding.ActivityPersonalCardNoWechatPayBindingImpl;
import com.dalretia.user.databinding.ActivityPersonalConfigureBindingImpl;
import com.dalretia.user.databinding.ActivityPersonalWalletBindingImpl;
import com.dalretia.user.databinding.ActivityRegisterBindingImpl;
import com.dalretia.user.databinding.ActivityResumeInfoBindingImpl;
import com.dalretia.user.databinding.ActivitySalaryListBindingImpl;
import com.dalretia.user.databinding.ActivitySetPasswordBindingImpl;
import com.dalretia.user.databinding.ActivityThirdAccountBindingBindingImpl;
import com.dalretia.user.databinding.ActivityUniversityAgentBindingImpl;
import com.dalretia.user.databinding.ActivityUpdatePasswordBindingImpl;
import com.dalretia.user.databinding.ActivityWithdrawBindingImpl;
import com.dalretia.user.databinding.ActivityWithdrawDetailsBindingImpl;
import com.dalretia.user.databinding.FreeTimeChildItemBindingImpl;
import com.dalretia.user.databinding.FreeTimeItemBindingImpl;
import com.dalretia.user.databinding.InterestChildItemBindingImpl;
import com.dalretia.user.databinding.InterestItemBindingImpl;
import com.dalretia.user.databinding.SalaryListItemBindingImpl;
import com.dalretia.user.databinding.UniversityAgentItemBindingImpl;
import com.dalretia.user.databinding.UserFragmentBindingImpl;
import com.dalretia.user.databinding.WithdrawDetailsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in the single-view getDataBinder, and an
 * InnerLayoutIdLookup tag entry. If one is left out, that layout becomes unknown: getDataBinder
 * returns null or getLayoutId returns 0. If a case's tag literal differs from the view's tag, the
 * view is rejected with an IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run from 1 to 34 with no gaps or repeats. 0 is never assigned because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of this
   * module's layouts".
   */
  private static final int LAYOUT_ACTIVITYAPPLYAGENT = 1;

  private static final int LAYOUT_ACTIVITYBASICEDIT = 2;

  private static final int LAYOUT_ACTIVITYBINDALIPAY = 3;

  private static final int LAYOUT_ACTIVITYBINDTHIRDACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYBINDWXPAY = 5;

  private static final int LAYOUT_ACTIVITYCHANGEMOBILE = 6;

  private static final int LAYOUT_ACTIVITYEDUCATIONEDIT = 7;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYFREETIME = 9;

  private static final int LAYOUT_ACTIVITYINTEREST = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMOBILELOGIN = 12;

  private static final int LAYOUT_ACTIVITYOPENWECHATNOTICE = 13;

  private static final int LAYOUT_ACTIVITYPERSONALCARD = 14;

  private static final int LAYOUT_ACTIVITYPERSONALCARDNOWECHATPAY = 15;

  private static final int LAYOUT_ACTIVITYPERSONALCONFIGURE = 16;

  private static final int LAYOUT_ACTIVITYPERSONALWALLET = 17;

  private static final int LAYOUT_ACTIVITYREGISTER = 18;

  private static final int LAYOUT_ACTIVITYRESUMEINFO = 19;

  private static final int LAYOUT_ACTIVITYSALARYLIST = 20;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYTHIRDACCOUNTBINDING = 22;

  private static final int LAYOUT_ACTIVITYUNIVERSITYAGENT = 23;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 24;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 25;

  private static final int LAYOUT_ACTIVITYWITHDRAWDETAILS = 26;

  private static final int LAYOUT_FREETIMECHILDITEM = 27;

  private static final int LAYOUT_FREETIMEITEM = 28;

  private static final int LAYOUT_INTERESTCHILDITEM = 29;

  private static final int LAYOUT_INTERESTITEM = 30;

  private static final int LAYOUT_SALARYLISTITEM = 31;

  private static final int LAYOUT_UNIVERSITYAGENTITEM = 32;

  private static final int LAYOUT_USERFRAGMENT = 33;

  /**
   * The highest internal number equals the number of layouts, which is also the starting capacity
   * given to both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_WITHDRAWDETAILSITEM = 34;

  /**
   * Keyed by R.layout id and valued by a LAYOUT_ constant. This lets the switch in getDataBinder
   * branch on the LAYOUT_ constants, which are compile-time constants as case labels require,
   * instead of on the R.layout ids themselves.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Filled once when the class is initialized, and the order of the puts has no effect on
    // lookups. Example: R.layout.activity_login maps to 11, which selects the LAYOUT_ACTIVITYLOGIN
    // case; a layout id not listed here maps to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_agent, LAYOUT_ACTIVITYAPPLYAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_edit, LAYOUT_ACTIVITYBASICEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_alipay, LAYOUT_ACTIVITYBINDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_third_account, LAYOUT_ACTIVITYBINDTHIRDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_wxpay, LAYOUT_ACTIVITYBINDWXPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_mobile, LAYOUT_ACTIVITYCHANGEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_education_edit, LAYOUT_ACTIVITYEDUCATIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_time, LAYOUT_ACTIVITYFREETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest, LAYOUT_ACTIVITYINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_login, LAYOUT_ACTIVITYMOBILELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_wechat_notice, LAYOUT_ACTIVITYOPENWECHATNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_card, LAYOUT_ACTIVITYPERSONALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_card_no_wechat_pay, LAYOUT_ACTIVITYPERSONALCARDNOWECHATPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_configure, LAYOUT_ACTIVITYPERSONALCONFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_wallet, LAYOUT_ACTIVITYPERSONALWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_info, LAYOUT_ACTIVITYRESUMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salary_list, LAYOUT_ACTIVITYSALARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_account_binding, LAYOUT_ACTIVITYTHIRDACCOUNTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_university_agent, LAYOUT_ACTIVITYUNIVERSITYAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_details, LAYOUT_ACTIVITYWITHDRAWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_time_child_item, LAYOUT_FREETIMECHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_time_item, LAYOUT_FREETIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interest_child_item, LAYOUT_INTERESTCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interest_item, LAYOUT_INTERESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.salary_list_item, LAYOUT_SALARYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.university_agent_item, LAYOUT_UNIVERSITYAGENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment, LAYOUT_USERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_details_item, LAYOUT_WITHDRAWDETAILSITEM);
  }

  /**
   * Builds the binding for a single root view. Returns null when layoutId is not one of the 34
   * listed layouts. Throws when the view has no tag, or a tag other than the layout's
   * "layout/<name>_0" string. Otherwise it returns a new binding instance on every call and passes
   * the component through unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which fails the positive test below and goes straight to
    // the final null return without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is the only value used to confirm that the view belongs to the
      // requested layout. A missing tag is rejected before any case is chosen, so a tagless view
      // throws RuntimeException whichever known layout was asked for.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals on a literal. A tag that is not a String, or
      // a String naming any other layout, reaches the IllegalArgumentException of that case. No
      // case falls into the next, because each one either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPLYAGENT: {
          // Example: layoutId R.layout.activity_apply_agent gives internal number 1. A root tag of
          // "layout/activity_apply_agent_0" then matches, and an ActivityApplyAgentBindingImpl is
          // built around that view.
          if ("layout/activity_apply_agent_0".equals(tag)) {
            return new ActivityApplyAgentBindingImpl(component, view);
          }
          // The message includes the received tag, so the mismatched value shows up in the
          // exception text next to the layout name that was expected.
          throw new IllegalArgumentException("The tag for activity_apply_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASICEDIT: {
          if ("layout/activity_basic_edit_0".equals(tag)) {
            return new ActivityBasicEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDALIPAY: {
          if ("layout/activity_bind_alipay_0".equals(tag)) {
            return new ActivityBindAlipayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_alipay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDTHIRDACCOUNT: {
          if ("layout/activity_bind_third_account_0".equals(tag)) {
            return new ActivityBindThirdAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_third_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDWXPAY: {
          if ("layout/activity_bind_wxpay_0".equals(tag)) {
            return new ActivityBindWxpayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_wxpay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEMOBILE: {
          if ("layout/activity_change_mobile_0".equals(tag)) {
            return new ActivityChangeMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDUCATIONEDIT: {
          if ("layout/activity_education_edit_0".equals(tag)) {
            return new ActivityEducationEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_education_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREETIME: {
          if ("layout/activity_free_time_0".equals(tag)) {
            return new ActivityFreeTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEREST: {
          if ("layout/activity_interest_0".equals(tag)) {
            return new ActivityInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interest is invalid. Received: " + tag);
        }
        // Same pattern as every case: one layout name appears in the constant, the tag literal,
        // the binding class and the exception message, so renaming a layout means updating all
        // four together.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILELOGIN: {
          if ("layout/activity_mobile_login_0".equals(tag)) {
            return new ActivityMobileLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENWECHATNOTICE: {
          if ("layout/activity_open_wechat_notice_0".equals(tag)) {
            return new ActivityOpenWechatNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_wechat_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALCARD: {
          if ("layout/activity_personal_card_0".equals(tag)) {
            return new ActivityPersonalCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALCARDNOWECHATPAY: {
          if ("layout/activity_personal_card_no_wechat_pay_0".equals(tag)) {
            return new ActivityPersonalCardNoWechatPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_card_no_wechat_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALCONFIGURE: {
          if ("layout/activity_personal_configure_0".equals(tag)) {
            return new ActivityPersonalConfigureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_configure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALWALLET: {
          if ("layout/activity_personal_wallet_0".equals(tag)) {
            return new ActivityPersonalWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESUMEINFO: {
          if ("layout/activity_resume_info_0".equals(tag)) {
            return new ActivityResumeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resume_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALARYLIST: {
          if ("layout/activity_salary_list_0".equals(tag)) {
            return new ActivitySalaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_salary_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        // The binding class name follows the same rule as the other cases, the camel-cased layout
        // name plus BindingImpl. Because this layout's name already ends in binding, the word
        // appears twice.
        case  LAYOUT_ACTIVITYTHIRDACCOUNTBINDING: {
          if ("layout/activity_third_account_binding_0".equals(tag)) {
            return new ActivityThirdAccountBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_account_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNIVERSITYAGENT: {
          if ("layout/activity_university_agent_0".equals(tag)) {
            return new ActivityUniversityAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_university_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if ("layout/activity_update_password_0".equals(tag)) {
            return new ActivityUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWDETAILS: {
          if ("layout/activity_withdraw_details_0".equals(tag)) {
            return new ActivityWithdrawDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FREETIMECHILDITEM: {
          if ("layout/free_time_child_item_0".equals(tag)) {
            return new FreeTimeChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for free_time_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FREETIMEITEM: {
          if ("layout/free_time_item_0".equals(tag)) {
            return new FreeTimeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for free_time_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERESTCHILDITEM: {
          if ("layout/interest_child_item_0".equals(tag)) {
            return new InterestChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interest_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERESTITEM: {
          if ("layout/interest_item_0".equals(tag)) {
            return new InterestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interest_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SALARYLISTITEM: {
          if ("layout/salary_list_item_0".equals(tag)) {
            return new SalaryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for salary_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UNIVERSITYAGENTITEM: {
          if ("layout/university_agent_item_0".equals(tag)) {
            return new UniversityAgentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for university_agent_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENT: {
          if ("layout/user_fragment_0".equals(tag)) {
            return new UserFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment is invalid. Received: " + tag);
        }
        // The last case, for internal number 34. A new layout needs a new case here alongside its
        // constant, its INTERNAL_LAYOUT_ID_LOOKUP entry and its InnerLayoutIdLookup entry.
        case  LAYOUT_WITHDRAWDETAILSITEM: {
          if ("layout/withdraw_details_item_0".equals(tag)) {
            return new WithdrawDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_details_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, or for an internal
    // number with no case in the switch. Every listed case returns or throws before this point.
    return null;
  }

  /**
   * Variant for a binding whose root is an array of views. No binding is constructed here for any
   * layout. The method only requires that the first view of a known layout has a tag, and returns
   * null in every case that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps the views[0] read
    // below within range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so an unknown layoutId skips the tag check
    // and falls to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the remaining views are not inspected. A null
      // element at index 0 would fail on getTag before the tag test.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For a known layout with a tagged first view, the result is still null, the same as for an
    // unknown layout.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: it turns a "layout/<name>_0" tag into its R.layout
   * id. It returns 0 when the tag is null or is not one of the 34 strings in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup.sKeys, so the nested class is not
    // initialized for that call.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static initializer. A miss gives null,
    // which is mapped to 0 rather than unboxed, because unboxing null would throw
    // NullPointerException. Example: "layout/user_fragment_0" returns R.layout.user_fragment,
    // while "layout/user_fragment_1" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id. Ids 0 to 3 give "_all", "viewModel", "item" and "model", and any
   * other id, including a negative one, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so the null result for unknown ids is passed
    // straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding three new mapper instances on each call, in a fixed order. First
   * comes the library's baseAdapters mapper, then the mappers of the com.dalretia.base and
   * com.dalretia.message packages. Nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 3 matches the three adds below. It only sizes the starting storage, so adding a
    // fourth mapper still works without changing it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalretia.base.DataBinderMapperImpl());
    result.add(new com.dalretia.message.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table behind convertBrIdToString. As a nested static class, it is initialized on the first
   * read of sKeys rather than together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Four entries are stored against a starting capacity of 5. The capacity only presizes the
     * storage and has no effect on which ids resolve.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Keys run consecutively from 0 to 3. A new variable name needs its own unused key here, or
      // it overwrites an existing name.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "item");
      sKeys.put(3, "model");
    }
  }

  /**
   * The table behind getLayoutId. Its keys must stay identical to the tag literals compared in
   * getDataBinder's switch; otherwise a tag accepted by one method is unknown to the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The starting capacity of 34 equals the entry count. A HashMap grows past its load factor, so
     * this number does not limit how many entries can be added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key is the layout name wrapped as "layout/<name>_0", and each value is that layout's
      // R.layout id, the same id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_apply_agent_0", R.layout.activity_apply_agent);
      sKeys.put("layout/activity_basic_edit_0", R.layout.activity_basic_edit);
      sKeys.put("layout/activity_bind_alipay_0", R.layout.activity_bind_alipay);
      sKeys.put("layout/activity_bind_third_account_0", R.layout.activity_bind_third_account);
      sKeys.put("layout/activity_bind_wxpay_0", R.layout.activity_bind_wxpay);
      sKeys.put("layout/activity_change_mobile_0", R.layout.activity_change_mobile);
      sKeys.put("layout/activity_education_edit_0", R.layout.activity_education_edit);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_free_time_0", R.layout.activity_free_time);
      sKeys.put("layout/activity_interest_0", R.layout.activity_interest);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_mobile_login_0", R.layout.activity_mobile_login);
      sKeys.put("layout/activity_open_wechat_notice_0", R.layout.activity_open_wechat_notice);
      sKeys.put("layout/activity_personal_card_0", R.layout.activity_personal_card);
      sKeys.put("layout/activity_personal_card_no_wechat_pay_0", R.layout.activity_personal_card_no_wechat_pay);
      sKeys.put("layout/activity_personal_configure_0", R.layout.activity_personal_configure);
      sKeys.put("layout/activity_personal_wallet_0", R.layout.activity_personal_wallet);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_resume_info_0", R.layout.activity_resume_info);
      sKeys.put("layout/activity_salary_list_0", R.layout.activity_salary_list);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_third_account_binding_0", R.layout.activity_third_account_binding);
      sKeys.put("layout/activity_university_agent_0", R.layout.activity_university_agent);
      sKeys.put("layout/activity_update_password_0", R.layout.activity_update_password);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_details_0", R.layout.activity_withdraw_details);
      sKeys.put("layout/free_time_child_item_0", R.layout.free_time_child_item);
      sKeys.put("layout/free_time_item_0", R.layout.free_time_item);
      sKeys.put("layout/interest_child_item_0", R.layout.interest_child_item);
      sKeys.put("layout/interest_item_0", R.layout.interest_item);
      sKeys.put("layout/salary_list_item_0", R.layout.salary_list_item);
      sKeys.put("layout/university_agent_item_0", R.layout.university_agent_item);
      sKeys.put("layout/user_fragment_0", R.layout.user_fragment);
      // The last of 34 entries, one for each LAYOUT_ constant. A duplicate key here would silently
      // replace the earlier layout id.
      sKeys.put("layout/withdraw_details_item_0", R.layout.withdraw_details_item);
    }
  }
}
