/*
 * Declares the typed view holder for activity_appointed_course. Its fields hold buttons, tabs, a
 * RecyclerView and text views, four child bindings for sub-layouts, and a bindable
 * CommonCourseViewModel slot. The static inflate and bind factories pass this layout's resource id
 * to the data binding library, which builds the concrete subclass. That subclass locates the views
 * and child bindings and passes them, in constructor order, to the protected constructor.
 * getViewModel returns mViewModel, which the subclass's setViewModel writes.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavia.daegu.ui.commoncourse.CommonCourseViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract so the subclass supplies setViewModel and the binding pass. Every field is final and is
 * set once in the constructor.
 */
public abstract class ActivityAppointedCourseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appointCheckBox;

  @NonNull
  public final ImageButton btnLockOn;

  @NonNull
  public final ImageButton btnMyLocation;

  @NonNull
  public final ImageButton btnResize;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final ImageButton btnStart;

  @NonNull
  public final ImageButton btnStop;

  @NonNull
  public final TextView checkGoal;

  @NonNull
  public final TextView checkText;

  /**
   * A binding for a sub-layout rather than a plain view. Its views are reached through its own
   * fields and its root through getRoot(); the same applies to layoutLandmark and lockLayout.
   */
  @NonNull
  public final CountdownBinding countdownLayout;

  @NonNull
  public final TextView distanceAchive;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final ImageView gpsSignal;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final RecyclerView intervalRecyclerView;

  @NonNull
  public final ViewLandmarkDetailBinding layoutLandmark;

  /**
   * The layout's root view, which the subclass takes from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LockScreenBinding lockLayout;

  /**
   * Unlike the other three child bindings, this one is built by calling bind on a view of this
   * layout that has an id, not from an include entry.
   */
  @NonNull
  public final ViewLongPressGuideBinding longPressLayout;

  @NonNull
  public final TextView recylerviewNotify;

  @NonNull
  public final TabItem tabItem1;

  @NonNull
  public final TabItem tabItem2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tablayoutBelowView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPercentage70Above;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvSlash1;

  @NonNull
  public final View view22;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final ConstraintLayout viewRunDescriptionBackground;

  @NonNull
  public final View viewStop;

  @Bindable
  protected CommonCourseViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many local fields to observe. The subclass passes 3,
   * one for each child binding it watches.
   */
  protected ActivityAppointedCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout appointCheckBox, ImageButton btnLockOn,
      ImageButton btnMyLocation, ImageButton btnResize, Button btnSetting, ImageButton btnStart,
      ImageButton btnStop, TextView checkGoal, TextView checkText, CountdownBinding countdownLayout,
      TextView distanceAchive, TextView distanceText, ImageView gpsSignal, ImageView imageView7,
      ImageView imageView8, RecyclerView intervalRecyclerView, ViewLandmarkDetailBinding layoutLandmark,
      ConstraintLayout layoutParent, LinearLayout linearLayout6, LockScreenBinding lockLayout,
      ViewLongPressGuideBinding longPressLayout, TextView recylerviewNotify, TabItem tabItem1,
      TabItem tabItem2, TabLayout tabLayout, View tablayoutBelowView, Toolbar toolbar,
      TextView tvPercentage70Above, TextView tvSlash, TextView tvSlash1, View view22,
      View viewGradient, ConstraintLayout viewRunDescriptionBackground, View viewStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointCheckBox = appointCheckBox;
    this.btnLockOn = btnLockOn;
    this.btnMyLocation = btnMyLocation;
    this.btnResize = btnResize;
    this.btnSetting = btnSetting;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.checkGoal = checkGoal;
    this.checkText = checkText;
    this.countdownLayout = countdownLayout;
    this.distanceAchive = distanceAchive;
    this.distanceText = distanceText;
    this.gpsSignal = gpsSignal;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.intervalRecyclerView = intervalRecyclerView;
    this.layoutLandmark = layoutLandmark;
    this.layoutParent = layoutParent;
    this.linearLayout6 = linearLayout6;
    this.lockLayout = lockLayout;
    this.longPressLayout = longPressLayout;
    this.recylerviewNotify = recylerviewNotify;
    this.tabItem1 = tabItem1;
    this.tabItem2 = tabItem2;
    this.tabLayout = tabLayout;
    this.tablayoutBelowView = tablayoutBelowView;
    this.toolbar = toolbar;
    this.tvPercentage70Above = tvPercentage70Above;
    this.tvSlash = tvSlash;
    this.tvSlash1 = tvSlash1;
    this.view22 = view22;
    this.viewGradient = viewGradient;
    this.viewRunDescriptionBackground = viewRunDescriptionBackground;
    this.viewStop = viewStop;
  }

  /**
   * Accepts null, which clears the stored view model.
   */
  public abstract void setViewModel(@Nullable CommonCourseViewModel viewModel);

  @Nullable
  public CommonCourseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default DataBindingComponent. When attachToParent is true the root is added
   * to parent; otherwise parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityAppointedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAppointedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout's resource and returns the binding the library creates
    // for it.
    return ViewDataBinding.<ActivityAppointedCourseBinding>inflateInternal(inflater, com.pridavia.daegu.R.layout.activity_appointed_course, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into the
   * view hierarchy, for example as activity content.
   */
  @NonNull
  public static ActivityAppointedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAppointedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointedCourseBinding>inflateInternal(inflater, com.pridavia.daegu.R.layout.activity_appointed_course, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static ActivityAppointedCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAppointedCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding chosen by layout id; the cast narrows
    // it to this type.
    return (ActivityAppointedCourseBinding)bind(component, view, com.pridavia.daegu.R.layout.activity_appointed_course);
  }
}
