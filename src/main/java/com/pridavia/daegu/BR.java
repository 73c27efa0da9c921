/*
 * Maps each layout binding variable name, such as viewModel or watchItem, to a fixed integer id
 * that data binding setters use; _all is 0 and the rest run from 1 to 12.
 */
package com.pridavia.daegu;

public class BR {
  public static final int _all = 0;

  public static final int Route = 1;

  public static final int ViewModel = 2;

  public static final int contestItem = 3;

  public static final int courseViewModel = 4;

  public static final int myEventCourse = 5;

  public static final int myFreeCourse = 6;

  public static final int viewModel = 7;

  public static final int viewModel_monthly = 8;

  public static final int viewModel_weekly = 9;

  public static final int viewmodel = 10;

  public static final int watchData = 11;

  public static final int watchItem = 12;
}
