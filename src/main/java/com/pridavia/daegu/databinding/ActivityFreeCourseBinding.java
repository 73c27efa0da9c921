/*
 * Declares the typed view handles for the activity_free_course layout. These include buttons, a
 * tab layout with two tab items, a RecyclerView with a notice text, several plain views, and three
 * child bindings for included layouts. The static inflate and bind methods resolve
 * R.layout.activity_free_course and hand off to ViewDataBinding, with the component-free overloads
 * passing DataBindingUtil.getDefaultComponent(). A subclass supplies every view through the
 * constructor, in parameter order, and must implement setViewModel.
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

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.commoncourse.CommonCourseViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityFreeCourseBinding extends ViewDataBinding {
  /**
   * Most controls here are ImageButtons; btnSetting alone is a plain Button.
   */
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

  /**
   * Child binding for an included layout; its views are reached through it, not as fields of this
   * class.
   */
  @NonNull
  public final CountdownBinding countdownLayout;

  @NonNull
  public final ImageView gpsSignal;

  @NonNull
  public final RecyclerView intervalRecyclerView;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LockScreenBinding lockLayout;

  /**
   * Also a child binding, so this layout holds three: countdownLayout, lockLayout and
   * longPressLayout.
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
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Every
   * other argument is stored unchanged in the final field of the same name, so argument order must
   * match.
   */
  protected ActivityFreeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnLockOn, ImageButton btnMyLocation, ImageButton btnResize, Button btnSetting,
      ImageButton btnStart, ImageButton btnStop, CountdownBinding countdownLayout,
      ImageView gpsSignal, RecyclerView intervalRecyclerView, ConstraintLayout layoutParent,
      LinearLayout linearLayout6, LockScreenBinding lockLayout,
      ViewLongPressGuideBinding longPressLayout, TextView recylerviewNotify, TabItem tabItem1,
      TabItem tabItem2, TabLayout tabLayout, View tablayoutBelowView, Toolbar toolbar, View view22,
      View viewGradient, ConstraintLayout viewRunDescriptionBackground, View viewStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLockOn = btnLockOn;
    this.btnMyLocation = btnMyLocation;
    this.btnResize = btnResize;
    this.btnSetting = btnSetting;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.countdownLayout = countdownLayout;
    this.gpsSignal = gpsSignal;
    this.intervalRecyclerView = intervalRecyclerView;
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
    this.view22 = view22;
    this.viewGradient = viewGradient;
    this.viewRunDescriptionBackground = viewRunDescriptionBackground;
    this.viewStop = viewStop;
  }

  /**
   * Abstract, so the subclass decides whether storing the view model marks anything dirty.
   */
  public abstract void setViewModel(@Nullable CommonCourseViewModel viewModel);

  @Nullable
  public CommonCourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFreeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated root is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeCourseBinding>inflateInternal(inflater, R.layout.activity_free_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied and the caller must
    // attach the root.
    return ViewDataBinding.<ActivityFreeCourseBinding>inflateInternal(inflater, R.layout.activity_free_course, null, false, component);
  }

  public static ActivityFreeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy; the cast assumes the view was inflated from
    // activity_free_course.
    return (ActivityFreeCourseBinding)bind(component, view, R.layout.activity_free_course);
  }
}
