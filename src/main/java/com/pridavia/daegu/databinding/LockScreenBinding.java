/*
 * Abstract data-binding class for the lock_screen layout. It exposes the layout's id'd views as
 * public final fields: layouts, a divider view, icons, a SeekBar and text views for distance,
 * time, pace, speed and calories. It has one bindable variable, a CommonCourseViewModel. A
 * subclass supplies the views through the protected constructor and implements setViewModel, while
 * getViewModel only returns the stored field. The inflate and bind overloads without a component
 * use DataBindingUtil's default component and call the deprecated overloads that take one. Those
 * pass R.layout.lock_screen to the ViewDataBinding helpers, which create the concrete binding for
 * that layout.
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

public abstract class LockScreenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fullPageLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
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

  /**
   * The only SeekBar in the binding.
   */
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

  /**
   * Holds whatever setViewModel stores, and stays null until the subclass sets it.
   */
  @Bindable
  protected CommonCourseViewModel mViewModel;

  /**
   * The view parameters come in a fixed order that the subclass must follow when it passes views
   * from its binding array, since many share the TextView and ImageView types and a swap would
   * still compile.
   */
  protected LockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fullPageLayout, View lockLine3, TextView lockRunningKcalTitle,
      ImageView lockRunningPaceIcon, ImageView lockRunningTimeIcon, ImageView lockRunningTimeIcon3,
      ImageView lockRunningTimeIcon4, TextView lockRunningTimeTitle, LinearLayout lockView,
      SeekBar myseek, TextView sliderText, TextView tvAvgPace, TextView tvAvgPaceTitle,
      TextView tvDistanceUnit, TextView tvKcal, TextView tvSpeed, TextView tvSpeedTitle,
      TextView tvTotalDistanceTitle, TextView tvTotalDistances, TextView tvTotalTime) {
    // _localFieldCount sets how many observable fields the base class tracks for change callbacks.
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
   * The abstract setter leaves to the subclass how the value is stored and whether a rebind
   * follows.
   */
  public abstract void setViewModel(@Nullable CommonCourseViewModel viewModel);

  @Nullable
  public CommonCourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set globally through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lock_screen, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates lock_screen into root and attaches it only when attachToRoot is true; the library
    // creates the concrete binding for this layout id.
    return ViewDataBinding.<LockScreenBinding>inflateInternal(inflater, R.layout.lock_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form uses the default component and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lock_screen, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated root is returned unattached and without
    // parent layout params.
    return ViewDataBinding.<LockScreenBinding>inflateInternal(inflater, R.layout.lock_screen, null, false, component);
  }

  public static LockScreenBinding bind(@NonNull View view) {
    // For a view already inflated from lock_screen, bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LockScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind resolves the binding for this layout id, and the cast assumes it is a
    // LockScreenBinding.
    return (LockScreenBinding)bind(component, view, R.layout.lock_screen);
  }
}
