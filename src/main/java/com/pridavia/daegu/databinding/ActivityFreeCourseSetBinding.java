/*
 * Declares the public view fields and the inflate and bind factories for activity_free_course_set;
 * the concrete subclass fills the fields from the inflated view tree and stores the view model.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource id,
 * and every bind overload ends in ViewDataBinding.bind. The object returned is whatever binding
 * the registered mapper creates for that layout. The non-deprecated overloads only add
 * DataBindingUtil's default component.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.pridavia.daegu.ui.freecourse.FreeCourseSetViewModel;

/**
 * Typed holder for the views of the activity_free_course_set layout: the goal distance slider,
 * the half and full marathon shortcuts and the start and history buttons.
 */
public abstract class ActivityFreeCourseSetBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they point at the views of this
   * one inflated tree.
   */
  @NonNull
  public final Button btnFull;

  @NonNull
  public final Button btnHalf;

  @NonNull
  public final Button historyButton;

  @NonNull
  public final Button raceButton;

  @NonNull
  public final Slider rangeSlider;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewModel. The subclass stores it without scheduling a rebind.
   */
  @Bindable
  protected FreeCourseSetViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the views arrive
   * already cast, in alphabetical field order.
   */
  protected ActivityFreeCourseSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFull, Button btnHalf, Button historyButton, Button raceButton, Slider rangeSlider,
      TextView textDistance, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFull = btnFull;
    this.btnHalf = btnHalf;
    this.historyButton = historyButton;
    this.raceButton = raceButton;
    this.rangeSlider = rangeSlider;
    this.textDistance = textDistance;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implements this, and getViewModel returns the last value stored, or null before
   * any call.
   */
  public abstract void setViewModel(@Nullable FreeCourseSetViewModel viewModel);

  @Nullable
  public FreeCourseSetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFreeCourseSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil.setDefaultComponent installed, which is null when nothing
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityFreeCourseSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityFreeCourseSetBinding>inflateInternal(inflater, com.pridavia.daegu.R.layout.activity_free_course_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeCourseSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityFreeCourseSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeCourseSetBinding>inflateInternal(inflater, com.pridavia.daegu.R.layout.activity_free_course_set, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_free_course_set layout.
   */
  @NonNull
  public static ActivityFreeCourseSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityFreeCourseSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds the binding from this layout id and the view, and the cast narrows the
    // result to this type.
    return (ActivityFreeCourseSetBinding)bind(component, view, com.pridavia.daegu.R.layout.activity_free_course_set);
  }
}
