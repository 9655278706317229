/*
 * Bindable ids for this module, numbered the same as com.dalretia.base.BR, so an id such as vm =
 * 22 names the same variable in both; LayoutUpdateBindingImpl compares against BR.vm in
 * setVariable.
 */
package com.dalretia.peagang;

public class BR {
  /**
   * Zero stands for every property; a LiveData change reported with it marks the whole value
   * dirty.
   */
  public static final int _all = 0;

  public static final int adType = 13;

  public static final int checkValue = 17;

  public static final int checkedValue = 6;

  public static final int checkedValues = 9;

  public static final int collect = 18;

  public static final int collectInfo = 7;

  public static final int companyDetail = 8;

  public static final int errorDrawableId = 19;

  public static final int item = 2;

  public static final int itemInfo = 10;

  public static final int jobCategory = 4;

  public static final int jobDesc = 11;

  public static final int mIndustryText = 15;

  public static final int mNumbersText = 16;

  public static final int model = 3;

  public static final int placeDrawableId = 14;

  public static final int problem = 20;

  public static final int problemType = 24;

  public static final int sortInfo = 5;

  public static final int tagInfo = 12;

  public static final int type = 23;

  public static final int viewModel = 1;

  public static final int viewmodel = 21;

  public static final int vm = 22;
}
