/*
 * Declares the typed view handles for the activity_eventcourse layout, including three child
 * bindings for included layouts, plus the view model field that getViewModel reads. The static
 * inflate and bind methods resolve the layout resource and hand off to ViewDataBinding. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Subclasses receive
 * every view through the constructor and must implement setViewModel.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.commoncourse.CommonCourseViewModel;

public abstract class ActivityEventcourseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLockOn;

  @NonNull
  public final Button btnMyLocation1;

  @NonNull
  public final Button btnMyLocation2;

  @NonNull
  public final Button btnSetting;

  /**
   * A binding for an included layout rather than a view; the included views are reached through
   * it.
   */
  @NonNull
  public final CountdownBinding countdownLayout;

  @NonNull
  public final ImageView gpsSignal2;

  @NonNull
  public final LockScreenBinding lockLayout;

  /**
   * ActivityEventcourseBindingImpl passes slot 0 here, so this is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout lockView;

  @NonNull
  public final ItemRunDescriptionBinding runDescriptionLayout;

  @NonNull
  public final Button runningButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CommonCourseViewModel mViewModel;

  protected ActivityEventcourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLockOn, Button btnMyLocation1, Button btnMyLocation2, Button btnSetting,
      CountdownBinding countdownLayout, ImageView gpsSignal2, LockScreenBinding lockLayout,
      ConstraintLayout lockView, ItemRunDescriptionBinding runDescriptionLayout,
      Button runningButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLockOn = btnLockOn;
    this.btnMyLocation1 = btnMyLocation1;
    this.btnMyLocation2 = btnMyLocation2;
    this.btnSetting = btnSetting;
    this.countdownLayout = countdownLayout;
    this.gpsSignal2 = gpsSignal2;
    this.lockLayout = lockLayout;
    this.lockView = lockView;
    this.runDescriptionLayout = runDescriptionLayout;
    this.runningButton = runningButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CommonCourseViewModel viewModel);

  @Nullable
  public CommonCourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEventcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEventcourseBinding>inflateInternal(inflater, R.layout.activity_eventcourse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventcourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityEventcourseBinding>inflateInternal(inflater, R.layout.activity_eventcourse, null, false, component);
  }

  public static ActivityEventcourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventcourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against activity_eventcourse; the cast assumes the view came
    // from that layout.
    return (ActivityEventcourseBinding)bind(component, view, R.layout.activity_eventcourse);
  }
}
