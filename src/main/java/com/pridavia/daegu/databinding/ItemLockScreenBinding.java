/*
 * Holds typed references to every named view of the lock-screen item layout together with the
 * CommonCourseViewModel it shows, and provides static factories that either inflate that layout or
 * attach to a view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. That twin hands the layout resource
 * to ViewDataBinding's own inflate or bind routine. How a new model reaches the views is left to
 * the subclass through the abstract setViewModel, while getViewModel only returns the stored
 * field.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.commoncourse.CommonCourseViewModel;

public abstract class ItemLockScreenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fullPageLayout;

  @NonNull
  public final View lockLine3;

  @NonNull
  public final TextView lockRunningKcalTitle;

  @NonNull
  public final ImageView lockRunningPaceIcon;

  @NonNull
  public final ImageView lockRunningTimeIcon;

  @NonNull
  public final ImageView lockRunningTimeIcon3;

  @NonNull
  public final ImageView lockRunningTimeIcon4;

  @NonNull
  public final TextView lockRunningTimeTitle;

  @NonNull
  public final LinearLayout lockView;

  @NonNull
  public final SeekBar myseek;

  @NonNull
  public final TextView sliderText;

  @NonNull
  public final TextView tvAvgPace;

  @NonNull
  public final TextView tvAvgPaceTitle;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedTitle;

  @NonNull
  public final TextView tvTotalDistanceTitle;

  @NonNull
  public final TextView tvTotalDistances;

  @NonNull
  public final TextView tvTotalTime;

  @Bindable
  protected CommonCourseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will track; every view
   * argument is stored unchanged, so the order of arguments in the subclass call must match this
   * parameter list exactly.
   */
  protected ItemLockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fullPageLayout, View lockLine3, TextView lockRunningKcalTitle,
      ImageView lockRunningPaceIcon, ImageView lockRunningTimeIcon, ImageView lockRunningTimeIcon3,
      ImageView lockRunningTimeIcon4, TextView lockRunningTimeTitle, LinearLayout lockView,
      SeekBar myseek, TextView sliderText, TextView tvAvgPace, TextView tvAvgPaceTitle,
      TextView tvDistanceUnit, TextView tvKcal, TextView tvSpeed, TextView tvSpeedTitle,
      TextView tvTotalDistanceTitle, TextView tvTotalDistances, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullPageLayout = fullPageLayout;
    this.lockLine3 = lockLine3;
    this.lockRunningKcalTitle = lockRunningKcalTitle;
    this.lockRunningPaceIcon = lockRunningPaceIcon;
    this.lockRunningTimeIcon = lockRunningTimeIcon;
    this.lockRunningTimeIcon3 = lockRunningTimeIcon3;
    this.lockRunningTimeIcon4 = lockRunningTimeIcon4;
    this.lockRunningTimeTitle = lockRunningTimeTitle;
    this.lockView = lockView;
    this.myseek = myseek;
    this.sliderText = sliderText;
    this.tvAvgPace = tvAvgPace;
    this.tvAvgPaceTitle = tvAvgPaceTitle;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvKcal = tvKcal;
    this.tvSpeed = tvSpeed;
    this.tvSpeedTitle = tvSpeedTitle;
    this.tvTotalDistanceTitle = tvTotalDistanceTitle;
    this.tvTotalDistances = tvTotalDistances;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * Abstract so the subclass can both store the model and schedule a refresh of the views that
   * read from it.
   */
  public abstract void setViewModel(@Nullable CommonCourseViewModel viewModel);

  @Nullable
  public CommonCourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to ItemLockScreenBinding is supplied by the type argument; the layout id fixes
    // which XML is inflated, so a different layout cannot be bound through here.
    return ViewDataBinding.<ItemLockScreenBinding>inflateInternal(inflater, R.layout.item_lock_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLockScreenBinding>inflateInternal(inflater, R.layout.item_lock_screen, null, false, component);
  }

  /**
   * The view passed in must be the root of an item_lock_screen layout, because the layout id is
   * checked by the base bind routine.
   */
  public static ItemLockScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the cast narrows it to this type for callers.
    return (ItemLockScreenBinding)bind(component, view, R.layout.item_lock_screen);
  }
}
