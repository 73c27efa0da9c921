/*
 * Typed binding for the activity_contest_course layout, holding one final field per view with an
 * id. These include the control buttons, a RunningMapView, the interval RecyclerView and the tab
 * strip, plus nested bindings for the included countdown, lock-screen and long-press-guide
 * layouts. The protected constructor hands the root and observed-field count to the base and then
 * copies each view into its field, so the subclass decides which bound view fills each parameter.
 * Static inflate and bind factories default the component and reach inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_contest_course. The subclass's setViewModel feeds
 * the CommonCourseViewModel that getViewModel returns.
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
import com.pridavia.daegu.ui.commoncourse.RunningMapView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityContestCourseBinding extends ViewDataBinding {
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
   * Binding of the included countdown layout rather than a view; the subclass registers it as a
   * contained binding, so its rebinds run with this one.
   */
  @NonNull
  public final CountdownBinding countdownLayout;

  @NonNull
  public final ImageView gpsSignal;

  @NonNull
  public final RecyclerView intervalRecyclerView;

  /**
   * Custom map view type from the commoncourse package, filled from the view with id
   * layout_map_background.
   */
  @NonNull
  public final RunningMapView layoutMapBackground;

  /**
   * Root of the layout: the subclass passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * Binding of the included lock_screen layout; like countdownLayout, it is contained in this
   * binding and follows its invalidation and lifecycle owner.
   */
  @NonNull
  public final LockScreenBinding lockLayout;

  /**
   * The only nullable view field: the subclass builds it with ViewLongPressGuideBinding.bind only
   * when a view with that id was found, and passes null otherwise.
   */
  @Nullable
  public final ViewLongPressGuideBinding longPressLayout;

  /**
   * Filled from the view with id recylerview_Notify; the spelling matches that id.
   */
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

  /**
   * Set only through the subclass's setViewModel; null until then.
   */
  @Bindable
  protected CommonCourseViewModel mViewModel;

  protected ActivityContestCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnLockOn, ImageButton btnMyLocation,
      ImageButton btnResize, Button btnSetting, ImageButton btnStart, ImageButton btnStop,
      CountdownBinding countdownLayout, ImageView gpsSignal, RecyclerView intervalRecyclerView,
      RunningMapView layoutMapBackground, ConstraintLayout layoutParent, LinearLayout linearLayout6,
      LockScreenBinding lockLayout, ViewLongPressGuideBinding longPressLayout,
      TextView recylerviewNotify, TabItem tabItem1, TabItem tabItem2, TabLayout tabLayout,
      View tablayoutBelowView, Toolbar toolbar, View view22, View viewGradient,
      ConstraintLayout viewRunDescriptionBackground, View viewStop) {
    // The subclass passes 2 as the local field count, matching the two included layouts it
    // observes through onFieldChange.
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
    this.layoutMapBackground = layoutMapBackground;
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

  public abstract void setViewModel(@Nullable CommonCourseViewModel viewModel);

  @Nullable
  public CommonCourseViewModel getViewModel() {
    // Returns the stored model with no copy or check.
    return mViewModel;
  }

  @NonNull
  public static ActivityContestCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only provides layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContestCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to inflateInternal unchanged, and may be null.
    return ViewDataBinding.<ActivityContestCourseBinding>inflateInternal(inflater, R.layout.activity_contest_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContestCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContestCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root view with no parent layout parameters.
    return ViewDataBinding.<ActivityContestCourseBinding>inflateInternal(inflater, R.layout.activity_contest_course, null, false, component);
  }

  public static ActivityContestCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContestCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from activity_contest_course; the cast narrows
    // the base return type.
    return (ActivityContestCourseBinding)bind(component, view, R.layout.activity_contest_course);
  }
}
