package com.dalretia.user;

/**
 * Integer ids for bindable variables, passed to setVariable and notifyPropertyChanged. _all = 0
 * stands for every property. The ids match the other modules' BR classes and this module's
 * DataBinderMapperImpl.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 2;

  public static final int model = 3;

  public static final int viewModel = 1;
}
